/*
 * Carries a medical warning flag, its warning text and a general message, mapped by Gson from the
 * same-named JSON keys.
 */
package com.brabenex.network.resposnse

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MedicalWaringResponse(
  @Expose
  @SerializedName("medicalWarning")
  val medicalWarning: Boolean,

  @Expose
  @SerializedName("medicalWarningMessage")
  val medicalWarningMessage: String,

  @Expose
  @SerializedName("message")
  val message: String
)
