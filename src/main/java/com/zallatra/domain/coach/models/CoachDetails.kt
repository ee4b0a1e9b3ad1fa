package com.zallatra.domain.coach.models

/**
 * The member's coach: coachLogin is the chat login (user@chat server), coachChatName the chat
 * user name.
 */
data class CoachDetails(
    val coachId: Long,
    val coachLogin: String?,
    val coachName: String?,
    val coachChatName: String = "",
    val coachPhoneNumber: String?,
)
