/*
 * Log text for a callee id; a null id prints as "null".
 */
package com.zallatra.twilio.android.voice.repository

class CalleeIdMessage(private val userId: Any?) :  () -> String{
    override fun invoke(): String = "callee id: $userId"
}
