/*
 * Wraps the injected ITwinApiService so callers get one Rx Observable per backend call. Every
 * method forwards its arguments unchanged to a single service method and returns that Observable
 * as is. No request runs until the caller subscribes, and errors arrive through the stream. For
 * posts that only need success or failure, the caller gets a Response<Void> or a raw ResponseBody
 * and must check the outcome itself.
 */
package com.brabenex.network.repos

import com.brabenex.model.ActionModel
import com.brabenex.network.ITwinApiService
import com.brabenex.network.request.ActionCardRequest
import com.brabenex.network.request.BillingRequest
import com.brabenex.network.request.WeightUnitRequest
import com.brabenex.network.response.ActionCardValidationResponse
import com.brabenex.network.response.BillingInfoResponse
import com.brabenex.network.response.InvoiceResponse
import com.brabenex.network.response.NotificationModel
import com.brabenex.network.response.NutritionSummaryResponse
import com.brabenex.network.response.ProgressResponse
import com.brabenex.network.resposnse.MedicalWaringResponse
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.ResponseBody
import retrofit2.Response

class ApiRepository @Inject constructor(
    private val apiService: ITwinApiService
) {

    fun getTodoList(dayIndex: Int): Observable<List<ActionModel>> {
        // The first argument is fixed to true here, so callers only choose the day index.
        return apiService.getTodoItems(true, dayIndex)
    }

    fun validateActionValues(reportId: String, postName: String, sensorReading: ActionCardRequest): Observable<ActionCardValidationResponse> {
        return apiService.validateSensorValues(reportId, postName, sensorReading)
    }

    /**
     * Takes the same arguments as validateActionValues but returns Response<Void>, so success is
     * judged from the HTTP status rather than from a parsed body.
     */
    fun postActionValues(reportId: String, postName: String, sensorReading: ActionCardRequest): Observable<Response<Void>> {
        return apiService.postSensorValues(reportId, postName, sensorReading)
    }

    fun validateWeight(reportId: String, weightUnitRequest: WeightUnitRequest): Observable<ActionCardValidationResponse> {
        return apiService.validateWeightValues(reportId, weightUnitRequest)
    }

    fun postWeight(reportId: String, weightUnitRequest: WeightUnitRequest): Observable<Response<Void>> {
        return apiService.postWeightValues(reportId, weightUnitRequest)
    }

    /**
     * All three filters are nullable and are passed through exactly as given, with no defaults
     * filled in here.
     */
    fun getProgressValues(scoreType: String?, period: String?, dataPoints: Int?): Observable<ProgressResponse> {
        return apiService.getProgress(scoreType, period, dataPoints)
    }

    /**
     * Unlike postActionValues, this post parses a MedicalWaringResponse from the reply instead of
     * returning only the status.
     */
    fun postKetoGlucoseValues(reportId: String, postName: String, sensorReading: ActionCardRequest): Observable<MedicalWaringResponse>{
        return apiService.postKetoGlucoseValues(reportId, postName, sensorReading)
    }

    fun getScoreSummary(date: String): Observable<NutritionSummaryResponse> {
        return apiService.getSummary(date)
    }

    fun getCriticalWarnings(): Observable<List<NotificationModel>> {
        return apiService.getCriticalWarnings()
    }

    fun disableNotification(id: String): Observable<ResponseBody>{
        return apiService.disableNotification(id)
    }

    fun getBillingInfo(): Observable<BillingInfoResponse>{
        return apiService.getBillingInfo()
    }

    fun getBillingInvoices(): Observable<List<InvoiceResponse>>{
        return apiService.getInvoices()
    }

    fun postBillingResponse(billingRequest: BillingRequest): Observable<ResponseBody>{
        return apiService.postBillingResponse(billingRequest)
    }
}
