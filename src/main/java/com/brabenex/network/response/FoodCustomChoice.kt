/*
 * Describes one selectable custom food choice. Gson maps its id and name from JSON, and
 * Serializable lets the whole object, including the unannotated rating fields, be passed as one
 * value.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class FoodCustomChoice(customChoiceId: Long?, customChoiceName: String?, var checkStatus: Boolean) :
    Serializable {

   @SerializedName("customChoiceId")
   @Expose
   var customChoiceId: Long? = customChoiceId


   @SerializedName("customChoiceName")
   @Expose
   var customChoiceName: String? = customChoiceName
   
   var recommendationRating = 0.0
   var pcrRecommendationRating = -1.0
   var pcrQuantity = -1.0
}
