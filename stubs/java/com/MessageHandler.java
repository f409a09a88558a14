// Stand-in for the Google Mobile Ads SDK's ad message handler interface (an object and the message's values).
package com;

import java.util.Map;

public interface MessageHandler {
    void handle(Object target, Map map);
}
