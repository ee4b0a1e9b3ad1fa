package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.view.adapter.AlternativeAdapter
import com.brabenex.view.fragment.NutritionFragment

/**
 * Bottom sheet offering the alternatives of a food. The "ALTERNATIVES" argument holds the
 * alternatives and "FOOD" the meal entry they replace, both as JSON. The chosen alternative goes
 * back to the listener as the JSON of that entry with its food replaced. A sheet that the system
 * makes again finds the nutrition screen again on attach.
 */
class AlternativesBottomSheet(private var listener: IalternativeSelecetionListener? = null) : BottomSheetDialogFragment() {

    interface IalternativeSelecetionListener {
        fun onAlternativeSelected(mealPLan: String)
    }

    private lateinit var alternatives: List<FoodDTO>
    private lateinit var selectedFood: FoodMealTypeDTO
    private lateinit var adapter: AlternativeAdapter
    private var selectedPosition = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Made again by the system (rotation, restore): the nutrition screen in the activity's
        // navigation host, which showed it in the activity's manager, listens again.
        if (listener == null)
            listener = parentFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? NutritionFragment }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val rootView = View.inflate(context, R.layout.alternatives_bottom_sheet, null)
        val gson = Gson()
        alternatives = gson.fromJson(
            requireArguments().getString("ALTERNATIVES"),
            object : TypeToken<List<FoodDTO>>() {}.type
        )
        selectedFood = gson.fromJson(requireArguments().getString("FOOD"), FoodMealTypeDTO::class.java)
        adapter = AlternativeAdapter(alternatives, requireContext(), selectedPosition, this)
        rootView.findViewById<RecyclerView>(R.id.rvAlternatives)!!.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = this@AlternativesBottomSheet.adapter
        }
        rootView.findViewById<TextView>(R.id.tvReplace)!!.setOnClickListener {
            val alternative = alternatives[selectedPosition]
            val mealPlan = selectedFood.copy(food = alternative, quantity = alternative.quantity, measure = alternative.measure)
            listener?.onAlternativeSelected(gson.toJson(mealPlan))
            dismiss()
        }
        dialog.setContentView(rootView)
        return dialog
    }

    fun onItemClick(position: Int) {
        selectedPosition = position
        adapter.updateList(alternatives, selectedPosition)
    }
}
