/*
 * Draws a list of streaks as progress views spaced around a circle inside an inflated container
 * layout. Each update first removes views whose streak type (kept as the view's content
 * description) is not in the new list. It then reuses or inflates one view per streak, finding it
 * by type name and getting its binding back from the root view's tag. Progress animates toward
 * current over target, and each view's circle angle animates to a slot set by its index and the
 * list size. Clicks pass the streak to the registered listener.
 */
package com.brabenex.view.fragment.home.task.views

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.model.StreakType
import com.brabenex.R
import com.brabenex.databinding.ViewScoreStreakBinding
import com.brabenex.databinding.ViewStreaksContainerBinding

class StreakView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
)
    : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Angle constants are in degrees; STREAK_SEMI_DIVIDER is used both to test parity and to halve
     * the count.
     */
    companion object {
        const val STREAK_SEMI_DIVIDER = 2
        const val STREAK_EVEN_ANGLE_OFFSET = 112
        const val STREAK_ODD_ANGLE_OFFSET = 90
        const val STREAK_OVERALL_ANGLE_OFFSET = 90
        const val STREAK_ANGLE_DISTANCE = 45F
    }

    lateinit var binding: ViewStreaksContainerBinding
    /**
     * Root of the inflated layout; every streak view is added to and removed from this group.
     */
    private lateinit var container: ViewGroup
    /**
     * Null until a listener is set, so clicks before that do nothing.
     */
    private var listener: StreakViewClickListener? = null

    init {
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.view_streaks_container, this, true)
        container = binding.root as ViewGroup
    }

    /**
     * Removing first leaves only still-wanted types, which addStreakViews then reuses instead of
     * inflating duplicates.
     */
    fun onStreaksUpdated(streaks: List<Streak>) {
        removeStreakViews(streaks)
        addStreakViews(streaks)
    }

    fun setOnStreakClickListener(listener: StreakViewClickListener) {
        this.listener = listener
    }

    private fun removeStreakViews(streaks: List<Streak>) {
        // Views are gathered first and removed afterwards, because removing during the index loop
        // would shift the remaining children.
        val viewsToRemove: MutableList<View> = mutableListOf()
        for (i in 0 until container.childCount) {
            val view: View = container.getChildAt(i)
            // Children without a content description are not streak views and are always kept.
            if (view.contentDescription != null) {
                val iterator: Iterator<Streak> = streaks.iterator()
                var existsInStreaks: Boolean = false
                while (iterator.hasNext()) {
                    if (view.contentDescription.toString() == iterator.next().type.name) {
                        existsInStreaks = true
                        break
                    }
                }
                if (!existsInStreaks) {
                    viewsToRemove.add(view)
                }
            }
        }

        val viewIterator: Iterator<View> = viewsToRemove.iterator()
        while (viewIterator.hasNext()) {
            container.removeView(viewIterator.next())
        }
    }

    private fun getExistingStreakView(
        parent: ViewGroup,
        streakType: StreakType
    ): ViewScoreStreakBinding? {
        // Matches ConstraintLayout children whose content description equals the type name, and
        // returns the binding that addStreakViews stored in the tag.
        for (i in 1..parent.childCount) {
            if (parent.getChildAt(i) is ConstraintLayout && parent.getChildAt(i).contentDescription.toString() == streakType.name) {
                return parent.getChildAt(i).tag as ViewScoreStreakBinding
            }
        }
        return null
    }

    private fun addStreakViews(
        streaks: List<Streak>
    ) {
        for ((index, streak) in streaks.withIndex()) {
            var binding: ViewScoreStreakBinding? = getExistingStreakView(container, streak.type)
            if (binding == null) {
                // Passing true attaches the new view to the container, so the next lookup can find
                // it.
                binding = DataBindingUtil.inflate<ViewScoreStreakBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_score_streak,
                    container,
                    true
                )
                binding.apply {
                    streakType = streak.type
                    // Stores the binding so later updates can reuse this view instead of inflating
                    // another.
                    root.tag = this
                }
            }

            if (binding != null) {
                // This description is the key that both the lookup and removeStreakViews compare
                // with.
                binding.root.contentDescription = streak.type.name
                binding.pbProgress.progressMax = streak.targetValue.toFloat()
                binding.pbProgress.setProgressWithAnimation(streak.currentValue.toFloat(), 1000L)

                val layoutParams: ConstraintLayout.LayoutParams =
                    binding.clRoot.layoutParams as ConstraintLayout.LayoutParams

                val angle = calculateAngleForStreakView(index, streaks.size)
                // A new view still has circleAngle 0 and so sweeps in from 180; an existing one
                // moves on from its current angle.
                ValueAnimator.ofFloat(
                    if (layoutParams.circleAngle == 0F) 180F else layoutParams.circleAngle,
                    angle
                ).apply {
                    addUpdateListener {
                        layoutParams.circleAngle = animatedValue as Float
                        binding.clRoot.layoutParams = layoutParams
                    }
                    interpolator = LinearInterpolator()
                    duration = 300L
                    start()
                }

                // Set again on every update, so a click reports the latest Streak object for this
                // type.
                binding.root.setOnClickListener {
                    listener?.onStreakViewClicked(streak)
                }
            }
        }
    }

    // Spreads the streak views symmetrically on a circle, STREAK_ANGLE_DISTANCE degrees apart
    private fun calculateAngleForStreakView(index: Int, streaksSize: Int) = ((
            if (streaksSize % STREAK_SEMI_DIVIDER == 0) {
                // Example with 3 streaks (odd): 90 − 1·45 + 90 gives 135, then 180 and 225; with 2
                // (even): 112 − 1·45 + 90 gives 157 and 202.
                STREAK_EVEN_ANGLE_OFFSET
            } else {
                STREAK_ODD_ANGLE_OFFSET
            }
            ) -
            (
            if (streaksSize % STREAK_SEMI_DIVIDER == 0) {
                streaksSize / STREAK_SEMI_DIVIDER
            } else {
                (streaksSize - 1) / STREAK_SEMI_DIVIDER
            }
            ) * STREAK_ANGLE_DISTANCE + STREAK_OVERALL_ANGLE_OFFSET +
            index * STREAK_ANGLE_DISTANCE)
}
