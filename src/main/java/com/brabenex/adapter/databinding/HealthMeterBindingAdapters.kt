/*
 * Configures a HealthMeter from a DiabetesScore through three binding adapters, each choosing by
 * score.type between an HOMA2B layout, an ALT layout and a default for every other type. The
 * section weights, indicator values and section colours describe the same sections, so changing
 * how many sections a type uses means changing that type's branch in all three adapters. ALT alone
 * uses four meter sections, three indicator spacers and three indicator values. The other branches
 * stop at three sections, two spacers and two indicator values.
 */
package com.brabenex.adapter.databinding

import androidx.databinding.BindingAdapter

import com.zallatra.android.design.widget.HealthMeter
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.brabenex.R
import com.brabenex.view.fragment.progress.health.model.DiabetesScore

@BindingAdapter("sectionWeights")
fun HealthMeter.bindSectionWeight(score: DiabetesScore){
    // Only the ALT branch sets indicatorSpacerThree and meterSectionFour; the other branches leave
    // those two parts as they are. The weights are not normalised: HOMA2B totals 143, ALT 146 and
    // the default 142.
    when(score.type) {
        DiabetesPredictor.HOMA2B -> {
            this.setSectionWeight(this.meterSectionOne, 25f)
            this.setSectionWeight(this.indicatorSpacerOne, 22f)
            this.setSectionWeight(this.meterSectionTwo, 35f)
            this.setSectionWeight(this.indicatorSpacerTwo, 27f)
            this.setSectionWeight(this.meterSectionThree, 34f)
        }
        DiabetesPredictor.ALT->{
            this.setSectionWeight(this.meterSectionOne, 8f)
            this.setSectionWeight(this.indicatorSpacerOne, 5f)
            this.setSectionWeight(this.meterSectionTwo, 21f)
            this.setSectionWeight(this.indicatorSpacerTwo, 15f)
            this.setSectionWeight(this.meterSectionThree, 46f)
            this.setSectionWeight(this.indicatorSpacerThree, 31f)
            this.setSectionWeight(this.meterSectionFour, 20f)
        }
        else -> {
            this.setSectionWeight(this.meterSectionOne, 23f)
            this.setSectionWeight(this.indicatorSpacerOne, 20f)
            this.setSectionWeight(this.meterSectionTwo, 33f)
            this.setSectionWeight(this.indicatorSpacerTwo, 26f)
            this.setSectionWeight(this.meterSectionThree, 40f)
        }
    }
}

@BindingAdapter("indicatorValues")
fun HealthMeter.bindIndicatorValue(score: DiabetesScore){
    // The score's mid and max become the first and second indicators for every type; ALT adds
    // upperMax as a third. All values are converted to Float before being passed on.
    when(score.type) {
        DiabetesPredictor.HOMA2B -> {
            this.setIndicatorValueOne(score.mid.toFloat())
            this.setIndicatorValueTwo(score.max.toFloat())
        }
        DiabetesPredictor.ALT->{
            this.setIndicatorValueOne(score.mid.toFloat())
            this.setIndicatorValueTwo(score.max.toFloat())
            this.setIndicatorValueThree(score.upperMax.toFloat())
        }
        else -> {
            this.setIndicatorValueOne(score.mid.toFloat())
            this.setIndicatorValueTwo(score.max.toFloat())
        }
    }
}


@BindingAdapter("sectionColors")
fun HealthMeter.bindSectionColor(score: DiabetesScore){
    // Each section gets a colour and a matching triangle drawable. HOMA2B runs red, yellow, green,
    // while the default runs the reverse (green, yellow, red). ALT runs red, green, yellow, red,
    // so both of its outer sections are red.
    when(score.type) {
        DiabetesPredictor.HOMA2B -> {
            this.setSectionOneColor(R.color.poor_red, R.drawable.ic_red_down_triangle)
            this.setSectionTwoColor(R.color.neutral_yellow, R.drawable.ic_yellow_down_triangle)
            this.setSectionThreeColor(R.color.positive_green, R.drawable.ic_green_down_triangle)
        }
        DiabetesPredictor.ALT->{
            this.setSectionOneColor(R.color.poor_red, R.drawable.ic_red_down_triangle)
            this.setSectionTwoColor(R.color.positive_green, R.drawable.ic_green_down_triangle)
            this.setSectionThreeColor(R.color.neutral_yellow, R.drawable.ic_yellow_down_triangle)
            this.setSectionFourColor(R.color.poor_red, R.drawable.ic_red_down_triangle)
        }
        else -> {
            this.setSectionOneColor(R.color.positive_green, R.drawable.ic_green_down_triangle)
            this.setSectionTwoColor(R.color.neutral_yellow, R.drawable.ic_yellow_down_triangle)
            this.setSectionThreeColor(R.color.poor_red, R.drawable.ic_red_down_triangle)
        }
    }
}
