/*
 * Lazily builds one Retrofit VideoApi service and caches it in a static field for every later
 * call. The static initializer prepares a builder with the base URL and a Gson converter. The
 * first getService call attaches an OkHttp client that logs full bodies and then applies
 * RequestTokenInterceptor, builds the service and stores it.
 */
package com.raldeto.api;

import com.raldeto.network.RequestTokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class ApiClient {
    private static VideoApi service;

    public static final ApiClient INSTANCE;

    public final VideoApi getService() {
        if (service == null) {
            OkHttpClient.Builder client = new OkHttpClient.Builder();
            HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            client.addInterceptor(loggingInterceptor);

            // Added after the logger, so OkHttp runs it second and the logged request does not
            // show what it changes.
            client.addInterceptor(new RequestTokenInterceptor(false));
            retrofitBuilder.client(client.build());
            service = retrofitBuilder.build().create(VideoApi.class);
        }
        return service;
    }

    private static final Retrofit.Builder retrofitBuilder;

    private ApiClient() {
    }

    static {
        INSTANCE = new ApiClient();
        Retrofit.Builder builder = new Retrofit.Builder();
        // The api.base.url system property points it at another server, such as one on this machine.
        builder.baseUrl(System.getProperty("api.base.url", "https://api.learning.example/"));
        builder.addConverterFactory(GsonConverterFactory.create());
        retrofitBuilder = builder;
    }
}
