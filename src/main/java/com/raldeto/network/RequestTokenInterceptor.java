/*
 * Adds the stored authentication token to each outgoing OkHttp request as an Authorization header
 * with a Bearer prefix; when the token is empty the request goes on unchanged.
 */
package com.raldeto.network;

import android.util.Log;

import com.raldeto.api.AuthToken;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class RequestTokenInterceptor implements Interceptor {
    private final boolean debug;
    private final String tag;

    public RequestTokenInterceptor(boolean debug) {
        this.debug = debug;
        this.tag = "RequestTokenInterceptor";
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        // The token is read on every request, so one set or cleared later applies to the next
        // call; the debug logs only say whether it is empty.
        String token = AuthToken.INSTANCE.getToken();
        if (token.length() > 0) {
            if (debug) {
                Log.d(tag, "token is not empty");
            }
            builder.addHeader("Authorization", "Bearer " + token);
        } else {
            if (debug) {
                Log.d(tag, "token is empty");
            }
        }
        return chain.proceed(builder.build());
    }
}
