package com.zallatra.domain.app

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.crypto.repository.CryptoPreferences
import javax.inject.Inject

/**
 * The stored encrypted token, or null when biometric login was never set up.
 */
class GetEncryptedData @Inject constructor(
    private val cryptoPreferences: CryptoPreferences
) : Usecase<Unit, EncryptedData?> {

    override suspend fun invoke(param: Unit): EncryptedData? = cryptoPreferences.getEncryptedData()
}
