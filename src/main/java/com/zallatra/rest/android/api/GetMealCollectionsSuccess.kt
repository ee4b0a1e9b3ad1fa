/*
 * Returns the same text as GetMealCollectionDetailsSuccess, so the output does not tell the two
 * apart.
 */
package com.zallatra.rest.android.api

internal object GetMealCollectionsSuccess : Function0<String> {
    override fun invoke(): String = "successful request"
}
