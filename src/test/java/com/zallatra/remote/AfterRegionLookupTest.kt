/*
 * Each test builds test REST clients whose IP-check address refuses connections and runs the
 * region lookup first. It then makes one member call on the same client and checks that
 * stubs/backend recorded or answered it.
 */
package com.zallatra.remote

import android.app.Application
import com.brabenex.TwinTestRunner
import com.zallatra.domain.base.model.Outcome
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * The member's calls made right after the region lookup, which asks the IP service (here a host
 * that refuses), still reach stubs/backend.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class AfterRegionLookupTest {

    /**
     * getIpAddress's result is thrown away; apply returns the client itself, so the call that
     * follows goes through the client that just did the lookup.
     */
    private fun afterLookup() = TestRestClients(ipCheckUrl = "http://127.0.0.2/").twin.apply { getIpAddress() }

    @Test
    fun passwordResetReachesTheServer() {
        assertEquals(Outcome.Success(true), afterLookup().forgotPassword("asha@member.test"))
        assertNotNull(TwinTestRunner.backend.securityToken("asha@member.test"))
    }

    @Test
    fun pushTokenIsKeptByTheServer() {
        afterLookup().updatePushToken("push-after-lookup")
        // The server keeps the value as JSON, so the token comes back inside quotes.
        assertEquals("\"push-after-lookup\"", TwinTestRunner.backend.kept("asha@member.test", "fcmToken"))
    }

    @Test
    fun configsWithoutASessionUrlComeFromTheServer() {
        // An empty session url is passed, and the configs must still come back as a success.
        assertTrue(afterLookup().getAppConfigs("") is Outcome.Success)
    }
}
