/*
 * Mutable holder for a service class reference, which stays null until setMessagingService stores
 * one.
 */
package com.zallatra.twilio.android.voice.model

import kotlin.reflect.KClass

class BackgroundServiceConfig {
    var notificationServiceClass: KClass<*>? = null

    fun setMessagingService(serviceClass: KClass<*>) {
        notificationServiceClass = serviceClass
    }
}
