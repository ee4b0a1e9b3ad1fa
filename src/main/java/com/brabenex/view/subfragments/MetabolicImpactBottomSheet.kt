/*
 * Shows a bottom sheet that fills a custom seek bar with the view model's progress items and
 * animates a second seek bar to a value derived from the "progress" argument. onCreateDialog
 * inflates the data-binding layout and keeps its root. onActivityCreated runs later and binds the
 * injected view model, loads the seek bar and then reads the argument. Both later steps need
 * binding and rootView to be set already, so they must stay after dialog creation.
 */
package com.brabenex.view.subfragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brabenex.R
import com.brabenex.customview.CustomSeekBar
import com.brabenex.databinding.MetabolicImpactDescriptionBinding
import com.brabenex.util.Utils
import com.brabenex.viewmodel.MealInsightsViewModel

import javax.inject.Inject

class MetabolicImpactBottomSheet : BaseBottomSheet() {
    private lateinit var binding: MetabolicImpactDescriptionBinding
    private lateinit var rootView: View

    @Inject
    lateinit var viewModel: MealInsightsViewModel

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.metabolic_impact_description,
            view?.findViewById<ViewGroup>(R.id.container),
            false
        )
        // Lets LiveData used in the layout's binding expressions update the views while this
        // fragment is alive.
        binding.lifecycleOwner = this
        rootView = binding.root
        dialog.setContentView(rootView)
        return dialog
    }


    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.viewModel = viewModel
        initDataToSeekbar()
        getValues()
    }

    /**
     * Initializes data to seekbar
     */
    private fun initDataToSeekbar() {
        rootView.findViewById<CustomSeekBar>(R.id.insightSeekbar)
            .initData(viewModel.getProgressItemList())
        rootView.findViewById<CustomSeekBar>(R.id.insightSeekbar).invalidate()
        // mutate() gives this seek bar its own thumb drawable state, so alpha 0 hides only this
        // thumb and not others sharing the drawable.
        rootView.findViewById<CustomSeekBar>(R.id.insightSeekbar).thumb.mutate().alpha = 0

    }

    /**
     * Get values from arguments
     */
    private fun getValues() {
        arguments?.let {
            // getInt returns 0 when the key is absent; with no arguments at all, nothing is set or
            // animated.
            val bloodSugarLevel = it.getInt("progress")
            viewModel.setInsightMessage(bloodSugarLevel)
            val sliderValue = viewModel.progressValue
            val seekbarParent = rootView.findViewById<SeekBar>(R.id.parentSeek)
            val datum = requireActivity()
            Utils.animateProgression(
                sliderValue,
                seekbarParent,datum
            )


        }
    }
}
