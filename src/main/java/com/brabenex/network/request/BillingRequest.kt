/*
 * Billing request body with three Gson-named flags.
 */
package com.brabenex.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * dismissed and notes start as null, unlike willPayLater, which defaults to false and so is never
 * null.
 */
data class BillingRequest(
      @Expose
      @SerializedName("dismissed")
    var dismissed : Boolean? = null,
      @Expose
      @SerializedName("willPayLater")
    var willPayLater : Boolean=false,
      @Expose
      @SerializedName("notes")
    var notes : Boolean? =null
)
