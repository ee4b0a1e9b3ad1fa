/*
 * Turns a detected barcode into a food lookup, records the outcome in metrics, and after a success
 * sends the user back to the parent screen. The camera analyzer calls in through BarcodeListener.
 * barcodeDetected queries GetFoodByUPC, stores a successful result in foodScanned, updates
 * workflowState, and then tracks the result. foodScanned is shared state that the metrics maps and
 * the brand and name getters all read. It stays null until a lookup succeeds.
 */
package com.brabenex.search.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zallatra.android.design.camera.analyzer.BarcodeListener
import com.zallatra.android.design.camera.model.ScanState
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.food.GetFoodByUPC
import com.zallatra.domain.food.model.FoodBase
import com.zallatra.domain.metrics.Metrics
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.brabenex.base.BaseViewModelCompat
import com.brabenex.base.Event
import com.brabenex.base.toEvent
import com.brabenex.datamodel.FoodDTO
import com.brabenex.nutrition.database.Food
import com.brabenex.search.fragment.FoodScanNavigation
import com.brabenex.util.Utils
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class FoodBarcodeScanViewModel @Inject constructor(
    val getFoodByUpc: GetFoodByUPC,
    val metrics: Metrics,
) : BaseViewModelCompat(), BarcodeListener {
    val navigation = MutableLiveData<Event<FoodScanNavigation>>()
    var foodScanned: FoodDTO? = null

    val workflowState: MutableLiveData<ScanState> = MutableLiveData()

    override fun setWorkflowState(state: ScanState) {
        workflowState.value = state
    }

    override fun barcodeDetected(barcodeValue: String?) {
        launch {
            // A null raw value goes straight to ERROR, with no lookup and no metrics event.
            if (barcodeValue == null) {
                TwinLogger.d { "Barcode detected, but the raw value is null." }
                setWorkflowState(ScanState.ERROR)
                return@launch
            }

            // Each emitted result is handled and tracked on its own, so a flow that emits twice
            // produces two sets of state changes and metric events.
            getFoodByUpc(barcodeValue).collect { result ->
                if (result is Outcome.Success) {
                    // foodScanned must be assigned before tracking runs below, because the success
                    // metrics read the food's label, rating and colour from it.
                    foodScanned = Utils.foodToFoodDTO(result.value as Food)
                    setWorkflowState(ScanState.SEARCHED)
                    navigateToParentPage()
                } else if (result is Outcome.Error) {
                    setWorkflowState(ScanState.ERROR)
                }
                // Results that are neither Success nor Error change no state, and the tracker's
                // when block ignores them too.
                trackBarcodeScanResult(barcodeValue, result)
            }
        }
    }

    private fun trackBarcodeScanResult(upc: String?, result: Outcome<FoodBase>) {
        when {
            result is Outcome.Success -> {
                // A success sends two events with the same food fields, and under the "success"
                // key the value is the UPC string rather than a boolean.
                metrics.trackEvent(
                    MixPanelEventTypes.UPC_FOOD_RESULT,
                    mutableMapOf<String, Any?>("success" to upc).apply {
                        this["food_name"] = foodScanned?.foodLabel
                        this["recommendation_rating"] = foodScanned?.recommendationRating
                        this["food_color"] = foodScanned?.let { with(Utils) { it.getColorText() } }
                    },
                )
                metrics.trackEvent(
                    MixPanelEventTypes.UPC_FOOD_ADDED,
                    mutableMapOf<String, Any?>("success" to upc).apply {
                        this["food_name"] = foodScanned?.foodLabel
                        this["recommendation_rating"] = foodScanned?.recommendationRating
                        this["food_color"] = foodScanned?.let { with(Utils) { it.getColorText() } }
                        // Only the UPC_FOOD_ADDED event also carries the UPC under its own key.
                        this["upc_code"] = upc
                    },
                )
            }

            result is Outcome.Error -> {
                metrics.trackEvent(
                    MixPanelEventTypes.UPC_FOOD_RESULT,
                    mutableMapOf("error" to upc).apply {
                        this["error_info"] = result.message
                    },
                )
            }
        }
    }

    fun trackScannerShown() {
        metrics.trackEvent(
            MixPanelEventTypes.USER_VIEWED_UPC_SCANNER,
            emptyMap(),
        )
    }

    /**
     * Returns null until a scan has succeeded.
     */
    fun getScannedFoodBrand(): String? = foodScanned?.brand

    fun getScannedFoodName(): String? = foodScanned?.foodLabelWithoutBrand

    fun navigateToParentPage() {
        launch {
            // Waits SUCCESS_FOOD_SCAN_DELAY (1500 ms) in SEARCHED state before the navigation
            // event is posted.
            delay(SUCCESS_FOOD_SCAN_DELAY)
            navigation.value = FoodScanNavigation.GoToParentScreen.toEvent()
        }
    }
}

private const val SUCCESS_FOOD_SCAN_DELAY = 1500L
