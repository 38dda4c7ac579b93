package com.elsavia.httpzoid;

/**
 * What the server answered besides the body.
 */
public class HttpResponse {
    private final int code;

    public HttpResponse(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
