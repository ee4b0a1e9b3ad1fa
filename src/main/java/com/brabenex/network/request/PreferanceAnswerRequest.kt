/*
 * Gson body for a preference answer: selected choice and custom-choice ids, add-more ids, new
 * custom choice texts and a table name.
 */
package com.brabenex.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Data-class equals compares these arrays by reference.
 */
data class PreferanceAnswerRequest(
      @Expose
      @SerializedName("selectedCustomChoiceIds")
    var selectedCustomChoiceIds:Array<Long?>? =null,
      @Expose
      @SerializedName("selectedAddMoreCustomChoiceIds")
    var selectedAddMoreCustomChoiceIds:Array<Long?>? =null,
      @Expose
      @SerializedName("table")
    var table:String? =null,
      @Expose
      @SerializedName("newCustomChoices")
    var newCustomChoices:Array<String?>? =null,
      @Expose
      @SerializedName("selectedChoiceIds")
    var selectedChoiceIds:Array<Long?>? =null
)
