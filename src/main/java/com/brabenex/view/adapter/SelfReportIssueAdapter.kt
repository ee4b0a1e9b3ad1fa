/*
 * Shows SymptomsDuration issues as selectable rows with a radio button, highlights the checked
 * ones, and reports taps to an IIssueClickListener by position. Whether a row is selected is kept
 * in each item's isChecked, which the adapter only reads. The caller has to update the items and
 * notify the adapter for the highlight to change.
 */
package com.brabenex.view.adapter

import android.graphics.Color
import android.graphics.PorterDuff
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.datamodel.SymptomsDuration

/**
 * The constructor parameter named context is the click listener, and it becomes the initial value
 * of listener.
 */
class SelfReportIssueAdapter(private val issues: List<SymptomsDuration>, context: IIssueClickListener) :
    RecyclerView.Adapter<SelfReportIssueAdapter.ViewHolder>() {

    var listener: IIssueClickListener? = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.issue_item_list,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // issue is a string resource id formatted with duration, and the result is parsed as HTML.
        val context = holder.itemView.findViewById<TextView>(R.id.tvIssue).context
        holder.itemView.findViewById<TextView>(R.id.tvIssue).text =
            Html.fromHtml(context.getString(issues[position].issue, issues[position].duration))

        holder.itemView.findViewById<RadioButton>(R.id.rbIssue).isChecked = issues[position].isChecked

        // Views are recycled, so the unchecked branch has to clear the tint and restore the
        // original text color that a checked row set.
        if (issues[position].isChecked) {
            holder.itemView.findViewById<LinearLayout>(R.id.llItem).background
                .setColorFilter(Color.parseColor("#F79344"), PorterDuff.Mode.SRC_ATOP)
            holder.itemView.findViewById<TextView>(R.id.tvIssue).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            holder.itemView.findViewById<LinearLayout>(R.id.llItem).background.clearColorFilter()
            holder.itemView.findViewById<TextView>(R.id.tvIssue).setTextColor(holder.defaultTextColors)
        }
        // The row and the radio button report the same position, taken at bind time, so after
        // inserts or removals the rows must be bound again for it to stay correct.
        holder.itemView.findViewById<LinearLayout>(R.id.llItem).setOnClickListener {
            listener?.onIssueClicked(position)
        }
        holder.itemView.findViewById<RadioButton>(R.id.rbIssue).setOnClickListener {
            listener?.onIssueClicked(position)
        }
    }

    override fun getItemCount() = issues.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * The color is saved when the holder is created, before any bind can turn the text white.
         */
        val defaultTextColors = view.findViewById<TextView>(R.id.tvIssue).textColors
    }

    interface IIssueClickListener {
        fun onIssueClicked(position: Int)
    }
}
