/*
 * Sends a support email by pairing the repository's customerSupport value with the caller's text
 * into EmailData, then handing that to EmailService.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.models.EmailData
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.EmailService

import javax.inject.Inject

class EmailCustomerSupport @Inject constructor(
    private val emailService: EmailService,
    private val repository: SupportRepository
) : Usecase<String, Unit> {
    override suspend operator fun invoke(param: String) {
        // param goes in as the second EmailData argument.
        val emailData = EmailData(repository.customerSupport, param)
        emailService.sendEmail(emailData)
    }
}
