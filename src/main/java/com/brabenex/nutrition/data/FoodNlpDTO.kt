/*
 * Carries one food entry with its quantity, measure, meal date strings, type and notes, plus
 * alternative foods and optional validation data, and can be flattened into an Android Parcel.
 * writeToParcel writes the fields one after another, and the Parcel constructor reads them back in
 * the same order. The nullable Long and the nullable DataValidationDTO are each preceded by an int
 * flag. The alternatives list is preceded by its count. CREATOR exposes the constructor to
 * Android.
 */
package com.brabenex.nutrition.data

import android.os.Parcel
import android.os.Parcelable
import com.brabenex.datamodel.DataValidationDTO
import com.brabenex.datamodel.FoodDTO

data class FoodNlpDTO(
    var quantity: Double,
    var measure: String,
    var mealDateTimeOnly: String? = null,
    var mealDate: String? = null,
    var food: FoodDTO,
    val voiceFoodLogId: Long?,
    val unit: String? = null,
    var mealType: String? = null,
    val alternatives: MutableList<FoodDTO> = ArrayList(),
    var dataValidationDTO: DataValidationDTO? = null,
    var notes: String? = null
) : Parcelable {
    /**
     * Reads must match writeToParcel field for field; reordering either side shifts every later
     * read.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        FoodDTO.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        ArrayList<FoodDTO>().apply {
            // Uses the count written first, so a stored 2 reads two FoodDTOs.
            repeat(parcel.readInt()) {
                add(FoodDTO.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else DataValidationDTO.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(quantity)
        parcel.writeString(measure)
        parcel.writeString(mealDateTimeOnly)
        parcel.writeString(mealDate)
        food.writeToParcel(parcel, flags)

        // nullable Long
        if (voiceFoodLogId == null) {
            // 0 means null and tells the reader to skip readLong.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(voiceFoodLogId)
        }

        parcel.writeString(unit)
        parcel.writeString(mealType)

        // list
        parcel.writeInt(alternatives.size)
        alternatives.forEach { it.writeToParcel(parcel, flags) }

        // nullable embedded object
        val dataValidationDTO = this.dataValidationDTO
        if (dataValidationDTO == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            dataValidationDTO.writeToParcel(parcel, flags)
        }

        // Written last to match the constructor's final readString.
        parcel.writeString(notes)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoodNlpDTO> {
            override fun createFromParcel(parcel: Parcel): FoodNlpDTO = FoodNlpDTO(parcel)
            // Fills the array with nulls, as Parcelable.Creator expects.
            override fun newArray(size: Int): Array<FoodNlpDTO?> = arrayOfNulls(size)
        }
    }
}
