/*
 * Enables or disables the target from the "disabled" map entry; a missing or non-"true" value
 * enables it.
 */
package com;

import java.util.Map;

public final class SetEnabledHandler implements MessageHandler {
    public SetEnabledHandler() {
    }

    @Override
    public final void handle(Object obj, Map map) {
        ((Enableable) obj).setEnabled(!Boolean.parseBoolean((String) map.get("disabled")));
    }
}
