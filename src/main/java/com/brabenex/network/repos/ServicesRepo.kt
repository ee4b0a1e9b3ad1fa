/*
 * Thin pass-through over the twin API service: each method returns the service's Observable
 * unchanged, so threading, errors and subscription are left to the caller.
 */
package com.brabenex.network.repos

import com.brabenex.network.ITwinApiService
import com.brabenex.network.response.ScoreThresholdDTO
import com.brabenex.network.response.SpeechTokenResponse
import io.reactivex.Observable
import javax.inject.Inject

class ServicesRepo @Inject constructor(private val apiService: ITwinApiService) {

    fun getThreshold(): Observable<ScoreThresholdDTO> {
       return apiService.getScoreThreshold()
    }

    /**
     * The map is passed straight to the service without checks.
     */
    fun getSpeechHints(it: Map<String, String>): Observable<Set<String>> {
       return  apiService.getSpeechHints(it)
    }

    fun getSpeechToken(headerMap: Map<String, String>): Observable<SpeechTokenResponse> {
      return   apiService.getSpeechToken(headerMap)
    }
}
