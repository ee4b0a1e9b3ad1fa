package com.brabenex.view.fragment.home.all.todo

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.settings.LaunchBrowser
import com.zallatra.domain.tasks.GetOpsToDoItems
import com.zallatra.domain.tasks.SetOpsTodoComplete
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.GetUserState
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.TwinApplication
import com.brabenex.adapter.databinding.enums.getTitleTextRes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.home.models.Todo
import com.brabenex.view.fragment.home.task.models.TaskNavigation
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import javax.inject.Inject

class TodoViewModel @Inject constructor(
    private val getUserState: GetUserState,
    private val getOpsTodoItems: GetOpsToDoItems,
    private val repository: ApiRepository,
    private val launchBrowser: LaunchBrowser,
    private val setOpsTodoComplete: SetOpsTodoComplete,
    private val metrics: Metrics
) : BaseViewModelCompat() {

    /**
     * Chooses the ops to-do path for PendingActive users; while it stays false those users get the
     * action list instead, so it must be set before onResume runs.
     */
    var onboardEnabled = false

    /**
     * Holds the getActions subscriptions so onCleared can dispose them together.
     */
    private val subscription: CompositeDisposable by lazy {
        CompositeDisposable()
    }

    /**
     * Filled only by getActions, with every action whose status is "FINISHED" left out.
     */
    var actionList = MutableLiveData<List<ActionModel>>()
    /**
     * Filled only by the ops path, sorted by sequenceNumber; redirectTodo indexes into it, so tap
     * positions must follow this order.
     */
    val todoList = MutableLiveData<List<Todo>>()
    /**
     * Keeps the unfiltered list from the last successful emission, so its size counts finished
     * items too.
     */
    var opsToDoItem:MutableList<OpsTodoItem> = mutableListOf()
    val userState = MutableLiveData<UserState>()

    var showShimmer = MutableLiveData<Boolean>()

    /**
     * Each handled tap sets a new value wrapped with toEvent.
     */
    val navigation =
        MutableLiveData<Event<TaskNavigation>>()

    /**
     * Example: a tap at position 0 whose item has a video URL tracks the video click, opens the
     * URL and marks that item's type complete; with no URL it records metrics and picks a screen
     * from the type.
     */
    val redirectTodo: (Int) -> Unit = { position ->
        launch {
            val todo = todoList.value?.get(position)
            val url = todo?.video?.url
            // A null or empty URL both count as having no video.
            if (url.isNullOrEmpty()) {
                markEvents(todo)
                when (todo?.type) {
                    // Any type not named in these two branches still records metrics but navigates
                    // nowhere.
                    TodoType.NUTRITION_QUESTIONNAIRE, TodoType.VITALS_CONDITIONS, TodoType.HABIT_QUESTIONNAIRE, TodoType.MEDICINES_ALLERGIES, TodoType.ADDRESS -> {
                        navigation.value = TaskNavigation.ShowQuestionnaire(todo).toEvent()
                    }
                    TodoType.NUT_COUNSELLING, TodoType.DOCTOR_CONSULTATION, TodoType.BLOOD_DRAW -> {
                        navigation.value = TaskNavigation.ShowSchedulingFlow(todo).toEvent()
                    }
                    else -> {
                    }
                }
            } else {
                metrics.trackEvent(
                    MixPanelEventTypes.ONBOARDING_VIDEO_CLICKED,
                    mapOf("dateShown" to DateUtils.getCurrentDate())
                )
                // Open the onboarding video, then mark the item as complete
                launchBrowser(url)
                setOpsTodoComplete(todo!!.type)
            }
        }
    }


    private fun markEvents(todo: Todo?) {
        if (todo != null) {
            metrics.trackEvent(
                MixPanelEventTypes.CLICKED_ONBOARDING_TASK,
                mapOf(
                    "dateShown" to DateUtils.getCurrentDate(),
                    "taskType" to todo.type.name
                )
            )
            when (todo.type) {
                TodoType.BLOOD_DRAW -> {
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.BLOOD_TEST_VIEW,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                }
                TodoType.VITALS_CONDITIONS -> {
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.HEALTH_HISTORY_START,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                }
                TodoType.MEDICINES_ALLERGIES -> {
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.MEDICINES_SYMPTOMS_START,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                }
                TodoType.NUT_COUNSELLING -> {
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.VIEW_TREATMENT_ACTIVATION,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                }
                TodoType.DOCTOR_CONSULTATION -> {
                    metrics.trackApptentiveEvent(
                        ApptentiveEventTypes.DOCTOR_CONSULT_VIEW,
                        mapOf("dateShown" to DateUtils.getCurrentDate())
                    )
                }
                else -> {
                }
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume(){
        // Blocks the calling thread until the user state is read, so the when below sees the fresh
        // value rather than the one from the last resume.
        runBlocking {
            userState.value = getUserState.invoke()
            TwinLogger.d{"get user state: ${userState.value}"}
        }
        when (userState.value) {
            is UserState.PendingActive -> {
                if (onboardEnabled) {
                    launch {
                        showShimmer.value = true
                        TwinLogger.d { "Get ops todo items" }
                        val opsTodoItemsFlow = getOpsTodoItems()
                        opsTodoItemsFlow.collect { outcome ->
                            when (outcome) {
                                is Outcome.Success -> {
                                        opsToDoItem = outcome.value as MutableList<OpsTodoItem>
                                        val opsTodoItemList = opsToDoItem.filter { opsTodoItem ->
                                            (opsTodoItem.status == TodoStatus.TODO
                                                    || opsTodoItem.status == TodoStatus.IN_PROGRESS)
                                        }.sortedBy { it.sequenceNumber }
                                        todoList.value = opsTodoItemList.map {
                                            // The title is a text resource chosen from the item's
                                            // type.
                                            Todo(
                                                title = getTitleTextRes(it.todoType),
                                                type = it.todoType,
                                                video = it.onboardVideo,
                                                todoStatus = it.status,
                                                eventLocalTime = it.eventLocalTime,
                                                opsTodoItemId = it.opsTodoItemId
                                            )
                                        }
                                    showShimmer.value = false
                                    TwinLogger.i { "Get ops todo items successful, Count:${opsToDoItem.size}" }
                                }
                                is Outcome.Error -> {
                                    showShimmer.value = false
                                    TwinLogger.e { "Get ops todo items failed, Message:${outcome.message}" }
                                }
                            }
                        }
                    }
                } else {
                    getActions()
                }
            }
            else -> {
                getActions()
            }
        }
    }

    /**
     * Does nothing, and leaves showShimmer untouched, when prefs or currentDayIndex is null.
     */
    fun getActions() {
        TwinLogger.v { "get todo action items" }
        TwinApplication.prefs?.currentDayIndex?.let { day ->
            showShimmer.value = true
            // The request runs on the io scheduler and its result arrives on the main thread,
            // which setting LiveData.value requires.
            subscription.add(repository.getTodoList(day)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        actionList.value = it.filter { action -> action.status != "FINISHED" }
                        showShimmer.value = false
                        TwinLogger.i { "Get todo items successful, Count:${actionList.value?.size}" }
                    },
                    {
                        // On failure actionList keeps its previous value.
                        showShimmer.value = false
                        TwinLogger.e { "Get todo items failed, Message:${it.message}" }
                    }
                )
            )
        }
    }

    override fun onCleared() {
        // Disposing stops pending getActions callbacks from writing to LiveData after the view
        // model is cleared.
        subscription.dispose()
        super.onCleared()
    }
}
