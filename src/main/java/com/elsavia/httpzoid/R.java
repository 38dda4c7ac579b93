package com.elsavia.httpzoid;

public final class R {
    private R() {}
}
