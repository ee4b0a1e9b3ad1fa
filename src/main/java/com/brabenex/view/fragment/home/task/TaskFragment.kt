/*
 * Shows the home screen's daily action cards and picks one of two header layouts at runtime
 * through a view stub: an onboarding progress layout, or a score-and-streak layout. TaskViewModel
 * exposes LiveData. onCreate observes navigation events and the selected day, then waits for the
 * view lifecycle and user state to choose and inflate the stub. The stub's inflate listener, set
 * in onCreateView, binds the chosen layout and attaches its observers. Card, help and streak
 * callbacks go to the view model, the navigator, or an ImealClickListener found further up. State
 * is shared with other screens through SessionStorage flags and the stored current day index.
 */
package com.brabenex.view.fragment.home.task

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.DataBindingUtil.bind
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.model.StreakType
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseFragment
import com.brabenex.base.extensions.smoothScrollTo
import com.brabenex.base.extensions.smoothSnapToPosition
import com.brabenex.databinding.OnboardTaskStubBinding
import com.brabenex.databinding.TaskFragmentBinding
import com.brabenex.databinding.TaskScoresStreakStubBinding
import com.brabenex.meter.taidoc.ISensorSetupStatusDelegate
import com.brabenex.model.ActionModel
import com.brabenex.navigator.Navigator
import com.brabenex.services.StartupService
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.activity.ImealClickListener
import com.brabenex.view.activity.LogMuscleActivity
import com.brabenex.view.activity.PreferanceQuestionnaireActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.addresscard.AddressCardActivity
import com.brabenex.view.activity.scheduling.SchedulingActivity
import com.brabenex.view.fragment.home.task.adapter.HomeActionCardsAdapter
import com.brabenex.view.fragment.home.task.adapter.TodoCardAdapter
import com.brabenex.view.fragment.home.task.models.TaskNavigation
import com.brabenex.view.fragment.home.task.views.StreakViewClickListener
import com.brabenex.view.vitals.VitalsConditionsActivity
import com.brabenex.view.vitals.medicine.PrescriptionUploadActivity
import java.io.Serializable
import javax.inject.Inject

/**
 * Receives card callbacks from HomeActionCardsAdapter and streak taps from the streak view, and
 * routes each one by its category or type string.
 */
@Suppress("TooManyFunctions")
class TaskFragment : BaseFragment(), HomeActionCardsAdapter.IHomeActionListener, StreakViewClickListener {

    @Inject
    lateinit var navigator: Navigator

    /**
     * Must be injected before onCreate runs, because onCreate reads its LiveData straight away.
     */
    @Inject
    lateinit var viewModel: TaskViewModel
    /**
     * Supplies the onboard flag, which onCreateView copies into the view model before any layout
     * decision reads it.
     */
    private val args: TaskFragmentArgs by navArgs()
    /**
     * Created in onCreateView. The onCreate observers that touch it only receive values once the
     * fragment is started, which is after the view exists.
     */
    private lateinit var taskFragmentBinding: TaskFragmentBinding
    /**
     * Registered once in onActivityCreated and unregistered in onDestroy.
     */
    lateinit var localReceiver: LocalReceiver

    /**
     * These four observers are built by initialiseObservers and must exist before they are handed
     * to observe in the inflate listener.
     */
    private lateinit var actionListResponse: Observer<List<ActionModel>?>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var batteryObserver: Observer<Boolean>
    private lateinit var loading: Observer<Int>

    /**
     * Holds every action from the last emission, finished ones included, while the card list shows
     * only unfinished ones. It is sent whole to the see-all screen.
     */
    internal var todoList: MutableList<ActionModel> = mutableListOf()

    /**
     * Finds the meal click listener among the parent fragments, the activity or its application
     *
     * @return the listener or null
     */
    private fun getCallback(): ImealClickListener? {
        // Walks up from the nearest parent, so the closest enclosing listener wins. With parents A
        // (not a listener) inside B (a listener), B is returned before the activity or application
        // is checked.
        var fragment: Fragment? = parentFragment

        while (fragment != null) {
            if (fragment is ImealClickListener) {
                return fragment
            }
            fragment = fragment.parentFragment
        }

        activity?.let { fragmentActivity ->
            if (fragmentActivity is ImealClickListener) {
                return fragmentActivity
            }
            if (fragmentActivity.application is ImealClickListener) {
                return fragmentActivity.application as ImealClickListener
            }
        }
        return null
    }

    @Suppress("ComplexMethod")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Observed with the fragment's own lifecycle rather than the view's. Each event is handled
        // inside consume and routed by its subtype.
        viewModel.navigation.observe(this) {
            it.consume {
                when (it) {
                    is TaskNavigation.ShowAllOptions -> {
                        TwinLogger.d { "See all sections clicked" }
                        val seeAllActivity = Intent(activity, SeeAllActionsActivity::class.java)
                        // Passes the full action list, finished items included. The result comes
                        // back under request code SEE_ALL_INTENT.
                        seeAllActivity.putExtra("TODO", todoList as Serializable)
                        seeAllActivity.putExtra("IS_DOCTOR_ASSIGNED", viewModel.isDoctorAssigned)
                        seeAllActivity.putExtra("IS_ONBOARDING", viewModel.onboardEnabled)
                        startActivityForResult(seeAllActivity, Constants.SEE_ALL_INTENT)
                    }
                    is TaskNavigation.ShowStreakDetailPage -> {
                        TwinLogger.d { "Nutrition streak clicked" }
                        navigator.showStreakDetailPage(requireActivity())
                    }
                    is TaskNavigation.ShowQuestionnaire -> {
                        when (it.todoItem.type) {
                            TodoType.NUTRITION_QUESTIONNAIRE -> {
                                TwinLogger.d { "Nutrition questionarre clicked" }
                                showGeneralQuestionnaire(
                                    TodoType.NUTRITION_QUESTIONNAIRE,
                                )
                            }
                            TodoType.HABIT_QUESTIONNAIRE -> {
                                TwinLogger.d { "Habit questionarre clicked" }
                                showGeneralQuestionnaire(
                                    TodoType.HABIT_QUESTIONNAIRE,
                                )
                            }
                            TodoType.VITALS_CONDITIONS -> {
                                TwinLogger.d { "Vitals questionarre clicked" }
                                startActivity(Intent(activity, VitalsConditionsActivity::class.java))
                            }
                            TodoType.MEDICINES_ALLERGIES -> {
                                TwinLogger.d { "Medicine & allergies clicked" }
                                startActivity(Intent(activity, PrescriptionUploadActivity::class.java))
                            }
                            TodoType.ADDRESS -> {
                                TwinLogger.d { "Address card clicked" }
                                val isAddNeeded =
                                    it.todoItem.todoStatus == TodoStatus.TODO || it.todoItem.todoStatus == TodoStatus.IN_PROGRESS
                                val intent = Intent(activity, AddressCardActivity::class.java)
                                intent.putExtra("TYPE", isAddNeeded)
                                startActivity(intent)
                            }
                            else -> {}
                        }
                    }

                    is TaskNavigation.ShowSchedulingFlow -> {
                        TwinLogger.d { "Show scheduling flow, Type:${it.todo.type}" }
                        val status = it.todo.todoStatus
                        val type = it.todo.type
                        val filter = viewModel.opsToDoItem.filter { item -> item.todoType.name == type.name && item.status.name == status.name }.first()
                        val intent = Intent(activity,SchedulingActivity::class.java)
                       intent.putExtra("SCHEDULE_TYPE",it.todo.type)
                        filter.eventId!!
                        intent.putExtra("EVENT_ID", "${filter.eventId }")
                        intent.putExtra("STATUS",filter.status)
                        intent.putExtra("DATE", filter.eventLocalTime)
                        activity?.startActivity(intent)
                    }
                    else -> {}
                }
            }
        }

        // The day index is 0 for today, -1 for yesterday and further negatives for earlier days,
        // formatted by Utils.getDateByIndex. The forward arrow is hidden only on today. For
        // example, -3 shows a date with both arrows visible.
        viewModel.currentDay.observe(this) {
            when (it) {
                0 -> {

                    taskFragmentBinding.tvCurrentDate.text = resources.getString(R.string.today)
                    taskFragmentBinding.ivForward.visibility = View.INVISIBLE
                }
                -1 -> {
                    taskFragmentBinding.tvCurrentDate.text = resources.getString(R.string.yesterday)
                    taskFragmentBinding.ivForward.visibility = View.VISIBLE
                }
                else -> {
                    taskFragmentBinding.tvCurrentDate.text = Utils.getDateByIndex(it)
                    taskFragmentBinding.ivForward.visibility = View.VISIBLE
                }
            }

            // The back arrow hides at -6, so the reachable range runs from -6 up to 0.
            if (it == -6)
                taskFragmentBinding.ivBackward.visibility = View.INVISIBLE
            else
                taskFragmentBinding.ivBackward.visibility = View.VISIBLE
        }

        // Waits for a view lifecycle owner so the nested observers are bound to the view's
        // lifetime. A null owner (no view) is skipped.
        viewLifecycleOwnerLiveData.observe(this) { viewOwner ->
            viewOwner ?: return@observe
        viewModel.userState.observe(viewOwner) { userState ->
            TwinLogger.d { "user state changed: $userState" }

            val viewStub = taskFragmentBinding.taskStub.viewStub
            // The onboarding layout is used only when the user is PendingActive and the onboard
            // argument was set. Every other case gets the score-and-streak layout.
            if (viewModel.userState.value is UserState.PendingActive && viewModel.onboardEnabled) {
                viewStub?.layoutResource = R.layout.onboard_task_stub
                viewModel.taskList.observe(viewOwner) {
                    val todoCardAdapter = TodoCardAdapter(it, viewModel.isDoctorAssigned)
                    todoCardAdapter.onItemClick = viewModel.redirectTodo
                    setListAdapter(todoCardAdapter)
                }
            } else {
                viewStub?.layoutResource = R.layout.task_scores_streak_stub
            }
            // Inflating fires the listener set in onCreateView, which binds whichever layout was
            // chosen above. The safe calls skip this when viewStub is null.
            viewStub?.inflate()
        }
        }
    }

    /**
     * Unregisters the receiver from onActivityCreated before the base class tears down.
     */
    override fun onDestroy() {
        LocalBroadcastManager.getInstance(requireActivity()).unregisterReceiver(localReceiver)
        super.onDestroy()
    }

    internal fun showGeneralQuestionnaire(
        name: TodoType,
    ) {
        val questionnaireIntent = Intent(activity, PreferanceQuestionnaireActivity::class.java).apply {
            putExtra("todoType", name.name)
            putExtra("isOnboarding", true)
        }

        activity?.startActivity(questionnaireIntent)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Must run before the inflate listener checks onboardEnabled, and before the userState
        // observer does.
        viewModel.onboardEnabled = args.onboard
        taskFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.task_fragment, container, false)

        // Repeats the test at the userState observer so that the binding class always matches the
        // layout placed in the stub.
        taskFragmentBinding.taskStub.setOnInflateListener { _, inflated ->
            if (viewModel.userState.value is UserState.PendingActive && viewModel.onboardEnabled) {
                val onboardBinding: OnboardTaskStubBinding? = bind(inflated)
                onboardBinding?.viewModel = viewModel

                // In onboarding mode, cardView2 is hidden and the list title changes to the
                // remaining-tasks text.
                taskFragmentBinding.cardView2.visibility = View.INVISIBLE
                taskFragmentBinding.textView.text = getString(R.string.remaing_tasks)

                // The formatted string goes through Html.fromHtml so that markup in the resource
                // renders as styled text.
                viewModel.firstName.observe(viewLifecycleOwner) {
                    onboardBinding?.tvWelcomeMessage?.text =
                        Html.fromHtml(
                            getString(
                                R.string.youre_well_on_your_way,
                                it,
                            ),
                        )
                }

                viewModel.finishDate.observe(viewLifecycleOwner) {
                    onboardBinding?.etaFinish?.text = getString(R.string.you_can_expect_to_finish, it)
                }

                viewModel.setupProgress.observe(viewLifecycleOwner) {
                    onboardBinding?.cpActionScore?.progress = it
                    onboardBinding?.tvScore?.text = it.toString()
                }
            } else {
                val scoreBinding: TaskScoresStreakStubBinding? = bind(inflated)
                scoreBinding?.viewModel = viewModel
                viewModel.scoreValue.observe(viewLifecycleOwner) {
                    scoreBinding?.vStreaks?.binding?.tvActionScore?.text = it.toString()
                    // Animates the score ring to the new value over 1000 ms.
                    scoreBinding?.vStreaks?.binding?.pbActionScore?.setProgressWithAnimation(it.toFloat(), 1000)
                }

                scoreBinding?.vStreaks?.setOnStreakClickListener(this)

                // Must come before the observe calls below, which pass observers that only exist
                // after this runs.
                initialiseObservers()
                viewModel.streaks.observe(viewLifecycleOwner) {
                    scoreBinding?.vStreaks?.onStreaksUpdated(it)
                }
                viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
                viewModel.isLoading.observe(viewLifecycleOwner, loading)
                viewModel.actionList.observe(
                    viewLifecycleOwner,
                    actionListResponse,
                )
                viewModel.batteryStateMonitor.observe(viewLifecycleOwner, batteryObserver)
            }
        }

        // Lets data binding expressions in the layout follow LiveData using the fragment's
        // lifecycle.
        taskFragmentBinding.lifecycleOwner = this
        return taskFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Clears the refresh flag on view creation, so onResume reloads dates only after something
        // else sets it again.
        SessionStorage.refreshHome = false
        // The action cards scroll horizontally; StreakType.SLEEP and StreakType.BREATHING later
        // snap this list to a card.
        taskFragmentBinding.rvActions.layoutManager =
            LinearLayoutManager(requireActivity(), LinearLayoutManager.HORIZONTAL, false)
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
        // When the flag is set, dates are reloaded for the stored day index, falling back to today
        // (0) when prefs are unavailable.
        if (SessionStorage.refreshHome) {
            val currentDayIndex = TwinApplication.prefs?.currentDayIndex ?: 0
            viewModel.setDates(currentDayIndex)
        }
    }

    @Suppress("NestedBlockDepth", "LongMethod")
    private fun initialiseObservers() {
        // Shows a long toast asking the user to avoid battery optimisation whenever the monitor
        // emits true.
        batteryObserver = Observer { isEnabled ->
            if (isEnabled == true && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val appName = requireActivity().resources.getString(R.string.app_name)
                Toast.makeText(
                    requireActivity(),
                    "Please avoid battery optimization for $appName",
                    Toast.LENGTH_LONG,
                ).show()
            }
        }

        // Unlike the observers assigned below, this one is attached right away to the view
        // lifecycle.
        viewModel.showSuspensionBanner.observe(viewLifecycleOwner) {
            if (it) {
                taskFragmentBinding.suspensionReminder.visibility = VISIBLE
            } else {
                taskFragmentBinding.suspensionReminder.visibility = GONE
            }
        }

        errorMessageObserver = Observer { msg ->
            showBottomErrorDialog(msg)
        }

        // Null emissions are ignored. Otherwise the field keeps the full list and a local list of
        // the same name keeps only UNFINISHED items. With 5 actions of which 2 are unfinished, the
        // adapter gets 2 and the field keeps 5.
        actionListResponse = Observer {
            if (it != null) {
                todoList = it.toMutableList()
                val todoList = it.filter { it.status == "UNFINISHED" }.toMutableList()
                checkIfSensorsNotCompleted(todoList)
                setListAdapter(
                    HomeActionCardsAdapter(
                        todoList,
                        requireActivity(),
                        this,
                        (activity as? ISensorSetupStatusDelegate)!!,
                    ),
                )
                // An empty unfinished list means everything is done, so the congratulations image
                // slides in from the right.
                if (todoList.isEmpty()) {
                    taskFragmentBinding.ivCongrats.visibility = VISIBLE
                    taskFragmentBinding.ivCongrats.startAnimation(inFromRightAnimation())
                } else {
                    taskFragmentBinding.ivCongrats.visibility = GONE
                }
                // Qualified so it reads the field, meaning report ids are saved from every action,
                // finished or not.
                for (item in this@TaskFragment.todoList) {
                    val type = item.type ?: continue
                    saveReportId(type, item.id.toString())
                }
                startSyncServices()
            }
        }

        // Receives a View visibility constant; only VISIBLE starts the shimmer.
        loading = Observer {
            if (it == VISIBLE) {
                taskFragmentBinding.loadingShimmer.startShimmerAnimation()
            } else {
                taskFragmentBinding.loadingShimmer.stopShimmerAnimation()
            }
        }
    }

    private fun startSyncServices() {
        // Starts StartupService at most once while the SessionStorage flag stays true.
        if (!SessionStorage.isServiceStarted) {
            val serviceIntentSet = Intent()
            val serviceIntent = Intent(requireActivity(), StartupService::class.java)
            requireActivity().startService(serviceIntent)
            SessionStorage.isServiceStarted = true
        }
    }

    private fun setListAdapter(adapter: RecyclerView.Adapter<*>) {
        taskFragmentBinding.rvActions.adapter = adapter
    }

    /**
     * Sets the sensor-complete pref when the list holds no TEST action other than SELF_REPORT. For
     * example, [TEST/GLUCOSE, MEAL/LUNCH] gives false and [TEST/SELF_REPORT] gives true.
     */
    private fun checkIfSensorsNotCompleted(list: MutableList<ActionModel>) {
        val incompleteSensorsAction = list.filter { it ->
            it.category == "TEST" && it.type != "SELF_REPORT"
        }
        // Nothing is written when prefs are null.
        TwinApplication.prefs?.isSensorCompleted = incompleteSensorsAction.isEmpty()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds the view model to the main layout; the stub layouts get it separately in the
        // inflate listener.
        taskFragmentBinding.viewModel = viewModel
        // The isInitialized guard registers the receiver only once per fragment instance, for the
        // ON_SUPPLEMENT_LOGGED action.
        if (!::localReceiver.isInitialized) {
            localReceiver = LocalReceiver(viewModel = viewModel)
            LocalBroadcastManager.getInstance(requireActivity()).registerReceiver(
                localReceiver,
                IntentFilter("ON_SUPPLEMENT_LOGGED"),
            )
        }
    }

    /**
     * Stores report ids in SessionStorage by action type. GLUCOSE_KETONE fills both the ketone and
     * glucose ids, and unknown types are ignored. Because the caller walks the list in order, the
     * last action of a type wins.
     */
    private fun saveReportId(type: String, id: String) {
        when (type) {
            "KETONE" -> SessionStorage.KETONE_ID = Utils.removeDecimalValue(id)

            "GLUCOSE_KETONE" -> {
                SessionStorage.KETONE_ID = Utils.removeDecimalValue(id)
                SessionStorage.GLUCOSE_ID = Utils.removeDecimalValue(id)
            }

            "WEIGHT" -> SessionStorage.WEIGHT_ID = Utils.removeDecimalValue(id)

            "BLOOD_PRESSURE" -> SessionStorage.BP_ID = Utils.removeDecimalValue(id)

            "GLUCOSE" -> SessionStorage.GLUCOSE_ID = Utils.removeDecimalValue(id)
            else -> {
            }
        }
    }

    private fun inFromRightAnimation(): Animation {
        // Slides horizontally from one parent width to the right back to its own position, with no
        // vertical movement.
        val inFromRight: Animation = TranslateAnimation(
            Animation.RELATIVE_TO_PARENT,
            +1.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
            Animation.RELATIVE_TO_PARENT,
            0.0f,
        )
        inFromRight.duration = 500
        inFromRight.interpolator = AccelerateInterpolator()
        return inFromRight
    }

    /**
     * Routes a log button by category; any category not listed does nothing. MEAL goes to the meal
     * listener only when the type and a listener both exist, and OTHER is marked finished only
     * when its type contains "medicine" in any case.
     */
    override fun onLogButtonClicked(action: ActionModel, logNew: Boolean) {
        when (action.category) {
            "MEAL" -> {
                viewModel.trackMealEvent(action.type)
                action.type?.let { getCallback()?.onMealClicked(it, logNew) }
            }

            "TEST" -> {
                handleTestAction(action)
                viewModel.trackSensorCardClick(action)
            }

            "OTHER" -> {
                if (action.type?.contains("medicine", true) == true) {
                    viewModel.markStatus(action, "FINISHED")
                }
            }

            "MEDICINE" -> viewModel.markStatus(action, "FINISHED")

            "ACTIVITY" -> {
                // Walk tracking fires for STEPS and for any type containing "walk" in any case.
                // Finishing is decided separately below.
                if (action.type == "STEPS") {
                    viewModel.trackWalkEvent()
                } else if (action.type?.contains("walk", true) == true) {
                    viewModel.trackWalkEvent()
                }
                // Muscle exercise opens the logging screen instead of being marked finished, and
                // does nothing without an id.
                if (action.type == "MUSCLE_EXERCISE") {
                    if (action.id == null) return
                    val logMuscleIntent = Intent(requireContext(), LogMuscleActivity::class.java)
                    logMuscleIntent.putExtra("ACTIVITY_STATUS_ID", action.id.toString())
                    requireContext().startActivity(logMuscleIntent)
                } else {
                    viewModel.markStatus(action, "FINISHED")
                }
            }

            "SUPPLEMENT" -> {
                // The two multi-supplement types finish directly only when a supplement id and
                // name are known. Otherwise the edit-supplement screen opens with the action.
                if (action.type == "MULTI_VITAMIN_US" || action.type == "MULTI_MINERAL_US") {
                    if (action.supplementId != null && action.supplementName != null) {
                        viewModel.markStatus(action, "FINISHED")
                    } else {
                        val args = Bundle()
                        args.putSerializable("message", action)
                        navigator.showEditSupplement(requireActivity(), args)

                    }
                } else {
                    viewModel.markStatus(action, "FINISHED")
                }
            }
        }
    }

    override fun onHelpButtonPressed(action: ActionModel) {
        // Help applies only to sensor tests, meaning TEST actions other than SELF_REPORT.
        if (action.category == "TEST" && action.type != "SELF_REPORT") {
            navigator.showFAQScreen(requireActivity(), action)
        }
    }

    override fun didClickOnActionCard(action: ActionModel) {
        // The view model gets the first chance; only when it returns false does the navigator
        // handle the card. The logging flag defaults to false without prefs.
        if (viewModel.handleActionCardClick(action).not()) {
            navigator.handleCardAction(requireActivity(), action, TwinApplication.prefs?.isLoggingEnabled() ?: false, false)
        }
    }

    override fun onSkipEditClicked(mealType: ActionModel) {
        // Every type except the two multi-supplement types is skipped as a meal, which requires a
        // non-null type. The meal skip is sent only when the current day index is available.
        if (mealType.type != "MULTI_VITAMIN_US" && mealType.type != "MULTI_MINERAL_US") {
            val meal = mealType.type!!
            viewModel.trackEvent(meal)
            TwinApplication.prefs?.currentDayIndex?.let { viewModel.skipMeal(it, meal) }
        } else {
            // Supplements are skipped by id converted to Int, which stays null when the action has
            // no id.
            val supplementId = mealType.id?.toInt()
            viewModel.skipSupplement(supplementId)
        }
    }

    override fun watchTrainingVideo(actions: ActionModel) {
        viewModel.handleWatchVideo(actions)
    }

    override fun readInstructions(actions: ActionModel) {
        viewModel.readInstructions(actions)
    }

    override fun setupSensorClicked() {
        navigator.showAddDeviceScreen(requireActivity())
    }

    /**
     * Self-report tests open the self-report screen. Every other test opens sensor help, with
     * fromCard defaulting to false.
     */
    private fun handleTestAction(action: ActionModel, fromCard: Boolean = false) {
        if (action.category == "TEST" && action.type == "SELF_REPORT") {
            viewModel.tracKSelReportClick()
            navigator.showSelfReport(requireActivity())
        } else {
            navigator.showSensorHelpScreen(
                requireActivity(),
                action,
                fromCard,
            )
        }
    }

    override fun onVoiceLogClicked(mealType: String) {
        checkVoicePermission(mealType)
    }

    /**
     * Reloads both the action cards and the score summary.
     */
    fun refresh() {
        viewModel.getActions()
        viewModel.getScoreSummary()
    }

    override fun onStreakViewClicked(streak: Streak) {
        // The view model is told about every click before the streak type picks a screen; types
        // not listed only reach the view model.
        viewModel.onStreakClicked(streak)
            when (streak.type) {
                StreakType.MEDICINE -> navigator.showMedicateActivity(requireActivity(), null)

                StreakType.ACTIVITY -> navigator.showActivity(requireActivity())

                // Nutrition needs a meal listener. A SUPPLEMENT click action opens supplements
                // with "-" arguments, and anything else opens meals with "-" and logNew false.
                StreakType.NUTRITION -> {
                    val callback = getCallback() ?: return
                    if (streak.clickAction == "SUPPLEMENT") {
                        callback.onSupplementClicked("-", "-")
                    } else {
                        callback.onMealClicked("-", false)
                    }
                }

                StreakType.SLEEP -> {
                    // Uses the same UNFINISHED filter as the adapter, so the index matches a card
                    // position. With unfinished [MEAL, SLEEP_GUIDANCE], the index is 1 and the
                    // list snaps to the second card.
                    val list = viewModel.actionList.value?.filter { it.status == "UNFINISHED" }
                    val index = list?.let { actions ->
                        actions.indexOfFirst { action ->
                            action.category == "ACTIVITY" && action.type == "SLEEP_GUIDANCE"
                        }
                    } ?: return

                    if (index == -1) return

                    taskFragmentBinding.nestedScroll.smoothScrollTo(taskFragmentBinding.rvActions)
                    taskFragmentBinding.rvActions.smoothSnapToPosition(index)
                }

                StreakType.BREATHING -> {
                    // Same lookup as for sleep, but for the MEDITATE activity card. It returns
                    // when there is no list or no such card.
                    val list = viewModel.actionList.value?.filter { it.status == "UNFINISHED" }
                    val index = list?.let { actions ->
                        actions.indexOfFirst { action ->
                            action.category == "ACTIVITY" && action.type == "MEDITATE"
                        }
                    } ?: return
                    if (index == -1) return
                    taskFragmentBinding.nestedScroll.smoothScrollTo(taskFragmentBinding.rvActions)
                    taskFragmentBinding.rvActions.smoothSnapToPosition(index)
                }
                else -> {}
            }
    }

    /**
     * On any broadcast it receives, reloads the view model's dates for the stored day index,
     * defaulting to 0 when prefs are unavailable.
     */
    class LocalReceiver(val viewModel: TaskViewModel) : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val currentDayIndex = TwinApplication.prefs?.currentDayIndex ?: 0
            this.viewModel.setDates(currentDayIndex)
        }
    }
}
