/*
 * Configures an OkHttp client with a cookie jar stored in the external cache directory, 10-second
 * connect, read and write timeouts and custom SSL parameters, then passes it to p.m and sets a
 * cache directory there too.
 */
package com.oblemex.paradise.download;

import android.app.Application;

import java.io.File;
import java.util.concurrent.TimeUnit;

import k.f.b.b;
import k.f.i.p;
import k.f.l.a;

import okhttp3.OkHttpClient;

public class HttpConfig {

    static {
        new OkHttpClient.Builder().build();
    }

    /**
     * 初始化网络请求配置
     *
     * @param application Application
     */
    public static void init(Application application) {
        // Cookie 持久化文件
        File cookieFile = new File(application.getExternalCacheDir(), "RxHttpCookie");
        // params.a and params.b fill OkHttp's socket-factory and trust-manager arguments.
        a.c params = a.c();

        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .cookieJar(new k.f.e.a(cookieFile))
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(10, TimeUnit.SECONDS)
                .sslSocketFactory(params.a, params.b)
                .build();

        p.m(okHttpClient);

        p.p(true, true);
        // 缓存目录，请求失败时读取缓存
        k.e_2.h(new File(application.getExternalCacheDir(), "RxHttpCache"), 100000,
                b.REQUEST_NETWORK_FAILED_READ_CACHE);

        k.e_2.j("time");
    }

}
