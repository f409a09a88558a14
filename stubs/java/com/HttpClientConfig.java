// Stand-in for the ads SDK's HTTP client configuration; nothing is asked of it here.
package com;

public final class HttpClientConfig {
}
