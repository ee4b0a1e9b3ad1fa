/*
 * Fetches the instruction link for an activity string. The link opens in the web browser only when
 * the lookup succeeds with a non-empty value.
 */
package com.zallatra.domain.tasks

import com.zallatra.domain.base.Usecase
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.settings.service.WebBrowserService
import com.zallatra.domain.tasks.repository.TaskRepository
import javax.inject.Inject

class OpenActivityInstructions @Inject constructor(
    private val webService: WebBrowserService,
    private val taskRepository: TaskRepository
) : Usecase<String, Unit> {
    override suspend fun invoke(param: String) {
        // Errors fall through with no effect, so invoke returns Unit whether or not a link opened.
        when (val outcome  = taskRepository.getInstructionLinkForActivity(param)){
            is Outcome.Error -> {}
            is Outcome.Success -> {
                if (outcome.value.isNotEmpty())
                    webService.openLink(outcome.value)
            }
        }
    }
}
