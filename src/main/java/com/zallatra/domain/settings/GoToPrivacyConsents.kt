/*
 * Opens the privacy consents page only after the region lookup reports success, collecting the
 * GetRegionFromIp flow and reacting to each Outcome it emits.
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

class GoToPrivacyConsents @Inject constructor(
    private val getRegionFromIp: GetRegionFromIp,
    val webService: WebBrowserService,
    val repository: SupportRepository
): Usecase<Unit, Unit> {
    override suspend operator fun invoke(param: Unit) {
        // invoke suspends until this flow completes, and every Success it emits opens the link
        // again.
        getRegionFromIp.invoke().collect {
            when(it){
                is Outcome.Success ->{
                    // Success alone decides whether the link opens.
                    webService.openLink(repository.privacyConsents)
                }
                is Outcome.Error -> {

                }
            }
        }
    }
}
