/*
 * Drives LogoutUser against real preference-backed repositories under Robolectric. signIn fills
 * the user, crypto, payment and session stores with a logged-in member's values. Each test then
 * calls logout with false or true and reads the stores back to see what was cleared and what was
 * kept. Only the repositories the assertions read are held in fields; the others are built inline
 * because the LogoutUser constructor needs them.
 */
package com.zallatra.domain

import android.app.Application
import com.zallatra.android.platform.repositories.AndroidSoundPoolRepository
import com.zallatra.android.platform.repositories.PaymentPrefsRepository
import com.zallatra.android.platform.repositories.SharedNotificationPreferences
import com.zallatra.android.platform.repositories.SharedPreferenceCoachRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCoordinatorRepository
import com.zallatra.android.platform.repositories.SharedPreferenceCryptoRepository
import com.zallatra.android.platform.repositories.SharedPreferenceRecipeRepository
import com.zallatra.android.platform.repositories.SharedPreferenceSessionRepository
import com.zallatra.android.platform.repositories.SharedPreferencesUserRepository
import com.zallatra.android.platform.repositories.SharedPrefsProgressScoresRepo
import com.zallatra.domain.app.SetLastInteractionTime
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.crypto.model.EncryptedData
import com.zallatra.domain.user.LogoutUser
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.persistences.InMemoryUserEventsPersistence
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Log out: the session goes in both forms; only a full logout also drops the encrypted
 * token, the lockout, the payment state and the session url.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LogoutUserTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * One facade is shared by every repository below that takes one.
     */
    private val facade = DefaultContextFacade()
    private val user = SharedPreferencesUserRepository(context, facade)
    private val crypto = SharedPreferenceCryptoRepository(context, facade)
    private val payment = PaymentPrefsRepository(context)
    private val session = SharedPreferenceSessionRepository(context, facade)
    /**
     * SetLastInteractionTime is built on the same user repository the test reads, so its effect
     * shows in user.lastInteractionTime after a full logout.
     */
    private val logout = LogoutUser(
        user, SharedPreferenceCoachRepository(context), SharedPreferenceCoordinatorRepository(context), crypto,
        InMemoryUserEventsPersistence(facade), payment, SharedPreferenceRecipeRepository(context),
        SharedNotificationPreferences(context), SetLastInteractionTime(user), AndroidSoundPoolRepository(context),
        SharedPrefsProgressScoresRepo(context, facade), session
    )

    /**
     * Writes each value a test later checks, whether it should be kept or dropped. isPaymentDue is
     * set to false so that the full logout's return to true can be seen.
     */
    private suspend fun signIn() {
        user.upsert(AppUser.LoggedIn(id = 7, email = "asha@member.test", accessToken = "token-7", firstName = "Asha"))
        user.accessToken = "token-7"
        crypto.setEncryptedData(EncryptedData(byteArrayOf(1, 2), byteArrayOf(3)))
        crypto.lockoutTime = 1_700_000_000_000L
        payment.isPaymentDue = false
        session.setSessionUrl("http://127.0.0.1:1/")
    }

    @Test
    fun partialLogoutEndsTheSessionButKeepsTheEncryptedToken() = runBlocking {
        signIn()

        // false gives the partial logout: the session ends but the encrypted token, lockout and
        // session url stay.
        logout(false)

        assertTrue(user.accessToken.isNullOrEmpty())
        // The stored user falls back to the Anonymous object rather than to null.
        assertEquals(AppUser.Anonymous, user.getUser())
        assertNotNull(crypto.getEncryptedData())
        assertEquals(1_700_000_000_000L, crypto.lockoutTime)
        assertEquals("http://127.0.0.1:1/", session.getSessionUrl())
    }

    @Test
    fun fullLogoutAlsoDropsTheEncryptedTokenLockoutAndPaymentState() = runBlocking {
        signIn()

        logout(true)

        assertTrue(user.accessToken.isNullOrEmpty())
        // A full logout removes the token together with the lockout, much as clearKeys does in the
        // repository's own test.
        assertNull(crypto.getEncryptedData())
        assertNull(crypto.lockoutTime)
        assertTrue(payment.isPaymentDue)
        // The cleared session url reads back as an empty string, not null.
        assertEquals("", session.getSessionUrl())
        // After a full logout the last interaction time reads -1.
        assertEquals(-1L, user.lastInteractionTime)
    }
}
