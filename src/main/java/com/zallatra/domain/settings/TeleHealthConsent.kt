/*
 * Looks up the region from the IP address and, for each successful result, opens the telehealth
 * consent link from SupportRepository through WebBrowserService; the region value itself is never
 * used.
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

class TeleHealthConsent @Inject constructor(
    private val getRegionFromIp: GetRegionFromIp,
    private val webService: WebBrowserService,
    private val repository: SupportRepository
) : Usecase<Unit, Unit> {
    /**
     * Because collect suspends until the flow completes, invoke returns only after the region
     * lookup flow ends.
     */
    override suspend fun invoke(param: Unit) =
        getRegionFromIp().collect {
            when (it) {
                is Outcome.Success -> webService.openLink(repository.teleHealthConsent)
                // A failed region lookup is ignored
                is Outcome.Error -> {}
            }
        }

}
