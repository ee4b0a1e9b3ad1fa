/*
 * Holds the body of a login reply, which Gson builds from JSON: the signed-in user's profile, the
 * assigned doctor's and coach's contact and chat details, a medical warning flag with its message,
 * and several feature switches. Dates, the time zone and height arrive as raw strings and are not
 * parsed here.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class LoginResponse(
    @Expose
    @SerializedName("id")
    var id: String,
    @Expose
    @SerializedName("firstName")
    var firstName: String,
    @Expose
    @SerializedName("lastName")
    var lastName: String,
    @Expose
    @SerializedName("login")
    var login: String,
    @Expose
    @SerializedName("doctorLogin")
    var doctorLogin: String,
    @Expose
    @SerializedName("doctorName")
    var doctorName: String,
    @Expose
    @SerializedName("doctorPhonenumber")
    var doctorPhonenumber: String,
    @Expose
    @SerializedName("coachLogin")
    var coachLogin: String,
    @Expose
    @SerializedName("coachName")
    var coachName: String,
    @Expose
    @SerializedName("coachPhonenumber")
    var coachPhonenumber: String,
    @Expose
    @SerializedName("medicalHotline")
    var medicalHotline: String,
    @Expose
    @SerializedName("medicalWarning")
    var medicalWarning: Boolean,
    @Expose
    @SerializedName("medicalWarningMessage")
    var medicalWarningMessage: String,
    @Expose
    @SerializedName("enrollmentDate")
    var enrollmentDate: String,
    @Expose
    @SerializedName("timeZoneId")
    var timeZoneId: String,
    @Expose
    @SerializedName("gender")
    var gender: String,
    @Expose
    @SerializedName("dateOfBirth")
    var dateOfBirth: String,
    @Expose
    @SerializedName("height")
    var height: String,
    @Expose
    @SerializedName("clinicMirroring")
    var clinicMirroring: Boolean,
    @Expose
    @SerializedName("sourceUserName")
    var sourceUserName: Boolean,
    @Expose
    @SerializedName("enrollmentDay")
    var enrollmentDay: String,
    @Expose
    @SerializedName("demo")
    var demo: Boolean,
    @Expose
    @SerializedName("newNutritionEnabled")
    var newNutritionEnabled: Boolean,
    @Expose
    @SerializedName("nutritionV2Enabled")
    var nutritionV2Enabled: Boolean,
    @Expose
    @SerializedName("doctorChatUserName")
    var doctorChatUserName: String,
    @Expose
    @SerializedName("coachChatUserName")
    var coachChatUserName: String,
    @Expose
    @SerializedName("chatUserName")
    var chatUserName: String,
    @Expose
    @SerializedName("ampenabled")
    var ampenabled: Boolean,
    @Expose
    @SerializedName("name")
    var name: String
)
