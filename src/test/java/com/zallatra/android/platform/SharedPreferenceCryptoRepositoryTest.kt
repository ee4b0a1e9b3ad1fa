/*
 * Checks that the crypto preferences repository keeps the encrypted token (ciphertext and
 * initialization vector) and the lockout time as separate entries. The tests read and write them
 * through the GetEncryptedData, SetLockoutTime and GetLockoutTime use cases, each built on the
 * same repository. They call clearEncryptedData and clearKeys on the repository itself to show
 * which entries each one removes.
 */
package com.zallatra.android.platform

import org.robolectric.RuntimeEnvironment
import com.zallatra.android.platform.repositories.SharedPreferenceCryptoRepository
import com.zallatra.domain.app.GetEncryptedData
import com.zallatra.domain.app.GetLockoutTime
import com.zallatra.domain.app.SetLockoutTime
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.crypto.model.EncryptedData
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import android.app.Application
import org.junit.Test
import org.robolectric.annotation.Config
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The encrypted login token and the lockout time, as the session use cases keep them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedPreferenceCryptoRepositoryTest {

    /**
     * A new repository for each test instance; the first test's opening assertNull needs the
     * stores to begin with no token.
     */
    private val preferences =
        SharedPreferenceCryptoRepository(RuntimeEnvironment.getApplication(), DefaultContextFacade())

    @Test
    fun encryptedTokenRoundTripsAndClearingItKeepsTheLockout() = runBlocking {
        val getEncryptedData = GetEncryptedData(preferences)
        // With nothing written yet, the use case returns null rather than an empty record.
        assertNull(getEncryptedData())

        // The -4 checks that a negative byte comes back as the same value, not only bytes in the
        // positive range.
        preferences.setEncryptedData(EncryptedData(byteArrayOf(1, 2, 3, -4), byteArrayOf(9, 8, 7)))
        SetLockoutTime(preferences)(1_700_000_000_000L)
        val stored = getEncryptedData()!!
        assertArrayEquals(byteArrayOf(1, 2, 3, -4), stored.ciphertext)
        assertArrayEquals(byteArrayOf(9, 8, 7), stored.initializationVector)

        // clearEncryptedData removes only the token, so the lockout written above must still read
        // back unchanged.
        preferences.clearEncryptedData()
        assertNull(getEncryptedData())
        assertEquals(1_700_000_000_000L, GetLockoutTime(preferences)())
    }

    @Test
    fun clearingTheKeysAlsoEndsTheLockout() = runBlocking {
        SetLockoutTime(preferences)(1_700_000_000_000L)

        // clearKeys goes further than clearEncryptedData: it also drops the lockout, so the
        // lockout use case then reads null.
        preferences.clearKeys()

        assertNull(GetLockoutTime(preferences)())
    }
}
