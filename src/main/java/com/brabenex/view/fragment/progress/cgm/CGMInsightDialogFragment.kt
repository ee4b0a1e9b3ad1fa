/*
 * Shows an AlertDialog of CGM insights. newInstance flattens Insight objects into (event date,
 * text) pairs and stores them with a dialog type in the arguments bundle. onCreateDialog reads
 * both back, passes the type to the injected CGMInsightViewModel bound to the layout, and fills
 * the insight list only when pairs exist. Injection in onAttach has to finish before
 * onCreateDialog, which uses the view model, and both buttons just log and dismiss.
 */
package com.brabenex.view.fragment.progress.cgm

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import com.zallatra.logging.TwinLogger
import com.brabenex.base.extensions.showIf
import com.brabenex.databinding.DialogCgmInsightBinding
import com.brabenex.model.CGMInsightDialogType
import com.brabenex.network.response.Insight
import com.brabenex.v2.R
import com.brabenex.view.fragment.progress.cgm.adapter.CGMInsightsAdapter
import com.brabenex.view.fragment.progress.cgm.viewmodel.CGMInsightViewModel

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class CGMInsightDialogFragment : DialogFragment(), View.OnClickListener {

    @Inject
    lateinit var viewModel: CGMInsightViewModel

    private lateinit var insights: ArrayList<Pair<String?, String>>

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel is already set when later lifecycle
        // steps, including onCreateDialog, read it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder =
            AlertDialog.Builder(requireActivity())
        val binding = DialogCgmInsightBinding.inflate(requireActivity().layoutInflater)
        binding.viewModel = viewModel

        // Both arguments are expected from newInstance; without TYPE, this cast to a non-null type
        // throws.
        val type = arguments?.getSerializable("TYPE") as CGMInsightDialogType
        viewModel.setType(type)

        insights = arguments?.getSerializable("INSIGHTS") as ArrayList<Pair<String?, String>>

        // Example: two insights with MISSING_DATA show the card, the list and the action text; an
        // empty list hides the card and leaves the adapter unset.
        binding.cvInsights.showIf(insights.isNotEmpty())
        if (insights.isNotEmpty()) {
            binding.rvInsights.adapter = CGMInsightsAdapter(insights)
        }
        binding.tvActionText.showIf(insights.isNotEmpty() && type == CGMInsightDialogType.MISSING_DATA)
        binding.ivClose.setOnClickListener(this)
        binding.btCTA.setOnClickListener(this)

        builder.setView(binding.root)
        val dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        isCancelable = true
        return dialog
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.ivClose,
            R.id.btCTA -> {
                TwinLogger.d { "CGM Insight dialog dismissed" }
                dismiss()
            }
        }
    }

    companion object {
        fun newInstance(type: CGMInsightDialogType, list: ArrayList<Insight>? = null) =
            CGMInsightDialogFragment().apply {
                // A null list yields an empty ArrayList, so the dialog hides the insights card;
                // ArrayList and Pair keep the value Serializable for the bundle.
                val formattedInsights = ArrayList<Pair<String?, String>>().apply {
                    list?.forEach {
                        add(Pair(it.eventDate, it.insight))
                    }
                }
                arguments = Bundle().apply {
                    putSerializable("TYPE", type)
                    putSerializable("INSIGHTS", formattedInsights)
                }
            }
    }
}
