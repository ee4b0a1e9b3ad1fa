/*
 * Qualifier marking the interceptor set used only by the Twilio OkHttp client.
 */
package com.zallatra.rest.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TwilioRestInterceptor
