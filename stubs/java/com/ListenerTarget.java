// Stand-in for the ads SDK's app-wide signal listener; nothing is asked of it here.
package com;

public final class ListenerTarget {
}
