package com.zallatra.remote.repositories

import android.content.Context
import com.google.gson.GsonBuilder
import com.zallatra.domain.app.GetAppConfigs
import com.zallatra.domain.base.CoroutinesContextFacade
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.tasks.exception.TaskFailure
import com.zallatra.domain.tasks.model.ActionModel
import com.zallatra.domain.tasks.model.ActivityTaskDTO
import com.zallatra.domain.tasks.model.Motivations
import com.zallatra.domain.tasks.model.OpsTodoItem
import com.zallatra.domain.tasks.model.Streak
import com.zallatra.domain.tasks.model.StreakType
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.tasks.repository.TaskRepository
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.repository.UserPreferences
import com.zallatra.logging.TwinLogger
import com.zallatra.rest.android.api.TwinRestClient
import java.io.InputStreamReader
import java.nio.charset.StandardCharsets
import javax.inject.Inject
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext

/**
 * Every dependency is constructor-injected, and the class keeps no mutable fields, so instances
 * can be shared between callers.
 */
class RemoteTaskRepository @Inject constructor(
    private val context: Context,
    private val restClient: TwinRestClient,
    private val contextFacade: CoroutinesContextFacade,
    private val userPreferences: UserPreferences,
    private val getProfileDetails: GetProfileDetails,
    private val getAppConfigs: GetAppConfigs,
) : TaskRepository {

    /**
     * Reads and parses the asset on the IO context, because opening and reading an asset is
     * blocking file work.
     */
    override suspend fun getMotivationsList() = coroutineScope {
        withContext(contextFacade.io) {
            try {
                val assetManager = context.assets

                val inputStream =
                    assetManager.open("motivations.json")
                val streamReader = InputStreamReader(inputStream, StandardCharsets.UTF_8)
                val gsonBuilder = GsonBuilder()
                val gson = gsonBuilder.setPrettyPrinting().create()
                val motivations =
                    streamReader.use { gson.fromJson(it, Motivations::class.java) }

                Outcome.Success(motivations)
            } catch (e: Exception) {
                // Any exception is caught here, including a missing asset or malformed JSON, and
                // is reported with the UnableToParse cause.
                TwinLogger.e(e) { "Failed to get motivations list" }

                return@withContext Outcome.Error(
                    message = e.message ?: "Failed to get motivation list",
                    cause = TaskFailure.UnableToParse(),
                )
            }
        }
    }

    /**
     * Like the other plain REST methods below, this only switches to the IO context and passes the
     * client's Outcome through untouched.
     */
    override suspend fun getPendingToDoItems(): Outcome<List<OpsTodoItem>> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.getOpsToDoItems()
        }
    }

    override suspend fun getTodoItems(
        includeNonDiabetes: Boolean,
        dayIndex: Int
    ): Outcome<List<ActionModel>> = coroutineScope {
        withContext(contextFacade.io) {
            restClient.getTodoActionList(includeNonDiabetes, dayIndex)
        }
    }

    /**
     * Method to fetch the Todo list items for the corresponding day index and process the items
     * to derive the status for each different type of action item.
     */
    override suspend fun getStreaks(
        dayIndex: Int
    ): Outcome<List<Streak>> = coroutineScope {
        withContext(contextFacade.io) {
            // Always asks for non-diabetes items too, so that activity tasks such as breathing,
            // steps and sleep are present to be matched below.
            when (val todoItemsResult = restClient.getTodoActionList(true, dayIndex)) {
                is Outcome.Success -> {
                    val todoItems = todoItemsResult.value
                    val streaks = mutableListOf<Streak>()

                    // BREATHING STREAK
                    todoItems.firstOrNull {
                        // Only the first matching item counts, and the streak is binary: 1 of 1
                        // when FINISHED, otherwise 0 of 1. With no match, no breathing streak is
                        // added.
                        it.category == "ACTIVITY" && it.type == "MEDITATE"
                    }?.let { streak ->
                        streaks.add(
                            Streak(
                                type = StreakType.BREATHING,
                                currentValue = if (streak.status == "FINISHED") 1 else 0,
                                targetValue = 1,
                            )
                        )
                    }

                    // MEDICINE STREAK
                    val medicineItems = todoItems.filter {
                        it.category == "MEDICINE"
                    }
                    // Skipping an empty list avoids a 0-of-0 medicine streak. For example, 3
                    // medicine items with 2 FINISHED give currentValue 2 and targetValue 3.
                    if (medicineItems.isNotEmpty()) {
                        val totalMedicineTasks = medicineItems.size
                        val completedMedicineTasks =
                            medicineItems.filter { it.status == "FINISHED" }.size
                        streaks.add(
                            Streak(
                                type = StreakType.MEDICINE,
                                currentValue = completedMedicineTasks,
                                targetValue = totalMedicineTasks,
                            )
                        )
                    }

                    // NUTRITION STREAK
                    val nutritionTasks = todoItems.filter {
                        // Meals and supplements are counted together, so 2 finished meals out of
                        // 3, plus 1 unfinished supplement, give 2 of 4.
                        arrayOf("MEAL", "SUPPLEMENT").contains(it.category)
                    }
                    val totalNutritionTasks = nutritionTasks.size
                    val completedNutritionTasks = nutritionTasks.filter { it.status == "FINISHED" }.size
                    val supplementTaskId = todoItems.filter {
                        it.category == "MEAL"
                    }.let { mealItem ->
                        if (mealItem == mealItem.filter { it.status == "FINISHED" }) {
                            "SUPPLEMENT"
                        } else {
                            null
                        }
                    }

                    // Unlike the other categories, the nutrition streak is added unconditionally,
                    // so a day without meals or supplements still produces a 0-of-0 entry.
                    streaks.add(
                        Streak(
                            type = StreakType.NUTRITION,
                            currentValue = completedNutritionTasks,
                            targetValue = totalNutritionTasks,
                            clickAction = supplementTaskId
                        )
                    )

                    // ACTIVITY TASK
                    todoItems.firstOrNull {
                        it.category == "ACTIVITY" && it.type == "STEPS"
                    }?.let { streak ->
                        val completedSteps = streak.currentValue ?: 0
                        // A missing step count defaults to 0 and a missing target to 1, so the
                        // streak always has a non-null target.
                        val totalSteps = streak.targetValue ?: 1
                        // Progress is capped at the target and forced to the target once FINISHED.
                        // For example, 4000 of 6000 gives 4000, 7000 of 6000 gives 6000, and a
                        // FINISHED task at 3000 gives 6000.
                        streaks.add(
                            Streak(
                                type = StreakType.ACTIVITY,
                                currentValue = if (completedSteps <= totalSteps && streak.status != "FINISHED") completedSteps else totalSteps,
                                targetValue = totalSteps,
                            )
                        )
                    }

                    // SLEEP GUIDANCE TASK
                    todoItems.firstOrNull {
                        // Sleep guidance follows the same first-match, 0-or-1 rule as breathing.
                        it.category == "ACTIVITY" && it.type == "SLEEP_GUIDANCE"
                    }?.let { streak ->
                        streaks.add(
                            Streak(
                                type = StreakType.SLEEP,
                                currentValue = if (streak.status == "FINISHED") 1 else 0,
                                targetValue = 1,
                            )
                        )
                    }

                    Outcome.Success(
                        streaks
                    )
                }

                is Outcome.Error -> todoItemsResult
            }
        }
    }

    override suspend fun setTodoItemComplete(todoType: TodoType) = coroutineScope {
        withContext(contextFacade.io) {
            restClient.setTodoItemComplete(todoType.name)
        }
    }

    override suspend fun setActivityTaskComplete(activityTaskDTO: ActivityTaskDTO) = coroutineScope {
        withContext(contextFacade.io) {
            restClient.setActivityTasksStatus(activityTaskDTO)
        }
    }

    override suspend fun getAppointmentInfo(eventId: String) = coroutineScope {
        withContext(contextFacade.io) {
            restClient.getAppointmentDetail(eventId)
        }
    }

    override suspend fun getVideoForActivity(activity: String): Outcome<String> {
        // This value is what is returned if the activity is neither MUSCLE_EXERCISE nor MEDITATE,
        // or if the profile flow completes without emitting.
        var result: Outcome<String> = Outcome.Success("")
        TwinLogger.i {
            "getting profile details to identify the gender"
        }
        // collect runs until the profile flow completes. Each emission overwrites result, so the
        // last emission decides the return value.
        getProfileDetails.invoke().collect { userProfileData ->
            when (userProfileData) {
                is Outcome.Success -> {
                    // Only the first config emission is taken for each profile emission.
                    val appConfigResult = getAppConfigs.invoke().first()
                    when (appConfigResult) {
                        is Outcome.Success -> {
                            if (activity == "MUSCLE_EXERCISE") {
                                // Any gender value other than MALE, including an unset one,
                                // selects the female video.
                                result = if (userProfileData.value.gender == "MALE") {
                                    Outcome.Success(appConfigResult.value.muscleMaleVideo)
                                } else {
                                    Outcome.Success(appConfigResult.value.muscleFemaleVideo)
                                }
                            } else if (activity == "MEDITATE") {
                                result = Outcome.Success(appConfigResult.value.meditateAudio)
                            }
                        }

                        is Outcome.Error -> {
                            TwinLogger.e {
                                appConfigResult.message
                            }
                            // The config error's message and cause are copied into a new Error of
                            // the String type this method returns.
                            result = Outcome.Error(
                                message = appConfigResult.message,
                                cause = appConfigResult.cause
                            )
                        }
                    }
                }

                is Outcome.Error -> {
                    TwinLogger.e {
                        userProfileData.message
                    }
                    // A profile error replaces any result set by an earlier emission.
                    result = Outcome.Error(
                        message = userProfileData.message,
                        cause = userProfileData.cause
                    )
                }
            }
        }
        return result
    }

    override suspend fun getInstructionLinkForActivity(activity: String): Outcome<String> {
        // Unlike the video lookup, this method reads only the app config and needs no profile.
        when (val appConfigResult = getAppConfigs.invoke().first()) {
            is Outcome.Success -> {
                return when (activity) {
                    "MEDITATE" -> {
                        Outcome.Success(appConfigResult.value.meditateInstructions)
                    }

                    "MUSCLE_EXERCISE" -> {
                        Outcome.Success(appConfigResult.value.muscleInstructions)
                    }

                    else -> {
                        // Every activity name other than the two above, including unknown ones,
                        // falls back to the sleep guidance link.
                        Outcome.Success(appConfigResult.value.sleepGuidance)
                    }
                }
            }

            is Outcome.Error -> {
                TwinLogger.e {
                    appConfigResult.message
                }
                return Outcome.Error(
                    message = appConfigResult.message,
                    cause = appConfigResult.cause
                )
            }
        }

    }

}
