/*
 * Decrypts a ciphertext with a Cipher supplied by the caller. It passes both to CryptoService and
 * returns that service's Flow of Outcome<String> unchanged.
 */
package com.zallatra.domain.crypto

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.service.CryptoService

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class DecryptData @Inject constructor(
    private val authService: CryptoService
) : Usecase<DecryptData.Data, Flow<Outcome<String>>> {

    override suspend operator fun invoke(param: Data): Flow<Outcome<String>> {
        return authService.decryptData(param.cipherText, param.cipher)
    }

    /**
     * Usecase takes one parameter, so the two inputs travel together here. As in any data class,
     * equality compares the cipherText array by reference.
     */
    data class Data(val cipherText: ByteArray, val cipher: Cipher)
}
