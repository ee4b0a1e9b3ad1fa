/*
 * Collects a weight reading through a bottom-sheet picker and moves to the height step once the
 * view model posts a vitals condition. init subscribes to weightScreenNavigation,
 * postVitalsCondition and errorMessage. A picker request opens showMeasureDialog, a next-step
 * request hands the current unit and value to validateVitals, and a previous request finishes the
 * activity. The dialog builds its whole-number column from the extreme range in
 * weightVitalsCondition and its decimal column from the companion bounds. It writes the chosen
 * weight and unit back into weightValue and weightUnit.
 */
package com.brabenex.view.vitals.weight

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.Event
import com.brabenex.databinding.FragmentWeightBinding
import com.brabenex.util.Utils
import com.brabenex.view.vitals.weight.model.WeightScreenNavigation
import kotlin.reflect.KClass

class WeightFragment : BaseFragmentCompat<FragmentWeightBinding, WeightViewModel>() {

    override val viewModelClass: KClass<WeightViewModel>
        get() = WeightViewModel::class

    override val layoutId: Int
        get() = R.layout.fragment_weight

    override fun init(savedInstanceState: Bundle?) {
        val status = viewModel.weightScreenNavigation

        status.observe(this, Observer<Event<WeightScreenNavigation>> {
            it?.consume {

                when (it) {
                    is WeightScreenNavigation.ShowWightPicker -> {
                        showMeasureDialog()
                    }

                    is WeightScreenNavigation.ShowheightSelection -> {
                        // Only validation is requested here; the move to the height screen waits
                        // for postVitalsCondition. The !! reads require weightUnit and weightValue
                        // to hold values already.
                        viewModel.validateVitals(
                            ValidateVitals.ValidateData(
                                "weight",
                                viewModel.weightUnit.value!!,
                                viewModel.weightValue.value!!.toDouble()
                            )
                        )
                    }

                    is WeightScreenNavigation.OnPreviousClicked -> {
                        requireActivity().finish()
                    }
                }
            }
        })

        // Any emission navigates to the height fragment; the emitted value itself is not read.
        viewModel.postVitalsCondition.observe(this) {
            navController.navigate(WeightFragmentDirections.actionWeightFragmentToHeightFragment())
        }
        viewModel.errorMessage.observe(this) {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        }

    }

    override fun initView(savedInstanceState: Bundle?) {
        TwinLogger.i { "Weight Selection Fragment Shown" }
    }

    fun showMeasureDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val dialogView = requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as
                LayoutInflater
        val view = dialogView.inflate(R.layout.bottomsheet_measure_dialog, null)
        dialog.setContentView(view)

        // This extreme range bounds the whole-number column; if any link in the chain is null,
        // quantityList stays null and both quantity pickers keep their layout defaults.
        val extremeValue = viewModel.weightVitalsCondition.value?.metrics?.weight?.extremeRange
        val measures = arrayOf(viewModel.weightUnitBasedOnRegion)
        val quantityList = extremeValue?.min?.let {
            Utils.getRangedValues(
                it.toInt(),
                extremeValue.max.toInt()
            )
        }
        // Decimal column entries; the sub picker's range 0..MAX_WEIGHT_VALUE indexes this array by
        // position.
        val decimalValues =
            Utils.getRangedValues(MIN_WEIGHT_VALUE, MAX_WEIGHT_VALUE).toTypedArray()

        // Each range is set before displayedValues, since NumberPicker needs the array to cover
        // minValue..maxValue.
        quantityList?.let { list ->
            view.findViewById<NumberPicker>(R.id.quantityPicker).minValue = 0
            view.findViewById<NumberPicker>(R.id.quantityPicker).maxValue = list.size - 1
            view.findViewById<NumberPicker>(R.id.quantityPicker).displayedValues =
                list.toTypedArray()
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).minValue = 0
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).maxValue = MAX_WEIGHT_VALUE
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).displayedValues =
                decimalValues
        }

        // A min and max of 0 leave the single region-based unit as the only choice.
        view.findViewById<NumberPicker>(R.id.measurePicker).minValue = 0
        view.findViewById<NumberPicker>(R.id.measurePicker).maxValue = 0
        view.findViewById<NumberPicker>(R.id.measurePicker).displayedValues = measures
        // Joins both columns as text, so entries "72" and "5" give "72.5". If quantityList is
        // null, the text starts with "null" and parses to null, leaving weightValue unchanged
        // while weightUnit is still set.
        view.findViewById<ImageView>(R.id.ivDone).setOnClickListener {
            val quantity =
                quantityList?.get(view.findViewById<NumberPicker>(R.id.quantityPicker).value)
            val quantity1 =
                decimalValues[view.findViewById<NumberPicker>(R.id.quantitySubPicker).value]
            "$quantity.$quantity1".toDoubleOrNull()?.let { viewModel.weightValue.value = it }
            viewModel.weightUnit.value = measures[
                view.findViewById<NumberPicker>(R.id.measurePicker).value
            ]
            dialog.dismiss()
        }
        // Preselects the current weight by splitting its text form: 72.5 becomes ["72", "5"], so
        // "72" is looked up in quantityList and "5" in decimalValues. A zero weight skips this and
        // keeps the pickers at their defaults.
        if (viewModel.weightValue.value != 0.0) {
            val value = viewModel.weightValue.value.toString().split(".")
            if (value.isNotEmpty()) {
                quantityList?.let {
                    view.findViewById<NumberPicker>(R.id.quantityPicker).value =
                        it.indexOf(value[0])
                    if (value.size > 1)
                        view.findViewById<NumberPicker>(R.id.quantitySubPicker).value =
                            decimalValues.indexOf(
                                value[1]
                            )
                }
                if (viewModel.weightUnit != null)
                    view.findViewById<NumberPicker>(R.id.measurePicker).value = measures.indexOf(
                        viewModel.weightUnit.value
                    )
            }
        }
        dialog.show()
    }

    /**
     * Bounds of the decimal column, used both to build decimalValues and as the sub picker's
     * maxValue.
     */
    companion object {
        const val MIN_WEIGHT_VALUE = 0
        const val MAX_WEIGHT_VALUE = 9
    }
}
