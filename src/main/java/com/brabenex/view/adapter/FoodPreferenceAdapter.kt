/*
 * Shows answered questionnaire items, one row per QuestionAnswerDTO, with the question text and
 * the comma-separated answer shown as chips. On each bind, populateChip turns the answer parts
 * into Choice objects. It gives them to a new, non-clickable FoodPreferanceQuestionAdapter in that
 * row's nested RecyclerView, laid out by ChipsLayoutManager. Rows without an answer are hidden and
 * shrunk to zero size. The adapter passes itself as the chip listener, and its callback is empty.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.google.android.material.chip.ChipGroup
import com.brabenex.R
import com.brabenex.network.response.Choice
import com.brabenex.network.response.QuestionAnswerDTO

class FoodPreferenceAdapter(private val foodPreferenceList: List<QuestionAnswerDTO>, val context: Context) :
    RecyclerView.Adapter<FoodPreferenceAdapter.ViewHolder>(), FoodPreferanceQuestionAdapter.IChipListener {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.food_preference_adapter, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        holder.setIsRecyclable(false)
        val model = foodPreferenceList[position]
        // With a null question the text view keeps the text it got from the layout.
        if (model.question != null) {
            // Text is stripped only when it contains both "(" and ") "; removeRange drops the
            // inclusive span from the last "(" to the last ")". For example, "Diet (veg) type" has
            // "(" at 5 and ")" at 9, giving "Diet  type".
            if (model.question!!.contains("(") && model.question!!.contains(") ")) {
                holder.questions.text = model.question!!.removeRange(
                    IntRange(
                        model.question!!.lastIndexOf("("),
                        model.question!!.lastIndexOf(")")
                    )
                )
            } else {
                holder.questions.text = model.question!!
            }
        }

        if (!model.answer.isNullOrEmpty()) {
            // For example, "Rice, Eggs ,Milk" gives ["Rice", "Eggs", "Milk"].
            val questions: List<String> = model.answer!!.split(",").map { it.trim() }
            populateChip(questions, holder.rvChip)
        } else {

            // Hiding the view alone would still leave the row taking up space, so its size is also
            // set to zero.
            holder.itemView.visibility = View.GONE
            holder.itemView.layoutParams =
                RecyclerView.LayoutParams(
                    0,
                    0
                )
        }


    }

    override fun getItemCount(): Int {
        return foodPreferenceList.size
    }

    private fun populateChip(
        questionList: List<String>?,
        rvChip: RecyclerView
    ) {

        val choiceList = ArrayList<Choice>()
        if (questionList != null) {

            for (model in questionList) {
                // Each chip gets the same fixed arguments apart from its answer text.
                choiceList.add(Choice(1, model, "", false, true))

            }
        }

        // isClickable is false and questionId is null, so these chips only display, and taps never
        // reach onChipSelected.
        val chipCategoryAdapter =
            FoodPreferanceQuestionAdapter(choiceList, context, this, false, null)
        // A new layout manager and adapter are set each time the row is bound.
        rvChip.layoutManager = ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true)
            .setGravityResolver {

                Gravity.NO_GRAVITY
            }
            .setOrientation(1)
            .setRowStrategy(1)
            .build()
        rvChip.itemAnimator = DefaultItemAnimator()
        rvChip.adapter = chipCategoryAdapter
        // The same list is passed again with single selection on, which triggers a full refresh of
        // the nested list.
        chipCategoryAdapter.updateChips(choiceList, true)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * As in the chip adapter, each position gets its own view type, so rows never share views.
     */
    override fun getItemViewType(position: Int): Int {
        return position

    }

    val tag: String
        get() = FoodPreferenceAdapter::class.java.simpleName

    /**
     * custom viewholder class
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var chipGroup: ChipGroup = itemView.findViewById(R.id.chip)
        internal var questions: TextView = itemView.findViewById(R.id.question)
        internal var rvChip: RecyclerView = itemView.findViewById(R.id.rvChip)

    }

    /**
     * The nested chips are built non-clickable, so the shown code never calls this.
     */
    override fun onChipSelected(choice: Choice, singleSelection: Boolean, questionId: Int?) {


    }
}
