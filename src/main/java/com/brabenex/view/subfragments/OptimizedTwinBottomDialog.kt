/*
 * Shows a bottom sheet whose content comes from a score request for a meal, made through the
 * injected view model. onCreate applies the custom bottom sheet theme and onAttach injects the
 * view model. onCreateDialog inflates the binding and makes links in the source text clickable.
 * onActivityCreated binds the view model and sends the "MEAL_SCORE" argument as a JSON request
 * body together with "MEAL_DATE".
 */
package com.brabenex.view.subfragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.databinding.OptimizedTwinPlatformBinding
import com.brabenex.viewmodel.OptimizedTwinViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

class OptimizedTwinBottomDialog : BottomSheetDialogFragment()
{
    private lateinit var binding: OptimizedTwinPlatformBinding
    private lateinit var rootView: View


    @Inject
    lateinit var viewModel: OptimizedTwinViewModel
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.optimized_twin_platform,
            view?.findViewById<ViewGroup>(R.id.container),
            false
        )
        rootView = binding.root
        rootView.findViewById<TextView>(R.id.sourceTextView).movementMethod = LinkMovementMethod.getInstance()
        dialog.setContentView(rootView)

        return dialog

    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is set before any later lifecycle
        // step reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        val mealScore = requireArguments().getString("MEAL_SCORE")
        val mealDate = requireArguments().getString("MEAL_DATE")
        // The score string is sent as-is as the body; if the key is missing, toString() on the
        // null value yields the text "null".
        val requestBody = mealScore.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
        // requireArguments() throws when no arguments were set, and the assertion throws when
        // MEAL_DATE is missing.
        viewModel.getNutriitonScore(requestBody,mealDate!!)

    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the style is in place before onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)

    }
}
