/*
 * Builds one shared Retrofit client and hands out API service interfaces from it.
 * initRetrofitProvider must run first with a Context. It constructs the instance, whose init block
 * assembles an OkHttpClient with a header interceptor, a disk cache and timeouts, then a Retrofit
 * that uses Gson conversion and RxJava2 call adapters against BuildConfig.API_BASE_URL. Each
 * provide or get method then calls retrofit.create for its interface, so every service shares the
 * same client, cache and headers.
 */
package com.evribex.operator.data

import com.evribex.operator.BuildConfig
import android.content.Context

import com.evribex.operator.data.api.AuthenticationApi
import com.evribex.operator.data.api.ConfirmAssignApi
import com.evribex.operator.data.api.CustomersApi
import com.evribex.operator.data.api.HomeApi
import com.evribex.operator.data.api.ImageApi
import com.evribex.operator.data.api.LocalPickupApi
import com.evribex.operator.data.api.LockApi
import com.evribex.operator.data.api.MailManagementApi
import com.evribex.operator.data.api.OperationAPI
import com.evribex.operator.data.api.OperationsApi
import com.evribex.operator.data.api.OperatorApi
import com.evribex.operator.data.api.QuarterlyReportApi
import com.evribex.operator.data.api.ReportApi
import com.evribex.operator.data.api.SearchApi
import com.evribex.operator.data.api.SettingsApi
import com.evribex.operator.data.api.UpdateOperatorApi
import com.evribex.operator.data.api.UploadItemApi
import com.evribex.operator.data.api.UserApi

import java.io.File
import java.util.concurrent.TimeUnit

import okhttp3.Cache
import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The constructor is private, so the only way to build an instance is initRetrofitProvider.
 */
class RetrofitProvider private constructor(context: Context) {

    /**
     * Assigned inside getRetrofitInstance during init and read by every service method, so none of
     * them can be used before construction finishes.
     */
    private lateinit var retrofit: Retrofit

    /**
     * The returned Retrofit is discarded here; the call is made for its side effect of assigning
     * retrofit.
     */
    init {
        getRetrofitInstance(
            provideGsonConverterFactory(),
            provideRxJava2CallAdapterFactory(),
            getOkHttpClient(context)
        )
    }

    private fun getRetrofitInstance(
        gsonConverterFactory: GsonConverterFactory,
        rxJava2CallAdapterFactory: RxJava2CallAdapterFactory, client: OkHttpClient
    ): Retrofit {
        // The call adapter lets service methods return RxJava2 types, and Gson converts request
        // and response bodies. The base URL is fixed when the object is built.
        retrofit = Retrofit.Builder()
            .addCallAdapterFactory(rxJava2CallAdapterFactory)
            .addConverterFactory(gsonConverterFactory)
            .client(client)
            .baseUrl(BuildConfig.API_BASE_URL)
            .build()

        return retrofit
    }

    private fun provideGsonConverterFactory(): GsonConverterFactory {
        return GsonConverterFactory.create()
    }

    private fun provideRxJava2CallAdapterFactory(): RxJava2CallAdapterFactory {
        return RxJava2CallAdapterFactory.create()
    }

    /**
     * Each setting goes onto the same builder and takes effect only when build() is called at the
     * end.
     */
    private fun getOkHttpClient(context: Context): OkHttpClient {
        val httpClientBuilder = OkHttpClient.Builder()
        setLoggingInterceptor(httpClientBuilder)
        setHeadersInterceptor(httpClientBuilder)
        httpClientBuilder.cache(getHttpCache(context))
        setTimeouts(httpClientBuilder)
        return httpClientBuilder.build()
    }

    private fun setLoggingInterceptor(httpClientBuilder: OkHttpClient.Builder) {
    }

    private fun setTimeouts(httpClientBuilder: OkHttpClient.Builder) {
        // 720000 ms is 12 minutes, applied to connect, read and write alike, so each phase of a
        // stalled request can wait that long.
        httpClientBuilder.connectTimeout(REQUEST_TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
        httpClientBuilder.readTimeout(REQUEST_TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
        httpClientBuilder.writeTimeout(REQUEST_TIMEOUT_MILLISECOND, TimeUnit.MILLISECONDS)
    }

    private fun setHeadersInterceptor(httpClientBuilder: OkHttpClient.Builder) {
        // Runs on every outgoing request. The token is read on each call, so a token stored later
        // is picked up without rebuilding the client.
        httpClientBuilder.addInterceptor { chain ->
            val request = chain.request()
            val builder = request.newBuilder()
            // The URL is rebuilt without changes, so the request still goes to its original
            // address.
            val newUrlBuilder = request.url.newBuilder()
            val authToken: String? = SharedPrefManager.getInstance().getString(
                "access_token_key"
            )
            // header() replaces any value already set under the same name, so these client headers
            // override any that a service method supplied.
            builder.url(newUrlBuilder.build())
                .method(request.method, request.body)
                .header("X-Client-Type", ANDROID)
                .header(
                    "X-Client-Name",
                    OPERATOR
                )
                .header(
                    "X-Client-Version",
                    "v2.22.2"
                )
            // Authorization is added only when a non-empty token is stored. The stored string is
            // sent as-is with no scheme prefix, so it must already hold the exact value the server
            // expects.
            if (authToken != null && authToken.isNotEmpty()) {
                builder.header(
                    "Authorization",
                    authToken
                )
            }
            val newRequest = builder.build()
            chain.proceed(newRequest)
        }
    }

    /**
     * Responses are cached in an http folder inside the app cache directory, capped at CACHE_SIZE
     * bytes.
     */
    private fun getHttpCache(context: Context): Cache {
        val cacheDir = File(context.cacheDir, HTTP)
        return Cache(cacheDir, CACHE_SIZE.toLong())
    }

    /**
     * Each call creates a new service proxy from the shared Retrofit.
     */
    fun provideHomeApi(): HomeApi {
        return retrofit.create(HomeApi::class.java)
    }

    fun provideAuthenticationApi(): AuthenticationApi {
        return retrofit.create(AuthenticationApi::class.java)
    }

    fun provideSearchUserApi(): SearchApi {
        return retrofit.create(SearchApi::class.java)
    }

    fun provideImageApi(): ImageApi {
        return retrofit.create(ImageApi::class.java)
    }

    fun getConfirmAssignApi(): ConfirmAssignApi {
        return retrofit.create(ConfirmAssignApi::class.java)
    }

    fun provideOperationsApi(): OperationsApi {
        return retrofit.create(OperationsApi::class.java)
    }

    fun provideOperationApi(): OperationAPI {
        return retrofit.create(OperationAPI::class.java)
    }

    fun provideLockApi(): LockApi {
        return retrofit.create(LockApi::class.java)
    }

    fun provideUpdateOperatorApi(): UpdateOperatorApi {
        return retrofit.create(UpdateOperatorApi::class.java)
    }

    fun provideReportApi(): ReportApi {
        return retrofit.create(ReportApi::class.java)
    }

    fun provideLocalPickupApi(): LocalPickupApi {
        return retrofit.create(LocalPickupApi::class.java)
    }

    fun provideMailManagementApi(): MailManagementApi {
        return retrofit.create(MailManagementApi::class.java)
    }

    fun provideCustomersApi(): CustomersApi {
        return retrofit.create(CustomersApi::class.java)
    }

    fun provideQuarterlyReportApi(): QuarterlyReportApi {
        return retrofit.create(QuarterlyReportApi::class.java)
    }
    fun provideUserApi():UserApi{
        return retrofit.create(UserApi::class.java)
    }
    fun provideOperatorApi():OperatorApi{
        return retrofit.create(OperatorApi::class.java)
    }
    fun provideSettingApi():SettingsApi{
        return retrofit.create(SettingsApi::class.java)
    }
    fun provideSearchApi():SearchApi{
        return retrofit.create(SearchApi::class.java)
    }
    fun provideUploadItemApi():UploadItemApi{
        return retrofit.create(UploadItemApi::class.java)
    }

    companion object {
        private const val ANDROID: String = "android"

        private const val OPERATOR = "operator"

        private const val REQUEST_TIMEOUT_MILLISECOND: Long = 720000

        /**
         * 10 * 1024 * 1024 = 10485760 bytes.
         */
        private const val CACHE_SIZE = 10 * 1024 * 1024 // 10 MiB

        private const val HTTP = "http"

        /**
         * Reading this before initRetrofitProvider throws UninitializedPropertyAccessException.
         * The JvmName renames the generated getter so it does not clash with the getInstance
         * function below.
         */
        @get:JvmName("instance")
        lateinit var instance: RetrofitProvider

        fun getInstance() = instance

        /**
         * Calling this again replaces the instance, and services created earlier keep using the
         * old client.
         */
        fun initRetrofitProvider(context: Context){
            RetrofitProvider.instance = RetrofitProvider(context)
        }
    }
}
