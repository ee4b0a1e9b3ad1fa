/*
 * Pairs a measurement type with an amount; @Parcelize generates the Parcelable code, so instances
 * can travel in Android bundles.
 */
package com.brabenex.recipe.model

import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Measurement (
    @Expose
    @SerializedName("type")
    var type: String? = null,
    @Expose
    @SerializedName("amount")
    var amount: Double? = null
): Parcelable
