/*
 * Signs the user out by publishing an anonymous login event, releasing the sound pool and clearing
 * the coach key and the user, notification and recipe stores. When the flag is true, it also
 * clears progress scores, coordinator and crypto keys, payment data and session config, and resets
 * the last interaction time. Every step runs in order inside one suspend invoke.
 */
package com.zallatra.domain.user

import com.zallatra.domain.app.SetLastInteractionTime
import com.zallatra.domain.app.repository.ProgressScoreRepository
import com.zallatra.domain.app.repository.SessionConfigRepository
import com.zallatra.domain.base.Usecase
import com.zallatra.domain.coach.repository.CoachPreferences
import com.zallatra.domain.coordinator.repository.CoordinatorPreferences
import com.zallatra.domain.crypto.repository.CryptoPreferences
import com.zallatra.domain.food.repository.RecipePreferences
import com.zallatra.domain.notification.repository.NotificationPreferences
import com.zallatra.domain.payment.repository.PaymentPreferences
import com.zallatra.domain.user.models.AppUser
import com.zallatra.domain.user.models.UserEvent
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.domain.user.services.UserEventsService
import com.zallatra.domain.voice.repository.SoundPoolRepository

import javax.inject.Inject

class LogoutUser @Inject constructor(
    private val userPreferences: UserPreferences,
    private val coachPreferences: CoachPreferences,
    private val coordinatorPreferences: CoordinatorPreferences,
    private val cryptoPreferences: CryptoPreferences,
    private val userEvents: UserEventsService,
    private val paymentPreferences: PaymentPreferences,
    private val recipePreferences: RecipePreferences,
    private val notificationPreferences: NotificationPreferences,
    private val setLastInteractionTime: SetLastInteractionTime,
    private val soundPoolRepository: SoundPoolRepository,
    private val progressScoreRepository: ProgressScoreRepository,
    private val sessionConfigRepository: SessionConfigRepository
) : Usecase<Boolean, Unit> {

    /**
     * Each step is a sequential suspend call, so an exception from any step stops all the steps
     * after it. With clearAll false only the first six steps run, and with true all twelve run.
     */
    override suspend operator fun invoke(clearAll: Boolean) {
        // Observers of user events receive the anonymous user before any store is cleared.
        userEvents.update(UserEvent.LoginChanged(AppUser.Anonymous))
        soundPoolRepository.release()
        coachPreferences.clearKey()
        userPreferences.clear()
        notificationPreferences.clear()
        recipePreferences.clear()
        // The remaining data is only wiped on a full logout
        if (clearAll) {
            progressScoreRepository.clear()
            coordinatorPreferences.clearKey()
            cryptoPreferences.clearKeys()
            paymentPreferences.clear()
            // The last interaction time is set to -1L through its use case rather than cleared.
            setLastInteractionTime(-1L)
            sessionConfigRepository.clear()
        }
    }

}
