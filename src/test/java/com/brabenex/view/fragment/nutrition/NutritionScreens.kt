package com.brabenex.view.fragment.nutrition

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinTestRunner
import com.google.gson.JsonParser
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.fragment.home.task.adapter.HomeActionCardsAdapter
import com.brabenex.view.fragment.home.tapAsMember
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.recipe.activity.RecipeListActivity
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.time.LocalDate
import java.util.Base64

/** The seeded member, logged in through the app's login screen, and the screens the nutrition tests walk. */
object NutritionScreens {
    const val EMAIL = "asha@member.test"
    const val PASSWORD = "twin-demo-1"

    /** Runs the main looper and waits for the app's background work until [done], at most 10 s. */
    fun settle(done: () -> Boolean = { false }, millis: Long = 10_000) {
        val deadline = System.currentTimeMillis() + millis
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The seeded member logged in through the app's login screen (MemberLogin), then the dashboard that the login starts. */
    fun logIn(): DashBoardActivity = follow(MemberLogin.logIn(EMAIL, PASSWORD), DashBoardActivity::class.java)

    /** From the [mealType] meal card on the home screen ("Log", or "Log now" for [logNew]) to the nutrition screen showing the day's plan. */
    fun openNutrition(dashboard: DashBoardActivity, mealType: String, logNew: Boolean): View {
        val cards = dashboard.findViewById<RecyclerView>(R.id.rvActions)
        val meal = { (cards.adapter as? HomeActionCardsAdapter)?.actions?.indexOfFirst { it.category == "MEAL" && it.type == mealType } ?: -1 }
        settle({ meal() >= 0 })
        cards.scrollToPosition(meal())
        settle({ cards.findViewHolderForAdapterPosition(meal()) != null })
        tapAsMember(withText(cards.findViewHolderForAdapterPosition(meal())!!.itemView, if (logNew) "Log now" else "Log")!!)
        settle({ texts(dashboard.find<NutritionFragment>()?.view).contains("Idli") })
        return dashboard.find<NutritionFragment>()!!.requireView()
    }

    /** The nutrition screen's day [day] days from today, picked on its day strip (which runs from six days ago). */
    fun DashBoardActivity.showDay(day: Int) {
        findViewById<ViewGroup>(R.id.calendarView).getChildAt(6 + day).performClick()
        settle({ SessionStorage.currentDayMeal.value?.dayIndex == day })
    }

    /** The sheet that replaces the [meal] ("Lunch") of the day [day] days from today, opened from the meal's card. */
    fun DashBoardActivity.replaceSheet(day: Int, meal: String): View {
        showDay(day)
        (withText(find<NutritionFragment>()!!.view, meal)!!.parent.parent as View).findViewById<View>(R.id.tvReplace).performClick()
        settle({ find<NutritionSearchFoodBottomDialog>()?.view != null })
        return find<NutritionSearchFoodBottomDialog>()!!.requireView()
    }

    /** Logs a catalogue food for the member's [mealType] [daysAgo] days back in stubs/backend, as the member's other phone would. */
    fun logElsewhere(mealType: String, foodId: Long, daysAgo: Long) {
        val call = URL(TwinTestRunner.backend.url() + "api/client/diet/log/$mealType/foods").openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.setRequestProperty("Content-Type", "application/json")
        call.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$EMAIL:$PASSWORD".toByteArray()))
        call.doOutput = true
        call.outputStream.use { it.write("""[{"foodId":$foodId,"quantity":1.0,"measure":"cup","mealDate":"${LocalDate.now().minusDays(daysAgo)}"}]""".toByteArray()) }
        check(call.responseCode == 200) { "the log answered ${call.responseCode}" }
    }

    /** The recipes screen, opened from the nutrition screen's recipes link. */
    fun openRecipes(): RecipeListActivity {
        val dashboard = logIn()
        openNutrition(dashboard, "BREAKFAST", false).findViewById<View>(R.id.llRecipe).performClick()
        return follow(dashboard, RecipeListActivity::class.java)
    }

    /** How many foods of [label] the seeded member's [mealType] logs in stubs/backend hold. */
    fun logs(mealType: String, label: String): Int =
        JsonParser.parseString(TwinTestRunner.backend.stored(EMAIL, "foodLogs")).asJsonArray.count {
            val log = it.asJsonObject
            log["mealType"].asString == mealType && log["food"].asJsonObject["foodLabel"].asString == label
        }

    /** Starts the activity of [type] that [from] started, picked among what the app started (the finished login screen may start the dashboard again under Robolectric). */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }
            ?: error("${from.javaClass.simpleName} started no ${type.simpleName}")
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** [activity] made again as when the phone turns (its fragments restored from their saved state): the new instance. */
    fun <T : Activity> turn(activity: T): T {
        activity.recreate()
        var turned: Activity? = null
        settle({
            turned = ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED)
                .firstOrNull { it.javaClass == activity.javaClass && it !== activity }
            turned != null
        })
        @Suppress("UNCHECKED_CAST")
        return turned as T? ?: error("${activity.javaClass.simpleName} was not made again")
    }

    /** The first fragment of [type] in the activity, at any depth. */
    inline fun <reified T : Fragment> FragmentActivity.find(): T? =
        supportFragmentManager.fragments.firstNotNullOfOrNull { find(it, T::class.java) }

    fun <T : Fragment> find(fragment: Fragment, type: Class<T>): T? =
        if (type.isInstance(fragment)) type.cast(fragment)
        else fragment.childFragmentManager.fragments.firstNotNullOfOrNull { find(it, type) }

    /** Every text on the screen under [view]. */
    fun texts(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The first shown view under [view] whose text is [text]. */
    fun withText(view: View?, text: String): View? = when {
        view is TextView && view.text.toString() == text && view.isShown -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { withText(view.getChildAt(it), text) }
        else -> null
    }
}
