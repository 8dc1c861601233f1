package com.zennolia.retrofit;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the ApiService on ApiService.BASEURL, or on the base URL that the system property
 * BASE_URL_PROPERTY gives. Callbacks are delivered on the main thread.
 */
public class RestClient {
    /**
     * When set, this system property replaces ApiService.BASEURL. Changing it takes effect on the
     * next get() or post().
     */
    public static final String BASE_URL_PROPERTY = "zennolia.baseUrl";

    private static String baseUrl;
    private static ApiService getService;
    private static ApiService postService;

    public static ApiService get() {
        // The property is read again on every call, but both services are rebuilt only when the
        // URL differs from the last one.
        build();
        return getService;
    }

    /**
     * For uploads, which get longer timeouts.
     */
    public static ApiService post() {
        build();
        return postService;
    }

    /**
     * Synchronized, so concurrent first calls build the pair once, and both services always share
     * one URL.
     */
    private static synchronized void build() {
        String url = System.getProperty(BASE_URL_PROPERTY, ApiService.BASEURL);
        // baseUrl starts null, so the first call always builds.
        if (!url.equals(baseUrl)) {
            baseUrl = url;
            // 30 s for normal calls and 120 s for uploads, each applied separately to connect,
            // read and write.
            getService = create(url, 30);
            postService = create(url, 120);
        }
    }

    private static ApiService create(String url, int timeoutSeconds) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .build();
        // Retrofit rejects a base URL whose path does not end in "/".
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                // Retrofit posts to the main thread only on Android's own VM; this does it everywhere.
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        new Handler(Looper.getMainLooper()).post(command);
                    }
                })
                .build()
                .create(ApiService.class);
    }
}
