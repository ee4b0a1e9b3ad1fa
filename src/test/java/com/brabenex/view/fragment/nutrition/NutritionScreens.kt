package com.brabenex.view.fragment.nutrition

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.google.gson.JsonParser
import com.brabenex.model.ActionModel
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.fragment.home.task.TaskFragment
import com.brabenex.view.fragment.login.MemberLogin
import com.brabenex.view.recipe.activity.RecipeListActivity
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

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

    /** From a meal card on the home screen (TaskFragment's log button) to the nutrition screen showing the day's plan. */
    fun openNutrition(dashboard: DashBoardActivity, mealType: String, logNew: Boolean): View {
        settle({ dashboard.find<TaskFragment>()?.isResumed == true })
        dashboard.find<TaskFragment>()!!.onLogButtonClicked(ActionModel().apply { category = "MEAL"; type = mealType }, logNew)
        settle({ texts(dashboard.find<NutritionFragment>()?.view).contains("Idli") })
        return dashboard.find<NutritionFragment>()!!.requireView()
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

    /** Starts the activity that [from] started last, which must be of [type]. */
    fun <T : Activity> follow(from: Activity, type: Class<T>): T {
        val intent = shadowOf(from).nextStartedActivity ?: error("${from.javaClass.simpleName} started nothing")
        check(intent.component?.className == type.name) { "started ${intent.component}" }
        return Robolectric.buildActivity(type, intent).setup().get()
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
