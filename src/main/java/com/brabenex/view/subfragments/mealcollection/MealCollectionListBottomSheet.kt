/*
 * Shows a meal collection's swap options in one RecyclerView chained from four adapters: visible
 * meals, a hide/show row, hidden meals and an empty-state row. The observers in init use lateinit
 * adapters built in initView, and getValues then starts the load. Picking a meal reveals the plan
 * button, which either saves a swap or stores the plan and returns it through the dismiss
 * listener.
 */
package com.brabenex.view.subfragments.mealcollection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.databinding.MealCollectionDetailFragmentBinding
import com.brabenex.model.MealSwapModel
import com.brabenex.view.adapter.MealSwapAdapter
import com.brabenex.view.interfaces.IFoodSwap
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.brabenex.view.recipe.activity.RecipeActivity
import com.brabenex.viewmodel.MealCollectionListViewModel

import java.io.Serializable

import kotlin.math.abs
import kotlin.reflect.KClass

/** A sheet that the system makes again finds its listener again on attach. */
class MealCollectionListBottomSheet(private var listener: MealCollectionDismissed? = null) :
    BaseBottomSheetFragment<MealCollectionDetailFragmentBinding, MealCollectionListViewModel>(),
    IFoodSwap {
    override val viewModelClass: KClass<MealCollectionListViewModel>
        get() = MealCollectionListViewModel::class

    override val layoutId: Int
        get() = R.layout.meal_collection_detail_fragment

    private lateinit var mealSwapAdapter: MealSwapAdapter
    private lateinit var hideShowMealsAdapter: HideShowAdapter
    private lateinit var hiddenMealSwapAdapter: MealSwapAdapter
    private lateinit var noMealCollectionsAdapter: NoMealCollectionsAdapter
    /**
     * Copied from listener in init; the success observer and the plan button report through this
     * copy.
     */
    private var dismissListener: MealCollectionDismissed? = null

    override fun init(savedInstanceState: Bundle?) {
        dismissListener = listener
        viewModel.swapMealCollections.observe(this) {
            // Read as a current value, not observed: this block reruns only when the visible list
            // changes.
            val hiddenMeals = viewModel.hiddenSwapMealCollections.value

            mealSwapAdapter.updateMealplan(it ?: arrayListOf())
            // Hidden meals go into their adapter only while hideMeals is false, meaning they are
            // being shown.
            hiddenMeals?.let { hiddenMealCollection ->
                if (viewModel.hideMeals.value!!.not())
                    hiddenMealSwapAdapter.updateMealplan(hiddenMealCollection)
            }

            // The empty-state row shows only when both lists are empty; visible [] with hidden [a]
            // hides it and keeps the toggle row.
            if (it?.isEmpty() == true) {
                if (hiddenMeals.isNullOrEmpty()) {
                    hideShowMealsAdapter.toggleVisibility(false)
                    noMealCollectionsAdapter.toggleVisibility(true)

                } else {
                    noMealCollectionsAdapter.toggleVisibility(false)
                }
            } else
                noMealCollectionsAdapter.toggleVisibility(false)

            // The toggle row is shown exactly when there are hidden meals to reveal.
            if (hiddenMeals.isNullOrEmpty())
                hideShowMealsAdapter.toggleVisibility(false)
            else hideShowMealsAdapter.toggleVisibility(true)
        }

        // Ends the swap path from onPlanMealClicked: shimmer off, listener told with a null plan,
        // sheet closed.
        viewModel.swapSuccess.observe(this) {
            if (it) {
                viewModel.showShimmer.value = false
                dismissListener?.onMealCollectionDismissed(null)
                dismiss()
            }
        }

        // Hiding passes an empty list; showing refills from the hidden list's current value.
        viewModel.hideMeals.observe(this) {
            hiddenMealSwapAdapter.updateMealplan(
                if (it) arrayListOf() else viewModel.hiddenSwapMealCollections.value!!
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.ivClose.setOnClickListener {
            dismiss()
        }
        binding.tvPlanMeal.setOnClickListener {
            onPlanMealClicked()
        }
        // Both meal adapters report picks to onMealSwapped and recipe taps to
        // navigateToRecipeDetails on this sheet.
        mealSwapAdapter = MealSwapAdapter(
            arrayListOf(),
            requireActivity(), this@MealCollectionListBottomSheet,
            this@MealCollectionListBottomSheet::navigateToRecipeDetails
        )

        hiddenMealSwapAdapter = MealSwapAdapter(
            arrayListOf(),
            requireActivity(), this@MealCollectionListBottomSheet,
            this@MealCollectionListBottomSheet::navigateToRecipeDetails
        )

        // The row only notifies the view model; the hideMeals observer in init then clears or
        // refills the hidden list.
        hideShowMealsAdapter = HideShowAdapter(requireContext()) {
            viewModel.onHideShowClicked()
        }
        // Adapter order is row order: visible meals, toggle row, hidden meals, then the
        // empty-state row.
        binding.rvMealCollection.adapter = createConcatAdapter(
            mealSwapAdapter ,
            hideShowMealsAdapter, hiddenMealSwapAdapter
        )
        binding.appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset ->
            when {
                // Collapsed when the offset's magnitude equals the full range, e.g. -300 with
                // range 300; offsets in between leave isCollapsed as it was.
                abs(verticalOffset) - appBarLayout!!.totalScrollRange == 0 -> {
                    // Collapsed
                    viewModel.isCollapsed.value = true
                }
                verticalOffset == 0 -> {
                    //Expanded
                    viewModel.isCollapsed.value = false
                }
            }
        }
        // Starts loading only once every adapter the observers touch has been created.
        getValues()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Made again by the system (rotation, restore): both creators show it in the activity's
        // manager, so the collections sheet there, or else the food search dialog's meals page,
        // listens again.
        if (listener == null)
            // The first matching fragment wins; if none is found the listener stays null and
            // dismiss callbacks are skipped.
            listener = parentFragmentManager.fragments.firstNotNullOfOrNull { it as? MealCollectionsBottomSheet } ?: parentFragmentManager.fragments.firstNotNullOfOrNull { it as? NutritionSearchFoodBottomDialog }?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? MealChangeBottomFragment }
    }

    private fun onPlanMealClicked() {
        // Above zero the swap is saved and closing waits for swapSuccess; otherwise the plan goes
        // to preferences, the session selection is cleared and the plan is returned at once.
        if (TwinApplication.prefs?.nutritionDayIndex!! > 0) {
            viewModel.saveMealSwap()
        } else {
            viewModel.saveMealPlanToPref(viewModel.selectedMealCollection.foodplan)
            SessionStorage.mealSelectedList.value = arrayListOf()
            dismissListener?.onMealCollectionDismissed(viewModel.selectedMealCollection.foodplan)
            dismiss()
        }
    }

    private fun getValues() {
        // Missing arguments give id 0, and missing strings become the text "null" through
        // toString.
        viewModel.mealCollectionId = arguments?.getLong("mealCollectionId") ?: 0
        TwinLogger.e { "collectionId=${viewModel.mealCollectionId}" }
        viewModel.dateSelected = arguments?.getString("DATE").toString()
        viewModel.type = arguments?.getString("TYPE").toString()
        viewModel.getMealCollection()
    }

    private fun navigateToRecipeDetails(foodId: Int?) {
        val context = requireContext()
        context.startActivity(Intent(requireContext(), RecipeActivity::class.java).apply {
            putExtra("foodId", foodId as Serializable?)
        })
    }

    override fun onMealSwapped(position: Int, meal: MealSwapModel) {
        viewModel.onMealSelected(meal)
        binding.tvPlanMeal.visibility = View.VISIBLE
        // Same day-index rule as onPlanMealClicked: plan wording above zero, review wording
        // otherwise.
        if (TwinApplication.prefs?.nutritionDayIndex!! > 0)
            binding.tvPlanMeal.text =
                resources.getString(R.string.plan_this_meal)
        else
            binding.tvPlanMeal.text =
                resources.getString(R.string.review_this_meal)
    }

    private fun createConcatAdapter(
        adapter: RecyclerView.Adapter<*>, adapterTwo: RecyclerView.Adapter<*>,
        adapterThree: RecyclerView.Adapter<*>
    ): ConcatAdapter {
        noMealCollectionsAdapter = NoMealCollectionsAdapter()
        return ConcatAdapter(adapter, adapterTwo,
            adapterThree, noMealCollectionsAdapter)
    }
}
