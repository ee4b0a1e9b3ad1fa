/*
 * Drives a progress screen: it loads health scores for each action card, turns each into display
 * data (latest value, red or green level, relative date), loads petal colours, petal property
 * details and medicine history, and formats property values with their units. Public entry points
 * launch coroutines that collect flows from injected use cases, and pass emissions either to
 * inline lambdas or to collector classes built with this ViewModel. Results are exposed through
 * LiveData and ObservableField fields that the view observes. The formatting helpers read shared
 * state filled asynchronously: units, which is lateinit, and config, whose region decides how
 * timeline dates are parsed. Loading is timed for metrics: trackEventTime starts a timer and a
 * later trackEvent of the same type ends it.
 */
package com.brabenex.view.fragment.progress.list

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.zallatra.android.design.widget.PetalData
import com.zallatra.android.design.widget.Stage
import com.zallatra.android.platform.sensors.SensorPersistence
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.app.model.AppConfigs
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.scores.GetProgressScores
import com.zallatra.domain.scores.healthscore.GetLatestMedicine
import com.zallatra.domain.scores.healthscore.GetPetalParameters
import com.zallatra.domain.scores.healthscore.GetPetalPropertyDetails
import com.zallatra.domain.scores.healthscore.GetPetals
import com.zallatra.domain.scores.healthscore.GetUnit
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.healthscore.model.MedicineScore
import com.zallatra.domain.scores.model.ProgressDisplayData
import com.zallatra.domain.scores.model.ProgressScoreData
import com.zallatra.domain.scores.model.ProgressScores
import com.zallatra.domain.scores.model.Score
import com.zallatra.domain.scores.model.ScoreType
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.SessionStorage
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.view.fragment.progress.model.PetalNames
import com.brabenex.view.fragment.progress.model.ProgressNavigation
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * getProgressScore and metrics are internal rather than private, so other code in the same module
 * can reach them through this ViewModel.
 */
class ProgressViewModel @Inject constructor(
    internal val getProgressScore: GetProgressScores,
    private val getLatestMedicine: GetLatestMedicine,
    private val getPetals: GetPetals,
    private val getPetalParams: GetPetalParameters,
    private val getPetalPropertyDetails: GetPetalPropertyDetails,
    private val getAppConfigs: GetAppConfigs,
    private val sensorPersistence: SensorPersistence,
    internal val metrics: Metrics,
    private val userPreferences: UserPreferences,
    private val getUnit: GetUnit
) : BaseViewModelCompat() {

    var hidePetals: Boolean = false
    /**
     * Once true, loadProgressMetrics sends no further PROGRESS_LOADING events, so the timed event
     * ends at most once until something clears this flag.
     */
    var dataLoaded: Boolean = false

    val navigation = MutableLiveData<Event<ProgressNavigation>>()
    val isLoading = ObservableField<Boolean>()
    /**
     * Holds View.GONE or View.VISIBLE rather than a boolean, so a binding can use it directly as a
     * visibility.
     */
    val canShowContainer = MutableLiveData<Int>()
    val error = MutableLiveData<Int>()
    val errorMessage = MutableLiveData<String?>()
    val config = MutableLiveData<AppConfigs>()

    /**
     * Read by the navigation handlers, which fall back to 0 while no stage has been posted.
     */
    val currentStage = MutableLiveData<Int>()
    val stageNumber = MutableLiveData<Int>()
    val progressData = MutableLiveData<List<Score>>()
    val phaseName = MutableLiveData<Boolean>()
    /**
     * Rebuilt on every score emission, so it never mixes entries from two emissions.
     */
    var scoresList: ArrayList<Score> = arrayListOf()

    val metabolicProgress = MutableLiveData<Boolean>()
    val medicineHistory = MutableLiveData<MedicineScore>()
    var petalData: MutableLiveData<PetalData> = MutableLiveData()
    val petalProgress = MutableLiveData<Boolean>()
    val petalPropertiesProgress = MutableLiveData<Boolean>()
    val petalProperties = MutableLiveData<List<String>>()

    /**
     * Searched by updateColors by trimmed, case-insensitive name; changing a colour here mutates
     * the shared PetalData instance and reposts it.
     */
    val petalsList = mutableListOf<PetalData>()
    var petalsPropList = mutableMapOf<String, List<Medicine>>()
    /**
     * Must be assigned before getScoreForDiabetesMeds or getScoreWithUnits runs, otherwise reading
     * it throws UninitializedPropertyAccessException.
     */
    lateinit var units: Map<String, String?>
    /**
     * Holds a PetalNames petalName, or an empty string when the selected petal matched none; sent
     * as the "type" property of petal metrics events.
     */
    var selectedType: String = ""
    /**
     * Shared by all score cards and by sendLoadingData, so it carries both loading placeholders
     * and finished card data.
     */
    val progressDataScore = MutableLiveData<ProgressDisplayData>()

    companion object {
        const val DIABETES_MEDICINE = "DIABETES_MEDICINE"
        private const val MEDICINE = "Medicine"

        private const val MED = "med"
        private const val HEALING_PHASES = 5
        private const val NORMALIZING_PHASES = 6
        private const val SUSTAINING_PHASES = 1
        // Stages are listed in the order Normalizing, Healing, Sustaining, with 6, 5 and 1 phases,
        // for 12 phases in all.
        private val stageList = listOf(
            Stage("Normalizing", NORMALIZING_PHASES),
            Stage("Healing", HEALING_PHASES),
            Stage("Sustaining", SUSTAINING_PHASES)
        )
        // These stage indexes are 1-based and follow the order of stageList.
        private const val NORMALIZING_STAGE_INDEX = 1
        private const val HEALING_STAGE_INDEX = 2
        private const val SUSTAINING_STAGE_INDEX = 3

        private const val PETAL_COUNT = 10
        // The five type keys below are the ones getRoundedValue rounds to whole numbers; every
        // other type keeps up to two decimals.
        private const val RHR = "RHR"
        private const val BMI = "BMI"
        private const val BLOOD_GLUCOSE = "BLOOD_GLUCOSE"
        private const val SYS_BP = "SYSTOLIC_BP"
        private const val DIA_BP = "DIASTOLIC_BP"

        fun getStageList(): List<Stage> {
            return stageList
        }
    }

    init {
        // Unit collection starts when the ViewModel is constructed, independently of getData, so
        // units can arrive before any card is formatted.
        launch {
            getUnit().collect(UnitsCollector(this@ProgressViewModel))
        }
    }

    fun getData() {
        launch {
            // Collected in its own coroutine, in parallel with score loading; until it emits,
            // config.value is null.
            getAppConfigs().collect(ConfigCollector(this@ProgressViewModel))
        }
        launch {
            // Starts the timed PROGRESS_LOADING event; loadProgressMetrics sends the matching
            // event once the first fresh, non-loading card arrives.
            metrics.trackEventTime(MixPanelEventTypes.PROGRESS_LOADING)
            isLoading.set(true)
            canShowContainer.value = View.GONE
            // Reset before the score collector starts so a repeated getData call does not keep
            // scores from an earlier call. Each emission replaces them with six scores in a fixed order:
            // CGM, ketones, weight, blood pressure, steps, resting heart rate.
            scoresList = arrayListOf()
            // load Health Level Score
            launch {
                // Emissions that are not Outcome.Success are skipped, so progressData keeps its
                // last good list when a request fails.
                getProgressScore(ProgressScoreData(ScoreType.CBG, "DAILY", 11)).collect { outcome ->
                    val progressScores = (outcome as? Outcome.Success)?.value ?: return@collect
                    scoresList = arrayListOf()
                    scoresList.addAll(
                        listOf(
                            progressScores.cgmScore,
                            progressScores.ketonesScore,
                            progressScores.weightScore,
                            progressScores.bloodPressureScore,
                            progressScores.stepsScore,
                            progressScores.restingHeartRateScore
                        )
                    )
                    progressData.value = scoresList
                }
            }

            if (isActionCardAvailable("GLUCOSE_KETONE") || isActionCardAvailable("KETONE")) {
                // load BG||KETONE score
                launch {
                    // When both action cards exist, GLUCOSE_KETONE wins and only the CBG card is
                    // loaded, never KETONES as well.
                    // Every card collects its own getProgressScore flow and writes to the same
                    // progressDataScore. LiveData keeps only the latest value, so observers must
                    // route each value by scoreType.
                    if (isActionCardAvailable("GLUCOSE_KETONE")) loadCbgData() else loadKetonesData()
                }
            }
            if (isActionCardAvailable("WEIGHT")) {
                // load Weight score
                launch {
                    loadWeightData()
                }
            }
            if (isActionCardAvailable("BLOOD_PRESSURE")) {
                // load BP
                launch {
                    loadBpScores()
                }
            }
            // load Steps
            launch {
                // Steps and resting heart rate load whether or not an action card exists for them,
                // unlike the cards above.
                loadStepsScores()
            }

            // load RHR
            launch {
                loadRhrScores()
            }
            // The nested launch calls only start child coroutines and return at once, so this runs
            // right after they have been started, not after they finish.
            isLoading.set(false)
            canShowContainer.value = View.VISIBLE
        }
    }

    //set the loading card
    internal fun sendLoadingData(scoreType: ScoreType) {
        // A placeholder that carries only isLoading and scoreType, so the view can show a loading
        // state for that card's type.
        val data = ProgressDisplayData()
        data.isLoading = true
        data.scoreType = scoreType
        progressDataScore.value = data
        // Passing the placeholder makes no metrics call, because loadProgressMetrics ignores data
        // whose isLoading is true.
        loadProgressMetrics(data)
    }

    internal fun updateDateForProgressType(
        progressScores: ProgressScores,
        actionType: ScoreType
    ): ProgressDisplayData {
        // A ScoreType without a branch below returns this empty ProgressDisplayData unchanged.
        var data = ProgressDisplayData()

        when (actionType) {
            // Blood pressure is the only type built with a second series, which is appended after
            // a slash; every type falls back to a fixed unit when scoreUnit is null.
            ScoreType.BP -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, true, progressScores.bloodPressureScore.scoreUnit
                            ?: "mmHg", ScoreType.BP, progressScores.bloodPressureScore
                    )
                data = progressScores
            }
            ScoreType.CBG -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, false, progressScores.cgmScore.scoreUnit
                            ?: "mg/dL", ScoreType.CBG, progressScores.cgmScore
                    )
                data = progressScores
            }
            ScoreType.KETONES -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, false, progressScores.ketonesScore.scoreUnit
                            ?: "mmol/L", ScoreType.KETONES, progressScores.ketonesScore
                    )
                data = progressScores
            }
            ScoreType.RHR -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, false, progressScores.restingHeartRateScore.scoreUnit
                            ?: "bpm", ScoreType.RHR, progressScores.restingHeartRateScore
                    )
                data = progressScores
            }
            ScoreType.WEIGHT -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, false, progressScores.weightScore.scoreUnit
                            ?: "kg", ScoreType.WEIGHT, progressScores.weightScore
                    )
                data = progressScores
            }
            // targetHigh is false only for steps, so a steps value above its target shows green
            // instead of red.
            ScoreType.STEPS -> {
                val progressScores =
                    getProgressDisplayData(
                        progressScores, false, progressScores.stepsScore.scoreUnit
                            ?: "steps", ScoreType.STEPS, progressScores.stepsScore, false
                    )
                data = progressScores
                // When a positive sync time exists, it replaces the date taken from the timelines;
                // with none, the timeline date stays.
                val lastSyncTime = sensorPersistence.getLastSyncTime()
                if (lastSyncTime != null && lastSyncTime > 0) {
                    // The stored sync time is multiplied by 1000 because Date takes milliseconds,
                    // so it is treated as seconds.
                    val date = Date(lastSyncTime * 1000)
                    // The "hh" and "a" pattern letters give a 12-hour clock with an AM/PM marker,
                    // in the phone's default locale.
                    val formatter = SimpleDateFormat("MMM-dd hh:mm a", Locale.getDefault())
                    val performanceTime: String = formatter.format(date)
                    TwinLogger.d { "updateDate : using lastUpdate for steps:$performanceTime" }
                    data.displayDate = "$performanceTime"
                }
            }
        }
        return data
    }

    //check if the latest card has empty or null value
    private fun areAllValuesEmpty(score: List<Boolean>?): Boolean {
        // Returns true when the list is null or has no false entry. Example: [true, true] filters
        // to an empty list, so true; [true, false] keeps one false, so false.
        return score?.filter { s ->
            !s
        }.isNullOrEmpty()
    }

    /**
     * Turns one Score into card data. An entry of false in emptyScores marks a recorded value at
     * that index, and the last such index is treated as the latest reading.
     */
    private fun getProgressDisplayData(
        progressScores: ProgressScores,
        needSecondScore: Boolean,
        displayUnit: String,
        scoreType: ScoreType,
        scoreData: Score,
        targetHigh: Boolean = true
    ): ProgressDisplayData {
        val data = ProgressDisplayData()
        data.fromCache = progressScores.fromCache
        // No recorded value at all gives "-" for both value and date.
        if (areAllValuesEmpty(scoreData.emptyScores)) {
            data.displayValue = "-"
            data.displayDate = "-"
        } else {
            // Example: emptyScores [false, true, false, true] gives index 2, so scores[2] and
            // timelines[2] are shown.
            val performanceIndex = scoreData.emptyScores?.lastIndexOf(false) ?: -1
            if (performanceIndex >= 0) {
                // The "0.##" pattern keeps at most two decimals and drops trailing zeros: 72.456
                // becomes "72.46" and 5.0 becomes "5".
                val df = DecimalFormat("0.##")
                data.displayValue = df.format(scoreData.scores?.get(performanceIndex)).toString()
                // Only values strictly above targetValue count as above; a value equal to the
                // target gets the same colour as one below it.
                if ((scoreData.scores?.get(performanceIndex)!!) > scoreData.targetValue) {
                    if (targetHigh)
                        data.displayLevel = "red"
                    else
                        data.displayLevel = "green"
                } else {
                    if (targetHigh)
                        data.displayLevel = "green"
                    else
                        data.displayLevel = "red"
                }
                if (scoreData.timelines?.get(performanceIndex) != null) {
                    // Timeline entries carry no year, so the current year is appended before
                    // parsing. The INDIA region expects day before month ("dd-MMMM"), others month
                    // before day, with English month names whatever the phone's language. If config
                    // has not arrived yet, region is null and the second pattern is used.
                    val timelineDate =
                        if (config.value?.region == "INDIA") SimpleDateFormat("dd-MMMM yyyy", Locale.ENGLISH).parse(
                            "${scoreData.timelines?.get(performanceIndex)} ${Calendar.getInstance()
                                .get(Calendar.YEAR)}"
                        ) else SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH).parse(
                            "${scoreData.timelines?.get(performanceIndex)} ${Calendar.getInstance()
                                .get(
                                    Calendar.YEAR
                                )}"
                        )
                    val calendarDate = Calendar.getInstance()
                    calendarDate.time = timelineDate
                    data.displayDate = setCalendarDate(calendarDate)
                } else {
                    data.displayDate = "-"
                }
            }
        }
        // The second series builds on whatever the first produced. Example: no first value and a
        // second of 80 gives "-/80".
        if (needSecondScore) {
            data.displayValue = data.displayValue + "/"
            if (areAllValuesEmpty(scoreData.emptyScores2)) {
                data.displayValue = data.displayValue + "-"
                data.displayDate = "-"
            } else {
                val performanceIndex = scoreData.emptyScores2?.lastIndexOf(false) ?: -1
                if (performanceIndex >= 0) {
                    data.displayValue = data.displayValue +
                        (DecimalFormat("0.##").format(scoreData.scores2?.get(performanceIndex)) ?: "-")
                    // The level and date from the second series overwrite those from the first, so
                    // the card's colour and date follow the second value.
                    if ((scoreData.scores2?.get(performanceIndex)!!) > scoreData.targetValue2) {
                        if (targetHigh)
                            data.displayLevel = "red"
                        else
                            data.displayLevel = "green"
                    } else {
                        if (targetHigh)
                            data.displayLevel = "green"
                        else
                            data.displayLevel = "red"
                    }
                    if (scoreData.timelines?.get(performanceIndex) != null) {
                        val timelineDate =
                            if (config.value?.region == "INDIA") SimpleDateFormat("dd-MMMM yyyy", Locale.ENGLISH).parse(
                                "${scoreData.timelines?.get(performanceIndex)} ${Calendar.getInstance()
                                    .get(
                                        Calendar.YEAR
                                    )}"
                            ) else SimpleDateFormat("MMMM dd yyyy", Locale.ENGLISH).parse(
                                "${scoreData.timelines?.get(performanceIndex)} ${Calendar.getInstance()
                                    .get(Calendar.YEAR)}"
                            )
                        val calendarDate = Calendar.getInstance()
                        calendarDate.time = timelineDate
                        data.displayDate = setCalendarDate(calendarDate)
                    } else {
                        data.displayDate = "-"
                    }
                }
            }
        }
        // Unit, source Score and type are set on every path, including the empty "-" path.
        data.displayUnits = displayUnit
        data.actualData = scoreData
        data.scoreType = scoreType
        return data
    }

    fun getPetalDetails() {
        // Raised before the coroutine starts, so the progress indicator shows before the first
        // petal request goes out.
        petalProgress.value = true
        launch {
            metrics.trackEventTime(MixPanelEventTypes.PETALS_LOADING)
            // number of petals whose details have arrived
            val loadedCount = Ref.IntRef()
            // collect suspends until each petal flow completes, so petal types load one after
            // another. loadedCount counts emissions across all flows; the loading event is tracked
            // on the tenth one.
            for (petalType in PetalNames.values().map { it.petalName }) {
                getPetals(petalType).collect(PetalDetailsCollector(this@ProgressViewModel, loadedCount))
            }
        }
    }

    private fun setCalendarDate(date: Calendar): String {
        // Encodes a day as year*1000 + dayOfYear. Since a day of year never exceeds 366, keys
        // never collide across years, and equal keys mean the same calendar day.
        val day = date.get(Calendar.YEAR) * 1000 + date.get(Calendar.DAY_OF_YEAR)
        val now = Calendar.getInstance()
        val today = now.get(Calendar.YEAR) * 1000 + now.get(Calendar.DAY_OF_YEAR)
        val cal = Calendar.getInstance()
        // Calendar.add rolls back across a year boundary, so on the first day of a year yesterday
        // is the last day of the previous year.
        cal.add(Calendar.DATE, -1)
        val yesterday = cal.get(Calendar.YEAR) * 1000 + cal.get(Calendar.DAY_OF_YEAR)

        // Dates older than yesterday use the "EEE MMM d" pattern in the default locale, for
        // example "Mon Mar 4".
        return when {
            day == today -> "Today"
            day == yesterday -> "Yesterday"
            else -> SimpleDateFormat("EEE MMM d").format(date.time)
        }
    }

    internal fun updatePetalColors(petals: List<Medicine>) {
        for (petal in petals) {
            // A Medicine matches by its type against petalName, while updateColors looks the petal
            // up by the enum constant's name, so both spellings in PetalNames must stay
            // consistent.
            PetalNames.values().find { petal.type == it.petalName }?.let {
                updateColors(it.name, petal)
            }
        }
    }

    private fun updateColors(name: String, petal: Medicine) {
        // The first petal with a matching name is recoloured and posted; each posting replaces the
        // previous petalData value.
        petalsList.find { it.name.trim().equals(name, true) }?.apply {
            colorCode = petal.color
            petalData.value = this
        }
    }

    fun getPetalParamsCall(value: String) {
        // Set on the main thread before launching, so the view sees the progress state before the
        // parameters request starts.
        petalPropertiesProgress.value = true
        launch {
            // The properties are joined into one details request; its result clears the progress
            // flag.
            getPetalParams(value).collect(PetalParamsCollector(this@ProgressViewModel, value))
        }
    }

    fun getPetalProps(params: String, type: String) {
        launch {
            // The petal type and the joined params are both handed to the collector along with the
            // flow's results.
            getPetalPropertyDetails(params).collect(PetalPropsCollector(this@ProgressViewModel, type, params))
        }
    }

    fun getMedicineHistory(twin10Enabled: Boolean) {
        // The timer starts before the coroutine, so METABOLIC_SCORE_LOADING includes the time
        // until the coroutine runs.
        metrics.trackEventTime(MixPanelEventTypes.METABOLIC_SCORE_LOADING)
        launch {
            metabolicProgress.value = true
            getLatestMedicine().collect(MedicineHistoryCollector(this@ProgressViewModel, twin10Enabled))
        }
    }

    fun getScore(medicine: MedicineScore): String {
        // A null score shows "--"; otherwise toInt() turns the value into an Int before it becomes
        // text.
        return medicine.score?.let {
            it.toInt().toString()
        } ?: "--"
    }

    fun getPhase(medicine: MedicineScore) : String {
        // Lowercases the phase name and then capitalises its first letter, both in the default
        // locale: "HEALING" becomes "Healing".
        return medicine.phaseName?.let {
            val locale = Locale.getDefault()
            it.toLowerCase(locale).capitalize(locale)
        } ?: ""
    }


    fun onInfoClicked() {
        // Wraps the target in an Event, so an observer can handle each navigation request once.
        navigation.value = ProgressNavigation.ShowHealthInfo(currentStage.value ?: 0).toEvent()
    }

    fun onDiabetesHealthCardClicked() {
        metrics.trackEvent(MixPanelEventTypes.T10_BREAK_DOWN, mapOf("type" to selectedType))
        navigation.value = ProgressNavigation.GoToDiabetesHealthDetails(currentStage.value ?: 0).toEvent()
    }

    internal fun loadProgressMetrics(progressScore: ProgressDisplayData) {
        // Fires only for the first card that is neither a cached result nor a loading placeholder.
        if (!dataLoaded && !(progressScore.fromCache || progressScore.isLoading)) {
            metrics.trackEvent(MixPanelEventTypes.PROGRESS_LOADING, emptyMap())
            dataLoaded = true
        }
    }

    fun showMetabolichealthInfo() {
        metrics.trackEvent(MixPanelEventTypes.T10_METABOLIC_SCORE_INFO, emptyMap())
        navigation.value =
            ProgressNavigation.ShowMetabolicHealthInfo(currentStage.value ?: 0).toEvent()
    }

    private fun isActionCardAvailable(type: String): Boolean {
        // A null action list counts as no card; the type match ignores case.
        return SessionStorage.actionList.value?.any {
            it.type.equals(type, ignoreCase = true)
        } == true
    }

    fun getScoreForDiabetesMeds(property: Medicine): String {
        // Counts how many of the four medicines have a non-zero amount. Example: insulinUnit 10,
        // metformin 500 and the other two 0 give "<b>2</b>" followed by the unit for
        // property.type.
        var count = 0
        if (property.insulinUnit != 0.00)
            count++
        if (property.metformin != 0.00)
            count++
        if (property.januvia != 0.00)
            count++
        if (property.alogliptin != 0.00)
            count++

        if (count == 0)
            return "No meds"
        // A type with no entry in units, or a null unit, leaves only the bold count.
        val unit = units.get(property.type) ?: ""
        return "<b>$count</b> $unit"
    }

    fun getScoreWithUnits(type: String, propValue: Double?): String {
        // Null shows "--"; a non-null value goes on to the rounding and unit checks below.
        if (propValue == null)
            return "--"
        val v = getRoundedValue(propValue, type)
        // A type missing from units returns the bold value alone, even when that value is zero.
        return if (units.containsKey(type)) {
            val unit = (units[type] ?: "")
            // A zero medication value shows "No Meds" when the unit contains "med" or the type
            // contains "Medicine", both ignoring case; any other zero shows "--".
            if (propValue == 0.00 && (unit.contains("med", true) || type.contains("Medicine", true)))
                return "No Meds"
            return if (propValue == 0.00)
                "--"
            else
                "${getRoundedValue(propValue, type)} $unit"
        } else {
            v
        }
    }

    private fun getRoundedValue(propValue: Double?, type: String): String {
        val v = when (type) {
            // These types round to the nearest whole number, with halves going up: 71.6 becomes
            // "72" and 72.5 becomes "73".
            RHR, BMI, BLOOD_GLUCOSE, SYS_BP, DIA_BP -> propValue?.roundToInt().toString()
            else -> DecimalFormat("0.##").format(propValue)
        }
        // The value is wrapped in <b> tags, so the text is meant to be shown as HTML.
        return "<b>$v</b>"
    }

    fun setSelectedPetal(selectedPetal: PetalData, isDefaultSelection: Boolean) {
        // The petal's display name is uppercased and trimmed, so that it can be compared against
        // the PetalNames constant names.
        val name = selectedPetal.name.toUpperCase(Locale.getDefault()).trim()
        // Maps the widget name back to the domain petalName; no match leaves an empty string.
        selectedType = PetalNames.values().find { it.name == name }?.petalName.orEmpty()

        // Default selections change selectedType but are not tracked as clicks.
        if (!isDefaultSelection) {
            metrics.trackEvent(MixPanelEventTypes.T10_PETAL_CLICKED, mapOf("type" to selectedType))
        }
    }

    /**
     * Read straight from UserPreferences each time, so it reflects setMetabolicSliderShown at once
     * and persists beyond this ViewModel.
     */
    val isMetabolicSliderShown: Boolean
        get() = userPreferences.isMetabolicSliderShown

    fun setMetabolicSliderShown() {
        userPreferences.isMetabolicSliderShown = true
    }

    fun trackPetalBreakdown(isCompleted: Boolean) {
        // Call with false to start the PETAL_BREAKDOWN_LOADING timer and later with true to send
        // the event that ends it; true without an earlier false sends an untimed event.
        if (!isCompleted)
            metrics.trackEventTime(MixPanelEventTypes.PETAL_BREAKDOWN_LOADING)
        else
        metrics.trackEvent(MixPanelEventTypes.PETAL_BREAKDOWN_LOADING, emptyMap())
    }

}
