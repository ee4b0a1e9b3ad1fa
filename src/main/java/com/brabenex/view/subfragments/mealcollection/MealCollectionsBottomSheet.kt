/*
 * Shows the meal collections for one meal type in a bottom sheet and opens the chosen collection
 * in a second sheet. The view model is asked for the collections in parseArguments, and the list
 * it publishes is fed to the grid adapter. A tapped collection opens a
 * MealCollectionListBottomSheet with this sheet as its callback. When that sheet reports back,
 * this one closes and passes the food plan on to its own listener.
 */
package com.brabenex.view.subfragments.mealcollection

import android.content.Context
import android.os.Bundle
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.databinding.MealCollectionFragmentBinding
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.brabenex.view.adapter.MealCollectionGridAdapter
import com.brabenex.viewmodel.MealCollectionViewModel
import java.util.Locale
import kotlin.reflect.KClass

class MealCollectionsBottomSheet(private var listener: MealCollectionBottomSheetDismissed? = null) :
    BaseBottomSheetFragment<MealCollectionFragmentBinding, MealCollectionViewModel>(),
    MealCollectionDismissed {

    override val viewModelClass: KClass<MealCollectionViewModel> = MealCollectionViewModel::class

    private lateinit var mealCollectionAdapter: MealCollectionGridAdapter

    override val layoutId: Int = R.layout.meal_collection_fragment

    /**
     * Filled by parseArguments and copied into each collection sheet's bundle under "DATE".
     */
    private var dateSelected: String? = null

    /**
     * Holds the value of listener as it was when init ran. A listener assigned after that is never
     * told about a dismissal.
     */
    private var dismissListener: MealCollectionBottomSheetDismissed? = null

    override fun init(savedInstanceState: Bundle?) {
        dismissListener = listener
        viewModel.mealCollectionList.observe(this) {
            mealCollectionAdapter.updateMealCollections(it)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        parseArguments()
        binding.title.text = getString(R.string.add_to_meal, viewModel.mealType.value)
        // On a tap, the bundle gets the collection id (0 when the item is null), the date and the
        // meal type in upper case. The new sheet gets this fragment as its callback.
        mealCollectionAdapter = MealCollectionGridAdapter() {
            TwinLogger.d { "collection clicked" }
            val bundle = Bundle()
            bundle.putLong("mealCollectionId", it?.mealCollectionId ?: 0)
            bundle.putString("DATE", dateSelected)
            bundle.putString("TYPE", viewModel.mealType.value?.uppercase(Locale.getDefault()))
            MealCollectionListBottomSheet(this).apply {
                arguments = bundle
            }.let { sheet -> sheet.show(requireActivity().supportFragmentManager, sheet.tag) }
        }
        binding.rvMealCollections.adapter = mealCollectionAdapter
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Made again by the system (rotation, restore): the meals page of the food search dialog
        // that showed it listens again.
        if (listener == null)
            // Searches this sheet's fragment manager for a NutritionSearchFoodBottomDialog, then
            // searches that dialog's children for a MealChangeBottomFragment. If either search
            // finds nothing, listener stays null.
            listener = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NutritionSearchFoodBottomDialog }?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? MealChangeBottomFragment }
    }

    private fun parseArguments() {
        // The meal type is normalized to a capital first letter, so "BREAKFAST" becomes
        // "breakfast" and then "Breakfast".
        val mealType =
            arguments?.getString("MEAL_TYPE").toString().lowercase(Locale.getDefault()).replaceFirstChar { char ->
                if (char.isLowerCase())
                    char.titlecase(Locale.getDefault())
                else char.toString()
            }
        viewModel.getMealCollection(mealType)
        dateSelected = arguments?.getString("DATE").toString()
        TwinLogger.e { "mealType: $mealType" }
    }

    override fun onMealCollectionDismissed(foodPlan: List<FoodPlanDTO>?) {
        // Acts only while the dialog is showing, so a callback that arrives after this sheet has
        // closed neither dismisses it again nor forwards the plan.
        if (dialog?.isShowing == true) {
            dismiss()
            dismissListener?.onMealCollectionSheetDismissed(foodPlan)
        }

    }


}
