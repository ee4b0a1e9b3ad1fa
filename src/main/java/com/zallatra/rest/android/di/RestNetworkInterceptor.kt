/*
 * Qualifier marking the interceptor set added as network interceptors to both OkHttp clients.
 */
package com.zallatra.rest.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RestNetworkInterceptor
