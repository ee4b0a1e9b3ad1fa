package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.service.WebBrowserService

import javax.inject.Inject

/**
 * Use case shall launch a web browser
 * @consumes uiString which contains the URL to launch
 */
class LaunchBrowser @Inject constructor(
    private val webBrowserService: WebBrowserService
) : Usecase<String, Unit> {
    override suspend fun invoke(param: String) {
        // The URL is handed to the service as given; this use case neither checks nor rewrites it.
        return webBrowserService.openLink(param)
    }
}
