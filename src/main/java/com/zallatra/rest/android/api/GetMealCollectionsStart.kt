package com.zallatra.rest.android.api

/**
 * Fixed text differing from GetMealCollectionDetailsStart only by the word "details".
 */
internal object GetMealCollectionsStart : Function0<String> {
    override fun invoke(): String = "Get Meal collections"
}
