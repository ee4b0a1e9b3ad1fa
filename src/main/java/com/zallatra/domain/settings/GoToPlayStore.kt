/*
 * Opens the Play Store for whatever string the caller passes, handing the work to
 * OpenPlayStoreService.
 */
package com.zallatra.domain.settings

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.settings.repository.SupportRepository
import com.zallatra.domain.settings.service.OpenPlayStoreService

import javax.inject.Inject

class GoToPlayStore @Inject constructor(
    private val openPlayStoreService: OpenPlayStoreService,
    private val repository: SupportRepository
): Usecase<String, Unit>{
    override suspend operator fun invoke(param: String) {
        // No validation happens here, so an empty or malformed param reaches the service as is.
        openPlayStoreService.openPlayStore(param)
    }
}
