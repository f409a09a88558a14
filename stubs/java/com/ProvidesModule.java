// Stand-in for the ads SDK's module of empty defaults (Dagger-style module); its factories compute without it.
package com;

public final class ProvidesModule {
}
