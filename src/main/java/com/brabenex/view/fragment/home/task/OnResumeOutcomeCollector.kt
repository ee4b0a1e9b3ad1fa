package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.logging.TwinLogger
import com.brabenex.adapter.databinding.enums.getTitleTextRes
import com.brabenex.view.fragment.home.models.Todo

import kotlinx.coroutines.flow.FlowCollector

internal class OnResumeOutcomeCollector(private val viewModel: TaskViewModel) : FlowCollector<Outcome<List<OpsTodoItem>>> {
    override suspend fun emit(outcome: Outcome<List<OpsTodoItem>>) {
        when (outcome) {
            is Outcome.Success -> {
                viewModel.showShimmer.value = false
                TwinLogger.i { OpsTodoItemsReceivedMessage() }
                viewModel.opsToDoItem = outcome.value as MutableList<OpsTodoItem>
                val totalTaskNumber = outcome.value.size
                // Despite its name, this counts tasks that are still open, incremented inside the
                // filter below; it is a Double so the division further down stays fractional.
                var progress = 0.0

                viewModel.taskList.value = outcome.value
                    .filter {
                        // Counts the still open tasks while filtering them
                        (
                            (it.status != TodoStatus.PENDING_REVIEW && it.status != TodoStatus.FINISHED)
                                && it.status != TodoStatus.CANCELLED
                            )
                            .also { result ->
                                if (result) {
                                    progress++
                                }
                            }
                    }
                    .sortedWith(OpsTodoSequenceComparator())
                    .map {
                        Todo(
                            title = getTitleTextRes(it.todoType),
                            type = it.todoType,
                            video = it.onboardVideo,
                            todoStatus = it.status,
                            eventLocalTime = it.eventLocalTime,
                            opsTodoItemId = it.opsTodoItemId
                        )
                    }

                // Only FINISHED items land here, sorted by a different comparator than the open
                // list, so pending-review and cancelled items appear in neither list.
                viewModel.completdList.value = outcome.value
                    .filter { it.status == TodoStatus.FINISHED }
                    .sortedWith(OpsTodoSequenceOrderComparator())
                    .map {
                        Todo(
                            title = getTitleTextRes(it.todoType),
                            type = it.todoType,
                            video = it.onboardVideo,
                            todoStatus = it.status,
                            eventLocalTime = it.eventLocalTime,
                            opsTodoItemId = it.opsTodoItemId
                        )
                    }
                TwinLogger.d { FilteredTasksMessage() }

                // Share of finished tasks in percent; a small base value while nothing is done yet
                viewModel.setupProgress.value = when (progress.toInt()) {
                    // No open tasks gives 100, which also covers an empty result, because this
                    // branch is checked before the totalTaskNumber one when both are zero.
                    0 -> HUNDRED
                    // Every task still open gives the fixed value 5 instead of 0.
                    totalTaskNumber -> OPS_NEW_REQUEST
                    else -> {
                        // Otherwise the result is the truncated percentage of tasks no longer
                        // open: 4 tasks with 1 open gives 100 * (1 - 0.25) = 75.
                        if (progress < totalTaskNumber) {
                            (HUNDRED * (1.toDouble() - (progress / totalTaskNumber.toDouble())))
                                .toInt()
                        } else {
                            OPS_NEW_REQUEST
                        }
                    }
                }
                // Both calls read completdList after it was assigned above, so they receive this
                // emission's finished tasks.
                viewModel.setCompletedTasksDate(viewModel.completdList.value)
                viewModel.trackCompletedSchedules(completedList = viewModel.completdList.value)
            }

            is Outcome.Error -> {
                // The shimmer is hidden on failure too, so the loading placeholder does not stay
                // visible.
                viewModel.showShimmer.value = false
                TwinLogger.e { OpsTodoFetchFailedMessage(outcome)() }
            }
        }
    }

    /**
     * Full scale of the progress value, also used when nothing is left open.
     */
    private val HUNDRED: Int = 100
    /**
     * Progress value shown while every task is still open.
     */
    private val OPS_NEW_REQUEST: Int = 5
}
