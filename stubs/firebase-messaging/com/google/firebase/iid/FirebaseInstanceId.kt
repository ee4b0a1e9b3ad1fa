/*
 * Stand-in for Firebase's instance id (com.google.firebase:firebase-iid), which needs Google's
 * servers. The id is a random token made on first use and kept until deleteInstanceId.
 */
package com.google.firebase.iid

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseInstanceId private constructor() {

    private var token: String? = null

    val instanceId: Task<InstanceIdResult>
        get() = synchronized(this) {
            val current = token ?: UUID.randomUUID().toString().also { token = it }
            Tasks.forResult(InstanceIdResult(current))
        }

    fun deleteInstanceId() {
        synchronized(this) { token = null }
    }

    companion object {
        private val instance = FirebaseInstanceId()

        @JvmStatic
        fun getInstance(): FirebaseInstanceId = instance
    }
}

class InstanceIdResult(val token: String)
