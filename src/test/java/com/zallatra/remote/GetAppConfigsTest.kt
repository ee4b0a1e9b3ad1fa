/*
 * Builds GetAppConfigs on RemoteUserRepositoryCompat with test REST clients and real preference
 * repositories, one of which is the configs cache. The first collection of the flow, with an empty
 * cache, emits once with the server's configs and stores them in the cache. A second collection,
 * with the cache filled, emits twice, both times with the same configs.
 */
package com.zallatra.remote

import android.app.Application
import com.brabenex.BuildConfig
import com.brabenex.TwinTestRunner
import com.zallatra.android.platform.repositories.SharePreferenceAppConfigRepository
import com.zallatra.android.platform.repositories.SharedPreferenceSessionRepository
import com.zallatra.android.platform.repositories.SharedPreferencesUserRepository
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.DefaultContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.remote.repositories.RemoteUserRepositoryCompat
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The remote app configs, fetched from stubs/backend, kept, and served again from the cache.
 */
@RunWith(TwinTestRunner::class)
@Config(application = Application::class)
class GetAppConfigsTest {

    @Test
    fun configsComeFromTheServerAreKeptAndServedFirstFromTheCache() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val facade = DefaultContextFacade()
        val clients = TestRestClients()
        val cache = SharePreferenceAppConfigRepository(context, facade)
        val getAppConfigs = GetAppConfigs(
            RemoteUserRepositoryCompat(
                clients.twin, clients.dx, SharedPreferencesUserRepository(context, facade),
                SharedPreferenceSessionRepository(context, facade), cache, facade
            )
        )

        // toList collects the whole flow, so every emission is counted.
        val first = getAppConfigs().toList()
        // With nothing cached yet, the only emission is the server's answer.
        assertEquals(1, first.size)
        val configs: AppConfigs = (first.single() as Outcome.Success).value
        assertTrue(configs.isTwilioEnabled)
        assertTrue(configs.onBoardEnabled)
        assertTrue(configs.diabetesJourneyEnabled)
        // The configs' dxUrl must equal the app build's SERVER_URL.
        assertEquals(BuildConfig.SERVER_URL, configs.dxUrl)
        // The fetched configs were written to the cache as they are.
        assertEquals(configs, cache.getAppConfigs())

        // Now that the cache holds a value, the flow emits two equal successes instead of one.
        assertEquals(listOf(Outcome.Success(configs), Outcome.Success(configs)), getAppConfigs().toList())
    }
}
