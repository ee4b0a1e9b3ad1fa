/*
 * Carries one insight that Gson reads from JSON, and passes it between Android components as a
 * Parcelable. writeToParcel and CREATOR handle the same nine fields in the same order, so the two
 * lists must change together.
 */
package com.brabenex.network.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class PlanInsight(

    @SerializedName("nutritionInsightId")
    @Expose
    var nutritionInsightId: Long = 0,

    @SerializedName("clientId")
    @Expose
    var clientId: Int = 0,

    @SerializedName("message")
    @Expose
    var message: String? = "",

    @SerializedName("description")
    @Expose()
    var description: String?,

    @SerializedName("actionMessage")
    @Expose
    var actionMessage: String?,

    @SerializedName("type")
    @Expose()
    var type: String?,

    @SerializedName("icon")
    @Expose()
    var icon: String?,

    @SerializedName("sentiment")
    @Expose()
    var sentiment: String?,

    @SerializedName("emphasis")
    @Expose()
    var emphasis: String?
) : Parcelable {

    /**
     * Writes the Long, the Int, then the seven nullable strings in constructor order.
     * createFromParcel reads them back by position, so any reorder or new field here that is not
     * matched there shifts every later value.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(nutritionInsightId)
        out.writeInt(clientId)
        out.writeString(message)
        out.writeString(description)
        out.writeString(actionMessage)
        out.writeString(type)
        out.writeString(icon)
        out.writeString(sentiment)
        out.writeString(emphasis)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, it becomes the static CREATOR field that the
     * Parcelable framework looks up.
     */
    companion object CREATOR : Parcelable.Creator<PlanInsight> {
        override fun createFromParcel(parcel: Parcel): PlanInsight {
            return PlanInsight(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        /**
         * Returns a null-filled array of the requested size, which the framework fills when it
         * unparcels arrays.
         */
        override fun newArray(size: Int): Array<PlanInsight?> {
            return arrayOfNulls(size)
        }
    }
}
