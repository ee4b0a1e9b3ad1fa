/*
 * Builds a rating screen from intent extras: a JSON list of logged foods, a JSON list of meal
 * ratings, a parcelable list of food ratings and a feedback colour. onCreate decodes the foods and
 * attaches three view-model observers, then reads the meal ratings and merges the food ratings.
 * Both the first pass and later ratingData emissions merge into foodRatingFullList, skipping food
 * ids already present, and may call setGreenRating. setGreenRating shows the meal-rating list when
 * meal ratings exist and the food-rating list otherwise. Adapter callbacks go to the view model,
 * and toolbar taps close the screen.
 */
package com.brabenex.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.NutritionRatingBinding
import com.brabenex.datamodel.MealRatingDTO
import com.brabenex.network.response.FoodRating
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.view.adapter.MealRatingAdapter
import com.brabenex.view.adapter.NewRatingListAdapter
import com.brabenex.view.interfaces.IMealRatingListener
import com.brabenex.viewmodel.NutritionRatingViewModel

import javax.inject.Inject

class NutritionRatingActivity : BaseActivity(), IMealRatingListener , View.OnClickListener {
    @Inject
    lateinit var viewModel: NutritionRatingViewModel
    private lateinit var binding: NutritionRatingBinding
    /**
     * Null until getIntendDatas decodes the MEAL_RATING_LIST extra; setGreenRating and the rating
     * observer read its size with non-null assertions, so it must be decoded first.
     */
    private var mealRatingList: ArrayList<MealRatingDTO>? = null
    /**
     * Merged ratings with one entry per food id, filled by getFoodRatings and the rating observer,
     * and handed to both adapters.
     */
    private var foodRatingFullList: ArrayList<FoodRating> = ArrayList()
    /**
     * Logged foods decoded from ALL_MEAL_LIST in onCreate; setGreenRating copies one entry per
     * food id from it.
     */
    lateinit var finalList: ArrayList<FoodNlpDTO>
    lateinit var ratingsList: List<FoodRating>
    private lateinit var gson: Gson
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var nutritionStreak: Observer<Boolean>
    private lateinit var ratingObserver: Observer<List<FoodRating>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.nutrition_rating)
        binding.viewModel = viewModel
        val extras = intent.extras
        // The observer fields are lateinit, so they are created here before the observe calls
        // below use them.
        initialiseObservers()
        // Must be set before getIntendDatas below, which uses it to decode the meal ratings.
        gson = Gson()
        val stringMealList = extras!!.getString(ALL_MEAL_LIST)
        val foodListType = object : TypeToken<ArrayList<FoodNlpDTO>>() {}.type
        finalList = gson.fromJson(stringMealList.toString(), foodListType)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.nutritionStreakData.observe(this, nutritionStreak)
        viewModel.ratingData.observe(this, ratingObserver)
        // Meal ratings are read before food ratings because getFoodRatings checks mealRatingList
        // before it draws anything.
        getIntendDatas(extras)
        getFoodRatings(extras)
        findViewById<TextView>(R.id.alToolbarHome).setOnClickListener(this)
        findViewById<ImageView>(R.id.al_back_arrow).setOnClickListener(this)
    }

    private fun getIntendDatas(extras: Bundle?) {
        val mealRatingListString = extras?.getString( MEAL_RATING_LIST )
        val mealListType = object : TypeToken<ArrayList<MealRatingDTO?>?>() {}.type
        mealRatingList = gson.fromJson(mealRatingListString.toString(), mealListType)
        foodRatingFullList = ArrayList()
        // Defaults to the GREY name when the extra is absent; Feedback.valueOf throws for any
        // string that is not an enum constant name.
        val feedback = extras!!.getString(LOGGED_FEEDBACK,
            Feedback.GREY.name )
        // Only GREEN feedback asks the view model for the nutrition streak; every other value does
        // nothing here.
        when (Feedback.valueOf(feedback)) {
            Feedback.GREEN -> viewModel.getNutritionStreak()
            else -> {

            }
        }
        val mealRatingListSize = mealRatingList?.size
        // The meal rating block becomes visible only when at least one meal rating was decoded.
        if (mealRatingListSize!! > 0) {
            findViewById<LinearLayout>(R.id.mealRatingBlock).visibility = View.VISIBLE
        }
    }

    private fun initialiseObservers() {
        errorMessageObserver =
            Observer<String> { error -> showBottomErrorDialog(error) }
        nutritionStreak = Observer<Boolean> {  }
        // Each emission adds at most its first element, and only when that food id is not merged
        // yet. The screen is redrawn only once the view model reports breakfast, lunch, dinner and
        // snack ratings all done.
        ratingObserver = Observer{ value: List<FoodRating> ->
                if (value.isNotEmpty()) {
                    val foodId = value[0].foodId!!
                    if (ratingExist(foodRatingFullList, foodId)) foodRatingFullList.add(value[0])
                }
                if (viewModel.isBreakFastRatingDone && viewModel.isLunchRatingDone
                    && viewModel.isDinnerRatingDone && viewModel.isSnackRatingDone) {
                    if (foodRatingFullList.isNotEmpty() || mealRatingList?.isNotEmpty()!!) {
                        val extras = intent.extras
                        if (extras != null) {
                            setGreenRating(foodRatingFullList, extras)
                        }
                    }
                }
        }
    }

    private fun getFoodRatings(extras: Bundle) {
        // The view model tags these ratings with colours using the NOT_RED_FOOD_LIST string.
        ratingsList = extras.getParcelableArrayList<FoodRating>(FOOD_RATINGS ) as MutableList<FoodRating>
        viewModel.updateRatingFoodsWithColors(ratingsList,
            extras.getString(NOT_RED_FOOD_LIST))
        if (ratingsList.isNotEmpty()) {
            val ratingListSize = ratingsList.size
            if (ratingListSize > 0) {
                for (i in 0 until ratingListSize) {
                    ratingsList[i].foodId?.let {
                        // ratingExist is true for an empty list, so the first rating is always
                        // added. For example, with existing ids [5] or [5, 7], id 5 is skipped.
                        if (ratingExist(foodRatingFullList, it)) foodRatingFullList.add(ratingsList[i])
                    }
                }
            }
            // Drawing needs a decoded meal list plus at least one merged rating or one meal
            // rating.
            if (mealRatingList != null)
                if (foodRatingFullList.isNotEmpty() || mealRatingList?.isNotEmpty() == true) {
                    val extras = intent.extras
                    if (extras != null) {
                        setGreenRating(foodRatingFullList, extras)
                    }
                }
        } else {
            // With no food ratings, the red-food check runs against the decoded foods and nothing
            // is drawn from this path.
            viewModel.checkRedFoods(extras.getString(NOT_RED_FOOD_LIST), finalList)
        }
    }
    private fun setGreenRating(foodRatingFullList: ArrayList<FoodRating>,  extras: Bundle ) {
        // Finishes the screen when there are neither ratings nor meal ratings; otherwise meal
        // ratings are sorted by order, so orders [3, 1, 2] become [1, 2, 3].
        if (foodRatingFullList.isEmpty() && mealRatingList?.size!! <= 0) finish()
        else {
            mealRatingList?.let {
                if (it.size > 1) it.sortBy { mealOrder -> mealOrder.order }
            }
            if (foodRatingFullList.isNotEmpty()) {
                findViewById<LinearLayout>(R.id.al_rating_view).visibility = View.VISIBLE
                findViewById<TextView>(R.id.alToolbarHome).visibility = View.VISIBLE
            }
            // Gets one copy of each logged food per food id, keeping the first; food ids [4, 4, 9]
            // give two entries, 4 and 9.
            val alternateFoodList = ArrayList<FoodNlpDTO>()
            // The copy loop runs only on this branch, so the else branch passes
            // NewRatingListAdapter an empty alternate list.
            if (mealRatingList!!.size > 0) {
                findViewById<TextView>(R.id.alToolbarHome).visibility = View.VISIBLE
                val foodListSize = finalList.size
                if (finalList != null && foodListSize > 0) {
                    for (i in 0 until foodListSize) {
                        if (
                            valueExist(
                                alternateFoodList,
                                finalList[i].food.foodId!!)
                        ) alternateFoodList.add(
                            FoodNlpDTO(finalList[i].quantity, finalList[i].measure,
                                finalList[i].mealDateTimeOnly,"",
                                finalList[i].food, finalList[i].voiceFoodLogId, finalList[i].unit,
                                finalList[i].mealType, finalList[i].alternatives,
                                finalList[i].dataValidationDTO)
                        )
                    }
                }
                val mealRatingListAdapter = mealRatingList?.let {
                    MealRatingAdapter(it,
                        this, this,
                        foodRatingFullList, alternateFoodList)
                }

                val layoutManager: RecyclerView.LayoutManager = LinearLayoutManager(this)
                // mealRatingRv is configured only when the current layout contains it.
                if (findViewById<RecyclerView>(R.id.mealRatingRv) != null) {
                    findViewById<RecyclerView>(R.id.mealRatingRv).layoutManager = layoutManager
                    findViewById<RecyclerView>(R.id.mealRatingRv).itemAnimator =
                        DefaultItemAnimator()
                    findViewById<RecyclerView>(R.id.mealRatingRv).adapter = mealRatingListAdapter
                    mealRatingListAdapter?.notifyDataSetChanged()
                }
            } else {
                // Without meal ratings, only the merged food ratings are listed, with empty
                // strings for the adapter's two string arguments.
                val ratedListLayoutManager = LinearLayoutManager(
                    findViewById<RecyclerView>(R.id.al_rating_listview).context)

                findViewById<RecyclerView>(R.id.al_rating_listview).layoutManager =
                    ratedListLayoutManager
                val alternateFoodsListAdapter = NewRatingListAdapter(foodRatingFullList, alternateFoodList, "", "",
                    this )
                findViewById<RecyclerView>(R.id.al_rating_listview).adapter = alternateFoodsListAdapter
            }
        }
    }
    // Returns false when any entry of the list carries the given food id.
    private fun valueExist(newList: ArrayList<FoodNlpDTO>, foodId: Long): Boolean {
        var resultFlag = true
        if (newList.isNotEmpty()) {
            val newListSize = newList.size
            if (newListSize > 0) {
                for (i in 0 until newListSize) {
                    val itemFoodId = newList[i].food.foodId
                    // The item id is nullable, so an entry without a food id never matches.
                    if (itemFoodId == foodId) return false
                }
            }
        }
        return resultFlag
    }
    // Returns false when any entry of the list carries the given food id.
    private fun ratingExist(newList: ArrayList<FoodRating>, foodId: Long): Boolean {
        var resultFlag = true
        if (newList.size > 0) {
            val newListSize = newList.size
            if (newListSize > 0) for (i in 0 until newListSize) {
                val itemFoodId = newList[i].foodId
                // Linear scan per call, so merging n ratings costs up to about n squared
                // comparisons.
                if (itemFoodId == foodId) return false
            }
        }
        return resultFlag
    }

    override fun onMealRatingClicked(mealRatingData: MealRatingDTO) {
        // Posting is left to the view model; this screen does not change its own lists here.
        viewModel.postMealRating(mealRatingData)
    }

    override fun onUpdateRating(foodRating: FoodRating) {
        viewModel.postComment(foodRating)
    }

    /**
     * The home toolbar item records a tracking event before closing; the back arrow only closes.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            com.brabenex.v2.R.id.alToolbarHome -> {
                viewModel.trackRateFood()
                finish()
            }
            com.brabenex.v2.R.id.al_back_arrow -> {
                finish()
            }
        }
    }

    companion object {
        /**
         * Keys of the intent extras that this screen reads.
         */
        const val ALL_MEAL_LIST = "ALL_MEAL_LIST"
        const val RED_FOOD_LIST = "RED_FOOD_LIST"
        const val NOT_RED_FOOD_LIST = "NOT_RED_FOOD_LIST"
        const val FOOD_RATINGS = "FOOD_RATINGS"
        const val MEAL_RATING_LIST = "MEAL_RATING_LIST"
        const val LOGGED_FEEDBACK = "LOGGED_FEEDBACK"
    }

    /**
     * LOGGED_FEEDBACK must hold one of these constant names, since it is parsed with valueOf.
     */
    enum class Feedback {
        GREEN, RED, YELLOW, GREY
    }
}
