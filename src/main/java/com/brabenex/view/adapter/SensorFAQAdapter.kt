/*
 * Binds FAQ questions to expandable rows, each with its answer text, a tabbed pager of guide pages
 * and an open/close icon. The questions array sets the row count. The answers array is read by
 * position for the first two rows and at index 2 for every later row. Open rows are tracked by
 * position in a set that binding reads back, and the tap listener updates that set and the views
 * together. Taps do nothing until the host registers a SensorFAQGuideClickListener through
 * onClick, and that listener also receives the "here" link taps in the first two answers.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.brabenex.R
import com.brabenex.util.Utils
import com.brabenex.util.ZoomOutPageTransformer
import com.brabenex.view.interfaces.SensorFAQGuideClickListener

class SensorFAQAdapter(private val faqsList: Array<String>, val answers: Array<String>,private val sensorType:Int,
                       private val cxt: Context) : RecyclerView.Adapter<SensorFAQAdapter.ViewHolder>() {

    /**
     * Set only by onClick. While it is null, row taps neither report nor toggle, and the answer
     * links do nothing.
     */
    private var clickListner: SensorFAQGuideClickListener? = null
    /**
     * Replaced with a new pager adapter on every bind, so it holds the one made for the most
     * recently bound row.
     */
    private lateinit var  sliderAdapter: SensorFAQSliderAdapter
    /**
     * Positions whose answer is open. The host rebinds every row on each tap, so a row's open
     * state is kept here rather than in its recycled view.
     */
    private val expandedPositions = HashSet<Int>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.faq_item_cell,
            parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return faqsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.faqQuestion.text = faqsList[position]

        // Only the first row shows the step container. Every other row hides it, which also clears
        // the state a recycled first row leaves behind.
        if(position==0){
            holder.stepContainer?.visibility = View.VISIBLE
        }else{
            holder.stepContainer?.visibility = View.GONE
        }

        // These helpers read clickListner when the link is tapped, not when the row is bound, so a
        // listener registered after binding still gets the call.
        fun openSensorSteps() {
            clickListner?.openSensorSteps()
        }

        fun openEditor() {
            clickListner?.openEditor()
        }
        // Page count: sensor type 3 gets 6 pages in the India region and 5 elsewhere, and every
        // other type gets 4. For example, type 1 yields a four-page pager with four tabs.
        if (sensorType == 3) {
          if( Utils.isRegionIndia()) {
              sliderAdapter = SensorFAQSliderAdapter(
                  (cxt as AppCompatActivity).supportFragmentManager,
                  sensorType,
                  6
              )
          }
            else{
              sliderAdapter = SensorFAQSliderAdapter(
                  (cxt as AppCompatActivity).supportFragmentManager,
                  sensorType,
                  5)
          }
        }else{
            sliderAdapter = SensorFAQSliderAdapter(
                (cxt as AppCompatActivity).supportFragmentManager,
                sensorType,
                4)
        }

        //setting tabs according to cards count
        holder.pagerIntroSlider.adapter = sliderAdapter
        // setupWithViewPager creates one tab per pager page, so tabCount below equals the page
        // count chosen above.
        holder.tabs?.setupWithViewPager(holder.pagerIntroSlider)

        //setting animation to viewpager animation
        holder.pagerIntroSlider.setPageTransformer(true, ZoomOutPageTransformer())

        //spacing between the tab indicators
        val intCard: Int? = holder.tabs?.tabCount
        if (intCard!! > 0) {
            for (i in 0 until intCard) {
                // The tab layout's first child is the strip that holds the tab views. Each tab
                // view in it gets 10px left and right margins and a relayout, which spaces out the
                // indicators.
                val tab = holder.tabs!!.getChildAt(0)
                val tabChild: View = (tab as ViewGroup).getChildAt(i)
                val lp = tabChild.layoutParams as ViewGroup.MarginLayoutParams
                lp.setMargins(10, 0, 10, 0)
                tabChild.requestLayout()
            }
        }

        // A view may be reused from another position, so both branches set the visibility and the
        // icon explicitly instead of relying on what the view last showed.
        if (position in expandedPositions) {
            holder.desc.visibility = View.VISIBLE
            holder.viewExpander.setImageResource(R.drawable.faq_toggle_close)
        } else {
            holder.desc.visibility = View.GONE
            holder.viewExpander.setImageResource(R.drawable.plus_expand)
        }

        // Reports the tap first, then flips the state based on the view's current visibility,
        // updating the set in the same step so a later rebind shows the same state.
        holder.container.setOnClickListener {
            if (clickListner != null) {
                clickListner!!.onSelectItem(position)
                if (holder.desc.visibility == View.VISIBLE) {
                    expandedPositions.remove(position)
                    holder.desc.visibility = View.GONE
                    holder.viewExpander.setImageResource(R.drawable.plus_expand)
                } else {
                    expandedPositions.add(position)
                    holder.desc.visibility = View.VISIBLE
                    holder.viewExpander.setImageResource(R.drawable.faq_toggle_close)
                }
            }
        }

        // Answers 0 and 1 get a clickable "here" that routes to the sensor steps or to the editor.
        // LinkMovementMethod is needed for the TextView to pass touches to those spans.
        when (position) {
            0 -> {
                val spannableString = SpannableString(answers[position])
                    .withClickableSpan(
                        "here"
                    ) {
                        openSensorSteps()
                    }
                holder.faqProcedure.text = spannableString
                holder.faqProcedure.movementMethod = LinkMovementMethod.getInstance()
            }
            1 -> {
                val spannableString = SpannableString(answers[position])
                    .withClickableSpan(
                        "here"
                    ) {
                        openEditor()
                    }
                holder.faqProcedure.text = spannableString
                holder.faqProcedure.movementMethod = LinkMovementMethod.getInstance()
            }
            else -> holder.faqProcedure.text = answers[2]
        }
    }

    inner class ViewHolder (view: View) : RecyclerView.ViewHolder(view) {
        var series: TextView = view.findViewById<View>(R.id.series) as TextView
        var container: LinearLayout = view.findViewById<View>(R.id.container) as LinearLayout
        var desc: LinearLayout = view.findViewById<View>(R.id.desc) as LinearLayout
        val viewExpander: ImageView = itemView.findViewById(R.id.viewExpander) as ImageView
        val faqQuestion: TextView = itemView.findViewById(R.id.faqQuestion) as TextView
        val faqProcedure: TextView = itemView.findViewById(R.id.faq_procedure) as TextView
        val pagerIntroSlider: ViewPager = itemView.findViewById(R.id.pagerIntroSlider) as ViewPager
        val tabs: TabLayout?
                = itemView.findViewById(R.id.tabIndicator) as TabLayout?
        val stepContainer: LinearLayout? = itemView.findViewById(R.id.stepContainer) as LinearLayout?
    }

    /**
     * Stores one callback, and a later call replaces the earlier one.
     */
    fun onClick(onStatusClick: SensorFAQGuideClickListener) {
        clickListner = onStatusClick
    }
}

/**
 * Makes the first occurrence of clickablePart a tappable span that runs onClickListener, and
 * returns the same string so calls can be chained. Example: in "Tap here now", "here" starts at
 * index 4, so the span covers indices 4 to 8.
 */
fun SpannableString.withClickableSpan(
    clickablePart: String,
    onClickListener: () -> Unit
): SpannableString {
    val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) = onClickListener()
    }
    val clickableStartIndex = indexOf(clickablePart)
    val clickableEndIndex = clickableStartIndex + clickablePart.length
    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge outside the span.
    setSpan(
        clickableSpan,
        clickableStartIndex,
        clickableEndIndex,
        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return this
}
