/*
 * Gson body updating one supplement's notes and status by supplementId.
 */
package com.brabenex.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * All three strings default to empty, never null.
 */
data class UpdateSupplementRequest(
      @Expose
      @SerializedName("supplementId")
    var supplementId : String = "",
      @Expose
      @SerializedName("notes")
    var notes:String="",
      @Expose
      @SerializedName("status")
    var status:String=""

)
