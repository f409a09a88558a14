// Stand-in for the ads SDK's holder of its app-wide helpers.
package com;

public final class SdkComponents {
    public static final SdkComponents instance = new SdkComponents();

    public final ClientUtils clientUtils = new ClientUtils();
}
