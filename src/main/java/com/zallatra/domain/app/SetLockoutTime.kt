/*
 * Assigns the given Long to the lockout time in crypto preferences, storing it without any range
 * check.
 */
package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.crypto.repository.CryptoPreferences
import javax.inject.Inject

class SetLockoutTime @Inject constructor(
    private val cryptoPreferences: CryptoPreferences
): Usecase<Long, Unit> {

    override suspend fun invoke(param: Long) {
        cryptoPreferences.lockoutTime = param
    }

}
