/*
 * Use case that returns the lockout time kept in crypto preferences, and passes a null value on
 * unchanged.
 */
package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.crypto.repository.CryptoPreferences
import javax.inject.Inject

class GetLockoutTime @Inject constructor(
    private val cryptoPreferences: CryptoPreferences
) : Usecase<Unit, Long?> {

    override suspend fun invoke(param: Unit): Long? = cryptoPreferences.lockoutTime
}
