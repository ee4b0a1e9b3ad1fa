/*
 * Holds one ingredient as read from JSON by Gson: each property is marked @Expose and bound by
 * @SerializedName to its JSON key. Every property is nullable and starts as null, so a key missing
 * from the payload leaves it null.
 */
package com.brabenex.recipe.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Ingredient {
    @Expose
    @SerializedName("ingredientId")
    var ingredientId: Int? = null
    @Expose
    @SerializedName("name")
    var name: String? = null
    @Expose
    @SerializedName("measurement")
    var measurement: Measurement? = null
    /**
     * Fields typed Any? have no fixed shape: Gson fills them with whatever JSON value arrives
     * (string, number, map or list), so readers must check the runtime type before use.
     */
    @Expose
    @SerializedName("originalIngredientId")
    var originalIngredientId: Any? = null
    @Expose
    @SerializedName("externalIdentifier")
    var externalIdentifier: Any? = null
    @Expose
    @SerializedName("descriptor")
    var descriptor: Any? = null
    @Expose
    @SerializedName("category")
    var category: Any? = null
    @Expose
    @SerializedName("referenceManufacturer")
    var referenceManufacturer: Any? = null
    @Expose
    @SerializedName("source")
    var source: Any? = null
    @Expose
    @SerializedName("draftStatus")
    var draftStatus: Any? = null
    @Expose
    @SerializedName("aliases")
    var aliases: Any? = null
    @Expose
    @SerializedName("nutrition")
    var nutrition: Any? = null
    @Expose
    @SerializedName("measureConversionList")
    var measureConversionList: Any? = null

}
