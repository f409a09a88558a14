// Stand-in for the Google Mobile Ads SDK's one-argument function interface.
package com;

public interface Mapper {
    Object apply(Object input);
}
