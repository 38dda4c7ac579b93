/*
 * Callback base with empty success, error, failure and complete methods, so subclasses override
 * only those they need.
 */
package com.elsavia.httpzoid;

public class ResponseHandler<T> {
    public void success(T result, HttpResponse response) {}

    public void error(String error, HttpResponse response) {}

    public void failure(NetworkError error) {}

    public void complete() {}
}
