/*
 * Gson-mapped reply carrying a dismissed flag, free-text notes and a will-pay-later flag. Every
 * field is nullable, so any of them may be null.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName

data class SuspensionResponse(
    @SerializedName("dismissed")
    val dismissed: Boolean?,
    @SerializedName("notes")
    val notes: String?,
    @SerializedName("willPayLater")
    val willPayLater: Boolean?
)
