// Stand-in for the ads SDK's client helpers; the stream loader only looks it up.
package com;

public final class ClientUtils {
}
