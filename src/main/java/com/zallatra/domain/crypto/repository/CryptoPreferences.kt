/*
 * Declares persisted crypto state: an encrypted key, a suspend-accessed encrypted payload, lockout
 * time, user email and a first-time flag.
 */
package com.zallatra.domain.crypto.repository

import com.zallatra.domain.crypto.model.EncryptedData

interface CryptoPreferences {
    var encryptedKey : String?
    suspend fun setEncryptedData(cipherData: EncryptedData)
    suspend fun getEncryptedData() : EncryptedData?
    fun clearEncryptedData()
    fun clearKeys()
    var lockoutTime : Long?
    var userEmail: String?
    var firstTimeFlag : Boolean?
}
