/*
 * Keeps the device subscribed to one push topic named after the user's profile status. Each
 * profile Success is mapped to the status enum's name. If a different topic is stored, it is
 * unsubscribed and cleared first. Then the current status is subscribed and stored, so the stored
 * topic follows the last subscription. Error outcomes are ignored.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.user.repository.FirebaseTopic
import com.zallatra.domain.user.repository.UserPreferences
import javax.inject.Inject
import kotlinx.coroutines.flow.collect

class SubscribeToUserStatusTopic @Inject constructor(
    val userPref: UserPreferences,
    private val profileDetails: GetProfileDetails,
    val firebaseTopic: FirebaseTopic
) : Usecase<Unit, Unit> {
    override suspend fun invoke(param: Unit) {
        profileDetails.invoke(Unit).collect {
            when (it) {
                is Outcome.Success -> {
                    val status = it.value.status.name
                    // Drop the previous status topic before switching to the current one
                    userPref.userStatusTopic?.let { userStatusTopic ->
                        if (userStatusTopic != status) {
                            firebaseTopic.unsubscribe(userStatusTopic)
                            userPref.userStatusTopic = null
                        }
                    }
                    // This runs even when the status is unchanged, so the same topic is subscribed
                    // again.
                    firebaseTopic.subscribe(status)
                    userPref.userStatusTopic = status
                }
                is Outcome.Error -> {}
            }
        }
    }
}
