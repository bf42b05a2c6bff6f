/*
 * Holds one process-wide token string behind a singleton; it starts empty and setToken replaces it
 * for all readers.
 */
package com.raldeto.api;

public final class AuthToken {
    private static String token;

    public static final AuthToken INSTANCE;

    public final String getToken() {
        return token;
    }

    public final void setToken(String v) {
        token = v;
    }

    private AuthToken() {
    }

    static {
        token = "";
        INSTANCE = new AuthToken();
    }
}
