package com.elsavia.httpzoid;

import android.content.Context;

import com.elsavia.httpzoid.serializers.GsonHttpSerializer;

/**
 * Makes the Http of a context, reading and writing JSON.
 */
public class HttpFactory {
    public static Http create(Context context) {
        return new Http(context, new GsonHttpSerializer());
    }
}
