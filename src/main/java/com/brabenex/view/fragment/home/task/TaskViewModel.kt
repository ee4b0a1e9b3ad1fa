/*
 * Runs the home task screen for one selected day, kept as an index in
 * TwinApplication.prefs.currentDayIndex, and publishes everything through LiveData. Creation
 * blocks to read the user state, then streams profile details. setDates fetches actions, score
 * summary and meal plan through RxJava calls observed on the main thread, and updateUi waits for
 * both the action and score flags before it clears the shimmer and fills the per-meal values. The
 * meal plan moves through getMealPlan_2, onMealPlanFetchSuccess and, for an index of -1 or more,
 * getSwapmeals, checkRecommendations and the chained saveRecommendationsSwap.
 * setCompletedTasksDate records onboarding milestone dates and getCompletedTaskDatespref turns
 * them into finishDate, while every Rx subscription goes into one CompositeDisposable that
 * onCleared disposes.
 */
package com.brabenex.view.fragment.home.task

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zallatra.domain.app.battery.BatteryMonitor
import com.zallatra.domain.base.invoke
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.payment.GoToPaymentPage
import com.zallatra.domain.payment.repository.PaymentPreferences
import com.zallatra.domain.settings.LaunchBrowser
import com.zallatra.domain.tasks.GetCompletedTaskDates
import com.zallatra.domain.tasks.GetMotivations
import com.zallatra.domain.tasks.GetOpsToDoItems
import com.zallatra.domain.tasks.GetStreaks
import com.zallatra.domain.tasks.GoToActivityVideo
import com.zallatra.domain.tasks.OpenActivityInstructions
import com.zallatra.domain.tasks.SetOpsTodoComplete
import com.zallatra.domain.tasks.UpdateCompletdTasksDate
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.GetUserState
import com.zallatra.domain.user.models.ClientStatus
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseViewModel
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.model.ActionModel
import com.brabenex.model.MealSelectedData
import com.brabenex.model.MealSwapList
import com.brabenex.network.repos.ApiRepository
import com.brabenex.network.repos.MedicineRepo
import com.brabenex.network.repos.NutritionRepo
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.NutritionSummaryResponse
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.util.trackLoggedSupplement
import com.brabenex.view.fragment.home.models.Todo
import com.brabenex.view.fragment.home.task.models.TaskNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.collect
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlin.collections.shuffled
import kotlin.text.equals

/**
 * Repositories return RxJava streams that are subscribed here. The domain use cases are called
 * inside launch blocks, either directly or by collecting the flows they return.
 */
class TaskViewModel @Inject constructor(private val repository: ApiRepository,
                                        private val medicineRepo: MedicineRepo,
                                        private val nutritionRepo: NutritionRepo,
                                        private val getUserState: GetUserState,
                                        private val getProfileDetails: GetProfileDetails,
                                        private val getMotivations: GetMotivations,
                                        private val getOpsTodoItems: GetOpsToDoItems,
                                        val launchBrowser: LaunchBrowser,
                                        val setOpsTodoComplete: SetOpsTodoComplete,
                                        private val batteryMonitor: BatteryMonitor,
                                        private val goToPaymentPage: GoToPaymentPage,
                                        val metrics: Metrics,
                                        private val getCompletedTaskDates: GetCompletedTaskDates,
                                        private val updateCompletdTasksDate: UpdateCompletdTasksDate,
                                        val paymentPreferences: PaymentPreferences,
                                        val goToActivityVideo: GoToActivityVideo,
                                        val openActivityInstructions: OpenActivityInstructions,
                                        private val getStreaks: GetStreaks
) : BaseViewModel() {

    // START_DATE_DF is the pattern of the stored milestone and reactivation dates. The day
    // constants are offsets that getCompletedTaskDatespref adds to a milestone date, and
    // CURRENT_DAY adds zero, so that milestone's own day is shown.
    companion object {
        const val START_DATE_DF = "yyyy-MM-dd"
        const val CURRENT_DAY = 0
        const val FOUR_DAYS = 4
        const val FIVE_DAYS = 5
        const val SEVEN_DAYS = 7
        const val TEN_DAYS = 10
    }

    // getActions and getScoreSummary set these two flags on success and on failure, and updateUi
    // does nothing until both are true. Nothing here sets them back to false, so after the first
    // pair of loads every later single callback runs updateUi on its own.
    var isActionsLoaded = false
    var isScoresLoaded = false
    // Set from outside; onResume and showReactivationDate both require it to be true.
    var onboardEnabled = false
    // Every Rx request in this class is added here so that onCleared can dispose all of them
    // together.
    private val subscription by lazy { CompositeDisposable() }

    val setupProgress: MutableLiveData<Int> = MutableLiveData(0)
    val finishDate = MutableLiveData<String>()
    val firstName: MutableLiveData<String> = MutableLiveData()

    // Holds the latest score summary, or null after a failed fetch, in which case updateUi leaves
    // the meal and score values untouched.
    var summary: NutritionSummaryResponse? = null
    val scoreValue = MutableLiveData(0)
    // Declared as var because getActions swaps in a new MutableLiveData when setting the value
    // throws NullPointerException.
    var actionList = MutableLiveData<List<ActionModel>>()

    val taskList = MutableLiveData<List<Todo>>()
    // showCountDownDays reads this list to choose between the milestone-based finish date and a
    // ten-day default.
    val completdList = MutableLiveData<List<Todo>>()

    // updateUi fills these four from summary's per-meal nutrition, and -1 stands for a null value
    // in the response.
    val breakfast = MutableLiveData<Int>()
    val lunch = MutableLiveData<Int>()
    val snack = MutableLiveData<Int>()
    val dinner = MutableLiveData<Int>()
    val show = MutableLiveData<Boolean>()
    val navigation = MutableLiveData<Event<TaskNavigation>>()
    val welcomeMessage = MutableLiveData<String>()
    val profileDetails = MutableLiveData<ProfileDetails>()
    val currentDay = MutableLiveData<Int>()
    val userState = MutableLiveData<UserState>()
    val batteryStateMonitor : MutableLiveData<Boolean> = MutableLiveData(false)
    var isDoctorAssigned: Boolean = false

    // isLoading and showShimmer come from BaseViewModel.
    init {
        isLoading.value = 0
        // runBlocking holds the constructing thread until the user state is read, so
        // userState.value is already set when onResume, setGreetingMessage or showReactivationDate
        // test its type.
        runBlocking{
            userState.value = getUserState.invoke()
            TwinLogger.d { "user state loaded: ${userState.value}" }
        }
        this.showShimmer.value = true

        // Each emission of the profile flow goes to ProfileOutcomeCollector, which receives this
        // view model so it can write back into its LiveData.
        launch {
            TwinLogger.d { "get profile details" }
            getProfileDetails().collect(ProfileOutcomeCollector(this@TaskViewModel))
        }
    }

    fun markEvents(todo: Todo?) {
        todo?.let {
            metrics.trackEvent(MixPanelEventTypes.CLICKED_ONBOARDING_TASK,mapOf("dateShown" to DateUtils.getCurrentDate(), "taskType" to it.type.name))
            when (it.type) {
                TodoType.BLOOD_DRAW ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.BLOOD_TEST_VIEW,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                TodoType.VITALS_CONDITIONS ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.HEALTH_HISTORY_START,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                TodoType.MEDICINES_ALLERGIES ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.MEDICINES_SYMPTOMS_START,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                TodoType.NUT_COUNSELLING ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.VIEW_TREATMENT_ACTIVATION,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                TodoType.DOCTOR_CONSULTATION ->
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.DOCTOR_CONSULT_VIEW,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                else ->{}
            }
        }

    }

    // Pushes profile fields to Apptentive as custom data, and id and region are sent only when
    // they are non-null. The same day count from the activation date goes out under both
    // activation keys.
    fun updateApptentiveUserdata(profile:ProfileDetails){
        with(metrics){
            profile.id?.let { trackApptentiveCustomDataEvent(ApptentiveEventTypes.MEMBER_ID, it) }
            trackApptentiveCustomDataEvent(ApptentiveEventTypes.MEMBER_STATUS,profile.status.toString())
            trackApptentiveCustomDataEvent(ApptentiveEventTypes.TAKING_MEDICATION,profile.currentDiabetesInReversal)
            trackApptentiveCustomDataEvent(ApptentiveEventTypes.TREATMENT_ACTIVATION_DAYS,DateUtils.getDaysCount(profile.activationDate))
            trackApptentiveCustomDataEvent(ApptentiveEventTypes.TREATMENT_ACTIVATED_DAYS,DateUtils.getDaysCount(profile.activationDate))
            profile.region?.let { trackApptentiveCustomDataEvent(ApptentiveEventTypes.MEMBER_REGION, it) }
            trackApptentiveCustomDataEvent(ApptentiveEventTypes.MEMBER_STATUS,mapOf("dateShown" to DateUtils.getCurrentDate()))
            trackApptentiveEvent(ApptentiveEventTypes.ACTIVATION_DATE,mapOf("dateShown" to DateUtils.getCurrentDate(),"activation_date" to DateUtils.getDaysCount(profile.activationDate)))
        }
    }

    // Runs on ON_RESUME of whatever lifecycle this view model is registered with.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        TwinLogger.i { "onboard enabled: $onboardEnabled" }
        // Ops to-do items are loaded only for a pending-active user with onboarding enabled.
        if (userState.value is UserState.PendingActive && onboardEnabled) {
            // The shimmer is switched on before the fetch, and the results go to
            // OnResumeOutcomeCollector with this view model.
            this.showShimmer.value = true
            launch { TwinLogger.d { "ops todo items" }
                getOpsTodoItems().collect(OnResumeOutcomeCollector(this@TaskViewModel))
            }
        }
    }

    // All four conditions must hold. A null profileDetails makes reactivationDate null,
    // isNullOrBlank then returns true, and the result is false.
    private fun showReactivationDate(): Boolean {
        return userState.value is UserState.PendingActive
                && !this.profileDetails.value?.reactivationDate.isNullOrBlank()
                && this.profileDetails.value?.status == ClientStatus.ON_HOLD
                && onboardEnabled
    }

    // Sends one event for each matching item, so repeated types send repeated events. A null list
    // sends nothing, and types other than the three listed are ignored.
    fun trackCompletedSchedules(completedList: List<Todo>?) {
        completedList?.let { tasks ->
            tasks.forEach { todo ->
                when (todo.type) {
                    TodoType.BLOOD_DRAW ->
                        metrics.trackApptentiveEvent(
                            ApptentiveEventTypes.BLOOD_DRAW_COMPLETED,
                            mapOf("dateShown" to DateUtils.getCurrentDate())
                        )
                    TodoType.NUT_COUNSELLING ->
                        metrics.trackApptentiveEvent(
                            ApptentiveEventTypes.TREATMENT_COMPLETE,
                            mapOf("dateShown" to DateUtils.getCurrentDate())
                        )
                    TodoType.DOCTOR_CONSULTATION ->
                        metrics.trackApptentiveEvent(
                            ApptentiveEventTypes.DOCTOR_CONSULTATION,
                            mapOf("dateShown" to DateUtils.getCurrentDate())
                        )
                    else -> {}
                }
            }
        }
    }

    // Formats a full month name followed by a two-digit day, using the default locale.
    val dateFormat = SimpleDateFormat("MMMM dd")
    // When a reactivation date applies, it is parsed and shown as it is and showCountDownDays is
    // skipped. Otherwise the stored milestone dates are read again, the first non-empty one in the
    // when order gets its offset added, and the result passes through showCountDownDays, which may
    // replace it.
    private fun getCompletedTaskDatespref() {
        launch{
            if (showReactivationDate()) {
                val df = SimpleDateFormat(START_DATE_DF)
                val c = Calendar.getInstance()
                // reactivationDate must be in START_DATE_DF form, and showReactivationDate has
                // already made sure it is not blank.
                c.time = df.parse(profileDetails.value?.reactivationDate)
                finishDate.value = dateFormat.format(c.time)
            } else {
                val taskDates = getCompletedTaskDates()
                TwinLogger.i { "completed task dates" }
                val df = SimpleDateFormat(START_DATE_DF)
                val c = Calendar.getInstance()
                val sdf = SimpleDateFormat("MMMM dd")
                var finalDate = ""

                // The countdown is measured from the furthest onboarding milestone reached so far
                when {
                    // Example: if only seventhStartDate is set and it falls on day 3 of a month,
                    // adding SEVEN_DAYS gives day 10. Calendar.add carries the result into the
                    // next month when needed.
                    !taskDates.currentStartDay.isNullOrEmpty() -> {
                        c.time = df.parse(taskDates.currentStartDay)
                        c.add(Calendar.DATE, CURRENT_DAY)
                        finalDate = sdf.format(c.time)
                    }
                    !taskDates.fourthStartDay.isNullOrEmpty() -> {
                        c.time = df.parse(taskDates.fourthStartDay)
                        c.add(Calendar.DATE, FOUR_DAYS)
                        finalDate = sdf.format(c.time)
                    }
                    !taskDates.fifthStartDate.isNullOrEmpty() -> {
                        c.time = df.parse(taskDates.fifthStartDate)
                        c.add(Calendar.DATE, FIVE_DAYS)
                        finalDate = sdf.format(c.time)
                    }
                    !taskDates.seventhStartDate.isNullOrEmpty() -> {
                        c.time = df.parse(taskDates.seventhStartDate)
                        c.add(Calendar.DATE, SEVEN_DAYS)
                        finalDate = sdf.format(c.time)
                    }
                    else -> {
                        // No milestone is stored, and c still holds the current time, so the
                        // finish date is ten days from now.
                        c.add(Calendar.DATE, TEN_DAYS)
                        finalDate = sdf.format(c.time)
                    }
                }
                showCountDownDays(finalDate)
            }
        }

    }

    // The when takes only its first matching branch, so each call writes at most one date. A
    // milestone that already has a date falls through to the next smaller one that is still empty.
    // Example: all six types except NUT_COUNSELLING, with fourthStartDay already set and
    // fifthStartDate empty, sets fifthStartDate to today.
    fun setCompletedTasksDate(completedTasks: List<Todo>?) {
        completedTasks?.let {
            launch {
                val taskDates = getCompletedTaskDates()
                // Stores the first day each milestone (set of completed tasks) was reached
                when{
                    it.any { data -> data.type == TodoType.BLOOD_DRAW } && it.any { data -> data.type == TodoType.VITALS_CONDITIONS } && it.any { data -> data.type == TodoType.MEDICINES_ALLERGIES } && it.any { data -> data.type == TodoType.NUTRITION_QUESTIONNAIRE } && it.any { data -> data.type == TodoType.HABIT_QUESTIONNAIRE } && it.any { data -> data.type == TodoType.DOCTOR_CONSULTATION } && it.any { data -> data.type == TodoType.NUT_COUNSELLING } && taskDates.currentStartDay.isNullOrEmpty() ->{
                        taskDates.currentStartDay = DateUtils.getCurrentDate()
                    }
                    it.any { data -> data.type == TodoType.BLOOD_DRAW } && it.any { data -> data.type == TodoType.VITALS_CONDITIONS } && it.any { data -> data.type == TodoType.MEDICINES_ALLERGIES } && it.any { data -> data.type == TodoType.NUTRITION_QUESTIONNAIRE } && it.any { data -> data.type == TodoType.HABIT_QUESTIONNAIRE } && it.any { data -> data.type == TodoType.DOCTOR_CONSULTATION } && taskDates.fourthStartDay.isNullOrEmpty() ->{
                        taskDates.fourthStartDay = DateUtils.getCurrentDate()
                    }
                    it.any { data -> data.type == TodoType.BLOOD_DRAW } && it.any { data -> data.type == TodoType.VITALS_CONDITIONS } && it.any { data -> data.type == TodoType.MEDICINES_ALLERGIES } && it.any { data -> data.type == TodoType.NUTRITION_QUESTIONNAIRE } && it.any { data -> data.type == TodoType.HABIT_QUESTIONNAIRE } && taskDates.fifthStartDate.isNullOrEmpty() ->{
                        taskDates.fifthStartDate = DateUtils.getCurrentDate()
                    }
                    it.any { data -> data.type == TodoType.BLOOD_DRAW } && taskDates.seventhStartDate.isNullOrEmpty() ->{
                        taskDates.seventhStartDate = DateUtils.getCurrentDate()
                    }
                }
                // The dates are saved even when no branch changed them. Saving comes first, and
                // then getCompletedTaskDatespref reads them again through getCompletedTaskDates.
                updateCompletdTasksDate(taskDates)
                getCompletedTaskDatespref()
            }

        }


    }

    // The date argument is used only when completdList has items. An empty or null list always
    // gives ten days from now, even when a milestone date was computed.
    private fun showCountDownDays(date: String) {
        if (completdList.value?.isNotEmpty() == true) {
            val todo = completdList.value?.first()
            TwinLogger.d { "countdown todo $todo" }
            if (todo != null) finishDate.value = date
            else finishDate.value =  dateFormat.format(Date(Clock.System.now().toEpochMilliseconds()))
        }else {
            // Adds the days in the system time zone with kotlinx-datetime, then converts to
            // java.util.Date so SimpleDateFormat can format it.
            val dateParse = Clock.System.now().plus(TEN_DAYS, DateTimeUnit.DAY, TimeZone.currentSystemDefault())
            finishDate.value = dateFormat.format(Date(dateParse.toEpochMilliseconds()))
        }

    }

    fun clickPayNow() {
        TwinLogger.i { "pay now clicked" }
        // The suspension flags are fixed values here, not read from any state.
        metrics.trackEvent(MixPanelEventTypes.PAYMENT_CLICKED, mapOf("dateShown" to DateUtils.getCurrentDate(),"suspension_period" to "false","suspension_banner" to "true"))
        launch { TwinLogger.d { "go to payment page" }
            goToPaymentPage()
        }
    }

    // Does nothing when prefs or the day index is null. The date string for the index is asserted
    // non-null.
    fun getScoreSummary() {

        TwinApplication.prefs?.currentDayIndex?.let { weekDayIndex ->
            TwinLogger.d { "get score summary" }
            val selectedDate = Utils.getDateStringFromIndex(weekDayIndex)!!
            subscription.add(repository.getScoreSummary(selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    this.isScoresLoaded = true
                    summary = result
                    updateUi()
                    TwinLogger.i { "Get score summary successful, Score:${result.actionScore}" }
                    trackScoreEvent(result.actionScore)
                }, { error ->
                    onErrorCallBack(error)
                    // Clearing summary makes updateUi skip the score and meal values instead of
                    // showing the previous result.
                    summary = null
                    this.isScoresLoaded = true
                    updateUi()
                    TwinLogger.e { "Get score summary failed, Score:${ErrorUtil.getError(error)}" }
                }))
        }
    }

    private fun trackScoreEvent(actionScore: Double) {
        // toInt truncates toward zero, so 72.9 is sent as 72.
        val score = actionScore.toInt()
        metrics.trackApptentiveCustomDataEvent(ApptentiveEventTypes.ACTION_SCORE, score)
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.TODO_ACTION_SCORE,
            mapOf(
                "dateShown" to DateUtils.getCurrentDate(),
                "action_score" to score
            )
        )
    }

    // On success both actions and score are fetched again, and their callbacks clear the shimmer
    // turned on here. On failure onErrorCallBack clears it and shows the error.
    fun skipMeal(dayndex: Int, mealType: String) {
        TwinLogger.d { "skip meal $mealType" }
        this.showShimmer.value = true
        subscription.add(nutritionRepo.skipMeal(dayndex, mealType).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                TwinLogger.i { "Skip meal successful, Message:$mealType" }
                getActions()
                getScoreSummary()
                trackMealSkipped()
            }, { error ->

                TwinLogger.i { "Skip meal failed, Message:${error.message}" }
                onErrorCallBack(error)

            }))
    }

    fun trackMealSkipped() {
       metrics.trackApptentiveEvent(ApptentiveEventTypes.SKIPPED_MEAL,mapOf("dateShown" to DateUtils.getCurrentDate()))
    }

    // Sends the action id as a string. On success the supplement log is tracked and the day's
    // actions and score are reloaded.
    fun markStatus(action: ActionModel, status: String) {
        TwinLogger.d { "mark status ${action.id}" }
        this.showShimmer.value = true
        subscription.add(medicineRepo.medicineMarkStatus(action.id.toString(), status)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ response ->
                TwinLogger.i { "Mark status successful, MedicineID:${action.id}" }
                metrics.trackLoggedSupplement(action, status)
                getActions()
                getScoreSummary()
            }, { error ->

                TwinLogger.e { "Mark status failed, Message:${error.message}" }
                onErrorCallBack(error)
            }))
    }

    // The shimmer is turned on before the prefs check. The list goes both to actionList and to
    // SessionStorage.actionList.
    fun getActions() {
        TwinLogger.d { "get actions" }
        this.showShimmer.value = true
        TwinApplication.prefs?.currentDayIndex?.let { weekDayIndex ->
            subscription.add(repository.getTodoList(weekDayIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ actionModel ->
                    try {
                        this.actionList.value = actionModel
                        // Streaks are fetched only after a successful list update, for the same
                        // day index.
                        updateStreaks()
                    } catch (e: NullPointerException) {
                        // The new LiveData starts with actionModel as its value, and updateStreaks
                        // is not called on this path.
                        this.actionList = MutableLiveData(actionModel)
                    }
                    SessionStorage.actionList.value = actionModel
                    isActionsLoaded = true
                    updateUi()
                    TwinLogger.i { "actions loaded: ${actionList.value?.size}" }

                }, { error ->

                    TwinLogger.e { "Get actions failed, Message:${error.message}" }
                    onErrorCallBack(error)
                    isActionsLoaded = true
                    updateUi()
                }))
        }
    }

    // Collects streaks for the current index into UpdateStreaksCollector. Nothing happens when
    // prefs or the index is null.
    private fun updateStreaks() {
        TwinApplication.prefs?.currentDayIndex?.let {
           launch {
               getStreaks(it).collect(UpdateStreaksCollector(this@TaskViewModel))
           }
        }

    }

    fun getMealPlan_2() {
        TwinLogger.d { "get meal plan" }
        // Starts a timer for MEAL_PLAN_DURATION, and later trackEvent calls of the same type on
        // the fetch, error or recommendation paths report it.
        metrics.trackEventTime(MixPanelEventTypes.MEAL_PLAN_DURATION)
        TwinApplication.prefs?.currentDayIndex?.let { weekDayIndex ->
            val calendar = Calendar.getInstance()
            // The index is an offset in days from today, so index -2 asks for the plan of two days
            // ago in yyyy-MM-dd form.
            calendar.add(Calendar.DATE, weekDayIndex)
            val selectedDate = DateUtils.getDateFromCalender(calendar, "yyyy-MM-dd")
            subscription.add(nutritionRepo.getMealPlans(selectedDate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ response ->
                    TwinLogger.i { "Meal plan fetch successful, Mealplan count:${response.size}" }
                    onMealPlanFetchSuccess(response, selectedDate, weekDayIndex)
                }, { error ->
                    TwinLogger.e { "Meal plan fetch failed, Message:${error.message}" }
                    metrics.trackEvent(
                        MixPanelEventTypes.MEAL_PLAN_DURATION,
                        mapOf("Error" to "Error on fetching meal plan")
                    )
                })
            )
        }
    }

    // Holds the day's meals in sorted order. checkRecommendations edits its entries in place.
    val mealList: MutableList<NewMealPlanDTO> = mutableListOf()
    // Assigned only in onSwapPlansFetchSuccess, right before checkRecommendations reads it.
    lateinit var mealPlanList: List<NewMealPlanDTO>


    // The list published to SessionStorage.currentDayMeal. It is replaced whenever a new plan or a
    // new recommendation pass arrives.
    var mealPlan: List<NewMealPlanDTO> = mutableListOf()
    var opsToDoItem: List<OpsTodoItem> = mutableListOf()
    val showSuspensionBanner = MutableLiveData<Boolean>()
    fun trackMealEvent(type: String?) {
        metrics.trackEvent(MixPanelEventTypes.CUSTOM_MEAL_PRESSED, mapOf("mealType" to type))
    }

    fun trackWalkEvent() {
        metrics.trackEvent(
            MixPanelEventTypes.STEPS_MANUALLY_LOGGED,
            mapOf(MixPanelEventTypes.DATE_TIME.eventString to DateUtils.getCurrentDateTime())
        )
    }

    // Always reports SKIP_MEAL_PRESSED, whatever the method name suggests, with the given meal
    // type.
    fun trackEvent(type: String) {
        metrics.trackEvent(MixPanelEventTypes.SKIP_MEAL_PRESSED, mapOf("mealType" to type))
    }

    fun onSeeAllClicked() {
        navigation.value = TaskNavigation.ShowAllOptions.toEvent()
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.SEE_ALL_CLICKED,
            mapOf(
                "dateShown" to DateUtils.getCurrentDate()
            )
        )
    }

    // Moves one day forward, then reloads that day's data and the greeting. Nothing happens when
    // prefs or the index is null.
    fun onForwardClicked() {
        val day = TwinApplication.prefs?.currentDayIndex?.plus(1)
        if (day != null) {
            TwinApplication.prefs?.currentDayIndex = day
            setDates(TwinApplication.prefs?.currentDayIndex!!)
            setGreetingMessage()
        }
    }

    fun onBackwardClicked() {
        val currentDayIndex = TwinApplication.prefs?.currentDayIndex

        // Only indices above -6 are decremented, so -5 goes to -6 and -6 stays where it is.
        if (currentDayIndex != null && currentDayIndex > -6) {
            val back = currentDayIndex.minus(1)

            TwinApplication.prefs?.currentDayIndex = back
            setDates(TwinApplication.prefs?.currentDayIndex!!)
            setGreetingMessage()
        }

    }

    // Jumps back to index 0 and reloads. Unlike the arrow buttons, it does not refresh the
    // greeting.
    fun onDateClicked() {

        TwinApplication.prefs?.currentDayIndex = 0
        setDates(0)

    }

    val streaks = MutableLiveData<List<Streak>>()
    fun onStreakClicked() {
        navigation.value = TaskNavigation.ShowStreakDetailPage.toEvent()
    }

    fun setGreetingMessage() {
        TwinLogger.d { "set greeting message" }
        launch {
            TwinLogger.d { "greeting for ${userState.value}" }
            // Only a LoggedIn user gets motivations. Any other state ends the coroutine without
            // emitting anything.
            if (userState.value !is UserState.LoggedIn) return@launch
            getMotivations().collect(SetGreetingMessageCollector(this@TaskViewModel))
        }
    }

    // currentDay is set first, so streak tracking can read the new index. The meal plan is fetched
    // only when the cached SessionStorage meal belongs to another day, while actions and score are
    // always fetched.
    fun setDates(day: Int) {
        metrics.trackEventTime(MixPanelEventTypes.HOME_PAGE_LOADING)
        currentDay.value = day
        // Example: with cached dayIndex 0, setDates(0) skips the meal request and setDates(1)
        // makes it.
        if (SessionStorage.currentDayMeal.value?.dayIndex != day) getMealPlan_2()
        getActions()
        getScoreSummary()
    }

    private fun onMealPlanFetchSuccess(
        result: List<NewMealPlanDTO>, selectedDate: String, dayIndex: Int,
    ) {
        // Meals are ordered by the default time of their meal type. If either entry has a null
        // mealType, the comparison returns 0 and their order is left as is.
        val tempList = result.sortedWith { data1, data2 ->
            onMealPlanFetchSuccessCompare(data1, data2)
        }
        // mealList is replaced with this day's meals, and checkRecommendations reads it afterwards.
        mealList.clear()
        mealList.addAll(tempList)

        // Example: index -2 takes this branch. Index -1, 0 or 1 takes the else branch and also
        // fetches swap recommendations.
        if (dayIndex < -1) {
            // Entries with fasting false lose their food items. mealList holds the same objects,
            // so those entries change there too.
            tempList.forEach { it.fasting?.let { fast-> if (!fast) it.foodPlanDTOS = ArrayList() } }
            // Keeps entries whose fasting is true or null.
            mealPlan = tempList.filter {
                it.fasting ?: true
            }
            metrics.trackEvent(
                MixPanelEventTypes.MEAL_PLAN_DURATION,
                mapOf(
                    "date" to TwinApplication.prefs?.currentDayIndex?.let { DateUtils.getDateWithIndex(it) }!!
                )
            )
        } else {
            metrics.trackEvent(
                MixPanelEventTypes.NO_MEAL_PLAN,
                mapOf("date" to DateUtils.getCurrentDate())
            )
            getSwapmeals(selectedDate)
            // mealPlan starts as the sorted list and is replaced when checkRecommendations
            // finishes.
            mealPlan = tempList
        }
        // The index is read again from prefs at callback time, and asserted non-null.
        SessionStorage.currentDayMeal.value =
            MealSelectedData(TwinApplication.prefs?.currentDayIndex!!, mealPlan)
    }

    private fun onMealPlanFetchSuccessCompare(data1: NewMealPlanDTO, data2: NewMealPlanDTO) = if (data1.mealType != null && data2.mealType != null) Utils.getDefaultMealTime(
        data1.mealType!!, 0).compareTo(Utils.getDefaultMealTime(data2.mealType!!, 0)) else 0

    private fun getSwapmeals(date: String) {
        TwinLogger.d { "get swap meals" }
        metrics.trackEventTime(MixPanelEventTypes.FETCHING_RECOMMENDATION)
        subscription.add(
            nutritionRepo.getAllMealSwaps(date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                TwinLogger.i { "Get swap meals successful, SwapMeals count:${response.size}" }
                onSwapPlansFetchSuccess(response, date)
            }, { error ->
                TwinLogger.e { "Error in fetching meal $error" }
                metrics.trackEvent(
            MixPanelEventTypes.FETCHING_RECOMMENDATION,
                mapOf("Error" to "Error on meal plan fetch")
                )
            })
        )
    }

    // A null response does nothing, so mealPlanList keeps its previous value and
    // checkRecommendations is not called.
    private fun onSwapPlansFetchSuccess(result: List<NewMealPlanDTO>?, date: String) {
        result?.let {
            metrics.trackEvent(
            MixPanelEventTypes.FETCHING_RECOMMENDATION,
                mapOf("mealType" to "All", "itemCount" to it.size.toString())
            )
            mealPlanList = it
            checkRecommendations(date)
        }
    }

    // For each RECOMMENDED meal, picks one random swap of the same meal type by shuffling the
    // candidates and taking the first. If that swap has food items, they and its plan type are
    // copied into the meal and queued for saving. A swap with an empty list is tracked as
    // NO_RECOMMENDATION, and a meal type with no swap is left unchanged.
    private fun checkRecommendations(date: String) {
        val tempList = ArrayList<MealSwapList>()
        mealList.forEach {
            if (it.foodPlanType == "RECOMMENDED") {
                val list = mealPlanList.filter { data ->
                    data.mealType == it.mealType
                }.shuffled()

                if (list.isNotEmpty()) {
                    val plan = list.first()
                    if (!plan.foodPlanDTOS.isNullOrEmpty()) {
                        tempList.add(MealSwapList(plan.foodPlanDTOS!!, plan.mealType!!))
                        it.foodPlanDTOS = plan.foodPlanDTOS
                        it.foodPlanType = plan.foodPlanType
                    } else metrics.trackEvent(
                        MixPanelEventTypes.NO_RECOMMENDATION,
                        mapOf("mealType" to "${it.mealType}")
                    )
                }
            }
        }
        // toList publishes a copy, so later in-place edits to mealList do not change the list's
        // membership.
        mealPlan = mealList.toList()
        SessionStorage.currentDayMeal.value =
            MealSelectedData(TwinApplication.prefs?.currentDayIndex!!, mealPlan)
        // Saving starts at index 0 only when something was queued, which keeps
        // saveRecommendationsSwap from indexing an empty list.
        if (tempList.isNotEmpty()) saveRecommendationsSwap(tempList, 0, date)
        this.showShimmer.value = false

        metrics.trackEvent(
            MixPanelEventTypes.MEAL_PLAN_DURATION,
            mapOf("date" to TwinApplication.prefs?.currentDayIndex?.let { DateUtils.getDateWithIndex(it) }!!)
        )
    }

    // Saves one meal type per request. The next request starts only after the current one
    // succeeds, so a failure stops the chain and later entries are not saved. Example: with three
    // entries, indices 0, 1 and 2 are saved, and the chain stops because 3 is not less than 3.
    private fun saveRecommendationsSwap(
        swapList: ArrayList<MealSwapList>, i: Int, date: String,
    ) {
        TwinLogger.d { "save recommendations" }
        subscription.add(
            nutritionRepo.saveMealPlans(swapList[i].swapList, swapList[i].mealType, date)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ response ->
                if (i + 1 < swapList.size) saveRecommendationsSwap(swapList, i + 1, date)
                TwinLogger.i { "save recommendations success" }
            }, { error ->
                TwinLogger.e { "Save recommendations failed, Message:${error.message}" }
            })
        )
    }

    // Ends the HOME_PAGE_LOADING timer started in setDates once both loads have arrived, whether
    // or not summary is present.
    private fun updateUi() {
        if (isActionsLoaded && isScoresLoaded) {
            this.showShimmer.value = false
            summary?.let {
                SessionStorage.summaryResponse.value = it
                this.showShimmer.value = false
                scoreValue.value = it.actionScore.toInt()
                breakfast.value = checkIsNullValue(it.e5NutritionPerMeal.breakFast)
                lunch.value = checkIsNullValue(it.e5NutritionPerMeal.lunch)
                snack.value = checkIsNullValue(it.e5NutritionPerMeal.snack)
                dinner.value = checkIsNullValue(it.e5NutritionPerMeal.dinner)
            }
            metrics.trackEvent(MixPanelEventTypes.HOME_PAGE_LOADING, mapOf())
        }
    }

    // 12.7 becomes 12, and null becomes -1, the value for a missing meal.
    private fun checkIsNullValue(meal: Double?): Int {
        return if (meal != null) meal.toInt() else -1
    }

    // The shared error path for the Rx requests: it stops the shimmer and shows the parsed
    // message.
    private fun onErrorCallBack(error: Throwable) {
        this.showShimmer.value = false
        errorMessage.value = ErrorUtil.getError(error)
    }

    fun skipSupplement(todoId: Int?) {
        val temp = actionList.value?.toMutableList()
        temp?.let {
            for (i in it) {
                if (i.id == todoId?.toLong()) {
                    it.remove(i)
                    break
                }
            }
        }
        actionList.value = temp
    }

    // Clearing and then disposing cancels every request still running, and the container cannot
    // take new ones.
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }

    // Only ACTIVITY cards open a video, and other categories are ignored.
    fun handleWatchVideo(actions: ActionModel) {
        if (actions.category == "ACTIVITY"){
            launch { handleWatchVideoCoroutine(actions) }
        }
    }

    fun readInstructions(actions: ActionModel) {
        if (actions.category == "ACTIVITY"){
            launch { readInstructionsCoroutine(actions) }
        }
    }

    private suspend fun handleWatchVideoCoroutine(actions: ActionModel) {
        TwinLogger.d { "handle watch video" }
        handleWatchVideoFor(actions)
    }

    private suspend fun readInstructionsCoroutine(actions: ActionModel) {
        TwinLogger.d { "open activity instruction" }
        readInstructionsFor(this, actions)
    }

    // Returns true only for ACTIVITY cards of type SLEEP_GUIDANCE or meditate, after starting
    // their instructions. All other cards only record a metric and return false, and categories
    // not listed record nothing.
    fun handleActionCardClick(action: ActionModel): Boolean {
        when (action.category) {
            "SUPPLEMENT" -> {
                metrics.trackEvent(
                MixPanelEventTypes.SUPPLEMENT_CARD_CLICKED,
                mapOf(
                    MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate()

                )
                )
            }
            "ACTIVITY" -> {
                when {
                    // equals with ignoreCase true, so Meditate or SLEEP_guidance also match.
                    action.type?.equals("SLEEP_GUIDANCE",true) == true || action.type?.equals("meditate",true) ==true -> {
                        readInstructions(action)
                        return true
                    }
                    else -> {
                        metrics.trackEvent(
                        MixPanelEventTypes.ACTIVITY_CARD_CLICKED,
                        mapOf(
                            MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate()
                        )
                        )
                    }
                }
            }
            "MEDICINE" -> {
                metrics.trackEvent(
                MixPanelEventTypes.MEDICINE_CARD_CLICKED,
                mapOf(
                    MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate()
                )
                )

            }
            "MEAL" -> {
                metrics.trackEvent(
                MixPanelEventTypes.NUTRITION_CARD_CLICKED,
                mapOf(
                    MixPanelEventTypes.DATE_SHOWN.eventString to DateUtils.getCurrentDate(),
                    "mealType" to action.type
                )
                )

            }
        }
        return false
    }

    fun tracKSelReportClick() {
        metrics.trackApptentiveEvent(
            ApptentiveEventTypes.SELF_REPORT_CARD_CLICKED,
            mapOf("dateShown" to DateUtils.getCurrentDate())
        )
    }

    // Sensor types not listed send no event.
    fun trackSensorCardClick(actions: ActionModel) {
        when (actions.type) {
            "KETONE" -> {
                metrics.trackApptentiveEvent(
                    ApptentiveEventTypes.KETONE_CARD_TAPPED,
                    mapOf("dateShown" to DateUtils.getCurrentDate())
                )
            }
            "GLUCOSE_KETONE" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.GLUCOSE_KETONE_CLICKED,
                mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "WEIGHT" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.WEIGHT_CARD_TAPPED,
                mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "BLOOD_PRESSURE" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.BP_CARD_TAPPED,
                mapOf("dateShown" to DateUtils.getCurrentDate())
            )
            "GLUCOSE" -> metrics.trackApptentiveEvent(
                ApptentiveEventTypes.GLUCOSE_CARD_CLICKED,
                mapOf("dateShown" to DateUtils.getCurrentDate())
            )
        }
    }

    // Tracks the tapped ring for the selected day, using day 0 when currentDay is unset.
    fun onStreakClicked(streak: Streak) {
        metrics.trackEvent(MixPanelEventTypes.RING_TAPPED, mapOf(
            "ring_type" to streak.type.name.lowercase(Locale.getDefault()),
            "actions_completed" to (if (streak.isCompleted()) "YES" else "NO"),
            "date" to DateUtils.getDateByIndex(currentDay.value ?:0, "yyyy-MM-dd")
        ))
    }

    // When streaks is unset, the list field is null and the count is 0.
    fun trackEventForRecommendedTreatmentFactors() {
        metrics.trackEvent(MixPanelEventTypes.RECOMMENDED_TREATMENT_FACTORS, mapOf(
            "streaks" to streaks.value?.toList()?.joinToString(",") { it.type.name.lowercase() },
            "number_of_streaks" to (streaks.value?.size?:0),
            "date" to DateUtils.getDateByIndex(currentDay.value ?:0, "yyyy-MM-dd")
        ))
    }

    fun trackEventForCompletedTreatmentFactors() {
        metrics.trackEvent(MixPanelEventTypes.COMPLETED_TREATMENT_FACTORS, mapOf(
            "treatment_factors" to streaks.value?.filter { it.isCompleted() }?.toList()?.joinToString(",") { it.type.name.lowercase() },
            "date" to DateUtils.getDateByIndex(currentDay.value ?:0, "yyyy-MM-dd")
        ))
    }

    private suspend fun redirectTodoCoroutine(todoType: Int) {
        TwinLogger.d { "redirect todo $todoType" }
        redirectTodoAt(this, todoType)
    }

    val promptShown: MutableLiveData<Boolean> = MutableLiveData()
    // A function-typed property, so it can be handed out as a callback. Each call starts its own
    // coroutine.
    val redirectTodo: (Int) -> Unit = { todoType -> launch { redirectTodoCoroutine(todoType) }}
}
