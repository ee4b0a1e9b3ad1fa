/*
 * Holds four optional, mutable start-day strings, and each defaults to null when omitted.
 */
package com.zallatra.domain.tasks.model

data class CompletedTaskDates(
    var currentStartDay: String? = null,
    var fourthStartDay: String? = null,
    var fifthStartDate: String? = null,
    var seventhStartDate: String? = null
)
