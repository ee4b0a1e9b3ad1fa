/*
 * Lists the disorders and routes the health condition step's navigation. Row clicks go to the view
 * model, and each navigation event is consumed once. On next, the screen posts the current
 * condition with the disorders attached. It moves forward only when postVitalsCondition reports
 * back: to disorder duration if a condition is flagged, otherwise to symptoms.
 */
package com.brabenex.view.vitals.healthcondition

import android.os.Bundle
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentHealthConditionBinding
import com.brabenex.view.vitals.adapter.ConditionsAdapter
import com.brabenex.view.vitals.healthcondition.model.HealthConditionNavigation
import kotlin.reflect.KClass

class HealthConditionFragment : BaseFragmentCompat<FragmentHealthConditionBinding, HealthConditionViewModel>() {
    override val viewModelClass: KClass<HealthConditionViewModel> = HealthConditionViewModel::class
    override val layoutId: Int
        get() = R.layout.fragment_health_condition
    lateinit var conditionsAdapter: ConditionsAdapter

    override fun init(savedInstanceState: Bundle?) {
        // The list is refreshed only when hasCondition turns true; a false value leaves the rows
        // as they are.
        viewModel.hasCondition.observe(this, {
            if (it) updateDisordersAdapter()
        })

        viewModel.healthScreenNavigation.observe(this, {
            it?.consume { navigation ->
                when (navigation) {
                    is HealthConditionNavigation.OnNextClicked -> {
                        // If no condition value is loaded yet, nothing is posted, so the screen
                        // stays put.
                        viewModel.conditionVitalsCondition.value?.apply {
                            disorders = viewModel.disorders
                        }?.let { condition ->
                            viewModel.postVitalConditions(condition)
                        }
                    }
                    is HealthConditionNavigation.OnPreviousClicked -> navController.navigate(
                        HealthConditionFragmentDirections.actionHealthDurationToWaistFragment()
                    )
                    is HealthConditionNavigation.ShowSearchCondition -> navController.navigate(
                        HealthConditionFragmentDirections.actionHealthToSearchBottomSheet("DISORDER")
                    )
                }
            }
        })

        viewModel.postVitalsCondition.observe(this, {
            // The choice of next screen is read when the post result arrives, so it reflects the
            // flag at that moment.
            if (viewModel.hasCondition.value!!) {
                navController.navigate(HealthConditionFragmentDirections.actionHealthDisorderDuration())
            } else
                navController.navigate(HealthConditionFragmentDirections.actionHealthDurationToSymptoms())
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        conditionsAdapter = ConditionsAdapter { dto ->
            viewModel.onConditionSelected(dto)
        }
        binding.rvDisorders.adapter = conditionsAdapter
        // Fills the list once at setup, before any hasCondition update arrives.
        updateDisordersAdapter()
    }

    private fun updateDisordersAdapter() {
        conditionsAdapter.updateFileList(viewModel.disorders, false)
        // Redraws every row, since no per-item change is reported.
        conditionsAdapter.notifyDataSetChanged()
    }
}
