/*
 * Keeps the latest vitals question in memory and broadcasts each update to every open
 * subscription, as one shared singleton instance.
 */
package com.zallatra.domain.vitals.persistence

import com.zallatra.domain.vitals.model.VitalsQuestion
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

@Singleton
class VitalConditionPersistence @Inject constructor() : VitalConditionEvents {
    private val channel: BroadcastChannel<VitalsQuestion> = BroadcastChannel(1)
    /**
     * Reading this through getUpdatedVitals before the first updateVitals call throws, because a
     * lateinit property has no default value.
     */
    lateinit var conditionVitalsCondition: VitalsQuestion

    override suspend fun updateVitals(event: VitalsQuestion) {
        conditionVitalsCondition = event
        channel.send(event)
    }

    override suspend fun getUpdatedVitals(): VitalsQuestion {
        return conditionVitalsCondition
    }

    override fun getVitals(): ReceiveChannel<VitalsQuestion> {
        // Each call opens a new subscription that receives only later sends.
        return channel.openSubscription()
    }
}
