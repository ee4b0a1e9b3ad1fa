/*
 * Shows each planned food of a meal-swap list as one row with its name, quantity and measure,
 * colour styling, a divider and recipe controls. onCreateViewHolder inflates meal_swap_item, and
 * ViewHolder looks up its child views once. onBindViewHolder then reads the FoodPlanDTO at the
 * bound position and fills those views. Tapping the image of a recipe food calls onRecipeClicked
 * with the food id.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.customview.RoundCornersImageView
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.util.Utils

class MealSwapChildAdapter(
    private var context: Context,
    private val mealList: List<FoodPlanDTO>,
    private val onRecipeClicked: (foodId: Int?) -> Unit
) :
    RecyclerView.Adapter<MealSwapChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.meal_swap_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return mealList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val foodPlan = mealList[position]
        val food = foodPlan.food

        // A food id of -1 marks a custom logged food
        if (food.foodId == -1L)
            holder.meal.text = food.customFoodLog
        else
            holder.meal.text = food.foodLabel
        val quantity = foodPlan.quantity

        // Utils.getFoodColor chooses the colour resource from the food and its quantity; the !!
        // throws if quantity is null.
        holder.meal.setTextColor(
            context.resources.getColor(
                Utils.getFoodColor(
                    food,
                    foodPlan.quantity!!.toDouble()
                )
            )
        )
        Utils.setFoodColor(food, quantity, holder.ivMeal, holder.itemView.context)

        // The formatted quantity and the measure are joined by one space, giving a label such as
        // the quantity string followed by " cup".
        holder.mealCount.text = Utils.getQuantityAsString(quantity) + " " + food.measure

        // The divider is shown under every row but the last, so in a three-item list rows 0 and 1
        // show it and row 2 hides it. Both branches set visibility because a recycled row keeps
        // its previous state.
        if (mealList.size != 0 && position != mealList.size - 1) {
            holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.VISIBLE
        } else {
            holder.itemView.findViewById<View>(R.id.viewLine).visibility = View.GONE
        }

         food.recommendationRating


        if (foodPlan.food.isRecipe) {
            // The Long id is narrowed to Int, and a null id is passed on as null. Non-recipe rows
            // clear the listener so a reused view does not keep an earlier callback.
            holder.foodImage.setOnClickListener { onRecipeClicked(foodPlan.food.foodId?.toInt()) }
        } else {
            holder.foodImage.setOnClickListener(null)
        }

        holder.playIcon.visibility =
            if (foodPlan.food.shouldShowPlayIcon()) View.VISIBLE else View.GONE

        holder.recipeText.visibility = if (foodPlan.food.isRecipe) {
            View.VISIBLE
        } else {
            View.GONE

        }
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val meal: TextView = view.findViewById(R.id.tvMeal)
        val mealCount: TextView = view.findViewById(R.id.tvMealMessage)
        val ivMeal: RoundCornersImageView = view.findViewById(R.id.ivMeal)
        val foodImage: CardView = view.findViewById(R.id.foodImage)
        val playIcon: ImageView = view.findViewById(R.id.playIcon)
        val recipeText: TextView = view.findViewById(R.id.recipeText)
    }
}
