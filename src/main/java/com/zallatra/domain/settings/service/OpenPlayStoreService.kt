/*
 * Declares a suspending contract for opening the Play Store page of a package name.
 */
package com.zallatra.domain.settings.service

interface OpenPlayStoreService {
    suspend fun openPlayStore(packageName: String)
}
