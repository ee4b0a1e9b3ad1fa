/*
 * Builds a TLS 1.2 socket factory and installs it on HTTPS connections on older Android releases.
 * A lazily created default X509 trust manager backs an SSLContext, whose socket factory is wrapped
 * in TlsSocketFactory; configureTls applies it only when the API-level check passes.
 */
package com.garmin.health

import android.os.Build
import android.util.Log
import java.net.URLConnection
import java.security.KeyManagementException
import java.security.KeyStore
import java.security.NoSuchAlgorithmException
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

class Tls12Helper {

    companion object TlsConfigurator {

        private const val TAG = "TLSv12Helper"

        /**
         * Built on first access and then reused; init with a null KeyStore loads the platform's
         * default trusted certificates, and first throws NoSuchElementException if no X509 manager
         * is returned.
         */
        private val defaultTrustManager = lazy {
            TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                .also {
                    it.init(null as KeyStore?)
                }.trustManagers
                .first {
                    it is X509TrustManager
                } as X509TrustManager
        }

        @JvmStatic
        val trustManager: X509TrustManager
            get() = defaultTrustManager.value

        @JvmStatic
        @Throws(KeyManagementException::class, NoSuchAlgorithmException::class)
        fun createTlsSocketFactory(): TlsSocketFactory {
            val sslContext = SSLContext.getInstance("TLSv1.2")
            // Null key managers offer no client certificate, and a null SecureRandom uses the
            // default source.
            sslContext.init(null, arrayOf(trustManager), null)
            return TlsSocketFactory(sslContext.socketFactory)
        }

        // true on API levels 16 through 21
        @JvmStatic
        fun needsTlsConfiguration(): Boolean =
            Build.VERSION.SDK_INT in Build.VERSION_CODES.JELLY_BEAN until Build.VERSION_CODES.LOLLIPOP_MR1

        @JvmStatic
        fun configureTls(connection: URLConnection) {
            Log.d(TAG, "Checking if TLS configuration is necessary...")
            // Plain HTTP connections, and any connection on other API levels, are left unchanged.
            if (needsTlsConfiguration() && connection is HttpsURLConnection) {
                try {
                    Log.d(TAG, "Configuring TLS for connection $connection")
                    connection.sslSocketFactory = createTlsSocketFactory()
                } catch (e: Exception) {
                    Log.d(TAG, "Error configuring TLS for connection: $connection")
                }
            } else {
                Log.d(TAG, "TLS configuration is unnecessary for connection: $connection")
            }
        }
    }
}
