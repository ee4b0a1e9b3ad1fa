package com.brabenex.view.vitals.disorderduration.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.vitals.model.ConditionDTO
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.util.Utils
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Disorder Duration adapter
 * [RecyclerView.Adapter] that drives the list of conditions
 * */
class DisorderDurationAdapter(val context: Context) :
    RecyclerView.Adapter<DisorderDurationAdapter.DisorderDurationHolder>() {

    /**
     * store the conditionDTO
     */
    private var conditionList: List<ConditionDTO> = listOf()

    /**
     * holds items and updates it on the recyclerview
     * @param conditionList list of displayable conditionDTO
     * */
    fun updateDisorders(conditionList: List<ConditionDTO>) {
        this.conditionList = conditionList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DisorderDurationHolder {
        TwinLogger.v { "The adapter created" }
        val v = LayoutInflater.from(parent.context)
            .inflate(
                R.layout.duration_list_layout, parent, false
            )
        return DisorderDurationHolder(v)
    }

    override fun getItemCount(): Int {
        return conditionList.size
    }

    override fun onBindViewHolder(holder: DisorderDurationHolder, position: Int) {
        holder.bindItems(conditionList[position], position, context)
    }

    /**
     * View holder
     * @property tvCondition condition
     * @property tvDuration duration
     * @property llDuration to show/hide the second part
     * @property tvDurationTime confirms the picked duration
     * @property yearPicker NumberPicker
     * @property monthPicker NumberPicker
     * @property conditionItem parent view to show the duration
     * */
    inner class DisorderDurationHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvCondition: TextView? = itemView.findViewById(R.id.tvCondition)
        val tvDuration: TextView? = itemView.findViewById(R.id.tvDuration)
        val llDuration: CardView? = itemView.findViewById(R.id.llDuration)
        val tvDurationTime: TextView? = itemView.findViewById(R.id.tvDurationTime)
        val yearPicker: NumberPicker? = itemView.findViewById(R.id.yearPicker)
        val monthPicker: NumberPicker? = itemView.findViewById(R.id.monthPicker)
        val conditionItem: LinearLayout? = itemView.findViewById(com.brabenex.v2.R.id.llItem)


        var monthSelected: Double = 0.0
        var yearSelected: Int = 0
        var monthPicked: Int = 0

        /**
         * Binds the items and initializes the NumberPickers
         *
         * @param conditionDTO data to be bound
         * @param position position of the item in the recycler view
         * @param context context for resolving the text colors
         * */
        fun bindItems(conditionDTO: ConditionDTO, position: Int, context: Context) {
            /*
            * create a range of from 0 to 120, initially range will have integer values
            * */
            val yearList = Utils.getRangedValues(MIN_VALUE_YEAR, MAX_VALUE_YEAR)

            /*
             * create a range of from 0 to 11, initially range will have integer values
             * */
            val monthList = Utils.getRangedValues(MIN_VALUE_MONTH, MAX_VALUE_MONTH)

            /*
             * set the minimum number
             * */
            this.yearPicker?.minValue = 0
            /*
             * set the maximum number
             * */
            this.yearPicker?.maxValue = (yearList.size - 1)

            /*
             * set the minimum number
             * */
            this.monthPicker?.minValue = 0
            /*
            * set the maximum number
            * */
            this.monthPicker?.maxValue = (monthList.size - 1)

            /*
            * set the values to the yearPicker
            * */
            this.yearPicker?.displayedValues = yearList.toTypedArray()

            /*
            * set the values to the monthPicker
            * */
            this.monthPicker?.displayedValues = monthList.toTypedArray()

            this.tvCondition?.text = conditionDTO.name

            // A null duration means none has been entered, so the row shows the add prompt in the
            // muted color.
            if (conditionDTO.durationYears == null) {
                this.tvDuration?.text = itemView.context.getString(R.string.add_duration)
                this.tvDuration?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.files_search_text_color
                    )
                )
            } else {
                // The stored value is a year count with months kept as a fraction of a year. The
                // text before the dot is the whole years, so 2.26 gives 2.
                val yearMonthSeparation = conditionDTO.durationYears.toString().split(".")
                if (yearMonthSeparation.isNotEmpty()) {
                    yearSelected = yearMonthSeparation[0].toInt()
                    // The picker takes the list index of the year's text, not the year itself.
                    this.yearPicker?.value = yearList.indexOf(yearSelected.toString())
                    if (yearMonthSeparation.size > 1) {
                        // The fractional part of the stored years divided by the month factor
                        // gives the month count, truncated below. For 2.26, 0.26 / 0.0833334 ≈
                        // 3.12 gives 3 months.
                        monthSelected =
                            (conditionDTO.durationYears!! - yearSelected) / YEARS_MULTIPLIER

                        this.monthPicker?.value = monthList.indexOf(monthSelected.toInt().toString())
                    }
                }

                var duration = "$yearSelected yr"
                // The months part is shown only when there is a non-zero fraction.
                if (monthSelected > 0.0) {
                    duration += " ${monthSelected.toInt()} months"
                }
                this.tvDuration?.text = duration
                this.tvDuration?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.action_card_title
                    )
                )
            }

            // Tapping the row shows or hides the picker card. If the card is missing, a tap does
            // nothing.
            this.conditionItem?.setOnClickListener {
                if (this.llDuration?.visibility ?: null == View.VISIBLE) {
                    this.llDuration?.visibility = View.GONE
                } else {
                    this.llDuration?.visibility = View.VISIBLE
                }
            }

            // Confirming closes the card and saves the picked years and months.
            this.tvDurationTime?.setOnClickListener {
                this.llDuration?.visibility = View.GONE

                // Picker values are indexes into the lists, not the numbers shown. The list entry
                // at that index is parsed to get the actual count.
                this.yearPicker?.value?.let {
                    yearSelected = yearList[it].toInt()
                }

                this.monthPicker?.value?.let {
                    monthPicked = monthList[it].toInt()
                    monthSelected = monthPicked * YEARS_MULTIPLIER
                    // fixed symbols so the formatted value can be parsed back as a Double
                    val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US))
                    // Ceiling keeps each stored fraction at or above the exact month value, so the
                    // truncating toInt in the read path gets the same month back. For 3 months,
                    // 0.2500002 becomes 0.26, and 0.26 / 0.0833334 ≈ 3.12 reads as 3. Half-even
                    // rounding would store 0.25, which reads back as 2.99999 and truncates to 2.
                    df.roundingMode = RoundingMode.CEILING
                    monthSelected = df.format(monthSelected).toDouble()
                }

                // This writes the result back into the bound DTO, so the adapter's list holds the
                // new duration. For example, 4 years and 3 months stores 4.26.
                conditionDTO.durationYears = (yearSelected + monthSelected)

                this.tvDuration?.text = "$yearSelected yrs $monthPicked months"
                this.tvDuration?.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.action_card_title
                    )
                )
            }
        }
    }

    /**
     * YEARS_MULTIPLIER is slightly above 1/12 and is used as one month's share of a year.
     */
    companion object {
        const val MIN_VALUE_YEAR = 0
        const val MAX_VALUE_YEAR = 120
        const val MIN_VALUE_MONTH = 0
        const val MAX_VALUE_MONTH = 11
        /**
         * years multiplier
         * */
        const val YEARS_MULTIPLIER = 0.0833334
    }
}
