/*
 * Wraps a response whose only field, dailyScore, Gson fills from JSON.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class ScoreSummaryResponse(

    @Expose
    @SerializedName("dailyScore")
    var dailyScore: DailyScore
)
