/*
 * Models a rating of one food that Gson fills from JSON and that Android passes between components
 * as a Parcelable. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order, and only the constructor fields go into the parcel.
 */
package com.brabenex.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class FoodRating(
        @field:SerializedName("foodId")
        @field:Expose
        val foodId: Long?,
        @field:SerializedName("foodLabel")
        @field:Expose
        val foodLabel: String?,
        @field:SerializedName("foodRating")
        @field:Expose
        var foodRating: Double?,
        @field:SerializedName("foodComment")
        @field:Expose
        var foodComment: String?,
        @field:SerializedName("favorite")
        @field:Expose
        var favorite: Boolean?,
        @field:SerializedName("foodTags")
        @field:Expose
        val foodTags: MutableList<String>? = mutableListOf()
): Parcelable {

    /**
     * These three fields are outside the constructor, so they are not parcelled and come back with
     * these defaults after unparcelling.
     */
    var mealType: String = ""
    var mealDate: String = ""
    var foodColor: FoodRatingColor = FoodRatingColor.GREEN

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable number or boolean is written as a 0/1 presence flag, followed by the value
     * only when it is present. For example, a foodRating of 4.5 writes 1 then 4.5, and a null one
     * writes just 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (foodId == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(foodId)
        }
        out.writeString(foodLabel)
        if (foodRating == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(foodRating!!)
        }
        out.writeString(foodComment)
        if (favorite == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(if (favorite!!) 1 else 0)
        }
        out.writeStringList(foodTags)
    }

    companion object CREATOR : Parcelable.Creator<FoodRating> {
        /**
         * Kotlin evaluates arguments left to right, so the reads follow the write order. For
         * favorite, the code reads the flag and then an int, where any nonzero value means true.
         */
        override fun createFromParcel(parcel: Parcel): FoodRating {
            return FoodRating(
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    parcel.createStringArrayList())
        }

        override fun newArray(size: Int): Array<FoodRating?> {
            return arrayOfNulls(size)
        }
    }
}
