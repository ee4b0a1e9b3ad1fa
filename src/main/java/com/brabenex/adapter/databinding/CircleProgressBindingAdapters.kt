/*
 * Data-binding adapters that drive CustomGauge and CircleProgress views from integer scores,
 * animating the view's value or progress property over 1000 ms with ObjectAnimator. The LiveData
 * variants observe with the view's parent activity as the lifecycle owner, so updates follow that
 * activity's lifecycle, and nothing is observed if no activity is found. Each binding call
 * registers a further observer on the same LiveData.
 */
package com.brabenex.adapter.databinding

import android.animation.ObjectAnimator

import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

import com.brabenex.R
import com.brabenex.base.extensions.getParentActivity
import com.brabenex.customview.CircleProgress
import com.brabenex.customview.CustomGauge

@BindingAdapter("gaugeProgressValue")
fun CustomGauge.setGaugeValue(value: MutableLiveData<Int>) {
    this.getParentActivity()?.let{activity ->
        value.observe(activity, Observer<Int>{
            // A null score resets the gauge to 0 immediately, without animation.
            if (it == null){
                this.value = 0
            }else{
                ObjectAnimator.ofInt(this, "value", it).setDuration(1000).start()
            }

        })
    }

}

/** The same gauge update for a value that the binding has already read out of its LiveData. */
@BindingAdapter("gaugeProgressValue")
fun CustomGauge.setGaugeValue(value: Int?) {
    if (value == null) {
        this.value = 0
    } else {
        ObjectAnimator.ofInt(this, "value", value).setDuration(1000).start()
    }
}

@BindingAdapter("circleProgressValue")
fun CircleProgress.setCircleProgressValue(value: MutableLiveData<Int>) {

    this.getParentActivity()?.let{activity ->
        value.observe(activity, Observer<Int>{
            // A value of -1 clears the ring to 0 at once; any other value, including null,
            // animates the ring to 100 regardless of the score.
            if (it != null && it == -1){
                this.progress = 0
            }else{
                ObjectAnimator.ofInt(this, "progress", 100).setDuration(1000).start()
            }

            // Colour bands: 71–100 is green and 41–70 is orange; everything else, including null,
            // -1 and values above 100, is red, so 55 gives orange and 30 gives red.
            val color = when {
                it in 71..100 -> {
                    this.context.resources.getColor(R.color.colorGreenProgress)
                }
                it in 41..70 -> {
                    this.context.resources.getColor(R.color.orange_check)
                }
                else -> {
                    this.context.resources.getColor(R.color.colorRed)
                }
            }
            this.finishedStrokeColor = color
        })
    }

}

@BindingAdapter("circleProgress")
fun CircleProgress.setCircleProgress(value: MutableLiveData<Int>) {
    this.getParentActivity()?.let{activity ->
        value.observe(activity, Observer<Int>{
            ObjectAnimator.ofInt(this, "progress", it).setDuration(1000).start()

        })

    }
}



@BindingAdapter("finishedColor")
fun CircleProgress.setFinishedColor(score: MutableLiveData<Int>) {
    // The LiveData is read once at bind time and not observed, so later changes do not recolour
    // the ring; only exactly 100 gives green.
    val color = when {
        score.value == 100 -> {
            this.context.resources.getColor(R.color.colorGreenProgress)
        }
        else -> {
            this.context.resources.getColor(R.color.colorRed)
        }
    }
    this.finishedStrokeColor = color
}
