/*
 * Exposes two Rx Observables from the injected ITwinApiService: insights data, and foods by
 * condition. The foods come back as a raw String that the caller must parse.
 */
package com.brabenex.network.repos

import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.InsightsDataModel
import io.reactivex.Observable
import javax.inject.Inject

class InsightsRepo @Inject constructor(
    private val apiService: ITwinApiService
) {


    fun getGreenInsights(dayIndex: Int): Observable<List<InsightsDataModel>> {
        return apiService.getInsights()
    }

    fun getFoodByCondition(): Observable<String>{
        return apiService.getFoodsByCondition()

    }



}
