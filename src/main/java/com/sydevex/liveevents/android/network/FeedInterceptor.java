/*
 * Builds the two OkHttp interceptors that let cached responses cover offline use. The network
 * interceptor rewrites each server response so that OkHttp's cache may store it for a minute. The
 * application interceptor runs before the cache. When isOnline reports no connection, it turns the
 * request into a cache-only one that accepts entries up to a week old.
 */
package com.sydevex.liveevents.android.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The interceptors of the list fragments' OkHttp clients: responses are kept in the clients' cache,
 * and while the network is down a request is answered from that cache.
 */
public class FeedInterceptor {
    private static final int MAX_AGE_SECONDS = 60;
    /**
     * 60 * 60 * 24 * 7 = 604800 seconds, which is one week.
     */
    private static final int MAX_STALE_SECONDS = 60 * 60 * 24 * 7;

    /** Marks each response from the network as cacheable for a minute. */
    public static Interceptor networkInterceptor(Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                return chain.proceed(chain.request()).newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + MAX_AGE_SECONDS)
                        .build();
            }
        };
    }

    /** While the network is down, asks for the cached answer, however stale (up to a week). */
    public static Interceptor applicationInterceptor(final Context context) {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (!isOnline(context)) {
                    // With only-if-cached set and nothing usable in the cache, OkHttp answers with
                    // a 504 response and does not touch the network.
                    request = request.newBuilder()
                            .cacheControl(new CacheControl.Builder().onlyIfCached()
                                    .maxStale(MAX_STALE_SECONDS, java.util.concurrent.TimeUnit.SECONDS).build())
                            .build();
                }
                return chain.proceed(request);
            }
        };
    }

    private static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and a missing active network both count as offline.
        NetworkInfo network = manager == null ? null : manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }
}
