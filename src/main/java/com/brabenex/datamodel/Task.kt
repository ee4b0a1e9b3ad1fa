/*
 * Holds one task record that Gson maps to JSON keys through @SerializedName, and that can be
 * passed between Android components as a Parcelable. enable has no @Expose, so a Gson built to
 * require that annotation skips it. writeToParcel and the private Parcel constructor must handle
 * the fields in the same order. CREATOR rebuilds tasks through that constructor, so any new field
 * needs matching changes in both places.
 */
package com.brabenex.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class Task(
        var enable: Boolean?,
        @Expose
        @SerializedName("id")
        var id: Long?,
        @Expose
        @SerializedName("status")
        var status: String?,
        @Expose
        @SerializedName("text")
        var text: String?,
        @Expose
        @SerializedName("category")
        var category: String?,
        @Expose
        @SerializedName("type")
        var type: String?,
        @Expose
        @SerializedName("timeSlot")
        var timeSlot: String?,
        @Expose
        @SerializedName("scheduledTime")
        var scheduledTime: String?,
        @Expose
        @SerializedName("currentValue")
        var currentValue: Int,
        @Expose
        @SerializedName("targetValue")
        var targetValue: Int,
        @Expose
        @SerializedName("done")
        var done: Boolean?,
        @Expose
        @SerializedName("timeSlotDisplay")
        var timeSlotDisplay: String?,
        @Expose
        @SerializedName("pastDue")
        var pastDue: Boolean?,
        @Expose
        @SerializedName("automatic")
        var automatic: Boolean?,
        @Expose
        @SerializedName("supplementName")
        var supplementName: String? = null,
        @Expose
        @SerializedName("supplementId")
        var supplementId: String? = null,
        @Expose
        @SerializedName("notes")
        var notes: String? = null
) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null)
    private constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readInt().let { if (it == 0) null else parcel.readLong() },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readInt(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
    )

    /**
     * Writes fields in exactly the order the Parcel constructor reads them; for example enable =
     * true writes 1 then 1, while enable = null writes a single 0 and the reader returns null
     * without reading a value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (enable == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (enable!!) 1 else 0)
        }

        // id uses the same flag, but its value is a long: null writes 0, while 42 writes the int 1
        // and then the long 42.
        if (id == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(id!!)
        }
        dest.writeString(status)
        dest.writeString(text)
        dest.writeString(category)
        dest.writeString(type)
        dest.writeString(timeSlot)
        dest.writeString(scheduledTime)
        // currentValue and targetValue are non-null ints, so they are written with no presence
        // flag.
        dest.writeInt(currentValue)
        dest.writeInt(targetValue)

        if (done == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (done!!) 1 else 0)
        }
        dest.writeString(timeSlotDisplay)

        if (pastDue == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (pastDue!!) 1 else 0)
        }

        if (automatic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (automatic!!) 1 else 0)
        }
        // These three strings are also the last values the constructor reads; a new field must go
        // at the same position in both places.
        dest.writeString(supplementName)
        dest.writeString(supplementId)
        dest.writeString(notes)
    }

    /**
     * Returns 0 because nothing here is a file descriptor or another object that needs a content
     * flag.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Task> {
            override fun createFromParcel(parcel: Parcel): Task {
                return Task(parcel)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<Task?> {
                return arrayOfNulls(size)
            }
        }
    }

}
