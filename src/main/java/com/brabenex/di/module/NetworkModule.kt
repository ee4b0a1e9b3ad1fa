package com.brabenex.di.module

import android.app.Application

import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.zallatra.rest.android.api.interceptor.ResponseInterceptor
import com.zallatra.rest.android.di.TwinRestCompatApi
import com.brabenex.network.AuthenticationInterceptor
import com.brabenex.network.ChangeableBaseUrlInterceptor
import com.brabenex.network.ConnectivityInterceptor
import com.brabenex.network.ITwinApiService
import com.brabenex.util.SchedulerProvider

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import okhttp3.Cache
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * This dagger module takes care of the complete network root
 * It provides all the network related dependencies
 */
@Module(includes = [ViewModelModule::class])
class NetworkModule {

    /**
     * Singleton, so the whole graph shares one SchedulerProvider built from RxJava's io pool and
     * the Android main-thread scheduler.
     */
    @Provides
    @Singleton
    fun provideSchedulerProvider(): SchedulerProvider = SchedulerProvider(Schedulers.io(), AndroidSchedulers.mainThread())

    /**
     * This method provides instance of Gson with some custom configurations
     * @return {Gson}
     */
    @Provides
    @Singleton
    fun provideGson(): Gson {
        // Maps camelCase fields to snake_case JSON: field mealType reads and writes key meal_type.
        // Fields with SerializedName keep their own name.
        return GsonBuilder()
            .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
            .create()
    }

    /**
     * This method provides instance of OkHttpClient with some custom configuration
     * @param application {Application}
     * @return {OkHttpClient}
     */
    @TwinRestCompatApi
    @Provides
    fun provideOkHttpClient(application: Application): OkHttpClient {
        // Level NONE keeps the interceptor in the chain but logs nothing.
        val loggingInterceptor = HttpLoggingInterceptor()
        loggingInterceptor.level = HttpLoggingInterceptor.Level.NONE
        // 10L * 1024 * 1024 = 10,485,760 bytes (10 MiB) of HTTP cache in the app cache directory.
        // The L makes the product a Long.
        val cache = Cache(application.cacheDir, 10L * 1024 * 1024)
        val connectivityInterceptor = ConnectivityInterceptor(application)
        // Interceptors run in the order added on requests and in reverse on responses.
        // ChangeableBaseUrlInterceptor sees each request first, and ResponseInterceptor sees each
        // response first.
        return OkHttpClient.Builder().cache(cache)
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .addInterceptor(ChangeableBaseUrlInterceptor())
            .addInterceptor(loggingInterceptor)
            .addInterceptor(connectivityInterceptor)
            .addInterceptor(AuthenticationInterceptor())
            .addInterceptor(ResponseInterceptor())
            .build()
    }


    /**
     * This function is responsible for providing the ApiService implementation
     * which makes the http endpoint hit using okHttp client, gson converter
     * @return {ITwinApiService}
     */
    @Provides
    @Singleton
    fun provideApiService(gson: Gson, @TwinRestCompatApi okHttpClient: OkHttpClient): ITwinApiService {
        // Scalars is registered before Gson so String and primitive bodies are handled as plain
        // text. Gson accepts every type and would otherwise claim them.
        return Retrofit.Builder()
            .baseUrl("https://api.example")
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson))
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClient)
            .build().create(ITwinApiService::class.java)
    }
}
