/*
 * Renders each Score in a list as a row with an icon, a title, an averaged value and a unit, and
 * colours the value against the score's targets. onCreateViewHolder inflates a
 * ScoreDataItemBinding wrapped in a DefaultHolder. onBindViewHolder branches on scoreType: WEIGHT,
 * CGM, RESTING_HEARTRATE and KETONES share setTextColor, while BLOOD_PRESSURE and STEPS compute
 * their own averages and colours. A tap on a row copies the Score into a serializable ScoreData
 * and opens ChartFragmentDialog with it, so the context passed in must be a FragmentActivity.
 */
package com.brabenex.view.fragment.progress.list.adapter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.scores.model.Score
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.ScoreDataItemBinding
import com.brabenex.network.response.ScoreData
import com.brabenex.util.Utils
import com.brabenex.view.subfragments.ChartFragmentDialog
import java.text.DecimalFormat

/**
 * The context supplies strings, colours and the fragment manager for the chart dialog. Rows are
 * read by position from scoreDataList, and the item count follows its size.
 */
class ProgressAdapter(private val context: Context, private val scoreDataList: List<Score>) :
    RecyclerView.Adapter<DefaultHolder<ScoreDataItemBinding>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultHolder<ScoreDataItemBinding> {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = ScoreDataItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DefaultHolder(binding)
    }

    override fun getItemCount(): Int {
        return scoreDataList.size
    }

    override fun onBindViewHolder(holder: DefaultHolder<ScoreDataItemBinding>, position: Int) {
        val scoreData = scoreDataList[position]
        // Only the STEPS branch changes this flag. The click listener reads it to decide whether
        // the chart opens, so for every other type a tap always opens the chart.
        var isEmptyScores = false

        // Sets the layout's model variable so the binding's own expressions can read this Score.
        holder.binding.model = scoreData

        // A scoreType matching none of these strings, null included, sets no icon, title or value
        // in this block.
        when (scoreData.scoreType) {
            "WEIGHT" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_weight_scale)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.weight)
                holder.binding.tvUnit.text = scoreData.scoreUnit

                setTextColor(context, holder.binding.tvValue, holder.binding.tvUnit, scoreData)
            }
            "CGM" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_blood_sugar)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.blood_glucose)
                holder.binding.tvUnit.text = context.resources.getString(R.string.glucose_unit)

                setTextColor(context, holder.binding.tvValue, holder.binding.tvUnit, scoreData)
            }
            "RESTING_HEARTRATE" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_heart_rate)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.heart_rate)
                holder.binding.tvUnit.text = context.resources.getString(R.string.bpm_unit)

                setTextColor(context, holder.binding.tvValue, holder.binding.tvUnit, scoreData)
            }
            "BLOOD_PRESSURE" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_bp_meter)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.blood_pressure)
                holder.binding.tvUnit.text = context.resources.getString(R.string.bp_unit)

                // The first value is averaged from scores with emptyScores, and the second from
                // scores2 with emptyScores2. Both are labelled here as they stand and are shown as
                // "first/second".
                val diastolicAverage = Utils.getInt(
                    Utils.getAverage(
                        (scoreData.scores ?: emptyList()).toTypedArray(),
                        (scoreData.emptyScores ?: emptyList()).toTypedArray()
                    )
                )

                val systolicAverage = Utils.getInt(
                    Utils.getAverage(
                        (scoreData.scores2 ?: emptyList()).toTypedArray(),
                        (scoreData.emptyScores2 ?: emptyList()).toTypedArray()
                    )
                )

                // Keeping only the false flags leaves the entries marked as recorded. An empty
                // result means every flag is true or there are no flags at all.
                val filteredList = (scoreData.emptyScores ?: emptyList()).filter { isEmpty -> isEmpty == false }
                val filteredList2 = (scoreData.emptyScores2 ?: emptyList()).filter { isEmpty -> isEmpty == false }

                // The dash needs a zero average and no recorded entry in either series. Example:
                // averages 0 and 120, where emptyScores2 holds one false, gives "0/120" rather
                // than "- / -".
                if ((diastolicAverage == 0 || systolicAverage == 0)
                    && filteredList.isEmpty() && filteredList2.isEmpty()
                ) {
                    holder.binding.tvValue.text = "- / -"
                } else {
                    holder.binding.tvValue.text = "$diastolicAverage/$systolicAverage"
                }

                when {
                    (diastolicAverage == 0 || systolicAverage == 0) -> {
                        holder.binding.tvValue.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.grey_score,
                                null
                            )
                        )
                        holder.binding.tvUnit.visibility = View.GONE
                    }
                    // Order matters: a zero average wins first and hides the unit, then the
                    // diastolic target is checked, then the systolic one. Example: targets 80 and
                    // 130 with averages 78 and 135 reach the systolic branch and get the warning
                    // colour.
                    diastolicAverage > scoreData.targetValue -> {
                        holder.binding.tvValue.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.twins_less_food_suggestion_color,
                                null
                            )
                        )
                        holder.binding.tvUnit.visibility = View.VISIBLE
                    }
                    systolicAverage > scoreData.targetValue2 -> {
                        holder.binding.tvValue.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.twins_less_food_suggestion_color,
                                null
                            )
                        )
                        holder.binding.tvUnit.visibility = View.VISIBLE
                    }
                    else -> {
                        holder.binding.tvValue.setTextColor(
                            ResourcesCompat.getColor(
                                context.resources,
                                R.color.progress_green,
                                null
                            )
                        )
                        holder.binding.tvUnit.visibility = View.VISIBLE
                    }
                }
            }
            "STEPS" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_steps_blue)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.steps)
                // Steps never show a unit, so the zero case below has no unit to hide.
                holder.binding.tvUnit.visibility = View.GONE

                val stepsAverage = Utils.getInt(
                    Utils.getAverage(
                        (scoreData.scores ?: emptyList()).toTypedArray(),
                        (scoreData.emptyScores ?: emptyList()).toTypedArray()
                    )
                )

                // This text is replaced with "-" in the first branch below when the average is
                // zero.
                holder.binding.tvValue.text = stepsAverage.toString()

                when {
                    stepsAverage == 0 -> {
                        holder.binding.tvValue.text = "-"
                        holder.binding.tvValue.setTextColor(
                            ResourcesCompat.getColor(context.resources, R.color.grey_score, null)
                        )
                    }
                    // For steps the warning colour marks falling below target, the reverse of the
                    // other types. Example: target 8000 and average 5000 gives the warning colour,
                    // while 8000 itself is green.
                    stepsAverage < scoreData.targetValue -> holder.binding.tvValue.setTextColor(
                        ResourcesCompat.getColor(
                            context.resources,
                            R.color.twins_less_food_suggestion_color,
                            null
                        )
                    )
                    else -> holder.binding.tvValue.setTextColor(
                        ResourcesCompat.getColor(context.resources, R.color.progress_green, null)
                    )
                }

                // The chart only opens for steps when entry 6 holds a recorded value
                isEmptyScores = scoreData.emptyScores?.getOrNull(6) ?: true
            }
            "KETONES" -> {
                holder.binding.ivProgress.setImageResource(R.drawable.ic_keto_meter)
                holder.binding.tvProgressTitle.text = context.resources.getString(R.string.ketones)
                holder.binding.tvUnit.text = context.resources.getString(R.string.bhb_unit)

                setTextColor(context, holder.binding.tvValue, holder.binding.tvUnit, scoreData)
            }
        }
        // A new listener is set on each bind, replacing the one a recycled row held. It captures
        // this bind's scoreData and isEmptyScores.
        holder.binding.root.setOnClickListener {
            if (!isEmptyScores) {
                TwinLogger.d { "Chart screen shown, Chart:${scoreData.scoreType}" }
                val bundle = Bundle()
                // Nullable fields become empty strings or empty arrays so ScoreData receives
                // non-null values. The targets, unit and predictedScores are passed as they are.
                bundle.putSerializable(
                    "SCORE",
                    ScoreData(
                        scoreData.signalName ?: "",
                        scoreData.scoreType ?: "",
                        scoreData.lastestValue ?: "",
                        scoreData.lastestValue2 ?: "",
                        (scoreData.timelines ?: emptyList()).toTypedArray(),
                        (scoreData.scores ?: emptyList()).toTypedArray(),
                        (scoreData.scores2 ?: emptyList()).toTypedArray(),
                        (scoreData.emptyScores ?: emptyList()).toTypedArray(),
                        (scoreData.emptyScores2 ?: emptyList()).toTypedArray(),
                        scoreData.targetValue,
                        scoreData.targetValue2,
                        scoreData.scoreUnit,
                        scoreData.predictedScores
                    )
                )
                // The type is stored again on its own key next to the full ScoreData. "CHART_TAG"
                // is the tag the dialog is registered under.
                bundle.putString("SCORE_TYPE", scoreData.scoreType)
                val dialogFragment = ChartFragmentDialog()
                dialogFragment.arguments = bundle
                // The cast throws ClassCastException if the adapter was built with a context that
                // is not a FragmentActivity.
                dialogFragment.show((this.context as FragmentActivity).supportFragmentManager, "CHART_TAG")
            }
        }
    }

    /**
     * Shared display rule for the single-value types: average the scores, write the value, then
     * choose its colour and whether the unit shows. isEmptyScores here is true when no entry is
     * flagged as recorded.
     */
    private fun setTextColor(context: Context, tvValue: TextView?, tvUnit: TextView, scoreData: Score) {
        val isEmptyScores =
            (scoreData.emptyScores ?: emptyList()).filter { isEmpty -> isEmpty == false }.isEmpty()

        val score = Utils.getAverage(
            (scoreData.scores ?: emptyList()).toTypedArray(),
            (scoreData.emptyScores ?: emptyList()).toTypedArray()
        )
        // Every type first gets the integer form of the average. KETONES then overwrites it with
        // up to two decimals when positive. Example: 0.456 gives "0.46", and 1.0 gives "1".
        tvValue?.text = Utils.getInt(score).toString()

        if (scoreData.scoreType == "KETONES" && score > 0.0)
            tvValue?.text = DecimalFormat("0.##").format(score)

        when {
            // For KETONES, a zero average with at least one recorded entry counts as a real
            // reading. The integer text "0" stays, shown green with its unit. Any other zero case
            // shows a grey dash and hides the unit.
            score == 0.0 -> when {
                scoreData.scoreType == "KETONES" && !isEmptyScores -> {
                    tvValue?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.progress_green, null))
                    tvUnit.visibility = View.VISIBLE
                }
                else -> {
                    tvValue?.text = "-"
                    tvUnit.visibility = View.GONE
                    tvValue?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.grey_score, null))
                }
            }
            // Only a value strictly above targetValue gets the warning colour. Example: target 100
            // with average 100.0 falls through to green.
            score > scoreData.targetValue -> {
                tvValue?.setTextColor(
                    ResourcesCompat.getColor(
                        context.resources,
                        R.color.twins_less_food_suggestion_color,
                        null
                    )
                )
                tvUnit.visibility = View.VISIBLE
            }
            else -> {
                tvValue?.setTextColor(ResourcesCompat.getColor(context.resources, R.color.progress_green, null))
                tvUnit.visibility = View.VISIBLE
            }
        }
    }
}
