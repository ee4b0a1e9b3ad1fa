/*
 * Shows one row per FoodRating so the user can rate a logged food or comment on it. A row stays
 * visible only when finallist has an entry whose meal type equals currentMealType and whose food
 * id equals the rating's foodId. Red foods show a description in place of the rating bar. A rating
 * change or a submitted comment changes the FoodRating object itself, stamps it with
 * currentMealType and currentMealDate, and hands it to the listener. A rating change then rebinds
 * every row.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.network.response.FoodRating
import com.brabenex.network.response.FoodRatingColor
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.util.Utils
import com.brabenex.view.interfaces.IMealRatingListener

import kotlin.math.ceil

const val TAG_RATING = "NewRatingListAdapter"

@Suppress("PrivatePropertyName")
class NewRatingListAdapter(
    private val foodRatings: List<FoodRating>,
    private val finallist: ArrayList<FoodNlpDTO>,
    var currentMealType: String,
    var currentMealDate: String,
    var listener: IMealRatingListener
) :
    RecyclerView.Adapter<NewRatingListAdapter.ViewHolder>() {
    /**
     * This is copied once, at construction. Every callback below uses mListener, so assigning a
     * new value to the public listener property later does not change where updates go.
     */
    private var mListener: IMealRatingListener = listener

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        internal val foodTitle: TextView = view.findViewById(R.id.food_rating_title)
        internal val redFoodDescription: TextView = view.findViewById(R.id.food_red_description)
        internal val ratingBar: RatingBar = view.findViewById(R.id.food_rating_bar)
        internal val commentView: View = view.findViewById(R.id.al_comment_view)

    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.new_food_rating_item, parent, false)

        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return foodRatings.size
    }


    /**
     * When currentMealType is empty or finallist is empty, the row's visibility and layout params
     * are not touched, so the row keeps whatever values it had before.
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val mealRating = foodRatings[position]
        val context = holder.itemView.context
        // Only show the rating if this food was logged for the current meal type
        if (currentMealType != "") {
            if (finallist.size > 0) {
                // The row ends visible only on a match, because the loop breaks there. For
                // example, with entries [lunch/B, dinner/A], a dinner row for A is hidden at i=0
                // and then shown at i=1. A row with no match ends hidden after the last entry.
                for (i in 0..finallist.size - 1) {

                    if (finallist[i].mealType == currentMealType && finallist[i].food.foodId == mealRating.foodId) {
                        holder.itemView.visibility = View.VISIBLE
                        holder.itemView.layoutParams =
                            RecyclerView.LayoutParams(
                                RecyclerView.LayoutParams.MATCH_PARENT,
                                RecyclerView.LayoutParams.WRAP_CONTENT
                            )

                        break
                    } else {
                        // Zero-sized layout params make the hidden row take no space in the list.
                        // GONE on its own would not do this, because the RecyclerView still gives
                        // the row its layout params.
                        holder.itemView.visibility = View.GONE
                        holder.itemView.layoutParams =
                            RecyclerView.LayoutParams(0, 0)
                    }
                }
            }
        }
        holder.foodTitle.text = mealRating.foodLabel
        when (mealRating.foodColor) {
            FoodRatingColor.RED -> {
                holder.foodTitle.setTextColor(context.resources.getColor(R.color.twins_red))
                holder.ratingBar.visibility = View.GONE
                holder.redFoodDescription.visibility = View.VISIBLE
            }
            else -> {
                holder.foodTitle.setTextColor(
                    context.resources.getColor(
                        if (mealRating.foodColor == FoodRatingColor.GREEN) R.color.twins_green
                        else R.color.twins_yellow
                    )
                )
                holder.ratingBar.visibility = View.VISIBLE
                holder.redFoodDescription.visibility = View.GONE
                // For any color other than red, foodRating must be non-null, or the !! throws. The
                // rating is set before the new listener is attached. A recycled holder's old
                // listener may still fire, but it sees fromUser as false, so no update is sent.
                holder.ratingBar.rating = mealRating.foodRating!!.toFloat()
                holder.ratingBar.setOnClickListener {}

                holder.ratingBar.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { _, rating, fromUser ->
                        if (fromUser && rating > 0) {
                            // Partial stars are rounded up, so a rating of 2.5 is stored as 3.0. A
                            // rating of 0 is ignored by the check above.
                            mealRating.foodRating = (ceil(rating.toDouble()))
                            mListener.onUpdateRating(mealRating.apply {
                                this.mealType = currentMealType
                                this.mealDate = currentMealDate
                            })
                            // Rebinds every row, not only this one, so each row redraws from the
                            // changed list.
                            notifyDataSetChanged()
                        }
                    }
            }
        }


        holder.commentView.setOnClickListener {
            var alertDialog = AlertDialog.Builder(context)
            val inflater: LayoutInflater =
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val dialogView = inflater.inflate(R.layout.comment_dialog, null)
            val commentEdittext = dialogView.findViewById(R.id.comment_et) as EditText
            alertDialog.setView(dialogView)
            // On submit, the typed text is stored as foodComment, together with the current meal
            // type and date. Then the same FoodRating object is passed to the listener.
            alertDialog.setPositiveButton(context.getString(R.string.submit)) { dialog, _ ->
                mListener.onUpdateRating(mealRating.apply {
                    this.apply {
                        mealType = currentMealType
                        mealDate = currentMealDate
                        this.foodComment = commentEdittext.text.toString()
                    }
                })
                dialog.dismiss()
            }
            val dialog = alertDialog.create()
            Utils.openKeypad(dialog)
            dialog.show()
        }

    }

}
