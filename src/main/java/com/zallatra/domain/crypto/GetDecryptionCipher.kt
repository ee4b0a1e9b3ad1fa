/*
 * Gets a Cipher for decryption from CryptoService, passing the key name and initialization vector
 * held in DecryptInfo. The result arrives as a Flow of Outcome, with no further handling here.
 */
package com.zallatra.domain.crypto

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.DecryptInfo
import com.zallatra.domain.crypto.service.CryptoService

import javax.crypto.Cipher
import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetDecryptionCipher @Inject constructor(
    private val authService: CryptoService
) : Usecase<DecryptInfo, Flow<Outcome<Cipher>>> {

    override suspend operator fun invoke(param: DecryptInfo): Flow<Outcome<Cipher>> {
        return authService.getInitializedCipherForDecryption(param)
    }
}
