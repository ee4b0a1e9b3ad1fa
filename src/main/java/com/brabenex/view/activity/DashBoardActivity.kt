package com.brabenex.view.activity

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.subfragments.MedicineAlertDialog
import com.brabenex.view.subfragments.TimezoneChangeAlertDialog
import com.brabenex.viewmodel.DashboardViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import javax.inject.Inject

/**
 * The signed-in home: hosts graph_home above the navigation bar (home, more). The launch extras
 * ("onboard", "SHOW_CHAT") go to the graph's start destination as its arguments; with SHOW_CHAT the
 * chat opens over home. A meal or supplement card opens the nutrition screen.
 */
class DashBoardActivity : BaseActivity(), IResetUserDataActionListener, ImealClickListener, DashboardCallback {

    /** Fragment tags shown over the dashboard. */
    enum class Tag { Recorder }

    private companion object { const val TIMEZONE_ALERT = "timezone_alert" }

    @Inject
    lateinit var viewModel: DashboardViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dashboard)
        if (savedInstanceState == null) {
            val host = NavHostFragment.create(R.navigation.graph_home, intent.extras)
            supportFragmentManager.beginTransaction()
                .replace(R.id.dashboard_host, host)
                .setPrimaryNavigationFragment(host)
                .commit()
        }
        findViewById<BottomNavigationView>(R.id.bottom_navigation).setOnItemSelectedListener { item ->
            viewModel.onNavigationBarSelectedEvent(item.itemId)
            val destination = if (item.itemId == R.id.navigation_more) R.id.moreFragment else R.id.homeFragment
            val host = supportFragmentManager.findFragmentById(R.id.dashboard_host) as NavHostFragment
            host.navController.navigate(destination, null, NavOptions.Builder().setPopUpTo(R.id.homeFragment, destination == R.id.homeFragment).build())
            true
        }
        // A doctor's message about the member's medicines or lab report opens as the medicine alert.
        viewModel.criticalWarnings.observe(this) { warnings ->
            warnings.orEmpty().filter { it.category == Constants.MEDICATION_CHANGE || it.category == Constants.LAB_REPORT_COMMENT_ADDED }
                .forEach { MedicineAlertDialog.newInstance(it.message.orEmpty(), "${it.id}", it.subject.orEmpty(), it.category!!, it.url)
                    .show(supportFragmentManager, MedicineAlertDialog.TAG) }
        }
        if (savedInstanceState == null) viewModel.fetchCriticalWarnings()
        // The server's billing state decides whether home offers the payment banner.
        viewModel.billingInfoSuccess.observe(this) { viewModel.handleSuspensionScenarios(false, it) }
        if (savedInstanceState == null) viewModel.getBillingInfo()
        // The splash's SHOW_CHAT (a chat message's notification was tapped) opens the chat over home.
        if (savedInstanceState == null && intent.getBooleanExtra(Constants.SHOW_CHAT, false)) {
            startActivity(Intent(this, ChatActivity::class.java))
        }
    }

    /** A device zone other than the member's offers the change, one alert at a time. */
    override fun onResume() {
        super.onResume()
        if (Utils.shouldShowTimezoneChangePopup() && supportFragmentManager.findFragmentByTag(TIMEZONE_ALERT) == null) {
            TimezoneChangeAlertDialog().show(supportFragmentManager, TIMEZONE_ALERT)
        }
    }

    override fun didResetUserData() {
        // No Op, as in MainActivity
    }

    override fun onMealClicked(mealType: String?, logNew: Boolean) =
        showNutrition(bundleOf("MEAL_TYPE" to mealType.orEmpty(), "LOG_NEW" to logNew, "TIME_SLOT" to "", "TIME_SLOT_DISPLAY" to ""))

    override fun onSupplementClicked(timeSlot: String?, timeSlotDisplay: String?) =
        showNutrition(bundleOf("MEAL_TYPE" to "", "LOG_NEW" to false, "TIME_SLOT" to timeSlot.orEmpty(), "TIME_SLOT_DISPLAY" to timeSlotDisplay.orEmpty()))

    private fun showNutrition(arguments: Bundle) {
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).findNavController()
            .navigate(R.id.nutritionFragment, arguments)
    }

    /** The progress scores open over the home screen. */
    override fun goToProgressTab() {
        (supportFragmentManager.primaryNavigationFragment as NavHostFragment).navController
            .navigate(R.id.progressRootFragment)
    }
}
