/*
 * Contract for subscribing to and unsubscribing from named topics.
 */
package com.zallatra.domain.user.repository

interface FirebaseTopic {
    fun subscribe(topic: String)
    fun unsubscribe(topic: String)
}
