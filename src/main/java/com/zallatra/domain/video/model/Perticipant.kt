/*
 * Immutable value pairing a participant's sid with its identity; equality compares both.
 */
package com.zallatra.domain.video.model

data class Perticipant(
    val sid: String,
    val identity: String
)
