/*
 * Shows a list of foods grouped under meal headers so the user can review them before they are
 * logged. The food list, an optional existing log id and a meal type arrive as intent extras, with
 * the lists as JSON, and are flattened into header and item rows for ReviewFoodAdapter. Confirming
 * collects the non-header rows and asks the view model to validate them. Validation results come
 * back through LiveData observers that may show dialogs before the foods are posted or replaced.
 * Foods added from the search dialog are merged into the shared SessionStorage selection, which is
 * cleared when the screen is left normally.
 */
package com.brabenex.view.activity

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.customview.GradientTextView
import com.brabenex.databinding.ActivityReviewFoodsBinding
import com.brabenex.datamodel.DataValidationDTO
import com.brabenex.datamodel.ErrorLevel
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.ReviewFoodDTO
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.nutrition.data.FoodLogValidationDTO
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.adapter.ReviewFoodAdapter
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.brabenex.viewmodel.ReviewFoodsViewodel

import java.util.Calendar
import java.util.Date

import javax.inject.Inject

/**
 * Acts as the adapter's removal, scroll and picker callback target and as the search dialog's
 * selection listener, so most work starts either from user taps or from adapter and view model
 * callbacks.
 */
class ReviewFoodsActivity : BaseActivity(), View.OnClickListener, IMealRemoveListner,
    NutritionSearchFoodBottomDialog.IFoodSelecetionListener, IScrollItem {

    /**
     * Injected before onCreate runs, since onCreate reads it immediately after super.onCreate.
     */
    @Inject
    lateinit var viewModel: ReviewFoodsViewodel
    private lateinit var binding: ActivityReviewFoodsBinding
    /**
     * True only when a positive FOOD_LOG_ID_KEY was passed; it makes logging replace that log
     * instead of posting a new one.
     */
    private var isFoodLogEdit = false
    private var foodLogId: Long = 0
    /**
     * Gson type for ArrayList<FoodNlpDTO>, needed because a plain class literal loses the generic
     * element type; reused when serialising the final list for the rating screen.
     */
    private val foodNlpDTOType = object : TypeToken<ArrayList<FoodNlpDTO>>() {}.type
    /**
     * Foods that are sent to the view model; parsed from the intent first, then rebuilt from the
     * adapter rows on each confirm.
     */
    private lateinit var finalFoods: ArrayList<FoodNlpDTO>
    private var mAdapter: ReviewFoodAdapter? = null
    private lateinit var errorObserver: Observer<Int>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var validationObserver: Observer<List<DataValidationDTO>>
    private lateinit var finishObserver: Observer<Boolean>
    private lateinit var onFoodDeleted: Observer<Boolean>
    private lateinit var onRatingSuccess: Observer<Boolean>
    private lateinit var onRemoveSuccess: Observer<String>
    private var mMealOptionDialog: BottomSheetDialog? = null
    /**
     * Flat row list in meal order, where each meal's first food appears twice: once as a header
     * row and once as a normal row.
     */
    var reviewFoodList: MutableList<ReviewFoodDTO> = mutableListOf()
    private var isFromReview: Boolean = false
    private lateinit var mealSelectedSofar: MutableList<FoodMealTypeDTO>
    private var isReplace: Boolean = false

    /**
     * Observers must be created by initialiseObservers before the observe calls, because the
     * observer fields are lateinit.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_foods)
        binding.viewModel = viewModel
        viewModel.startTime = Date().time
        mMealOptionDialog = BottomSheetDialog(this)
        initialiseObservers()
        viewModel.error.observe(this, errorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.validationList.observe(this, validationObserver)
        viewModel.finishActivity.observe(this, finishObserver)
        viewModel.onFoodDeleted.observe(this, onFoodDeleted)
        viewModel.goToRating.observe(this, onRatingSuccess)
        viewModel.removeSuccess.observe(this, onRemoveSuccess)
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<GradientTextView>(R.id.tvAddMore).setOnClickListener(this)
        val extras = intent.extras
        // A missing key leaves foodLogId at 0, which keeps the screen in new-log mode.
        if (intent.hasExtra("FOOD_LOG_ID_KEY")) {
            foodLogId = extras!!.getLong("FOOD_LOG_ID_KEY")
        }
        isFoodLogEdit = foodLogId > 0
        val gson = Gson()
        // In edit mode, adding more foods is hidden and the meal list that belongs to the log
        // being edited is handed to the view model.
        if (isFoodLogEdit) {
            findViewById<GradientTextView>(R.id.tvAddMore).visibility = View.GONE
            val type = object : TypeToken<ArrayList<NewMealPlanDTO>>() {}.type
            viewModel.mealList = gson.fromJson(
                intent.getStringExtra(
                    "MEAL_LIST"
                ), type
            )
        }
        // A missing food list gives an empty list, so grouping and the adapter still start with
        // zero rows.
        val foodListString = intent.getStringExtra("FOOD_LIST_KEY")
        finalFoods = if (foodListString == null) {
            ArrayList()
        } else {
            val type = object : TypeToken<ArrayList<FoodNlpDTO>>() {}.type
            gson.fromJson(foodListString, type)
        }
        groupMeals(finalFoods)
        // These reads assume the intent carries extras; the earlier null check covers only the
        // food list string.
        isFromReview = extras!!.getBoolean("FROM_REVIEW", false)
        isReplace = extras!!.getBoolean("IS_REPLACE", false)
        viewModel.mealType = intent.getStringExtra("MEAL_TYPE_KEY").toString()
        viewModel.isReplace = isReplace
        setAdapters(foodLogId, reviewFoodList)
        // The confirm button starts validation rather than logging directly.
        findViewById<TextView>(R.id.new_review_confirm).setOnClickListener {
            onReviewConfirm()
        }
        mealSelectedSofar = SessionStorage.mealSelectedList.value!!
    }

    /**
     * Rebuilds reviewFoodList as a new list in the order breakfast, lunch, snack, dinner; foods
     * with any other meal type are left out. For example, two breakfast foods and one dinner food
     * give five rows: header, breakfast, breakfast, header, dinner.
     */
    private fun groupMeals(finalFoodList: ArrayList<FoodNlpDTO>) {
        reviewFoodList = mutableListOf()
        val breakFastList = finalFoodList.filter { it.mealType == "BREAKFAST" }
        val lunchList = finalFoodList.filter { it.mealType == "LUNCH" }
        val snackToList = finalFoodList.filter { it.mealType == "SNACK" }
        val dinnerList = finalFoodList.filter { it.mealType == "DINNER" }
        setHeaders(breakFastList)
        setHeaders(lunchList)
        setHeaders(snackToList)
        setHeaders(dinnerList)
    }

    /**
     * The header row holds the same FoodNlpDTO as the first food of the meal, so changes to that
     * object show in both rows.
     */
    private fun setHeaders(mealList: List<FoodNlpDTO>) {
        for (i in 0..mealList.size - 1) {
            if (i == 0) {
                reviewFoodList.add(
                    ReviewFoodDTO(
                        true,
                        mealList[i].food.foodLogDateTime, mealList[i]
                    )
                )
                reviewFoodList.add(
                    ReviewFoodDTO(
                        false, mealList[i].food.foodLogDateTime,
                        mealList[i]
                    )
                )
            } else {
                reviewFoodList.add(
                    ReviewFoodDTO(
                        false,
                        mealList[i].food.foodLogDateTime, mealList[i]
                    )
                )
            }
        }
    }

    /**
     * The bundle is attached before it is filled, which still works because the dialog keeps the
     * same Bundle object.
     */
    private fun onSearchClicked(selectedMeal: String) {
        val searchDialog = NutritionSearchFoodBottomDialog(null, this)
        val bundle = Bundle()
        searchDialog.arguments = bundle
        // An empty meal type falls back to the meal type this screen was opened with.
        if (selectedMeal.isEmpty()) {
            bundle.putString(
                "MEAL_TYPE_KEY",
                intent.extras!!.getString("MEAL_TYPE_KEY")
            )
        } else {
            bundle.putString("MEAL_TYPE_KEY", selectedMeal)
        }
        bundle.putBoolean("FROM_REVIEW", true)
        searchDialog.show(this.supportFragmentManager, "NutritionFoodSearch")
    }

    /**
     * The adapter is given the reviewFoodList field, not the finalFoodList parameter; the
     * parameter is used only to pick the scroll position.
     */
    private fun setAdapters(
        foodLogId: Long,
        finalFoodList: List<ReviewFoodDTO>?
    ) {
        // When opened from a review flow, the list starts at its last row; otherwise -1 marks no
        // target row.
        val scrollPosition: Int = if (isFromReview) finalFoodList!!.size - 1 else -1
        mAdapter = ReviewFoodAdapter(
            this, foodLogId,
            reviewFoodList, intent.extras!!.getString("MEAL_TYPE_KEY")!!, this, this, scrollPosition
        )
        val linearLayoutManager = LinearLayoutManager(this)
        val recyclerView = findViewById<RecyclerView>(R.id.foodReviewListRv)
        if (recyclerView != null) {
            recyclerView.layoutManager = linearLayoutManager
            recyclerView.itemAnimator = DefaultItemAnimator()
            recyclerView.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }
        setUpItemTouchHelper()
        Utils.setUpAnimationDecoratorHelper(this, findViewById(R.id.foodReviewListRv))

        // Scrolls to the last row right after the adapter is attached.
        if (isFromReview) {
            onPickerClicked(scrollPosition)
        }
    }

    private fun initialiseObservers() {
        // The view model emits string resource ids here, which are resolved to text before being
        // shown.
        errorObserver = Observer { error: Int? ->
            showBottomErrorDialog(resources.getString(error!!))
        }
        errorMessageObserver = Observer { error: String ->
            showBottomErrorDialog(error)
        }
        validationObserver = Observer { dataValidationDTOS: List<DataValidationDTO>? ->
            onValidationSuccess(dataValidationDTOS)
        }
        finishObserver = Observer { finish() }
        onFoodDeleted = Observer { finish() }
        onRatingSuccess = Observer { goToRatingScreen() }
        // After a removal succeeds, the rows are cleared and the adapter is refreshed before the
        // screen closes.
        onRemoveSuccess = Observer {
            reviewFoodList.clear()
            mAdapter?.notifyDataSetChanged()
            finish()
        }
    }


    /**
     * Passes the view model's rating data on as JSON strings, plus one parcelable list, then
     * closes this screen so back navigation skips the review.
     */
    private fun goToRatingScreen() {
        val bundle = Bundle()
        val foodDTOType = object : TypeToken<ArrayList<FoodDTO?>?>() {}.type
        bundle.apply {
            putString("LOGGED_FEEDBACK", viewModel.loggedFeedback.name)
            putString("RED_FOOD_LIST", Gson().toJson(viewModel.redFoodList, foodDTOType))
            putString("NOT_RED_FOOD_LIST", Gson().toJson(viewModel.notRedFoodList, foodDTOType))
            putString("ALL_MEAL_LIST", Gson().toJson(viewModel.finalList, foodNlpDTOType))
            putString(
                "MEAL_RATING_LIST", Gson().toJson(
                    viewModel.mealRatingList,
                    object : TypeToken<ArrayList<MealRatingDTO?>?>() {}.type
                )
            )
            putParcelableArrayList("FOOD_RATINGS", viewModel.foodRatings)
        }
        navigator.showRatingScreen(this, bundle)
        finish()
    }


    /**
     * A null list means nothing was reported and logging goes ahead; a list picks the worst level
     * and attaches each result to its food.
     */
    private fun onValidationSuccess(validationList: List<DataValidationDTO>?) {
        if (validationList == null) {
            logFoods()
        } else {
            var errorLevel: ErrorLevel? = null
            // ERROR always wins; WARNING is kept only if no ERROR has been seen. For example,
            // WARNING, ERROR, WARNING ends as ERROR.
            for (i in validationList.indices) {
                val dataValidationDTO = validationList[i]
                if (ErrorLevel.ERROR == dataValidationDTO.errorLevel) {
                    errorLevel = ErrorLevel.ERROR
                } else if (ErrorLevel.ERROR !== errorLevel && ErrorLevel.WARNING == dataValidationDTO.errorLevel) {
                    errorLevel = ErrorLevel.WARNING
                }
                // first() expects a row with a matching foodId and throws if there is none; when
                // the match is a meal's first food it finds the header row, which shares that
                // food's DTO.
                if (dataValidationDTO.dataId != -1L) {
                    reviewFoodList.filter { it.foodNlpDTO.food.foodId == dataValidationDTO.dataId }
                        .first().foodNlpDTO.dataValidationDTO = dataValidationDTO
                }

            }
            setErrors(errorLevel)
        }
    }

    /**
     * Errors block logging with an OK-only dialog, warnings let the user choose, and anything else
     * logs at once; both dialog cases refresh the rows first so per-food validation shows.
     */
    private fun setErrors(errorLevel: ErrorLevel?) {
        when (errorLevel) {
            ErrorLevel.ERROR -> {
                findViewById<RecyclerView>(R.id.foodReviewListRv).invalidate()
                mAdapter?.notifyDataSetChanged()
                showErrorDialog()
            }
            ErrorLevel.WARNING -> {
                findViewById<RecyclerView>(R.id.foodReviewListRv).invalidate()
                mAdapter?.notifyDataSetChanged()
                showWarningDialog()
            }
            else -> logFoods()
        }
    }

    private fun showErrorDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.nutrition_validation_error)
        builder.setTitle(R.string.error)
        builder.setPositiveButton(R.string.ok, null)
        val alertDialog = builder.create()
        alertDialog.show()
    }

    private fun showWarningDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(R.string.nutrition_validation_warning)
        builder.setTitle(R.string.warning)
        // Choosing yes logs the foods despite the warnings; choosing no leaves the screen open for
        // changes.
        builder.setPositiveButton(R.string.yes) { dialog, which ->
            logFoods()
            dialog.dismiss()
        }
        builder.setNegativeButton(R.string.no) { dialog, which -> dialog.cancel() }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Dates are filled in first because both the post and the replace paths send finalFoods.
     */
    private fun logFoods() {
        addDateTime()
        // An edit replaces the existing log with the reviewed foods rather than adding a second
        // log.
        if (isFoodLogEdit) {
            viewModel.removeFoods(foodLogId, finalFoods, null)
        } else {
            viewModel.postFoods(finalFoods)
        }
    }

    /**
     * Splits each food's log timestamp into a yyyy-MM-dd date and an HH:mm:ss time on the
     * FoodNlpDTO.
     */
    private fun addDateTime() {
        for (index in finalFoods.indices) {
            val foodNLPDto = finalFoods[index]
            // Foods without a food or a log time are skipped and keep whatever date fields they
            // had.
            val date = foodNLPDto?.food?.foodLogDateTime ?: continue
            foodNLPDto.mealDate = DateUtils.convertDate(
                DateUtils.getdate(date, "EEE MMM dd HH:mm:ss zzzz yyyy"),
                "EEE MMM dd HH:mm:ss zzzz yyyy",
                "yyyy-MM-dd"
            )
            foodNLPDto.mealDateTimeOnly = DateUtils.convertDate(
                DateUtils.getdate(date, "EEE MMM dd HH:mm:ss zzzz yyyy"),
                "EEE MMM dd HH:mm:ss zzzz yyyy",
                "HH:mm:ss"
            )
        }
    }

    /**
     * Rebuilds finalFoods from the adapter's current rows, so swipe removals and added foods are
     * included, and then asks the view model to validate quantities and measures.
     */
    private fun onReviewConfirm() {
        val foodNLPMap: MutableMap<Long, FoodNlpDTO> = LinkedHashMap()
        finalFoods.clear()
        val foodListCount: Int = mAdapter!!.itemCount
        if (foodListCount > 0) {
            val foodLogValidationDTOS: MutableList<FoodLogValidationDTO> = ArrayList()
            var isMeasurePresent = true
            for (i in 0 until foodListCount) {
                val nlpDTOHelper: ReviewFoodDTO? = mAdapter!!.getItem(i)
                // A null row stops the scan and shows a toast instead of validating.
                if (nlpDTOHelper == null) {
                    isMeasurePresent = false
                    break
                } else {
                    // Header rows are skipped because they repeat the DTO of the row after them;
                    // counting them would add that food twice.
                    if (!nlpDTOHelper.isHeader) {
                        val foodNLPDTO: FoodNlpDTO = nlpDTOHelper.foodNlpDTO
                        val food: FoodDTO = foodNLPDTO.food
                        // A blank log measure falls back to the food's default measure before
                        // validation.
                        if (food.logMeasure.isNullOrBlank()) {
                            food.logMeasure = food.measure
                        }

                        foodLogValidationDTOS.add(
                            FoodLogValidationDTO(
                                food.foodId!!,
                                food.quantity,
                                food.logMeasure
                            )
                        )
                        finalFoods.add(foodNLPDTO)
                        if (food.foodId != -1L) {
                            foodNLPMap[food.foodId!!] = foodNLPDTO
                        }
                    }
                }
            }

            // Validation runs only when every row was read; the result comes back through
            // validationObserver.
            if (!isMeasurePresent) {
                Toast.makeText(this, "Please fill in measure text", Toast.LENGTH_LONG).show()
            } else
                viewModel.validateFoods(foodLogValidationDTOS)
        } else {
            //no food in list
            onBackPressed()
        }
    }

    /**
     * Deleting a whole meal log goes through the same view model removal call as an edit, but with
     * a plan instead of a food list.
     */
    override fun onMealLogDelete(foodLogId: Long, foodPlanDTO: FoodPlanDTO) {
        viewModel.removeFoods(foodLogId, null, foodPlanDTO)
    }

    override fun onFoodRemoved(foodLabel: String, mealType: String?, mealDate: Date?) {
        viewModel.trackFoodRemoved(foodLabel, mealType, mealDate)
    }

    /**
     * Delayed 100 ms so the scroll happens after the list has had a chance to lay out the change.
     */
    override fun onScrollItem(position: Int) {
        findViewById<RecyclerView>(R.id.foodReviewListRv).postDelayed({
            findViewById<RecyclerView>(R.id.foodReviewListRv).smoothScrollToPosition(position)
        }, 100)
    }

    /**
     * When the last row is removed the screen closes; otherwise the confirm button is shown again.
     */
    override fun onItemRemoved() {
        if (mAdapter!!.itemCount > 0) {
            findViewById<TextView>(R.id.new_review_confirm).visibility = View.VISIBLE
        } else
            finish()
    }

    override fun onPickerClicked(position: Int) {
        val scrollPosition: Int = position
        val linearLayoutManager: LinearLayoutManager =
            findViewById<RecyclerView>(R.id.foodReviewListRv).layoutManager as LinearLayoutManager
        // Places the row 20 pixels below the top of the list instead of only bringing it into
        // view.
        linearLayoutManager.scrollToPositionWithOffset(scrollPosition, 20)
    }

    /**
     * Matches ids from com.brabenex.v2.R, while the listeners were set on views looked up with
     * com.brabenex.R.
     */
    override fun onClick(v: View?) {
        val id = v?.id
        if (id == com.brabenex.v2.R.id.ivBack) {
            onBackPressed()
        } else if (id == com.brabenex.v2.R.id.tvAddMore) {
            checkMoreFoods()
        }
    }

    /**
     * With foods from more than one meal on screen, the user first picks which meal to add to;
     * otherwise the screen's meal type is used.
     */
    private fun checkMoreFoods() {
        if (isMultiMealAdded()) {
            //show log foods dialog
            showMealOption()
        } else {
            onSearchClicked("")
        }
    }

    /**
     * Counts distinct non-null meal types across all rows; for example, breakfast and lunch rows
     * give two, so this returns true.
     */
    private fun isMultiMealAdded(): Boolean {
        var mealSize = mutableSetOf<String>()
        reviewFoodList.forEach {
            if (it.foodNlpDTO.mealType != null) {
                mealSize.add(it.foodNlpDTO.mealType!!)
            }
        }
        return mealSize.size > 1
    }

    /**
     * A new layout is inflated each time and set as the sheet's content, replacing the previous
     * one.
     */
    private fun showMealOption() {
        if (mMealOptionDialog != null) {
            val view = (getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater).inflate(
                R.layout.bottomsheet_meal_option_dialog,
                null
            )
            // Each option opens the search for its own meal type and closes the sheet.
            view.findViewById<TextView>(R.id.tvBreakFast).setOnClickListener {
                onSearchClicked("BREAKFAST")
                mMealOptionDialog?.dismiss()
            }
            view.findViewById<TextView>(R.id.tvLunch).setOnClickListener {
                onSearchClicked("LUNCH")
                mMealOptionDialog?.dismiss()
            }
            view.findViewById<TextView>(R.id.tvSnacks).setOnClickListener {
                onSearchClicked("SNACK")
                mMealOptionDialog?.dismiss()
            }
            view.findViewById<TextView>(R.id.tvDinner).setOnClickListener {
                onSearchClicked("DINNER")
                mMealOptionDialog?.dismiss()
            }
            mMealOptionDialog!!.setContentView(view)
            mMealOptionDialog!!.show()
        }
    }

    override fun onFoodLogDirectlty(mealPLan: String) {

    }

    /**
     * An empty string stands for no selection and leads to an empty list.
     */
    override fun onFoodSelected(mealPLan: String, isCustomFood: Boolean) {

        var mealList: MutableList<FoodMealTypeDTO> = if (mealPLan.isNotEmpty()) {
            val gson = Gson()
            val type = object : TypeToken<List<FoodMealTypeDTO>>() {}.type
            gson.fromJson(mealPLan, type)
        } else {
            mutableListOf()
        }
        checkDuplicate(mealList)
    }

    /**
     * Merges the new selection into the shared session list, stamps every entry with a log time,
     * and rebuilds the rows from the whole session list rather than from finalFoods.
     */
    private fun checkDuplicate(mealList: MutableList<FoodMealTypeDTO>) {
        // skip meals already selected for the same meal type
        val selectedMealsSoFar = SessionStorage.mealSelectedList.value
        mealList.forEach { meal ->
            var list = if (meal.food.foodId != -1L) {
                selectedMealsSoFar?.filter {
                    it.mealType == meal.mealType && it.food.foodId == meal.food.foodId

                }
            } else {
                selectedMealsSoFar?.filter {
                    it.mealType == meal.mealType && it.food.customFoodLog == meal.food.customFoodLog
                }
            }
            // Only unmatched meals are added, so choosing the same food twice for a meal keeps one
            // entry.
            if (list.isNullOrEmpty()) {
                selectedMealsSoFar?.add(meal)
            }
        }
        // Writes the list back so observers of the shared selection see the merged list; this
        // assumes the session list was already set.
        SessionStorage.mealSelectedList.value = selectedMealsSoFar!!
        // The day index shifts the current date, so logging for another day keeps the current time
        // of day.
        val intDayIndex = TwinApplication.prefs?.nutritionDayIndex
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, intDayIndex!!)
        //set date and time to SelectedMealplanDTo
        selectedMealsSoFar.forEachIndexed { index, selectedMealPlan ->
            val calendarDate = calendar.time
            //just check for meal beofre adding
            val mealType = Utils.getMealType("" + calendar[Calendar.HOUR_OF_DAY] + "." + calendar[Calendar.MINUTE])
            // The current time is sent as an "hour.minute" string, such as "8.30"; only entries
            // whose meal type matches the meal for that time get the shifted current time, and the
            // rest get that meal's default time for the day.
            if (selectedMealPlan.mealType == mealType) {
                selectedMealPlan.food.foodLogDateTime = calendarDate
            } else {
                selectedMealPlan.food.foodLogDateTime =
                    Utils.getDefaultMealTime(selectedMealPlan.mealType!!, intDayIndex!!)
            }
        }
        // Converts session entries to FoodNlpDTO rows and regroups them, so rows added before stay
        // on screen in meal order.
        var tempMealList: ArrayList<FoodNlpDTO> = ArrayList()
        selectedMealsSoFar.forEach {
            tempMealList.add(
                FoodNlpDTO(
                    it.quantity,
                    it.measure!!,
                    it.mealDateTimeOnly,
                    "",
                    it.food,
                    it.voiceLogID,
                    null,
                    it.mealType
                )
            )
        }
        groupMeals(tempMealList)
        mAdapter?.updateReviewList(reviewFoodList)
    }


    /**
     * In replace mode the user must confirm leaving; otherwise the shared selection is cleared so
     * the next session starts empty.
     */
    override fun onBackPressed() {
        if (isReplace) {
            showRemovealWarning()
        } else {
            //clear meal selected so far
            SessionStorage.mealSelectedList.value = mutableListOf()
            finish()
        }
    }

    /**
     * "Keep them" clears the selection and leaves the screen; "remove" only closes the dialog and
     * stays on the review screen.
     */
    private fun showRemovealWarning() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.remove_meal_alert, null)
        val builder = AlertDialog.Builder(this).setView(dialogView)
        //show dialog
        val mAlertDialog = builder.show()
        builder.setCancelable(false)
        mAlertDialog.window?.setBackgroundDrawable(
            ColorDrawable(
                Color.TRANSPARENT
            )
        )
        dialogView.findViewById<TextView>(R.id.tvKeepThem).setOnClickListener {
            mAlertDialog.dismiss()
            SessionStorage.mealSelectedList.value = mutableListOf()
            finish()
        }
        dialogView.findViewById<TextView>(R.id.tvRemove).setOnClickListener { mAlertDialog.dismiss() }
    }


    private fun setUpItemTouchHelper() {
        // swipe left removes a food; headers can't be swiped and dragging is disabled
        val callback: ItemTouchHelper.SimpleCallback = object : ItemTouchHelper.SimpleCallback(
            0,
            ItemTouchHelper.LEFT
        ) {
            // Header rows return 0, which turns off swiping for them; food rows keep the left
            // swipe given to the constructor.
            override fun getSwipeDirs(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder
            ): Int {
                val position = viewHolder.adapterPosition
                return if (mAdapter?.getIsHeader(position)!!) 0 else super.getSwipeDirs(
                    recyclerView,
                    viewHolder
                )
            }

            // The adapter does the removal and then reports back through onItemRemoved and
            // onFoodRemoved.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                mAdapter?.onRemoveClicked(viewHolder.adapterPosition)
            }

            // Draws the swipe background before the default translation of the row.
            override fun onChildDraw(
                c: Canvas, recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int,
                isCurrentlyActive: Boolean
            ) {
                Utils.onChildDrawSwipe(c, viewHolder, dX, this@ReviewFoodsActivity)
                super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX,
                    dY,
                    actionState,
                    isCurrentlyActive
                )
            }

            // Always returning false means rows are never moved, even though the drag directions
            // are already 0.
            override fun onMove(
                recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                return false
            }
        }
        val itemTouchHelper = ItemTouchHelper(callback)
        itemTouchHelper.attachToRecyclerView(findViewById(R.id.foodReviewListRv))
    }
}
