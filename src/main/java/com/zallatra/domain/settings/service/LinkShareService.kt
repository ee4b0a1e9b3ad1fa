/*
 * Declares a suspending contract for sharing a URL with a title and an optional name.
 */
package com.zallatra.domain.settings.service

interface LinkShareService {
    suspend fun shareLink(url: String, title: String, name: String?)
}
