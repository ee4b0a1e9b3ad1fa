/*
 * Holds one call's identifiers and invite bytes; data-class equality compares inviteParcel by
 * array reference, not by content.
 */
package com.zallatra.domain.voice.model

data class Caller(val callSid: String,
                  val from: String,
                  val to: String,
                  val inviteParcel: ByteArray,
                  val startTime: Long = 0)
