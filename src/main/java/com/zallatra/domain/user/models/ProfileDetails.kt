/*
 * Holds one user's profile in a single data class. Most fields are nullable with no default, so
 * callers must pass them, even if only as null.
 */
package com.zallatra.domain.user.models

/**
 * Only id and firstName are read-only. Because equals, hashCode and copy use every constructor
 * property, changing any var changes equality.
 */
data class ProfileDetails(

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
        var suspended: Boolean,
        var region: String?,
        var status: ClientStatus = ClientStatus.ACTIVE,
        var reactivationDate: String?,
        var token: String?,
        var unitSystem: String?,
        var doctorName: String?,
        var doctorPhonenumber: String?,
        var currentDiabetesInReversal: Boolean = false,
        var latestDiabetesInReversalTime: String?,
        var activationDate: String? = null,
        var cuisines: List<String>? = null,
        var preferenceType: String? = null,
)
