/*
 * Hands out Retrofit service implementations from one shared Retrofit instance, which uses OkHttp
 * with 15-second timeouts, RxJava call adapters and Gson conversion. The instance is rebuilt
 * whenever MainApp.baseUrl differs from the address it was built with.
 */
package com.ralrovel.api;

import android.content.Context;

import com.ralrovel.base.MainApp;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * 网络请求: 以MainApp.baseUrl为根地址生成各Api接口
 */
public class ApiClient {

    private static ApiClient instance;
    private static Retrofit retrofit;
    private static String retrofitUrl;
    private Context context;

    public static ApiClient getInstance() {
        if (instance == null) {
            instance = new ApiClient();
        }
        return instance;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Each call asks the current Retrofit for a new proxy, so services created before an address
     * change keep the old address.
     */
    public static <T> T create(Class<T> service) {
        return getRetrofit().create(service);
    }

    /**
     * Synchronized so that concurrent callers see one rebuild. MainApp.onCreate must set baseUrl
     * before the first call, because a null value fails on equals.
     */
    private static synchronized Retrofit getRetrofit() {
        // 地址变化时重新生成
        if (retrofit == null || !MainApp.baseUrl.equals(retrofitUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(15, TimeUnit.SECONDS)
                    .writeTimeout(15, TimeUnit.SECONDS)
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(MainApp.baseUrl)
                    .client(client)
                    .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build();
            retrofitUrl = MainApp.baseUrl;
        }
        return retrofit;
    }
}
