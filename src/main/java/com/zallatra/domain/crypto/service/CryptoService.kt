/*
 * Declares the cipher workflow. A caller first obtains a Cipher, initialized either for encryption
 * from a key name or for decryption from DecryptInfo, and then passes that same Cipher to
 * encryptData or decryptData. Each of these four calls wraps its result in an Outcome inside a
 * Flow.
 */
package com.zallatra.domain.crypto.service

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.model.DecryptInfo
import com.zallatra.domain.crypto.model.EncryptedData

import javax.crypto.Cipher

import kotlinx.coroutines.flow.Flow

/**
 * Every call returns a Flow of Outcome.
 */
interface CryptoService {
    fun clearKeyStore()

    suspend fun getInitializedCipherForEncryption(
        keyName: String
    ): Flow<Outcome<Cipher>>

    suspend fun getInitializedCipherForDecryption(
        decryptInfo: DecryptInfo
    ): Flow<Outcome<Cipher>>

    suspend fun encryptData(
        plaintext: String,
        cipher: Cipher
    ): Flow<Outcome<EncryptedData>>

    /**
     * Takes raw ciphertext bytes and yields the recovered plaintext as a String.
     */
    suspend fun decryptData(
        ciphertext: ByteArray,
        cipher: Cipher
    ): Flow<Outcome<String>>

}
