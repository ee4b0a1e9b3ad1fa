package com.brabenex.network.response

/**
 * A critical warning for the member, shown on the dashboard. A doctor's message carries its
 * category (such as MEDICATION_CHANGE), a subject naming the doctor ("... from Dr. X") and, for a
 * lab report comment, the report's url.
 */
data class NotificationModel(
    val id: Long?,
    val message: String?,
    val subject: String? = null,
    val category: String? = null,
    val url: String? = null,
)
