/*
 * Drives a waist circumference screen from view model events: the navigation stream opens a
 * bottom-sheet picker, returns to the height screen, or starts validation of the chosen value and
 * unit. Validation does not navigate by itself; an emission on postVitalsCondition moves on to the
 * health condition screen, and errorMessage emissions show as long toasts. The picker dialog
 * writes its result into weistValue and weistUnit, and the validation step reads both back from
 * there.
 */
package com.brabenex.view.vitals.weistcircumference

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
import com.brabenex.databinding.FragmentWeistCircumferenceBinding
import com.brabenex.util.Utils
import com.brabenex.view.vitals.weistcircumference.model.WesitCircumferenceNavigation
import kotlin.reflect.KClass

class WeistCircumferenceFragment :
    BaseFragmentCompat<FragmentWeistCircumferenceBinding, WeistCircumferenceViewModel>() {
    /**
     * Bounds of the second picker, which holds the single digit written after the decimal point,
     * giving ten positions from 0 to 9.
     */
    companion object {
        const val WEIST_MAX_VALUE = 9
        const val WEIST_MIN_VALUE = 0
    }

    override val viewModelClass: KClass<WeistCircumferenceViewModel>
        get() = WeistCircumferenceViewModel::class
    override val layoutId: Int
        get() = R.layout.fragment_weist_circumference

    override fun initView(savedInstanceState: Bundle?) {
        TwinLogger.i { "WeistCircumference Selection Shown" }
    }

    /**
     * Registers all three observers with the fragment as lifecycle owner; each navigation event is
     * handled inside its consume call.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel.weistScreenNavigation.observe(
            this,
            Observer { navigationEvent ->
                navigationEvent?.consume { navigation ->
                    when (navigation) {
                        is WesitCircumferenceNavigation.ShowWeistPicker -> {
                            showMeasureDialog()
                        }
                        is WesitCircumferenceNavigation.OnPreviousClicked -> {
                            navController.navigate(
                                WeistCircumferenceFragmentDirections.actionWeistFragmentToHeightFragment()
                            )
                        }
                        is WesitCircumferenceNavigation.ShowhealthConditionScreen -> {
                            // Hands the picked unit and value to the view model for checking
                            // instead of navigating; the move forward waits for
                            // postVitalsCondition.
                            viewModel.validateVitals(
                                ValidateVitals.ValidateData(
                                    "waistCircumference",
                                    viewModel.weistUnit.value!!,
                                    viewModel.weistValue.value!!
                                )
                            )
                        }
                    }
                }
            }
        )

        // Any emission, whatever its content, navigates to the health condition screen.
        viewModel.postVitalsCondition.observe(
            this,
            Observer {
                navController.navigate(
                    WeistCircumferenceFragmentDirections.actionWeistFragmentToHealthConitionFragment()
                )
            }
        )

        viewModel.errorMessage.observe(
            this,
            Observer {
                Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
            })
    }

    /**
     * Builds the bottom sheet with three number pickers (whole part, one decimal digit, unit),
     * fills them from the view model and preselects the earlier choice.
     */
    private fun showMeasureDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val inflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = inflater.inflate(R.layout.bottomsheet_measure_dialog, null);
        dialog.setContentView(view)
        // Range and unit lists come from the loaded vitals condition; while it is null, the
        // matching pickers keep their layout defaults.
        val metricData = viewModel.weistVitalsCondition?.value?.metrics
        val vitalsRange = metricData?.waistCircumference?.extremeRange
        val measureUnitsData = viewModel.weistVitalsCondition?.value?.waistCircumferenceUnitDTO?.units

        // Whole-number labels cover the extreme range after converting both ends with toInt; the
        // list stays null when no range is known.
        val quantityPickerData = vitalsRange?.min?.toInt()?.let { minInt ->
            Utils.getRangedValues(
                minInt, vitalsRange.max.toInt()
            )
        }

        val subQuantityPickerData = Utils.getRangedValues(WEIST_MIN_VALUE, WEIST_MAX_VALUE)
        if (quantityPickerData != null) {
            // Picker indices run from 0 to size - 1 and displayedValues maps each index to a
            // label, so a picker's value is a position, not the measurement itself.
            view.findViewById<NumberPicker>(R.id.quantityPicker).minValue = 0
            view.findViewById<NumberPicker>(R.id.quantityPicker).maxValue =
                quantityPickerData.size - 1
            view.findViewById<NumberPicker>(R.id.quantityPicker).displayedValues =
                quantityPickerData.toTypedArray()
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).minValue = WEIST_MIN_VALUE
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).maxValue = WEIST_MAX_VALUE
            view.findViewById<NumberPicker>(R.id.quantitySubPicker).displayedValues =
                subQuantityPickerData.toTypedArray()
        }
        if (measureUnitsData != null) {
            view.findViewById<NumberPicker>(R.id.measurePicker).minValue = 0
            view.findViewById<NumberPicker>(R.id.measurePicker).maxValue =
                measureUnitsData.size - 1
            view.findViewById<NumberPicker>(R.id.measurePicker).displayedValues =
                measureUnitsData.toTypedArray()
        }

        // Joins the whole-part label and the decimal-digit label into text and parses it, e.g.
        // "85" and "5" give 85.5. The value is kept unchanged when no range list exists, while the
        // unit is always overwritten, with null if there is no unit list.
        view.findViewById<ImageView>(R.id.ivDone).setOnClickListener {
            val quantityValue = quantityPickerData?.get(view.findViewById<NumberPicker>(R.id.quantityPicker).value)
            val subQuantityValue = subQuantityPickerData.get(view.findViewById<NumberPicker>(R.id.quantitySubPicker).value)
            if (quantityValue != null) viewModel.weistValue.value = (quantityValue + "." + subQuantityValue).toDouble()
            viewModel.weistUnit.value = measureUnitsData?.get(view.findViewById<NumberPicker>(R.id.measurePicker).value)
            dialog.dismiss()
        }
        // Preselect the pickers from the value chosen earlier
        if (viewModel.weistValue.value != 0.0) {
            // The stored Double is split on its text form, e.g. 85.5 gives ["85", "5"], and each
            // part is looked up by label to find its picker position.
            val splittedQuantityValue =
                viewModel.weistValue.value.toString().split(".")
            if (splittedQuantityValue.isNotEmpty()) {
                val firstQuantity = splittedQuantityValue[0]
                if (quantityPickerData != null) {
                    view.findViewById<NumberPicker>(R.id.quantityPicker).value =
                        quantityPickerData.indexOf(firstQuantity)
                    if (splittedQuantityValue.size > 1) {
                        val secondQuantity = splittedQuantityValue[1]
                        view.findViewById<NumberPicker>(R.id.quantitySubPicker).value =
                            subQuantityPickerData.indexOf(secondQuantity)
                    }
                }
                // The unit picker is restored the same way, by finding the stored unit's label in
                // the unit list.
                if (measureUnitsData != null && viewModel.weistUnit != null) {
                    view.findViewById<NumberPicker>(R.id.measurePicker).value =
                        measureUnitsData.indexOf(viewModel.weistUnit.value)
                }

            }
        }
        dialog.show()
    }
}
