/*
 * Qualifier that tells the Twilio OkHttp client apart from the @TwinRestApi one.
 */
package com.zallatra.rest.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TwilioRestApi
