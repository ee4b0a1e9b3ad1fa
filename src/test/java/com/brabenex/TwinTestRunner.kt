package com.brabenex

import org.junit.runners.model.FrameworkMethod
import org.robolectric.RobolectricTestRunner
import org.robolectric.internal.bytecode.InstrumentationConfiguration
import org.robolectric.internal.bytecode.Sandbox
import java.lang.reflect.Method
import twin.backend.TwinBackend

/**
 * Robolectric with stubs/backend running on loopback and the app pointed at it through its settings
 * twin.server.url and twin.chat.port, as the start command does; the JVM trusts the chat server's
 * certificate, made at its start, through javax.net.ssl.trustStore. The backend's classes are shared
 * with the sandbox, so a test reaches the same server through [backend].
 */
class TwinTestRunner(testClass: Class<*>) : RobolectricTestRunner(testClass) {

    companion object {
        @JvmStatic
        val backend: TwinBackend by lazy {
            TwinBackend.start(0).also {
                System.setProperty("twin.server.url", it.url())
                System.setProperty("twin.chat.port", "${it.chatPort()}")
                System.setProperty("javax.net.ssl.trustStore", it.chatTrustStore())
                System.setProperty("javax.net.ssl.trustStorePassword", "twin-chat")
            }
        }
    }

    init {
        backend
    }

    /**
     * Each test's app initializes WorkManager again, so the last test's instance is dropped first;
     * so are the FileProvider roots the last test read.
     */
    override fun beforeTest(sandbox: Sandbox, method: FrameworkMethod, bootstrappedMethod: Method) {
        val workManager = sandbox.robolectricClassLoader.loadClass("androidx.work.impl.WorkManagerImpl")
        for (name in listOf("sDelegatedInstance", "sDefaultInstance")) {
            workManager.getDeclaredField(name).apply { isAccessible = true }.set(null, null)
        }
        // FileProvider keeps the roots it read (under the last test's own temporary folders) for the JVM's life.
        (sandbox.robolectricClassLoader.loadClass("androidx.core.content.FileProvider").getDeclaredField("sCache")
            .apply { isAccessible = true }.get(null) as java.util.HashMap<*, *>).clear()
        super.beforeTest(sandbox, method, bootstrappedMethod)
    }

    override fun createClassLoaderConfig(method: FrameworkMethod): InstrumentationConfiguration =
        InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
            .doNotAcquirePackage("twin.backend")
            .doNotAcquireClass(TwinTestRunner::class.java.name)
            .doNotAcquireClass(Companion::class.java.name)
            .build()
}
