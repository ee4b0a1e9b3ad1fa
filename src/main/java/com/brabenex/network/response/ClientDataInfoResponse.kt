/*
 * Holds a client's profile as read from JSON: identity, care-team and coordinator contacts, chat
 * user names, sensor models and sync times, suspension and status flags, and locale settings. Gson
 * fills the mutable properties by serialized name, so a key missing from the payload leaves the
 * property at its initial value. Most properties start null, while a few start at an empty string,
 * 0.0, false or ClientStatus.ACTIVE.
 */
package com.brabenex.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zallatra.domain.user.models.ClientStatus

class ClientDataInfoResponse {

    @SerializedName("firstName")
    @Expose
    var firstName: String? = null

    /**
     * login, gender and dateOfBirth start as empty strings rather than null, so a missing key
     * gives "" here but null for the other strings.
     */
    @SerializedName("login")
    @Expose
    var login: String? = ""

    @SerializedName("gender")
    @Expose
    var gender: String? = ""

    @SerializedName("dateOfBirth")
    @Expose
    var dateOfBirth: String? = ""

    /**
     * A missing key leaves 0.0, which cannot be told apart from a real zero height.
     */
    @SerializedName("height")
    @Expose
    var height: Double? = 0.0

    @SerializedName("activationDate")
    @Expose
    var activationDate: String? = null

    @SerializedName("id")
    @Expose
    var id: Int? = null

    @SerializedName("platformUrl")
    @Expose
    var platformUrl: String? = null

    @SerializedName("coachName")
    @Expose
    var coachName: String? = null

    @SerializedName("coachLogin")
    @Expose
    var coachLogin: String? = null

    @SerializedName("coachPhonenumber")
    @Expose
    var coachPhonenumber: String? = null

    @SerializedName("clinicMirroring")
    @Expose
    var clinicMirroring: Boolean? = null

    /**
     * Declared as ArrayList, so Gson builds a mutable list here, as it also does for
     * selfRegistrationSensorModels.
     */
    @SerializedName("registeredSensorModels")
    @Expose
    var registeredSensorModels: ArrayList<String>? = null

    /**
     * Typed Any, so Gson stores whatever the JSON holds: a string, a Double for numbers, a
     * boolean, a map for objects or a list.
     */
    @SerializedName("sourceUserName")
    @Expose
    var sourceUserName: Any? = null

    @SerializedName("timeZoneId")
    @Expose
    var timeZoneId: String? = null

    @SerializedName("unitSystem")
    @Expose
    var unitSystem: String? = null

    @SerializedName("medicalWarning")
    @Expose
    var medicalWarning: Boolean? = null

    @SerializedName("medicalWarningMessage")
    @Expose
    var medicalWarningMessage: String? = null

    @SerializedName("name")
    @Expose
    var name: String? = null

    @SerializedName("doctorName")
    @Expose
    var doctorName: String? = null

    @SerializedName("doctorPhonenumber")
    @Expose
    var doctorPhonenumber: String? = null

    @SerializedName("doctorLogin")
    @Expose
    var doctorLogin: String? = null

    /**
     * Read from its own key, separate from newNutritionEnabled; nothing here combines the two
     * flags.
     */
    @SerializedName("nutritionV2Enabled")
    @Expose
    var nutritionV2Enabled: Boolean? = null

    @SerializedName("coordinatorName")
    @Expose
    var coordinatorName: String? = null

    @SerializedName("coordinatorMobileNumber")
    @Expose
    var coordinatorMobileNumber: String? = null

    @SerializedName("cuisines")
    @Expose
    var cuisines: List<String>? = null

    @SerializedName("lastName")
    @Expose
    var lastName: String? = null

    @SerializedName("demo")
    @Expose
    var demo: Boolean? = null

    @SerializedName("enrollmentDate")
    @Expose
    var enrollmentDate: String? = null

    @SerializedName("enrollmentDay")
    @Expose
    var enrollmentDay: String? = null

    /**
     * suspended and currentDiabetesInReversal are non-null Booleans starting at false; Gson keeps
     * false when the key is missing or its value is null.
     */
    @SerializedName("suspended")
    @Expose
    var suspended: Boolean = false

    @SerializedName("latestDiabetesInReversalTime")
    @Expose
    var latestDiabetesInReversalTime: String? = null

    @SerializedName("currentDiabetesInReversal")
    @Expose
    var currentDiabetesInReversal: Boolean = false

    @SerializedName("chatServerDomain")
    @Expose
    var chatServerDomain: String? = null

    @SerializedName("doctorChatUserName")
    @Expose
    var doctorChatUserName: String? = null

    @SerializedName("coachChatUserName")
    @Expose
    var coachChatUserName: String? = null

    @SerializedName("chatUserName")
    @Expose
    var chatUserName: String? = null

    /**
     * The JSON key latestCgmSyncTime is read into lastCgmSyncTime, so the key and the property
     * name differ.
     */
    @SerializedName("latestCgmSyncTime")
    @Expose
    var lastCgmSyncTime: String? = null

    /**
     * The JSON key latestWatchSyncTime fills lastActivityTrackerSyncTime.
     */
    @SerializedName("latestWatchSyncTime")
    @Expose
    var lastActivityTrackerSyncTime: String? = null

    @SerializedName("coachUserId")
    @Expose
    var coachUserId: Long? = null

    @SerializedName("newNutritionEnabled")
    @Expose
    var newNutritionEnabled: Boolean? = null

    @SerializedName("reactivationDate")
    @Expose
    var reactivationDate: String? = null

    @SerializedName("selfRegistrationSensorModels")
    @Expose
    var selfRegistrationSensorModels: ArrayList<String>? = null

    @SerializedName("region")
    @Expose
    var region: String? = null

    /**
     * A missing key leaves ACTIVE, but an explicit null or an enum name Gson does not recognise
     * writes null despite the non-null type.
     */
    @SerializedName("status")
    @Expose
    var status: ClientStatus = ClientStatus.ACTIVE

    @SerializedName("token")
    @Expose
    var token: String? = null

    @SerializedName("ampenabled")
    @Expose
    var ampenabled: Boolean? = null

    @SerializedName("medicalHotline")
    @Expose
    var medicalHotline: String? = null

}
