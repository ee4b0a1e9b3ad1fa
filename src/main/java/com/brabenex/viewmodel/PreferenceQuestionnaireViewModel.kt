/*
 * Drives a food or habit preference questionnaire. It loads the user's profile to choose the
 * questionnaire type and page texts, fetches questions and custom choices from FoodPreferenceRepo,
 * tracks which choices the user checks, and posts the answers back, reporting results through
 * LiveData fields and analytics events. foodPreferenceList is the shared state: it holds the
 * questions on screen, chip taps edit their choices and answer data, and submit walks it to post
 * answers. Non-custom answers are posted one question at a time, each successful post or skip
 * starting the next, and reaching the end clears the list and fetches the next question. Going
 * back clears the list and refills it by walking previous questions up to a root question.
 */
package com.brabenex.viewmodel

import android.os.Handler

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.zallatra.domain.base.invoke
import com.zallatra.domain.base.model.Outcome.Error
import com.zallatra.domain.metrics.Metrics
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.domain.user.GetProfileDetails
import com.zallatra.domain.user.models.ProfileDetails
import com.zallatra.logging.TwinLogger
import com.zallatra.metrics.android.model.MixPanelEventTypes
import com.zallatra.metrics.model.apptentive.ApptentiveEventTypes
import com.brabenex.base.BaseViewModel
import com.brabenex.model.CustomChoiceModel
import com.brabenex.network.repos.FoodPreferenceRepo
import com.brabenex.network.request.PreferanceAnswerRequest
import com.brabenex.network.response.Choice
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.QuestionAnswerDTO
import com.brabenex.network.response.QuestionDTO
import com.brabenex.util.DateUtils

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.launch

import okhttp3.ResponseBody

class PreferenceQuestionnaireViewModel @Inject constructor(private val repository: FoodPreferenceRepo, private val getProfileDetails: GetProfileDetails, private val metrics: Metrics) : BaseViewModel() {

    /**
     * Questions on the current page; index 0 is where custom answers are read from and where the
     * backward walk starts.
     */
    var foodPreferenceList = mutableListOf<QuestionDTO>()
    /**
     * Choice id of the chip tapped last, overwritten on every onChipSelected call.
     */
    var prevChoiceId: Long? = null
    /**
     * Id of the question posted or skipped last; while it is still null, onQustionaryAnswerSuccess
     * sends no completion event.
     */
    var prevQuestionId: Int? = null
    /**
     * Set by setPreferenceValues and read by refetches, back navigation and every tracking method,
     * so that call must finish first; getPreviousQuestions throws while it is null.
     */
    var preferenceType: String? = null
    var userName: String = ""
    var pageTitle: String = ""
    var preferenceMessage: String = ""
    var prefCompleteMessage: String = ""
    /**
     * Outputs the screen observes: questionSuccess carries a question ready to show,
     * questionAnswerSuccess the saved answers, postAnswerSuccess fires after each accepted post or
     * skip.
     */
    var showBottomLayout = MutableLiveData<Boolean>()
    var showProgress = MutableLiveData<Boolean>()
    var questionSuccess = MutableLiveData<QuestionDTO>()
    var prevQuestionSuccess = MutableLiveData<Boolean>()
    var questionError = MutableLiveData<Boolean>()
    var questionAnswerSuccess = MutableLiveData<List<QuestionAnswerDTO>>()
    var postAnswerSuccess = MutableLiveData<Boolean>()

    /**
     * Counts submits made while questions were on screen; trackQuestionsAnswered reports it and
     * sends nothing while it is 0.
     */
    var questionCount = 0

    /**
     * Random id created on first use and then sent unchanged with every repository call this
     * ViewModel makes.
     */
    private val clientId: String by lazy {
        "${UUID.randomUUID()}"
    }
    /**
     * Loads the profile and fills the type, name, title and messages before the first fetch, since
     * later calls read those fields. A "FOOD" type fetches the next question; any other type,
     * including a missing one stored as "", fetches the saved "HABIT" answers instead.
     */
    fun setPreferenceValues() {
        launch {
            TwinLogger.d { "setPreferenceValues" }
            getProfileDetails.invoke().collect(object : APICallback<ProfileDetails> {
                override fun onSuccess(result: ProfileDetails) {
                    val type = result.preferenceType ?: ""
                    preferenceType = type
                    userName = result.firstName ?: ""
                    if (type == "FOOD")
                        // With a missing first name the title becomes "Hi , tell us what you like
                        // to eat".
                        pageTitle = FOOD_PAGE_TITLE.replace("firstName", userName)
                    else pageTitle = HABIT_PAGE_TITLE.replace("firstName", userName)
                    preferenceMessage = type.typeString
                    prefCompleteMessage = type.completeTypeString
                    if (type == "FOOD") {
                        showShimmer.value = true
                        getQuestions(type)
                    } else {
                        showShimmer.value = true
                        getQuestionAnswers("HABIT")
                    }
                }

                override fun onError(error: Error?) {
                    errorMessage.value = error?.message
                }

                override fun loading(isLoading: Boolean) {
                    showProgress.value = isLoading
                }

            })
        }
    }

    /**
     * Only "FOOD" and "LIFE_STYLE" send a start event; any other type, null included, sends
     * nothing.
     */
    fun trackQnStart() {
        when (preferenceType) {
            "FOOD" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.NUT_PREF_START, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            "LIFE_STYLE" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.LIFESTYLE_START, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
        }
    }

    /**
     * Fetches the next unanswered question of the category; results come back through
     * CurrentQuestionCollector, which gets this ViewModel to report into.
     */
    fun getQuestions(category: String) {
        TwinLogger.d { "preference type is $category" }
        showShimmer.value = true
        launch {
            repository.getQuestion(clientId, category).collect(CurrentQuestionCollector(this@PreferenceQuestionnaireViewModel, category))
        }
    }

    /**
     * Deletes the saved answers for the category, then fetches questions again; the refetch uses
     * preferenceType rather than the category argument and is skipped when preferenceType is null.
     */
    fun retakeQuestion(category: String) {
        showShimmer.value = true
        launch {
            repository.deletePrefrenace(clientId, category).collect(object : APICallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    preferenceType?.let { getQuestions(it) }
                }

                override fun onError(error: Error?) {
                    onErrorCallBack(error?.message ?: "")
                }

                override fun loading(isLoading: Boolean) {
                    showProgress.value = isLoading
                }
            })
        }
    }

    /**
     * Needs a non-null questionId and preferenceType; either being null throws before any request
     * is sent.
     */
    private fun getPreviousQuestions(questionId: Int?) {
        TwinLogger.d { "getPreviousQuestions" }
        launch {
            repository.getPreviousQuestion(clientId, questionId!!, preferenceType!!).collect(PreviousQuestionsCollector(this@PreferenceQuestionnaireViewModel))
        }
    }

    /**
     * Stamps each non-root question with the choice id selected in the entry just before it, which
     * removeUnselectedFromTree later compares against unchecked choices. Each non-root entry reads
     * the entry before it, so index 0 must be a root question.
     */
    fun setPreviousIds() {
        if (foodPreferenceList.size > 0) {
            for (i in foodPreferenceList.indices) {
                if (!foodPreferenceList[i].rootQuestion)
                    foodPreferenceList[i].prevQuestionId = foodPreferenceList[i - 1].questionId?.let { getPreviousId(it) }
            }
        }
    }

    /**
     * Returns the last id in selectedChoiceIds that also matches one of the question's choices, or
     * 0 when the question is not listed, has no answer or nothing matches. Example:
     * selectedChoiceIds [4, 9] with choices 4 and 9 gives 9, because a later match overwrites an
     * earlier one.
     */
    private fun getPreviousId(questionId: Int): Long {
        val question = foodPreferenceList.filter { it.questionId == questionId }
        var prevId: Long = 0
        if (question.isNotEmpty()) {
            if (question[0].answerDTO == null)
                return 0
            val choiceSelected = question[0].answerDTO?.selectedChoiceIds ?: return 0
            for (i in choiceSelected?.indices!!) {
                for (j in question[0].choices?.indices!!) {
                    if (question[0].choices?.get(j)?.choiceId == choiceSelected[i])
                        prevId = choiceSelected[i]
                }
            }
        }
        return prevId
    }

    /**
     * Handles one step of the backward walk. A non-root question is appended and its own previous
     * question requested, so the chain repeats; a non-custom root is appended last, then hides the
     * shimmer and signals prevQuestionSuccess. A custom root is not appended and goes to the
     * custom choice fetch instead, and a null result changes nothing.
     */
    internal fun onPreviousQuestionSuccess(result: QuestionDTO?) {
        if (result != null) {
            if (result.rootQuestion && result.answerType == "CUSTOM")
                getCustomChoices(result)
            else if (result.rootQuestion && result.answerType != "CUSTOM") {
                foodPreferenceList.add(result)
                showShimmer.value = false
                prevQuestionSuccess.value = true
            } else {
                foodPreferenceList.add(result)
                getPreviousQuestions(result.questionId)
            }
        }
    }

    /**
     * Unlike onErrorCallBack, this also hides the bottom layout.
     */
    internal fun onCustomChoicesErrorCallBack(error: String) {
        showBottomLayout.value = false
        showShimmer.value = false
        errorMessage.value = error
    }

    /**
     * Fetches the question opened by the given choice; the id is sent as text.
     */
    fun getBranchingQn(choiceId: Long?) {
        showShimmer.value = true
        TwinLogger.d { "getBranchingQn" }
        launch {
            repository.getBranchingQuestion(clientId, choiceId.toString()).collect(BranchingQnCollector(choiceId, this@PreferenceQuestionnaireViewModel))
        }
    }

    fun getQuestionAnswers(category: String) {
        showShimmer.value = true
        TwinLogger.d { "getQuestionAnswers" }
        launch {
            repository.getQuestionAnswer(clientId, category).collect(QuestionAnswersCollector(this@PreferenceQuestionnaireViewModel))
        }
    }

    /**
     * The completion event is sent only once an answer was posted or skipped in this ViewModel,
     * which is what sets prevQuestionId.
     */
    internal fun onQustionaryAnswerSuccess(result: List<QuestionAnswerDTO>) {
        showShimmer.value = false
        questionAnswerSuccess.value = result
        // event to track food preference completed
        if (prevQuestionId != null) {
            trackFoodPrefCompleted()
        } else return
    }

    private fun trackFoodPrefCompleted() {
        metrics.trackEvent(MixPanelEventTypes.MEAL_PREF_QUESTIONNAIRE_COMPLETION, mapOf("status" to "Completed"))
    }

    fun trackAddFoodClicked() {
        metrics.trackEvent(MixPanelEventTypes.PREF_ADD_FOOD_CLICKED, emptyMap())
    }

    /**
     * Marks the question fetch as failed; an empty message leaves errorMessage unchanged.
     */
    internal fun onQustionaryErrorCallBack(error: String) {
        showShimmer.value = false
        showBottomLayout.value = false
        questionError.value = true
        if (error.isNotEmpty())
            errorMessage.value = error
    }

    /**
     * On success it signals postAnswerSuccess and moves to the next position, which is what chains
     * the posts through foodPreferenceList; on error no next post starts.
     */
    private fun postAnswer(questionId: Int, prefAnswer: PreferanceAnswerRequest, position: Int) {
        prevQuestionId = questionId
        launch {
            TwinLogger.d { "postAnswer" }
            repository.postAnswer(clientId, questionId.toString(), prefAnswer).collect(object : APICallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    onPostAnswerSuccess()
                    postMultipleQuestions(position + 1)
                }

                override fun onError(error: Error?) {
                    onErrorCallBack(error?.message ?: "")
                }

                override fun loading(isLoading: Boolean) {
                    showProgress.value = isLoading
                }
            })
        }

    }

    /**
     * Posts the custom question at index 0 to its own answerUrl. On success it passes the list
     * size to postMultipleQuestions, which always takes the end-of-list branch, so the list is
     * cleared and the next question fetched.
     */
    private fun postCustomChoices(prefAnswer: PreferanceAnswerRequest) {
        TwinLogger.d { "postCustomChoices" }
        val questionDTO = foodPreferenceList[0]
        prevQuestionId = questionDTO.questionId!!
        // nothing was chosen, so the question counts as skipped
        val skippedQuestion: Boolean = prefAnswer?.selectedAddMoreCustomChoiceIds.isNullOrEmpty() && prefAnswer?.selectedChoiceIds.isNullOrEmpty() && prefAnswer?.selectedCustomChoiceIds.isNullOrEmpty()
        launch {
            repository.postCustomAnswer(questionDTO.answerUrl as String, clientId, questionDTO.questionId.toString(), prefAnswer).collect(object : APICallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    // The skip event is sent only after the server accepted the empty answer.
                    if (skippedQuestion)
                        trackSkippedQuestion(questionDTO)
                    onPostAnswerSuccess()
                    postMultipleQuestions(foodPreferenceList.size)
                }

                override fun onError(error: Error?) {
                    onCustomChoicesErrorCallBack(error?.message ?: "")
                }

                override fun loading(isLoading: Boolean) {
                    showProgress.value = isLoading
                }
            })
        }
    }

    /**
     * Used for optional questions with nothing checked; on success it tracks the skip and
     * continues the chain at the next position, as postAnswer does.
     */
    private fun skipAnswer(question: QuestionDTO, questionId: Int, position: Int) {
        TwinLogger.d { "skipAnswer" }
        prevQuestionId = questionId
        launch {
            repository.skipAnswer(clientId, questionId.toString()).collect(object : APICallback<ResponseBody> {
                override fun onSuccess(result: ResponseBody) {
                    trackSkippedQuestion(question)
                    onPostAnswerSuccess()
                    postMultipleQuestions(position + 1)
                }

                override fun onError(error: Error?) {
                    onErrorCallBack(error?.message ?: "")
                }

                override fun loading(isLoading: Boolean) {
                    showProgress.value = isLoading
                }
            })
        }
    }

    private fun onPostAnswerSuccess() {
        postAnswerSuccess.value = true
    }

    private fun trackSkippedQuestion(question: QuestionDTO) {
        metrics.trackEvent(MixPanelEventTypes.PREF_QUESTION_SKIPPED,
                mapOf("question_title" to question.question))
    }

    /**
     * Posts the question at position or, once position equals the list size, clears the list and
     * fetches the next question. Example with three questions: position 0 posts at once, its
     * success calls position 1, which posts after INTERVAL, then 2 likewise, and the success at 2
     * calls position 3, which clears and refetches.
     */
    private fun postMultipleQuestions(position: Int) {
        if (position == foodPreferenceList.size) {
            foodPreferenceList.clear()
            preferenceType?.let { getQuestions(it) }
        } else if (foodPreferenceList.isNotEmpty()) {
            val questionDTO = foodPreferenceList[position]
            // Checked ids are read here, before any delay, so a chip tap during the wait does not
            // change what is posted.
            val checkedChoiceIds: Array<Long?>? = questionDTO.choices?.filter {
                it.checkStatus
            }?.map { it.choiceId }?.toTypedArray()
            prevQuestionId = questionDTO.questionId!!
            if (position == 0)
                callPostQuestion(checkedChoiceIds, questionDTO, position)
            else
                Handler().postDelayed({
                    callPostQuestion(checkedChoiceIds, questionDTO, position)
                }, INTERVAL)
        }
    }

    /**
     * A question with checked choices is posted with their ids; one with none is skipped only when
     * required is false. When required is true or null, no request is made, so no callback runs
     * and no later position is posted.
     */
    private fun callPostQuestion(choicesSelected: Array<Long?>?, question: QuestionDTO, position: Int) {

        if (choicesSelected == null || choicesSelected.isEmpty()) {
            if (question.required == false)
                question.questionId?.let { skipAnswer(question, it, position) }
        } else {
            val prefAnswer = PreferanceAnswerRequest()
            prefAnswer.selectedChoiceIds = choicesSelected
            question.questionId?.let {
                postAnswer(it, prefAnswer, position)
            }
        }
    }

    /**
     * CUSTOM questions are published only after their choices load; any other type is published at
     * once.
     */
    internal fun onQustionarySuccess(result: QuestionDTO) {
        if (result.answerType == "CUSTOM")
            getCustomChoices(result)
        else {
            showShimmer.value = false
            questionSuccess.value = result
        }
    }

    internal fun onErrorCallBack(error: String) {
        showShimmer.value = false
        errorMessage.value = error
    }

    /**
     * Needs choiceUrl and questionId to be set; the cast and !! throw otherwise.
     */
    private fun getCustomChoices(questionDTO: QuestionDTO) {
        TwinLogger.d { "getCustomChoices" }
        launch {
            repository.getCustomChoices(questionDTO.choiceUrl as String, clientId, questionDTO.questionId!!).collect(CustomChoicesCollector(this@PreferenceQuestionnaireViewModel, questionDTO))
        }
    }

    /**
     * Replaces the question's choices with one Choice per custom choice, each with an empty
     * description, which onSubmitClicked treats as a pick from the new choices. A null result
     * hides the shimmer but publishes nothing.
     */
    internal fun onCustomChoiceSuccess(result: List<FoodCustomChoice>?, questionDTO: QuestionDTO) {
        showShimmer.value = false
        result?.let {
            val newList = mutableListOf<Choice>()
            for (choice in result)
                newList.add(Choice(choice.customChoiceId, choice.customChoiceName, "", false, false))
            questionDTO.choices = newList
            questionSuccess.value = questionDTO
        }
    }

    /**
     * Marks choices whose ids appear in the saved answer and returns the same list, edited in
     * place. A CUSTOM question with a saved value goes to setCustomQuestionAnswers instead and
     * skips the plain id marking. Throws when choices is null.
     */
    fun setChoices(question: QuestionDTO): MutableList<Choice> {
        val choicesSelected = question.answerDTO?.selectedChoiceIds ?: mutableListOf()
        val list = question.choices!!
        if (question.answerType == "CUSTOM") {
            if (question.answerDTO?.value != null) {
                setCustomQuestionAnswers(question)
                return list
            }
        }
        choicesSelected.map { id ->
            list.map { choice ->
                if (choice.choiceId == id)
                    choice.checkStatus = true
            }
        }

        return list
    }

    /**
     * Restores a saved custom answer. When none of the three lists is cached yet, the JSON value
     * is parsed into CustomChoiceModel, which must hold all three lists, and they are stored on
     * answerDTO so later calls reuse them. Matching choices are then checked, saved custom choices
     * missing from the list are appended tagged "CUSTOM_CHOICE", and typed food names are appended
     * tagged "CUSTOM_FOOD".
     */
    private fun setCustomQuestionAnswers(question: QuestionDTO) {
        val value: String? = question.answerDTO?.value
        var customChoices: List<Long>?
        var newMoreChoicesSelected: List<Long>?
        var prevAddedCustomFood: List<String>?
        if (question.answerDTO?.selectedCustomChoices == null && question.answerDTO?.selectedAddMoreCustomChoices == null && question.answerDTO?.selectedNameCustomChoices == null) {
            val customChoiceModel: CustomChoiceModel = Gson().fromJson(value, CustomChoiceModel::class.java)
            customChoices = customChoiceModel.selectedCustomChoiceIds!!
            newMoreChoicesSelected = customChoiceModel.selectedAddMoreCustomChoiceIds!!
            prevAddedCustomFood = customChoiceModel.newCustomChoices!!
            question.answerDTO?.selectedCustomChoices = customChoices
            question.answerDTO?.selectedAddMoreCustomChoices = newMoreChoicesSelected
            question.answerDTO?.selectedNameCustomChoices = prevAddedCustomFood
        } else {
            customChoices = question.answerDTO?.selectedCustomChoices
            prevAddedCustomFood = question.answerDTO?.selectedNameCustomChoices
        }

        question.choices!!.map { choice ->
            customChoices?.map { customChoiceId ->
                if (choice.choiceId == customChoiceId) {
                    choice.checkStatus = true
                }
            }
        }
        // A saved entry counts as already listed only when both its id and its name match.
        question.answerDTO?.customChoices?.map { customChoice ->
            val choice = question.choices?.firstOrNull { it.choiceId == customChoice.customChoiceId && it.choice == customChoice.customChoiceName }
            choice?.let {
                choice.checkStatus = true
            } ?: run {
                question.choices?.add(Choice(customChoice.customChoiceId, customChoice.customChoiceName, "CUSTOM_CHOICE", false, true))
            }
        }

        setCustomNameChoices(prevAddedCustomFood, question)
    }

    /**
     * Every typed name gets id -1, so only the names tell these entries apart.
     */
    private fun setCustomNameChoices(selectedNameCustomChoices: List<String?>?, question: QuestionDTO) {
        selectedNameCustomChoices?.map { customName ->
            question.choices!!.add(Choice(-1L, customName, "CUSTOM_FOOD", false, true))
        }
    }

    /**
     * Starts the backward walk from the first question on screen; the list is cleared first
     * because onPreviousQuestionSuccess refills it. A null id leaves the list empty and fetches
     * nothing.
     */
    fun onPreviousClicked() {
        if (foodPreferenceList.isNotEmpty()) {
            val questionId = foodPreferenceList[0].questionId
            foodPreferenceList.clear()
            if (questionId != null) {
                showShimmer.value = true
                getPreviousQuestions(questionId)
            }
        }
    }

    /**
     * For a CUSTOM first question, checked choices are split by description into three request
     * arrays: empty or null means new choices, "CUSTOM_CHOICE" means picks from add more,
     * "CUSTOM_FOOD" means typed names. Any other question type starts the post chain at position
     * 0. With an empty list nothing is posted or counted.
     */
    fun onSubmitClicked() {
        if (foodPreferenceList.isNotEmpty()) {
            questionCount++
            showShimmer.value = true
            if (foodPreferenceList[0].answerType == "CUSTOM") {
                val prefAnswer = PreferanceAnswerRequest()
                val newChoicesList = foodPreferenceList[0].choices?.filter { it.checkStatus && it.description.isNullOrEmpty() }
                val selectedChoiceAddMore = foodPreferenceList[0].choices?.filter {
                    it.checkStatus && it.description == "CUSTOM_CHOICE"
                }
                val newAddedCustomFood = foodPreferenceList[0].choices?.filter {
                    it.checkStatus && it.description == "CUSTOM_FOOD"
                }
                // choose from new choices
                prefAnswer.selectedCustomChoiceIds = newChoicesList?.map {
                    it.choiceId
                }?.toTypedArray()

                // choose from add more available food
                prefAnswer.selectedAddMoreCustomChoiceIds = selectedChoiceAddMore?.map {
                    it.choiceId
                }?.toTypedArray()

                // add food manually
                prefAnswer.newCustomChoices = newAddedCustomFood?.map {
                    it.choice
                }?.toTypedArray()

                postCustomChoices(prefAnswer)
            } else
                postMultipleQuestions(0)
        }
    }

    /**
     * "FOOD" reports PREFERENCE_COMPLETED; any other type, null included, reports
     * LIFESTYLE_COMPLETED with the habit questionnaire type.
     */
    fun trackQuestionsAnswered(){
        if(questionCount != 0){
            val eventMap = HashMap<String, Any>()
            eventMap["dateShown"] = DateUtils.getCurrentDate()
            eventMap["QuestionsAnswered"] = questionCount.toString()
            if(preferenceType == "FOOD"){
                metrics.trackEvent(MixPanelEventTypes.PREFERENCE_COMPLETED, mapOf("dateShown" to DateUtils.getCurrentDate(), "QuestionnaireType" to TodoType.NUTRITION_QUESTIONNAIRE.name, "QuestionsAnswered" to questionCount.toString()))
            }else metrics.trackEvent(MixPanelEventTypes.LIFESTYLE_COMPLETED, mapOf("dateShown" to DateUtils.getCurrentDate(), "QuestionnaireType" to TodoType.HABIT_QUESTIONNAIRE.name, "QuestionsAnswered" to questionCount.toString()))
        }
    }

    /**
     * Same type rule as trackQnStart, with the submit events.
     */
    fun trackOnDoneClicked() {
        when (preferenceType) {
            "FOOD" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.NUT_PREF_SUBMIT, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            "LIFE_STYLE" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.LIFESTYLE_SUBMIT, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
        }
    }

    /**
     * Same type rule as trackQnStart, with the back events.
     */
    fun trackOnBackPress(){
        when(preferenceType){
            "FOOD" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.NUT_PREF_BACK, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
            "LIFE_STYLE" -> {
                metrics.trackApptentiveEvent(ApptentiveEventTypes.LIFESTYLE_BACK, mapOf("dateShown" to DateUtils.getCurrentDate()))
            }
        }
    }

    /**
     * Toggles the tapped choice of the matching question and syncs its answerDTO. Single selection
     * unchecks every other choice; multi selection applies the allergy rules first. Each compound
     * choice left unchecked, tapped or not, is gathered, and its branch questions are removed
     * after the loop, so the list is not edited while it is walked. Example: compound choices 1
     * (checked) and 2 in a single selection question, tap 2: 1 ends unchecked, and questions with
     * prevQuestionId 1 are dropped.
     */
    fun onChipSelected(singleSelection: Boolean, questionId: Int?, choice: Choice) {
        prevChoiceId = choice.choiceId
        val choiceId = ArrayList<Long>()
        foodPreferenceList.map { question ->
            if (question.questionId == questionId) {
                if (singleSelection) {
                    question.choices!!.map { item ->
                        if (choice.choiceId == item.choiceId) {
                            item.checkStatus = !item.checkStatus
                        } else {
                            item.checkStatus = false
                        }
                        if (item.compound) {
                            if (!item.checkStatus)
                                choiceId.add(item.choiceId!!)
                        }

                        // Runs for every choice, so every unchecked one is removed from the saved
                        // lists.
                        removeUnselectedValuesFromAnswerDto(question, item)
                    }
                } else {
                    checkAlergies(question, choice)
                    question.choices!!.map { item ->
                        if (choice.choiceId == item.choiceId)
                            item.checkStatus = !item.checkStatus
                        if (item.compound) {
                            if (!item.checkStatus)
                                choiceId.add(item.choiceId!!)
                        }
                        removeUnselectedValuesFromAnswerDto(question, item)
                    }
                }

            }
        }
        removeUnselectedFromTree(choiceId)
    }

    /**
     * Keeps saved answer lists in step with the checkboxes by removing an unchecked item's id, and
     * for CUSTOM questions also its custom ids and its typed name.
     */
    private fun removeUnselectedValuesFromAnswerDto(question: QuestionDTO, item: Choice) {
        if (question.answerDTO != null)
            question.answerDTO?.selectedChoiceIds = checkAnswerDTO(item, question, question.answerDTO?.selectedChoiceIds)

        if (question.answerType == "CUSTOM") {
            if (question.answerDTO != null)
                question.answerDTO?.selectedCustomChoices = checkAnswerDTO(item, question, question.answerDTO?.selectedCustomChoices)
            if (question.answerDTO != null)
                question.answerDTO?.selectedAddMoreCustomChoices = checkAnswerDTO(item, question, question.answerDTO?.selectedAddMoreCustomChoices)
            if (question.answerDTO != null)
                question.answerDTO?.selectedNameCustomChoices = checkCustomFood(item, question, question.answerDTO?.selectedNameCustomChoices)
        }
    }

    /**
     * Example: if choice 7 opened a branch question, that question has prevQuestionId 7. Unchecking
     * 7 puts it in this list and removes the question from foodPreferenceList.
     */
    private fun removeUnselectedFromTree(choiceId: ArrayList<Long>) {
        for (i in choiceId.indices) {
            val id = choiceId[i]
            // drop branch questions opened by a choice that is no longer selected
            foodPreferenceList.removeAll { it.prevQuestionId == id }
        }
    }

    /**
     * Applies only to the allergy question and to choices whose id is not -1. Tapping NONE
     * unchecks everything and the toggle that follows checks NONE, so it ends up checked alone;
     * tapping any other choice unchecks NONE before that choice is toggled.
     */
    private fun checkAlergies(question: QuestionDTO, choice: Choice) {
        if (question.question?.contains("Do you have any food allergies?")!!) {
            if (choice.choiceId != -1L)
                if (choice.choice?.equals("NONE", true)!!) {
                    for (i in question.choices!!.indices)
                        question.choices!![i].checkStatus = false
                    return
                }
        }
        if (question.question?.contains("Do you have any food allergies?")!!) {
            if (choice.choiceId != -1L)
                for (i in question.choices!!.indices) {
                    if (question.choices!![i].choice?.equals("NONE", true)!!)
                        question.choices!![i].checkStatus = false
                }
        }
    }

    /**
     * Returns a copy without the item's id when the item is unchecked, otherwise an unchanged
     * copy; a null or empty list comes back as null.
     */
    private fun checkAnswerDTO(item: Choice, question: QuestionDTO, selectedChoiceIds: List<Long>?): MutableList<Long>? {
        if (question.answerDTO != null && selectedChoiceIds != null && selectedChoiceIds.isNotEmpty()) {
            val selectedChoiceIdsList: MutableList<Long>? = selectedChoiceIds?.toMutableList()
            if (selectedChoiceIdsList?.isNotEmpty() == true && !item.checkStatus)
                selectedChoiceIdsList.remove(item.choiceId)
            return selectedChoiceIdsList
        }
        return null
    }

    /**
     * Works like checkAnswerDTO but removes the item by its name.
     */
    private fun checkCustomFood(item: Choice, question: QuestionDTO, selectedNameCustomChoices: List<String>?): MutableList<String>? {
        if (question.answerDTO != null && selectedNameCustomChoices != null && selectedNameCustomChoices.isNotEmpty()) {
            val selectedNameCustomChoicesList: MutableList<String>? = selectedNameCustomChoices?.toMutableList()
            if (selectedNameCustomChoicesList?.isNotEmpty() == true && !item.checkStatus)
                selectedNameCustomChoicesList.remove(item.choice)
            return selectedNameCustomChoicesList
        }
        return null
    }

    /**
     * Merges picks from the custom choice list into the first question: a choice already listed
     * with the same id and name takes the picked check state, and a new one is appended tagged by
     * getCustomChoiceType. Does nothing when the list is empty or the first question has no
     * choices.
     */
    fun onChoiceSelected(choices: List<FoodCustomChoice>) {
        val questionDTO = foodPreferenceList.firstOrNull() ?: return
        val choiceList = questionDTO.choices ?: return
        choices.map { choice ->
            if (isChoicePresent(choice)) {
                val existingChoice = choiceList.firstOrNull { tempChoice -> tempChoice.choiceId == choice.customChoiceId && tempChoice.choice == choice.customChoiceName }
                existingChoice?.let {
                    it.checkStatus = choice.checkStatus
                }
            } else {
                choiceList.add(
                    Choice(
                        choice.customChoiceId,
                        choice.customChoiceName,
                        getCustomChoiceType(choice),
                        false,
                        choice.checkStatus
                    )
                )
            }
        }
    }

    /**
     * Compares id and name because every typed food shares id -1.
     */
    private fun isChoicePresent(choice: FoodCustomChoice): Boolean {
        foodPreferenceList.firstOrNull()?.choices?.let { choices ->
            return choices.any { tempChoice -> tempChoice.choiceId == choice.customChoiceId && tempChoice.choice == choice.customChoiceName }
        }
        return false
    }

    /**
     * Id -1 marks a typed food and any other id a listed custom choice; onSubmitClicked splits the
     * request by these tags.
     */
    private fun getCustomChoiceType(choice: FoodCustomChoice) =
        if (choice.customChoiceId == -1L)
            "CUSTOM_FOOD"
        else
            "CUSTOM_CHOICE"

    /**
     * The start message for a preference type: "FOOD" gets the food one, any other type the
     * lifestyle one.
     */
    private val String.typeString: String
        get() = if (this == "FOOD") FOOD_START_MESSAGE else HABIT_START_MESSAGE

    /**
     * The message shown once the questionnaire of this preference type is done.
     */
    private val String.completeTypeString: String
        get() = if (this == "FOOD") FOOD_COMPLETE_MESSAGE else HABIT_COMPLETE_MESSAGE

    companion object {
        const val COUNT_INCREAMENT_INTERVAL = 1
        /**
         * Page titles; "firstName" is replaced with the user's first name.
         */
        const val FOOD_PAGE_TITLE = "Hi firstName, tell us what you like to eat"
        const val HABIT_PAGE_TITLE = "Hi firstName, tell us about your daily habits"
        const val FOOD_START_MESSAGE = "A few questions about your food, so that your meal plan fits it."
        const val HABIT_START_MESSAGE = "A few questions about your lifestyle and daily habits."
        const val FOOD_COMPLETE_MESSAGE = "Thank you! Your meal plan will follow your food preferences."
        const val HABIT_COMPLETE_MESSAGE = "Thank you! Your lifestyle preferences are saved."
        /**
         * Delay in ms between consecutive answer posts in postMultipleQuestions.
         */
        const val INTERVAL = 1000L
    }
}
