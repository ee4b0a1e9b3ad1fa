package com.brabenex.network.response

/**
 * A critical warning for the member, shown on the dashboard.
 */
data class NotificationModel(
    val id: Long?,
    val message: String?,
)
