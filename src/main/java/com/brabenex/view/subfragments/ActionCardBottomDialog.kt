/*
 * Shows an action card as a bottom sheet where the user picks two values on a pair of
 * NumberPickers, backed by an injected ActionCardViewModel. onAttach injects dependencies and
 * settles the listener, onCreateDialog inflates the layout and expands the sheet when shown, and
 * onActivityCreated loads the ActionModel from the arguments, registers LiveData observers and
 * asks the view model to set up values. Picker changes are written into the view model's
 * selected-position LiveData, whose observers push the index back into the pickers. A success
 * result dismisses the sheet and notifies the listener, while a medical warning dismisses it and
 * opens a warning screen through the navigator.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.databinding.ActionFragmentBinding
import com.brabenex.model.ActionModel
import com.brabenex.navigator.Navigator
import com.brabenex.network.resposnse.MedicalWaringResponse
import com.brabenex.util.Utils
import com.brabenex.viewmodel.ActionCardViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The listener may be null, in which case a successful action closes the sheet without a refresh
 * callback. A sheet that the system makes again takes its activity as listener, when that is one.
 */
class ActionCardBottomDialog(private var listener: ActionCardListener? = null) : BottomSheetDialogFragment(),
    NumberPicker.OnValueChangeListener {

    /**
     * Set by the injection in onAttach, so it must not be read before the fragment is attached.
     */
    @Inject
    lateinit var viewModel: ActionCardViewModel

    /**
     * Both binding and rootView are assigned in onCreateDialog, which runs before
     * onActivityCreated, so the view lookups there find the inflated layout.
     */
    private lateinit var binding: ActionFragmentBinding
    private lateinit var rootView: View

    /**
     * These observers are lateinit and get their values in initialiseObservers, so registering any
     * of them before that call throws UninitializedPropertyAccessException.
     */
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var pickerLeftObserver: Observer<ArrayList<String>>
    private lateinit var pickerRightObserver: Observer<ArrayList<String>>

    private lateinit var onMedicalWarningObserve: Observer<MedicalWaringResponse>
    private lateinit var onSuccessObserve: Observer<Boolean>

    private lateinit var pickerLeftSelecetd: Observer<Int>
    private lateinit var pickerRightSelected: Observer<Int>

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set here, before onCreateDialog builds the dialog, so the custom bottom
        // sheet theme applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val inflater = LayoutInflater.from(context)
        // With attachToRoot false the parent only supplies layout parameters, and when the
        // fragment has no view yet the layout is inflated without a parent.
        binding =
            DataBindingUtil.inflate(inflater, R.layout.action_fragment, view?.findViewById(R.id.container), false)
        rootView = binding.root
        dialog.setContentView(rootView)
        dialog.setOnShowListener {
            // Open the sheet fully expanded
            val bottomSheet = (it as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }

        return dialog
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and navigator are set before the rest
        // of the lifecycle uses them.
        AndroidSupportInjection.inject(this)
        // A listener passed to the constructor is kept, otherwise the host activity is used if it
        // implements ActionCardListener, and otherwise it stays null.
        listener = listener ?: context as? ActionCardListener
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both pickers report to this fragment, and onValueChange tells them apart by view id.
        rootView.findViewById<NumberPicker>(R.id.wpLeft).setOnValueChangedListener(this)
        rootView.findViewById<NumberPicker>(R.id.wpRight).setOnValueChangedListener(this)
        binding.viewModel = viewModel
        // Arguments are optional, but when present the "ACTIONS" entry must hold an ActionModel,
        // because the unchecked cast throws otherwise.
        arguments?.let {
            viewModel.actionData = it.getSerializable("ACTIONS") as ActionModel
        }
        // This must come before the observe calls below, since they read the lateinit observer
        // fields.
        initialiseObservers()
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.pickerLeftData.observe(this, pickerLeftObserver)
        viewModel.pickerRightData.observe(this, pickerRightObserver)
        viewModel.actionSuccess.observe(this, onSuccessObserve)
        viewModel.medicalWarning.observe(this, onMedicalWarningObserve)

        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.pickerLeftData.observe(this, pickerLeftObserver)
        viewModel.pickerRightData.observe(this, pickerRightObserver)
        viewModel.pickerLeftSelectedPosition.observe(this, pickerLeftSelecetd)
        viewModel.pickerRightSelectedPosition.observe(this, pickerRightSelected)


        // Called after the observers are registered, so any LiveData values it sets are delivered
        // to the pickers.
        viewModel.setUpValues()
        // A "WEIGHT" action shows the unit label from Utils and the round image, and any other
        // type hides the label and shows the bar image.
        if (viewModel.actionData?.type == "WEIGHT") {
            rootView.findViewById<TextView>(R.id.tvkg).visibility = View.VISIBLE
            rootView.findViewById<TextView>(R.id.tvkg)?.text = Utils.getWeightUnit()
            rootView.findViewById<ImageView>(R.id.ivBar).setImageResource(R.drawable.ic_round_black)
        } else {
            rootView.findViewById<TextView>(R.id.tvkg).visibility = View.GONE
            rootView.findViewById<ImageView>(R.id.ivBar).setImageResource(R.drawable.ic_bar)
        }


    }

    private fun initialiseObservers()  {
       errorMessageObserver = Observer {
            Toast.makeText(activity, it, Toast.LENGTH_SHORT).show()
        }
        pickerLeftObserver = Observer {
            val leftNumberPicker = rootView.findViewById<NumberPicker>(R.id.wpLeft)
            leftNumberPicker.minValue = 0
            // The range is the list's indexes, so three labels give a maximum of 2 and the picker
            // value is an index into the list.
            leftNumberPicker.maxValue = it.size - 1
            leftNumberPicker.displayedValues = it.toTypedArray()
        }

        pickerRightObserver = Observer {
            val rightNumberPicker = rootView.findViewById<NumberPicker>(R.id.wpRight)
            rightNumberPicker.minValue = 0
            rightNumberPicker.maxValue = it.size - 1
            rightNumberPicker.displayedValues = it.toTypedArray()
        }

        onMedicalWarningObserve = Observer {
            // The sheet is closed first, and then the warning screen is opened with the response's
            // message.
            dialog?.dismiss()
            showWarningDialog(it!!.medicalWarningMessage)
        }

        onSuccessObserve = Observer {
            // Only a true value closes the sheet and asks the listener to refresh, and false is
            // ignored.
            if (it!!) {
                dialog?.dismiss()
                listener?.onRefreshcards()
            }
        }

        pickerLeftSelecetd = Observer {
            val numberPicker = rootView.findViewById<NumberPicker>(R.id.wpLeft)

            // The range is rebuilt from the labels already shown before the index is applied, so
            // with labels ["1","2","3"] a position of 2 selects "3".
            val values: Array<out String> = numberPicker.displayedValues
            numberPicker.minValue = 0
            numberPicker.maxValue = values.size - 1
            numberPicker.value = it
        }
        pickerRightSelected = Observer {
            val rightnumberPicker = rootView.findViewById<NumberPicker>(R.id.wpRight)
            val values: Array<out String> = rightnumberPicker.displayedValues
            rightnumberPicker.minValue = 0
            rightnumberPicker.maxValue = values.size - 1
            rightnumberPicker.value = it
        }
    }

    /**
     * Called only after the view model reports a successful action.
     */
    interface ActionCardListener {
        fun onRefreshcards()
    }

    private fun showWarningDialog(medicalWarningMessage: String?) {
        val bundle = Bundle()
        // The warning text is passed to the navigator under the key "message".
        bundle.putSerializable("message", medicalWarningMessage)
        navigator.showMedicalWarning(requireContext(), bundle)
    }

    /**
     * Because each picker's minimum is 0, its value is the index of the chosen label, and that
     * index is stored as the selected position, which the matching position observer then sets on
     * the picker again.
     */
    override fun onValueChange(picker: NumberPicker?, oldVal: Int, newVal: Int) {
        when (picker?.id) {
            com.brabenex.v2.R.id.wpLeft -> {
                viewModel.pickerLeftSelectedPosition.value = picker.value
            }
            com.brabenex.v2.R.id.wpRight -> {
                viewModel.pickerRightSelectedPosition.value = picker.value

            }
        }
    }

}
