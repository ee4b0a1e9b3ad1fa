/*
 * Mutable model for one scheduling entry with text, status flags, date, link and selection.
 */
package com.brabenex.view.activity.scheduling.model

/**
 * Defaults allow building an empty instance without arguments.
 */
data class SchedulingData(
    var title : String = "",
    var subTitle : String = "",
    var scheduledCard : Boolean = false,
    var completedcard : Boolean = false,
    var notStartedCard : Boolean = false,
    var scheduledDate : String = "",
    var meetingLink : String = "",
    var selected : Boolean = false
)
