/*
 * Loads the past month of medicine history once, when the view model is created, and exposes it to
 * observers while toggling a loading flag. The init block builds a window ending now, passes both
 * ends as day strings with a monthly frequency to GetMedicineHistory, and collects the results.
 * Successes fill medicineList and errors are only logged. Info navigation is emitted separately,
 * using the stage last stored in currentStage.
 */
package com.brabenex.view.fragment.progress.health

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.scores.healthscore.GetMedicineHistory
import com.zallatra.domain.scores.healthscore.model.DiabetesPredictor
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.util.DateUtils
import com.brabenex.view.fragment.progress.model.ProgressNavigation
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.TimeZone
import kotlinx.datetime.minus

class DiabetesHealthViewModel @Inject constructor(
    private val getMedicineHistory: GetMedicineHistory
) : BaseViewModelCompat() {

    val navigation = MutableLiveData<Event<ProgressNavigation>>()
    val medicineList = MutableLiveData<Map<DiabetesPredictor, List<Medicine>>>()
    /**
     * Set from outside and read only on click, so the event carries the stage current at that
     * moment.
     */
    var currentStage: Int = 0
    val medsLoadingProgressBar = ObservableBoolean()

    init {
        launch {
            medsLoadingProgressBar.set(true)

            val now = Clock.System.now()
            // Subtracts one calendar month in the device time zone, so the window's length follows
            // that month rather than a fixed day count.
            val monthAgo = now.minus(1, DateTimeUnit.MONTH, TimeZone.currentSystemDefault())
            getMedicineHistory(GetMedicineHistory.MedicineHistoryData(
                startDate = DateUtils.convertDate(monthAgo.toString(),
                    "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"),
                frequency = "monthly",
                endDate = DateUtils.convertDate(now.toString(),
                    "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd")
            )).collect {
                when (it) {
                    is Outcome.Success -> {
                        TwinLogger.d { "success getting medicine history" }
                        medsLoadingProgressBar.set(false)
                        medicineList.value = it.value
                    }
                    is Outcome.Error -> {
                        TwinLogger.e { "error getting medicine history ${it.message}" }
                        medsLoadingProgressBar.set(false)
                    }
                }
            }
        }
    }

    fun onInfoClicked() {
        navigation.value = ProgressNavigation.ShowHealthInfo(currentStage).toEvent()
    }
}
