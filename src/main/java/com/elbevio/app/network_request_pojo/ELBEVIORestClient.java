package com.elbevio.app.network_request_pojo;

import com.elbevio.app.webservices.ServiceUrls;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ELBEVIORestClient {

    private static ELBEVIORestClient instance;

    private final String baseUrl;
    private final ELBEVIORestApiStore restAPIStore;

    private ELBEVIORestClient(String baseUrl) {
        this.baseUrl = baseUrl;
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

    public static synchronized ELBEVIORestClient getInstance() {
        String baseUrl = ServiceUrls.getInstace().REST_LIVE_HOST_URL;
        if (instance == null || !instance.baseUrl.equals(baseUrl)) {
            instance = new ELBEVIORestClient(baseUrl);
        }
        return instance;
    }

    ELBEVIORestApiStore getRestAPIStore() {
        return restAPIStore;
    }
}
