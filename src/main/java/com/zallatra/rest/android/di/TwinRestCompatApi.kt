/*
 * Runtime-retained qualifier that tells apart bindings of the same type.
 */
package com.zallatra.rest.android.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class TwinRestCompatApi
