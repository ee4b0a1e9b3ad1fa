/*
 * Shows a bottom sheet where the user searches foods, recipes and meals, then either logs the
 * picks for today or plans them for a later day, based on the day index in prefs. Child tab
 * fragments report picks through callbacks; picks collect in selectedList and are pushed back to
 * children as SelectedFood lists. The log button's tag decides what a click does: the log_meal tag
 * forwards to meal-plan children, and any other tag serializes selectedList to JSON for
 * foodSelectionListener. SessionStorage.mealSelectedList drives the button's label and visibility.
 * onCreateView must run before onViewCreated, since binding, arguments and tabs are set up there.
 */
package com.brabenex.view.subfragments

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.zallatra.android.design.widget.fragment.FragmentTabCreator
import com.zallatra.android.design.widget.fragment.setupTabsWithFragments
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.extensions.hideKeyboard
import com.brabenex.databinding.FragmentSearchBottomSheetDialogBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.FoodSelection
import com.brabenex.search.FoodSelectionCallback
import com.brabenex.search.SelectedFoodsCallback
import com.brabenex.search.adapter.SelectedFood
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.search.fragment.RecipeSearchFragment
import com.brabenex.tracker.EventTracker
import com.brabenex.util.Utils
import com.brabenex.view.activity.ReviewFoodsActivity
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.viewmodel.NutritionSearchViewModel
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

/**
 * The listeners may be null when the system recreates the dialog; onAttach looks them up again,
 * and setClickListeners copies them into the callback fields.
 */
class NutritionSearchFoodBottomDialog(private var listener: NutritionFragment?, private var listenerReview: ReviewFoodsActivity?) : BottomSheetDialogFragment(), FoodSelectionCallback, MealSelectionCallback, SearchView.OnCloseListener, View.OnClickListener,
    IMealChangeListener, View.OnTouchListener {

    companion object {
        const val FRAGMENT_TAG = "NutritionFoodSearch"
        /**
         * Stored as the log button's tag; logOrPLanMeal branches on it, and a never-set tag
         * behaves like LOG_FOODS_TAG.
         */
        private const val LOG_FOODS_TAG = "log_foods"
        private const val LOG_MEAL_TAG = "log_meal"
        /**
         * Positions follow the order in which setupTabs adds fragments: foods, recipes, meals. In
         * review mode only the foods tab is built.
         */
        private const val FOODS_TAB_INDEX = 0
        private const val RECIPES_TAB_INDEX = 1
        private const val MEALS_TAB_INDEX = 2
    }

    /** The system makes the dialog again (rotation, restore) through this; onAttach finds the listeners. */
    constructor() : this(null, null)

    private lateinit var rootView: View

    @Inject
    lateinit var viewModel: NutritionSearchViewModel

    @Inject
    lateinit var eventTracker: EventTracker

    lateinit var binding: FragmentSearchBottomSheetDialogBinding
    private lateinit var foodSelectionListener: IFoodSelecetionListener
    /**
     * Filled in getValues; because a nullable String's toString() gives "null", a missing argument
     * leaves the text "null" here.
     */
    private var mealType: String = ""
    var swapListener: MealChangeBottomFragment.IMealSwapListener? = null
    private var isFromReview = false
    private var isFromSkip = false
    private var dayIndex = 0
    /**
     * Foods picked in this dialog, matched by food.foodId; custom foods carry foodId -1 and are
     * matched by label instead.
     */
    private var selectedList: MutableList<FoodMealTypeDTO> = mutableListOf()
    val job: CompletableJob = Job()
    /**
     * Coroutines started in uiScope run on the main thread and can all be cancelled through job.
     */
    val uiScope = CoroutineScope(Dispatchers.Main + job)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.fragment_search_bottom_sheet_dialog, container, false
        )
        binding.setLifecycleOwner(viewLifecycleOwner)
        rootView = binding.root
        // Each change to the shared session list refreshes the button while this view is alive.
        SessionStorage.mealSelectedList.observe(viewLifecycleOwner, Observer {
            it?.let {
                setButtonText(it)
            }
        })

        // Needs binding, since getValues writes tvTitle and setupTabs builds the tab layout.
        initViews()

        return rootView
    }

    /**
     * Hides the button for an empty list. A future day (index > 0) uses number_of_foods_to_add and
     * today or earlier uses review_log_quantity_food, with the list size as the quantity. For
     * example, 3 items at day index 2 select number_of_foods_to_add with quantity 3.
     */
    private fun setButtonText(it: List<FoodMealTypeDTO>) {
        binding.logFoodsButton.apply {
            visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            text = resources.getQuantityString(
                if (TwinApplication.prefs!!.nutritionDayIndex!! > 0) R.plurals.number_of_foods_to_add else R.plurals.review_log_quantity_food,
                it.size,
                it.size
            )
        }
        // The back button follows the list only outside review mode and only for today or earlier.
        if (!isFromReview) {
            if (TwinApplication.prefs!!.nutritionDayIndex!! <= 0) {
                binding.goBackButton.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            }
        }
    }

    private fun initViews() {
        getValues()
        setupTabs()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the meal type to the swap listener and sends search trend data with the flag set
        // to true on every dismissal.
        swapListener?.onMealSwapped(mealType)
        viewModel.sendUserSearchTrendDataFromNutrition(selectedList, true)
    }

    private fun setupTabs() {
        val foodsTabTitle = requireContext().getString(R.string.search_tab_foods)
        val recipesTabTitle = requireContext().getString(R.string.search_tab_recipes)
        val mealsTabTitle = requireContext().getString(R.string.search_tab_meals)
        val fragments = mutableListOf<FragmentTabCreator>()

        // Each creator lambda reads the selected ids when its fragment is built, so a new tab
        // starts with the current picks checked.
        fragments.add(FragmentTabCreator(foodsTabTitle) {
            FoodSearchFragment.newInstance(getSelectedFoodIds(), mealType)
        })
        // Review Activity hide Recipes & meals Tab
        if (!isFromReview) {
            fragments.add(FragmentTabCreator(recipesTabTitle) {
                RecipeSearchFragment.newInstance(getSelectedFoodIds(), mealType)
            })
            fragments.add(FragmentTabCreator(mealsTabTitle) {
                // Outside review mode listener must be non-null here, or the meals tab throws when
                // it is built.
                val fragment = MealChangeBottomFragment(listener!!, this)
                fragment.apply {
                    // The meals tab shares this dialog's arguments bundle.
                    arguments = this@NutritionSearchFoodBottomDialog.arguments
                }
            })
        } else {
            binding.tabLayout.visibility = View.GONE
        }

        // The trailing lambda receives a tab. Foods and recipes share the food-count label, while
        // the meals tab switches to the meal label only after a meal has been chosen.
        setupTabsWithFragments(fragments, binding.tabLayout, binding.viewPager, 0, 1) {
            val isFoodsTab = it.text == foodsTabTitle || it.text == recipesTabTitle
            if (isFoodsTab) {
                binding.logFoodsButton.apply {
                    // Assumes the session list already holds a value; a null value throws here.
                    val mealList = SessionStorage.mealSelectedList.value!!
                    visibility = if (mealList.isEmpty()) View.GONE else View.VISIBLE
                    text = if (TwinApplication.prefs!!.nutritionDayIndex!! > 0)
                        context.resources.getQuantityString(R.plurals.number_of_foods_to_add, mealList.size, mealList.size)
                    else context.resources.getQuantityString(R.plurals.review_log_quantity_food, mealList.size, mealList.size)
                }
                binding.logFoodsButton.tag = LOG_FOODS_TAG
            } else if (it.text == mealsTabTitle && selectedMealPosition != -1) {
                binding.logFoodsButton.apply {
                    visibility = View.VISIBLE
                    text = if (TwinApplication.prefs!!.nutritionDayIndex!! > 0)
                        context.getString(R.string.plan_this_meal)
                    else context.getString(R.string.review_this_meal)
                }
                binding.logFoodsButton.tag = LOG_MEAL_TAG
            }
        }

        // Swiping is off, so pages change only through the tab layout.
        binding.viewPager.isUserInputEnabled = false
        // Tabs are told apart by comparing title text. Selecting foods or recipes restores the
        // food-count label, and selecting meals shows the meal label when a meal is selected.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewModel.logMetricForSearchTab(tab.text)
                if (tab.text == requireContext().getString(R.string.search_tab_foods)
                    || tab.text == requireContext().getString(R.string.search_tab_recipes)
                ) {
                    val mealList = SessionStorage.mealSelectedList.value!!
                    setButtonText(mealList)
                } else if (tab.text == requireContext().getString(R.string.search_tab_meals)) {
                    setMealPlanButton()
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    /**
     * Records the term and tracks the event, then stamps the food with today's date moved by the
     * day index. At index 2 the log time becomes the current time two days ahead. The selection is
     * then updated and all children are refreshed.
     */
    override fun onFoodSelectionChanged(food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int) {
        TwinLogger.d { "Nutrition - Search - Food ${if (checked) "selected" else "unselected"}" }
        viewModel.addSearchTerm(searchTerm)
        viewModel.trackSearchTypeEvent(searchType, food, searchPosition)
        val calendar = Calendar.getInstance()
        calendar.run {
            add(Calendar.DAY_OF_MONTH, TwinApplication.prefs!!.nutritionDayIndex!!)
            food.foodLogDateTime = calendar.time
        }
        // A food counts as custom only when its id is exactly -1; a null id is treated as a normal
        // food.
        addSearchFood(food, calendar.time, if (food.foodId != null) food.foodId!! == -1L else false, checked)

        binding.logFoodsButton.tag = LOG_FOODS_TAG

        // Children implementing SelectedFoodsCallback redraw their checked state from the new id
        // list.
        childFragmentManager.fragments.filterIsInstance<SelectedFoodsCallback>().forEach { frag ->
            frag.onFoodSelectionChanged(getSelectedFoodIds())
        }
        hideKeyboard()
    }

    override fun onFoodScanned(food: FoodDTO) {
        // A scanned barcode counts as a checked selection with "BarcodeScan" as the search term,
        // unless the food is already selected, then logs or plans immediately.
        if (selectedList.none { it.food.foodId == food.foodId }) {
            onFoodSelectionChanged(food, "BarcodeScan", true, "", 0)
        } else {
            binding.logFoodsButton.tag = LOG_FOODS_TAG
        }
        logOrPLanMeal()
    }

    /**
     * Jumps straight to the meals tab.
     */
    override fun onRecommendedMealsClicked() {
        TwinLogger.d { "View Recommended Meals clicked" }
        binding.tabLayout.apply {
            selectTab(getTabAt(MEALS_TAB_INDEX))
        }
    }

    /**
     * -1 means no meal is chosen yet; the meals tab sets this through onMealSelectionChanged.
     */
    var selectedMealPosition: Int = -1
    override fun onMealSelectionChanged(position: Int) {
        selectedMealPosition = position
        setMealPlanButton()
    }

    /**
     * Does nothing while no meal is selected, so the button keeps its food label.
     */
    private fun setMealPlanButton() {
        if (selectedMealPosition != -1) {
            binding.logFoodsButton.apply {
                visibility = View.VISIBLE
                text = if (TwinApplication.prefs!!.nutritionDayIndex!! > 0)
                    context.getString(R.string.plan_this_meal)
                else context.getString(R.string.review_this_meal)
            }
            binding.logFoodsButton.tag = LOG_MEAL_TAG
        }
    }

    /**
     * Entries with a null foodId are left out of the list sent to children.
     */
    private fun getSelectedFoodIds(): List<SelectedFood> {
        return selectedList.mapNotNull { it.food.foodId?.let { foodId -> SelectedFood(foodId, it.food.foodLabel) } }
    }

    /**
     * listenerReview is applied after listener, so it wins for foodSelectionListener when both are
     * set. swapListener comes only from listener. At least one of them must be present before a
     * log or plan path reads the lateinit foodSelectionListener.
     */
    private fun setClickListeners() {
        listener?.let {
            foodSelectionListener = listener!!
            swapListener = listener!!
        }
        listenerReview?.let {
            foodSelectionListener = listenerReview!!
        }

        binding.logFoodsButton.setOnClickListener(this)
        binding.goBackButton.setOnClickListener(this)
        binding.llContent.setOnTouchListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.logFoodsButton -> {
                viewModel.logMetricForReviewClick()
                logOrPLanMeal()
            }

            R.id.goBackButton -> {
                viewModel.logMetricForBack()
                dismiss()
            }
        }
    }

    /**
     * The meal tag asks PlanMealClickCallback children to plan their meal. Otherwise trend data is
     * sent and, when the prefs hold a day index, the picks go out: review mode returns them as
     * JSON, today or earlier logs them directly, and later days plan them and dismiss.
     */
    private fun logOrPLanMeal() {
        TwinLogger.d { "${binding.logFoodsButton.text} clicked" }
        if (binding.logFoodsButton.tag == LOG_MEAL_TAG) {
            childFragmentManager.fragments.filterIsInstance<PlanMealClickCallback>().forEach { frag ->
                frag.onPlanMealClicked()
            }
        } else {
            viewModel.sendUserSearchTrendDataFromNutrition(selectedList)
            val index = TwinApplication.prefs?.nutritionDayIndex
            // With no day index in prefs, nothing after the trend data runs.
            index?.let { dayIndex ->
                if (isFromReview) {
                    val selectionListener = foodSelectionListener
                    // Pass the selected Meal into the callback to update the selected list of Meals
                    saveCustomFoodLocally()
                    val mealList = Gson().toJson(selectedList)
                    selectionListener.onFoodSelected(mealList, false)
                    dismiss()

                } else {
                    if (dayIndex <= 0) {
                        directToFoodLog()
                    } else if (isFromSkip && dayIndex <= 0) {
                        directToFoodLog()
                    } else {
                        directToPLanMeal()
                        dismiss()
                    }
                }
            }
        }
    }

    /**
     * Adds session entries not already present, matched by meal type, food id and label. It then
     * sends the merged list as JSON to onFoodLogDirectlty and closes the dialog.
     */
    private fun directToFoodLog() {
        // Pass the selected Meal into the callback to update the selected list of Meals
        val mealList = SessionStorage.mealSelectedList.value
        mealList?.forEach { meal->
            if (selectedList.filter { it.mealType == meal.mealType && it.food.foodId == meal.food.foodId && it.food.foodLabel == meal.food.foodLabel }.isEmpty()) {
                selectedList.add(meal)
            }
        }

        val value = Gson().toJson(selectedList)
        foodSelectionListener.onFoodLogDirectlty(value)
        dismiss()
    }

    /**
     * Clears SessionStorage.selectedList and, when the day index is below 1, refills it with one
     * FoodSelection per pick. It then merges the session meals like directToFoodLog and passes the
     * JSON with isCustomFood false. The caller dismisses.
     */
    private fun directToPLanMeal() {
        val selectionListener = foodSelectionListener
        SessionStorage.selectedList.clear()
        if (TwinApplication.prefs!!.nutritionDayIndex!! < 1) {
            for (meal in selectedList) {
                val logMeals = meal.mealType
                if (meal.food.foodId != null && meal.food.foodId == -1L) {
                    // Custom foods carry their customFoodLog text instead of a label; every entry
                    // must have a mealType, or the non-null assertion throws.
                    SessionStorage.selectedList.add(
                        FoodSelection(
                            meal.food.foodId!!,
                            meal.food.customFoodLog, logMeals!!
                        )
                    )
                } else {
                    SessionStorage.selectedList.add(
                        FoodSelection(
                            meal.food.foodId!!,
                            meal.food.foodLabel, logMeals!!
                        )
                    )
                }
            }
        }
        saveCustomFoodLocally()
        val mealList = SessionStorage.mealSelectedList.value
        mealList?.forEach { meal ->
            if (selectedList.filter { it.mealType == meal.mealType && it.food.foodId == meal.food.foodId && it.food.foodLabel == meal.food.foodLabel }.isEmpty()) {
                selectedList.add(meal)
            }
        }
        // Pass the selected Meal into the callback to update the selected list of Meals
        val value = Gson().toJson(selectedList)
        selectionListener.onFoodSelected(value, false)
    }

    /**
     * Outside review mode, the first custom food is saved to prefs unless Utils.isAlreadyPresent
     * reports it. Then the first custom entry is removed from selectedList, so one call handles
     * only one custom food.
     */
    private fun saveCustomFoodLocally() {
        val newList = selectedList.filter { it.food.foodId == -1L }
        if (!isFromReview && newList.isNotEmpty() && !Utils.isAlreadyPresent(newList[0])) {
            TwinApplication.prefs?.saveCustomFoods(newList[0])
            for (i in selectedList) {
                if (i.food.foodId == -1L) {
                    selectedList.remove(i)
                    // Stopping right after the removal avoids continuing to iterate a list that
                    // was just changed, which would throw ConcurrentModificationException.
                    break
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.setViewModel(viewModel)
        // Tabs already exist here because setupTabs ran in onCreateView.
        initialiseObservers()
        setClickListeners()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applies the custom bottom-sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onStart() {
        super.onStart()

        // Relies on the Material bottom sheet container id; a missing dialog or view throws here.
        // Expanding it shows the full sheet at once.
        val win: ViewGroup = dialog?.findViewById<ViewGroup>(R.id.design_bottom_sheet)!!
        var bottomSheetBehavior = BottomSheetBehavior.from(win)
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED)
    }

    private fun initialiseObservers() {
        // For a future day, the dialog opens on the meals tab.
        if (TwinApplication.prefs!!.nutritionDayIndex!! >= 1) {
            TwinLogger.d { "Future date, Meals tab selected" }
            binding.tabLayout.apply {
                selectTab(getTabAt(MEALS_TAB_INDEX))
            }
        }
    }

    private fun getValues() {
        // Missing flags default to false.
        isFromReview = arguments?.getBoolean("FROM_REVIEW") ?: false
        isFromSkip = arguments?.getBoolean("IS_SKIP") ?: false
        if (isFromReview) {
            mealType = arguments?.getString("MEAL_TYPE_KEY").toString()
            binding.tvTitle.text = requireContext().getString(R.string.nutrition_add_to_log)
        } else {
            mealType = arguments?.getString("TYPE").toString()
            // The meal type is lowercased and then capitalized for the title, so "BREAKFAST"
            // becomes "Breakfast".
            binding.tvTitle.text = requireContext().getString(R.string.add_to_meal, mealType.lowercase(Locale.getDefault()).replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() })}
        dayIndex = TwinApplication.prefs?.nutritionDayIndex!!
    }

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so viewModel and eventTracker are set before any
        // later lifecycle step reads them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Made again by the system: the review screen, or the nutrition screen shown in the
        // dashboard's navigation host, that showed it listens again.
        if (listener == null && listenerReview == null) {
            listenerReview = context as? ReviewFoodsActivity
            // Takes the first NutritionFragment among the children of the primary navigation
            // fragment, or null if there is none.
            listener = parentFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? NutritionFragment }
        }
    }

    override fun onClose(): Boolean {
        hideKeyboard()
        // Returning true tells SearchView the close was handled, so its default clearing and
        // collapsing is skipped.
        return true
    }

    /**
     * Custom foods toggle by label regardless of checked, defaulting to 1.0 cup. Other foods are
     * added with their own quantity and measure only when checked and their id is absent;
     * otherwise the first entry with that id is removed. For example, checking id 42 twice keeps
     * one entry, and unchecking removes it.
     */
    private fun addSearchFood(searchFood: FoodDTO?, time: Date, isCustomFood: Boolean, checked: Boolean) {
        // Created for User Search
        var foodMealList: FoodMealTypeDTO? = null
        if (isCustomFood) {
            // When Custom food is enterede
            foodMealList = FoodMealTypeDTO(mealType, null, time, false, null, 1.0, "cup", null, searchFood!!)
            val list = selectedList.filter { it.food.foodId == -1L && it.food.foodLabel == foodMealList!!.food.foodLabel }
            if (list.isEmpty()) {
                selectedList.add(foodMealList)
            } else {
                selectedList.remove(list[0])
            }
        } else {
            // A blank measure falls back to "cup".
            foodMealList = searchFood?.let { FoodMealTypeDTO(mealType, null, time, true, null, it.quantity, it.measure.ifBlank { "cup" }, null, searchFood) }
            if (checked && !isFoodPresent(foodMealList)) {
                // Add a newly checked food, otherwise drop the matching entry
                selectedList.add(foodMealList!!)
            } else {
                selectedList.firstOrNull { it.food.foodId == foodMealList?.food?.foodId }?.let { selectedList.remove(it) }
            }
        }
    }

    /**
     * Matches by id only, so two entries with null ids count as the same food.
     */
    private fun isFoodPresent(food: FoodMealTypeDTO?): Boolean {
        return selectedList.any { it.food.foodId == food?.food?.foodId }
    }

    override fun onMealChanged() {
        // Dismisses only while the dialog is actually showing.
        if (dialog?.isShowing == true)
            dismiss()
    }

    /**
     * Both callbacks receive the selected list serialized as a JSON string.
     */
    interface IFoodSelecetionListener {
        fun onFoodSelected(meal: String, isCustomFood: Boolean)
        fun onFoodLogDirectlty(meal: String)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // Hides the keyboard, then lets the touched view handle the event; a null view consumes
        // it.
        return v?.onTouchEvent(event) ?: true
    }
}
