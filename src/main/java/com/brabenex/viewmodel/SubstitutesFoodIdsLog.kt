/*
 * Builds a substitutes log message that embeds the single Long passed in.
 */
package com.brabenex.viewmodel

internal class SubstitutesFoodIdsLog(private val foodIds: Long): () -> String {
    override fun invoke(): String {
        return "Getting substitutes for red foods, foodIds:$foodIds"
    }
}
