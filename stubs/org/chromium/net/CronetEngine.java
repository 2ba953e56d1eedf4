// Stand-in for Chromium's Cronet network engine (org.chromium.net.CronetEngine), which isn't served here.
package org.chromium.net;

import android.content.Context;

/**
 * An engine keeps the settings it was built with: user agent, HTTP cache kind and size, brotli.
 */
public class CronetEngine {
    public final Context context;
    public final String userAgent;
    public final int httpCacheMode;
    public final long httpCacheMaxSize;
    public final boolean brotliEnabled;

    CronetEngine(Builder builder) {
        this.context = builder.context;
        this.userAgent = builder.userAgent;
        this.httpCacheMode = builder.httpCacheMode;
        this.httpCacheMaxSize = builder.httpCacheMaxSize;
        this.brotliEnabled = builder.brotliEnabled;
    }

    public static class Builder {
        final Context context;
        String userAgent;
        // 0: no cache; 1: in memory.
        int httpCacheMode;
        long httpCacheMaxSize;
        boolean brotliEnabled;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setUserAgent(String userAgent) {
            this.userAgent = userAgent;
            return this;
        }

        public Builder enableHttpCache(int cacheMode, long maxSize) {
            this.httpCacheMode = cacheMode;
            this.httpCacheMaxSize = maxSize;
            return this;
        }

        public Builder enableBrotli(boolean value) {
            this.brotliEnabled = value;
            return this;
        }

        public CronetEngine build() {
            return new CronetEngine(this);
        }
    }
}
