/*
 * Lists recent meal plans that can be swapped in, one row per MealSwapModel, each holding its own
 * nested list of food entries. Rows show a title built from the first entry's date and the current
 * meal type, plus a checkmark that follows isSwapped. Tapping a row reports its position and model
 * to the bottom sheet, reached through the IFoodSwap interface. updateMealplan replaces both the
 * plans and the meal type before redrawing, and recipe clicks are passed down to the nested
 * MealSwapChildAdapter.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.model.MealSwapModel
import com.brabenex.util.Utils
import com.brabenex.view.interfaces.IFoodSwap
import com.brabenex.view.subfragments.MealChangeBottomFragment
import kotlinx.android.synthetic.main.swap_recent_meal_plan_item.view.*

class RecentMealSwapAdapter(
    var mealPlans: List<MealSwapModel>, val context: Context,
    mealChangeBottomSheet: MealChangeBottomFragment, var mealType: String, val region: String,
    private val onRecipeClicked: (Int?) -> Unit
)

    : RecyclerView.Adapter<RecentMealSwapAdapter.ViewHolder>() {

    // The bottom sheet is kept only as its IFoodSwap interface, which receives row taps.
    private var listener: IFoodSwap = mealChangeBottomSheet

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.swap_recent_meal_plan_item, parent, false)
        // region is fixed per holder at creation and used to format dates in titles.
        return ViewHolder(v, region)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val model = mealPlans[position]
        // mealType is read at bind time, so a type set by updateMealplan reaches every row on the
        // redraw.
        holder.bindItems(context, model, listener, position, mealType, onRecipeClicked)
    }

    override fun getItemCount(): Int {
        return mealPlans.size
    }

    fun updateMealplan(mealPlans: List<MealSwapModel>, mMealType: String) {
        this.mealPlans = mealPlans
        this.mealType = mMealType
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View, val region: String) : RecyclerView.ViewHolder(itemView) {
        fun bindItems(
            context: Context,
            mealData: MealSwapModel,
            listener: IFoodSwap,
            position: Int,
            mMealType: String,
            onRecipeClicked: (Int?) -> Unit
        ) {
            // Title, checkmark and click handler are only filled when the plan has at least one
            // entry; otherwise they are cleared.
            if (!mealData.foodplan.isNullOrEmpty()) {
                // Each bind builds a new layout manager and child adapter for the nested list of
                // entries.
                itemView.rvRecentMealSwap.layoutManager = LinearLayoutManager(context)
                itemView.rvRecentMealSwap.adapter =
                    MealSwapChildAdapter(
                        context, mealData.foodplan!!,
                        onRecipeClicked
                    )
                // The title takes its date only from the first entry, and that mealDate is
                // asserted non-null.
                val mealDate: String = mealData.foodplan!![0].mealDate!!
                val dayOfWeek = Utils.getDayOfWeek(mealDate, region)

                // Relative days get a short title, other days also show the date
                if (dayOfWeek == "Yesterday" || dayOfWeek == "Today")
                    // For a day value "Today" and type "Dinner" this gives "Today's Dinner". Other
                    // days also add Utils.getDateMonth in brackets before "'s". getDayOfWeek is
                    // called again here rather than reusing dayOfWeek.
                    itemView.tvTitle.text = Utils.getDayOfWeek(mealData.foodplan!![0].mealDate!!, region) +
                            "'s " + mMealType
                else itemView.tvTitle.text =
                    Utils.getDayOfWeek(
                        mealData.foodplan!![0].mealDate!!,
                        region
                    ) + " (" + Utils.getDateMonth(mealData.foodplan!![0].mealDate!!, region) + ")'s " + mMealType

                if (mealData.isSwapped) {
                    itemView.ivMealChecked.setImageResource(R.drawable.ic_selected)
                } else {
                    itemView.ivMealChecked.setImageResource(R.drawable.ic_add_grey)
                }

                // The position passed on is the one captured when this row was bound.
                itemView.rlSwapMeal.setOnClickListener {
                    listener.onMealSwapped(position, mealData)
                }
            } else {
                // Clears the nested list, title, icon and listener so a recycled holder shows
                // nothing from the row it last displayed.
                itemView.rvRecentMealSwap.adapter = null
                itemView.tvTitle.text = ""
                itemView.ivMealChecked.setImageDrawable(null)
                itemView.rlSwapMeal.setOnClickListener(null)
            }
        }
    }
}
