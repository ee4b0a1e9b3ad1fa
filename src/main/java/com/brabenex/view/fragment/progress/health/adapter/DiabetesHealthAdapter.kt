/*
 * Builds a RecyclerView list from the view model's medicineList LiveData: a phase-gauge header,
 * one gauge card for each of four lab predictors, and an optional medicine-progress card. Each
 * emission writes entries into an insertion-ordered map keyed by DiabetesScore, whose value says
 * which row kind to draw. Map order is list order, so the header, put first, sits at position 0.
 * The map is then diffed against a copy kept from the previous emission, and the changes are
 * dispatched to this adapter. Binding looks up the key or value at a position, inflates one of
 * three layouts by kind, and sets the score or the view model as a data-binding variable.
 */
package com.brabenex.view.fragment.progress.health.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.android.design.widget.Stage
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.adapter.viewholder.DefaultHolder
import com.brabenex.databinding.DiabetesHealthGaugeItemBinding
import com.brabenex.databinding.DiabetesMedicineItemBinding
import com.brabenex.databinding.DiabetesScoreItemBinding
import com.brabenex.view.fragment.progress.health.DiabetesHealthViewModel
import com.brabenex.view.fragment.progress.health.model.DiabetesPhase
import com.brabenex.view.fragment.progress.health.model.DiabetesScore

/**
 * Adapter for displaying diabetes lab values and medicine progress
 */
class DiabetesHealthAdapter(
    lifecycleOwner: LifecycleOwner,
    private val viewModel: DiabetesHealthViewModel
) : RecyclerView.Adapter<DefaultHolder<*>>() {

    /**
     * The TYPE_ values are what getItemViewType returns and what onCreateViewHolder and
     * onBindViewHolder switch on, so each must match a branch in all three.
     */
    companion object {
        private const val HEADER_OFFSET = 1
        private const val TYPE_HEADER = 0
        private const val TYPE_SCORE = 1
        private const val TYPE_MEDICINE = 2
    }

    /**
     * mutableMapOf gives a LinkedHashMap, so iteration follows insertion order, and every position
     * lookup below relies on it. Each emission only adds or replaces entries. A predictor missing
     * from a later emission keeps its earlier entry, and getItemCount goes on counting it.
     */
    private val diabetesMedicineMap: MutableMap<DiabetesScore, RecyclerItem> = mutableMapOf()
    /**
     * Starts empty, so the first diff reports every entry as an insertion; afterwards it holds the
     * previous emission's state.
     */
    private var oldList: Map<DiabetesScore, RecyclerItem> = mutableMapOf()

    init {
        // LiveData calls this on the main thread for each emission, and only while lifecycleOwner
        // is at least started. Both the map writes and the diff dispatch happen there.
        viewModel.medicineList.observe(lifecycleOwner,
            { medicines ->
                // Push a header to the list
                diabetesMedicineMap[DiabetesScore(DiabetesPredictor.ALT, 0.0, 0.0, 0.0, 0.0, "", 0.0, "", 0.0, 2f, 99)] = RecyclerItem.Header

                // Start with regular lab values
                medicines.map { (key, list) ->

                    val first by lazy { list[0] }
                    // Both lookups are lazy, so list[0] and last() run only in the four branches
                    // that read them. Keys that fall to else never touch their list, and an empty
                    // list for them cannot throw. In a handled branch, an empty list throws on
                    // first access.
                    val last by lazy { list.last() }
                    // Each branch fixes that predictor's bound fields and takes firstDate and
                    // firstValue from the first list entry, and currentDate, currentValue, score
                    // and stage from the last one. A null value becomes 0.0 and a null score
                    // becomes 0f.
                    when (key) {
                        DiabetesPredictor.ALT -> {
                            val alt = DiabetesScore(
                                type = DiabetesPredictor.ALT,
                                min = 0.0,
                                max = 10.0,
                                mid = 50.0,
                                upperMax = 147.0,
                                firstDate = first.date,
                                firstValue = first.value ?: 0.0,
                                currentDate = last.date,
                                currentValue = last.value ?: 0.0,
                                score = last.score ?: 0f,
                                stage = last.stageNumber
                            )
                            // Putting a key equal to an existing one replaces its value and keeps
                            // its position. A key that is not equal to any existing one, for
                            // example by DiabetesScore's own equality, is appended at the end of
                            // the map.
                            diabetesMedicineMap[alt] = RecyclerItem.Score
                        }
                        DiabetesPredictor.EAC1 -> {
                            // The meter later falls into its else branch, so this card's max bound
                            // is upperMax + mid = 10.0 + 7.0 = 17.
                            val eac = DiabetesScore(
                                type = DiabetesPredictor.EAC1,
                                min = 0.0,
                                max = 6.5,
                                mid = 7.0,
                                upperMax = 10.0,
                                firstDate = first.date,
                                firstValue = first.value ?: 0.0,
                                currentDate = last.date,
                                currentValue = last.value ?: 0.0,
                                score = last.score ?: 0f,
                                stage = last.stageNumber
                            )
                            diabetesMedicineMap[eac] = RecyclerItem.Score
                        }
                        DiabetesPredictor.TRIGLYCERIDES -> {
                            // Meter max bound for this card becomes 3.9 + 3.9 = 7.8 through the
                            // else branch in onBindViewHolder.
                            val triglycerides = DiabetesScore(
                                type = DiabetesPredictor.TRIGLYCERIDES,
                                min = 0.0,
                                max = 2.9,
                                mid = 3.9,
                                upperMax = 3.9,
                                firstDate = first.date,
                                firstValue = first.value ?: 0.0,
                                currentDate = last.date,
                                currentValue = last.value ?: 0.0,
                                score = last.score ?: 0f,
                                stage = last.stageNumber
                            )
                            diabetesMedicineMap[triglycerides] = RecyclerItem.Score
                        }
                        DiabetesPredictor.HOMA2B -> {
                            // The meter bound for HOMA2B is set to a fixed 70 at bind time, so mid
                            // and upperMax here do not feed it.
                            val homa2b = DiabetesScore(
                                type = DiabetesPredictor.HOMA2B,
                                min = 0.0,
                                max = 34.4,
                                mid = 54.2,
                                upperMax = 120.0,
                                firstDate = first.date,
                                firstValue = first.value ?: 0.0,
                                currentDate = last.date,
                                currentValue = last.value ?: 0.0,
                                score = last.score ?: 0f,
                                stage = last.stageNumber
                            )
                            diabetesMedicineMap[homa2b] = RecyclerItem.Score
                        }
                        else -> {
                            // Do nothing
                        }
                    }
                }

                // Push the medicine to the end of list
                if (medicines.containsKey(DiabetesPredictor.DIABETES_MEDICINE)) {
                    // The containsKey check means the lookup returns a list here. If that list
                    // were empty, last() would throw NoSuchElementException.
                    val last = medicines[DiabetesPredictor.DIABETES_MEDICINE]!!.last()

                    // A stage number of 0 is replaced by 9
                    val diabetes = DiabetesScore(
                        type = DiabetesPredictor.DIABETES_MEDICINE,
                        min = 0.0,
                        max = 0.0,
                        mid = 0.0,
                        upperMax = 0.0,
                        firstDate = last.date,
                        firstValue = last.value ?: 0.0,
                        currentDate = last.date,
                        currentValue = last.value ?: 0.0,
                        score = last.score ?: 0f,
                        stage = if (last.stageNumber == 0) 9 else last.stageNumber
                    )
                    // Put after the lab scores of this emission, so on the first emission it ends
                    // up last. Both first and current fields come from the same last entry, so
                    // they are equal.
                    diabetesMedicineMap[diabetes] = RecyclerItem.Medicine
                }

                // Must run before oldList is reassigned, since the callback compares the previous
                // snapshot with the map as filled above. dispatchUpdatesTo issues the insert,
                // remove, move and change notifications to this adapter.
                DiffUtil.calculateDiff(DiabetesHealthCallback(oldList, diabetesMedicineMap))
                    .dispatchUpdatesTo(this@DiabetesHealthAdapter)

                // Keep a snapshot so the next update is diffed against this state
                oldList = diabetesMedicineMap.toMap()
            })
    }

    /**
     * Position 0 gets a fixed id. Other ids come from the predictor type's hash rather than the
     * whole score, so a card keeps its id when its values change.
     */
    override fun getItemId(position: Int): Long {
        return when (position) {
            0 -> Long.MAX_VALUE
            else -> diabetesMedicineMap.keys.toMutableList()[position - HEADER_OFFSET].type.hashCode().toLong()
        }
    }

    /**
     * Any view type other than header or score, including TYPE_MEDICINE, inflates the medicine
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DefaultHolder<*> {

        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            TYPE_HEADER -> DefaultHolder(DiabetesHealthGaugeItemBinding.inflate(inflater, parent, false))
            TYPE_SCORE -> DefaultHolder(DiabetesScoreItemBinding.inflate(inflater, parent, false))
            else -> {
                DefaultHolder(DiabetesMedicineItemBinding.inflate(inflater, parent, false))
            }
        }
    }

    /**
     * Counts the header entry too. Before the first emission the map is empty and the list shows
     * nothing.
     */
    override fun getItemCount(): Int {
        return diabetesMedicineMap.values.size
    }

    /**
     * The value at the position decides the row kind. The when has no else, so a new RecyclerItem
     * case needs a branch here before this compiles.
     */
    override fun getItemViewType(position: Int): Int {
        return when (diabetesMedicineMap.values.toMutableList()[position]) {
            RecyclerItem.Header -> TYPE_HEADER
            RecyclerItem.Score -> TYPE_SCORE
            RecyclerItem.Medicine -> TYPE_MEDICINE
        }
    }

    /**
     * Each branch must assign boundVariable or throw, because it is a val read after the when.
     * Score and medicine keys are fetched at the raw position, which also indexes the header entry
     * at 0.
     */
    override fun onBindViewHolder(holder: DefaultHolder<*>, position: Int) {
        // Object bound to the layout variable with generated id 4
        val boundVariable: Any

        when (holder.itemViewType) {
            TYPE_HEADER -> {
                // Three fixed stages, each pairing a phase name with a number. Their order is what
                // the current-stage index below selects from.
                val scores = listOf(
                    Stage(DiabetesPhase.NORMALIZING.phaseName, 6),
                    Stage(DiabetesPhase.HEALING.phaseName, 5),
                    Stage(DiabetesPhase.SUSTAINING.phaseName, 1)
                )

                // The stage bound to the layout is scores[0] when current is 0 or 1, scores[1] for
                // 2 and scores[2] for 3. A value above 3 would index past the three stages.
                val current = viewModel.currentStage
                (holder.binding as DiabetesHealthGaugeItemBinding).phaseGauge.setStage(scores, current, 1)

                (holder.binding as DiabetesHealthGaugeItemBinding).stage = scores[if (current == 0) current else current - 1]

                (holder.binding as DiabetesHealthGaugeItemBinding).diabetesJourneyInfo.setOnClickListener {
                    // Logs the tap, then lets the view model handle it.
                    TwinLogger.d { "journey info clicked" }
                    viewModel.onInfoClicked()
                }
                // The header layout receives the view model, not a score.
                boundVariable = viewModel
            }
            TYPE_SCORE -> {
                val score = diabetesMedicineMap.keys.toMutableList()[position]
                boundVariable = score
                (holder.binding as DiabetesScoreItemBinding).score = score

                // Toggles the details panel. Collapsing shows learn_more with the down arrow
                // placed below the text; expanding shows show_less with the up arrow above it. The
                // drawable arguments are left, top, right, bottom. After wiring it, the bind
                // resets the panel to collapsed, because a recycled holder could still show a
                // panel expanded for another item.
                val collapsed = { binding: DiabetesScoreItemBinding ->
                    if (binding.moreInfo.isVisible) {
                        binding.moreInfo.visibility = View.GONE
                        binding.learnMoreShowLess.text = (holder.binding as DiabetesScoreItemBinding).root.resources.getText(R.string.learn_more)
                        binding.learnMoreShowLess.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, R.drawable.ic_expand_arrow_down
                        )
                    } else {
                        binding.moreInfo.visibility = View.VISIBLE
                        binding.learnMoreShowLess.text = (holder.binding as DiabetesScoreItemBinding).root.resources.getText(R.string.show_less)
                        binding.learnMoreShowLess.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_expand_arrow_up, 0, 0
                        )
                    }
                }

                (holder.binding as DiabetesScoreItemBinding).learnMoreShowLess.setOnClickListener {
                    collapsed(holder.binding as DiabetesScoreItemBinding)
                }

                (holder.binding as DiabetesScoreItemBinding).moreInfo.isVisible = false
                (holder.binding as DiabetesScoreItemBinding).learnMoreShowLess.text = (holder.binding as DiabetesScoreItemBinding).root.resources.getText(R.string.learn_more)
                (holder.binding as DiabetesScoreItemBinding).learnMoreShowLess.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, 0, R.drawable.ic_expand_arrow_down
                )

                (holder.binding as DiabetesScoreItemBinding).healthMeter.apply {
                    // Both values are converted from Double to Float for the meter.
                    setFirstValue(score.firstValue.toFloat())
                    setCurrentValue(score.currentValue.toFloat())

                    // ALT uses a fixed bound of 195 and HOMA2B one of 70. Other types use upperMax
                    // + mid, giving 17 for EAC1 and 7.8 for triglycerides.
                    when (score.type) {
                        DiabetesPredictor.ALT -> {
                            setMaxBound(195f)
                            // Only ALT shows the fourth section and its third spacer and
                            // indicator. Every branch sets all four views, because a recycled
                            // holder keeps whatever the previous card set.
                            meterSectionFour.isVisible = true
                            meterSpacerThree.isVisible = true
                            indicatorSpacerThree.isVisible = true
                            indicatorValueThree.isVisible = true
                        }
                        DiabetesPredictor.HOMA2B -> {
                            setMaxBound(70f)
                            meterSectionFour.isVisible = false
                            meterSpacerThree.isVisible = false
                            indicatorSpacerThree.isVisible = false
                            indicatorValueThree.isVisible = false
                        }
                        else -> {
                            setMaxBound((score.upperMax + score.mid).toFloat())
                            meterSectionFour.isVisible = false
                            meterSpacerThree.isVisible = false
                            indicatorSpacerThree.isVisible = false
                            indicatorValueThree.isVisible = false
                        }
                    }
                }
            }
            TYPE_MEDICINE -> {
                // Medicine rows are also looked up in the key list at the raw position.
                val score = diabetesMedicineMap.keys.toMutableList()[position]
                (holder.binding as DiabetesMedicineItemBinding).score = score

                // Same expand and collapse toggle as the score card, applied to the medicine
                // layout.
                val collapsed = { binding: DiabetesMedicineItemBinding ->
                    if (binding.moreInfo.isVisible) {
                        binding.moreInfo.visibility = View.GONE
                        binding.learnMoreShowLess.text = (holder.binding as DiabetesMedicineItemBinding).root.resources.getText(R.string.learn_more)
                        binding.learnMoreShowLess.setCompoundDrawablesWithIntrinsicBounds(
                            0, 0, 0, R.drawable.ic_expand_arrow_down
                        )
                    } else {
                        binding.moreInfo.visibility = View.VISIBLE
                        binding.learnMoreShowLess.text = (holder.binding as DiabetesMedicineItemBinding).root.resources.getText(R.string.show_less)
                        binding.learnMoreShowLess.setCompoundDrawablesWithIntrinsicBounds(
                            0, R.drawable.ic_expand_arrow_up, 0, 0
                        )
                    }
                }

                (holder.binding as DiabetesMedicineItemBinding).learnMoreShowLess.setOnClickListener {
                    collapsed(holder.binding as DiabetesMedicineItemBinding)
                }

                // The score is treated as a percentage. For example, 45f gives 0.45, so the first
                // four steps (thresholds .1 to .4) get the selected style and filled bullet, and
                // the rest stay hollow. A score of 100 or more selects every step, including the
                // last one at 1.0.
                val percent = score.score / 100.0

                (holder.binding as DiabetesMedicineItemBinding).medicationFirst.setTextAppearance(if (percent >= .1) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationFirst.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .1) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationSecond.setTextAppearance(if (percent >= .2) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationSecond.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .2) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationThird.setTextAppearance(if (percent >= .3) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationThird.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .3) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationFourth.setTextAppearance(if (percent >= .4) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationFourth.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .4) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationFifth.setTextAppearance(if (percent >= .5) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationFifth.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .5) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationSixth.setTextAppearance(if (percent >= .6) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationSixth.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .6) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationSeventh.setTextAppearance(if (percent >= .8) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationSeventh.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .8) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationEigth.setTextAppearance(if (percent >= .9) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationEigth.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= .9) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )
                (holder.binding as DiabetesMedicineItemBinding).medicationLast.setTextAppearance(if (percent >= 1.0) R.style.MedicationProgressSelected else R.style.MedicationProgress)
                (holder.binding as DiabetesMedicineItemBinding).medicationLast.setCompoundDrawablesWithIntrinsicBounds(
                    if (percent >= 1.0) R.drawable.ic_bullet_point else R.drawable.ic_bullet_point_hollow, 0, 0, 0
                )

                (holder.binding as DiabetesMedicineItemBinding).medicationFirst.setAddStrike(percent >= .1)
                (holder.binding as DiabetesMedicineItemBinding).medicationFirst.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationSecond.setAddStrike(percent >= .2)
                (holder.binding as DiabetesMedicineItemBinding).medicationSecond.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationThird.setAddStrike(percent >= .3)
                (holder.binding as DiabetesMedicineItemBinding).medicationThird.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationFourth.setAddStrike(percent >= .4)
                (holder.binding as DiabetesMedicineItemBinding).medicationFourth.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationFifth.setAddStrike(percent >= .5)
                (holder.binding as DiabetesMedicineItemBinding).medicationFifth.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationSixth.setAddStrike(percent >= .6)
                (holder.binding as DiabetesMedicineItemBinding).medicationSixth.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationSeventh.setAddStrike(percent >= .8)
                (holder.binding as DiabetesMedicineItemBinding).medicationSeventh.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationEigth.setAddStrike(percent >= .9)
                (holder.binding as DiabetesMedicineItemBinding).medicationEigth.invalidate()

                (holder.binding as DiabetesMedicineItemBinding).medicationLast.setAddStrike(percent >= 1.0)
                (holder.binding as DiabetesMedicineItemBinding).medicationLast.invalidate()
                // The medicine layout also receives the score as its bound variable.
                boundVariable = score
            }
            else -> {
                // Reached only if a holder's view type is none of the three TYPE_ constants.
                throw IllegalArgumentException("Unsupported type")
            }
        }

        // Runs after every branch, so each row's layout variable is replaced on each bind,
        // including recycled holders.
        holder.binding.setVariable(4, boundVariable)
    }
}
