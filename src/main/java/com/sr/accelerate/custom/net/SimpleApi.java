/*
 * Mirrors NetApi but uses Retrofit's scalars converter, so responses arrive as raw String bodies.
 * get() lazily builds one API proxy under double-checked locking, and OkHttpClientHolder keeps its
 * own OkHttpClient with the same 30-second timeouts and retry on connection failure.
 */
package com.sr.accelerate.custom.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.GET;
import retrofit2.http.Query;

public class SimpleApi {
    public static final long TIMEOUT_MILIS_CONNECT = 30000;
    public static final long TIMEOUT_MILIS_READ = 30000;
    public static final long TIMEOUT_MILIS_WRITE = 30000;

    private SimpleApi() {
    }

    private static volatile API sNetInterface;


    public static API get() {
        if (sNetInterface == null) {
            // Locks on NetApi.class, so initialization here and in NetApi.get() share one monitor
            // and cannot run at once.
            synchronized (NetApi.class) {
                if (sNetInterface == null) {
                    Retrofit.Builder builder = getRetrofitBuilder();
                    Retrofit retrofit = builder.build();
                    sNetInterface = retrofit.create(API.class);
                }
            }
        }
        return sNetInterface;
    }


    public static Retrofit.Builder getRetrofitBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder();
        // The base URL is read once, when get() first builds the proxy; later changes in NetUtils
        // do not reach the cached proxy.
        builder.baseUrl(NetUtils.INSTANCE.getNetUrl())
                .client(SimpleApi.OkHttpClientHolder.getInstance())
                .addConverterFactory(ScalarsConverterFactory.create());
        return builder;
    }

    public static class OkHttpClientHolder {
        private static OkHttpClient INSTANCE = new OkHttpClient.Builder()
                .connectTimeout(SimpleApi.TIMEOUT_MILIS_CONNECT, TimeUnit.MILLISECONDS)
                .readTimeout(SimpleApi.TIMEOUT_MILIS_READ, TimeUnit.MILLISECONDS)
                .writeTimeout(SimpleApi.TIMEOUT_MILIS_WRITE, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();

        public static OkHttpClient getInstance() {
            return INSTANCE;
        }
    }

    public interface API {
        /**
         * "." is the base URL itself; Retrofit rejects an empty path.
         */
        @GET(".")
        Call<String> getConfig();

        /**
         * The leading slash makes this path resolve from the host root, dropping any path part of
         * the base URL.
         */
        @GET("/api/v1/client/subscribe")
        Call<String> getSubscribeToken(@Query("token") String token);


    }

}
