/*
 * Renders a list of Choice items as chip-like rows, styling each row by its checkStatus and
 * reporting taps to an IChipListener. The caller builds it with an initial list, then calls
 * updateChips to replace the list and set the single-selection flag. That flag is sent back with
 * every tap, together with questionId. When isClickable is false, the selection icon stays hidden
 * and taps do nothing.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.network.response.Choice

class FoodPreferanceQuestionAdapter(
    private var foodPreferenceList: List<Choice>,
    val context: Context,
    var mListner: IChipListener,
    val isClickable: Boolean,
    val questionId: Int?
) :
    RecyclerView.Adapter<FoodPreferanceQuestionAdapter.ViewHolder>() {
    /**
     * Taps go through this copy, set once in init, so assigning mListner later does not change
     * where taps are sent.
     */
    private lateinit var mListener: IChipListener
    /**
     * Only updateChips sets this, so it stays false until that is called.
     */
    private var isSingleSelection = false

    init {
        mListener = mListner
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.food_preference_qn_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        // The holder is marked not recyclable, so a bound row's styling and click listener stay
        // with its own position.
        holder.setIsRecyclable(false)
        val model = foodPreferenceList[position]
        holder.questions.text = model.choice
        if (model.checkStatus) {
            holder.ivSelection.visibility = View.VISIBLE
            holder.questions.setBackgroundResource(R.drawable.curved_button_two)
            holder.questions.setTextColor(context.resources.getColor(R.color.white))
        } else {
            holder.ivSelection.visibility = View.GONE
            holder.questions.setBackgroundResource(R.drawable.curved_ring)
            holder.questions.setTextColor(context.resources.getColor(R.color.patient_name_text_color))
        }
        // Checked choices in a non-clickable list lose the tick, but their background and text
        // colour still follow checkStatus.
        if (!isClickable) {

            holder.ivSelection.visibility = View.GONE
        }

        // The listener captures this position's model, so a tap reports the choice that was bound
        // here.
        holder.itemView.setOnClickListener {
            if (isClickable) {
                mListener.onChipSelected(model, isSingleSelection, questionId)
            }

        }


    }

    fun updateChips(foodPreferenceList: List<Choice>, singleSelection: Boolean) {
        this.isSingleSelection = singleSelection
        this.foodPreferenceList = foodPreferenceList
        // The whole list may be swapped, so every row is rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return foodPreferenceList.size
    }

    /**
     * The id equals the position, so ids change when the list is replaced.
     */
    override fun getItemId(position: Int): Long {

        return position.toLong()

    }

    /**
     * Each position gets its own view type, so rows never share views; for example, 10 choices
     * give 10 view types.
     */
    override fun getItemViewType(position: Int): Int {
        return position

    }

    val tag: String
        get() = FoodPreferanceQuestionAdapter::class.java.simpleName

    /**
     * custom viewholder class
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        internal var questions: TextView = itemView.findViewById(R.id.category_name)
        internal var ivSelection: ImageView = itemView.findViewById(R.id.ivSelected)


    }

    /**
     * singleSelection is the flag last passed to updateChips.
     */
    interface IChipListener {
        fun onChipSelected(choice: Choice, singleSelection: Boolean, questionId: Int?)
    }
}
