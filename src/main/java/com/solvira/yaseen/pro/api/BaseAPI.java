package com.solvira.yaseen.pro.api;

import android.os.Handler;
import android.os.Looper;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class BaseAPI {

    public static final BaseAPI INSTANCE = new BaseAPI();
    private static String BASE_URL = "http://203.0.113.10/Surah_Yaseen/";
    // -Dapi.baseUrl=http://127.0.0.1:<port>/ points the app at the local file server (README).
    static { BASE_URL = System.getProperty("api.baseUrl", BASE_URL); }
    private static Retrofit retrofit = null;

    private BaseAPI() {}

    public final String getBASE_URL() { return BASE_URL; }

    public final void setBASE_URL(String BASE_URL) {
        Intrinsics.checkNotNullParameter(BASE_URL, "<set-?>");
        this.BASE_URL = BASE_URL;
    }

    /**
     * The instance is built once from the URL current at that moment; changing BASE_URL afterwards
     * has no effect on it.
     */
    public final Retrofit getRetrofitInstance() {
        // Unsynchronized lazy init, so two threads calling at once may each build a Retrofit.
        if (BaseAPI.retrofit == null) {
            BaseAPI.retrofit = new Retrofit.Builder().baseUrl(
                    BaseAPI.BASE_URL
            ).addConverterFactory(
                    GsonConverterFactory.create()
            ).callbackExecutor(
                    // Android delivers Retrofit callbacks on the main thread; on a plain JVM Retrofit
                    // would use OkHttp's own threads.
                    new Handler(Looper.getMainLooper())::post
            ).build();
        }
        return BaseAPI.retrofit;
    }
}
