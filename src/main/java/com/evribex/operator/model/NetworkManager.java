/*
 * Builds one shared Retrofit client for the app's REST backend and hands out service interfaces
 * created from it. The first getInstance(Context) call runs the constructor. The constructor reads
 * the debuggable flag, then builds an OkHttpClient from logging, header, cache and timeout steps
 * and passes it, with the Gson converter and RxJava2 call adapter, to the Retrofit builder. Every
 * provide…Api method calls retrofit.create on that stored instance, so none of them works until
 * the singleton exists. The header interceptor reads the access token from SharedPrefManager on
 * every request.
 */
package com.evribex.operator.model;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.evribex.operator.api.AuthenticationApi;
import com.evribex.operator.api.ConfirmAssignApi;
import com.evribex.operator.api.CustomersApi;
import com.evribex.operator.api.HomeApi;
import com.evribex.operator.api.ImageApi;
import com.evribex.operator.api.LocalPickupApi;
import com.evribex.operator.api.LockApi;
import com.evribex.operator.api.LoginApi;
import com.evribex.operator.api.MailManagementApi;
import com.evribex.operator.api.OperationsApi;
import com.evribex.operator.api.ReportsApi;
import com.evribex.operator.api.SearchUserApi;
import com.evribex.operator.api.UpdateOperatorApi;
import com.evribex.operator.model.database.SharedPrefManager;
import com.evribex.operator.new_kotlin.api.QuarterlyReportApi;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetworkManager {
    private static final String HTTP = "http";
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes, the most disk space OkHttp may use for cached
     * responses.
     */
    private static final int HTTP_CACHE = 10 * 1024 * 1024;  // 10 MiB
    /**
     * 12 * 60 * 1000 = 720,000 ms, applied separately to connect, read and write.
     */
    private static final long REQUEST_TIMEOUT_MILLISEC = 12 * 60 * 1000; // 12 minutes

    /**
     * Created lazily by the first getInstance(Context) call and kept for the rest of the process.
     */
    private static NetworkManager instance;

    /**
     * Set only as a side effect of provideRetrofit; every provide…Api method reads it.
     */
    private Retrofit retrofit;

    private boolean debuggable;

    private NetworkManager(Context context) {
        debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        provideRetrofit(provideGsonConverterFactory(), provideRxJava2CallAdapterFactory(), getOkHttpClient(context));
    }

    public static NetworkManager getInstance(Context context) {
        // Only the first caller's context is used: the header interceptor captures it for the
        // lifetime of the client, and later contexts are ignored.
        if (instance == null) instance = new NetworkManager(context);
        return instance;
    }

    /**
     * Returns null until getInstance(Context) has been called once.
     */
    public static NetworkManager getInstance() {
        return instance;
    }

    /**
     * The constructor ignores the return value and relies on the assignment to the field.
     */
    Retrofit provideRetrofit(GsonConverterFactory gsonConverterFactory, RxJava2CallAdapterFactory rxAdapter, OkHttpClient okHttpClient) {
        retrofit = new Retrofit.Builder()
                .addCallAdapterFactory(rxAdapter)
                .addConverterFactory(gsonConverterFactory)
                .client(okHttpClient)
                .baseUrl("https://api.example/api/v2/")
                .build();

        return retrofit;
    }

    GsonConverterFactory provideGsonConverterFactory() {
        return GsonConverterFactory.create();
    }

    RxJava2CallAdapterFactory provideRxJava2CallAdapterFactory() {
        return RxJava2CallAdapterFactory.create();
    }

    /**
     * OkHttp runs application interceptors in the order they are added. The logger therefore
     * receives each request before the header interceptor has added its headers.
     */
    protected OkHttpClient getOkHttpClient(Context context) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        setLoggingInterceptor(builder);
        setHeadersInterceptor(builder, context);
        builder.cache(getHttpCache(context));
        setTimeouts(builder);

        return builder.build();
    }

    protected void setTimeouts(OkHttpClient.Builder builder) {
        builder.connectTimeout(REQUEST_TIMEOUT_MILLISEC, TimeUnit.MILLISECONDS);
        builder.readTimeout(REQUEST_TIMEOUT_MILLISEC, TimeUnit.MILLISECONDS);
        builder.writeTimeout(REQUEST_TIMEOUT_MILLISEC, TimeUnit.MILLISECONDS);
    }

    protected void setLoggingInterceptor(OkHttpClient.Builder builder) {
        if (isDebug()) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            // BODY level logs headers and full request and response bodies, and is added only for
            // debuggable builds.
            httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            builder.addInterceptor(httpLoggingInterceptor);
        }
    }

    protected void setHeadersInterceptor(OkHttpClient.Builder builder, Context context) {
        builder.addInterceptor(chain -> {
            Request originalRequest = chain.request();
            Request.Builder requestBuilder = originalRequest.newBuilder();

            // The URL is rebuilt unchanged; only headers are altered below.
            HttpUrl httpUrl = originalRequest.url().newBuilder().build();
            // Read on every request, so a token saved after login applies to later calls without
            // rebuilding the client. getString returns "" for a missing key.
            String token = SharedPrefManager.getInstance(context).getString("access_token_key");
            requestBuilder.url(httpUrl)
                    .method(originalRequest.method(), originalRequest.body())
                    .header("X-Client-Type", "android")
                    .header("X-Client-Name", "operator")
                    .header("X-Client-Version", "v2.11");

            // With no stored token, the request goes out without an Authorization header.
            // Otherwise the stored string is sent as is, with no scheme prefix added here.
            if (token != null && !token.isEmpty())
                requestBuilder.header("Authorization", token);

            return chain.proceed(requestBuilder.build());
        });
    }

    private boolean isDebug() {
        return debuggable;
    }

    protected Cache getHttpCache(Context context) {
        final File baseDir = context.getCacheDir();
        // Responses are cached in an "http" subfolder of the app's cache directory.
        final File cacheDir = new File(baseDir, HTTP);
        return new Cache(cacheDir, HTTP_CACHE);
    }

    public LoginApi provideLoginApi() {
        // Each call builds a new service proxy, but all proxies share the one OkHttpClient, so the
        // same headers, cache and timeouts apply to every interface below.
        return retrofit.create(LoginApi.class);
    }

    public HomeApi provideHomeApi() {
        return retrofit.create(HomeApi.class);
    }

    public AuthenticationApi provideAuthenticationApi() {
        return retrofit.create(AuthenticationApi.class);
    }

    public SearchUserApi provideSearchUserApi() {
        return retrofit.create(SearchUserApi.class);
    }

    public ImageApi provideImageApi() {
        return retrofit.create(ImageApi.class);
    }

    public ConfirmAssignApi provideConfirmAssignApi() {
        return retrofit.create(ConfirmAssignApi.class);
    }

    public OperationsApi provideOperationsApi() {
        return retrofit.create(OperationsApi.class);
    }

    public LockApi provideLockApi(){
        return retrofit.create(LockApi.class);
    }

    public UpdateOperatorApi provideUpdateOperatorApi(){
        return retrofit.create(UpdateOperatorApi.class);
    }


    public ReportsApi provideReportsApi() {
        return retrofit.create(ReportsApi.class);
    }

    public LocalPickupApi provideLocalPickupApi() {
        return retrofit.create(LocalPickupApi.class);
    }

    public MailManagementApi provideMailManagementApi() {
        return retrofit.create(MailManagementApi.class);
    }

    public CustomersApi provideCustomersApi() {
        return retrofit.create(CustomersApi.class);
    }


    public QuarterlyReportApi provideQuarterlyReportApi() {
        return retrofit.create(QuarterlyReportApi.class);
    }

}
