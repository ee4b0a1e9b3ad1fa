/*
 * Log text for a member id; a null id prints as "null".
 */
package com.zallatra.twilio.android.voice.repository

class MemberIdMessage(private val userId: Any?) : () -> String  {
    override fun invoke(): String = "member_id: $userId"
}
