/*
 * Shows the diabetes health list for a stage received through navigation arguments and routes the
 * view model's navigation events to the health info screen. initView copies the stage into the
 * view model. init observes navigation and the medicine list. onAttach makes the system back
 * button pop the nav stack.
 */
package com.brabenex.view.fragment.progress.health

import android.content.Context
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.Event
import com.brabenex.databinding.FragmentDiabetesHealthBinding
import com.brabenex.view.fragment.progress.health.adapter.DiabetesHealthAdapter
import com.brabenex.view.fragment.progress.model.ProgressNavigation

class DiabetesHealthFragment : BaseFragmentCompat<FragmentDiabetesHealthBinding, DiabetesHealthViewModel>() {
    override val viewModelClass = DiabetesHealthViewModel::class
    override val layoutId = R.layout.fragment_diabetes_health
    private val args: DiabetesHealthFragmentArgs by navArgs()

    override fun init(savedInstanceState: Bundle?) {
        TwinLogger.d { "init" }

        // ShowHealthInfo forwards its own stage; any other ProgressNavigation opens health info at
        // stage 0. Both paths send infoType "health".
        viewModel.navigation.observe(this, Observer { event: Event<ProgressNavigation>? ->
            event?.consume {
                when (it) {
                    is ProgressNavigation.ShowHealthInfo -> {
                        navController.navigate(
                            DiabetesHealthFragmentDirections
                                .actionDiabetesHealthFragmentToHealthInfoFragment(it.stage, "health")
                        )
                    }
                    else -> {
                        val action =
                            DiabetesHealthFragmentDirections
                                .actionDiabetesHealthFragmentToHealthInfoFragment(0, "health")
                        navController.navigate(action)
                    }
                }
            }
        })

        // The emitted list itself is not handed to the adapter. Each emission builds a new
        // DiabetesHealthAdapter that reads its data through the view model.
        viewModel.medicineList.observe(this) {
            binding.progressRecyclerView.apply {
                adapter = DiabetesHealthAdapter(this@DiabetesHealthFragment, viewModel)
            }
            binding.progressRecyclerView.setHasFixedSize(true)
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Enabled from creation and registered with this fragment as lifecycle owner. It therefore
        // intercepts back only while the fragment is started and is removed when the fragment is
        // destroyed.
        val onBackPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navController.popBackStack()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun initView(savedInstanceState: Bundle?) {
        viewModel.currentStage = args.stage

        binding.toolbarBack.setOnClickListener {
            navController.popBackStack()
        }
    }
}
