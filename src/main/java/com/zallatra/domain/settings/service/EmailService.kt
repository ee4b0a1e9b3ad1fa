/*
 * Declares a suspending contract for sending an email described by EmailData.
 */
package com.zallatra.domain.settings.service

import com.zallatra.domain.settings.models.EmailData

interface EmailService {
    suspend fun sendEmail(data: EmailData)
}
