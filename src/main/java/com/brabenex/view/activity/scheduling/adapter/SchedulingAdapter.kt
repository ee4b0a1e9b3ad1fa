/*
 * Shows a numbered, step-by-step list of schedule cards, and draws each step with one of four
 * layouts chosen from its data. updateSchedules swaps in a new list and selected index and redraws
 * every row. For each row, getItemViewType classifies the item, onCreateViewHolder inflates the
 * matching layout, and the holder binds text, click handlers and active or inactive colors. Steps
 * up to the selected index are drawn as active, and clicks go to the IScheduleListeners passed in
 * at construction.
 */
package com.brabenex.view.activity.scheduling.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.customview.GradientTextView
import com.brabenex.util.DateUtils
import com.brabenex.view.activity.scheduling.model.SchedulingData

class SchedulingAdapter(
    val context: Context,
    var selectedPosition: Int,
    val listener: IScheduleListeners
) : RecyclerView.Adapter<SchedulingAdapter.ScheduleItemHolder>() {

    private var schedulesList: List<SchedulingData> = mutableListOf()

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * bindSchedule.
     */
    companion object {
        const val SCHEDULE_NOT_STARTED = 0
        const val SCHEDULE_JUST_STARTED = 1
        const val SCHEDULE_ZOOM_CALL = 2
        const val SCHEDULE_COMPLETED = 3
    }

    interface IScheduleListeners {
        fun onJoinZoomClicked(url: String)
        fun onRescheduleClicked()
    }

    /**
     * Keeps the given list reference rather than copying it, then redraws all rows, because a new
     * selected index can recolor every row.
     */
    fun updateSchedules(schedulesList: List<SchedulingData>, selectedPosition: Int) {
        TwinLogger.v { "Schedule adapter has ${schedulesList.size} no of items" }
        this.selectedPosition = selectedPosition
        this.schedulesList = schedulesList
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleItemHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        // Any type other than the three listed, including SCHEDULE_NOT_STARTED, falls back to the
        // not-scheduled layout.
        return when (viewType) {
            SCHEDULE_JUST_STARTED -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.schedule_started_layout, parent, false)
                ScheduleItemHolder(view)
            }
            SCHEDULE_ZOOM_CALL -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.join_meeting_layout, parent, false)
                ScheduleItemHolder(view)
            }
            SCHEDULE_COMPLETED -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.schedule_completed_layout, parent, false)
                ScheduleItemHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(parent.context)
                    .inflate(R.layout.not_scheduled_layout, parent, false)
                ScheduleItemHolder(view)
            }
        }
    }

    override fun getItemCount(): Int = schedulesList.size

    override fun getItemViewType(position: Int): Int {
        val schedule = schedulesList[position]
        // The checks run in order, so an item with both scheduledCard and a meeting link gets
        // SCHEDULE_JUST_STARTED, and a completed item with a link gets SCHEDULE_COMPLETED; a link
        // counts only when it is non-empty.
        return when {
            schedule.scheduledCard -> SCHEDULE_JUST_STARTED
            schedule.completedcard -> SCHEDULE_COMPLETED
            schedule.meetingLink.isNotEmpty() -> SCHEDULE_ZOOM_CALL
            else -> SCHEDULE_NOT_STARTED
        }
    }

    override fun onBindViewHolder(holder: ScheduleItemHolder, position: Int) {
        holder.bindSchedule(schedulesList[position], context, position, selectedPosition, schedulesList.size, listener)
    }

    inner class ScheduleItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        fun bindSchedule(
            schedulingData: SchedulingData,
            context: Context,
            position: Int,
            selectedPosition: Int,
            totalItems: Int,
            listener: IScheduleListeners
        ) {
            // itemViewType is the type this holder was created with, so the views looked up in
            // each branch exist in its layout; SCHEDULE_NOT_STARTED needs no extra binding.
            when(itemViewType) {
                SCHEDULE_JUST_STARTED -> {
                    itemView.findViewById<GradientTextView>(R.id.tvReschedule).setOnClickListener {
                        listener.onRescheduleClicked()
                    }
                    itemView.findViewById<TextView>(R.id.tvDate).text = context.resources.getString(R.string.scheduled_for, DateUtils.convertEventTime(schedulingData.scheduledDate))
                }
                SCHEDULE_ZOOM_CALL -> {
                    itemView.findViewById<Button>(R.id.tvJoinMeet).setOnClickListener {
                        listener.onJoinZoomClicked(schedulingData.meetingLink)
                    }
                }
                SCHEDULE_COMPLETED -> {
                    // The last row hides its connector line so nothing trails after the final
                    // step; with 4 items, only position 3 hides it.
                    itemView.findViewById<View>(R.id.tvLine).visibility =
                        if (position == itemCount.dec()) View.GONE else View.VISIBLE
                }
            }

            // Every layout must contain tvCount, tvTitle, tvSubTitle and tvLine, because these
            // lookups are used without null checks. The displayed numbers start at 1.
            itemView.findViewById<TextView>(R.id.tvCount).text = position.inc().toString()
            itemView.findViewById<TextView>(R.id.tvTitle).text = schedulingData.title
            itemView.findViewById<TextView>(R.id.tvSubTitle).text = schedulingData.subTitle
            //-- This sets the color for individual cards based on whether they are active or not --//
            if(position == 0 || position <= selectedPosition) {
                itemView.findViewById<TextView>(R.id.tvCount).background = ContextCompat.getDrawable(context,
                    R.drawable.circle_orange
                )
                itemView.findViewById<TextView>(R.id.tvCount).setTextColor(
                    ContextCompat.getColor(context, R.color.colorwhite))
                itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                    ContextCompat.getColor(context, R.color.action_card_title))
                //-- This sets the line between each numbered circle, where schedule line created is last,
                // here line between that and the circle where schedule complete card is added is not handled --//
                if(selectedPosition != 0 && selectedPosition != itemCount.dec()) {
                    itemView.findViewById<View>(R.id.tvLine).setBackgroundColor(ContextCompat.getColor(context, R.color.colorOrange))
                }
                //-- This handles the tvline(seperator) logic which only needs to be present till the numbered circle --//
                if (position == selectedPosition) {
                    itemView.findViewById<View>(R.id.tvLine).setBackgroundColor(ContextCompat.getColor(context, R.color.colorView))
                }
            } else {
                itemView.findViewById<TextView>(R.id.tvCount).background = ContextCompat.getDrawable(context,
                    R.drawable.circle_light_grey
                )
                itemView.findViewById<TextView>(R.id.tvCount).setTextColor(
                    ContextCompat.getColor(context, R.color.colorView))
                itemView.findViewById<TextView>(R.id.tvTitle).setTextColor(
                    ContextCompat.getColor(context, R.color.colorSubtitle))
                // Inactive rows always get a grey line, whatever their view type.
                itemView.findViewById<View>(R.id.tvLine).setBackgroundColor(ContextCompat.getColor(context, R.color.colorView))
            }
        }
    }

}
