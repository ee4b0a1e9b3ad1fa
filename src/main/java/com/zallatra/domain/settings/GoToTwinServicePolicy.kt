package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.WebBrowserService

import javax.inject.Inject

/**
 * Go to twin service policy usecase
 */
class GoToTwinServicePolicy @Inject constructor(
    private val webService: WebBrowserService,
    private val repository: SupportRepository
) : Usecase<Unit, Unit> {

    /***
     * Opens twin service policy page
     * @param param - unused
     */
    override suspend fun invoke(param: Unit) {
        // Unlike the privacy policy and terms of use, this link skips the region lookup and always
        // opens the same page.
        webService.openLink(repository.twinServicePolicy)
    }
}
