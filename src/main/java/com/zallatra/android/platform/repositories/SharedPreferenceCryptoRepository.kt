/*
 * Keeps the crypto vault's values in one shared-preferences file, with each private property
 * delegated to sharedPreferences through the string, long_ and bool helpers and each public
 * override passing straight through to them. Encrypted data is turned to JSON with Gson and read
 * or written on the io context. clearEncryptedData drops only the key and the cipher text, while
 * clearKeys wipes the whole file.
 */
package com.zallatra.android.platform.repositories

import android.content.Context
import com.google.gson.Gson
import com.zallatra.android.platform.internal.bool
import com.zallatra.android.platform.internal.long_
import com.zallatra.android.platform.internal.string
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.crypto.repository.CryptoPreferences
import javax.inject.Inject
import kotlinx.coroutines.withContext

class SharedPreferenceCryptoRepository @Inject constructor(
  context: Context,
  private val coroutineContextFacade: CoroutinesContextFacade
) : SharePreferencesRepository(context, PREFS_NAME), CryptoPreferences {

  private var cryptoKey by sharedPreferences.string(CRYPTO_KEY)
  private var cipherTextEncoded by sharedPreferences.string(CIPHER_TEXT)
  private var lockdownTime by sharedPreferences.long_(LOCKOUT_TIME)
  private var firstTime by sharedPreferences.bool(FIRST_TIME)
  private var email by sharedPreferences.string(USER_EMAIL)

  override var encryptedKey: String?
    get() = cryptoKey
    set(key) {
      cryptoKey = key
    }

  /**
   * Gson returns null for a null string, so this yields null when no cipher text has been stored
   * or after it has been cleared.
   */
  override suspend fun getEncryptedData(): EncryptedData? = withContext(coroutineContextFacade.io) {
    return@withContext Gson().fromJson(cipherTextEncoded, EncryptedData::class.java)
  }

  override suspend fun setEncryptedData(cipherData: EncryptedData) {
    withContext(coroutineContextFacade.io) {
      cipherTextEncoded = Gson().toJson(cipherData)
    }
  }

  override var lockoutTime: Long?
    get() = lockdownTime
    set(time) {
      lockdownTime = time
    }

  override var firstTimeFlag: Boolean?
    get() = firstTime
    set(firstTime) {
      this.firstTime = firstTime
    }

  override var userEmail: String?
    get() = email
    set(email) {
      this.email = email
    }

  override fun clearEncryptedData() {
    cryptoKey = null
    cipherTextEncoded = null
  }

  override fun clearKeys() {
    // The clear() below then removes every entry in the file, including the key, lockout time and
    // email, and apply writes that change asynchronously.
    cipherTextEncoded = null
    firstTime = null
    sharedPreferences.edit().clear().apply()
  }

  private companion object {
    const val PREFS_NAME = "user_vault"
    const val LOCKOUT_TIME = "lock"
    const val CIPHER_TEXT = "cipher"
    const val FIRST_TIME = "first"
    const val CRYPTO_KEY = "key"
    const val USER_EMAIL = "email"
  }
}
