// Stand-in for the ads SDK's primary response path: opens the response stream for a request.
package com;

import com.google.android.gms.internal.ads.zzaqk;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseTransformer {
    /** Throws StreamUnavailableException when this path cannot serve the request. */
    InputStream transform(zzaqk request) throws IOException;
}
