/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): requests to Garmin's servers, answered through a callback. The servers cannot be reached from here, so every request fails.
 */
package com.garmin.health

import java.io.IOException

class RequestCallbacks {
    interface RequestCallback<T> {
        fun onSuccess(result: T?)
        fun onFailure(e: Throwable)
    }

    fun submit(callback: RequestCallback<String>) {
        callback.onFailure(IOException("Garmin's servers cannot be reached"))
    }
}
