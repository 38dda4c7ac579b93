package com.elsavia.httpzoid;

import android.content.Context;
import android.os.Handler;

import com.elsavia.httpzoid.serializers.HttpSerializer;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Starts requests. Every Http sends on one shared background thread, one request at a time in the
 * order sent, and answers on the main thread of its context.
 */
public class Http {
    static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();

    final Handler mainThread;
    final HttpSerializer serializer;

    Http(Context context, HttpSerializer serializer) {
        this.mainThread = new Handler(context.getMainLooper());
        this.serializer = serializer;
    }

    public HttpRequest post(String url) {
        return new HttpRequest(this, url);
    }
}
