/*
 * Holds a food id and label for passing through a Parcel. writeToParcel writes the long and then
 * the string in the same order createFromParcel reads them back, so changing one order without the
 * other would misread the data.
 */
package com.brabenex.search.adapter

import android.os.Parcel
import android.os.Parcelable

data class SelectedFood(
    val foodId: Long,
    val foodLabel: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(foodId)
        parcel.writeString(foodLabel)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SelectedFood> {
        override fun createFromParcel(parcel: Parcel): SelectedFood {
            return SelectedFood(parcel.readLong(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SelectedFood?> {
            return arrayOfNulls(size)
        }
    }

}
