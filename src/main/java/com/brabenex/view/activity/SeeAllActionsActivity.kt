/*
 * Hosts a two-page pager of action cards, with a to-do page and a completed page, and routes card
 * events from the card adapter and the bottom dialog either to the view model or to the navigator.
 * The launch extras must be read before the pager is built, because both page fragments receive
 * those flags in their constructors. View model LiveData drives two things: updateActions fans out
 * to refresh listeners that pages may register through the setters, and logActivityDetails
 * replaces this screen with the muscle log screen. Voice logging first checks for RECORD_AUDIO and
 * keeps the tapped meal type in a field across the permission request.
 */
package com.brabenex.view.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivitySeeAllActionsBinding
import com.brabenex.model.ActionModel
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.adapter.ActionsCardAdapter
import com.brabenex.view.adapter.PagerAdapter
import com.brabenex.view.fragment.home.all.completed.CompletedActionsFragment
import com.brabenex.view.fragment.home.all.todo.TodoFragment
import com.brabenex.view.subfragments.ActionCardBottomDialog
import com.brabenex.viewmodel.SeeAllViewModel

import javax.inject.Inject

class SeeAllActionsActivity : BaseActivity(), ActionsCardAdapter.ActionsCardEventListener,
    ActionCardBottomDialog.ActionCardListener {
    /**
     * Read in onCreate for the binding, so it has to be injected by then; an uninitialised
     * lateinit access throws.
     */
    @Inject
    lateinit var viewModel: SeeAllViewModel

    lateinit var binding: ActivitySeeAllActionsBinding

    /**
     * Kept as a field so the same instance is observed; the Boolean it receives is ignored, and
     * every emission, true or false, refreshes both pages.
     */
    private lateinit var refreshObserver: Observer<Boolean>

    private var isDoctorAssigned = false

    private var onboardEnabled = false

    /**
     * Holds the meal type only while the audio permission request is pending, so the result
     * callback can open the right dialog.
     */
    private var pendingMealType: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_see_all_actions)
        binding.viewModel = viewModel

        // These reads must come before setStatePageAdapter, since the fragments copy both flags
        // when they are constructed.
        if (this.intent.hasExtra("IS_DOCTOR_ASSIGNED")) {
            isDoctorAssigned = intent.getBooleanExtra("IS_DOCTOR_ASSIGNED", false)
        }
        if (this.intent.hasExtra("IS_ONBOARDING")) {
            onboardEnabled = intent.getBooleanExtra("IS_ONBOARDING", false)
        }

        binding.ivBack.setOnClickListener { finish() }

        setStatePageAdapter()
        refreshObserver = Observer { refreshCards() }

        viewModel.updateActions.observe(this, refreshObserver)
        // A null or empty activity status id is ignored; a non-empty one opens LogMuscleActivity
        // with that id and finishes this screen.
        viewModel.logActivityDetails.observe(this, {
            if (!it.isNullOrEmpty()) {
                val intent = Intent(this, LogMuscleActivity::class.java)
                intent.putExtra("ACTIVITY_STATUS_ID", it)
                startActivity(intent)
                finish()
            }
        })
    }

    /**
     * Each listener is optional, so a page that has not registered is simply not refreshed.
     */
    private fun refreshCards() {
        fragmentRefreshListener?.onRefreshTodoActions()
        completedFragmentRefreshListener?.onRefreshCompleted()
    }

    private var fragmentRefreshListener: FragmentRefreshListener? = null

    private var completedFragmentRefreshListener: CompletedFragmentRefreshListener? = null
    fun setFragmentRefreshListener(fragmentRefreshListener: FragmentRefreshListener?) {
        this.fragmentRefreshListener = fragmentRefreshListener
    }

    fun setCompletedFragmentRefreshListener(completedFragmentRefreshListener: CompletedFragmentRefreshListener?) {
        this.completedFragmentRefreshListener = completedFragmentRefreshListener
    }

    interface FragmentRefreshListener {
        fun onRefreshTodoActions()
    }

    interface CompletedFragmentRefreshListener {
        fun onRefreshCompleted()
    }

    /**
     * The order of addFragment calls fixes the tabs: index 0 is to-do and index 1 is completed,
     * with titles that setupWithViewPager reads from the adapter.
     */
    private fun setStatePageAdapter() {
        val adapter = PagerAdapter(supportFragmentManager)
        val todoFragment = TodoFragment(isDoctorAssigned, onboardEnabled)
        val completedActionsFragment = CompletedActionsFragment(onboardEnabled)
        adapter.addFragment(todoFragment, resources.getString(R.string.to_do))
        adapter.addFragment(completedActionsFragment, resources.getString(R.string.completed))
        binding.actionsPager.adapter = adapter
        binding.actionstab.setupWithViewPager(binding.actionsPager, true)
    }

    override fun onRefreshcards() {
        refreshCards()
    }

    /**
     * Returns at once when logging is disabled, and does nothing for a category not matched below.
     */
    override fun onLogButtonClicked(action: ActionModel, isLogNew: Boolean) {
        if (!viewModel.isLoggingEnabled()) {
            return
        }
        when (action.category) {
            "TEST" -> {
                // Called on a nullable type, so a null type is not equal and takes the sensor
                // branch.
                if (action.type.equals("SELF_REPORT")) {
                    viewModel.trackSelReportClick()
                    navigator.showSelfReport(this)
                } else {
                    navigator.showSensorHelpScreen(this, action, false)
                    viewModel.trackSensorCardClick(action)
                }
            }
            "ACTIVITY" -> {
                // Walk tracking fires for "STEPS" or any type containing "walk" in any case (for
                // example "Brisk_Walk"); the action is marked FINISHED either way.
                when (action.type) {
                    "STEPS" -> {
                        eventTracker.trackWalkEvent()
                    }
                    else -> {
                        if (action.type?.contains("walk", true) == true) {
                            eventTracker.trackWalkEvent()
                        }
                    }
                }
                viewModel.markStatus(action, "FINISHED")
            }
            "MEAL" -> {
                // Meal cards are not marked here; the navigator decides what to open, using
                // isLogNew.
                eventTracker.trackMealEvent(isLogNew, action.type)
                onMealCardClicked(action, isLogNew)
            }
            "MEDICINE" -> {
                viewModel.markStatus(action, "FINISHED")
            }
            "OTHER" -> {
                // OTHER actions are finished only if the type contains "medicine", ignoring case;
                // all other OTHER types are left unchanged.
                if (action.type?.contains("medicine", true) == true) {
                    viewModel.markStatus(action, "FINISHED")
                }
            }
            "SUPPLEMENT" -> {
                if (action.type.equals("MULTI_VITAMIN_US") || action.type.equals("MULTI_MINERAL_US")) {
                    // Without a supplement id and name the user has to complete the supplement first
                    if (action.supplementId == null || action.supplementName == null) {
                        val args = Bundle()
                        args.putSerializable("message", action)
                        navigator.showEditSupplement(this, args)
                    } else {
                        viewModel.markStatus(action, "FINISHED")
                    }
                } else {
                    viewModel.markStatus(action, "FINISHED")
                }
            }
        }
    }

    override fun setupSensorButtonClicked(action: ActionModel) {
        navigator.showAddDeviceScreen(this)
    }

    /**
     * Passes the current logging flag, which onLogButtonClicked has already checked, so it is true
     * when reached from there.
     */
    private fun onMealCardClicked(action: ActionModel, isLogNew: Boolean) {
        navigator.handleCardAction(this, action, viewModel.isLoggingEnabled(), isLogNew)
    }

    /**
     * The view model gets the first chance to handle the click; only a false return falls through
     * to the navigator, with isLogNew false.
     */
    override fun onCardClicked(action: ActionModel) {
        if (!viewModel.handleActionCardClick(action)) {
            navigator.handleCardAction(this, action, viewModel.isLoggingEnabled(), false)
        }
    }

    override fun loadInstructions(action: ActionModel) {
        viewModel.loadInstructions(action)
    }

    override fun loadMediaContent(action: ActionModel) {
        viewModel.loadMediaContent(action)
    }

    override fun onHelpButtonPressed(action: ActionModel) {
        navigator.showFAQScreen(this, action)
    }

    override fun onEditButtonClicked(action: ActionModel) {
        navigator.showManualLogSheet(action, this, this)
    }

    /**
     * With permission already granted the dialog opens directly; otherwise the meal type is parked
     * until onRequestPermissionsResult.
     */
    override fun onVoiceLogClicked(mealType: String) {
        if (checkPermission()) {
            showVoiceDialog(mealType)
        } else {
            pendingMealType = mealType
            requestPermission()
        }
    }

    private fun checkPermission(): Boolean {
        val permissionCheck = ContextCompat.checkSelfPermission(
            applicationContext,
            Manifest.permission.RECORD_AUDIO
        )
        return permissionCheck == PackageManager.PERMISSION_GRANTED
    }

    private fun requestPermission() {
        ActivityCompat.requestPermissions(
            this, arrayOf(
                Manifest.permission.RECORD_AUDIO
            ), Constants.RECORD_AUDIO_PERMISSION
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // An empty result array means the request was cancelled, so no dialog is shown. The
            // tapped meal type is kept across the request; if it is missing, it is derived again
            // from an empty string.
            Constants.RECORD_AUDIO_PERMISSION -> if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission Granted
                showVoiceDialog(pendingMealType ?: Utils.getMealType(""))
            }
        }
    }

    override fun afterSyncComplete() {

    }

    /**
     * The ivBack icon calls only finish, so onBackClicked runs only for the system back action,
     * and finish replaces the default back handling.
     */
    override fun onBackPressed() {
        viewModel.onBackClicked()
        finish()
    }
}
