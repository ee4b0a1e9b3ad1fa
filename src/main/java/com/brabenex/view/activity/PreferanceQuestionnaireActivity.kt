/*
 * Runs a one-question-at-a-time preference questionnaire, for food or lifestyle as the launching
 * intent chooses, and switches to a summary of saved answers when no question remains. The
 * activity renders and forwards: each request goes to the injected view model, and its LiveData
 * results come back through observers registered in onCreate before the first question is fetched.
 * A loaded question is appended to the view model's foodPreferenceList and shown as chips, while a
 * question error or an empty list leads to the answers request, whose reply fills the local
 * history list. That history list, together with the submit button's label, decides whether a tap
 * submits, finishes or offers a retake.
 */
package com.brabenex.view.activity

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson
import com.zallatra.domain.tasks.model.TodoType
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivityFoodPreferanceBinding
import com.brabenex.network.response.Choice
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.network.response.QuestionAnswerDTO
import com.brabenex.network.response.QuestionDTO
import com.brabenex.view.adapter.FoodPreferanceQuestionAdapter
import com.brabenex.view.adapter.FoodPreferenceAdapter
import com.brabenex.view.adapter.MultiplePreferenceQuestionAdapter
import com.brabenex.view.subfragments.AddMoreChoicesSheet
import com.brabenex.viewmodel.PreferenceQuestionnaireViewModel
import kotlinx.android.synthetic.main.activity_food_preferance.*

import javax.inject.Inject

/**
 * Handles clicks on its own views and receives selections from both the add-more bottom sheet and
 * the chip adapter.
 */
class PreferanceQuestionnaireActivity : BaseActivity(), View.OnClickListener,
    AddMoreChoicesSheet.IMoreChoicesListener, FoodPreferanceQuestionAdapter.IChipListener{

    /**
     * Rebuilt on each answers reply; it wraps foodHistoryPreferenceList and is shown in
     * questionRv.
     */
    private var historyAdapter: FoodPreferenceAdapter? = null
    private lateinit var questionObserver: Observer<QuestionDTO>
    private lateinit var questionerror: Observer<Boolean>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var questionAnswerObserver: Observer<List<QuestionAnswerDTO>>
    private lateinit var prevQuestionSuccessObserver: Observer<Boolean>
    private lateinit var postSuccess: Observer<Boolean>
    private lateinit var binding: ActivityFoodPreferanceBinding
    private var multipleQnAdpter: MultiplePreferenceQuestionAdapter? = null
    /**
     * Holds the saved answers of the summary screen; while it is empty, onAnswerSubmit validates
     * and submits instead of finishing or retaking.
     */
    private var foodHistoryPreferenceList: ArrayList<QuestionAnswerDTO> = ArrayList()

    @Inject
    lateinit var questionnaireViewModel: PreferenceQuestionnaireViewModel


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding: ActivityFoodPreferanceBinding = DataBindingUtil.setContentView(this,
            R.layout.activity_food_preferance) as ActivityFoodPreferanceBinding
        this.binding = binding
        binding.viewModel = questionnaireViewModel
        setPreferenceType()
        initialiseObservers()
        questionRv.isNestedScrollingEnabled = false
        setCustomAdapter()
        questionnaireViewModel.preferenceType
            ?.let { questionnaireViewModel.getQuestions(it) }
        setClickListeners()
    }

    private fun setPreferenceType() {
        var todoType=intent.getStringExtra("todoType")
        if (todoType == TodoType.NUTRITION_QUESTIONNAIRE.name) {
            questionnaireViewModel.preferenceType = FOOD_PREFERENCE
            questionnaireViewModel.pageTitle = resources.getString(R.string.food_preference)
            questionnaireViewModel.preferenceMessage = resources.getString(R.string.food_pref_message)
            questionnaireViewModel.prefCompleteMessage = resources.getString(R.string.food_pref_completiom)
            // For food, the completion text is the food completion string only when isOnboarding
            // is present and true; a false or missing extra gives the meal recommendations string.
            if (intent.hasExtra("isOnboarding")){
                if (intent.getBooleanExtra("isOnboarding",false)){
                    questionnaireViewModel.prefCompleteMessage = resources.getString(R.string.food_pref_completiom)
                }else{
                    questionnaireViewModel.prefCompleteMessage = resources.getString(R.string.meal_recommendations)
                }
            }else{
                questionnaireViewModel.prefCompleteMessage = resources.getString(R.string.meal_recommendations)
            }

        } else if (todoType == TodoType.HABIT_QUESTIONNAIRE.name ) {
            questionnaireViewModel.preferenceType = LIFE_STYLE_PREFERENCE
            questionnaireViewModel.pageTitle = resources.getString(R.string.lifestyle_preference)
            questionnaireViewModel.preferenceMessage = resources.getString(R.string.life_style_start_message)
            questionnaireViewModel.prefCompleteMessage = resources.getString(R.string.life_style_pref_completiom)
        }
        questionnaireViewModel.setPreferenceValues()
        questionnaireViewModel.trackQnStart()
    }

    /**
     * Replaces rather than clears the history list, so the next onAnswerSubmit sees it empty until
     * new answers arrive.
     */
    private fun initialiseArrays() {
        foodHistoryPreferenceList = ArrayList()
    }

    /**
     * The chip list starts with no questions; updateChips later hands it the view model's
     * foodPreferenceList after each load or selection.
     */
    private fun setCustomAdapter() {
         multipleQnAdpter = MultiplePreferenceQuestionAdapter(
            ArrayList<QuestionDTO>(),
            this@PreferanceQuestionnaireActivity,
            this
        )
        rlChip?.layoutManager = LinearLayoutManager(this)
        rlChip?.itemAnimator = DefaultItemAnimator()
        rlChip?.adapter = multipleQnAdpter
        multipleQnAdpter?.notifyDataSetChanged()
    }

    private fun setClickListeners() {
        answerSubmit.setOnClickListener(this)
        backImgMenu.setOnClickListener(this)
        tvDoIt.setOnClickListener(this)
        tvPrevious.setOnClickListener(this)
        tvAddMore.setOnClickListener(this)
    }

    /**
     * Ids come from the com.brabenex.v2 R class; a click on any other view, or a null view, does
     * nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.answerSubmit -> onAnswerSubmit()
            com.brabenex.v2.R.id.backImgMenu -> onBackPressed()
            com.brabenex.v2.R.id.tvPrevious -> onPreviousClicked()
            com.brabenex.v2.R.id.tvDoIt -> onToItClicked()
            com.brabenex.v2.R.id.tvAddMore -> openBottomSheet()
        }
    }

    /**
     * Hides the banner shown by checkLetsStartUI and reveals the question area.
     */
    private fun onToItClicked() {
        rlQuestions.visibility = View.VISIBLE
        conatiner.setBackgroundColor(resources.getColor(R.color.app_background))
        rlBanner.visibility = View.GONE
    }

    private fun initialiseObservers() {
        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }
        questionObserver = Observer {
            onQuestionSuccess(it)
        }
        questionerror = Observer {
            onquestionError()
        }
        // On a previous-question reply the list is reversed before setPreviousIds and the redraw;
        // a false value changes nothing on screen.
        prevQuestionSuccessObserver = Observer {
            if (it) {
                questionnaireViewModel.foodPreferenceList.reverse()
                questionnaireViewModel.setPreviousIds()
                showQuestionary()

            }
        }
        questionAnswerObserver = Observer {
            onHistorySuccess(it)
        }
        postSuccess = Observer {
            onPostSuccess()
        }
        questionnaireViewModel.errorMessage.observe(this, errorMessageObserver)
        questionnaireViewModel.questionSuccess.observe(this, questionObserver)
        questionnaireViewModel.prevQuestionSuccess
            .observe(this, prevQuestionSuccessObserver)
        questionnaireViewModel.questionError.observe(this, questionerror)
        questionnaireViewModel.questionAnswerSuccess
            .observe(this, questionAnswerObserver)
        questionnaireViewModel.postAnswerSuccess.observe(this, postSuccess)
        // The profile's name and titles are read by a full rebind: the shimmer shows once they are set.
        questionnaireViewModel.showShimmer.observe(this) { binding.invalidateAll() }

    }

    /**
     * Next question is loaded when answer is successfully posted
     */
    private fun onPostSuccess() {
        questionnaireViewModel.preferenceType
            ?.let { questionnaireViewModel.getQuestions(it) }
    }

    /**
     * On completion, user would be able to select previous question and modify
     * or else retake question
     */
    private fun onHistorySuccess(history: List<QuestionAnswerDTO>?) {
        // A null prevQuestionId gives the Retake label and any other value gives Done;
        // onAnswerSubmit later branches on exactly these labels.
        val prevId = questionnaireViewModel.prevQuestionId
        if (prevId == null) {
            answerSubmit.text = getString(R.string.retake)
        } else {
            answerSubmit.text = getString(R.string.done)
        }
        hidePrevious()
        thanksLL.visibility = View.VISIBLE
        // The list is cleared and refilled, then a new adapter is built over it; a null history
        // leaves the summary empty.
        foodHistoryPreferenceList.clear()
        action.background = resources.getDrawable(R.drawable.app_gradient_bg)
        // The white tint suits the gradient header set just above; the retake dialog turns it back
        // to grey.
        backImgMenu?.setColorFilter(
            ContextCompat.getColor(
                this@PreferanceQuestionnaireActivity,
                R.color.colorwhite
            ), PorterDuff.Mode.SRC_IN
        )
        tvPageTitle.visibility = View.VISIBLE
        history?.let { foodHistoryPreferenceList.addAll(it) }
        historyAdapter = FoodPreferenceAdapter(foodHistoryPreferenceList, this)
        questionRv?.layoutManager = LinearLayoutManager(this)
        questionRv?.itemAnimator = DefaultItemAnimator()
        questionRv?.adapter = historyAdapter
        historyAdapter?.notifyDataSetChanged()
    }

    /**
     * A failed question load is treated as the end of the questionnaire: the question area is
     * hidden and the saved answers are requested, which arrive in onHistorySuccess.
     */
    private fun onquestionError() {
        questionLL.visibility = View.GONE
        questionRv.visibility = View.VISIBLE
        bottomLayout.visibility = View.VISIBLE
        questionnaireViewModel.preferenceType
            ?.let { questionnaireViewModel.getQuestionAnswers(it) }
    }

    /**
     * The question is in the list before checkBanner and showQuestionary read it, so
     * showQuestionary finds at least this question and takes the question branch.
     */
    private fun onQuestionSuccess(questiondao: QuestionDTO) {
        action.background = null
        tvPageTitle.visibility = View.GONE
        getCustomChoices(questiondao)
        checkBanner(questiondao)
        showQuestionary()
    }

    /**
     * Shows the current questions if any, else loads the answered summary
     * */
    private fun showQuestionary() {
        // With one or more questions pending, for example a single loaded question, the question
        // view and chips are shown; with zero, the summary is requested instead.
        if (questionnaireViewModel.foodPreferenceList?.size!! > 0) {
            setQuestion()
            populateChip()
        } else {
            getQuestion()
        }
    }

    private fun getCustomChoices(questiondao: QuestionDTO) {
        // checkAddmore runs before the add, so on the first question it sees an empty list and
        // leaves the add-more visibility as it was; populateChip calls it again afterwards.
        checkAddmore()
        questionLL.visibility = View.VISIBLE
        // The next question is loaded both here (onCreate, onPostSuccess) and by the view model
        // itself (the profile's type, the end of a post), so one already on the page is not added again.
        if (questionnaireViewModel.foodPreferenceList.none { it.questionId == questiondao.questionId })
            questionnaireViewModel.foodPreferenceList?.add(questiondao)
    }

    /**
     *  User to add custom food choices only if the answer type is CUSTOM and
     *  show, Add more option.
     *  */
    private fun checkAddmore() {
        // Only the first question's answerType is checked; when the list is empty the button keeps
        // its current visibility.
        if (questionnaireViewModel.foodPreferenceList?.isNullOrEmpty() == false) {
            val answerType = questionnaireViewModel.foodPreferenceList?.get(0)?.answerType
            if (answerType == "CUSTOM") {
                tvAddMore.visibility = View.VISIBLE
            } else {
                tvAddMore.visibility = View.GONE
            }
        }
    }

    private fun setQuestion() {
        answerSubmit.text = getString(R.string.next)
        questionLL.visibility = View.VISIBLE
        questionRv.visibility = View.GONE
        thanksLL.visibility = View.GONE
        scrollToTopofScreen()
    }

    /**
     * Labels the button Done before the answers arrive; until onHistorySuccess fills the history
     * list, a tap still goes through validation and submit.
     */
    private fun getQuestion() {
        answerSubmit.text = getString(R.string.done)
        thanksLL.visibility = View.VISIBLE
        questionLL.visibility = View.GONE
        questionRv.visibility = View.VISIBLE
        questionnaireViewModel.preferenceType
            ?.let { questionnaireViewModel.getQuestionAnswers(it) }

    }

    /** Check if its user reached "Lets start" question page*/
    private fun checkBanner(questiondao: QuestionDTO) {
        // The session flag is cleared after the first loaded question whether or not the banner
        // was shown, so the banner can appear at most once per flag.
        if (SessionStorage.canShowPrefrenceBanner) {
            checkLetsStartUI(questiondao)
            SessionStorage.canShowPrefrenceBanner = false
        }
    }

    private fun checkLetsStartUI(questiondao: QuestionDTO) {
        // The start question is recognised only by its text; a question whose text lacks that
        // sentence hides the banner and shows the questions.
        val isStartQn = questiondao.question?.contains("What is your food preference?")
        if (isStartQn!!) {
            rlBanner.visibility = View.VISIBLE
            rlQuestions.visibility = View.GONE
        } else {
            rlBanner.visibility = View.GONE
            rlQuestions.visibility = View.VISIBLE
        }
    }

    /**
     * Previous is hidden only when the first pending question is the start question; any other
     * question, or an empty list, shows it.
     */
    private fun checkIsPreviousAvailable() {
        if (!questionnaireViewModel.foodPreferenceList.isNullOrEmpty()) {
            val isStartQn =
                questionnaireViewModel.foodPreferenceList?.get(0)?.question?.contains(
                    "What is your food preference?"
                )
            if (isStartQn!!) {
                hidePrevious()
            } else {
                showPrevious()
            }
        } else {
            showPrevious()
        }
    }

    private fun showPrevious() {
        tvPrevious.visibility = View.VISIBLE
        spaceView.visibility = View.VISIBLE
    }

    private fun hidePrevious() {
        tvPrevious.visibility = View.GONE
        spaceView.visibility = View.GONE
    }

    /**
     * Clears the local history first, so after the reply, which arrives through
     * prevQuestionSuccess, a submit tap validates and posts rather than finishing or retaking.
     */
    private fun onPreviousClicked() {
        scrollToTopofScreen()
        initialiseArrays()
        questionnaireViewModel.onPreviousClicked()
    }

    private fun scrollToTopofScreen() {
        // Posting defers the scroll until after the current layout pass; fling(0) stops any
        // running fling before scrolling to the top.
        containerLL.post(Runnable {
            containerLL.fling(0)
            containerLL.smoothScrollTo(0, 0)
        })
    }

    private fun populateChip() {
        // Every pending question gets setChoices before the adapter is refreshed, so the chips
        // match the view model's state for all of them.
        for (i in 0 until questionnaireViewModel.foodPreferenceList?.size!!) {
            questionnaireViewModel.setChoices(questionnaireViewModel.foodPreferenceList?.get(i)!!)
        }
        checkAddmore()
        multipleQnAdpter?.updateChips(questionnaireViewModel.foodPreferenceList,)
        checkIsPreviousAvailable()
    }

    private fun onAnswerSubmit() {
        // Branches on the label set by onHistorySuccess or getQuestion: with saved answers, Retake
        // opens the confirmation dialog and Done tracks and closes; otherwise the pending
        // questions are validated and, if valid, posted, and postSuccess then loads the next
        // question.
        if (!foodHistoryPreferenceList.isNullOrEmpty() && answerSubmit.text == getString(R.string.retake)) {
            completeItemDialog(this)
        } else if (!foodHistoryPreferenceList.isNullOrEmpty() && answerSubmit.text == getString(R.string.done)) {
            questionnaireViewModel.trackQuestionsAnswered()
            questionnaireViewModel.trackOnDoneClicked()
            finish()
        } else if (checkRequiredQuestions()) {
            questionnaireViewModel.onSubmitClicked()
        }
    }

    /**
     * Validate based on the required/ optional question status
     */

    private fun checkRequiredQuestions(): Boolean {
        // Stops at the first required question with nothing checked and shows one toast; optional
        // questions are skipped and an empty list passes. With two questions, the second required
        // and unchecked, the result is false.
        for (item in questionnaireViewModel.foodPreferenceList!!) {
            if (item.required!!) {
                if (!isSelected(item)) {
                    Toast.makeText(this, "Select at least one option", Toast.LENGTH_SHORT).show()
                    return false
                }
            }
        }
        return true
    }

    private fun isSelected(item: QuestionDTO): Boolean {
        // True when at least one choice has checkStatus set; a question with null or no choices
        // counts as unanswered.
        val choices = item.choices?.filter { it.checkStatus!! }
        if (choices.isNullOrEmpty()) {
            return false
        }
        return true
    }

    private fun completeItemDialog(context: Context) {
        val dialog =
            Dialog(this, R.style.CustomAlertDialog)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.setCancelable(true)
        dialog.setContentView(R.layout.retake_notification_layout)
        val window = dialog.window
        window?.attributes!!.windowAnimations = R.style.CustomAlertDialog
        (dialog.findViewById<View>(com.brabenex.v2.R.id.tvDoIt) as TextView).setOnClickListener {
            dialog.dismiss()
            initialiseArrays()
            // Resets the local history so later taps go through submit again, then asks the view
            // model to restart for the current type; the back icon goes grey to suit the plain
            // question header.
            questionnaireViewModel.preferenceType?.let { preferenceType ->
                questionnaireViewModel.retakeQuestion(
                    preferenceType
                )
            }
            backImgMenu?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.colorTabGrey
                ), PorterDuff.Mode.SRC_IN
            )
        }
        dialog.show()
    }


    /**
     * On tap of add more, the checked choices of the first question are passed
     * to the search bottom sheet.
     */
    private fun openBottomSheet() {
        // Nothing opens when no question is pending or the first one has no choices.
        if (questionnaireViewModel.foodPreferenceList.isNullOrEmpty() == false) {
            questionnaireViewModel.trackAddFoodClicked()
            questionnaireViewModel.foodPreferenceList?.get(0)?.choices?.let {
                // Only the checked choices of the first question are serialised to a JSON array
                // under CUSTOM_CHOICES; three choices with one checked give a one-element array.
                val data = Gson().toJson(it.filter { it.checkStatus!! })
                val b = Bundle()
                b.putString("CUSTOM_CHOICES", data)
                val bottomSheetFragment = AddMoreChoicesSheet()
                bottomSheetFragment.arguments = b
                bottomSheetFragment.show(supportFragmentManager, "PrefFoodSearch")
            }
        }
    }

    /**
     * Tracks, then finishes directly without the superclass back handling.
     */
    override fun onBackPressed() {
        questionnaireViewModel.trackQuestionsAnswered()
        questionnaireViewModel.trackOnBackPress()
        finish()
    }

    fun getTag(): String {
        return "FoodPreferenceActivity"
    }

    /**
     * On tapping item from search screen, checkstatus is modified to true
     * so for each choice list, the item selected checkstatus will become true
     */
    override fun onChoiceSelected(choices: List<FoodCustomChoice>) {
        // After the view model applies the choices from the sheet, add-more visibility and chips
        // are recalculated from its list.
        questionnaireViewModel.onChoiceSelected(choices)
        checkAddmore()
        multipleQnAdpter?.updateChips(questionnaireViewModel.foodPreferenceList,)
    }

    override fun onChipSelected(choice: Choice, singleSelection: Boolean,questionId: Int?) {
        questionnaireViewModel.onChipSelected(singleSelection,questionId, choice)
        checkAddmore()
        multipleQnAdpter?.updateChips(questionnaireViewModel.foodPreferenceList,)
        // A compound choice triggers the branching request only when this tap left it checked;
        // unchecking it fetches nothing.
        if (choice.compound && choice.checkStatus){
            questionnaireViewModel.getBranchingQn(choice.choiceId)
        }
    }

    companion object {
        /**
         * These values are passed as the preference type to every view model request.
         */
        const val FOOD_PREFERENCE = "FOOD"
        const val LIFE_STYLE_PREFERENCE = "LIFE_STYLE"
    }

}
