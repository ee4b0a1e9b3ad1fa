/*
 * Carries one client's profile as a plain data holder: identity and enrollment, status, the
 * assigned doctor's and coach's contact details, feature flags, sensor models and sync timestamps,
 * with lastActivityTrackerSyncTime read from the JSON key latestWatchSyncTime.
 */
package com.zallatra.rest.android.model

import com.google.gson.annotations.SerializedName
import com.zallatra.domain.user.models.ClientStatus

/**
 * Several parameters have no default, so there is no no-argument constructor; Gson's reflective
 * adapter then creates instances without calling the constructor, so defaults such as status
 * ACTIVE or currentDiabetesInReversal false are not applied when a key is missing. Most properties
 * are var, so changing one changes equals and hashCode.
 */
data class ClientData(
	val id: Int?,
	val firstName: String?,
	var lastName: String?,
	var login: String? = "",
	var sourceUserName: Any?,
	var enrollmentDate: String?,
	var timeZoneId: String?,
	var gender: String? = "",
	var dateOfBirth: String? = "",
	var height: Double? = 0.0,
	var chatUserName: String?,
	var enrollmentDay: String?,
	var region: String?,
	var status: ClientStatus = ClientStatus.ACTIVE,
	var reactivationDate: String?,
	var token: String?,
	var unitSystem: String?,
	var name: String?,
	var suspended: Boolean,
	var doctorLogin: String?,
	var doctorName: String?,
	var doctorChatUserName: String?,
	var doctorPhonenumber: String?,
	// Coach information
	var coachUserId: Long?,
	var coachLogin: String?,
	var coachName: String?,
	var coachChatUserName: String?,
	var coachPhonenumber: String?,

	var medicalHotline: String?,

	var medicalWarning: Boolean?,
	var medicalWarningMessage: String?,

	var clinicMirroring: Boolean?,
	var newNutritionEnabled: Boolean?,
	var nutritionV2Enabled: Boolean?,
	var ampenabled: Boolean?,
	var selfRegistrationSensorModels: ArrayList<String>?,
	var registeredSensorModels: ArrayList<String>?,
	@SerializedName("latestWatchSyncTime")
	var lastActivityTrackerSyncTime: String?,
	var lastCgmSyncTime: String?,
	var platformUrl: String?,
	var chatServerDomain: String?,
	var demo: Boolean?,
	var currentDiabetesInReversal: Boolean = false,
	var latestDiabetesInReversalTime: String? = null,
	var activationDate: String? = null,
	var cuisines: List<String>? = null,
	var preferenceType: String? = null
)
