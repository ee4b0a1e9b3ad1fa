/*
 * Describes one scheduled item with its time slot, status flags and optional readings. Every
 * property is nullable, so a missing JSON key simply leaves null. Reading values are typed Any, so
 * their runtime type depends on what the JSON holds.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class MedicineCallResponse {
    @Expose
    @SerializedName("text")
    var text: String? = null

    @Expose
    @SerializedName("status")
    var status: String? = null

    /**
     * done, pastDue and completed are separate flags, and each stays null rather than false when
     * its key is absent.
     */
    @Expose
    @SerializedName("done")
    var done: Boolean? = null

    @Expose
    @SerializedName("pastDue")
    var pastDue: Boolean? = null

    @Expose
    @SerializedName("completed")
    var completed: Boolean? = null

    @Expose
    @SerializedName("timeSlot")
    var timeSlot: String? = null

    @Expose
    @SerializedName("scheduledTime")
    var scheduledTime: String? = null

    @Expose
    @SerializedName("type")
    var type: String? = null

    @Expose
    @SerializedName("id")
    var id: Int? = null

    @Expose
    @SerializedName("timeSlotDisplay")
    var timeSlotDisplay: String? = null

    /**
     * Gson fills an Any property from the JSON shape: a number becomes a Double, so 120 reads back
     * as 120.0, and an object becomes a map.
     */
    @Expose
    @SerializedName("readingId")
    var readingId: Any? = null

    @Expose
    @SerializedName("editorRole")
    var editorRole: Any? = null

    @Expose
    @SerializedName("glucose")
    var glucose: Any? = null

    @Expose
    @SerializedName("systolic")
    var systolic: Any? = null

    @Expose
    @SerializedName("diastolic")
    var diastolic: Any? = null

    @Expose
    @SerializedName("weight")
    var weight: Any? = null

    @Expose
    @SerializedName("hba1c")
    var hba1c: Any? = null

    @Expose
    @SerializedName("ketone")
    var ketone: Any? = null

    @Expose
    @SerializedName("targetValue")
    var targetValue: Any? = null

    @Expose
    @SerializedName("currentValue")
    var currentValue: Any? = null

    @Expose
    @SerializedName("category")
    var category: String? = null

    @Expose
    @SerializedName("automatic")
    var automatic: Boolean? = null
}
