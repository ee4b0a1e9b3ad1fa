/*
 * Builds a timing log message showing endTime minus startTime; for example, start 1000 and end
 * 1250 yield 250.
 */
package com.brabenex.viewmodel

internal class CheckRecommendationsTimeLog(private val endTime: Long, private val startTime: Long): () -> String {
    override fun invoke(): String {
        return "Time taken for checkRecommendations():${endTime - startTime}"
    }
}
