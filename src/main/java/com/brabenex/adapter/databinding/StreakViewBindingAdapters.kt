/*
 * Styles streak views by StreakType: one adapter picks the icon drawable, and the other sets the
 * start and end colors of a CircularProgressBar gradient.
 */
package com.brabenex.adapter.databinding

import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.mikhaellopez.circularprogressbar.CircularProgressBar
import com.zallatra.domain.tasks.model.StreakType
import com.brabenex.R

@BindingAdapter("streakIcon")
fun setStreakIcon(view: ImageView, value: StreakType) {
    // The when has no else branch, so a new StreakType constant will not compile until it is
    // mapped here and in setStreakGradient.
    val icon: Int = when (value) {
        StreakType.SLEEP -> R.drawable.ic_sleep_streak
        StreakType.ACTIVITY -> R.drawable.ic_activity
        StreakType.NUTRITION -> R.drawable.ic_nutrition_streak
        StreakType.MEDICINE -> R.drawable.ic_medicine_streak
        StreakType.BREATHING -> R.drawable.ic_breathing_streak
    }
    view.setImageResource(icon)

}

@BindingAdapter("streakGradient")
fun setStreakGradient(view: CircularProgressBar, value: StreakType) {
    var color = when (value) {
        StreakType.SLEEP -> R.color.sleep_gradient_start
        StreakType.ACTIVITY -> R.color.activity_gradient_start
        StreakType.NUTRITION -> R.color.nutriton_gradient_start
        StreakType.MEDICINE -> R.color.medicine_gradient_start
        StreakType.BREATHING -> R.color.breathing_gradient_start
    }
    // ContextCompat.getColor turns the resource id into a color int, which is what
    // progressBarColorStart and progressBarColorEnd take; assigning the id itself would give the
    // wrong color.
    val colorResource = ContextCompat.getColor(view.context, color)
    view.progressBarColorStart = colorResource

    // color is reused to hold the end-color resource id for the same streak type.
    color = when (value) {
        StreakType.SLEEP -> R.color.sleep_gradient_end
        StreakType.ACTIVITY -> R.color.activity_gradient_end
        StreakType.NUTRITION -> R.color.nutriton_gradient_end
        StreakType.MEDICINE -> R.color.medicine_gradient_end
        StreakType.BREATHING -> R.color.breathing_gradient_end
    }
    val colorResourceEnd = ContextCompat.getColor(view.context, color)
    view.progressBarColorEnd = colorResourceEnd


}
