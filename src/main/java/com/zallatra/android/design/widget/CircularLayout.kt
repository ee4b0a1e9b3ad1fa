/*
 * Arranges inflated section views on a half circle beside a centre TextView using ConstraintLayout
 * circle constraints, then fills, colours and selects them from a list of PetalData. Setting
 * sectionCount or sectionLayout runs setupIconRestraints, which first calls updateSections to add
 * or remove views until the count matches and then pins each view onto the arc. updatePetals has
 * to run before updateColors, because updateColors and updateSelection read petalList by section
 * index. Clicks set up by updateColors report to the listener and move selectedPosition, and the
 * companion ROTATION value is shared by every instance.
 */
package com.zallatra.android.design.widget

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import com.zallatra.android.design.R
import kotlin.math.roundToInt

class CircularLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    var sectionCount = 0
        set(value) {
            // A negative count becomes MIN_SECTIONS, so assigning -3 gives zero sections.
            field = if (value < 0) {
                MIN_SECTIONS
            } else {
                value
            }
            // Every assignment rebuilds the views and constraints, including the one made from
            // init.
            setupIconRestraints()
        }
    /**
     * Value in dp, turned into pixels only when constraints are built; the semi_circle_radius
     * attribute replaces it.
     */
    private var circleRadius = 150
    private lateinit var centerView: TextView
    /**
     * Views in arc order, where index 0 is the top end that gets the top drawables; a non-null tag
     * marks a view already filled by updatePetals.
     */
    val sectionList: MutableList<View> = arrayListOf()
    private var clickListener: OnCircularItemClickListener? = null
    private var petalList: List<PetalData> = mutableListOf()
    /**
     * Index of the section drawn with the selected background, or null before anything is
     * selected.
     */
    private var selectedPosition: Int? = null

    var sectionLayout = R.layout.text_item
        set(value) {
            // setupInitialView drops every child and empties sectionList, so the following
            // setupIconRestraints call inflates all sections again with the new layout, which is
            // stored first.
            if (value != field) {
                setupInitialView()
            }
            field = value
            setupIconRestraints()
        }

    interface OnCircularItemClickListener {
        fun onCircularItemClick(value: PetalData, isDefaultSelection: Boolean)
    }

    companion object {
        private const val SEGMENT_DEGREE = 180f
        private const val INITIAL_ROTATION = -90
        private const val MIN_SECTIONS = 0
        private const val CIRCLE_RADIUS = 150 // dp
        private const val ANGLE_FRACTION = 2f
        private const val SPACE_ANGLE = 19
        private const val INITIAL_DISTANCE = 5
        private const val PADDING = 4
        /**
         * Shared by every instance and set at the start of each updateSections run to continue
         * after the existing views. Each new
         * view is rotated one SPACE_ANGLE further. Example for three views: -90, -71, -52.
         */
        private var ROTATION = INITIAL_ROTATION
    }

    init {
        // The centre view must exist before sectionCount is assigned, since building constraints
        // uses its id.
        setupInitialView()
        var sections = 0
        attrs?.let {
            val array = context.obtainStyledAttributes(it, R.styleable.CircularLayout, 0, 0)
            sections = array.getInt(R.styleable.CircularLayout_sections, MIN_SECTIONS)
            circleRadius = array.getInt(R.styleable.CircularLayout_semi_circle_radius, CIRCLE_RADIUS)
            array.recycle()
        }
        // Assigned even without attributes, so the setter always runs once during construction.
        sectionCount = sections
    }

    private fun setupInitialView() {
        sectionList.clear()
        removeAllViews()
        centerView = TextView(context).apply {
            id = R.id.CircularIconCenter
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            visibility = View.VISIBLE
            textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        addView(centerView)
    }

    /**
     * Example: 150 dp at density 2.0 gives 300 px.
     */
    private fun toDensityPixels(dp: Int): Int =
        (dp * this.context.resources.displayMetrics.density).roundToInt()


    private fun updateSections() {
        // Carries on from the views already present, so with two existing views the next view is
        // rotated -90 + 2 * 19 = -52.
        ROTATION = INITIAL_ROTATION + sectionList.size * getAngleDifference()
        if (sectionCount > sectionList.size) {
            val sectionsToAdd: Int = sectionCount - sectionList.size
            for (i in 0 until sectionsToAdd) {
                val v = inflate(context, sectionLayout, null)
                // ConstraintSet addresses children by id, so each inflated view needs a unique
                // one.
                v.id = View.generateViewId()
                v.rotation = ROTATION.toFloat()
                ROTATION += getAngleDifference()
                sectionList += v
                addView(v)
            }
        } else if (sectionCount < sectionList.size) {
            val sectionsToRemove: Int = sectionList.size - sectionCount
            // Views are removed from the end, so the remaining sections keep their rotation and
            // place.
            for (i in 0 until sectionsToRemove) {
                removeView(sectionList.last())
                sectionList.remove(sectionList.last())
            }
        }
    }

    private fun setupIconRestraints() {
        updateSections()
        val set = ConstraintSet()
        // Cloning starts the set from the constraints of the current children, including any views
        // just added.
        set.clone(this)

        set.apply {
            //connect center
            connect(centerView.id, ConstraintSet.TOP, this@CircularLayout.id, ConstraintSet.TOP)
            connect(centerView.id, ConstraintSet.BOTTOM, this@CircularLayout.id, ConstraintSet.BOTTOM)
            connect(centerView.id, ConstraintSet.START, this@CircularLayout.id, ConstraintSet.START)

            //connect sections
            var degree = getSegmentDegree() / ANGLE_FRACTION
            // Angles start at half a segment and grow by one segment; with four sections a segment
            // is 45, giving 22.5, 67.5, 112.5 and 157.5, all on one side of the centre.
            val radius = toDensityPixels(circleRadius)
            // The first section sits INITIAL_DISTANCE dp nearer the centre, 145 dp instead of 150
            // with the default radius.
            val initialRadius = toDensityPixels(circleRadius - INITIAL_DISTANCE)

            for (listIndex in sectionList.indices) {
                if (listIndex == 0) {
                    constrainCircle(
                        sectionList[listIndex].id,
                        centerView.id,
                        initialRadius,
                        degree
                    )

                } else {
                    constrainCircle(
                        sectionList[listIndex].id,
                        centerView.id,
                        radius,
                        degree
                    )

                }

                degree += getSegmentDegree()
            }
            // These handlers only log the petal text; updateColors later replaces them for
            // sections whose petal it matches.
            sectionList.forEach { view ->
                view.setOnClickListener {
                    Log.e("Clicccked", it.findViewById<TextView>(R.id.petalId).text.toString())

                }
            }
            applyTo(this@CircularLayout)
        }
    }

    fun setOnCircularItemClickListener(listener: OnCircularItemClickListener) {
        this.clickListener = listener
    }

    /**
     * Fills text, image and colour for each section from the entry at the same index, so the list
     * needs at least as many entries as there are sections. Views already tagged are skipped,
     * which means a later call does not refill them.
     */
    fun updatePetals(petalList: List<PetalData>) {
        this.petalList = petalList
        sectionList.forEachIndexed { index, view ->
            if (view.tag == null) {
                view.findViewById<TextView>(R.id.petalId).text = petalList[index].name
                view.findViewById<ImageView>(R.id.ivPetal)
                    .setImageDrawable(resources.getDrawable(petalList[index].image))
                setBackgroundPetalColor(view, petalList[index].colorCode, index)
                view.tag = true
            }
        }
    }

    /**
     * Acts on every section whose petal name equals the given name, ignoring case. A match at
     * index 0 is reported at once with isDefaultSelection true and drawn as selected.
     */
    fun updateColors(petal: PetalData) {
        sectionList.forEachIndexed { index, view ->
            if (petalList.size > index && petalList[index].name.equals(petal.name, true)
            ) {

                setBackgroundPetalColor(view, petalList[index].colorCode, index)

                view.setOnClickListener {
                    // This works out to selectedPosition != index, so tapping the section already
                    // selected does nothing.
                    if (selectedPosition == null || selectedPosition != null && selectedPosition != index) {
                        clickListener?.onCircularItemClick(petalList[index], false)
                        view.background =
                            ContextCompat.getDrawable(context, R.drawable.ic_petal_selected)
                        // Runs after the new background is set; updateSelection only redraws the
                        // previously selected index.
                        updateSelection(index)
                    }
                }
                if (index == 0) {
                    clickListener?.onCircularItemClick(petalList[index], true)
                    updateSelection(index)
                    view.background =
                        ContextCompat.getDrawable(context, R.drawable.ic_petal_selected)

                }
            }
        }
    }

    private fun setBackgroundPetalColor(view: View, colorCode: String, index: Int) {
        // The first and last sections get the top or bottom end drawables and the middle ones the
        // plain petal. Colour codes are matched exactly and case-sensitively, and any other code
        // falls to the unselected drawables. With five sections, index 4 and "RED" gives
        // ic_petal_bottom_red; with one section index 0 is also the last, and the top drawable
        // wins.
        if (index == 0 || index == sectionList.size - 1) {
            when (colorCode) {
                "RED" -> view.background = if (index == 0) {
                    ContextCompat.getDrawable(context, R.drawable.ic_top_red_petal)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_petal_bottom_red)
                }
                "YELLOW" -> view.background = if (index == 0) {
                    ContextCompat.getDrawable(context, R.drawable.ic_top_yellow_petal)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bottom_petal_yellow)
                }
                "GREEN" -> view.background = if (index == 0) {
                    ContextCompat.getDrawable(context, R.drawable.ic_top_green_petal)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bottom_petal_green)
                }
                else -> view.background = if (index == 0) {
                    ContextCompat.getDrawable(context, R.drawable.ic_top_petal_unpopped)
                } else {
                    ContextCompat.getDrawable(context, R.drawable.ic_bottom_petal_unselected)
                }
            }
        } else {
            view.background = when (colorCode) {
                "RED" -> ContextCompat.getDrawable(context, R.drawable.ic_petal_red)
                "YELLOW" -> ContextCompat.getDrawable(context, R.drawable.ic_petal_yellow)
                "GREEN" -> ContextCompat.getDrawable(context, R.drawable.ic_petal_green)
                else -> ContextCompat.getDrawable(context, R.drawable.ic_petal)
            }
        }
    }

    private fun updateSelection(index: Int) {

        // The previous selection goes back to its petal colour before the new index is stored.
        selectedPosition?.let {
            val view = sectionList[it]
            val colorCode = petalList[it].colorCode
            setBackgroundPetalColor(view, colorCode, it)
        }
        selectedPosition = index
    }

    // Divide 180 degrees by the number of sections to get the degree
    private fun getSegmentDegree(): Float = SEGMENT_DEGREE / sectionCount

    // Fixed rotation step between consecutive sections
    private fun getAngleDifference(): Int = SPACE_ANGLE

}
