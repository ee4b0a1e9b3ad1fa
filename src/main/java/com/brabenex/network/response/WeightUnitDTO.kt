/*
 * Carries a weight as a display unit and value alongside a local unit and value, each read from
 * the JSON key of the same name.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Every parameter defaults to null, which gives Kotlin a no-argument constructor; keys missing
 * from the JSON stay null.
 */
data class WeightUnitDTO(@Expose
                         @SerializedName("displayUnit")
                         var displayUnit: String? = null,
                         @Expose
                         @SerializedName("displayValue")
                         var displayValue: Double? = null,
                         @Expose
                         @SerializedName("localUnit")
                         var localUnit: String? = null,
                         @Expose
                         @SerializedName("localValue")
                         var localValue: Double? = null) : Serializable
