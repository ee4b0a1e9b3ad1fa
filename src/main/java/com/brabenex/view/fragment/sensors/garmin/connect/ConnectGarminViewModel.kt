/*
 * Drives a paged Garmin connection walkthrough through LiveData fields that a screen observes. The
 * pages are every GarminInstruction in declaration order, and currentInstruction is an index into
 * them, moved one step from the tapped instruction's ordinal. onActionButtonClick turns each
 * instruction into a page move or a one-shot flag such as readyToPair or finish. The link and
 * redirect URL start as empty strings and are read back through the two getters.
 */
package com.brabenex.view.fragment.sensors.garmin.connect

import androidx.lifecycle.MutableLiveData
import com.zallatra.domain.app.OpenAppStoreService
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.view.fragment.sensors.garmin.connect.model.GarminInstruction
import javax.inject.Inject
import kotlinx.coroutines.launch

class ConnectGarminViewModel @Inject constructor(
    private val openPlayStore: OpenAppStoreService,
    private val metrics: Metrics
) : BaseViewModelCompat() {

    val list: MutableLiveData<List<GarminInstruction>> = MutableLiveData()
    val link: MutableLiveData<String> = MutableLiveData()
    val redirectUrl: MutableLiveData<String> = MutableLiveData()
    /**
     * Set only by pageLeft and pageRight, from an enum ordinal, so it stays aligned with list.
     */
    val currentInstruction: MutableLiveData<Int> = MutableLiveData()
    val readyToPair: MutableLiveData<Boolean> = MutableLiveData()
    val finish: MutableLiveData<Boolean> = MutableLiveData()
    val scanError: MutableLiveData<Boolean> = MutableLiveData()
    val startSensorService: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // values() keeps declaration order, so position N here matches ordinal N.
        list.value = GarminInstruction.values().toList()
        startSensorService.value = true
        launch {
            link.value = ""
            redirectUrl.value = ""
        }
        launch {
        }
    }

    /**
     * The Int argument is ignored, so only the instruction decides the action.
     */
    val onActionButtonClick: (Int, GarminInstruction) -> Unit = { _, it ->
        when (it) {
            GarminInstruction.REVIEW_GCM -> {
                pageRight(it)
            }
            GarminInstruction.CONNECT_GCM_STEPS -> {
                TwinLogger.v { "Should have connected to Garmin Connect app" }
                pageRight(it)
            }
            GarminInstruction.REVIEW_PAIR_SENSOR -> {
                // Assigned before pageRight, so readyToPair changes ahead of currentInstruction.
                readyToPair.value = true
                pageRight(it)
            }
            GarminInstruction.PAIR_STEPS -> {
                pageRight(it)
            }
            GarminInstruction.CONNECTING -> {
                // CONNECTING moves back one page, not forward.
                pageLeft(it)
            }
            GarminInstruction.FINISH -> {
                finish.value = true
            }
            else -> {
            }
        }
    }

    fun pageLeft(instruction: GarminInstruction) {
        TwinLogger.d { "page left" }
        // Example: ordinal 4 gives index 3; the result is not clamped, so ordinal 0 gives -1.
        currentInstruction.value = instruction.ordinal - 1
    }

    fun pageRight(instruction: GarminInstruction) {
        TwinLogger.d { "page right" }
        currentInstruction.value = instruction.ordinal + 1
    }

    fun launchPlayStore() {
        TwinLogger.i { "launch play store" }
        launch {
            openPlayStore.invoke("com.garmin.android.apps.connectmobile")
        }
    }

    fun getGarminCloudLink(): String? {
        return link.value
    }

    fun getGarminCloudSuccessLink(): String? {
        return redirectUrl.value
    }
}
