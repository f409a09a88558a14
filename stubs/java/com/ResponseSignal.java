// Stand-in for the ads SDK's fallback response path: opens the response stream for a request another way.
package com;

import com.google.android.gms.internal.ads.zzaqk;

import java.io.IOException;
import java.io.InputStream;

public interface ResponseSignal {
    InputStream open(zzaqk request) throws IOException;
}
