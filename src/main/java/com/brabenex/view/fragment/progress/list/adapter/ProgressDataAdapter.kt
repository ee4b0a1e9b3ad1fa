/*
 * Shows one row per score type in a RecyclerView list, with a title, a status icon, a date, a
 * level-coloured value and units. Callers push rows through updateProgressList, which replaces the
 * row of the same score type or appends a new one, so the list holds at most one row per type.
 * onBindViewHolder passes the row at each position to bindFiles. bindFiles builds a drawable name
 * with getImageDrawable and looks it up by name at run time. Tapping a row that is not loading
 * hands its data to progressDataClick.
 */
package com.brabenex.view.fragment.progress.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zallatra.domain.scores.model.ProgressDisplayData
import com.zallatra.domain.scores.model.ScoreType
import com.zallatra.logging.TwinLogger
import com.brabenex.R

/**
 * The row click lambda reads progressDataClick when it is tapped, so reassigning this var changes
 * what rows that are already bound call.
 */
class ProgressDataAdapter(var progressDataClick: (ProgressDisplayData) -> Unit) :
    RecyclerView.Adapter<ProgressDataAdapter.ProgressViewHolder>() {

    private val progressList = arrayListOf<ProgressDisplayData>()

    /**
     * Rows match by scoreType only, so a second CBG update overwrites the first in place and only
     * that row is redrawn. An unseen type is appended at the end and the whole list is refreshed.
     */
    fun updateProgressList(progressDisplayData: ProgressDisplayData) {
        val scoreTypeIndex =
            progressList.indexOfFirst { it.scoreType == progressDisplayData.scoreType }
        if (scoreTypeIndex >= 0) {
            progressList[scoreTypeIndex] = progressDisplayData
            notifyItemChanged(scoreTypeIndex)
        } else {
            progressList.add(progressDisplayData)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProgressViewHolder {
        TwinLogger.v { "The adapter for list view is being created" }
        val v = LayoutInflater.from(parent.context)
            .inflate(R.layout.progress_score_data_item, parent, false)
        return ProgressViewHolder(v)
    }

    override fun onBindViewHolder(holder: ProgressViewHolder, position: Int) {
        // Out-of-range positions are skipped, leaving the holder with whatever it showed before.
        if (position < progressList.size) {
            val progressDisplayData = progressList[position]
            holder.bindFiles(progressDisplayData)
        }
    }

    override fun getItemCount(): Int = progressList.size

    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val scoreTitle = itemView.findViewById<TextView>(R.id.id_score_title)
        private val scoreImage = itemView.findViewById<ImageView>(R.id.id_score_image)
        private val scoreDate = itemView.findViewById<TextView>(R.id.id_score_date)
        private val scoreData = itemView.findViewById<TextView>(R.id.id_score_data)
        private val scoreUnits = itemView.findViewById<TextView>(R.id.id_score_units)
        /**
         * The layout's own colours are captured once, before any change, so a holder recycled from
         * a green or red row can be reset.
         */
        private val defaultDataColors = scoreData.textColors

        fun bindFiles(progressDisplayData: ProgressDisplayData) {
            scoreTitle.text = progressDisplayData.scoreType.scoreTitle
            TwinLogger.d { "Sent data back from cache ${progressDisplayData.fromCache} as ${progressDisplayData.scoreType}" }
            // getIdentifier returns 0 when no drawable has the built name. For example, CBG with
            // level "green" that is not from cache resolves "@drawable/ic_blood_glucose_green".
            val resourceId = itemView.resources.getIdentifier(
                getImageDrawable(
                    progressDisplayData.scoreType,
                    progressDisplayData.displayLevel,
                    progressDisplayData.fromCache
                ), null, itemView.context.packageName
            )
            scoreImage.setImageResource(resourceId)
            // Cached data is always grey whatever its level; levels other than green or red use
            // the layout's default text colour.
            if (progressDisplayData.fromCache) {
                scoreData.setTextColor(itemView.context.getColor(R.color.gray))
            } else if (progressDisplayData.displayLevel == "green") {
                scoreData.setTextColor(itemView.context.getColor(R.color.progress_green))
            } else if (progressDisplayData.displayLevel == "red") {
                scoreData.setTextColor(itemView.context.getColor(R.color.twins_less_food_suggestion_color))
            } else {
                scoreData.setTextColor(defaultDataColors)
            }
            scoreDate.text = progressDisplayData.displayDate
            scoreUnits.text = progressDisplayData.displayUnits
            scoreData.text = progressDisplayData.displayValue
            // Holders are reused, so a loading row must clear its listener, or it would keep the
            // one from a previously bound loaded row.
            if (!progressDisplayData.isLoading) {
                itemView.setOnClickListener { progressDataClick(progressDisplayData) }
            } else {
                itemView.setOnClickListener(null)
            }
        }

        private fun getImageDrawable(scoreType: ScoreType, displayLevel: String, fromCache: Boolean): String {
            return when (scoreType) {
                ScoreType.CBG -> {
                    if (fromCache) "@drawable/ic_blood_glucose_loading_cache"
                    else "@drawable/ic_blood_glucose_" + displayLevel
                }
                ScoreType.BP -> {
                    if (fromCache) "@drawable/ic_blood_pressure_loading_cache"
                    else "@drawable/ic_blood_pressure_" + displayLevel
                }
                ScoreType.KETONES -> {
                    if (fromCache) "@drawable/ic_ketones_loading_cache"
                    else "@drawable/ic_ketones_" + displayLevel
                }
                ScoreType.RHR -> {
                    if (fromCache) "@drawable/ic_heart_rate_loading_cache"
                    else "@drawable/ic_heart_rate_" + displayLevel
                }
                ScoreType.STEPS -> {
                    if (fromCache) "@drawable/ic_steps_loading_cache"
                    else "@drawable/ic_steps_" + displayLevel
                }
                ScoreType.WEIGHT -> {
                    if (fromCache) "@drawable/ic_weight_loading_cache"
                    else "@drawable/ic_weight_" + displayLevel
                }
            }
        }
    }
}
