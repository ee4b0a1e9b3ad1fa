/*
 * Holds the retry and review score thresholds; Gson keeps 20 and 80 whenever the JSON omits
 * either.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

const val DEFAULT_SCORE_THRESHOLD_RETRY = 20
const val DEFAULT_SCORE_THRESHOLD_REVIEW = 80

class ScoreThresholdDTO {
    @Expose
    @SerializedName("retryThreshold")
    var retryThreshold: Int = DEFAULT_SCORE_THRESHOLD_RETRY

    @Expose
    @SerializedName("reviewThreshold")
    var reviewThreshold: Int = DEFAULT_SCORE_THRESHOLD_REVIEW
}
