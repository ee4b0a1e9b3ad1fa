/*
 * Wipes stored crypto state in one use-case call. It clears the encrypted data in
 * CryptoPreferences first, then the key store held by CryptoService.
 */
package com.zallatra.domain.crypto

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.crypto.service.CryptoService

import javax.inject.Inject

class ClearCryptoKeys @Inject constructor(
    private val authService: CryptoService,
    private val cryptoPreferences: CryptoPreferences
) : Usecase<Unit, Unit> {

    override suspend operator fun invoke(param: Unit) {
        cryptoPreferences.clearEncryptedData()
        authService.clearKeyStore()
    }
}
