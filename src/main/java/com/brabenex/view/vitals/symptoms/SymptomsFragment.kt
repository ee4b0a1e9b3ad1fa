/*
 * Shows the symptom step of the vitals flow and routes the user onward from it. init connects
 * observers to the view model: a true hasCondition refreshes the list, one-shot navigation events
 * choose back, search or submit, and a posted result opens the completion screen. initView creates
 * the adapter, whose taps go back to viewModel.onConditionSelected, and fills it from
 * viewModel.symptoms.
 */
package com.brabenex.view.vitals.symptoms

import android.os.Bundle

import androidx.lifecycle.Observer

import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentSymptomConditionBinding
import com.brabenex.view.vitals.adapter.ConditionsAdapter
import com.brabenex.view.vitals.symptoms.model.SymptomsNavigation

import kotlin.reflect.KClass

class SymptomsFragment : BaseFragmentCompat<FragmentSymptomConditionBinding, SymptomsViewModel>() {
    /**
     * Assigned in initView. updateDisordersAdapter throws if it runs before that assignment,
     * because the lateinit field is still unset.
     */
    lateinit var conditionsAdapter: ConditionsAdapter
    override val viewModelClass: KClass<SymptomsViewModel> = SymptomsViewModel::class
    override val layoutId: Int = R.layout.fragment_symptom_condition
    override fun init(savedInstanceState: Bundle?) {
        // Only true triggers a refresh, and false is ignored.
        viewModel.hasCondition.observe(this, Observer {
            if (it) updateDisordersAdapter()
        })

        viewModel.symptomsScreenNavigation.observe(this, Observer {
            it?.consume { symptomsNavigation ->
                when (symptomsNavigation) {
                    is SymptomsNavigation.OnPreviousClicked -> {
                        // Going back returns to the disorder duration screen when hasDisorder is
                        // true, and to the health screen otherwise.
                        if (viewModel.hasDisorder) {
                           navController. navigate(SymptomsFragmentDirections.actionSymptomsToDisorderDuration())
                        } else {
                            navController.navigate(SymptomsFragmentDirections.actionSymptomsToHealthFragment())
                        }
                    }
                    is SymptomsNavigation.ShowSearchCondition -> {
                      // "SYMPTOM" becomes the type argument of the search bottom sheet.
                      navController.navigate(SymptomsFragmentDirections.actionSymptomsToSearchBottomSheet("SYMPTOM"))
                    }
                    is SymptomsNavigation.OnNextClicked -> {
                        // Copies the current symptoms into the condition before posting it. If the
                        // LiveData holds no value, nothing is posted and no navigation follows.
                        val vitalsQuestion = viewModel.conditionVitalsCondition.value
                        vitalsQuestion?.symptoms = viewModel.symptoms
                        vitalsQuestion?.let { viewModel.postVitalConditions(it) }
                    }
                    else -> Unit
                }
            }
        })
        viewModel.postVitalsCondition.observe(this, Observer {
            // Every emission goes to the completion screen with type "VITALS", whatever the value
            // is.
            navController.navigate(SymptomsFragmentDirections.actionSymptomsToCompletion("VITALS"))
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        conditionsAdapter = ConditionsAdapter { conditionSelected ->
            viewModel.onConditionSelected(conditionSelected)
        }
        binding.rvDisorders.adapter = conditionsAdapter
        updateDisordersAdapter()
    }
    private fun updateDisordersAdapter() {
        conditionsAdapter.updateFileList(viewModel.symptoms, false)
        // Redraws every row, because the adapter's list has just been replaced as a whole.
        conditionsAdapter.notifyDataSetChanged()
    }
}
