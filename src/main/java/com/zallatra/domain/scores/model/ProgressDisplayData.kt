/*
 * Mutable display state for one score, shown as "-" until set, plus the underlying Score and
 * ScoreType.
 */
package com.zallatra.domain.scores.model

class ProgressDisplayData {
    var displayValue: String = "-"
    var displayUnits: String = "-"
    var displayDate: String = "-"
    var displayLevel: String = "loading_cache"
    var fromCache: Boolean = false
    var isLoading: Boolean = false
    /**
     * Reading this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var actualData: Score
    lateinit var scoreType: ScoreType
}
