/*
 * Lists the allergy conditions held by AllergyViewModel and reacts to its LiveData: a true loaded
 * flag refreshes the list, any posted condition opens the success screen, and a previous-click
 * event finishes the activity. Taps in the list go back to the view model through the adapter's
 * callback.
 */
package com.brabenex.view.vitals.medicine.allergy

import android.os.Bundle


import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentAllergyConditionBinding
import com.brabenex.view.vitals.adapter.ConditionsAdapter
import com.brabenex.view.vitals.medicine.allergy.model.AllergyNavigation

class AllergyFragment : BaseFragmentCompat<FragmentAllergyConditionBinding, AllergyViewModel>() {

    override val viewModelClass = AllergyViewModel::class
    override val layoutId = R.layout.fragment_allergy_condition
    lateinit var conditionsAdapter: ConditionsAdapter

    override fun init(savedInstanceState: Bundle?) {
        viewModel.getVitalConditions()
        viewModel.postVitalsCondition.observe(this) {
            // Any posted value triggers this navigation, and the string "MEDICINE" goes in as the
            // success screen's type argument.
            navController.navigate(
                AllergyFragmentDirections.actionAllergyToSuccess("MEDICINE")
            )
        }
        viewModel.isLoaded.observe(this) {
            if (it) {
                updateDisordersAdapter()
            }
        }
        viewModel.allergiesScreenNavigation.observe(this) { event ->
            event?.consume { navigateTo ->
                when (navigateTo) {
                    is AllergyNavigation.OnPreviousClicked -> requireActivity().finish()
                    else -> Unit
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        conditionsAdapter = ConditionsAdapter { condition ->
            viewModel.onConditionSelected(condition)
        }
        binding.rvAllergies.adapter = conditionsAdapter
        // Fills the list at once from allergies, which stays an empty list until the view model
        // has loaded data.
        updateDisordersAdapter()
    }

    private fun updateDisordersAdapter() {
        conditionsAdapter.updateFileList(viewModel.allergies, true)
        conditionsAdapter.notifyDataSetChanged()
    }
}
