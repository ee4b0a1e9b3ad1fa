/*
 * Encrypts a plaintext string with a Cipher supplied by the caller. It delegates to CryptoService,
 * whose Flow emits an Outcome carrying the EncryptedData result.
 */
package com.zallatra.domain.crypto

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.crypto.service.CryptoService

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class EncryptData @Inject constructor(
    private val authService: CryptoService
) : Usecase<EncryptData.Data, Flow<Outcome<EncryptedData>>> {

    override suspend operator fun invoke(param: Data): Flow<Outcome<EncryptedData>> {
        return authService.encryptData(param.plaintext, param.cipher)
    }

    /**
     * Pairs the plaintext with its cipher because Usecase accepts only a single parameter.
     */
    data class Data(val plaintext: String, val cipher: Cipher)
}
