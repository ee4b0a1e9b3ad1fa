package com.brabenex.adapter

import android.os.Handler
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.adapter.viewholder.DimmableView

/**
 * Base adapter that can be appended and animated.
 */
abstract class AppendableAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var list: MutableList<out T>? = null

    private var nextAnimationStartTime: Long = 0
    /**
     * Highest position already animated. Only positions above it animate, so rows scrolled back
     * into view appear without replaying. Starting at -1 lets position 0 animate.
     */
    private var lastAnimatedPosition = -1
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the adapter must be
     * constructed on a thread that has one.
     */
    private val handler = Handler()
    private val animationTimeSpacing = 50
    var animateItemsOnScroll = false

    /**
     * Animation direction.
     */
    enum class AnimationDirection {
        UpFromBottom,
        DownFromTop,
        InFromLeft,
        InFromRight
    }

    /**
     * Just before added all event.
     *
     * @param items items to add
     */
    fun onAddAll(items: Collection<T>) {}

    /**
     * Add items to the adapter.
     *
     * @param items items to add
     */
    fun addAll(items: Collection<T>) {
        onAddAll(items)

        // Positions assume itemCount already includes the new items. With itemCount 13 and 3
        // items, positions 10, 11 and 12 are notified.
        val sizeBefore = itemCount - items.size
        for (i in 0..items.size - 1) {
            notifyItemInserted(sizeBefore + i)
        }
    }

    /**
     * Remove all items in the adapter.
     */
    fun removeAll() {
        list!!.clear()
        notifyDataSetChanged()
    }

    /**
     * Delete an item from the adapter.
     *
     * @param position position of the item to delete
     */
    fun deleteItem(position: Int) {
        list!!.removeAt(position)
        notifyItemRemoved(position)
    }

    /**
     * Reset the animation state of the adapter.
     */
    fun resetAnimation() {
        lastAnimatedPosition = -1
    }

    /**
     * Run an animation on the view at a position with the direction from bottom to top.
     *
     * @param targetViewHolder view holder to animate
     * @param position         position of the view to animate
     * @param duration         duration of the animation
     */
    fun runAnimation(targetViewHolder: RecyclerView.ViewHolder, position: Int, duration: Int) {
        runAnimation(targetViewHolder, position, duration, AnimationDirection.UpFromBottom)
    }

    /**
     * Run an animation on the view at a position with the given duration and animation
     * direction.
     *
     * @param targetViewHolder   view holder to animate
     * @param position           position of the view to animate
     * @param duration           duration of the animation
     * @param animationDirection direction to animate
     */
    fun runAnimation(targetViewHolder: RecyclerView.ViewHolder, position: Int, duration: Int, animationDirection: AnimationDirection?) {
        // If animations are not enabled, no need to animate.
        if (!animateItemsOnScroll) {
            return
        }

        var targetAlpha = 1f
        if (targetViewHolder is DimmableView) {
            // Dimmable holders fade in only to their maxAlpha instead of full opacity.
            targetAlpha = targetViewHolder.getMaxAlpha()
        }

        val targetView = targetViewHolder.itemView
        // Cancels any View animation left over from an earlier bind of this recycled view.
        targetView.clearAnimation()

        // If the bound view wasn't previously displayed on screen, it's animated.
        if (position > lastAnimatedPosition) {
            val currentTimeMillis = System.currentTimeMillis()

            // Staggers starts by at least animationTimeSpacing ms. With nextAnimationStartTime
            // 1000 and now 1020, the wait is 30 and the next start is 1050. At now 1100, the wait
            // is 0 and the start is 1100.
            var animationWait: Long = 0
            if (currentTimeMillis < nextAnimationStartTime + animationTimeSpacing) {
                animationWait = (nextAnimationStartTime + animationTimeSpacing - currentTimeMillis).toInt().toLong()
            }

            nextAnimationStartTime = currentTimeMillis + animationWait

            // The row starts hidden and offset by 500 px, so the posted animation slides it back
            // to 0 and fades it up to targetAlpha.
            targetView.alpha = 0f
            when (animationDirection) {
                AnimationDirection.UpFromBottom -> targetView.translationY = 500f
                AnimationDirection.DownFromTop -> targetView.translationY = -500f
                AnimationDirection.InFromLeft -> targetView.translationX = -500f
                AnimationDirection.InFromRight -> targetView.translationX = 500f
                null -> {}
            }

            // Delay the animation so that consecutive items start at least animationTimeSpacing apart
            val finalTotalAlpha = targetAlpha
            handler.postDelayed({
                when (animationDirection) {
                    AppendableAdapter.AnimationDirection.UpFromBottom, AppendableAdapter.AnimationDirection.DownFromTop ->
                        targetView.animate().alpha(finalTotalAlpha).translationY(0f).setDuration(duration.toLong())
                    AppendableAdapter.AnimationDirection.InFromLeft, AppendableAdapter.AnimationDirection.InFromRight ->
                        targetView.animate().alpha(finalTotalAlpha).translationX(0f).setDuration(duration.toLong())
                    null -> {}
                }
                targetView.animate().interpolator = LinearOutSlowInInterpolator()
                targetView.animate().start()
            }, animationWait)

            // Recorded when the animation is scheduled, not when it finishes, so rebinding the
            // same position before the delay ends does not animate it twice.
            lastAnimatedPosition = position
        }
    }

}
