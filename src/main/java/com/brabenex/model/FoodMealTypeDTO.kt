/*
 * Holds one food entry for a meal: its type, date, time, logged state, quantity, measure, the food
 * itself, and an optional voice log id and notes. It can be sent across Android Parcels. Entries
 * are built directly or from a plan item. writeToParcel and CREATOR handle the fields in one fixed
 * order, with the nested food in between, so any new field needs matching positions in both.
 */
package com.brabenex.model

import android.os.Parcel
import android.os.Parcelable
import com.brabenex.datamodel.FoodDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import java.util.Date

data class FoodMealTypeDTO(
    var mealType: String?,

    var mealDate: String? = null,

    var mealTime: Date?,

    var isLogged: Boolean = false,

    var foodLogId: String? = null,

    var quantity: Double,

    var measure: String?,

    var mealDateTimeOnly: String? = null,

    var food: FoodDTO,

    var voiceLogID: Long? = null,

    var notes: String? = null
) : Parcelable {

    /**
     * Builds an unlogged entry from a plan item. A null plan date, the log id and the time-only
     * text all become empty strings, and a missing plan measure falls back to the food's own
     * measure.
     */
    constructor(foodPlanDTO: FoodPlanDTO) : this(
        mealType = foodPlanDTO.mealType,
        mealDate = foodPlanDTO.mealDate ?: "",
        mealTime = null,
        isLogged = false,
        foodLogId = "",
        quantity = foodPlanDTO.quantity,
        measure = foodPlanDTO.measure ?: foodPlanDTO.food.measure,
        mealDateTimeOnly = "",
        food = foodPlanDTO.food,
        voiceLogID = null
    )

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(mealType)
        out.writeString(mealDate)
        out.writeSerializable(mealTime)
        // The boolean is stored as an int, 1 for true, and the reader treats any nonzero value as
        // true.
        out.writeInt(if (isLogged) 1 else 0)
        out.writeString(foodLogId)
        out.writeDouble(quantity)
        out.writeString(measure)
        out.writeString(mealDateTimeOnly)
        food.writeToParcel(out, flags)
        // The local copy lets the compiler smart-cast the mutable property to non-null before
        // writeLong.
        val voiceLogID = voiceLogID
        if (voiceLogID == null) out.writeInt(0) else {
            out.writeInt(1)
            out.writeLong(voiceLogID)
        }
        out.writeString(notes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FoodMealTypeDTO> {
        override fun createFromParcel(parcel: Parcel): FoodMealTypeDTO {
            return FoodMealTypeDTO(
                parcel.readString(),
                parcel.readString(),
                parcel.readSerializable() as Date?,
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                FoodDTO.CREATOR.createFromParcel(parcel),
                // voiceLogID is preceded by a presence flag
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<FoodMealTypeDTO?> {
            return arrayOfNulls(size)
        }
    }
}
