/*
 * Lists meals to be rated, one row per MealRatingDTO, each with a star bar, three captions
 * (dislike, okay, loved it) and, when food ratings exist, a nested list built by
 * NewRatingListAdapter. Binding a row resets its bar to zero with every caption gray. It then
 * installs a listener that recolors the captions for the chosen value and sends a new
 * MealRatingDTO to the IMealRatingListener. The constructor listener is stored in both listener
 * and mListener, and the bind code uses mListener.
 */
package com.brabenex.view.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.network.response.FoodRating
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.util.Utils
import com.brabenex.view.interfaces.IMealRatingListener

class MealRatingAdapter(
    private var arrayList: ArrayList<MealRatingDTO>,
    internal var context: Context,
    listener: IMealRatingListener,
    private val foodRatings: List<FoodRating>?,
    private val  finallist :  ArrayList<FoodNlpDTO>
) : RecyclerView.Adapter<MealRatingAdapter.MyViewHolder>() {
    internal var listener: IMealRatingListener =listener
    private var mListener : IMealRatingListener

    inner class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        internal var title: TextView = view.findViewById(R.id.mealTitle)
        internal var mealRatingBar: RatingBar = view.findViewById(R.id.meal_rating_bar)
        internal var dislikeText: TextView = view.findViewById(R.id.dislikeText)
        internal var okayText: TextView = view.findViewById(R.id.okayText)
        internal var lovedItText: TextView = view.findViewById(R.id.lovedItText)
        internal var foodRatingHeader: TextView = view.findViewById(R.id.foodRatingHeader)
        internal var ratingLv: RecyclerView = view.findViewById<RecyclerView>(R.id.ratingLv)
        var rating: Double = 0.toDouble()
    }

    init {
        this.mListener =listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.meal_rating_adapter, parent, false
            )
        )
    }

    override fun onBindViewHolder(
        holder: MyViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val adapterRecipe: NewRatingListAdapter
        // A new LinearLayoutManager and nested adapter are built on every bind, since rows are
        // recycled and a layout manager can belong to only one RecyclerView at a time.
        val layoutManager = LinearLayoutManager(context)
        // The nested list appears only when foodRatings is non-null and non-empty. Every row
        // receives the same foodRatings and finallist, and the rows differ only by the meal type
        // and date passed in.
        if(foodRatings != null &&  foodRatings!!.isNotEmpty()) {
            // mealType goes through a string template, so a null meal type reaches the nested
            // adapter as the text "null".
            adapterRecipe = NewRatingListAdapter(
                foodRatings!!,
                finallist,
                "${this.arrayList[position].mealType}",
                this.arrayList[position].mealDate,mListener
            )
            holder.ratingLv.visibility=View.VISIBLE
            if (holder.ratingLv != null) {
                holder.ratingLv.layoutManager = layoutManager
                holder.ratingLv.itemAnimator = DefaultItemAnimator()
                holder.ratingLv.adapter = adapterRecipe
                adapterRecipe.notifyDataSetChanged()
            }
            holder.foodRatingHeader.visibility = View.VISIBLE
            // The header and the title both insert the meal type in lower case, e.g. "Lunch"
            // becomes "lunch" in the formatted string.
            holder.foodRatingHeader.text = holder.foodRatingHeader.context.getString(R.string.food_rating_list_header_text, this.arrayList[position].mealType?.toLowerCase())
        }
        else{
            holder.ratingLv.visibility = View.GONE
            holder.foodRatingHeader.visibility = View.GONE
        }
        holder.title.text = holder.title.context.getString(R.string.meal_rating_info_text,this.arrayList[position].mealType?.toLowerCase())
        // disable rating change listener
        holder.mealRatingBar.onRatingBarChangeListener = null
        // With the listener already removed, resetting a recycled row to zero stars reports no
        // rating. The value -1.0 matches no rating group, so all three captions turn gray.
        holder.mealRatingBar.rating = 0f
        textChange(holder, -1.0)
        // position is captured at bind time, so the callback reads the meal at that index of
        // arrayList when the user rates.
        holder.mealRatingBar.setOnRatingBarChangeListener { ratingBar, fl, b ->
            val ratingValue = fl.toDouble()
            textChange(holder, ratingValue)

            // Nothing is reported when the meal has no mealId. Otherwise a new DTO carries the
            // chosen value, an empty third field, the meal type and a meal order looked up from
            // the lower-cased type, with the date set after construction.
            this@MealRatingAdapter.arrayList[position].mealId?.let { mealId ->
                mListener.onMealRatingClicked(
                    MealRatingDTO(
                        mealId,
                        ratingValue,
                        "",
                        "${this@MealRatingAdapter.arrayList[position].mealType}",
                        Utils.getMealOrder("${this@MealRatingAdapter.arrayList[position].mealType}".toLowerCase())
                    ).also {
                        it.mealDate = this@MealRatingAdapter.arrayList[position].mealDate
                    }
                )
            }
        }

    }

    override fun getItemCount(): Int = arrayList.size

    /**
     * Colors a caption orange when the value is in its group and the others light gray. For
     * example, 2.0 lights dislike, 4.0 lights loved it, and 2.5 or -1.0 leave all three gray.
     */
    private fun textChange(holder: MyViewHolder, rating: Double) {
        val colorSelected = ContextCompat.getColor(context, R.color.colorOrange)
        val colorUnSelected = ContextCompat.getColor(context, R.color.light_gray)
        holder.dislikeText.setTextColor(if(DISLIKE_RATING.contains(rating)) colorSelected else colorUnSelected)
        holder.okayText.setTextColor(if(OKAY_RATING.contains(rating)) colorSelected else colorUnSelected)
        holder.lovedItText.setTextColor(if(LOVED_IT_RATING.contains(rating)) colorSelected else colorUnSelected)
    }

    private fun fontChange(tvLike: TextView, tvDisLike: TextView, tvOkay: TextView, rating: Double?) {

        val font_regular = ResourcesCompat.getFont(context, R.font.hk_grotesk_regular)
        val font_bold = ResourcesCompat.getFont(context, R.font.hk_grotesk_bold)
        tvLike.setTypeface(font_regular, Typeface.NORMAL)
        tvDisLike.setTypeface(font_regular, Typeface.NORMAL)
        tvOkay.setTypeface(font_regular, Typeface.NORMAL)
        when (rating) {
            1.0 -> tvDisLike.setTypeface(font_bold, Typeface.NORMAL)
            3.0 -> tvOkay.setTypeface(font_bold, Typeface.NORMAL)
            5.0 -> tvLike.setTypeface(font_bold, Typeface.NORMAL)
        }

    }

    /**
     * These groups map the 1 to 5 star values onto the three captions. contains compares Doubles
     * by equality, so only whole-star values match.
     */
    companion object {
        private val DISLIKE_RATING = arrayOf<Double>(1.0, 2.0)
        private val OKAY_RATING = arrayOf<Double>(3.0)
        private val LOVED_IT_RATING = arrayOf<Double>(4.0, 5.0)
    }
}
