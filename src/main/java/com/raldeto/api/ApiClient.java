package com.raldeto.api;

import com.raldeto.network.RequestTokenInterceptor;

import h.a0;

import j.u;

public final class ApiClient {
    private static VideoApi service;

    public static final ApiClient INSTANCE;

    /**
     * Built on the first call and reused afterwards. The shared builder is configured once in the
     * static block.
     */
    public final VideoApi getService() {
        if (service == null) {
            a0.a client = new a0.a();
            h.j0.a loggingInterceptor = new h.j0.a(null, 1, null);
            loggingInterceptor.c(h.j0.a.a_2.BODY);
            client.a(loggingInterceptor);

            client.a(new RequestTokenInterceptor(false));
            retrofitBuilder.f(client.b());
            service = retrofitBuilder.d().b(VideoApi.class);
        }
        return service;
    }

    private static final u.b retrofitBuilder;

    private ApiClient() {
    }

    static {
        INSTANCE = new ApiClient();
        u.b builder = new u.b();
        builder.b("https://api.learning.example/");
        builder.a(j.z.a.a.f());
        retrofitBuilder = builder;
    }
}
