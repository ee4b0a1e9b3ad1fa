package com.zallatra.rest.android.api

/**
 * Returns the shared "successful request" text and holds no fields.
 */
internal object GetMealCollectionsMessage2 : Function0<String> {
    override fun invoke(): String = "successful request"
}
