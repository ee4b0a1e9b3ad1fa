/*
 * Binds a list of (optional date, insight text) pairs into item_progress_popover_insight rows. The
 * first row hides its top handle and the last row hides its bottom handle. A row's date label
 * shows only when its date is non-empty.
 */
package com.brabenex.view.fragment.progress.cgm.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.extensions.showIf
import com.brabenex.databinding.ItemProgressPopoverInsightBinding
import com.brabenex.util.DateUtils

class CGMInsightsAdapter(private val insights: ArrayList<Pair<String?, String>>) :
    RecyclerView.Adapter<CGMInsightsAdapter.ViewHolder>() {

    /**
     * Index of the final row. It is -1 for an empty list, so no bound position ever matches it and
     * no bottom handle is hidden.
     */
    val lastPosition: Int
        get() = insights.size - 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_progress_popover_insight, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The binding is rebuilt from itemView on every bind instead of being cached in the
        // holder.
        val binding = ItemProgressPopoverInsightBinding.bind(holder.itemView)

        val date: String? = insights[position].first
        val insight: String = insights[position].second

        binding.vTopHandle.showIf(position != 0)
        binding.vBottomHandle.showIf(position != lastPosition)
        binding.tvTitle.text = insight
        // A null date leaves the recycled text untouched, but the next line hides the label in
        // that case.
        date?.let { binding.tvDate.text = DateUtils.toMMMdd(date) }
        binding.tvDate.showIf(!date.isNullOrEmpty())
    }

    override fun getItemCount() = insights.size

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view)
}
