/*
 * Opens a region-specific privacy policy page in the browser, using the region found from the
 * device's IP address. Each successful region result opens the India link when the value is
 * exactly "INDIA" and the US link otherwise. An error result opens nothing.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.app.GetRegionFromIp
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.WebBrowserService
import kotlinx.coroutines.flow.collect

import javax.inject.Inject

/**
 * Go to privacy policy usecase
 */
class GoToPrivacyPolicy @Inject constructor(
    private val getRegionFromIp: GetRegionFromIp,
    private val webService: WebBrowserService,
    private val repository: SupportRepository
) : Usecase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        // collect suspends until the region flow completes, so invoke returns only after that, and
        // every Success emission opens a page.
        getRegionFromIp().collect {
            when (it) {
                is Outcome.Success -> {
                    // The match is exact and case-sensitive, so "India" or "IN" falls through to
                    // the US link.
                    if (it.value == "INDIA") {
                        webService.openLink(repository.privacyPolicyIN)
                    } else {
                        webService.openLink(repository.privacyPolicyUS)
                    }
                }
                is Outcome.Error -> {
                    // Errors are ignored
                }
            }
        }
    }
}
