/*
 * Turns domain values into TextView content for data binding: enum labels, login error messages,
 * stage and score headings, monthly trend icons and wording, coloured status badges, text driven
 * by LiveData, text from resource ids, a highlighted substring and rounded measurements. Every
 * adapter is a stateless top-level function that the generated binding code calls with the target
 * view whenever the bound expression changes. The score adapters all branch first on
 * DiabetesScore.type and then compare currentValue with firstValue (trend) or with the min, mid,
 * max and upperMax bounds (level) to pick a string or drawable resource. The two LiveData adapters
 * instead register an observer on the view's parent activity, so the text keeps changing after the
 * binding call returns.
 */
package com.brabenex.adapter.databinding

import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.BindingAdapter
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.zallatra.android.design.widget.Stage
import com.zallatra.domain.exception.Failure
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.ALT
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.DIABETES
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.DIABETES_MEDICINE
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.EAC1
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.HOMA2B
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor.TRIGLYCERIDES
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.exception.LoginFailure
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.databinding.enums.getTextRes
import com.brabenex.base.extensions.getParentActivity
import com.brabenex.recipe.model.Measurement
import com.brabenex.view.fragment.progress.health.model.DiabetesPhase
import com.brabenex.view.fragment.progress.health.model.DiabetesScore
import kotlin.math.roundToInt

@BindingAdapter("android:text")
fun <E : Enum<E>> bindEnumText(view: TextView, enumProp: E?) {
    // The when yields a string resource id or null, and the trailing let resolves the id with the
    // view's context, so a null id sets the text to null instead of calling getString.
    view.text = when (enumProp) {
        is TodoType -> enumProp.getTextRes()
        else -> enumProp?.let { TwinLogger.w { "Missing binding for: $it" }; null }
    }?.let { view.context.getString(it) }
}



/**
 * Only GeneralLoginFailure and ServerError pass the failure's message as a format argument; every
 * other listed LoginFailure maps to a fixed string.
 */
@BindingAdapter("android:text")
fun bindLoginFailureText(view: TextView, error: Failure?) {
    val (stringRes, param) = when (error) {
        is LoginFailure.GeneralLoginFailure -> Pair(R.string.error_login, error.message)
        is LoginFailure.ServerError -> Pair(R.string.error_register, error.message)
        is LoginFailure.TooManyAttempts -> Pair(R.string.login_failed_account_locked, null)
        is LoginFailure.EmptyEmailError -> Pair(R.string.empty_email, null)
        is LoginFailure.InvalidEmailError -> Pair(R.string.email_must_be, null)
        is LoginFailure.EmptyPasswordError -> Pair(R.string.empty_password, null)
        is LoginFailure.InvalidPasswordError -> Pair(R.string.please_enter_correct_password, null)
        is LoginFailure.EmptyConfirmationPassword -> Pair(R.string.empty_confirm_password, null)
        is LoginFailure.InvalidConfirmationPassword -> Pair(R.string.password_does_not_match, null)
        is LoginFailure.InvalidSecurityCodeError -> Pair(R.string.security_code_must_be, null)
        else -> {
            // A null error means there is nothing to show, so only an unmapped non-null Failure is
            // logged; both cases give a null resource that clears the view.
            error?.let { TwinLogger.w { "Missing binding" } }
            Pair(null, null)
        }
    }

    // A null resource clears the TextView, and a null or empty message uses the one-argument
    // getString, so the format overload is used only when there is text to insert.
    view.text = if (stringRes == null) {
        null
    } else if (param.isNullOrEmpty()) {
        view.resources.getString(stringRes)
    } else {
        view.resources.getString(stringRes, param)
    }
}

/**
 * The stage name is lowercased before it is compared with DiabetesPhase.phaseName, and a null
 * stage or any name that matches neither phase falls back to R.string.normalizing.
 */
@BindingAdapter("stageTitle")
fun bindStageTitleText(view: TextView, stage: Stage?) {
    TwinLogger.v { "bind adapter stage: ${stage?.name}" }
    val resource = when (stage?.name?.toLowerCase()) {
        DiabetesPhase.HEALING.phaseName -> R.string.healing
        DiabetesPhase.SUSTAINING.phaseName -> R.string.sustaining
        else -> R.string.normalizing
    }
    view.text = view.resources?.getString(resource)
}

/**
 * Uses the same phase lookup as bindStageTitleText, so a phase added to one adapter also needs a
 * branch here; unmatched or null stages get in_this_phase_im_focused.
 */
@BindingAdapter("stageDescription")
fun bindStageDescText(view: TextView, stage: Stage?) {
    val resource = when (stage?.name?.toLowerCase()) {
        DiabetesPhase.HEALING.phaseName -> R.string.now_that_your_blood_sugar
        DiabetesPhase.SUSTAINING.phaseName -> R.string.great_work_youve_made
        else -> R.string.in_this_phase_im_focused
    }
    view.text = view.resources?.getString(resource)
}

/**
 * The chosen string is parsed with Html.fromHtml before display. DIABETES and DIABETES_MEDICINE
 * share one title, and a null score or any type without a branch, ALT included, gets what_is_alt.
 */
@BindingAdapter("scoreTitle")
fun bindScoreTitleText(view: TextView, score: DiabetesScore?) {
    TwinLogger.e { "score title text: ${score?.type?.predictorName}" }
    view.text =
            Html.fromHtml(view.context.getString(
                    when (score?.type) {
                        DiabetesPredictor.DIABETES, DiabetesPredictor.DIABETES_MEDICINE -> R.string.how_does_twin_help_reduce
                        DiabetesPredictor.EAC1 -> R.string.what_is_ea1c
                        DiabetesPredictor.TRIGLYCERIDES -> R.string.what_is_triglycerides
                        DiabetesPredictor.HOMA2B -> R.string.what_is_homa
                        else -> R.string.what_is_alt
                    }))
}

/**
 * Uses the same type mapping as bindScoreTitleText, giving each title its body text; null or
 * unlisted types, ALT included, get high_levels_of_alt.
 */
@BindingAdapter("scoreDescription")
fun bindScoreDescriptionText(view: TextView, score: DiabetesScore?) {
    view.text =
            Html.fromHtml(view.context.getString(
                    when (score?.type) {
                        DiabetesPredictor.DIABETES, DiabetesPredictor.DIABETES_MEDICINE -> R.string.while_medicines_are
                        DiabetesPredictor.EAC1 -> R.string.why_it_matters
                        DiabetesPredictor.TRIGLYCERIDES -> R.string.those_with_higher
                        DiabetesPredictor.HOMA2B -> R.string.the_main_role
                        else -> R.string.high_levels_of_alt
                    }))
}

/**
 * Sets the icon drawn above the text to show the month-over-month trend by comparing currentValue
 * with firstValue. Branches are tested in order, so the first true condition picks the drawable.
 */
@BindingAdapter("scoreMonthlyIcon")
fun bindDiabetesScoreMonthlyIcon(view: TextView, score: DiabetesScore?) {
    val id = when (score?.type) {
        // For eA1c and triglycerides a lower current value gives the green arrow, a higher one the
        // red arrow and an equal one the yellow circle, e.g. firstValue 7.0 and currentValue 6.5
        // give the green arrow.
        EAC1,
        TRIGLYCERIDES -> {
            score.run {
                when {
                    currentValue == firstValue -> R.drawable.ic_yellow_same_circle
                    currentValue < firstValue -> R.drawable.ic_green_change_arrow
                    currentValue > firstValue -> R.drawable.ic_red_change_arrow
                    else -> R.drawable.ic_green_circle_checkmark
                }
            }
        }
        // An unchanged HOMA2B value gets the checkmark only when it is at or above max, otherwise
        // yellow; a lower value gives the green arrow and a higher one the red arrow. Example: max
        // 100, firstValue 80, currentValue 80 gives yellow.
        HOMA2B -> {
            score.run {
                when {
                    currentValue == firstValue && currentValue >= max -> R.drawable.ic_green_circle_checkmark
                    currentValue == firstValue && currentValue < max -> R.drawable.ic_yellow_same_circle
                    currentValue <= firstValue -> R.drawable.ic_green_change_arrow
                    currentValue > firstValue -> R.drawable.ic_red_change_arrow
                    else -> R.drawable.ic_green_circle_checkmark
                }
            }
        }
        // Both diabetes types show the green arrow whatever their values.
        DIABETES, DIABETES_MEDICINE -> R.drawable.ic_green_change_arrow
        // ALT: an unchanged value from mid up to but not including max gets the checkmark; an
        // unchanged value below mid, or any value above max, gets yellow. Example: min 10, mid 20,
        // max 40, firstValue 30, currentValue 25 skips the first two branches and takes the green
        // arrow because 25 < 30 and 25 > 10.
        ALT -> {
            score.run {
                when {
                    currentValue == firstValue && currentValue >= mid && currentValue < max -> R.drawable.ic_green_circle_checkmark
                    (currentValue == firstValue && currentValue < mid) || currentValue > max -> R.drawable.ic_yellow_same_circle
                    currentValue < firstValue && currentValue > min -> R.drawable.ic_green_change_arrow
                    // Kotlin binds && tighter than ||, so this reads currentValue < mid ||
                    // (currentValue > firstValue && currentValue > max). Example: mid 20,
                    // firstValue 12, currentValue 18 fails the line above and lands here as the
                    // red arrow.
                    currentValue < mid || currentValue > firstValue && currentValue > max -> R.drawable.ic_red_change_arrow
                    currentValue > firstValue && currentValue < max -> R.drawable.ic_green_change_arrow
                    else -> R.drawable.ic_green_circle_checkmark
                }
            }
        }
        else -> R.drawable.ic_green_change_arrow
    }
    // A resource id of 0 leaves the start, end and bottom slots empty, so only the top drawable is
    // set.
    view.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
}

/**
 * Picks the trend wording from the same comparisons. For eA1c and triglycerides a lower value
 * reads as improved, while HOMA2B reads a higher value as improved. DIABETES_MEDICINE always reads
 * improved, and DIABETES has no branch of its own, so it takes the default, which is also
 * improved.
 */
@BindingAdapter("scoreMonthlyText")
fun bindDiabetesScoreMontlyText(view: TextView, score: DiabetesScore?) {
    val id = when (score?.type) {
        EAC1 -> {
            score.run {
                when {
                    currentValue == firstValue -> R.string.same_as_last_month
                    currentValue < firstValue -> R.string.improved_since_last_month
                    currentValue > firstValue -> R.string.decreased_since_last_month
                    else -> R.string.same_as_last_month
                }
            }
        }
        TRIGLYCERIDES -> {
            score.run {
                when {
                    currentValue == firstValue -> R.string.same_as_last_month
                    currentValue < firstValue -> R.string.improved_since_last_month
                    currentValue > firstValue -> R.string.decreased_since_last_month
                    else -> R.string.same_as_last_month
                }
            }
        }
        HOMA2B -> {
            score.run {
                when {
                    currentValue == firstValue -> R.string.same_as_last_month
                    currentValue < firstValue -> R.string.decreased_since_last_month
                    currentValue > firstValue -> R.string.improved_since_last_month
                    else -> R.string.improved_since_last_month
                }
            }
        }
        DIABETES_MEDICINE -> R.string.improved_since_last_month
        // Unlike the icon adapter, ALT treats every unchanged value as same_as_last_month whatever
        // its bounds. The next branches follow the same order and && precedence as the icon
        // adapter's ALT case.
        ALT -> {
            score.run {
                when {
                    currentValue == firstValue -> R.string.same_as_last_month
                    currentValue < firstValue && currentValue > min -> R.string.improved_since_last_month
                    currentValue < mid || currentValue > firstValue && currentValue > max -> R.string.decreased_since_last_month
                    currentValue > firstValue && currentValue < max -> R.string.improved_since_last_month
                    else -> R.string.same_as_last_month
                }
            }
        }
        else -> R.string.improved_since_last_month
    }
    view.text = view.resources.getString(id)
}

/**
 * Sets a coloured rounded background from the absolute level, not the trend, again with the first
 * true branch winning.
 */
@BindingAdapter("scoreStatusBackground")
fun bindDiabetesScoreStatus(view: TextView, score: DiabetesScore?) {
    val id = when (score?.type) {
        // eA1c is red at or above max, yellow strictly between mid and max, and green for
        // everything else. Example: mid 10, max 20 gives yellow at 15 and green at 10.
        EAC1 -> {
            score.run {
                when {
                    currentValue >= max -> R.drawable.button_rounded_red
                    currentValue < max && currentValue > mid -> R.drawable.button_rounded_yellow
                    currentValue < mid -> R.drawable.button_rounded_green
                    currentValue == mid -> R.drawable.button_rounded_green
                    currentValue > mid -> R.drawable.button_rounded_green
                    else -> R.drawable.button_rounded_green
                }
            }
        }
        // Triglycerides are red at or above upperMax, yellow from max up to upperMax and green
        // below max. Example: max 20, upperMax 30 gives yellow at 25.
        TRIGLYCERIDES -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.drawable.button_rounded_red
                    currentValue >= max && currentValue < upperMax -> R.drawable.button_rounded_yellow
                    currentValue > mid && currentValue < max -> R.drawable.button_rounded_green
                    currentValue > mid && currentValue < max -> R.drawable.button_rounded_green
                    currentValue > mid && currentValue < max -> R.drawable.button_rounded_green
                    currentValue < mid -> R.drawable.button_rounded_green
                    currentValue == mid -> R.drawable.button_rounded_green
                    currentValue < max -> R.drawable.button_rounded_green
                    currentValue == max -> R.drawable.button_rounded_green
                    else -> R.drawable.button_rounded_green
                }
            }
        }
        // HOMA2B runs the other way, so higher is better: green from max upward, yellow from mid
        // up to max and red below mid.
        HOMA2B -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.drawable.button_rounded_green
                    currentValue >= max && currentValue < upperMax -> R.drawable.button_rounded_green
                    currentValue >= mid && currentValue < max -> R.drawable.button_rounded_yellow
                    currentValue < mid -> R.drawable.button_rounded_red
                    else -> R.drawable.button_rounded_green
                }
            }
        }
        // DIABETES_MEDICINE is always green, and DIABETES or a null score falls to the default
        // green.
        DIABETES_MEDICINE -> R.drawable.button_rounded_green
        // With min < mid < max < upperMax, ALT is red at or above upperMax, yellow from max up to
        // upperMax, green above min and below max, and red at or below min. Example: min 5, mid
        // 10, max 40, currentValue 5 passes no green branch and is red.
        ALT -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.drawable.button_rounded_red
                    currentValue >= max && currentValue < upperMax -> R.drawable.button_rounded_yellow
                    currentValue >= mid && currentValue < max -> R.drawable.button_rounded_green
                    currentValue < mid && currentValue > min -> R.drawable.button_rounded_green
                    currentValue < mid -> R.drawable.button_rounded_red
                    currentValue == mid -> R.drawable.button_rounded_red
                    currentValue > mid -> R.drawable.button_rounded_red
                    else -> R.drawable.button_rounded_red
                }
            }
        }
        else -> R.drawable.button_rounded_green
    }

    // The drawable is resolved with a null theme, so theme attributes inside it are not applied
    // from any theme.
    view.background = ResourcesCompat.getDrawable(view.resources, id, null)
}

/**
 * Gives the badge's label with the same thresholds as bindDiabetesScoreStatus, in words from poor
 * to optimal. Triglycerides at or below mid and ALT between min and mid read optimal even though
 * their backgrounds are plain green.
 */
@BindingAdapter("scoreStatusText")
fun bindDiabetesScoreStatusText(view: TextView, score: DiabetesScore?) {
    val id = when (score?.type) {
        EAC1 -> {
            score.run {
                when {
                    currentValue >= max -> R.string.poor
                    currentValue < max && currentValue > mid -> R.string.fair
                    currentValue < mid -> R.string.good
                    currentValue == mid -> R.string.good
                    currentValue > mid -> R.string.good
                    else -> R.string.good
                }
            }
        }
        TRIGLYCERIDES -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.string.poor
                    currentValue >= max && currentValue < upperMax -> R.string.fair
                    currentValue > mid && currentValue < max -> R.string.good
                    currentValue > mid && currentValue < max -> R.string.good
                    currentValue > mid && currentValue < max -> R.string.good
                    currentValue <= mid -> R.string.optimal
                    else -> R.string.good
                }
            }
        }
        HOMA2B -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.string.optimal
                    currentValue >= max && currentValue < upperMax -> R.string.good
                    currentValue >= mid && currentValue < max -> R.string.fair
                    currentValue < mid -> R.string.poor
                    else -> R.string.good
                }
            }
        }
        DIABETES_MEDICINE -> R.string.good
        ALT -> {
            score.run {
                when {
                    currentValue >= upperMax -> R.string.poor
                    currentValue >= max && currentValue < upperMax -> R.string.fair
                    currentValue >= mid && currentValue < max -> R.string.good
                    currentValue < mid && currentValue > min -> R.string.optimal
                    currentValue < mid -> R.string.poor
                    currentValue == mid -> R.string.poor
                    currentValue > mid -> R.string.poor
                    else -> R.string.poor
                }
            }
        }
        else -> R.string.good
    }

    view.text = view.resources.getString(id)

}

/**
 * Observes the LiveData with the parent activity as lifecycle owner, so updates stop when that
 * owner is destroyed. Each binding call registers a new observer, and when there is no activity or
 * no LiveData the text is left unchanged.
 */
@BindingAdapter("mutableText")
fun setMutableText(view: TextView, text: MutableLiveData<Int>?) {
    val currentLifecycleOwner = getParentActivity(view)
    if (currentLifecycleOwner != null && text != null) {
        // The Int is shown as its decimal string, not looked up as a resource.
        text.observe(currentLifecycleOwner, Observer { value ->
            view.text = value.toString()
        })
    }
}

/**
 * Follows the same observer pattern as setMutableText, but the Int is treated as a string resource
 * id and is read from text.value inside the observer rather than from the value it is passed.
 */
@BindingAdapter("android:resourcetext")
fun settextResourceText(view: TextView, text: MutableLiveData<Int>?) {
    val currentLifecycleOwner = getParentActivity(view)
    if (currentLifecycleOwner != null && text != null) {
        text.observe(currentLifecycleOwner, Observer {
            view.text = view.context.getString(text.value!!)
        })
    }
}

/**
 * Context.getText keeps any styling stored in the string resource, which getString would drop.
 */
@BindingAdapter("android:text")
fun setStringResource(textView: TextView, id: Int) {
    textView.text = textView.context.getText(id)
}

@BindingAdapter("android:text")
fun setStringResource(textView: TextView, id: Float) {
    // The Float is truncated toward zero before lookup, e.g. 2.9f becomes id 2.
    textView.text = textView.context.getText(id.toInt())
}

// Colours the last case-insensitive occurrence of emphasis inside mainText
@BindingAdapter(value = ["mainText", "emphasis"])
fun format(textView: TextView, mainText: String?, emphasis: String?) {
    val str = SpannableString(mainText.orEmpty())
    // Both the contains check and lastIndexOf ignore case, so the span covers the last occurrence.
    // Example: mainText "Go green, GREEN!" and emphasis "green" give index 10, and the span 10 to
    // 15 colours "GREEN".
    if (mainText != null && mainText.isNotEmpty() && emphasis != null && emphasis.isNotEmpty() && mainText.contains(emphasis, true)) {
        val firstIndex = mainText.toLowerCase().lastIndexOf(emphasis.toLowerCase())
        val lastIndex = firstIndex + emphasis.length
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the colour from spreading to text inserted at either edge
        // of the range.
        str.setSpan(ForegroundColorSpan(ContextCompat.getColor(textView.context, R.color.twins_green)), firstIndex, lastIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.text = str
    } else {
        // Without a match the plain string is set, so a null mainText clears the view.
        textView.text = mainText
    }
}

/**
 * Shows amount rounded to the nearest whole number and then type, e.g. 2.4 with "cups" gives "2
 * cups"; if the measure, its amount or its type is null, the text is left as it was.
 */
@BindingAdapter(value = ["android:measure"])
fun setMeasurement(textView: TextView, measure: Measurement?) {
    if (measure != null && measure.amount != null && measure.type != null) {
        textView.text = "${measure.amount!!.roundToInt()} ${measure.type}"
    }
}
