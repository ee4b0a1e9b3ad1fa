/*
 * Qualifier marking the application interceptor set used to build the @TwinRestApi client.
 */
package com.zallatra.rest.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class RestRegularInterceptor
