/*
 * Shows preference questions, each with a title, a sub text and a chip list of its choices in a
 * nested RecyclerView. The chips are handled by FoodPreferanceQuestionAdapter and report to the
 * shared IChipListener. The last parenthesised part of a question becomes the sub text, and the
 * rest becomes the title. Holders are not recyclable, and the view type equals the position, so
 * each row keeps its own views. updateChips replaces the whole list and rebinds every row.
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
import com.brabenex.R
import com.brabenex.network.response.Choice
import com.brabenex.network.response.QuestionDTO

class MultiplePreferenceQuestionAdapter(
    private var foodPreferenceList: List<QuestionDTO>,
    val context: Context,
    val listener: FoodPreferanceQuestionAdapter.IChipListener
) : RecyclerView.Adapter<MultiplePreferenceQuestionAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.multiple_preference_adapter, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Rows are not reused, so each question's nested chip adapter stays attached to the view
        // it was built for.
        holder.setIsRecyclable(false)
        val items = foodPreferenceList[position]
        // The text inside the last parentheses is shown as the sub question
        if (items.question?.contains("(") == true && items.question?.contains(")") == true)
            // For "Do you eat meat (choose all)", the text between the last "(" and the last ")"
            // gives the sub text "choose all".
            holder.subQuestion.text = items.question?.substring(
                items.question?.lastIndexOf("(")!! + 1,
                items.question?.lastIndexOf(")")!!
            )
        else
            holder.subQuestion.text = items.question

        val data = items.question
        if (items.question?.contains("(") == true && items.question?.contains(")") == true) {
            val startIndex = data?.lastIndexOf("(")
            val lastIndex = data?.lastIndexOf(")")
            // The inclusive range also removes both brackets, so the title becomes "Do you eat
            // meat ", with the trailing space kept.
            holder.questions.text = data?.removeRange(startIndex!!..lastIndex!!)?.toString()
        } else {
            holder.questions.text = data
        }
        populateChip(foodPreferenceList[position], holder.rvChip)
    }

    override fun getItemCount(): Int {
        return foodPreferenceList.size
    }

    private fun populateChip(question: QuestionDTO, rvChip: RecyclerView) {
        // A new chip adapter is created on each bind; it receives the choices cast to MutableList,
        // the flag true and the question id.
        val mealCatAdapter =
            FoodPreferanceQuestionAdapter(
                question.choices as MutableList<Choice>,
                context,
                listener, true, question.questionId
            )
        // Chips are laid out in horizontal rows that wrap, with each child centred.
        rvChip.layoutManager = ChipsLayoutManager.newBuilder(context)
            .setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true)
            .setGravityResolver {
                Gravity.NO_GRAVITY
            }
            .setOrientation(ChipsLayoutManager.HORIZONTAL)
            .setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
        rvChip.itemAnimator = DefaultItemAnimator()
        rvChip.adapter = mealCatAdapter
        // When answerType matches the single_selection string resource, the chips are updated in
        // single-choice mode; any other answer type passes false.
        if (question.answerType == context.resources.getString(R.string.single_selection))
            mealCatAdapter.updateChips(question.choices as MutableList<Choice>, true)
        else
            mealCatAdapter.updateChips(question.choices as MutableList<Choice>, false)


    }

    fun updateChips(questionList: List<QuestionDTO>) {
        this.foodPreferenceList = questionList
        notifyDataSetChanged()
    }

    /**
     * Item ids equal positions, so an id follows a row's place in the list, not the question it
     * shows.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Giving every position its own view type means a holder is never shared between two
     * positions.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var questions: TextView = itemView.findViewById<View>(R.id.question) as TextView
        internal var subQuestion: TextView = itemView.findViewById<View>(R.id.questionSub) as TextView
        internal var rvChip: RecyclerView = itemView.findViewById<View>(R.id.rvChip) as RecyclerView

    }
}
