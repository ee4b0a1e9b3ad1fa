package com.zallatra.rest.android.api

/**
 * Returns the common "successful request" text and holds no state.
 */
internal object GetPetalDetailsMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
