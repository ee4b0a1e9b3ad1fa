/*
 * Provides biometric pieces for the login tests. FingerprintPrompt is a Robolectric shadow: its
 * authenticate keeps the crypto object, executor and callback in the static shown slot, and
 * touch() answers that session with a success result. DeviceKeyStore is a security provider named
 * AndroidKeyStore that serves a KeyStore and an AES KeyGenerator. Both read and write one
 * companion map, so a key generated under an alias can then be read from the store. install
 * empties the map and replaces any provider with that name, and remove takes it out again.
 */
package com.brabenex.view.fragment.login

import android.hardware.biometrics.BiometricPrompt
import android.os.CancellationSignal
import android.security.keystore.KeyGenParameterSpec
import java.io.InputStream
import java.io.OutputStream
import java.security.Key
import java.security.KeyStoreSpi
import java.security.Provider
import java.security.SecureRandom
import java.security.Security
import java.security.cert.Certificate
import java.security.spec.AlgorithmParameterSpec
import java.util.Collections
import java.util.Date
import java.util.Enumeration
import java.util.concurrent.Executor
import javax.crypto.KeyGeneratorSpi
import javax.crypto.SecretKey
import javax.crypto.spec.SecretKeySpec
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The phone's fingerprint reader for the biometric tests: the platform's prompt keeps the crypto
 * object the app hands it (Robolectric's own shadow drops it), and [touch] is a recognised finger.
 */
@Implements(BiometricPrompt::class)
class FingerprintPrompt {

    /**
     * Holds everything touch() needs to answer a prompt later.
     */
    class Session(val crypto: BiometricPrompt.CryptoObject, val executor: Executor, val callback: BiometricPrompt.AuthenticationCallback)

    /**
     * Shadows the authenticate overload that takes a crypto object; the cancellation signal is
     * ignored and nothing is drawn.
     */
    @Implementation
    protected fun authenticate(
        crypto: BiometricPrompt.CryptoObject, cancel: CancellationSignal, executor: Executor,
        callback: BiometricPrompt.AuthenticationCallback,
    ) {
        /**
         * A second call before touch() replaces the session that has not been answered.
         */
        shown = Session(crypto, executor, callback)
    }

    companion object {
        /** The prompt on the screen, null when none is. */
        @JvmStatic
        var shown: Session? = null

        /** The member's finger is recognised: the prompt answers with its crypto object, unlocked. */
        fun touch() {
            // !! throws when no prompt is pending. The slot is cleared before the callback runs,
            // so a callback that prompts again leaves a new session in place.
            val session = shown!!
            shown = null
            // AuthenticationResult has no public constructor, so reflection builds one from the
            // stored crypto object and the biometric result type.
            val result = ReflectionHelpers.callConstructor(BiometricPrompt.AuthenticationResult::class.java,
                ClassParameter.from(BiometricPrompt.CryptoObject::class.java, session.crypto),
                ClassParameter.from(Int::class.javaPrimitiveType, BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC))
            // The callback runs on the executor that the app passed in, not on the test's thread.
            session.executor.execute { session.callback.onAuthenticationSucceeded(result) }
        }
    }
}

/** The phone's AndroidKeyStore, which Robolectric lacks: the AES keys it generates, kept by alias. */
class DeviceKeyStore : Provider("AndroidKeyStore", "1.0", "the test phone's key store") {

    init {
        // The provider maps each service name to a class name and creates that class by reflection
        // when the service is requested.
        put("KeyStore.AndroidKeyStore", Store::class.java.name)
        put("KeyGenerator.AES", Generator::class.java.name)
    }

    class Store : KeyStoreSpi() {
        /**
         * The password is ignored, and an unknown alias gives null.
         */
        override fun engineGetKey(alias: String, password: CharArray?): Key? = keys[alias]
        override fun engineDeleteEntry(alias: String) { keys.remove(alias) }
        /**
         * Loading and storing do nothing; the contents live only in the keys map.
         */
        override fun engineLoad(stream: InputStream?, password: CharArray?) {}
        override fun engineStore(stream: OutputStream?, password: CharArray?) {}
        override fun engineContainsAlias(alias: String) = alias in keys
        override fun engineIsKeyEntry(alias: String) = alias in keys
        override fun engineIsCertificateEntry(alias: String) = false
        override fun engineAliases(): Enumeration<String> = Collections.enumeration(keys.keys)
        override fun engineSize() = keys.size
        override fun engineGetCertificateChain(alias: String): Array<Certificate>? = null
        override fun engineGetCertificate(alias: String): Certificate? = null
        override fun engineGetCertificateAlias(cert: Certificate): String? = null
        override fun engineGetCreationDate(alias: String): Date? = null
        /**
         * The key is kept as given, and the certificate chain is dropped.
         */
        override fun engineSetKeyEntry(alias: String, key: Key, password: CharArray?, chain: Array<Certificate>?) { keys[alias] = key }
        override fun engineSetKeyEntry(alias: String, key: ByteArray, chain: Array<Certificate>?) = throw UnsupportedOperationException()
        override fun engineSetCertificateEntry(alias: String, cert: Certificate) = throw UnsupportedOperationException()
    }

    class Generator : KeyGeneratorSpi() {
        private lateinit var spec: KeyGenParameterSpec

        /**
         * The cast throws ClassCastException for any spec that is not a KeyGenParameterSpec.
         */
        override fun engineInit(params: AlgorithmParameterSpec, random: SecureRandom?) { spec = params as KeyGenParameterSpec }
        override fun engineInit(random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineInit(keysize: Int, random: SecureRandom?) = throw UnsupportedOperationException("needs a KeyGenParameterSpec")
        override fun engineGenerateKey(): SecretKey {
            // keySize is in bits: 256 gives 32 random bytes. engineInit must run first, or reading
            // spec throws because it is lateinit.
            val bytes = ByteArray(spec.keySize / 8).also { SecureRandom().nextBytes(it) }
            // Generating under an alias that is already in use replaces the earlier key.
            return SecretKeySpec(bytes, "AES").also { keys[spec.keystoreAlias] = it }
        }
    }

    companion object {
        /**
         * This is one static map shared by every Store and Generator, and it keeps its keys across
         * tests until install clears it.
         */
        val keys = HashMap<String, Key>()

        fun install() {
            keys.clear()
            // Security.addProvider returns -1 and adds nothing when a provider with the same name
            // is already installed, so the old one is removed first.
            remove()
            Security.addProvider(DeviceKeyStore())
        }

        fun remove() = Security.removeProvider("AndroidKeyStore")
    }
}
