/*
 * Stand-in for Firebase Cloud Messaging's topic calls (com.google.firebase:firebase-messaging),
 * which need Google's push service. It keeps the subscribed topics of this process; no push
 * message ever arrives.
 */
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class FirebaseMessaging private constructor() {

    private val subscribedTopics = mutableSetOf<String>()

    /** The topics subscribed to so far. */
    val topics: Set<String> get() = synchronized(subscribedTopics) { subscribedTopics.toSet() }

    fun subscribeToTopic(topic: String): Task<Void> {
        synchronized(subscribedTopics) { subscribedTopics.add(topic) }
        return Tasks.forResult(null)
    }

    fun unsubscribeFromTopic(topic: String): Task<Void> {
        synchronized(subscribedTopics) { subscribedTopics.remove(topic) }
        return Tasks.forResult(null)
    }

    companion object {
        private val instance = FirebaseMessaging()

        @JvmStatic
        fun getInstance(): FirebaseMessaging = instance
    }
}
