/*
 * Builds one shared Retrofit proxy for the app's JSON backend, whose base URL comes from NetUtils.
 * get() creates it lazily with double-checked locking, using getRetrofitBuilder(), which pairs a
 * single shared OkHttpClient with a Gson converter. API declares the endpoints: app config, login
 * and register as form posts, and subscription and notice fetches that take an Authorization
 * header.
 */
package com.sr.accelerate.custom.net;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;

public class NetApi {
    /**
     * All three timeouts are in milliseconds, so each is 30 seconds.
     */
    public static final long TIMEOUT_MILIS_CONNECT = 30000;
    public static final long TIMEOUT_MILIS_READ = 30000;
    public static final long TIMEOUT_MILIS_WRITE = 30000;

    private NetApi() {
    }

    /**
     * Volatile so a thread that skips the lock in get() sees a fully built proxy.
     */
    private static volatile API sNetInterface;


    public static API get() {
        if (sNetInterface == null) {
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


    /**
     * Each call returns a fresh builder, but the base URL is read from NetUtils at call time, so
     * the proxy cached by get() keeps whatever URL was current when it was first built.
     */
    public static Retrofit.Builder getRetrofitBuilder() {
        Retrofit.Builder builder = new Retrofit.Builder();
        builder.baseUrl(NetUtils.INSTANCE.getNetUrl())
                .client(NetApi.OkHttpClientHolder.getInstance())
                .addConverterFactory(GsonConverterFactory.create());
        return builder;
    }

    public static class OkHttpClientHolder {
        /**
         * Built once when the holder class initializes, and set to retry on connection failure.
         */
        private static OkHttpClient INSTANCE = new OkHttpClient.Builder()
                .connectTimeout(NetApi.TIMEOUT_MILIS_CONNECT, TimeUnit.MILLISECONDS)
                .readTimeout(NetApi.TIMEOUT_MILIS_READ, TimeUnit.MILLISECONDS)
                .writeTimeout(NetApi.TIMEOUT_MILIS_WRITE, TimeUnit.MILLISECONDS)
                .retryOnConnectionFailure(true)
                .build();

        public static OkHttpClient getInstance() {
            return INSTANCE;
        }
    }

    public interface API {
        @GET("guest/comm/config")
        Call<Response<UpdateEntry>> updateApp();

        @FormUrlEncoded
        @POST("passport/auth/login")
        Call<Response<LoginEntry>> login(@Field("email") String email, @Field("password") String password, @Field("ip") String ip);

        @FormUrlEncoded
        @POST("passport/auth/register")
        Call<Response<LoginEntry>> register(@Field("email") String email, @Field("password") String password, @Field("invite_code") String token);

        @GET("user/getSubscribe")
        Call<Response<SubscribeEntry>> getUserInfo(@Header("Authorization") String Authorization);

        @GET("user/notice/fetch")
        Call<NoticeEntry> getNotice(@Header("Authorization") String Authorization);

        @GET("client/subscribe")
        Call<String> getSubscribeToken(@Query("token") String token);
    }

}
