/*
 * Lists swappable meals, each row holding a nested list of its foods through MealSwapChildAdapter
 * and a checkbox showing whether the meal is swapped. Clicking the checkbox reports the row's
 * position and model to the IFoodSwap listener, while recipe taps in the nested list go to
 * onRecipeClicked. updateMealplan replaces the whole list and rebinds every row.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.customview.SmoothCheckBox
import com.brabenex.model.MealSwapModel
import com.brabenex.view.interfaces.IFoodSwap

class MealSwapAdapter(
    var mealPlans: List<MealSwapModel>,
    val context: Context, mealChangeBottomSheet: IFoodSwap,
    private val onRecipeClicked: (Int?) -> Unit
) :
    RecyclerView.Adapter<MealSwapAdapter.ViewHolder>() {
    private var mListener: IFoodSwap =   mealChangeBottomSheet
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealSwapAdapter.ViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.swap_meal_plan_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: MealSwapAdapter.ViewHolder, position: Int) {
        val awardsData = mealPlans[position]
        // The holder receives the context, listener and callback on each bind rather than storing
        // them, so a recycled holder uses this adapter's current ones.
        holder.bindItems(context, awardsData, mListener, position, onRecipeClicked)
    }

    // this method returns the size of recyclerview
    override fun getItemCount(): Int {
        return mealPlans.size
    }

    fun updateMealplan(mealPlans: List<MealSwapModel>) {
        this.mealPlans = mealPlans
        notifyDataSetChanged()
    }
    // Binds a meal's food list and its swap checkbox
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bindItems(context: Context, mealData: MealSwapModel, mListener: IFoodSwap, position: Int ,
                      onRecipeClicked: (Int?) -> Unit
        ) {
            // The nested list gets a new layout manager and child adapter on each bind, built from
            // this meal's foodplan.
            itemView.findViewById<RecyclerView>(R.id.rvMealSwap).layoutManager = LinearLayoutManager(context)
            itemView.findViewById<RecyclerView>(R.id.rvMealSwap).adapter =
                MealSwapChildAdapter(context, mealData.foodplan,onRecipeClicked)
            // The checked state comes from isSwapped alone, and the click handler below only
            // reports the swap without changing mealData.
            itemView.findViewById<SmoothCheckBox>(R.id.cbSkip).isChecked =  mealData.isSwapped
            itemView.findViewById<SmoothCheckBox>(R.id.cbSkip).setOnClickListener {
                mListener.onMealSwapped(position , mealData)
            }
        }
    }
}
