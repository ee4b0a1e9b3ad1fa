/*
 * Contract for storing the latest vitals question, reading it back, and subscribing to a stream of
 * its updates.
 */
package com.zallatra.domain.vitals.persistence

import com.zallatra.domain.vitals.model.VitalsQuestion
import kotlinx.coroutines.channels.ReceiveChannel

interface VitalConditionEvents {
    suspend fun updateVitals(event: VitalsQuestion)
    suspend fun getUpdatedVitals(): VitalsQuestion
    fun getVitals(): ReceiveChannel<VitalsQuestion>
}
