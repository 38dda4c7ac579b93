package com.elsavia.httpzoid;

/**
 * A request that got no answer: the host could not be reached or the connection broke.
 */
public class NetworkError extends Exception {
    public NetworkError(Throwable cause) {
        super(cause);
    }
}
