/*
 * Declares a suspending contract for placing a phone call to a numeric number.
 */
package com.zallatra.domain.settings.service

interface PhoneService {
    suspend fun makeACall(number: Long)
}
