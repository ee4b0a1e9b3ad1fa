package com.zallatra.rest.android.api

/**
 * Fixed text differing from GetMealCollectionDetailsMessage1 only by the word "details".
 */
internal object GetMealCollectionsMessage1 : Function0<String> {
    override fun invoke(): String = "Get Meal collections"
}
