/*
 * Gets a Cipher for encryption from CryptoService by passing the single String argument straight
 * through. The result is returned as a Flow of Outcome.
 */
package com.zallatra.domain.crypto

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.service.CryptoService

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetEncryptionCipher @Inject constructor(private val authService: CryptoService) :
    Usecase<String, Flow<Outcome<Cipher>>> {

    override suspend operator fun invoke(param: String): Flow<Outcome<Cipher>> {
        return authService.getInitializedCipherForEncryption(param)
    }
}
