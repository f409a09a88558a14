// Stand-in for the ads SDK's request-info module (Dagger-style module); its factories compute without it.
package com;

public final class RequestInfoModule {
}
