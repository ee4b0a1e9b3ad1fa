/*
 * Carries one validation result: the id of the data it checked, whether it passed, an optional
 * message and an optional severity. It can travel inside a Bundle: writeToParcel and CREATOR must
 * read and write the same fields in the same order.
 */
package com.brabenex.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class DataValidationDTO(@Expose @SerializedName("dataId") val dataId: Long,
                             @Expose @SerializedName("passed") val passed: Boolean,
                             @Expose @SerializedName("message") val message: String?,
                             @Expose @SerializedName("errorLevel") val errorLevel: ErrorLevel?):
        Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(dataId)
        // Booleans are written as 1 or 0 and read back as nonzero.
        dest.writeInt((if (passed) 1 else 0))
        dest.writeString(message)
        // A 0 or 1 marker tells the reader whether an enum name follows, so a null errorLevel is
        // restored as null.
        if (errorLevel == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeString(errorLevel.name)
        }
    }

    companion object {


        @JvmField
        val CREATOR: Parcelable.Creator<DataValidationDTO?> = object : Parcelable.Creator<DataValidationDTO?> {
            override fun createFromParcel(source: Parcel): DataValidationDTO {
                return DataValidationDTO(source.readLong(),
                        source.readInt() != 0,
                        source.readString(),
                        if (source.readInt() == 0) {
                            null
                        } else {
                            // The stored name must match an ErrorLevel constant, or valueOf
                            // throws.
                            ErrorLevel.valueOf(source.readString()!!)
                        }
                )
            }

            override fun newArray(size: Int): Array<DataValidationDTO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
