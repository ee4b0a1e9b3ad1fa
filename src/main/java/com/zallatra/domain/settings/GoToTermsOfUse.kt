/*
 * Opens the region's legal terms in the browser. For a successful region lookup by IP, the value
 * "INDIA" opens the repository's EULA and any other value opens its general terms of use. Error
 * results are dropped without opening anything.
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
 * Go to terms of use usecase
 */
class GoToTermsOfUse @Inject constructor(
    private val getRegionFromIp: GetRegionFromIp,
    private val webService: WebBrowserService,
    private val repository: SupportRepository
) : Usecase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        // Each Success the flow emits opens a page, and invoke suspends until the flow completes.
        getRegionFromIp().collect {
            when (it) {
                is Outcome.Success -> {
                    // This is an exact, case-sensitive match: "india" would open termsOfUse.
                    if (it.value == "INDIA") {
                        webService.openLink(repository.eula)
                    } else {
                        webService.openLink(repository.termsOfUse)
                    }
                }
                is Outcome.Error -> {
                    // Errors are ignored
                }
            }
        }
    }
}
