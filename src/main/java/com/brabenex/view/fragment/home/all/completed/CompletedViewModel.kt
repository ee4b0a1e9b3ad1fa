package com.brabenex.view.fragment.home.all.completed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.settings.LaunchBrowser
import com.zallatra.domain.tasks.GetOpsToDoItems
import com.zallatra.domain.tasks.SetOpsTodoComplete
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.user.GetUserState
import com.zallatra.logging.TwinLogger
import com.brabenex.TwinApplication
import com.brabenex.adapter.databinding.enums.getTitleTextRes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.model.ActionModel
import com.brabenex.network.repos.ApiRepository
import com.brabenex.view.fragment.home.models.Todo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class CompletedViewModel @Inject constructor(
    private val getUserState: GetUserState,
    private val getOpsTodoItems: GetOpsToDoItems,
    private val repository: ApiRepository,
    internal val launchBrowser: LaunchBrowser,
    internal val setOpsTodoComplete: SetOpsTodoComplete
) : BaseViewModelCompat(){

    /**
     * Created on first use and disposed in onCleared, which stops pending repository subscriptions
     * from writing LiveData after the ViewModel is cleared.
     */
    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    var actionList = MutableLiveData<List<ActionModel>>()

    val todoList = MutableLiveData<List<Todo>>()

    val userState = MutableLiveData<UserState>()

    var showShimmer = MutableLiveData<Boolean>()

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        // runBlocking waits for getUserState, so userState holds the new value before the branch
        // below reads it.
        runBlocking {
            userState.value = getUserState()
            TwinLogger.d { "get user state: ${userState.value}" }
        }

        // Get the onboarding steps on resume
        if (userState.value is UserState.PendingActive && onboardEnabled) {
            showShimmer.value = true
            launch {
                TwinLogger.d { "Get ops todo items" }
                getOpsTodoItems().collect { result->
                    when (result) {
                        is Outcome.Success -> {
                            showShimmer.value = false
                            // Keep only finished or pending-review items
                            todoList.value = result.value
                                .filter { opsTodoItem ->
                                    opsTodoItem.status == TodoStatus.FINISHED ||
                                            opsTodoItem.status == TodoStatus.PENDING_REVIEW
                                }
                                .sortedBy { opsTodoItem->
                                    opsTodoItem.sequenceNumber
                                }
                                .map { opsTodoItem ->
                                    Todo(
                                        getTitleTextRes(opsTodoItem.todoType),
                                        opsTodoItem.todoType,
                                        opsTodoItem.onboardVideo,
                                        opsTodoItem.status,
                                        eventLocalTime = opsTodoItem.eventLocalTime,
                                        opsTodoItemId = opsTodoItem.opsTodoItemId
                                    )
                                }
                            TwinLogger.i { "Get ops todo items successful, Count:${todoList.value?.size}" }
                        }
                        is Outcome.Error -> {
                            showShimmer.value = false
                            TwinLogger.e { "Get ops todo items failed, Message:${result.message}" }
                        }
                    }
                }
            }
        } else {
            getActions()
        }
    }

    var onboardEnabled: Boolean = false

    val redirectTodo: ((Int) -> Unit) = { position ->
        launch {
            val todo = todoList.value?.get(position)
            val videoUrl = todo?.video?.url
            if (videoUrl.isNullOrEmpty()) return@launch
            launchBrowser(videoUrl)
            setOpsTodoComplete(todo!!.type)
        }
    }

    /**
     * Completed tab only shows items with status FINISHED
     */
    private fun getActions() {
        TwinLogger.v { "get todo action items" }
        showShimmer.value = true
        // When prefs or currentDayIndex is null, no request is made and showShimmer stays true.
        TwinApplication.prefs?.currentDayIndex?.let { currentDayIndex ->
            subscription.add(repository.getTodoList(currentDayIndex)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Status is matched as a plain string against the FINISHED constant, so only
                    // exact uppercase matches are kept.
                    actionList.value = it.filter { action ->
                        action.status == FINISHED
                    }
                    showShimmer.value = false
                    TwinLogger.i { "Get todo items successful, Count:${actionList.value?.size}" }
                }, {
                    showShimmer.value = false
                    TwinLogger.e { "Get todo items failed, Message:${it.message}" }
                }))
        }
    }

    override fun onCleared() {
        subscription.dispose()
        super.onCleared()
    }

    companion object {
        private const val FINISHED = "FINISHED"
    }
}
