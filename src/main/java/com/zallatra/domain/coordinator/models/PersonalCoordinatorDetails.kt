/*
 * Coordinator record with an immutable id and mutable contact fields; the chat name may be omitted
 * at construction.
 */
package com.zallatra.domain.coordinator.models

data class PersonalCoordinatorDetails(
    val coordinatorId: Long,
    var coordinatorName: String?,
    var coordinatorChatName : String = "",
    var coordinatorMobileNumber: String?,
)
