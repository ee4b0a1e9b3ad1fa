package com.brabenex.view.fragment.home.all.todo

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.zallatra.domain.initialization.models.UserState
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.Event
import com.brabenex.databinding.TodoFragmentBinding
import com.brabenex.meter.taidoc.ISensorSetupStatusDelegate
import com.brabenex.view.activity.PreferanceQuestionnaireActivity
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.activity.addresscard.AddressCardActivity
import com.brabenex.view.activity.scheduling.SchedulingActivity
import com.brabenex.view.adapter.ActionsCardAdapter
import com.brabenex.view.fragment.home.task.adapter.TodoCardAdapter
import com.brabenex.view.fragment.home.task.models.TaskNavigation
import com.brabenex.view.vitals.VitalsConditionsActivity
import com.brabenex.view.vitals.medicine.PrescriptionUploadActivity

import kotlin.reflect.KClass

class TodoFragment(
    val doctorAssigned: Boolean, val onboardEnabled: Boolean
) : BaseFragmentCompat<TodoFragmentBinding, TodoViewModel>() {
    override val viewModelClass: KClass<TodoViewModel>
        get() = TodoViewModel::class

    override val layoutId: Int
        get() = R.layout.todo_fragment

    override fun init(savedInstanceState: Bundle?) {
        viewModel.userState.observe(this, Observer { userState ->
            TwinLogger.d { "user state changed: $userState" }
            // Both list observers are dropped on every user state change, so the list observers of
            // earlier states never stack up and both write to the same RecyclerView.
            viewModel.todoList.removeObservers(this)
            viewModel.actionList.removeObservers(this)
            // To-do cards appear only for PendingActive with onboarding enabled; any other state,
            // or onboarding disabled, shows the action list.
            if (userState is UserState.PendingActive && onboardEnabled) {
                viewModel.todoList.observe(this, Observer { list ->
                    val todoCardAdapter = TodoCardAdapter(list, doctorAssigned)
                    todoCardAdapter.onItemClick = viewModel.redirectTodo
                    binding.taskList.adapter = todoCardAdapter
                })
            } else {
                // An empty action list hides the RecyclerView and shows the llTaskCompleted panel
                // instead.
                viewModel.actionList.observe(this, Observer { it ->
                    if (it.isEmpty()) {
                        binding.taskList.visibility = View.GONE
                        binding.llTaskCompleted.visibility = View.VISIBLE
                    } else {
                        binding.taskList.visibility = View.VISIBLE
                        binding.llTaskCompleted.visibility = View.GONE
                        // The host activity has to be a SeeAllActionsActivity that also implements
                        // ISensorSetupStatusDelegate, or these casts throw.
                        binding.taskList.adapter =
                            ActionsCardAdapter(it, false, activity as SeeAllActionsActivity, activity as ISensorSetupStatusDelegate)
                    }
                })
            }
        })

        viewModel.navigation.observe(this, Observer<Event<TaskNavigation>> { event ->
            event.consume {
                when (it) {
                    is TaskNavigation.ShowQuestionnaire -> {
                        when (it.todoItem.type) {
                            TodoType.NUTRITION_QUESTIONNAIRE -> {
                                showGeneralQuestionnaire(TodoType.NUTRITION_QUESTIONNAIRE)
                            }
                            TodoType.HABIT_QUESTIONNAIRE -> {
                                showGeneralQuestionnaire(TodoType.HABIT_QUESTIONNAIRE)
                            }
                            TodoType.VITALS_CONDITIONS ->{
                                val intent =
                                    Intent(activity, VitalsConditionsActivity::class.java)
                                startActivity(intent)
                            }
                            TodoType.MEDICINES_ALLERGIES ->{
                                val intent =
                                    Intent(activity, PrescriptionUploadActivity::class.java)
                                startActivity(intent)
                            }

                           TodoType.ADDRESS -> {
                               val type =  it.todoItem.todoStatus == TodoStatus.TODO || it.todoItem.todoStatus == TodoStatus.IN_PROGRESS
                               val intent = Intent(activity, AddressCardActivity::class.java)
                               intent.putExtra("TYPE", type)
                               startActivity(intent)

                           }

                            else -> {
                            }
                        }
                    }
                    is TaskNavigation.ShowSchedulingFlow -> {
                        val status = it.todo.todoStatus
                        val type = it.todo.type

                        val matchingOpsTodoItem = viewModel.opsToDoItem?.filter { opsTodoItem ->
                            opsTodoItem.todoType.name == type.name && opsTodoItem.status.name == status.name
                        }?.first()

                        val intent =
                            Intent(activity, SchedulingActivity::class.java)
                        intent.putExtra("SCHEDULE_TYPE", it.todo.type)
                        intent.putExtra("EVENT_ID", matchingOpsTodoItem?.eventId.toString())
                        intent.putExtra("STATUS", matchingOpsTodoItem?.status)
                            intent.putExtra("DATE",  matchingOpsTodoItem?.eventLocalTime)
                        activity?.startActivity(intent)
                    }
                    else -> Unit
                }
            }
        })
    }

    private fun showGeneralQuestionnaire(type: TodoType) {
        val intent =
            Intent(activity, PreferanceQuestionnaireActivity::class.java)
        intent.putExtra("todoType", type.name)
        intent.putExtra("isOnboarding", true)
        activity?.startActivity(intent)

    }

    /**
     * Binds the view model to the layout, hands it the onboarding flag, and sets up a vertical
     * list for the cards.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding?.viewModel = viewModel

        viewModel.onboardEnabled = onboardEnabled

        binding.taskList.layoutManager = LinearLayoutManager(activity,LinearLayoutManager.VERTICAL,false)

        (activity as SeeAllActionsActivity?)?.setFragmentRefreshListener(object :
            SeeAllActionsActivity.FragmentRefreshListener {
            // A refresh request from the activity is routed to the view model's onResume.
            override fun onRefreshTodoActions() {
                viewModel.onResume()
            }
        })
    }
}
