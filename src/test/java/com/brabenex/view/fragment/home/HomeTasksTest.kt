package com.brabenex.view.fragment.home

import android.content.Intent
import android.os.AsyncTask
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.TwinTestRunner
import com.brabenex.nutrition.database.Food
import com.brabenex.nutrition.database.NutritionDatabase
import com.brabenex.services.StartupService
import com.brabenex.util.ChatUtils
import com.brabenex.view.fragment.nutrition.NutritionScreens
import com.brabenex.view.fragment.nutrition.NutritionScreens.find
import com.zallatra.domain.base.DefaultScopeFacade
import io.reactivex.plugins.RxJavaPlugins
import java.util.concurrent.Executors
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * After login the home screen shows the day's tasks from stubs/backend (the unfinished ones, as
 * cards), the greeting and the streaks; "Done" on the steps card marks it finished on stubs/backend and
 * the card leaves the to-do row. Home also starts the startup service, which keeps what voice logging
 * and the food search on the phone read.
 */
@RunWith(TwinTestRunner::class)
class HomeTasksTest {

    @Before
    @After
    fun seededMember() = resetMemberData()

    @Test
    fun `the day's tasks show and one marked done leaves the to-do row`() {
        val home = logInToDashboard()
        val cards = home.findViewById<RecyclerView>(R.id.rvActions)
        settle { (cards.adapter?.itemCount ?: 0) == 9 }
        assertEquals(9, cards.adapter!!.itemCount)
        assertTrue(home.texts().containsAll(listOf("Check your glucose", "Nutrition", "Activity")))

        cards.scrollToPosition(3)
        settle()
        val steps = cards.findViewHolderForAdapterPosition(3)!!.itemView
        assertEquals("Walk 8000 steps", steps.findViewById<TextView>(R.id.tvMessage).text.toString())
        tapAsMember(steps.findViewById<TextView>(R.id.tvLog))
        settle { cards.adapter?.itemCount == 8 }

        assertEquals(8, cards.adapter!!.itemCount)
        val stored = backendGet("api/client/todoItems?includeNonDiabetes=true&dayIndex=0").asJsonArray
            .single { it.asJsonObject["id"].asLong == 7004L }.asJsonObject
        assertEquals("FINISHED", stored["status"].asString)
    }

    @Test
    fun `home greets the member who is already logged in by her first name`() {
        val home = logInToDashboard() as FragmentActivity
        settle { home.find<HomeFragment>()?.viewModel?.firstName?.value != null }
        assertEquals("Asha", home.find<HomeFragment>()!!.viewModel.firstName.value)
    }

    @Test
    fun `the startup service that home starts keeps the speech hints, the voice thresholds and the foods`() {
        // The region's configs search foods on the phone, so the service copies the server's food list.
        TwinTestRunner.backend.setConfig("mobile.food.search.server.enabled", false)
        SessionStorage.isServiceStarted = false // as in a new process: home starts the service once a process
        val rxWork = AtomicInteger()
        try {
            NutritionScreens.logIn()
            val app = RuntimeEnvironment.getApplication() as TwinApplication
            var intent: Intent? = null
            settle { generateSequence { shadowOf(app).nextStartedService }.firstOrNull { it.component?.className == StartupService::class.java.name }?.also { intent = it } != null }
            RxJavaPlugins.setScheduleHandler { run -> rxWork.incrementAndGet(); Runnable { try { run.run() } finally { rxWork.decrementAndGet() } } }
            val service = Robolectric.buildService(StartupService::class.java, intent).create().startCommand(0, 1)
            val prefs = TwinApplication.prefs!!
            settle { shadowOf(service.get()).isStoppedBySelf && prefs.thresholdReview != null && prefs.getSavedSpeechHints().isNotEmpty() && prefs.foodDBSyncedDate != null }
            // The service's coroutines (configs, then the network watch that logs in to chat) last as long as
            // the process: end them, then wait for the tasks, requests and posts they left, before the next test.
            runBlocking { (service.get().coroutineScopeFacade as DefaultScopeFacade).job.cancelAndJoin() }
            val tasks = AsyncTask.THREAD_POOL_EXECUTOR as ThreadPoolExecutor
            settle { tasks.activeCount == 0 && tasks.queue.isEmpty() && rxWork.get() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
            runBlocking { ChatUtils.disconnectFromXmpp() }
            service.destroy()

            val threshold = backendGet("api/client/speech/scoreThreshold").asJsonObject
            assertEquals(listOf(threshold["retryThreshold"].asInt, threshold["reviewThreshold"].asInt), listOf(prefs.thresholdRetry, prefs.thresholdReview))
            assertEquals(backendGet("api/client/speech/hints").asJsonArray.map { it.asString }.toSet(), prefs.getSavedSpeechHints())
            val foods = NutritionDatabase.getDatabase(app, app.eventTracker, false, true, false)!!.foodDao()
            val served = backendGet("api/client/diet/food/all").asJsonArray.map { it.asJsonObject }
            assertEquals(5, served.size)
            for (food in served) {
                val kept = Executors.newSingleThreadExecutor().submit<Food?> { foods.getFoodByFoodId(food["foodId"].asLong) }.get()
                assertEquals(food["foodLabel"].asString, kept?.foodLabel)
            }
        } finally {
            RxJavaPlugins.setScheduleHandler(null)
            TwinTestRunner.backend.setConfig("mobile.food.search.server.enabled", true)
        }
    }
}
