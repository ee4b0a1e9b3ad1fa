/*
 * Shows other meal options for one meal type and date, either recommended meal plans or the user's
 * recent logs grouped by date, along with a short strip of meal collections. onViewCreated links
 * observers to the view model's LiveData, builds one RecyclerView from a swap adapter, a recents
 * adapter and an empty-state adapter, and starts a load; each load result goes through updateUI,
 * which rebuilds the shared mealSwapList for the active mode. Tapping a row marks it in
 * mealSwapList and reports the row's position to the nearest MealSelectionCallback. Planning the
 * meal either hands the chosen foods to the nutrition screen as JSON or saves them through the
 * view model, and a successful save notifies both listeners and trims the stored custom foods.
 * onAttach must find both listeners before onViewCreated, which dereferences them with !!.
 */
package com.brabenex.view.subfragments

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.zallatra.domain.mealcollection.model.MealCollectionData
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.LayoutChangeMealBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.model.FoodLogDTO
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.MealSwapModel
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.recipe.model.Measurement
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils
import com.brabenex.view.adapter.MealCollectionsAdapter
import com.brabenex.view.adapter.MealSwapAdapter
import com.brabenex.view.adapter.RecentMealSwapAdapter
import com.brabenex.view.fragment.NutritionFragment
import com.brabenex.view.interfaces.IFoodSwap
import com.brabenex.view.recipe.activity.RecipeActivity
import com.brabenex.view.subfragments.mealcollection.MealCollectionBottomSheetDismissed
import com.brabenex.view.subfragments.mealcollection.MealCollectionDismissed
import com.brabenex.view.subfragments.mealcollection.MealCollectionListBottomSheet
import com.brabenex.view.subfragments.mealcollection.MealCollectionsBottomSheet
import com.brabenex.viewmodel.MealChangeViewModel
import dagger.android.support.AndroidSupportInjection
import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

/**
 * Both listeners can be null only so that the no-argument constructor can exist; onAttach fills
 * them in, and onViewCreated throws if either is still missing.
 */
class MealChangeBottomFragment(
    private var nutritionFragment: NutritionFragment?,
    private var changeListener: NutritionSearchFoodBottomDialog?
) :
    BaseFragment(), IFoodSwap, PlanMealClickCallback, AdapterView.OnItemSelectedListener,
    MealCollectionDismissed, MealCollectionBottomSheetDismissed {

    /** The system makes the page again (rotation, restore) through this; onAttach finds the listeners. */
    constructor() : this(null, null)

    /**
     * Injected in onAttach before super.onAttach, so it is ready for every later lifecycle
     * callback.
     */
    @Inject
    lateinit var viewModel: MealChangeViewModel
    private lateinit var binding: LayoutChangeMealBinding
    private lateinit var rootView: View
    /**
     * Recommended plans copied from viewModel.mealPlan; addFoodSwapLabel turns each one into a
     * row.
     */
    lateinit var mealPlanList: MutableList<NewMealPlanDTO>
    /**
     * Rows that both list adapters display, one MealSwapModel per row; isSwapped marks the chosen
     * row. updateUI replaces this list with a new one, so adapters get the new list only through
     * updateMealplan.
     */
    lateinit var mealSwapList: MutableList<MealSwapModel>
    lateinit var mealLogList: List<FoodLogDTO>
    /**
     * Recent logs split into one list per date, newest date first, built by groupRecentMeals.
     */
    lateinit var groupedMeals: ArrayList<List<FoodPlanDTO>>
    lateinit var swapListener: IMealSwapListener
    lateinit var mealChangeListener: IMealChangeListener
    /**
     * Index in mealSwapList of the chosen row, or -1 for none; with a positive day index, -1 makes
     * saveMealPlan send an empty plan.
     */
    private var selectedPosition: Int = -1
    private var previousPosition: Int = -1
    private lateinit var mealSwapAdapter: MealSwapAdapter
    private lateinit var recentSwapAdapter: RecentMealSwapAdapter
    private lateinit var noResultsAdapter: NoMealsAdapter
    private lateinit var mealCollectionAdapter: MealCollectionsAdapter
    private lateinit var mealType: String
    private lateinit var mealListObserver: Observer<List<NewMealPlanDTO>>
    private lateinit var recentMealObserver: Observer<List<FoodLogDTO>>
    private lateinit var swapSuccessObserver: Observer<Boolean>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var mealCollectionObserver: Observer<List<MealCollectionData>>
    private var isSkipped: Boolean = false
    private var isFromSkip: Boolean = false
    /**
     * Makes the fallback from empty recents to recommended meals happen at most once for each
     * fragment instance.
     */
    private var isEmptyRecentsHandled = false
    /**
     * Lets the first spinner callback be skipped, because onViewCreated has already started the
     * matching load.
     */
    private var isFirstTimeLoaded: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        TwinLogger.e { "on create view" }
        binding = DataBindingUtil.inflate<LayoutChangeMealBinding>(
            LayoutInflater.from(context),
            R.layout.layout_change_meal,
            container,
            false
        )
        rootView = binding.root
        // Layout bindings to LiveData follow the view's lifecycle, not the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        return rootView
    }

    /**
     * A positive nutritionDayIndex saves through the view model: with a chosen row, checkSlection
     * may ask first, and with no row, sendEmptyplan is called. A zero or negative index passes the
     * chosen row's foods to swapListener as Gson JSON and then tells mealChangeListener. Example:
     * index 2 with selectedPosition -1 sends an empty plan.
     */
    private fun saveMealPlan() {
        when {
            // Throws if prefs or the day index is null.
            TwinApplication.prefs!!.nutritionDayIndex!! > 0 -> {
                if (selectedPosition != -1) {
                    checkSlection()
                } else {
                    viewModel.sendEmptyplan(viewModel.type, viewModel.selectedDate)
                }
            }
            else -> {
                swapListener.onMealLogged(Gson().toJson(getMealsList()))
                mealChangeListener.onMealChanged()
            }
        }
    }

    /**
     * Gathers the foods already picked in SessionStorage.mealSelectedList for this meal type and
     * wraps each one as a FoodPlanDTO. If there are any, the user must choose in showWarning;
     * otherwise the swapped meal is saved at once.
     */
    private fun checkSlection() {
        val listCustomFood = SessionStorage.mealSelectedList.value?.let {
            it.filter { dayFood -> dayFood.mealType == viewModel.type }
        }
        val listFoods: ArrayList<FoodPlanDTO> = ArrayList()
        if (!listCustomFood.isNullOrEmpty()) {
            listCustomFood.forEach { dayFood ->
                val data = FoodPlanDTO(
                    defaultServing = dayFood.food,
                    quantity = dayFood.food.quantity,
                    mealType = dayFood.mealType!!
                )
                listFoods.add(data)
            }
        }
        if (listFoods.isNotEmpty())
            showWarning(listFoods)
        else
            saveMealSwap()
    }

    /**
     * Clears SessionStorage.selectedList before saving, so foods picked earlier for logging are
     * dropped. Foods are added back through setSelectedItems only when the day index is below 1.
     */
    private fun saveMealSwap() {
        val list = getMealsList()
        SessionStorage.selectedList.clear()
        if (TwinApplication.prefs!!.nutritionDayIndex!! < 1)
            for (food in list) {
                viewModel.setSelectedItems(food)
            }
        viewModel.saveMealPlan(
            list = viewModel.checkForCustomFood(list),
            type = viewModel.type,
            date = viewModel.selectedDate
        )
    }

    /**
     * noResultsAdapter is created here, so this must run before any postListUpdate call. Rows come
     * in adapter order: recommended rows, then recent rows, then the empty state. updateUI empties
     * the inactive adapter, so only one mode shows rows at a time.
     */
    private fun createConcatAdapter(
        adapter: RecyclerView.Adapter<*>,
        adapterTwo: RecyclerView.Adapter<*>
    ): ConcatAdapter {
        noResultsAdapter = NoMealsAdapter()
        return ConcatAdapter(
            adapter, adapterTwo, noResultsAdapter
        )
    }

    private fun navigateToRecipeDetails(foodId: Int?){
        requireContext().startActivity(Intent(requireContext(), RecipeActivity::class.java).apply {
            // The id is passed as a Serializable extra and may be null.
            putExtra("foodId", foodId as Serializable?)
        })
    }

    /**
     * Shows a dialog that cannot be cancelled and offers two choices. Keep joins the chosen row's
     * foods with the already-selected ones and saves them all. Remove saves only the chosen row's
     * foods through saveMealSwap. Example: a swapped meal of 3 foods kept alongside 2 selected
     * foods saves 5 items.
     */
    fun showWarning(selectedList: MutableList<FoodPlanDTO>) {
        val view =
            LayoutInflater.from(activity).inflate(R.layout.log_meal_alert, null)
        view.findViewById<TextView>(R.id.tvMessage).text =
            "You have already " +
                    "selected a few foods to log for ${
                        viewModel.type.toLowerCase(
                            Locale.getDefault()
                        )
                    }. What would you like to do?"
        val builder = AlertDialog.Builder(activity).setView(view)
        val alertDialog = builder.show()
        alertDialog.setCancelable(false)
        alertDialog.window
            ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        view.findViewById<TextView>(R.id.tvKeepThem).setOnClickListener {
            alertDialog.dismiss()
            val dummy = getMealsList().toMutableList()
            // The copy is taken before the clear on the next lines, so emptying the caller's list
            // does not empty what gets saved.
            val selected = selectedList.toMutableList()
            dummy.addAll(selected)
            selectedList.clear()
            if (TwinApplication.prefs!!.nutritionDayIndex!! < 1)
                for (candidate in dummy) {
                    viewModel.setSelectedItems(candidate)
                }
            viewModel.saveMealPlan(
                list = viewModel.checkForCustomFood(dummy),
                type = viewModel.type,
                date = viewModel.selectedDate
            )
        }
        view.findViewById<TextView>(R.id.tvRemove).setOnClickListener {
            alertDialog.dismiss()
            saveMealSwap()
        }
    }

    /**
     * Foods with foodId -1 are treated as custom: each one is stored in prefs, with mealTime set
     * to the current time moved by nutritionDayIndex days, unless Utils.isAlreadyPresent finds it.
     * All other foods are returned. Example: with index 1, mealTime is tomorrow at the current
     * clock time.
     */
    private fun checkForCustomFood(mealList: List<FoodPlanDTO>): List<FoodPlanDTO> {
        val listedMeal = arrayListOf<FoodPlanDTO>()
        for (meal in mealList) {
            if (meal.food.foodId == -1L) {
                val cal = Calendar.getInstance()
                cal.add(Calendar.DATE, TwinApplication.prefs!!.nutritionDayIndex!!)
                val customFood = FoodMealTypeDTO(
                    mealType = meal.mealType,
                    mealDate = meal.mealDate,
                    mealTime = cal.time,
                    quantity = meal.food.quantity,
                    measure = meal.food.measure,
                    food = meal.food
                )
                if (!Utils.isAlreadyPresent(customFood))
                    TwinApplication.prefs?.saveCustomFoods(customFood)
            } else {
                listedMeal.add(meal)
            }
        }
        return listedMeal
    }

    /**
     * Rebuilds the stored custom foods after a save. Entries whose mealTime date (as yyyy-MM-dd)
     * or meal type differs from the saved slot are kept as they are. Entries in the saved slot
     * stay only if checkInSelected matches them. Example: saving lunch leaves breakfast entries
     * untouched. Throws if an entry has no mealTime.
     */
    private fun updatePreferance(type: String, selectedDate: String) {
        val preferanceValue = TwinApplication.prefs?.customFoods
        val perferances = arrayListOf<FoodMealTypeDTO>()
        preferanceValue?.let {
            if (it.isNotEmpty())
                for (pref in it) {
                    if (DateUtils.getdate(
                            pref.mealTime!!,
                            "yyyy-MM-dd"
                        ) != selectedDate || pref.mealType != type
                    )
                        perferances.add(pref)
                    else if (checkInSelected(pref)) {
                        perferances.add(pref)
                    }
                }
        }
        TwinApplication.prefs?.saveCustomList(perferances)
    }

    /**
     * Matches when a session-selected food has the custom food's label as its foodLabel and also
     * the same foodId and meal type.
     */
    private fun checkInSelected(customFood: FoodMealTypeDTO): Boolean {
        for (selectedFood in SessionStorage.selectedList) {
            if (selectedFood.foodLabel == customFood.food.customFoodLog) {
                if (selectedFood.foodId == customFood.food.foodId && selectedFood.mealType == customFood.mealType)
                    return true
            }
        }
        return false
    }

    /**
     * Returns the foods of the last row flagged as swapped, or an empty list when no row is
     * flagged.
     */
    private fun getMealsList(): List<FoodPlanDTO> {
        var changeList: List<FoodPlanDTO> = mutableListOf()
        mealSwapList.forEach {
            if (it.isSwapped)
                changeList = it.foodplan
        }
        return changeList
    }

    /**
     * Appends one row per plan and flags the one at selectedPosition. Since updateUI has just
     * reset that to -1, every row starts unflagged. Throws if a plan has no foodPlanDTOS.
     */
    private fun addFoodSwapLabel() {
        if (mealPlanList.size > 0)
            for (i in 0 until mealPlanList.size) {
                if (i == selectedPosition)
                    mealSwapList.add(
                        MealSwapModel(
                            true,
                            mealPlanList[i].foodPlanDTOS!!
                        )
                    )
                else
                    mealSwapList.add(
                        MealSwapModel(
                            false,
                            mealPlanList[i].foodPlanDTOS!!
                        )
                    )
            }
        setListIntoMealSwap()
    }

    /**
     * Changes the flags in place so that exactly the chosen index is set, then posts the adapter
     * refresh to the current thread's looper. The refresh therefore runs after the click callback
     * that called this has returned.
     */
    private fun modifyList() {
        if (mealPlanList.size > 0) {
            for (i in 0 until mealPlanList.size) {
                mealSwapList[i].isSwapped = i == selectedPosition
            }
        }
        Handler().post {
            setListIntoMealSwap()
        }
    }

    private fun setListIntoMealSwap() {
        mealSwapAdapter.updateMealplan(mealSwapList)
        postListUpdate()
    }

    private fun setListIntoRecentMeal() {
        recentSwapAdapter.updateMealplan(mealSwapList, viewModel.type)
        postListUpdate()
    }

    /**
     * The empty-state row appears exactly when mealSwapList has no rows.
     */
    private fun postListUpdate() {
        noResultsAdapter.toggleVisibility(mealSwapList.isEmpty())
    }

    /**
     * TYPE, DATE and MEAL_TYPE are required and throw if absent. TYPE and DATE go to the view
     * model, which needs them before loadDatas runs.
     */
    private fun getValuesFromIntent() {
        isFromSkip = arguments?.getBoolean("IS_SKIP") ?: false
        viewModel.type = arguments?.getString("TYPE")!!
        viewModel.selectedDate = arguments?.getString("DATE")!!
        mealType = arguments?.getString("MEAL_TYPE")!!
        isSkipped = arguments?.getBoolean("IS_SKIPPED", false)!!
    }

    /**
     * Called by the adapters when a row is tapped; refreshes only the list for the active mode and
     * then reports the new index upward.
     */
    override fun onMealSwapped(position: Int, meal: MealSwapModel) {
        viewModel.collectUserPlusSelection()
        this.selectedPosition = position
        if (viewModel.showRecommended)
            modifyList()
        else
            modifyRecentsList()
        updateParentWithSelectedMeal()
    }

    // Notifies the nearest MealSelectionCallback (parent fragment, activity or application) of the selected position
    private fun updateParentWithSelectedMeal() {
        // Walks up the parent fragments to the first one that implements MealSelectionCallback. If
        // there is none, it tries the activity and then the application. If nothing implements it,
        // no one is notified.
        var parent: Any? = parentFragment
        while (parent != null) {
            if (parent is MealSelectionCallback) {
                break
            }
            parent = (parent as? Fragment)?.parentFragment
        }

        if (parent == null) {
            parent = activity as? MealSelectionCallback
            if (parent == null) {
                parent = activity?.application as? MealSelectionCallback
            }
        }

        (parent as? MealSelectionCallback)?.onMealSelectionChanged(selectedPosition)
    }

    /**
     * The i < mealSwapList.size check is needed because addSwapLabelForRecents adds at most 10
     * rows, while groupedMeals can hold more groups.
     */
    private fun modifyRecentsList() {
        if (groupedMeals.size > 0)
            for (i in 0 until groupedMeals.size) {
                if (i < mealSwapList.size)
                    mealSwapList[i].isSwapped = i == selectedPosition
            }
        Handler().post {
            setListIntoRecentMeal()
        }
    }

    override fun onAttach(context: Context) {
        // dagger-android expects fragment injection to happen before super.onAttach.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
        // Made again by the system: the search dialog it is a page of, and the nutrition screen
        // shown in the dashboard's navigation host, listen again.
        if (changeListener == null) {
            changeListener = parentFragment as? NutritionSearchFoodBottomDialog
            // Takes the first NutritionFragment among the children of the primary navigation
            // fragment; if none is found, this is null and onViewCreated throws when it reads it.
            nutritionFragment = requireActivity().supportFragmentManager.primaryNavigationFragment?.childFragmentManager?.fragments?.firstNotNullOfOrNull { it as? NutritionFragment }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are lateinit and must exist before the observe calls below.
        initialiseObservers()
        viewModel.mealPlan.observe(viewLifecycleOwner, mealListObserver)
        viewModel.swapSuccess.observe(viewLifecycleOwner, swapSuccessObserver)
        viewModel.recentsMealSuccess.observe(viewLifecycleOwner, recentMealObserver)
        viewModel.mealCollections.observe(viewLifecycleOwner, mealCollectionObserver)
        // LiveData delivers values only once the view lifecycle is started, so these lists exist
        // before any observer runs.
        mealPlanList = mutableListOf()
        mealSwapList = mutableListOf()
        mealLogList = mutableListOf()
        groupedMeals = arrayListOf()

        binding.tvSeeAll.setOnClickListener {
            // Opens the full collections sheet only when collections have loaded and the list is
            // not empty; this fragment receives its dismiss callback.
            if (!viewModel.mealCollections.value.isNullOrEmpty()) {
                val bundle = Bundle().apply {
                    putString("MEAL_TYPE", viewModel.type)
                    putString("DATE", viewModel.selectedDate)
                }
                val mealCollectionsBottomSheet = MealCollectionsBottomSheet(this).apply {
                    arguments = bundle
                }
                mealCollectionsBottomSheet.show(
                    this@MealChangeBottomFragment.requireActivity().supportFragmentManager,
                    mealCollectionsBottomSheet.tag
                )
            }
        }

        // A tapped collection is passed to the view model; the list sheet is opened from the
        // selectedMealCondition observer.
        mealCollectionAdapter = MealCollectionsAdapter { mealCollectionData ->
            viewModel.onMealCollectionSelected(mealCollectionData!!)
        }

        rootView.findViewById<RecyclerView>(R.id.rvMealCollection)?.adapter = mealCollectionAdapter

        mealSwapAdapter = MealSwapAdapter(
            mealSwapList, requireActivity(), this, {navigateToRecipeDetails(it)}
        )
        // Both listeners must be set by this point or a NullPointerException is thrown.
        swapListener = nutritionFragment!!
        mealChangeListener = changeListener!!
        rootView.findViewById<RecyclerView>(R.id.rvMealSwap)?.layoutManager =
            LinearLayoutManager(context)
        recentSwapAdapter =
            RecentMealSwapAdapter(
                mealSwapList,
                requireActivity(),
                this,
                viewModel.type,
                viewModel.appConfigs?.region ?: "INDIA",
                { navigateToRecipeDetails(it) }
            )
        swapListener = nutritionFragment!!
        mealChangeListener = changeListener!!
        rootView.findViewById<RecyclerView>(R.id.rvMealSwap)?.layoutManager =
            LinearLayoutManager(context)
        // The same RecyclerView serves both modes through one ConcatAdapter.
        rootView.findViewById<RecyclerView>(R.id.rvMealSwap)?.adapter =
            createConcatAdapter(mealSwapAdapter, recentSwapAdapter)
        getValuesFromIntent()
        setSpinner()
        // The spinner reports its initial selection later, during layout, so setting the flag
        // after setSpinner still catches that callback.
        isFirstTimeLoaded = true
        // 0 loads recommended meals and 1 loads recents, matching the spinner positions.
        if (viewModel.showRecommended)
            viewModel.loadDatas(0)
        else
            viewModel.loadDatas(1)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Binds the view model to the layout; this happens after onViewCreated has already started
        // loading.
        binding.viewModel = viewModel
    }

    /**
     * Spinner positions 0 and 1 are passed straight to loadDatas, so the order of the titles
     * matters.
     */
    private fun setSpinner() {
        binding.spHeader.onItemSelectedListener = this
        val headerTitles = ArrayList<String>()
        headerTitles.add("Recommended Meals")
        headerTitles.add("My Recents")
        val headerAdapter = ArrayAdapter(
            requireContext(),
            R.layout.layout_header_spinner_item, headerTitles
        )
        headerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spHeader.adapter = headerAdapter
        if (viewModel.showRecommended)
            binding.spHeader.setSelection(0)
        else
            binding.spHeader.setSelection(1)
    }

    private fun initialiseObservers() {
        mealListObserver = Observer {
            updateUI()
        }
        recentMealObserver = Observer {
            // The first null or empty recents result switches to recommended meals and moves the
            // spinner to match. Any later empty result is rendered with the empty state.
            if (!isEmptyRecentsHandled && (it == null || it.isEmpty())) {
                isEmptyRecentsHandled = true
                viewModel.loadDatas(0)
                binding.spHeader.setSelection(0)
                return@Observer
            }
            updateUI()
        }

        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }

        // Runs on every emission, whatever its Boolean value: it notifies both listeners and trims
        // the stored custom foods for the saved slot.
        swapSuccessObserver = Observer {
            swapListener.onMealSwapped(null)
            mealChangeListener.onMealChanged()
            updatePreferance(viewModel.type, viewModel.selectedDate)
        }

        mealCollectionObserver = Observer {
            updateUI()
        }

        // Observed directly, not through a field; requires a non-null mealCollectionId and passes
        // the date in upper case along with the meal type.
        viewModel.selectedMealCondition.observe(viewLifecycleOwner, Observer {
            TwinLogger.e { "meal collection id = ${it.mealCollectionId}" }
            val bundle = Bundle().apply {
                putLong(MEAL_COLLECTION_ID, it.mealCollectionId!!)
                putString("DATE", viewModel.selectedDate.toUpperCase(Locale.getDefault()))
                putString("TYPE", viewModel.type)
            }
            val mealCollectionListBottomSheet =
                MealCollectionListBottomSheet(this@MealChangeBottomFragment).apply {
                    arguments = bundle
                }
            mealCollectionListBottomSheet.show(
                this@MealChangeBottomFragment.requireActivity().supportFragmentManager,
                mealCollectionListBottomSheet.tag
            )
        })
    }

    /**
     * Called by three observers. It always resets the rows and the selection, and tells the parent
     * the selection is -1. It renders only when both meal collections and meal plans have loaded,
     * so when one load finishes first, the list stays empty until the other arrives. The inactive
     * adapter is given the empty list.
     */
    private fun updateUI() {
        mealSwapList = mutableListOf()
        selectedPosition = -1
        updateParentWithSelectedMeal()
        if (viewModel.mealCollectionLoaded && viewModel.mealPLansLoaded) {
            viewModel.showShimmer.value = false
            if (viewModel.showRecommended) {
                recentSwapAdapter.updateMealplan(mealSwapList, viewModel.type)
                viewModel.mealPlan.value?.let {
                    mealPlanList.clear()
                    mealPlanList.addAll(it)
                    addFoodSwapLabel()
                    postListUpdate()
                }
            } else {
                mealSwapAdapter.updateMealplan(mealSwapList)
                viewModel.recentsMealSuccess.value?.let {
                    if (it.isNotEmpty())
                        groupRecentMeals(it)
                }
                postListUpdate()
            }
            viewModel.mealCollections.value?.let {
                // The strip shows at most the first 6 collections.
                mealCollectionAdapter.updateMealCollections(it.take(6))
            }
        }
    }

    /**
     * Collects the distinct dates and sorts them in reverse string order, which puts the newest
     * first for year-first formats such as yyyy-MM-dd. Each log becomes a FoodPlanDTO; custom logs
     * get a placeholder FoodDTO with foodId -1 and the log's label. Duplicates are dropped, and
     * plans are then split into one group per date. Example: the same food logged twice on one day
     * gives one entry, while on two days it gives one entry in each group.
     */
    private fun groupRecentMeals(recentMeals: List<FoodLogDTO>) {
        val uniqueDateList = mutableSetOf<String>()
        for (meal in recentMeals) {
            uniqueDateList.add(meal.mealDate)
        }
        val dates = arrayListOf(*(uniqueDateList).toTypedArray())
        Collections.sort(dates, Collections.reverseOrder())
        // LinkedHashSet keeps the sorted order when iterating.
        val updatedUniqueList = LinkedHashSet<String>(dates)
        val recentMealPlans = arrayListOf<FoodPlanDTO>()
        for (meal in recentMeals) {
            val mealPlan = if (meal.customFoodLog.isNullOrEmpty()) FoodPlanDTO(
                defaultServing = meal.food!!,
                quantity = meal.quantity,
                measure = meal.measure,
                mealType = viewModel.type,
                mealDate = meal.mealDate
            ) else {
                FoodPlanDTO(
                    defaultServing = FoodDTO(
                        -1L, "", "", "", "", null, 0.0, "cup", 0.0, "", meal.customFoodLog,
                        measurement = Measurement("cup")
                    ),
                    quantity = meal.quantity,
                    measure = meal.measure,
                    mealType = viewModel.type,
                    mealDate = meal.mealDate
                )
            }
            if (!recentMealPlans.isPresent(mealPlan)) {
                recentMealPlans.add(mealPlan)
            }
        }
        groupedMeals.clear()
        for (date in updatedUniqueList) {
            val currentGroup = recentMealPlans.filter { it.mealDate == date }
            if (currentGroup.isNotEmpty())
                groupedMeals.add(currentGroup.toMutableList())
        }
        addSwapLabelForRecents()
    }

    /**
     * Custom foods all share foodId -1, so they also compare their label; two different custom
     * labels on the same date both stay. Other foods match on foodId and date only.
     */
    private fun ArrayList<FoodPlanDTO>.isPresent(foodPlanDTO: FoodPlanDTO): Boolean {
        val filter: List<FoodPlanDTO>? = if (!foodPlanDTO.food.customFoodLog.isNullOrEmpty()) {
            filter {
                it.food.foodId == foodPlanDTO.food.foodId
                        && it.food.customFoodLog == foodPlanDTO.food.customFoodLog
                        && it.mealDate == foodPlanDTO.mealDate
            }
        } else {
            filter {
                it.food.foodId == foodPlanDTO.food.foodId &&
                        it.mealDate == foodPlanDTO.mealDate
            }
        }
        return !filter.isNullOrEmpty()
    }

    /**
     * Every recent row starts unflagged.
     */
    private fun addSwapLabelForRecents() {
        if (groupedMeals.size > 0)
            for (i in 0 until groupedMeals.size) {
                // At most 10 recent groups are shown
                if (i == 10)
                    break
                var currentGroup = groupedMeals[i]
                mealSwapList.add(
                    MealSwapModel(false, currentGroup)
                )
            }
        setListIntoRecentMeal()
    }

    override fun onPlanMealClicked() {
        saveMealPlan()
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
        TwinLogger.v { "Spinner nothing selected" }
    }

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        TwinLogger.v { "Spinner header selected, Position:$position" }
        if (isFirstTimeLoaded) {
            isFirstTimeLoaded = false
        } else {
            // The spinner position is used directly as the load mode.
            viewModel.loadDatas(position)
        }
    }

    /**
     * If the sheet returned foods, they go to swapListener as JSON; mealChangeListener is notified
     * even when it returned none.
     */
    override fun onMealCollectionDismissed(foodPlan: List<FoodPlanDTO>?) {
        foodPlan?.let {
            swapListener.onMealLogged(Gson().toJson(it))
        }
        mealChangeListener.onMealChanged()
    }

    /**
     * Same handling as onMealCollectionDismissed, for the collections list sheet.
     */
    override fun onMealCollectionSheetDismissed(foodPlan: List<FoodPlanDTO>?) {
        foodPlan?.let {
            swapListener.onMealLogged(Gson().toJson(it))
        }
        mealChangeListener.onMealChanged()
    }

    companion object {
        /**
         * Bundle key for the chosen collection id passed to MealCollectionListBottomSheet.
         */
        const val MEAL_COLLECTION_ID = "mealCollectionId"
    }

    /**
     * Implemented by the NutritionFragment assigned in onViewCreated; onMealSwapped is called with
     * null after a successful save.
     */
    interface IMealSwapListener {
        fun onMealLogged(toJson: String)
        fun onMealSwapped(mealType: String?)
    }

}
