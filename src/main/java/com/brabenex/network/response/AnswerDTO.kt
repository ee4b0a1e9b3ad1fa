/*
 * Holds one answer as exchanged in JSON: its id, a free-text value, the ids of selected choices
 * and a list of custom food choices.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

 class AnswerDTO {

    @SerializedName("answerId")
    @Expose
    var answerId: Long? = null

    @SerializedName("value")
    @Expose
    var value: String? = null


    @SerializedName("selectedChoiceIds")
    @Expose
    var selectedChoiceIds: List<Long>? = null

    @SerializedName("customChoices")
    @Expose
    var customChoices: List<FoodCustomChoice>? = null

    var selectedCustomChoices: List<Long>? = null
    var selectedNameCustomChoices: List<String>? = null
    var selectedAddMoreCustomChoices: List<Long>? = null

}
