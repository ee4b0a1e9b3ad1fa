/*
 * Shows one meal, read from the "MEAL" argument, in a bottom sheet. It colors the meal's name and
 * icon through Utils and picks which buttons appear from the "IS_MEAL_PLAN" mode string.
 * onCreateDialog inflates rootView, stores the fragment as mListener, fills the values and only
 * then wires the clicks, so both fields are set before any handler can run. Each action reports to
 * the listener or opens a recipe, then dismisses the sheet.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.util.Utils
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.recipe.activity.RecipeActivity
import kotlinx.android.synthetic.main.layout_meal_description.view.*

class MealDescriptionBottomDialog(private val listener: NutritionFragment) : BottomSheetDialogFragment() {

    private lateinit var rootView: View
    private lateinit var mListener: IDescriptionListener

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        rootView = View.inflate(context, R.layout.layout_meal_description, null)
        dialog.setContentView(rootView)
        mListener = listener
        // The non-null cast fails when there are no arguments or nothing under "MEAL", so callers
        // must always supply a FoodMealTypeDTO.
        val mealPlanDto = arguments?.getParcelable<FoodMealTypeDTO>("MEAL") as FoodMealTypeDTO
        val from = arguments?.getString("IS_MEAL_PLAN")
        context?.resources?.let {
            val color = it.getColor(Utils.getFoodColor(mealPlanDto.food, mealPlanDto.quantity))
            rootView.tvMeal?.setTextColor(color)
        }
        context?.let {
            Utils.setFoodColor(mealPlanDto.food, mealPlanDto.quantity, rootView.ivMeal, it)
        }
        setValues(mealPlanDto)
        // A null or unknown mode leaves tvAdd as the layout defines it.
        when (from) {
            "NUTRITION_EDITABLE" -> {
                rootView.tvAdd?.visibility = View.VISIBLE
                rootView.tvAdd?.text = context?.resources?.getString(R.string.ate_this)
                // An already-logged meal shows the done label, which the click handler treats as
                // "just close".
                if (mealPlanDto.isLogged) {
                    rootView.tvAdd?.text = context?.resources?.getString(R.string.done)
                }
            }

            "NUTRITION_PAST", "NUTRITION_FUTURE" -> rootView.tvAdd?.visibility = View.GONE
        }
        setClickListeners(mealPlanDto)
        return dialog
    }

    private fun setClickListeners(mealPlanDto: FoodMealTypeDTO) {
        rootView.tvAdd?.setOnClickListener {
            // The visible label acts as state here: the done text closes the sheet without a
            // callback, so renaming either string resource changes what happens.
            if (rootView.tvAdd?.text == context?.resources?.getString(R.string.done)) {
                dismiss()
            } else {
                // Only a not-yet-logged meal is handed to the listener before closing.
                mListener.onDescriptionClosed(mealPlanDto)
                dismiss()
            }
        }
        rootView.llViewRecipie?.setOnClickListener {
            val intent = Intent(context, RecipeActivity::class.java)
            // RecipeActivity receives the Long food id narrowed to an Int under "foodId".
            intent.putExtra("foodId", mealPlanDto?.food?.foodId?.toInt())
            context?.startActivity(intent)
            dismiss()
        }
        rootView.tvRemoveMeal?.setOnClickListener {
            mListener.onDeleteMeal(mealPlanDto)
            dismiss()
        }
    }

    private fun setValues(mealPlanDto: FoodMealTypeDTO) {
        // An id of -1 marks a custom entry, whose name is held in customFoodLog rather than
        // foodLabel.
        when (mealPlanDto.food.foodId) {
            -1L -> rootView.tvMeal?.text = mealPlanDto.food.customFoodLog
            else -> rootView.tvMeal?.text = mealPlanDto.food.foodLabel
        }
        // A null descriptor leaves the description card as laid out, while an empty one hides it.
        mealPlanDto.food.descriptor?.let {
            when {
                it.isNotEmpty() -> {
                    rootView.cvDescription?.visibility = View.VISIBLE
                    rootView.tvDescription?.text = mealPlanDto.food.descriptor.toString()
                }
                else -> {
                    rootView.cvDescription?.visibility = View.GONE
                }
            }
        }
        // The remove button is shown only when foodLogId is empty, and a null id leaves it
        // untouched.
        mealPlanDto.foodLogId?.let {
            when {
                it.isNotEmpty() -> {
                    rootView.tvRemoveMeal?.visibility = View.GONE
                }
                else -> {
                    rootView.tvRemoveMeal!!.visibility = View.VISIBLE
                }
            }
        }

        when {
            Utils.checkRecipie(mealPlanDto.food) -> {
                rootView.llViewRecipie!!.visibility = View.VISIBLE
            }
            else -> {
                rootView.llViewRecipie!!.visibility = View.GONE
            }
        }
    }

    // Implemented by the host: onDescriptionClosed receives the add action and onDeleteMeal
    // receives the remove action.
    interface IDescriptionListener {
        fun onDescriptionClosed(mealPlanDto: FoodMealTypeDTO)
        fun onDeleteMeal(mealPlanDto: FoodMealTypeDTO)
    }

    // Closing on pause keeps the sheet from staying open after the user leaves the screen.
    override fun onPause() {
        super.onPause()
        dismiss()
    }
}
