/*
 * Opens a web page through WebBrowserService, reading the address from SupportRepository each time
 * invoke runs rather than at construction.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.WebBrowserService

import javax.inject.Inject

class GoToLearnMore @Inject constructor(
    private val webService: WebBrowserService,
    private val repository: SupportRepository
): Usecase<Unit, Unit> {

    /**
     * param is Unit and unused; the link always comes from repository.twinHealthWebSite.
     */
    override suspend operator fun invoke(param: Unit) {
        // A change to the repository value shows up on the next call.
        webService.openLink(repository.twinHealthWebSite)
    }
}
