/*
 * Sets the welcome message from each motivations result emitted by a flow. On success one
 * motivation is picked at random, and for messages containing either of two phrases the first name
 * from the view model's profile details is prepended with no separator. The result is written to
 * welcomeMessage and logged. An error is only logged and keeps the previous message.
 */
package com.brabenex.view.fragment.home.task

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.model.Motivations
import com.zallatra.logging.TwinLogger

import kotlinx.coroutines.flow.FlowCollector

internal class SetGreetingMessageCollector(private val viewModel: TaskViewModel) : FlowCollector<Outcome<Motivations>> {

    override suspend fun emit(motivation: Outcome<Motivations>) {
        when (motivation) {
            is Outcome.Success -> {

                val list: List<String> = motivation.value.motivations
                val profileDetails = viewModel.profileDetails.value!!
                val userName = profileDetails.firstName
                var motivationMsg = list.random()

                // Both branches do the same prefixing, and messages with neither phrase are shown
                // unchanged.
                if (motivationMsg.contains("let’s make it a")) {
                    motivationMsg = "" + userName + motivationMsg
                } else if (motivationMsg.contains("commit to")) {
                    motivationMsg = "" + userName + motivationMsg
                }

                viewModel.welcomeMessage.value = motivationMsg

                TwinLogger.d { "set greeting Succcess, Message:${viewModel.welcomeMessage.value}" }
            }
            is Outcome.Error -> {
                TwinLogger.e { "set greeting error, Message:${motivation.message}" }
            }
        }
    }
}
