/*
 * Forwards topic subscribe and unsubscribe requests through the FirebaseTopic interface to the
 * default FirebaseMessaging instance, so domain code never calls Firebase Cloud Messaging
 * directly.
 */
package com.zallatra.android.platform.firebase

import com.google.firebase.messaging.FirebaseMessaging
import com.zallatra.domain.user.repository.FirebaseTopic

import javax.inject.Inject

class FirebaseTopicSubscriber
    @Inject
    constructor() : FirebaseTopic {
        override fun subscribe(topic: String) {
            FirebaseMessaging.getInstance().subscribeToTopic(topic)
        }

        override fun unsubscribe(topic: String) {
            FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
        }
    }
