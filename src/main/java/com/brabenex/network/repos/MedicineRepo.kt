/*
 * Forwards medicine-task, status and self-report calls to the injected API service and returns its
 * RxJava observables unchanged; only the status call builds a request body first.
 */
package com.brabenex.network.repos

import com.brabenex.datamodel.Task
import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.SelfReport
import io.reactivex.Observable
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody

class MedicineRepo
@Inject constructor(private val apiService: ITwinApiService) {

    fun medicineCallWithCelebration(dayIndex: String): Observable<List<Task>> {
        // Both flag arguments are always sent as the string "true"; only the day index varies per
        // call.
        return apiService.medicineCallWithCelebration(true.toString(), true.toString(), dayIndex)
    }

    fun medicineCallNoCelebration(
        celebrationCall: Boolean, dayIndex: String
    ): Observable<List<Task>> {
        return apiService.medicineCallWithoutCelebration(true.toString(), dayIndex)
    }

    fun medicineMarkStatus(
        medicineID: String, status: String
    ): Observable<String> {
        // The status string is sent as a raw text/plain body, not as JSON.
        val value =
            status.toRequestBody("text/plain".toMediaTypeOrNull())
        return apiService.markStatusCall(medicineID, value)
    }

    fun selfReport(dayIndex: String): Observable<List<SelfReport>> {
        return apiService.selfReport(dayIndex)
    }

    fun postSelfReport(
        dayIndex: String, jsonArray: List<SelfReport>
    ): Observable<ResponseBody> {
        return apiService.postSelfReport(dayIndex, jsonArray)
    }


}
