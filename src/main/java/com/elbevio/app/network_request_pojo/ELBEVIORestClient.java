/*
 * Lazily built, process-wide Retrofit client for the live REST host. The first getInstance call
 * builds an OkHttp client that uses one timeout for connect, read and write. It then builds a
 * Retrofit instance that uses Gson for bodies and RxJava 2 call adapters. Classes in this package
 * reach the endpoints through getRestAPIStore.
 */
package com.elbevio.app.network_request_pojo;

import com.elbevio.app.webservices.ServiceUrls;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ELBEVIORestClient {

    private static ELBEVIORestClient instance;

    private final ELBEVIORestApiStore restAPIStore;

    private ELBEVIORestClient(String baseUrl) {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(NetworkConstants.RETROFIT_API_SERVICE_SOCKET_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(NetworkConstants.RETROFIT_API_SERVICE_SOCKET_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(NetworkConstants.RETROFIT_API_SERVICE_SOCKET_TIMEOUT, TimeUnit.SECONDS)
                .build();
        restAPIStore = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build()
                .create(ELBEVIORestApiStore.class);
    }

    /**
     * synchronized so that two concurrent first calls still build only one instance. The base url
     * is read only then, so later changes to it are not picked up.
     */
    public static synchronized ELBEVIORestClient getInstance() {
        if (instance == null) {
            instance = new ELBEVIORestClient(ServiceUrls.getInstace().REST_LIVE_HOST_URL);
        }
        return instance;
    }

    /**
     * Package-private, so only classes in this package can get the API interface.
     */
    ELBEVIORestApiStore getRestAPIStore() {
        return restAPIStore;
    }
}
