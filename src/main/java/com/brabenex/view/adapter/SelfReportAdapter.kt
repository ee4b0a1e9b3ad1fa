/*
 * Shows a list of SelfReport entries as one of four row kinds and passes user input to a
 * SelfReportClickListener. getItemViewType turns each entry's answerType into a view type code,
 * onCreateViewHolder inflates the layout and holder for that code, and onBindViewHolder casts the
 * holder by the same answerType and fills it. Input reaches the listener as onSelectClick(report,
 * data, field, position): field is "value" for HML taps and star ratings, and "TextValue" for
 * typed text. The adapter never changes the list itself, and events are dropped until a listener
 * is set through onClick or the property.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.zallatra.android.design.widget.SvgRatingBar
import com.brabenex.R
import com.brabenex.network.response.SelfReport
import com.brabenex.view.interfaces.SelfReportClickListener

import kotlin.math.roundToInt

/**
 * isLoggingEnabled decides whether text fields and rating bars can be edited, and coronaEnable is
 * only read when an HML row at position 4 is bound.
 */
class SelfReportAdapter(
    private val selfReportList: List<SelfReport>,
    private val context: Context,
    var coronaEnable: Boolean,
    private val isLoggingEnabled: Boolean

) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    /**
     * Every callback uses a safe call, so with no listener user input is simply ignored.
     */
    var selfReportClickListener: SelfReportClickListener? = null
    /**
     * The codes here must match getItemViewType: 0 HML, 1 HML_TEXT, 2 STAR, 3 every other
     * answerType.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.report_types_layout, parent, false)
                HMLViewHolder(v)
            }
            1 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.hml_text_layout_item, parent, false)
                HMLTextViewHolder(v)
            }
            2 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.star_layout_item, parent, false)
                STARViewHolder(v)
            }
            3 -> {
                val v = LayoutInflater.from(parent.context).inflate(R.layout.text_layout_item, parent, false)
                TEXTViewHolder(v)
            }
            else -> null!!
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The entry is read at the holder's current adapter position, which is also the position
        // later sent to the listener.
        val selfReport = selfReportList[holder.adapterPosition]
        // Any answerType other than these four strings gets a TEXT holder from getItemViewType,
        // but none of these branches binds it.
        when (selfReport.answerType) {
            "HML" -> {
                val hmlViewHolder = holder as HMLViewHolder
                hmlViewHolder.tvHMLTopic.text = selfReport.description


                // getValue returns a string in every branch, so the !! holds; value 0 or null
                // gives "none" and the muted color, while value 4 gives "yes" and the primary
                // color.
                if (getValue(selfReport.value)!!.equals(context.getString(R.string.none)) ||
                    getValue(selfReport.value)!!.equals(context.getString(R.string.no))
                ) {
                    hmlViewHolder.tvIssue.setTextColor(context.resources.getColor(R.color.twins_blsd_text_color))
                } else {
                    hmlViewHolder.tvIssue.setTextColor(context.resources.getColor(R.color.colorPrimary))
                }

                // CORONA entries show only yes or no: "none" becomes "no", and any other value
                // shows "yes", so value 1 (mild) shows "yes".
                if (selfReport.type.contains("CORONA")) {
                    if (getValue(selfReport.value)!!.equals(context.getString(R.string.none)))
                        hmlViewHolder.tvIssue.text = context.getString(R.string.no)
                    else
                        hmlViewHolder.tvIssue.text = context.getString(R.string.yes)
                }else{
                    hmlViewHolder.tvIssue.text = getValue(selfReport.value)
                }

                // A tap sends empty data with field "value", so the listener has to work out the
                // new value itself.
                holder.itemView.setOnClickListener {
                    selfReportClickListener?.onSelectClick(
                        selfReport,
                        "",
                        "value",
                        holder.adapterPosition
                    )
                }

                // The background is set again on every bind and tinted with SRC_ATOP so that it is
                // drawn in white.
                hmlViewHolder.reportLL.setBackgroundResource(R.drawable.orange_curved_corner_layout)
                hmlViewHolder.reportLL.background
                    .setColorFilter(ContextCompat.getColor(context, R.color.white), PorterDuff.Mode.SRC_ATOP)

                // Both branches set the dividers, so a recycled row does not keep them from an
                // earlier bind at position 4.
                if (position == 4 && coronaEnable) {
                    hmlViewHolder.titleDivider.visibility=View.VISIBLE
                    hmlViewHolder.bottomdivider.visibility=View.VISIBLE
                }else{
                    hmlViewHolder.titleDivider.visibility=View.GONE
                    hmlViewHolder.bottomdivider.visibility=View.GONE
                }
            }

            "HML_TEXT" -> {
                val hmlTextHolder = holder as HMLTextViewHolder
                hmlTextHolder.tvHMLTextTopic.text = selfReport.description
                hmlTextHolder.etFiled.isEnabled = isLoggingEnabled
                // The old watcher is removed before setText, so filling the field neither reports
                // a change nor sends text to the entry this holder showed before recycling.
                hmlTextHolder.watcher?.let { hmlTextHolder.etFiled.removeTextChangedListener(it) }
                hmlTextHolder.etFiled.setText(selfReport.textValue)

                // Every keystroke sends the full current text, and the position is read when the
                // event fires.
                hmlTextHolder.etFiled.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val data = s.toString()
                        selfReportClickListener?.onSelectClick(
                            selfReport,
                            data, "TextValue", holder.adapterPosition
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                }.also { hmlTextHolder.watcher = it })
            }

            "STAR" -> {
                val starViewHolder = holder as STARViewHolder
                starViewHolder.tvSTARl.text = selfReport.text
                // The listener is cleared before the rating is set, so filling the bar from data
                // does not report a change; a null value shows 0 stars.
                starViewHolder.rbDetail.onRatingBarChangeListener = null
                starViewHolder.rbDetail.rating = (selfReport.value ?: 0).toFloat()
                starViewHolder.rbDetail.isEnabled = isLoggingEnabled
                // A fractional rating is rounded to an integer string, so 3.5 is sent as "4".
                starViewHolder.rbDetail.onRatingBarChangeListener =
                    RatingBar.OnRatingBarChangeListener { _, rating, _ ->

                        selfReportClickListener?.onSelectClick(
                            selfReport,
                            rating.roundToInt().toString(),
                            "value", holder.adapterPosition
                        )
                    }
            }

            "TEXT" -> {
                // TEXT rows show selfReport.text as their label, while HML and HML_TEXT rows show
                // description.
                val textViewHolder = holder as TEXTViewHolder
                textViewHolder.tvTEXT.text = selfReport.text
                textViewHolder.etTEXTFiled.isEnabled = isLoggingEnabled
                // The watcher is detached and reattached for the same reasons as in the HML_TEXT
                // branch.
                textViewHolder.watcher?.let { textViewHolder.etTEXTFiled.removeTextChangedListener(it) }
                textViewHolder.etTEXTFiled.setText(selfReport.textValue)

                textViewHolder.etTEXTFiled.addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                        val data = s.toString()
                        selfReportClickListener?.onSelectClick(
                            selfReport, data,
                            "TextValue", holder.adapterPosition
                        )
                    }

                    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                    override fun afterTextChanged(s: Editable) {}
                }.also { textViewHolder.watcher = it })

                // Only the Done IME action is consumed and reported through onDoneClicked; other
                // actions return false and get the default handling.
                textViewHolder.etTEXTFiled.setOnEditorActionListener(TextView.OnEditorActionListener { _, actionId, _ ->
                    if (actionId == EditorInfo.IME_ACTION_DONE) {
                        selfReportClickListener?.onDoneClicked()
                        return@OnEditorActionListener true
                    }
                    false
                })
            }
        }
    }

    /**
     * Maps a numeric answer to its label: 1 mild, 2 medium, 3 high, 4 yes, and null or any other
     * value gives none.
     */
    private fun getValue(value: Int?): CharSequence? {
        return when (value) {
            3 -> context.getString(R.string.high)
            2 -> context.getString(R.string.medium)
            1 -> context.getString(R.string.mild)
            4 -> context.getString(R.string.yes)
            else -> context.getString(R.string.none)
        }
    }


    override fun getItemCount() = selfReportList.size

    override fun getItemViewType(position: Int) = when (selfReportList[position].answerType) {
        "HML" -> 0
        "HML_TEXT" -> 1
        "STAR" -> 2
        else -> 3
    }


    /**
     * Holds the views of an HML row, looked up once when the holder is created.
     */
    private inner class HMLViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHMLTopic = view.findViewById<TextView>(R.id.tvHMLTopic)
        val tvIssue = view.findViewById<TextView>(R.id.tvHMLType)
        val reportLL = view.findViewById<CardView>(R.id.reportLL)
        val hmltypell = view.findViewById<LinearLayout>(R.id.hmltypell)
        val titleDivider= view.findViewById<View>(R.id.titledivider)
        val bottomdivider= view.findViewById<View>(R.id.bottomdivider)
    }

    /**
     * The watcher is kept on the holder so the next bind can detach it before the field is reused.
     */
    private inner class HMLTextViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvHMLTextTopic = view.findViewById<TextView>(R.id.tvHML_TEXTTopic)
        val etFiled = view.findViewById<EditText>(R.id.etFiled)
        var watcher: TextWatcher? = null
    }

    private inner class STARViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSTARl = view.findViewById<TextView>(R.id.tvSTARl)
        /**
         * The view is stored as a RatingBar, so binding uses only the RatingBar rating and
         * listener API.
         */
        val rbDetail: RatingBar = view.findViewById<SvgRatingBar>(R.id.rbDetail)
    }

    private inner class TEXTViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvTEXT = view.findViewById<TextView>(R.id.tvTEXT)
        val etTEXTFiled = view.findViewById<EditText>(R.id.etTEXTFiled)
        var watcher: TextWatcher? = null
    }

    /**
     * Has the same effect as setting selfReportClickListener directly.
     */
    fun onClick(selfReportClickListener: SelfReportClickListener) {
        this.selfReportClickListener = selfReportClickListener
    }

}
