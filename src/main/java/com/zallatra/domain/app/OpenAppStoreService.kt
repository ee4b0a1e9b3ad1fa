/*
 * A use case that hands its string parameter straight to the app store service's openStore call
 * and returns nothing.
 */
package com.zallatra.domain.app

import com.zallatra.domain.app.services.AppStoreService
import com.zallatra.domain.base.Usecase
import javax.inject.Inject

class OpenAppStoreService @Inject constructor(
    private val appStoreService: AppStoreService,
) : Usecase<String, Unit> {

    override suspend operator fun invoke(param: String) {
        appStoreService.openStore(param)
    }

}
