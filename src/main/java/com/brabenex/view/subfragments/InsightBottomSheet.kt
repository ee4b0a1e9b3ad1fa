/*
 * Bottom sheet that lists the nutrition insights for one meal. onCreateDialog inflates the
 * data-bound layout and sets it as the dialog's content. onActivityCreated then binds the injected
 * MealInsightsViewModel and copies the meal type, insight list and progress from the fragment
 * arguments into it. It then attaches a NutritionInsightsDetailAdapter over those insights. Like
 * and dislike taps come back through onEngagementClicked and go to the view model with the
 * insight's id.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brabenex.R
import com.brabenex.databinding.MealInsightsFragmentBinding
import com.brabenex.network.response.PlanInsight
import com.brabenex.view.adapter.IInsightEngagementListener
import com.brabenex.view.adapter.NutritionInsightsDetailAdapter
import com.brabenex.viewmodel.MealInsightsViewModel

import javax.inject.Inject

class InsightBottomSheet : BaseBottomSheet(),
    IInsightEngagementListener {

    private lateinit var rootView: View
    private lateinit var binding: MealInsightsFragmentBinding

    @Inject
    lateinit var viewModel: MealInsightsViewModel

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        val inflater = LayoutInflater.from(context)
        // With attachToRoot set to false, the inflated root is not added to a parent;
        // setContentView attaches it to the dialog instead.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.meal_insights_fragment,
            view?.findViewById(R.id.container),
            false
        )
        binding.lifecycleOwner = this

        rootView = binding.root
        dialog.setContentView(rootView)
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // getValues must run before the adapter is built, because the adapter is handed
        // viewModel.insights, which getValues fills from the arguments.
        getValues()

        rootView.findViewById<RecyclerView>(R.id.rvNutritionInsights).adapter =
            NutritionInsightsDetailAdapter(
                this,
                viewModel.insights,
                requireActivity()
            )
    }

    private fun getValues() {
        arguments?.let {
            // If MEAL_TYPE_KEY is missing, toString on the null String gives the text "null"
            // rather than throwing.
            viewModel.mealType = it.getString("MEAL_TYPE_KEY").toString()
            viewModel.insights =
                it.getParcelableArrayList<PlanInsight>(
                    "INSIGHTS"
                ) as ArrayList<PlanInsight>

            rootView.findViewById<TextView>(R.id.tvInsightTItle).text =
                "Your " + viewModel.mealType.toLowerCase().capitalize() + " Insights"
            viewModel.setInsightMessage(it.getInt("progress"))
        }
    }

    override fun onEngagementClicked(insight: PlanInsight, isLike: Boolean) {
        viewModel.onLikeDislikeClicked(insight.nutritionInsightId, isLike)
    }
}
