/*
 * Draws a horizontal meter of up to four weighted, rounded, coloured sections, plus a row of
 * indicator labels spaced with the same weights. Two label pairs are placed along it: the current
 * value in topValue and the first value in bottomValue. readAttrs inflates the layout and applies
 * the XML attributes once, at construction. After that, callers set maxBound, the current and
 * first values and any section colours, then call setIndicatorValueOne, Two and Three in that
 * order. Each indicator setter compares the stored values with its threshold, moves a label pair
 * by changing its horizontal bias, and restyles the pair, so a later setter overrides an earlier
 * one when its condition also holds.
 */
package com.zallatra.android.design.widget

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.res.ResourcesCompat
import com.zallatra.android.design.R
import com.zallatra.logging.TwinLogger

/**
 * The three-argument constructor is the primary one; defStyle is passed to obtainStyledAttributes
 * as the default style attribute.
 */
class HealthMeter(context: Context, attrs: AttributeSet?, defStyle: Int) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * The secondary constructors pass defStyle 0 and, for code-only use, null attrs, so every
     * attribute falls back to the defaults written in readAttrs.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context) : this(context, null, 0) {}

    /**
     * Values are placed at value / maxBound, so all of them share maxBound's unit. indicatorValOne
     * is also read by setIndicatorValueTwo as the lower edge of its middle band.
     */
    private var firstVal: Float = 0f
    private var currentVal: Float = 0f
    private var indicatorValOne: Float = 0f
    private var indicatorValTwo: Float = 0f
    private var indicatorValThree: Float = 0f
    /**
     * Every label bias divides by maxBound, and it stays 0 until setMaxBound runs, so set it
     * before calling the indicator setters.
     */
    private var maxBound: Float = 0f

    /**
     * Arrow drawable shown under the current value when it falls in each section; sections three
     * and four start with the same red arrow.
     */
    private var sectionOneValueDrawable = R.drawable.ic_green_down_triangle
    private var sectionTwoValueDrawable = R.drawable.ic_yellow_down_triangle
    private var sectionThreeValueDrawable = R.drawable.ic_red_down_triangle
    private var sectionFourValueDrawable = R.drawable.ic_red_down_triangle

    /**
     * Colour resource ids for the current value text, chosen per section by the indicator setters.
     * The XML colour attributes do not update these; those attributes only paint the bars.
     */
    private var sectionOneValueColor = R.color.positive_green
    private var sectionTwoValueColor = R.color.neutral_yellow
    private var sectionThreeValueColor = R.color.poor_red
    private var sectionFourValueColor = R.color.poor_red

    /**
     * These are bound in readAttrs, and because they are lateinit, any use before binding throws.
     * topValue and bottomValue are the label pairs whose horizontal bias gets moved.
     */
    lateinit var bottomValue : LinearLayout
    lateinit var topValue : LinearLayout

    /**
     * In each pair, one side holds the number and the other holds a caption string. Which side
     * gets the number depends on whether the value lies below or above the threshold.
     */
    lateinit var firstValueOne : TextView
    lateinit var firstValueTwo : TextView

    lateinit var currentValueOne : TextView
    lateinit var currentValueTwo : TextView

    lateinit var indicatorValueOne : TextView
    lateinit var indicatorValueTwo : TextView
    lateinit var indicatorValueThree : TextView

    /**
     * The spacers receive the same weights as sections one to three, so the indicator row is split
     * in the same proportions as the meter row.
     */
    lateinit var indicatorSpacerOne : View
    lateinit var indicatorSpacerTwo : View
    lateinit var indicatorSpacerThree : View

    lateinit var meterSectionOne : View
    lateinit var meterSectionTwo : View
    lateinit var meterSectionThree : View
    lateinit var meterSectionFour : View
    /**
     * meterSpacerThree is only ever hidden, and only together with section four.
     */
    lateinit var meterSpacerThree : View



    /**
     * Every child view is bound inside readAttrs, so nothing in this class may touch the views
     * before this block has run.
     */
    init {
        readAttrs(context, attrs, defStyle)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    /**
     * Inflates R.layout.health_meter into this view with attachToRoot true, then reads the
     * HealthMeter styleable and applies weights, colours and the starting label texts. This is the
     * only place the views are bound.
     */
    private fun readAttrs(context: Context, attrs: AttributeSet?, defStyle: Int) {

        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        inflater.inflate(R.layout.health_meter, this, true)

        // defStyleRes is 0, so only attrs and the defStyle theme attribute are consulted.
        val array = context.obtainStyledAttributes(
                attrs, R.styleable.HealthMeter, defStyle, 0
        )

        // Colour attributes are resource ids, resolved below with ResourcesCompat.getColor.
        // Weights default to 33, 43 and 33, and to -1 for section four, which hides it.
        val sectionOneColor = array.getResourceId(R.styleable.HealthMeter_sectionOneColor, R.color.positive_green)
        val sectionOneWeight = array.getFloat(R.styleable.HealthMeter_sectionOneWeight, 33f)

        val sectionTwoColor = array.getResourceId(R.styleable.HealthMeter_sectionTwoColor, R.color.neutral_yellow)
        val sectionTwoWeight = array.getFloat(R.styleable.HealthMeter_sectionTwoWeight, 43f)

        val sectionThreeColor = array.getResourceId(R.styleable.HealthMeter_sectionThreeColor, R.color.poor_red)
        val sectionThreeWeight = array.getFloat(R.styleable.HealthMeter_sectionThreeWeight, 33f)

        val sectionFourColor = array.getResourceId(R.styleable.HealthMeter_sectionFourColor, R.color.poor_red)
        val sectionFourWeight = array.getFloat(R.styleable.HealthMeter_sectionFourWeight, -1f)

        // When the attributes are absent, firstVal defaults to -1 and the other values to 1.
        firstVal = array.getFloat(R.styleable.HealthMeter_firstValue, -1f)
        currentVal = array.getFloat(R.styleable.HealthMeter_currentValue, 1f)
        indicatorValOne = array.getFloat(R.styleable.HealthMeter_indicatorValueOne, 1f)
        indicatorValTwo = array.getFloat(R.styleable.HealthMeter_indicatorValueTwo, 1f)
        indicatorValThree = array.getFloat(R.styleable.HealthMeter_indicatorValueThree, 1f)

        meterSectionOne = findViewById(R.id.meter_section_one)
        // Each section gets its own GradientDrawable with a 20px corner radius. Its width is 0, so
        // its weight alone decides its share of the meter's weightSum of 100.
        val sectionOneDrawable = GradientDrawable()
        sectionOneDrawable.setColor(ResourcesCompat.getColor(resources, sectionOneColor, null))
        sectionOneDrawable.cornerRadius = 20F
        meterSectionOne.background = sectionOneDrawable

        meterSectionOne.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionOneWeight }


        meterSectionTwo = findViewById(R.id.meter_section_two)
        val sectionTwoDrawable = GradientDrawable()
        sectionTwoDrawable.setColor(ResourcesCompat.getColor(resources, sectionTwoColor, null))
        sectionTwoDrawable.cornerRadius = 20F
        meterSectionTwo.background = sectionTwoDrawable

        meterSectionTwo.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionTwoWeight }


        meterSectionThree = findViewById(R.id.meter_section_three)
        val sectionThreeDrawable = GradientDrawable()
        sectionThreeDrawable.setColor(ResourcesCompat.getColor(resources, sectionThreeColor, null))
        sectionThreeDrawable.cornerRadius = 20F
        meterSectionThree.background = sectionThreeDrawable

        meterSectionThree.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionThreeWeight }

        meterSpacerThree = findViewById(R.id.meter_space_three)

        indicatorValueOne = findViewById(R.id.indicators_value_one)
        // Labels show Float.toString, so 50f displays as "50.0".
        indicatorValueOne.text = indicatorValOne.toString()
        indicatorValueTwo = findViewById(R.id.indicators_value_two)
        indicatorValueTwo.text = indicatorValTwo.toString()
        indicatorValueThree = findViewById(R.id.indicators_value_three)
        indicatorValueThree.text = indicatorValThree.toString()

        indicatorSpacerOne = findViewById(R.id.indicators_space_one)
        indicatorSpacerOne.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionOneWeight }

        indicatorSpacerTwo = findViewById(R.id.indicators_space_two)
        indicatorSpacerTwo.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionTwoWeight }

        indicatorSpacerThree = findViewById(R.id.indicators_space_three)
        indicatorSpacerThree.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionThreeWeight }

        val firstValTotal = sectionOneWeight+sectionTwoWeight+sectionThreeWeight+6
        meterSectionFour = findViewById(R.id.meter_section_four)

        // Section four is shown only when its weight is positive, the first three weights plus 6
        // stay below 100, and that total plus its weight plus 8 fits within 100. With the
        // defaults, 33+43+33+6 = 115, so it is hidden. With 20, 30, 20 and a fourth weight of 15,
        // the total is 76 and 76+15+8 = 99, so it is shown.
        if(sectionFourWeight>0&&firstValTotal<100&&(firstValTotal+sectionFourWeight+8)<=100){
            val sectionFourDrawable = GradientDrawable()
            sectionFourDrawable.setColor(ResourcesCompat.getColor(resources, sectionFourColor, null))
            sectionFourDrawable.cornerRadius = 20F
            meterSectionFour.background = sectionFourDrawable

            meterSectionFour.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionFourWeight }
        } else {
            // Hiding section four also hides its spacer, the third indicator spacer and the third
            // indicator label. setIndicatorValueThree still writes text into that hidden label.
            meterSpacerThree.visibility = View.GONE
            meterSectionFour.visibility = View.GONE
            indicatorSpacerThree.visibility = View.GONE
            indicatorValueThree.visibility = View.GONE
        }

        // Starting texts go in the One slot of each pair; the Two slots keep their inflated
        // content until an indicator setter fills them.
        bottomValue = findViewById(R.id.bottom_value)
        firstValueOne = findViewById(R.id.first_value_text_one)
        firstValueOne.text = firstVal.toString()
        firstValueTwo = findViewById(R.id.first_value_text_two)

        topValue = findViewById(R.id.top_value)
        currentValueOne = findViewById(R.id.current_value_text_one)
        currentValueOne.text = currentVal.toString()
        currentValueTwo = findViewById(R.id.current_value_text_two)

        val meter = findViewById<LinearLayout>(R.id.meter)

        // The weights above are parts of 100, which is why the section four check compares against
        // 100.
        meter.weightSum = 100f

        // The TypedArray is recycled only after every read and must not be used afterwards.
        array.recycle()
    }

    /**
     * Sets the scale for label positions, where bias is value / maxBound plus an offset.
     */
    fun setMaxBound(maxLimit: Float){maxBound = maxLimit}

    /**
     * color is a colour resource id and indicator is a drawable resource id. The bar is repainted
     * now, but the current value label only picks up the new colour and arrow on the next
     * indicator setter call that lands in this section.
     */
    fun setSectionOneColor(sectionOneValueColor: Int, indicator: Int){
        setSectionColor(meterSectionOne, sectionOneValueColor)
        this.sectionOneValueColor = sectionOneValueColor
        sectionOneValueDrawable = indicator
    }

    fun setSectionTwoColor(sectionTwoValueColor: Int, indicator: Int){
        setSectionColor(meterSectionTwo, sectionTwoValueColor)
        this.sectionTwoValueColor = sectionTwoValueColor
        sectionTwoValueDrawable = indicator
    }

    fun setSectionThreeColor(sectionThreeValueColor: Int, indicator: Int){
        setSectionColor(meterSectionThree, sectionThreeValueColor)
        this.sectionThreeValueColor = sectionThreeValueColor
        sectionThreeValueDrawable = indicator
    }

    /**
     * Section four's colour and arrow are read by setIndicatorValueThree. The bar is repainted
     * even when it is hidden.
     */
    fun setSectionFourColor(sectionFourValueColor: Int, indicator: Int){
        setSectionColor(meterSectionFour, sectionFourValueColor)
        this.sectionFourValueColor = sectionFourValueColor
        sectionFourValueDrawable = indicator
    }

    /**
     * Builds the same rounded background as readAttrs, so a recoloured section keeps its shape.
     */
    private fun setSectionColor(section: View, color: Int){
        val sectionOneDrawable = GradientDrawable()
        sectionOneDrawable.setColor(ResourcesCompat.getColor(resources, color, null))
        sectionOneDrawable.cornerRadius = 20F
        section.background = sectionOneDrawable
    }

    /**
     * section must sit in a LinearLayout, since its params are replaced with LinearLayout params
     * of width 0. The weight counts against the meter's weightSum of 100, and the matching
     * indicator spacer is left unchanged.
     */
    fun setSectionWeight(section: View, sectionWeight: Float){
        section.layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT).apply { weight = sectionWeight }
    }

    /**
     * These setters only store the value and redraw nothing, so call them before the indicator
     * setters.
     */
    fun setCurrentValue(value: Float){
        currentVal = value
    }
    fun setFirstValue(value: Float){
        firstVal = value
    }
    /**
     * Sets the first threshold label. If the current value is at or below it, places the top pair
     * in section one's style at currentVal/maxBound minus 0.15, with no offset when the two are
     * equal. Example: currentVal 30, maxBound 100 and value 40 give 0.30 - 0.15 = 0.15.
     */
    fun setIndicatorValueOne(value: Float){

        indicatorValOne = value
        indicatorValueOne.text = value.toString()

        // Cloning from the parent copies every child's current constraints, so applying the set
        // back changes only top_value's bias. topValue's parent must be a ConstraintLayout or the
        // cast throws.
        val constraintSet = ConstraintSet()
        if(currentVal<=value){

            var bias = if(currentVal<value) -0.15F else 0F
            TwinLogger.w { "current val, $currentVal, indicator: $value, bias: ${(currentVal/maxBound)+bias}"}
            constraintSet.clone(topValue.parent as ConstraintLayout)
            constraintSet.setHorizontalBias(R.id.top_value, (currentVal/maxBound)+bias)
            constraintSet.applyTo(topValue.parent as ConstraintLayout)
            currentValueOne.text = currentVal.toString()
            currentValueOne.setTextAppearance(R.style.MeterCurrentValue)
            currentValueOne.setTextColor(ResourcesCompat.getColor(resources, sectionOneValueColor, null))
            // The arrow is a bottom compound drawable, and Two shows the today caption with no
            // drawable.
            currentValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,sectionOneValueDrawable)
            currentValueTwo.setTextAppearance(R.style.MeterCurrentValueTextRight)
            currentValueTwo.text= context.getString(R.string.today)
            currentValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }

        // The first value must be strictly below the threshold, and the shift in this branch is
        // -0.15; for example, firstVal 20 with maxBound 100 gives 0.05. When the first value
        // equals the threshold, the bottom pair is left unchanged.
        if(firstVal<value){
            val constraintSet = ConstraintSet()
            var bias = if(firstVal<value) -0.15F else 0F
            TwinLogger.w { "first val, $firstVal, indicator: $value, bias: ${(firstVal/maxBound)+bias}"}
            constraintSet.clone(bottomValue.parent as ConstraintLayout)
            constraintSet.setHorizontalBias(R.id.bottom_value, (firstVal/maxBound)+bias)
            constraintSet.applyTo(bottomValue.parent as ConstraintLayout)
            firstValueOne.setTextAppearance(R.style.MeterFirstValue)
            firstValueOne.text = firstVal.toString()
            // The first value uses a grey triangle as a top drawable instead of a section colour.
            firstValueOne.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_grey_triangle,0,0)
            firstValueTwo.text = context.getString(R.string.day_1)
            firstValueTwo.setTextAppearance(R.style.MeterFirstValueTextRight)
            firstValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
    }
    /**
     * Handles the middle band and relies on indicatorValOne stored by setIndicatorValueOne, so
     * call that first. Current or first values at or below indicatorValOne keep what the first
     * setter drew.
     */
    fun setIndicatorValueTwo(value: Float){

        indicatorValTwo = value
        indicatorValueTwo.text = value.toString()

        val constraintSet = ConstraintSet()
        constraintSet.clone(topValue.parent as ConstraintLayout)
        if(currentVal<=value&&currentVal>indicatorValOne){

            // The offset is +0.05 when the value is within 0.5 of the threshold, otherwise -0.05.
            // Example with maxBound 100 and value 50: currentVal 49.7 gives 0.497 + 0.05 = 0.547,
            // while currentVal 45 gives 0.45 - 0.05 = 0.40.
            var bias = if(value-currentVal<=.5) .05F else -0.05F
            TwinLogger.w { "current val, $currentVal, indicator: $value, bias: ${(currentVal/maxBound)+bias}"}
            constraintSet.setHorizontalBias(R.id.top_value, (currentVal/maxBound)+bias)
            constraintSet.applyTo(topValue.parent as ConstraintLayout)
            currentValueOne.text = currentVal.toString()
            currentValueOne.setTextAppearance(R.style.MeterCurrentValue)
            currentValueOne.setTextColor(ResourcesCompat.getColor(resources, sectionTwoValueColor, null))
            currentValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,sectionTwoValueDrawable)
            currentValueTwo.setTextAppearance(R.style.MeterCurrentValueTextRight)
            currentValueTwo.text = context.getString(R.string.today)
            currentValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        else if(currentVal>value){
            TwinLogger.w { "current val, $currentVal, indicator: $value, bias: ${(currentVal/maxBound)+.15F}"}
            constraintSet.setHorizontalBias(R.id.top_value, (currentVal/maxBound)+.15F)
            constraintSet.applyTo(topValue.parent as ConstraintLayout)
            currentValueOne.setTextAppearance(R.style.MeterCurrentValueTextLeft)
            currentValueOne.text = context.getString(R.string.today)
            currentValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            currentValueTwo.text = currentVal.toString()
            currentValueTwo.setTextAppearance(R.style.MeterCurrentValue)
            currentValueTwo.setTextColor(ResourcesCompat.getColor(resources, sectionThreeValueColor, null))
            currentValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,sectionThreeValueDrawable)
        }

        // Applies the same banding to the first value, using its own ConstraintSet cloned from
        // bottomValue's parent.
        val bottomConstraintSet = ConstraintSet()
        bottomConstraintSet.clone(bottomValue.parent as ConstraintLayout)
        if(firstVal<=value&&firstVal>indicatorValOne){

            var bias = if(value-firstVal<=.5) .05F else -0.05F
            TwinLogger.w { "first val, $firstVal, indicator: $value, bias: ${(firstVal/maxBound)+bias}"}
            bottomConstraintSet.setHorizontalBias(R.id.bottom_value, (firstVal/maxBound)+bias)
            bottomConstraintSet.applyTo(bottomValue.parent as ConstraintLayout)
            firstValueOne.setTextAppearance(R.style.MeterFirstValue)
            firstValueOne.text = firstVal.toString()
            firstValueOne.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_grey_triangle,0,0)
            firstValueTwo.text = context.getString(R.string.day_1)
            firstValueTwo.setTextAppearance(R.style.MeterFirstValueTextRight)
            firstValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
        }
        else if(firstVal>value){
            TwinLogger.w { "first val, $firstVal, indicator: $value, bias: ${(firstVal/maxBound)+.15F}"}
            bottomConstraintSet.setHorizontalBias(R.id.bottom_value, (firstVal/maxBound)+.15F)
            bottomConstraintSet.applyTo(bottomValue.parent as ConstraintLayout)
            firstValueOne.setTextAppearance(R.style.MeterFirstValueTextLeft)
            firstValueOne.text = context.getString(R.string.day_1)
            firstValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            firstValueTwo.text = firstVal.toString()
            firstValueTwo.setTextAppearance(R.style.MeterFirstValue)
            firstValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_grey_triangle,0,0)
        }
    }
    /**
     * The last setter in the sequence. When the current value exceeds this threshold, it overrides
     * what setIndicatorValueTwo drew, using section four's colour and arrow; no lower bound is
     * checked. Values at or below the threshold keep the earlier result.
     */
    fun setIndicatorValueThree(value: Float){

        indicatorValThree = value
        indicatorValueThree.text = value.toString()

        var constraintSet = ConstraintSet()
        if(currentVal>value){

            constraintSet.clone(topValue.parent as ConstraintLayout)
            TwinLogger.w { "current val, $currentVal, indicator: $value, bias: ${(currentVal/maxBound)+.15F}"}
            constraintSet.setHorizontalBias(R.id.top_value, (currentVal/maxBound)+.15F)
            constraintSet.applyTo(topValue.parent as ConstraintLayout)
            currentValueOne.setTextAppearance(R.style.MeterCurrentValueTextLeft)
            currentValueOne.text = context.getString(R.string.today)
            currentValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            currentValueTwo.text = currentVal.toString()
            currentValueTwo.setTextAppearance(R.style.MeterCurrentValue)
            currentValueTwo.setTextColor(ResourcesCompat.getColor(resources, sectionFourValueColor, null))
            currentValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,0,0,sectionFourValueDrawable)
        }

        // The first value follows the same rule, again at +0.15 with the grey triangle in Two.
        if(firstVal>value){
            constraintSet = ConstraintSet()
            constraintSet.clone(bottomValue.parent as ConstraintLayout)
            constraintSet.setHorizontalBias(R.id.bottom_value, (firstVal/maxBound)+.15F)
            constraintSet.applyTo(bottomValue.parent as ConstraintLayout)
            firstValueOne.setTextAppearance(R.style.MeterFirstValueTextLeft)
            firstValueOne.text = context.getString(R.string.day_1)
            firstValueOne.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0)
            firstValueTwo.text = firstVal.toString()
            firstValueTwo.setTextAppearance(R.style.MeterFirstValue)
            firstValueTwo.setCompoundDrawablesWithIntrinsicBounds(0,R.drawable.ic_grey_triangle,0,0)
        }
    }
}
