/*
 * Drives a height-entry screen: it reacts to navigation events from HeightViewModel and shows a
 * bottom-sheet picker that reads and writes the view model's heightValue and heightUnit. The
 * picker has three wheels (a whole part, a sub part and a unit), built from the range and unit
 * list held in heightVitalsCondition. On Done, the wheel positions become a "whole.sub" number and
 * the chosen unit string; reopening splits the stored number back into wheel positions. A separate
 * event sends that value and unit to validateVitals, and any later emission of postVitalsCondition
 * moves navigation on, while errorMessage emissions appear as toasts.
 */
package com.brabenex.view.vitals.height

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.Toast

import androidx.lifecycle.Observer

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallatra.domain.vitals.ValidateVitals
import com.zallatra.domain.vitals.model.ExtremeRangeDTO
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentHeightBinding
import com.brabenex.util.Utils
import com.brabenex.view.vitals.height.model.HeightScreenNavigation

import kotlin.math.roundToInt
import kotlin.reflect.KClass

class HeightFragment : BaseFragmentCompat<FragmentHeightBinding, HeightViewModel>() {

    companion object {
        /**
         * Metres in one foot; a metre value divided by it gives feet.
         */
        const val FEET_TO_METRES = 0.305
        const val MIN_HEIGHT_VALUE = 0
        /**
         * Top inch value, since 12 inches make a foot.
         */
        const val MAX_HEIGHT_FEET = 11
        /**
         * Top value of the single digit after the decimal point in metres.
         */
        const val MAX_HEIGHT_VALUE = 9
        /**
         * Compared with the entries of units; a unit matching neither string leaves the wheels and
         * the stored height unchanged.
         */
        const val FEET = "ft"
        const val METERE = "m"
    }

    override val viewModelClass: KClass<HeightViewModel> = HeightViewModel::class

    override val layoutId: Int = R.layout.fragment_height

    override fun init(savedInstanceState: Bundle?) {
        viewModel.heightScreenNavigation.observe(this, Observer { event ->
            event?.consume {
                when (it) {
                    is HeightScreenNavigation.ShowHeightPicker -> {
                        showMeasureDialog()
                    }
                    is HeightScreenNavigation.OnPreviousClicked -> {
                        navController.navigate(HeightFragmentDirections.actionHeightFragmentToWeightFragment())
                    }
                    is HeightScreenNavigation.ShowWesitSelection -> {
                        // Requires both heightUnit and heightValue to be set, since !! throws on
                        // null.
                        viewModel.validateVitals(
                            ValidateVitals.ValidateData(
                                "height",
                                viewModel.heightUnit.value!!,
                                viewModel.heightValue.value!!
                            )
                        )
                    }
                    else -> {
                        //donothing
                    }
                }
            }
        })
        // Any emission, whatever its value, navigates on.
        viewModel.postVitalsCondition.observe(this, Observer {
            navController.navigate(HeightFragmentDirections.actionHeightFragmentToWeistFragment())
        })
        viewModel.errorMessage.observe(this, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        TwinLogger.i { "Height input fragment shown" }
    }

    /**
     * Builds a new dialog on each call; every listener below captures this call's lists, so they
     * stay consistent with each other until it is dismissed.
     */
    fun showMeasureDialog() {
        val dialog = BottomSheetDialog(requireContext())
        val layoutInflater: LayoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val view = layoutInflater.inflate(R.layout.bottomsheet_measure_dialog, null)
        dialog.setContentView(view)


        // An empty value leaves extremeRange and units null and both lists below empty.
        val extremeRangeDTO: ExtremeRangeDTO? =
            viewModel.heightVitalsCondition.value?.metrics?.height?.extremeRange
        val units: ArrayList<String>? =
            viewModel.heightVitalsCondition.value?.heightUnitDTO?.units

        // list holds the range converted to feet; listFeet holds the whole values of the range as
        // given and is what the METERE case uses.
        val list = ArrayList<String>()
        val listFeet = ArrayList<String>()

        extremeRangeDTO?.let {
            // The range bounds are truncated, e.g. 0.5 to 2.6 gives the values from 0 to 2.
            listFeet.addAll(
                Utils.getRangedValues(
                    extremeRangeDTO.min.toInt(),
                    extremeRangeDTO.max.toInt()
                )
            )
            // The truncated minimum and the exact maximum are divided by FEET_TO_METRES and
            // truncated, e.g. 2.6 / 0.305 = 8.52 gives 8.
            list.addAll(
                Utils.getRangedValues(
                    (extremeRangeDTO.min.toInt() / FEET_TO_METRES).toInt(),
                    (extremeRangeDTO.max / FEET_TO_METRES).toInt()
                )
            )
        }


        // These arrays hold the choices for the digit after the decimal point (in metres) and for
        // the inches (in feet); their positions are what quantitySubPicker reports.
        val array = Utils.getRangedValues(
            MIN_HEIGHT_VALUE,
            MAX_HEIGHT_VALUE
        ).toTypedArray() // values ranges from 0 to 9

        val arrayFeet = Utils.getRangedValues(
            MIN_HEIGHT_VALUE,
            MAX_HEIGHT_FEET
        ).toTypedArray() // values ranges from 0 to 11


        // The wheels start in the metre layout; with no range only minValue is set here.
        view.findViewById<NumberPicker>(R.id.quantityPicker).apply {
            minValue = MIN_HEIGHT_VALUE
            if (listFeet.isNotEmpty()) {
                maxValue = listFeet.size - 1
                displayedValues = listFeet.toTypedArray()
            }
        }

        view.findViewById<NumberPicker>(R.id.quantitySubPicker).apply {
            minValue = MIN_HEIGHT_VALUE
            maxValue = MAX_HEIGHT_VALUE
            displayedValues = array
        }

        // The unit wheel's position is the index into units used by the listener and by Done.
        units?.let {
            view.findViewById<NumberPicker>(R.id.measurePicker).apply {
                minValue = 0
                maxValue = it.size - 1
                displayedValues = it.toTypedArray()
            }
        }


        view.findViewById<NumberPicker>(R.id.measurePicker)
            .setOnValueChangedListener { picker, oldVal, newVal ->
                val selectedUnit = units?.get(newVal)
                when (selectedUnit) {
                    METERE -> {
                        view.findViewById<NumberPicker>(R.id.quantitySubPicker).apply {
                            // displayedValues is cleared before the range changes, so NumberPicker
                            // never holds an array shorter than the new range while minValue and
                            // maxValue are set.
                            displayedValues = null
                            minValue = MIN_HEIGHT_VALUE
                            maxValue = MAX_HEIGHT_VALUE
                            displayedValues = array
                        }
                        if (listFeet.isNotEmpty()) view.findViewById<NumberPicker>(R.id.quantityPicker).apply {
                            displayedValues = null
                            minValue = MIN_HEIGHT_VALUE
                            maxValue = listFeet.size - 1
                            displayedValues = listFeet.toTypedArray()
                        }
                    }
                    FEET -> {
                        view.findViewById<NumberPicker>(R.id.quantitySubPicker).apply {
                            displayedValues = null
                            minValue = MIN_HEIGHT_VALUE
                            maxValue = MAX_HEIGHT_FEET
                            displayedValues = arrayFeet
                        }
                        // The whole-part wheel switches to feet values only when a range gave
                        // some.
                        if (list.isNotEmpty()) view.findViewById<NumberPicker>(R.id.quantityPicker).apply {
                            displayedValues = null
                            minValue = MIN_HEIGHT_VALUE
                            maxValue = list.size - 1
                            displayedValues = list.toTypedArray()
                        }
                    }
                }
            }


        val ivDone = view.findViewById<ImageView>(R.id.ivDone)
        ivDone.setOnClickListener {
            // Every value is read from the wheels' current positions, not from listener state.
            val selectedUnit = units?.get(view.findViewById<NumberPicker>(R.id.measurePicker).value)
            var valueMainDigit = ""
            var valueChrctr = ""
            when (selectedUnit) {
                METERE -> {
                    // The whole part comes from listFeet at the wheel position, or stays empty
                    // when that position is past the list, e.g. positions 1 and 7 give "1" and
                    // "7".
                    valueChrctr =
                        array[view.findViewById<NumberPicker>(R.id.quantitySubPicker).value]
                    valueMainDigit =
                        listFeet.getOrElse(view.findViewById<NumberPicker>(R.id.quantityPicker).value) { "" }
                }
                FEET -> {
                    // Inches become hundredths of a foot, e.g. 5 ft 10 in gives 5.83.
                    valueChrctr = (arrayFeet[view.findViewById<NumberPicker>(R.id.quantitySubPicker).value]
                        .toInt() * 100 / 12.0).roundToInt().toString().padStart(2, '0')
                    valueMainDigit =
                        list.getOrElse(view.findViewById<NumberPicker>(R.id.quantityPicker).value) { "" }
                }
            }


            // With no range the lists are empty, and no height is kept.
            if (valueMainDigit.isNotEmpty())
                // Joins the parts as text, e.g. "1" + "." + "7" parses to 1.7, and "5" with "08"
                // (1 inch) gives 5.08.
                viewModel.heightValue.value = (valueMainDigit + "." + valueChrctr).toDouble()

            // The unit is stored even when the height is not.
            viewModel.heightUnit.value = units?.get(
                view.findViewById<NumberPicker>(R.id.measurePicker).value
            )

            dialog.dismiss()
        }


        // Prefilling runs for any stored value other than 0.0, null included.
        if (viewModel.heightValue.value != 0.0) {
            // A height is split at its decimal point, e.g. 1.7 gives ["1", "7"]. Each part is then
            // looked up by string in the picker lists; in feet the second part gives the inches.
            val selectedHeightArray = viewModel.heightValue.value.toString().split(".")
            if (selectedHeightArray.isNotEmpty() && units != null) {
                //filling the previously selected items in the picker
                viewModel.heightUnit?.let {
                    // setValue does not fire the value-change listener, so the FEET branch below
                    // redoes that listener's layout change itself.
                    view.findViewById<NumberPicker>(R.id.measurePicker)
                        .setValue(units.indexOf(it.value))
                }

                when (viewModel.heightUnit.value) {
                    METERE -> {
                        // Both parts are looked up by exact string; a string not in the list gives
                        // an index of -1.
                        view.findViewById<NumberPicker>(R.id.quantityPicker)
                            .setValue(listFeet.indexOf(selectedHeightArray[0]))
                        if (selectedHeightArray.size > 1) {
                            view.findViewById<NumberPicker>(R.id.quantitySubPicker)
                                .setValue(array.indexOf(selectedHeightArray[1]))
                        }
                    }
                    FEET -> {
                        // minValue stays at MIN_HEIGHT_VALUE from the first setup, so only the top
                        // and the labels change here.
                        view.findViewById<NumberPicker>(R.id.quantitySubPicker).apply {
                            displayedValues = null
                            maxValue = MAX_HEIGHT_FEET
                            displayedValues = arrayFeet
                        }
                        if (list.isNotEmpty()) view.findViewById<NumberPicker>(R.id.quantityPicker).apply {
                            displayedValues = null
                            maxValue = list.size - 1
                            displayedValues = list.toTypedArray()
                        }
                        view.findViewById<NumberPicker>(R.id.quantityPicker)
                            .setValue(list.indexOf(selectedHeightArray[0]))
                        if (selectedHeightArray.size > 1) {
                            // The stored hundredths turn back into inches, e.g. 5.83 gives 0.83 *
                            // 12 = 9.96, rounded to 10.
                            view.findViewById<NumberPicker>(R.id.quantitySubPicker)
                                .setValue((("0." + selectedHeightArray[1]).toDouble() * 12).roundToInt())
                        }
                    }
                }
            }
        }
        // Shown only after the wheels are laid out and prefilled.
        dialog.show()
    }
}
