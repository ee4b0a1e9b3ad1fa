/*
 * Declares a suspending contract for opening a URL in a web browser.
 */
package com.zallatra.domain.settings.service

interface WebBrowserService {
    suspend fun openLink(url: String)
}
