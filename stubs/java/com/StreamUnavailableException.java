// Stand-in for the ads SDK's "stream not available here" failure: the loader then falls back to its other path.
package com;

import java.io.IOException;

public final class StreamUnavailableException extends IOException {
}
