package com.brabenex.view.fragment.home.all.completed

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.initialization.models.UserState
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.CompletedFragmentBinding
import com.brabenex.view.activity.SeeAllActionsActivity
import com.brabenex.view.adapter.ActionsCardAdapter
import com.brabenex.view.fragment.home.task.adapter.TodoCardAdapter
import kotlin.reflect.KClass

/**
 * The onboarding flag arrives through the constructor, not through the arguments Bundle.
 */
class CompletedActionsFragment(val onboardEnabled: Boolean) :
    BaseFragmentCompat<CompletedFragmentBinding, CompletedViewModel>() {
    override val viewModelClass: KClass<CompletedViewModel> = CompletedViewModel::class

    override val layoutId: Int = R.layout.completed_fragment

    override fun init(savedInstanceState: Bundle?) {
        viewModel.userState.observe(this, Observer { userState ->
            TwinLogger.d { "user state changed: $userState" }
            // Clearing both lists first keeps repeated state changes from stacking observers,
            // where the branch no longer chosen could still overwrite the adapter.
            viewModel.todoList.removeObservers(this)
            viewModel.actionList.removeObservers(this)
            // Pending users in onboarding see todo cards instead of actions
            if (userState is UserState.PendingActive && onboardEnabled) {
                viewModel.todoList.observe(this, Observer {
                    val todoCardAdapter = TodoCardAdapter(it, false)
                    todoCardAdapter.onItemClick = viewModel.redirectTodo
                    binding.taskList.adapter = todoCardAdapter
                })
            } else {
                viewModel.actionList.observe(this, Observer {
                    // The host must be a SeeAllActionsActivity, which implements both listener
                    // interfaces. Otherwise the cast or the !! throws.
                    val seeAllActionsActivity = (activity as SeeAllActionsActivity?)!!
                    val actionsCardAdapter = ActionsCardAdapter(
                        it,
                        true,
                        seeAllActionsActivity,
                        seeAllActionsActivity
                    )
                    binding.taskList.adapter = actionsCardAdapter
                })
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.viewModel = viewModel
        viewModel.onboardEnabled = onboardEnabled
        binding.taskList.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        (activity as SeeAllActionsActivity?)?.setCompletedFragmentRefreshListener(object :
            SeeAllActionsActivity.CompletedFragmentRefreshListener {
            override fun onRefreshCompleted() {
                viewModel.onResume()
            }

        })
    }
}
