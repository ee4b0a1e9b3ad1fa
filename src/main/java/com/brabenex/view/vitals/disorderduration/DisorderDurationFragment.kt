/*
 * Lists the disorders the user has and handles the Previous and Next steps for this screen of the
 * vitals questionnaire. The view model's navigation events are observed here. Next writes the view
 * model's disorder list into the loaded vitals question and posts it. Navigation to symptoms waits
 * for postVitalsCondition to emit, not for the click itself. Previous goes straight back to the
 * health screen. Each updateDuration signal rebuilds the list from the view model's disorders.
 */
package com.brabenex.view.vitals.disorderduration

import android.os.Bundle

import androidx.lifecycle.Observer
import kotlin.reflect.KClass

import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentDisorderDurationBinding
import com.brabenex.view.vitals.disorderduration.adapter.DisorderDurationAdapter
import com.brabenex.view.vitals.disorderduration.model.DisorderDurationNavigation

class DisorderDurationFragment : BaseFragmentCompat<FragmentDisorderDurationBinding, DisorderDurationViewModel>() {

    lateinit var adapter: DisorderDurationAdapter

    override val viewModelClass: KClass<DisorderDurationViewModel> =
        DisorderDurationViewModel::class

    override val layoutId: Int = R.layout.fragment_disorder_duration

    override fun init(savedInstanceState: Bundle?) {

        viewModel.durationNavigation.observe(this, Observer {
            // The navigation arrives wrapped in an Event and is read through consume.
            it?.consume { nav ->
                when (nav) {
                    is DisorderDurationNavigation.OnNextClicked -> {
                        val value = viewModel.conditionVitalsCondition.value
                        // Puts the current disorder list back onto the loaded question. If the
                        // question has not loaded yet (null), nothing is posted and the screen
                        // stays put.
                        value?.disorders =
                            viewModel.disorders
                        value?.let {
                            viewModel.postVitalConditions(
                                it
                            )
                        }
                    }
                    is DisorderDurationNavigation.OnPreviousClicked -> {
                        navController.navigate(DisorderDurationFragmentDirections.actionDisorderDurationToHealth())
                    }
                }
            }
        })

        // The emitted Boolean is ignored. Any emission, such as the one after the vitals load,
        // refreshes the list.
        viewModel.updateDuration.observe(this, Observer {

            updateAdapters()

        })

        // Any emitted value leads to symptoms, whatever its content.
        viewModel.postVitalsCondition.observe(this, Observer {
            navController.navigate(DisorderDurationFragmentDirections.actionDisorderDurationToSymptoms())
        })

    }

    override fun initView(savedInstanceState: Bundle?) {
        adapter = DisorderDurationAdapter(requireActivity())
        binding.rvDisorders.adapter = adapter
        updateAdapters()
    }

    /**
     * Example: for Asthma (has), None (has) and Diabetes (has not), only Asthma is shown. "None"
     * is matched in any letter case.
     */
    private fun updateAdapters() {
        // Only disorders the user actually has, excluding the "None" option
        adapter.updateDisorders(
            viewModel.disorders
                .filter { it.hasCondition && !it.name.equals("None", ignoreCase = true) }
                .toMutableList()
        )
        // Forces a full redraw, because the adapter is not told which rows changed.
        adapter.notifyDataSetChanged()
    }

}
