/*
 * Reads a supplement's JSON fields into nullable backing properties, then exposes non-null name,
 * image, brand, recommendation and notes through getters that put an empty string or false in
 * place of null. The id and measurement stay nullable, and measurement defaults to null when it is
 * left out.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.brabenex.recipe.model.Measurement

data class SupplementResponse(
        @Expose
        @SerializedName("supplementId") var supplementId: String?,
        @Expose
        @SerializedName("supplementName") var _supplementName: String?,
        @Expose
        @SerializedName("imageUrl") var _imageUrl: String?,
        @Expose
        @SerializedName("brand") var _brand: String?,
        @Expose
        @SerializedName("recommended") var _recommended: Boolean?,
        @Expose
        @SerializedName("notes") var _notes: String?,
        @Expose
        @SerializedName("measurement") var measurement: Measurement? = null
) {
    /**
     * Each getter reads its backing var on every access, so later writes show through; a null
     * _supplementName yields "".
     */
    val supplementName: String
        get()= if (_supplementName == null) "" else _supplementName!!
    val imageUrl: String
        get()= if (_imageUrl == null) "" else _imageUrl!!
    val brand: String
        get()= if (_brand == null) "" else _brand!!
    val recommended: Boolean
        get()= if (_recommended == null) false else _recommended!!
    val notes: String
        get()= if (_notes == null) "" else _notes!!
}
