/*
 * Singleton () -> String that returns fixed start text for a meal collection's details.
 */
package com.zallatra.rest.android.api

internal object GetMealCollectionDetailsStart : Function0<String> {
    override fun invoke(): String = "Get Meal collections details"
}
