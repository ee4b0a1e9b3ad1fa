/*
 * Singleton that returns successful-request text identical to that of GetMealCollectionsSuccess.
 */
package com.zallatra.rest.android.api

internal object GetMealCollectionDetailsSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
