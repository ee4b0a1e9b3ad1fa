/*
 * Carries a latest score value and a score array whose entries may be null, filled by Gson.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DailyScore(@SerializedName("lastestValue")
                      @Expose
                      var lastestValue: Int, @SerializedName("scores")
                      @Expose
                      var scores: Array<Int?>)
