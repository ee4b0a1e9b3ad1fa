/*
 * Builds AES ciphers and uses them to encrypt and decrypt UTF-8 strings. Each public call returns
 * a cold flow that emits one Outcome and runs on the io dispatcher. On API M and above, the
 * AES-GCM key lives in the Android keystore under the caller's key name and is created on first
 * use. Below M, an RSA pair under KEY_ALIAS wraps a random 16-byte AES key; its Base64 form is
 * kept in CryptoPreferences and unwrapped for an ECB cipher. Callers first obtain an initialized
 * cipher, then pass it to encryptData or decryptData.
 */
package com.zallatra.android.platform.service

import android.content.Context
import android.os.Build
import android.security.KeyPairGeneratorSpec
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.text.TextUtils
import android.util.Base64
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.crypto.exception.CryptoFailure
import com.zallatra.domain.crypto.model.DecryptInfo
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.crypto.service.CryptoService
import com.zallatra.logging.TwinLogger
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.math.BigInteger
import java.security.InvalidKeyException
import java.security.Key
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.SecureRandom
import java.util.Calendar
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.CipherOutputStream
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.security.auth.x500.X500Principal
import kotlinx.coroutines.flow.channelFlow
import kotlinx.coroutines.flow.flowOn

class AndroidCryptoService @Inject constructor(
    private val context: Context,
    private val cryptoPreferences: CryptoPreferences,
    private val coroutinesContextFacade: CoroutinesContextFacade
) : CryptoService {

    /**
     * Emits Success with a cipher ready for ENCRYPT_MODE, or Error wrapping a CipherInitFailure
     * when key lookup, key creation or init throws.
     */
    override suspend fun getInitializedCipherForEncryption(keyName: String) =
        channelFlow {
            TwinLogger.d { "get cipher for encryption" }
            try {
                getCipher().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        init(Cipher.ENCRYPT_MODE, getOrCreateSecretKey(keyName))
                    } else {
                        // Below M, each encryption request generates a new RSA pair and stores a
                        // newly wrapped AES key, so the returned cipher uses that new key rather
                        // than any earlier one.
                        generateKeysForAPILessThanM()
                        init(Cipher.ENCRYPT_MODE, getOrCreateSecretKeyLessThanM())
                    }
                }.also { send(Outcome.Success(it)) }

            } catch (e: Exception) {
                TwinLogger.e(error = e, message = { "Failed to init cipher" })
                // The KEY_ALIAS entry is deleted before the error is reported; on M and above this
                // removes the keyName key only when keyName equals that alias.
                clearKeyStore()
                send(
                    Outcome.Error(
                        "Failed to init cipher for encryption",
                        CryptoFailure.CipherInitFailure("Exception init cipher: ${e.message}")
                    )
                )
            }
        }.flowOn(coroutinesContextFacade.io)

    override suspend fun getInitializedCipherForDecryption(decryptInfo: DecryptInfo) =
        channelFlow {
            try {
                getCipher().apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // GCM decryption must be given the same IV used for encryption, along with
                        // the 128-bit tag length; the caller supplies that IV in DecryptInfo, for
                        // example the iv saved by encryptData.
                        init(
                            Cipher.DECRYPT_MODE,
                            getOrCreateSecretKey(decryptInfo.keyName),
                            GCMParameterSpec(AUTH_TAG_LENGTH, decryptInfo.initializationVector)
                        )
                    } else {
                        // A new wrapped key is generated only if none is stored yet; otherwise the
                        // stored one is unwrapped so earlier ciphertext stays readable. The IV in
                        // decryptInfo is not used on this path because ECB takes none.
                        if (TextUtils.isEmpty(cryptoPreferences.encryptedKey)) {
                            generateKeysForAPILessThanM()
                        }
                        init(Cipher.DECRYPT_MODE, getOrCreateSecretKeyLessThanM())
                    }
                }.also { send(Outcome.Success(it)) }
            } catch (e: Exception) {
                TwinLogger.e(error = e, message = { "Failed to init cipher" })
                clearKeyStore()
                send(
                    Outcome.Error(
                        "Failed to init cipher for decryption",
                        CryptoFailure.CipherInitFailure("Exception init cipher: ${e.message}")
                    )
                )
            }
        }.flowOn(coroutinesContextFacade.io)

    override suspend fun encryptData(plaintext: String, cipher: Cipher) =
        channelFlow {
            // Plaintext is encoded as UTF-8 to match decryptData. Exceptions from doFinal are not
            // caught here and reach the collector of the flow.
            cipher.doFinal(plaintext.toByteArray(charset("UTF-8")))
                .run {
                    // The IV is stored with the ciphertext because decryption must rebuild
                    // GCMParameterSpec from that exact IV. Below M the ECB cipher has none, so an
                    // empty one is stored.
                    val encryptedData = EncryptedData(this, cipher.iv ?: ByteArray(0))
                    // The result is saved in CryptoPreferences before it is emitted, so it is
                    // stored whether or not the caller uses the emitted value.
                    cryptoPreferences.setEncryptedData(encryptedData)
                    send(Outcome.Success(encryptedData))
                }
        }.flowOn(coroutinesContextFacade.io)

    override suspend fun decryptData(ciphertext: ByteArray, cipher: Cipher) =
        channelFlow {
            try {
                // The cipher must already be in DECRYPT_MODE from
                // getInitializedCipherForDecryption; with GCM, doFinal throws if the
                // authentication tag does not match, and the catch below turns that into an Error.
                send(Outcome.Success(String(cipher.doFinal(ciphertext), charset("UTF-8"))))
            } catch (e: Exception) {
                // Errors are logged and reported to the caller as an Outcome.Error.
                TwinLogger.e(error = e, message = { "Failed to decrypt data: ${e.cause}" })
                send(
                    Outcome.Error(
                        "Failed to decrypt data",
                        CryptoFailure.CipherInitFailure("Exception decrypt data: ${e.message}")
                    )
                )
            }
        }.flowOn(coroutinesContextFacade.io)

    private fun getCipher(): Cipher {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Cipher.getInstance("$ENCRYPTION_ALGORITHM/$ENCRYPTION_BLOCK_MODE/$ENCRYPTION_PADDING")
        } else {
            // Below M this returns an AES/ECB/PKCS7Padding cipher from the "BC" provider, for the
            // AES key that rsaDecryptKey unwraps; ECB takes no IV.
            Cipher.getInstance(AES_MODE_LESS_THAN_M, CIPHER_PROVIDER_NAME_ENCRYPTION_DECRYPTION_AES)
        }
    }

    private fun getOrCreateSecretKey(keyName: String): Key {
        // If Secretkey was previously created for that keyName, then grab and return it.
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE).apply { load(null) }
        keyStore.getKey(keyName, null)?.let { return it as SecretKey }

        // if you reach here, then a new SecretKey must be generated for that keyName
        val paramsBuilder = KeyGenParameterSpec.Builder(
            keyName,
            KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
        )
        paramsBuilder.apply {
            setBlockModes(ENCRYPTION_BLOCK_MODE)
            setEncryptionPaddings(ENCRYPTION_PADDING)
            // KEY_SIZE makes this a 256-bit AES key.
            setKeySize(KEY_SIZE)
            // The key is usable only after the user authenticates, which the caller has to arrange
            // around the returned cipher.
            setUserAuthenticationRequired(true)
        }

        val keyGenParams = paramsBuilder.build()
        val keyGenerator = KeyGenerator.getInstance(
            KeyProperties.KEY_ALGORITHM_AES,
            ANDROID_KEYSTORE
        )
        keyGenerator.init(keyGenParams)
        return keyGenerator.generateKey()
    }

    /**
     * Rebuilds the below-M AES key by Base64-decoding the stored string, unwrapping it with the
     * RSA private key under KEY_ALIAS and wrapping the bytes in a SecretKeySpec. A null or empty
     * string throws InvalidKeyException, which both cipher-init callers turn into an Error
     * Outcome.
     */
    private fun getOrCreateSecretKeyLessThanM(): Key {
        val encryptedKeyB64 = cryptoPreferences.encryptedKey
        if (TextUtils.isEmpty(encryptedKeyB64)) {
            throw InvalidKeyException("Saved key missing from shared preferences")
        }
        val encryptedKey = Base64.decode(encryptedKeyB64, Base64.DEFAULT)
        val key = rsaDecryptKey(encryptedKey)
        return SecretKeySpec(key, AES_ALGORITHM_NAME)
    }

    private fun generateKeysForAPILessThanM() {
        val start = Calendar.getInstance()
        val end = Calendar.getInstance()
        // The self-signed certificate for the RSA pair is valid from now until KEY_YEARS_VALID
        // (30) years later, with subject CN=twin_key and serial number 10.
        end.add(Calendar.YEAR, KEY_YEARS_VALID)
        val spec = KeyPairGeneratorSpec.Builder(context)
            .setAlias(KEY_ALIAS)
            .setSubject(X500Principal("CN=$KEY_ALIAS"))
            .setSerialNumber(BigInteger.TEN)
            .setStartDate(start.time)
            .setEndDate(end.time)
            .build()
        val generator = KeyPairGenerator.getInstance(
            RSA_ALGORITHM_NAME,
            ANDROID_KEYSTORE
        )
        generator.initialize(spec)
        generator.generateKeyPair()
        // The AES key can only be wrapped after the pair exists, because rsaEncryptKey reads the
        // public key from the KEY_ALIAS entry.
        saveEncryptedKey()
    }

    private fun saveEncryptedKey() {
        // ENCRYPTED_KEY_LENGTH is 16 bytes, so SecureRandom yields a 128-bit AES key. NO_WRAP
        // keeps the Base64 on one line, and Base64.DEFAULT decoding reads it back.
        val notEncryptedKey = ByteArray(ENCRYPTED_KEY_LENGTH)
        SecureRandom().nextBytes(notEncryptedKey)
        val encryptedKey = rsaEncryptKey(notEncryptedKey)
        cryptoPreferences.encryptedKey = Base64.encodeToString(encryptedKey, Base64.NO_WRAP)
    }

    private fun rsaEncryptKey(secret: ByteArray): ByteArray {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        val privateKeyEntry =
            keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry

        val inputCipher: Cipher = Cipher.getInstance(RSA_MODE_LESS_THAN_M)

        // The key is wrapped with the certificate's public key, so only the keystore's private key
        // under the same alias can unwrap it.
        inputCipher.init(Cipher.ENCRYPT_MODE, privateKeyEntry.certificate.publicKey)

        val outputStream = ByteArrayOutputStream()
        val cipherOutputStream = CipherOutputStream(
            outputStream,
            inputCipher
        )
        cipherOutputStream.write(secret)
        // Closing the stream calls doFinal on the RSA cipher, which produces its whole output only
        // then, so the buffer is read after close.
        cipherOutputStream.close()

        return outputStream.toByteArray()
    }

    private fun rsaDecryptKey(encrypted: ByteArray): ByteArray {
        val keyStore = KeyStore.getInstance("AndroidKeyStore")
        keyStore.load(null)
        val privateKeyEntry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.PrivateKeyEntry
        val output = Cipher.getInstance(RSA_MODE_LESS_THAN_M)
        output.init(Cipher.DECRYPT_MODE, privateKeyEntry.privateKey)
        // Decryption happens as the stream is read. read returns -1 once the input is used up and
        // the final block has been produced, and the collected bytes are then copied into an array
        // of the same size.
        val cipherInputStream = CipherInputStream(
            ByteArrayInputStream(encrypted), output
        )
        val values: ArrayList<Byte> = arrayListOf()
        var nextByte: Int
        while (cipherInputStream.read().also { nextByte = it } != -1) {
            values.add(nextByte.toByte())
        }
        val bytes = ByteArray(values.size)
        for (i in bytes.indices) {
            bytes[i] = values[i]
        }
        return bytes
    }

    /**
     * Deletes only the keystore entry under KEY_ALIAS; the wrapped key string in CryptoPreferences
     * is left as it is.
     */
    override fun clearKeyStore() {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        keyStore.deleteEntry(KEY_ALIAS)
    }

    companion object {
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        private const val AES_ALGORITHM_NAME = "AES"
        private const val ENCRYPTION_ALGORITHM: String = KeyProperties.KEY_ALGORITHM_AES
        private const val ENCRYPTION_BLOCK_MODE: String = KeyProperties.BLOCK_MODE_GCM
        private const val ENCRYPTION_PADDING: String = KeyProperties.ENCRYPTION_PADDING_NONE
        private const val KEY_SIZE: Int = 256
        /**
         * GCM authentication tag length in bits, passed to GCMParameterSpec.
         */
        private const val AUTH_TAG_LENGTH = 128

        /**
         * Provider name used only for the below-M AES/ECB cipher.
         */
        private const val CIPHER_PROVIDER_NAME_ENCRYPTION_DECRYPTION_AES = "BC"

        // Below M crypto details
        private const val RSA_ALGORITHM_NAME = "RSA"
        private const val KEY_ALIAS = "twin_key"
        private const val KEY_YEARS_VALID = 30
        private const val AES_MODE_LESS_THAN_M = "AES/ECB/PKCS7Padding"
        private const val RSA_MODE_LESS_THAN_M = "RSA/ECB/PKCS1Padding"
        private const val ENCRYPTED_KEY_LENGTH = 16
    }
}
