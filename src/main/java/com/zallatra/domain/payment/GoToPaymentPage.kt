package com.zallatra.domain.payment

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.settings.service.WebBrowserService

import javax.inject.Inject

import kotlinx.coroutines.flow.collect

/**
 * This usecase gets the shared pending invoice URL for payment and redirect to
 * required payment page in web browser.
 */
class GoToPaymentPage @Inject constructor(
    val webService: WebBrowserService,
    private val getPendingInvoiceUrl: GetPendingInvoiceUrl
) : Usecase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        // Each emitted outcome opens at most one link.
        getPendingInvoiceUrl.invoke().collect { outcome ->
            when (outcome) {
                is Outcome.Success ->
                    if (outcome.value.isNotEmpty()) {
                        webService.openLink(outcome.value)
                    } else { //if URL is empty then redirect to home page of the website
                        // An empty URL falls back to the fixed site home page.
                        webService.openLink("https://www.sample-clinic.example")
                    }

                is Outcome.Error -> { /**Do nothing**/
                }
                else -> {}
            }
        }
    }
}
