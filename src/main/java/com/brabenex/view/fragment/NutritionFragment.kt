/*
 * Shows one day's meal plan and supplement tasks in two tabs under a week calendar, and turns taps
 * in the list and its bottom sheets into view-model calls. Data flows one way: the view model's
 * LiveData feeds observers that fill mealPlanList, scoresList and the adapters, and most user
 * actions end in a view-model request whose reply comes back through those observers. The set of
 * foods the user has ticked lives in SessionStorage.mealSelectedList, which is shared with the
 * sheets and the review screen and drives the review button. Which day is shown is kept in two
 * preference indexes: nutritionDayIndex (any offset from today) and currentDayIndex (never above
 * zero). The observers must be created in onViewCreated before they are registered, and the local
 * broadcast receiver registered there is removed in onDestroyView.
 */
package com.brabenex.view.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.TwinApplication
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.FragmentNutritionBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.datamodel.Task
import com.brabenex.model.ActionModel
import com.brabenex.model.FoodMealTypeDTO
import com.brabenex.model.MealSelectedData
import com.brabenex.navigator.Navigator
import com.brabenex.network.response.NewMealPlanDTO
import com.brabenex.network.response.PlanInsight
import com.brabenex.nutrition.data.FoodNlpDTO
import com.brabenex.nutrition.data.FoodPlanDTO
import com.brabenex.nutrition.database.NutritionImpact
import com.brabenex.tracker.EventTracker
import com.brabenex.util.DateUtils
import com.brabenex.util.NetworkConnectionUtil
import com.brabenex.util.Utils
import com.brabenex.util.WeekCalander
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.activity.IMealRemoveListner
import com.brabenex.view.adapter.IMealEditListener
import com.brabenex.view.adapter.MedicateTagAdapter
import com.brabenex.view.adapter.NutritionParentAdapter
import com.brabenex.view.interfaces.DateClickListener
import com.brabenex.view.interfaces.IFoodCheckedListener
import com.brabenex.view.interfaces.IMealChangeListener
import com.brabenex.view.interfaces.MedicineClickListener
import com.brabenex.view.subfragments.AlternativesBottomSheet
import com.brabenex.view.subfragments.ISkipListener
import com.brabenex.view.subfragments.InsightBottomSheet
import com.brabenex.view.subfragments.MealChangeBottomFragment
import com.brabenex.view.subfragments.MealDescriptionBottomDialog
import com.brabenex.view.subfragments.MealSkipBottomSheet
import com.brabenex.view.subfragments.MetabolicImpactBottomSheet
import com.brabenex.view.subfragments.NutritionSearchFoodBottomDialog
import com.brabenex.viewmodel.NutritionViewModel
import devs.mulham.horizontalcalendar.HorizontalCalendarView
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.LinkedHashMap
import javax.inject.Inject

/**
 * Acts as the listener for the meal list adapter, the supplement adapter, the week calendar and
 * every bottom sheet it opens, so each callback below is reached from one of those.
 */
class NutritionFragment : BaseFragment(), IMealChangeListener, IFoodCheckedListener, IMealEditListener, MealDescriptionBottomDialog.IDescriptionListener, MealChangeBottomFragment.IMealSwapListener, View.OnClickListener, IMealRemoveListner, DateClickListener, NutritionSearchFoodBottomDialog.IFoodSelecetionListener, AlternativesBottomSheet.IalternativeSelecetionListener, ISkipListener, MedicineClickListener {


    /**
     * Impact scores for the shown day; the impact observer refills it, date changes empty it, and
     * every adapter refresh passes it along.
     */
    private val scoresList: ArrayList<NutritionImpact> = arrayListOf()
    /**
     * Meal type last sent to the review screen; mapLogTime and onMealEditClicked overwrite it
     * before they navigate.
     */
    private var mealType = ""
    private var canClearFoods = true

    /**
     * One-shot meal type taken from the MEAL_TYPE argument; the first list build highlights it and
     * scrolls to it, then scrollToMealPosition empties it.
     */
    private var mAllSelectMealType = ""

    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var mealList: MutableList<NewMealPlanDTO>
    lateinit var foodLogAdapter: NutritionParentAdapter
    private lateinit var binding: FragmentNutritionBinding
    /**
     * One-shot flag handed to the adapter on the next refresh and reset to false right after;
     * onMealSwapped sets it for future days.
     */
    private var mealSwapped = false
    /**
     * Copy of the last non-null plan from the mealPlan LiveData, reused when scores arrive later
     * so the list can be redrawn without a new fetch.
     */
    private val mealPlanList = arrayListOf<NewMealPlanDTO>()

    /**
     * When false, the next onResume skips its meal plan fetch once and sets this back to true, so
     * returning from the streak page does not reload the list.
     */
    private var canRefresh = true

    private var supplementReceiver: BroadcastReceiver? = null

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var viewModel: NutritionViewModel

    /**
     * Supplement tasks grouped by the view model; entries keep insertion order, which
     * scrollToSupplement counts to get a position.
     */
    private lateinit var medicineMap: LinkedHashMap<String, ArrayList<Task>>
    private var supplementsAdapter: MedicateTagAdapter? = null
    private lateinit var mealListObserver: Observer<List<NewMealPlanDTO>>
    private lateinit var substituesObserver: Observer<List<FoodDTO>>
    /**
     * Day offset from today read from preferences in onCreateView; it places the week calendar and
     * is passed to the food search sheet.
     */
    private var dayIndex = 0
    private lateinit var shimmerObserver: Observer<Boolean>
    private lateinit var mealListSelectedObserver : Observer<List<FoodMealTypeDTO>>
    /**
     * Food whose substitutes were requested in onFoodSelected; the substitutes observer reads it
     * whether or not any substitutes come back.
     */
    private lateinit var selectedRedFood: FoodMealTypeDTO
    private lateinit var modifiedMealTypes : Observer<List<String>>
    private lateinit var nutritionImpactSuccess: Observer<Boolean>
    private lateinit var impactFetchSuccess : Observer<List<NutritionImpact>>
    /**
     * One-shot LOG_NEW argument; when true the first list build opens the food search for the meal
     * type instead of scrolling to it.
     */
    private var logNew : Boolean = false

    /**
     * Time slot of the supplement the user last acted on, or the TIME_SLOT argument; used to
     * scroll the supplement list back to that group after it reloads.
     */
    private var selectedTimeSlot = ""
    private var selectedTomeSlotDisplay = ""

    @Inject
    lateinit var eventTracker: EventTracker

    /**
     * Shared by both lists to hide the week calendar while content scrolls down and show it again
     * when scrolling up or when everything fits on screen.
     */
    private val listener: RecyclerView.OnScrollListener =
        object : RecyclerView.OnScrollListener() {
            // Last vertical scroll delta; a positive value means the content moved up, so the
            // calendar hides.
            var heightSpan = 0
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                heightSpan = dy
            }

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
                val itemCount = linearLayoutManager!!.itemCount
                val firstVisiblePos = linearLayoutManager.findFirstVisibleItemPosition()
                val lastVisiblePos = linearLayoutManager.findLastVisibleItemPosition()
                // When the first and last items are both visible the list cannot scroll, so the
                // delta is reset to 0 to keep the calendar visible; for example 3 items with
                // positions 0 to 2 all showing.
                if (itemCount != 0 && lastVisiblePos == (itemCount - 1) && firstVisiblePos == 0) {
                    heightSpan = 0
                }
                setCalenderVisibility(heightSpan)
            }
        }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_nutrition, container, false)
        val view = binding.root
        // Both prefs and currentDayIndex must be non-null here or the fragment fails on creation;
        // the value seeds nutritionDayIndex so both indexes start on the same day.
        dayIndex = TwinApplication.prefs?.currentDayIndex !!
        TwinApplication.prefs?.nutritionDayIndex = dayIndex
        view.findViewById<LinearLayout>(R.id.precisionNutritin).setOnClickListener(this)
        view.findViewById<RelativeLayout>(R.id.tvAdd).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.llRecipe).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.llInsights).setOnClickListener(this)
        view.findViewById<LinearLayout>(R.id.llPreference).setOnClickListener(this)
        // Tab listeners are attached to the inflated view here, before the view model is bound;
        // they are only called once a tab is selected.
        setTabListeners(view)
        binding.lifecycleOwner = this
        return view

    }

    /**
     * TabLayout keeps its TabViews inside its first child, so that child is walked and the view
     * whose tab has the given position is greyed to ALPHA_VALUE and made unclickable.
     */
    private fun disableTabItemAt(tabLayout: TabLayout?, position: Int) {
        val root = tabLayout?.getChildAt(0)
        if (root is ViewGroup) {
            root.children.forEach {
                val tabs = it as TabLayout.TabView
                if (tabs.tab?.position == position) {
                    it.isEnabled = false
                    it.alpha = ALPHA_VALUE
                }
            }
        }
    }

    /**
     * Reverses disableTabItemAt for the same position: full opacity and clickable again.
     */
    private fun enableTabItemAt(tabLayout: TabLayout?, position: Int) {
        val root = tabLayout?.getChildAt(0)
        if (root is ViewGroup) {
            root.children.forEach {
                val tabs = it as TabLayout.TabView
                if (tabs.tab?.position == position) {
                    it.isEnabled = true
                    it.alpha = 1f
                }
            }
        }
    }

    private fun setTabListeners(rootView: View) {
        rootView.findViewById<TabLayout>(R.id.mealTab)
            .addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                    TwinLogger.i { "On tab reselected" }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    TwinLogger.i { "On tab unselected" }
                }

                // Tab 0 shows meals and reloads the plan for the selected date; tab 1 shows
                // supplements and loads them for currentDayIndex. Both switch on the shimmer
                // first, and the list observers turn it off when data arrives.
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    TwinLogger.v { "On tab selected = ${tab?.position}" }
                    viewModel.trackOnTabSwitch(tab?.position)
                    when (tab?.position) {
                        0 -> {
                            viewModel.showShimmer.value = true
                            viewModel.showMeals.value = true
                            viewModel.showSupplements.value = false
                            viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
                        }
                        1 -> {
                            viewModel.showShimmer.value = true
                            viewModel.showMeals.value = false
                            viewModel.showSupplements.value = true
                            // Supplements use currentDayIndex, which onDateClick never sets above
                            // 0, while meals use the selected calendar date.
                            viewModel.medicineCall(TwinApplication.prefs?.currentDayIndex.toString())
                        }
                    }
                }
            })
    }

    override fun onResume() {
        super.onResume()
        TwinLogger.i { "Nutrition fragment loaded" }
        eventTracker.trackTime("nutrition_date_loading")
        // A missing prefs object or flag throws here. Once the tutorial flag is set, the plan
        // reloads on every resume except the one that follows a canRefresh = false.
        if (TwinApplication.prefs?.isTutorialShown !!) {
            if (canRefresh) {
                viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
            } else {
                canRefresh = true
            }
        } else {
            // Before the tutorial flag is set, each resume loads the plan and opens the streak
            // page, and marks the following resume to skip its reload.
            viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
            canRefresh = false
            navigator.showStreakDetailPage(requireActivity())
        }
    }

    /**
     * The calendar covers six days back to seven days ahead of today, and dayIndex is an offset
     * from today; for example dayIndex -2 selects the day two days ago.
     */
    private fun setHorizontalCalendar() {
        val endDate = Calendar.getInstance()
        endDate.add(Calendar.DATE, 7)
        val startDate = Calendar.getInstance()
        startDate.add(Calendar.DATE, -6)
        WeekCalander(
            requireActivity(),
            resources.getString(R.string.medicines_supplements),
            dayIndex,
            startDate,
            endDate
        ).datesClick(this)
        // The view model's selected date is moved to the same offset, so the first fetch asks for
        // the day the calendar highlights.
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayIndex)
        viewModel.setCalendarDate(calendar)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before the observe calls below, because each observer field is lateinit and is
        // only assigned inside initialiseObservers.
        initialiseObservers()
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        // These observers use mealList and foodLogAdapter, which are created later in
        // setMealAdapter; LiveData only delivers to viewLifecycleOwner once it has started, which
        // happens after this method returns.
        viewModel.mealPlan.observe(viewLifecycleOwner, mealListObserver)
        viewModel.substitutes.observe(viewLifecycleOwner, substituesObserver)
        viewModel.showShimmer.observe(viewLifecycleOwner, shimmerObserver)
        SessionStorage.mealSelectedList.observe(viewLifecycleOwner, mealListSelectedObserver)
        viewModel.isFetchImpactSuccess.observe(viewLifecycleOwner, impactFetchSuccess)
        viewModel.modifiedMealTypes.observe(viewLifecycleOwner, modifiedMealTypes)
        SessionStorage.mealSelectedList.observe(viewLifecycleOwner, mealListSelectedObserver)
        // Each new view starts with an empty selection, which hides the review button through
        // mealListSelectedObserver.
        SessionStorage.mealSelectedList.value = arrayListOf()
        SessionStorage.selectedList = arrayListOf()
        setHorizontalCalendar()
        // The host must pass MEAL_TYPE, TIME_SLOT and TIME_SLOT_DISPLAY as strings; a missing key
        // or missing arguments throws here. A missing LOG_NEW reads as false.
        mAllSelectMealType = arguments?.getString("MEAL_TYPE") !!
        logNew = arguments?.getBoolean("LOG_NEW") !!
        selectedTimeSlot = arguments?.getString("TIME_SLOT") !!
        selectedTomeSlotDisplay = arguments?.getString("TIME_SLOT_DISPLAY") !!
        // Runs after the time slot arguments are read: when both are set the supplements tab opens
        // first.
        checkForSupplements()
        // Runs last so the adapter is built with the highlight meal type read from the arguments
        // above.
        setMealAdapter()
    }

    private fun setMealAdapter() {
        // Fresh empty list given to the adapter; the error observer clears this same list and the
        // review edit screen gets it as MEAL_LIST.
        mealList = arrayListOf<NewMealPlanDTO>()
        foodLogAdapter = NutritionParentAdapter(
            mealList,
            requireActivity(),
            this,
            viewModel,
            viewModel.NUTRITION_TYPE,
            mAllSelectMealType,
            arrayListOf(),
            mealSwapped
        )
        view?.findViewById<RecyclerView>(R.id.rvNutrition)?.layoutManager =
            LinearLayoutManager(activity)
        view?.findViewById<RecyclerView>(R.id.rvNutrition)?.itemAnimator =
            DefaultItemAnimator()
        // Fixed size lets RecyclerView skip full re-measuring when items change; the view must
        // exist here, since the call goes through a non-null assertion.
        view?.findViewById<RecyclerView>(R.id.rvNutrition) !!.setHasFixedSize(true)
        view?.findViewById<RecyclerView>(R.id.rvNutrition)?.adapter =
            foodLogAdapter
        // The same scroll listener goes on both lists, so either one can hide or show the
        // calendar.
        view?.findViewById<RecyclerView>(R.id.rvMedicine)
            ?.addOnScrollListener(listener)
        view?.findViewById<RecyclerView>(R.id.rvNutrition)
            ?.addOnScrollListener(listener)
    }

    /**
     * Any positive delta hides the calendar; zero or negative shows it, for example scrolling back
     * up with dy = -12.
     */
    private fun setCalenderVisibility(length: Int) {
        val horizontalCalendarView =
            view?.findViewById<HorizontalCalendarView>(R.id.calendarView)
        if (length > 0) {
            horizontalCalendarView?.visibility = View.GONE
        } else {
            horizontalCalendarView?.visibility = View.VISIBLE
        }
    }

    private fun initialiseObservers() {

        // On an error the message is shown and the list is emptied; the empty list goes to the
        // adapter with the current scores, and the swap flag is used up.
        errorMessageObserver = Observer { message ->
            showBottomErrorDialog(message)
            mealList.clear()
            foodLogAdapter.updateMealplan(
                mealList,
                viewModel.NUTRITION_TYPE,
                mAllSelectMealType,
                scoresList,
                mealSwapped
            )
            mealSwapped = false
        }

        nutritionScoreReltedObservers()

        // A non-null empty plan shows the no-log view. A null plan takes the other branch, clears
        // mealPlanList and so draws an empty list.
        mealListObserver = Observer { mealPlanDTOS: List<NewMealPlanDTO>? ->
            if (mealPlanDTOS != null && mealPlanDTOS.isEmpty()) {
                viewModel.showShimmer.value = false
                view?.findViewById<RelativeLayout>(R.id.contentView)!!.visibility = View.INVISIBLE
                view?.findViewById<RelativeLayout>(R.id.noLogView)!!.visibility = View.VISIBLE
                viewModel.eventTracker.trackEvent("nutrition_date_loading")
                TwinLogger.properties(mapOf("featureTag" to "Nutrition"))
                TwinLogger.i { "No nutrition loaded" }
            } else {
                TwinLogger.properties(mapOf("featureTag" to "Nutrition"))
                TwinLogger.i { "Nutrition loaded successfully" }
                viewModel.showShimmer.value = false
                mealPlanList.clear()
                mealPlanDTOS?.let {
                    mealPlanList.addAll(it)
                }
                // Asks for the day's score and the modified meal types; the latter answer triggers
                // the impact score fetch, whose result redraws the list a second time with scores.
                viewModel.getNutritonScore(viewModel.getMealNutritionScoreList_2())
                viewModel.getModifiedMealTypes(mealPlanList)
                // The list is drawn right away with whatever scores are held; impactFetchSuccess
                // redraws it when new ones arrive.
                showNutritionList()
            }
        }

        shimmerObserver = Observer { show ->
            if (show == true) {
                view?.findViewById<RelativeLayout>(R.id.noLogView)!!.visibility = View.INVISIBLE
            }
        }

        // The review button shows only while at least one food is selected, and its text uses a
        // plural string with the count, for example 3 for three selected foods.
        mealListSelectedObserver = Observer {
            if (it != null && it.isNotEmpty()) {
                view?.findViewById<RelativeLayout>(R.id.tvAdd)!!.visibility = View.VISIBLE
                val text = requireContext().resources.getQuantityString(R.plurals.review_log_quantity_food, it.size, it.size)
                binding.layoutMeals.reviewLogText.text = text
                binding.layoutMeals.tvAdd.contentDescription = text
            } else {
                view?.findViewById<RelativeLayout>(R.id.tvAdd)!!.visibility = View.GONE
            }
        }

        substituesObserver = Observer {
            // With substitutes, the alternatives sheet gets them and the chosen food as JSON. The
            // bundle is attached before it is filled, which works because the sheet holds the same
            // Bundle object.
            if (it.size > 0) {
                val response = Gson().toJson(it)
                val alternativesBottomSheet = AlternativesBottomSheet(this)
                val args = Bundle()
                alternativesBottomSheet.arguments = args
                args.putString("ALTERNATIVES", response)
                args.putString("FOOD", Gson().toJson(selectedRedFood))
                alternativesBottomSheet.show((context as DashBoardActivity).supportFragmentManager, alternativesBottomSheet.tag)
            } else {
                // With no substitutes the chosen food is saved as-is, tagged "CLIENT" with the
                // food's own quantity; its meal type must be non-null.
                val mealSelectedList = arrayListOf<FoodPlanDTO>()
                mealSelectedList.add(FoodPlanDTO(null,null,null,selectedRedFood.food, selectedRedFood.food.quantity,null, selectedRedFood.mealType !!,null,0,false, "CLIENT",null,null))
                viewModel.saveMealPlans(mealSelectedList)
            }
        }

        // Null shows the no-data text; an empty task list shows the no-supplement layout;
        // otherwise the tasks are grouped, a new adapter is built and the list scrolls to the last
        // used time slot.
        viewModel.medicineList.observe(viewLifecycleOwner) {
            if (it != null) {
                val taskList = arrayListOf<Task>()
                taskList.addAll(viewModel.getTasks(it))
                if (taskList.isNotEmpty()) {
                    // A new adapter is built on every emission, so skipTask's reassignment of
                    // medicineList also rebuilds the list.
                    medicineMap = viewModel.getMappedData(taskList)
                    supplementsAdapter = MedicateTagAdapter(medicineMap, this)
                    supplementsAdapter?.onLogAllClick(this@NutritionFragment)
                    view?.findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.rvMedicine)?.adapter = supplementsAdapter
                    view?.findViewById<TextView>(R.id.tvNodata)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.rlNoMedicine)?.visibility = View.GONE
                    scrollToSupplement()
                } else {
                    view?.findViewById<TextView>(R.id.tvNodata)?.visibility = View.GONE
                    view?.findViewById<RelativeLayout>(R.id.rlNoMedicine)?.visibility =
                        View.VISIBLE
                    view?.findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.GONE
                }
            } else {
                view?.findViewById<TextView>(R.id.tvNodata)?.visibility = View.VISIBLE
                view?.findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.GONE
            }
        }
        // Each navigation event is consumed once, so a replay after a configuration change does
        // not navigate again.
        viewModel.navigation.observe(viewLifecycleOwner, Observer {
            it?.consume(NavigationObserver(this))
        })
        observeSupplementAdded()
    }

    /**
     * Listens for ON_SUPPLEMENT_LOGGED local broadcasts; registration happens on every view
     * creation and is paired with unregistering in onDestroyView.
     */
    private fun observeSupplementAdded() {
        val bManager = LocalBroadcastManager.getInstance(requireContext())
        supplementReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A SKIPPED broadcast drops the edited task from the list without a network call;
                // any other broadcast reloads the score and the supplement list.
                if (intent.hasExtra("SKIPPED") && intent.getBooleanExtra("SKIPPED", false)) {
                    skipTask()
                } else {
                    viewModel.getNutritonScore(viewModel.getMealNutritionScoreList_2())
                    viewModel.medicineCall(TwinApplication.prefs?.currentDayIndex.toString())
                }
            }
        }
        bManager.registerReceiver(supplementReceiver!!, IntentFilter("ON_SUPPLEMENT_LOGGED"))
    }

    override fun onDestroyView() {
        // Unregistered before the view goes away so the receiver does not call into a fragment
        // with no view; clearing the field stops a second unregister.
        supplementReceiver?.let {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(it)
        }
        supplementReceiver = null
        super.onDestroyView()
    }

    /**
     * Finds the group, in map order, that holds a task matching both remembered slot strings,
     * ignoring case; if several match, the last one wins. For example with groups Morning and
     * Evening and a match only in Evening, position 1 is used.
     */
    private fun scrollToSupplement() {
        if (selectedTimeSlot.isNotEmpty() && selectedTomeSlotDisplay.isNotEmpty()) {
            var count = 0
            var selectedIndex = -1
            for ((_, value) in medicineMap) {
                value.forEach {
                    // Every task must have timeSlot and timeSlotDisplay set, or this check throws.
                    if (it.timeSlot !!.contains(selectedTimeSlot, true) && it.timeSlotDisplay !!.contains(
                            selectedTomeSlotDisplay,
                            true
                        )
                    ) {
                        selectedIndex = count
                    }
                }
                count ++
            }
            if (selectedIndex != -1) {
                // The scroll waits 100 ms so the newly set adapter has laid out its items before
                // scrolling.
                view?.findViewById<RecyclerView>(R.id.rvMedicine) !!.postDelayed({
                    view?.findViewById<RecyclerView>(R.id.rvMedicine) !!.smoothScrollToPosition(
                        selectedIndex
                    )
                }, 100)
            }
        }
    }

    private fun nutritionScoreReltedObservers() {

        // With no modified meal types the plain impact score is fetched; otherwise scores are
        // fetched for the modified meals of that date.
        modifiedMealTypes = Observer { modifiedTypes ->
            if (modifiedTypes == null || modifiedTypes.isEmpty()) {
                viewModel.getImpactScore(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
            } else {
                viewModel.getNutritionImpactScores(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
            }
        }

        // Old scores are always dropped; the list is only redrawn when the reply is non-null, so a
        // null reply leaves the old rows on screen with an empty score list.
        impactFetchSuccess = Observer { scores ->
            scoresList.clear()
            scores?.let {
                scoresList.addAll(it)
                showNutritionList()
            }
        }

        nutritionImpactSuccess = Observer { success ->
            if (success) {
                viewModel.getImpactScore(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
            }
            foodLogAdapter.updateScores(scoresList)
        }
    }

    /**
     * Draws mealPlanList with the current scores, publishes it as the current day's meals and
     * handles the one-shot highlight or search request from the arguments.
     */
    private fun showNutritionList() {
        TwinLogger.properties(mapOf("featureTag" to "Nutrition"))
        TwinLogger.i { "Show nutrition list started" }
        viewModel.showShimmer.value = false
        view?.findViewById<RelativeLayout>(R.id.contentView)!!.visibility = View.VISIBLE
        view?.findViewById<RelativeLayout>(R.id.noLogView)!!.visibility = View.INVISIBLE
        // When a new log was asked for, no meal is highlighted, because scrollToMealPosition opens
        // the search sheet instead.
        if (logNew) {
            foodLogAdapter.updateMealplan(
                mealPlanList,
                viewModel.NUTRITION_TYPE,
                "",
                scoresList,
                mealSwapped
            )
        } else {
            foodLogAdapter.updateMealplan(
                mealPlanList,
                viewModel.NUTRITION_TYPE,
                mAllSelectMealType,
                scoresList,
                mealSwapped
            )
        }
        mealSwapped = false
        // Other screens read the current day's meals from SessionStorage; nutritionDayIndex must
        // be set here or this throws.
        SessionStorage.currentDayMeal.value = MealSelectedData(TwinApplication.prefs?.nutritionDayIndex !!, mealPlanList)
        // Resets mAllSelectMealType and logNew, so the second redraw that follows the score fetch
        // neither scrolls nor reopens search.
        scrollToMealPosition(mealPlanList, mAllSelectMealType)
        Utils.runLayoutAnimation(view?.findViewById(R.id.rvNutrition) !!)
        viewModel.eventTracker.trackEvent("nutrition_date_loading")
        TwinLogger.properties(mapOf("featureTag" to "Nutrition"))
        TwinLogger.i { "Show nutrition list ended" }
    }

    /**
     * Scrolls to the last entry whose meal type matches; for example with BREAKFAST, LUNCH, SNACK,
     * DINNER and "SNACK" the index is 2. With no match it scrolls to 0.
     */
    private fun scrollToMealPosition(mealList: List<NewMealPlanDTO>, mealType: String) {
        var index = 0
        if (logNew) {
            onMealChangeClicked(mealType, "NUTRITION_EDITABLE", false, true)
        } else {
            if (mAllSelectMealType.isNotEmpty()) {
                for (i in mealList.indices) {
                    if (mealList[i].mealType == mealType) {
                        index = i
                    }
                }
                // A 500 ms delay lets the layout animation and adapter update settle before
                // scrolling.
                view?.findViewById<RecyclerView>(R.id.rvNutrition)?.postDelayed({ getView()?.findViewById<RecyclerView>(R.id.rvNutrition)?.smoothScrollToPosition(index) }, 500)
            }
        }
        // Clearing both values makes the highlight and the search request happen only once per
        // argument set.
        mAllSelectMealType = ""
        logNew = false
    }


    /**
     * Builds the review screen's edit bundle for foods that are already logged, keeping their
     * notes and the log id.
     */
    private fun gotoReviewEdit(
        selectedFoods: List<FoodMealTypeDTO>,
        foodNlpDtoList: List<FoodNlpDTO>?,
        mealType: String,
        dayIndex: Int,
        nlpText: String = "",
        logId: String
    ) {
        val selectedList: MutableList<FoodNlpDTO> = arrayListOf()

        selectedFoods.forEach {
            if (!it.mealDate.isNullOrEmpty() && !it.mealDateTimeOnly.isNullOrEmpty()) {
                val dateString = "${it.mealDate} ${it.mealDateTimeOnly}"
                // The date text is parsed day-first when the app config region is "INDIA" and
                // month-first otherwise; text in the other order throws or parses to a different
                // day.
                val sdf = if (viewModel.getAppConfigs()?.region == "INDIA") {
                    SimpleDateFormat("dd-MM-yyyy HH:mm:ss")
                } else {
                    SimpleDateFormat("MM-dd-yyyy HH:mm:ss")
                }
                val date = sdf.parse(dateString) !!
                // The parsed time only replaces foodLogDateTime when it falls today or yesterday;
                // older entries keep the time set by the caller.
                if (android.text.format.DateUtils.isToday(date.time) || DateUtils.isYesterday(
                        date.time
                    )
                ) {
                    it.food.foodLogDateTime = date
                }
            }
            val foodNlpDTO = FoodNlpDTO(
                it.quantity,
                it.measure ?: it.food.measure,
                it.mealDateTimeOnly,
                "",
                it.food,
                null,
                null,
                it.mealType
            )
            viewModel.trackEditFood(mealType, it.food)
            foodNlpDTO.notes = it.notes
            selectedList.add(foodNlpDTO)
        }
        foodNlpDtoList?.let {
            selectedList.addAll(it)
        }

        val bundle = Bundle()
        bundle.putString("MEAL_TYPE_KEY", mealType)
        bundle.putInt("PICK_DATE_KEY", dayIndex)
        val jsonString = Gson().toJson(
            selectedList,
            object : TypeToken<ArrayList<FoodNlpDTO>>() {}.type
        )
        // MEAL_LIST is the fragment's mealList field, the list first handed to the adapter, not
        // the foods being edited.
        val jsonList = Gson().toJson(
            mealList,
            object : TypeToken<ArrayList<NewMealPlanDTO>>() {}.type
        )
        bundle.putString("FOOD_LIST_KEY", jsonString)
        bundle.putString("MEAL_LIST", jsonList)
        bundle.putString("NLP_TEXT_KEY", nlpText)
        // The log id must be a decimal number string, or toLong throws.
        bundle.putLong("FOOD_LOG_ID_KEY", logId.toLong())
        viewModel.navigator.showReviewScreen(activity, bundle)
    }

    /**
     * Gives each selected food a log time for the chosen day, then opens the review screen. An
     * empty selection does nothing.
     */
    private fun mapLogTime(selectedFoods: MutableList<FoodMealTypeDTO>, isReplace: Boolean) {
        if (selectedFoods.isEmpty()) return
        val dayIndex = TwinApplication.prefs !!.nutritionDayIndex !!
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayIndex)
        selectedFoods.forEach {
            val time = calendar.time
            // Utils.getMealType gets the clock as hour "." minute without zero padding, for
            // example 8:05 becomes "8.5"; a food whose meal matches that time gets the current
            // time moved to the chosen day.
            if (it.mealType == Utils.getMealType(calendar.get(Calendar.HOUR_OF_DAY).toString() + "." + calendar.get(Calendar.MINUTE).toString())) {
                it.food.foodLogDateTime = time
            } else {
                // Any other food gets the default time for its meal type on that day; a null meal
                // type throws.
                it.food.foodLogDateTime = Utils.getDefaultMealTime(it.mealType !!, dayIndex)
            }
            // After the loop the field holds the meal type of the last food, which becomes the
            // review screen's MEAL_TYPE_KEY.
            mealType = it.mealType !!
        }
        gotoReviewScreen(selectedFoods, null, mealType, dayIndex,"",false,isReplace)
    }

    private fun gotoReviewScreen(
        selectedFoods: MutableList<FoodMealTypeDTO>,
        foodNlpDtoList: List<FoodNlpDTO>?,
        mealType: String,
        dayIndex: Int,
        nlpText: String = "",
        fromReview : Boolean,
        isReplace: Boolean
    ) {
        val selectedList: MutableList<FoodNlpDTO> = arrayListOf()
        selectedFoods.forEach {
            // Each selected food must have a measure, or this throws.
            val foodNlpDTO = FoodNlpDTO(
                it.quantity,
                it.measure !!,
                it.mealDateTimeOnly,
                "",
                it.food,
                null,
                null,
                it.mealType
            )
            selectedList.add(foodNlpDTO)
        }
        // Extra NLP foods are sent on and also appended to the caller's selectedFoods when no food
        // with the same meal type and id is already there, so the caller's list changes.
        foodNlpDtoList?.let {
            selectedList.addAll(it)
            for (dto in it) {
                val list = selectedFoods.filter { item -> dto.mealType == item.mealType && dto.food.foodId == item.food.foodId }
                if (list.isEmpty()) {
                    selectedFoods.add(
                        FoodMealTypeDTO(
                            dto.mealType !!, "", dto.food.foodLogDateTime, true, "", dto.quantity, dto.measure, dto.mealDateTimeOnly, dto.food
                        )
                    )
                }
            }
        }

        val bundle = Bundle()
        val jsonString = Gson().toJson(
            selectedList,
            object : TypeToken<ArrayList<FoodNlpDTO>>() {}.type
        )
        bundle.putString("MEAL_TYPE_KEY", mealType)
        bundle.putInt("PICK_DATE_KEY", dayIndex)
        bundle.putString("FOOD_LIST_KEY", jsonString)
        bundle.putString("NLP_TEXT_KEY", nlpText)
        bundle.putBoolean("FROM_REVIEW", fromReview)
        bundle.putBoolean("IS_REPLACE", isReplace)
        viewModel.navigator.showReviewScreen(activity, bundle)
    }


    /**
     * Checking adds the food through the duplicate check. Unchecking removes every entry with the
     * same id, meal type and label; setting the same list again still notifies the observers.
     */
    override fun onFoodChecked(
        mealPLan: FoodMealTypeDTO,
        isChecked: Boolean,
        getMMBScore: Boolean
    ) {
        val currentList = SessionStorage.mealSelectedList.value
        if (isChecked) {
            checkDuplicate(mealPLan)
        } else {
            currentList?.removeIf { it.food.foodId == mealPLan.food.foodId && it.mealType == mealPLan.mealType && it.food.foodLabel == mealPLan.food.foodLabel }
            SessionStorage.mealSelectedList.value = currentList
        }
        if (getMMBScore) {
            viewModel.getNutritonScoreOnSelect()
        }
    }

    /**
     * Opens the food search sheet for the selected date. mType is sent as MEAL_TYPE, and only the
     * four known meal keys set TYPE; any other key leaves TYPE unset.
     */
    override fun onMealChangeClicked(
        key: String,
        mType: String,
        skipped: Boolean,
        fromSkip: Boolean
    ) {
        viewModel.trackAddFoodClicked()
        val nutritionFoodSearch =
            NutritionSearchFoodBottomDialog(this, null)
        val args = Bundle()
        nutritionFoodSearch.arguments = args
        args.putString(
            "DATE",
            DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd")
        )
        args.putString("MEAL_TYPE", mType)
        args.putBoolean("IS_SKIP", fromSkip)
        args.putBoolean("IS_SKIPPED", false)
        when (key) {
            "LUNCH" -> args.putString("TYPE", "LUNCH")
            "SNACK" -> args.putString("TYPE", "SNACK")
            "BREAKFAST" -> args.putString("TYPE", "BREAKFAST")
            "DINNER" -> args.putString("TYPE", "DINNER")
        }
        nutritionFoodSearch.arguments = args
        // Shown in the activity's fragment manager, where the barcode scanner looks it up by its
        // tag (BaseActivity.openBarcodeScanPage). With no activity the search sheet is not shown.
        activity?.supportFragmentManager?.let {
            nutritionFoodSearch.show(it, "NutritionFoodSearch")
        }
    }

    /**
     * Needs the fragment to be attached to a DashBoardActivity; otherwise the cast or the
     * assertion throws.
     */
    override fun onMealSearchClicked(mealType: String) {
        val nutritionFoodSearch = NutritionSearchFoodBottomDialog(this, null)
        val args = Bundle()
        nutritionFoodSearch.arguments = args
        args.putString("MEAL_TYPE_KEY", mealType)
        args.putInt("DAY_INDEX", dayIndex)
        nutritionFoodSearch.show(
            (context as DashBoardActivity?) !!.supportFragmentManager,
            "NutritionFoodSearch"
        )
    }

    override fun onMealSkipClicked(mealType: String) {
        // The skip only runs when prefs and nutritionDayIndex are both available.
        mealType?.let {
            TwinApplication.prefs?.nutritionDayIndex?.let { nutritionDayIndex ->
                viewModel.skipMeal(nutritionDayIndex, it)
            }
        }
    }

    override fun onVoiceLogClicked(mealType: String) {
        checkVoicePermission(mealType)
    }

    override fun onMoreClicked(mealType: String) {
        // The sheet's shared selection is emptied before it opens, so it starts with nothing
        // chosen.
        SessionStorage.selectedList.clear()
        showMoreBottomSheet(mealType)
    }

    override fun onMoreInsightsClicked(insights: List<PlanInsight>, mealType: String, progress: Int)
    {
        val insightsTrackList= hashMapOf<String,String>()
        insightsTrackList["mealType"] = mealType !!
        insightsTrackList["dateAndTime"] = DateUtils.getCurrentDateTime()
        // The tracked date comes from nutritionDayIndex; if prefs or the index is null this
        // throws.
        insightsTrackList["date"] = TwinApplication.prefs?.nutritionDayIndex?.let {
            DateUtils.getDateWithIndex(it)
        } !!
        eventTracker.trackEvent("more_insights_clicked",insightsTrackList)
        var selectedInsights:ArrayList<PlanInsight?> = arrayListOf()
        insights?.let {
            selectedInsights.addAll(it)
        }

        val insightsFragment = InsightBottomSheet()
        val args = Bundle()
        insightsFragment.arguments = args
        args.putString("MEAL_TYPE_KEY", mealType)
        args.putParcelableArrayList("INSIGHTS", selectedInsights)
        args.putInt("progress", progress)

        insightsFragment.show(
            (context as DashBoardActivity?) !!.supportFragmentManager,
            insightsFragment.tag
        )
    }

    override fun onMetabolicInfoClicked(progress: Int, mealType: String) {
        val insightsTrackList= hashMapOf<String,String>()
        insightsTrackList["mealType"] = mealType !!
        insightsTrackList["dateAndTime"] = DateUtils.getCurrentDateTime()
        insightsTrackList["date"] = TwinApplication.prefs?.nutritionDayIndex?.let {
            DateUtils.getDateWithIndex(it)
        } !!
        eventTracker.trackEvent("metablic_impact_clicked",insightsTrackList)

        val metabolicInfoBottomSheet = MetabolicImpactBottomSheet()
        val args = Bundle()
        metabolicInfoBottomSheet.arguments = args
        args.putInt("progress", progress)

        metabolicInfoBottomSheet.show(
            (context as DashBoardActivity?) !!.supportFragmentManager,
            metabolicInfoBottomSheet.tag
        )
    }

    private fun showMoreBottomSheet(mealType: String) {
        // Needs a meal of this type in the view model's list with a non-null log list, or this
        // throws; IS_LOGGED is true when that meal has at least one log.
        val mealTypeDTO = viewModel.mealList.filter { it.mealType == mealType }
        val isLogged = !mealTypeDTO[0].foodLogDTOS !!.isEmpty()
        val sheet = MealSkipBottomSheet(this)
        val args = Bundle()
        sheet.arguments = args
        args.putString("TYPE", mealType)
        args.putBoolean("IS_LOGGED", isLogged)
        sheet.arguments = args
        // The sheet goes to the fragment's own fragment manager and is not shown when that is
        // null.
        fragmentManager?.let {
            sheet.show(it, sheet.tag)
        }
    }

    override fun onItemClicked(mealPLan: FoodMealTypeDTO) {
        val mealDescription = MealDescriptionBottomDialog(this)
        val args = Bundle()
        mealDescription.arguments = args
        args.putParcelable("MEAL", mealPLan)
        args.putString("IS_MEAL_PLAN", viewModel.NUTRITION_TYPE)
        mealDescription.show(
            (context as DashBoardActivity?) !!.supportFragmentManager,
            mealDescription.tag
        )
    }

    /**
     * Logged foods are removed through the log API; planned foods go through onDeleteMeal, which
     * also drops them from the selection.
     */
    override fun onItemDeleted(mealPLan: FoodMealTypeDTO) {
        if (mealPLan.isLogged)
            viewModel.removeLoggedFood(mealPLan)
        else
            onDeleteMeal(mealPLan)
    }

    /**
     * Edits one logged food. A stored meal time wins; otherwise the same clock rule as mapLogTime
     * picks either now on the chosen day or the meal's default time.
     */
    override fun onMealEditClicked(foodDTO: FoodMealTypeDTO, mealType: String?) {
        val mealList = arrayListOf<FoodMealTypeDTO>()
        mealList.add(foodDTO)

        val dayIndex = TwinApplication.prefs !!.nutritionDayIndex !!
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, dayIndex)
        for (item in mealList) {
            if (item.mealTime != null) {
                item.food.foodLogDateTime = item.mealTime!!
            } else {
                if (item.mealType == Utils.getMealType(calendar.get(Calendar.HOUR_OF_DAY).toString() + "." + calendar.get(Calendar.MINUTE).toString())) {
                    item.food.foodLogDateTime = calendar.time
                } else {
                    item.food.foodLogDateTime = Utils.getDefaultMealTime(item.mealType !!, dayIndex)
                }
            }
        }
        // A null mealType keeps the meal type from the previous review, and foodLogId must be
        // non-null.
        mealType?.let {
            this.mealType = it
        }
        gotoReviewEdit(mealList, null, this.mealType, dayIndex,"",foodDTO.foodLogId !!)
    }

    /**
     * Adds the food unless the selection already holds one with the same meal type and the same
     * food id, or the same custom text when the id is -1. A null selection stays null.
     */
    private fun checkDuplicate(mealTypeDTO: FoodMealTypeDTO) {
        val currentList = SessionStorage.mealSelectedList.value
        if (mealTypeDTO.food.foodId != -1L) {
            val list = currentList?.filter { it.mealType == mealTypeDTO.mealType && it.food.foodId == mealTypeDTO.food.foodId }
            if (list.isNullOrEmpty()) {
                currentList?.add(mealTypeDTO)
            }
        } else {
            val list = currentList?.filter { it.mealType == mealTypeDTO.mealType && it.food.customFoodLog == mealTypeDTO.food.customFoodLog }
            if (list.isNullOrEmpty()) {
                currentList?.add(mealTypeDTO)
            }
        }
        SessionStorage.mealSelectedList.value = currentList
    }

    override fun onDescriptionClosed(foodMealTypeDTO: FoodMealTypeDTO) {
        checkDuplicate(foodMealTypeDTO)
        // The adapter refresh is posted to the list's queue, so it runs after the layout animation
        // below is started.
        view?.findViewById<RecyclerView>(R.id.rvNutrition) !!.post {
            foodLogAdapter.updateMealplan(
                viewModel.mealList, viewModel.NUTRITION_TYPE, mAllSelectMealType, scoresList, mealSwapped
            )
        }
        Utils.runLayoutAnimation(view?.findViewById(R.id.rvNutrition) !!)
        mealSwapped = false
    }

    override fun onDeleteMeal(foodMealTypeDTO: FoodMealTypeDTO) {
        val currentList = SessionStorage.mealSelectedList.value
        if (currentList != null) {
            // Removal matches on food id only, so the same food is dropped from every meal type in
            // the selection.
            currentList.removeIf { foodMealTypeDTO.food.foodId == it.food.foodId }
            SessionStorage.mealSelectedList.value = currentList
        }
        canClearFoods = false
        // Id -1 marks a custom food, which has its own delete call.
        if (foodMealTypeDTO.food.foodId != -1L) {
            viewModel.deleteMeal(foodMealTypeDTO)
        } else {
            viewModel.deleteCustomMeal(foodMealTypeDTO)
        }
    }

    override fun onItemRemoved() {

    }

    /**
     * For a future day the selection is emptied and the plan is refetched with mealSwapped set, so
     * the next redraw gets the flag. For today or earlier only the meal type's entries from
     * mealPlanList are sent as an update; a null meal type does nothing.
     */
    override fun onMealSwapped(mealType: String?) {
        val dayIndex = TwinApplication.prefs !!.nutritionDayIndex !!
        if (dayIndex > 0) {
            SessionStorage.mealSelectedList.value = arrayListOf()
            mealSwapped = true
            viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
        } else {
            mealType?.let { mealPlanList.filter { m -> m.mealType == it } }?.let {
                viewModel.updateMealPlan(
                    mealType, it
                )
            }
        }
    }

    override fun onMealLogDelete(foodLogId: Long, foodPlanDTO: FoodPlanDTO) {

    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.precisionNutritin -> {
                // The next onResume then skips its reload once, after the streak page closes.
                canRefresh = false
                navigator.showStreakDetailPage(requireActivity())
            }
            com.brabenex.v2.R.id.tvAdd -> {
                // The selection must be non-null; an empty one does nothing in mapLogTime.
                mapLogTime(SessionStorage.mealSelectedList.value !!, false)
            }
            com.brabenex.v2.R.id.llRecipe -> {
                viewModel.navigator.showRecipeScreen(requireActivity())
                viewModel.trackRecipesClicked()
            }
            com.brabenex.v2.R.id.llInsights -> {
                viewModel.navigator.showInsights(requireActivity())
                viewModel.trackInsightsClicked()
            }
            com.brabenex.v2.R.id.llPreference -> {
                viewModel.navigator.showPrefernaceQuestionnaire(
                    requireActivity(),
                    TodoType.NUTRITION_QUESTIONNAIRE
                )
                viewModel.trackNutritionQuestionaireClicked()
            }
        }
    }

    override fun onPickerClicked(position: Int) {
    }

    /**
     * Future days set currentDayIndex to 0 and disable the supplements tab, while
     * nutritionDayIndex always takes the clicked offset. For example 3 gives current 0 and
     * nutrition 3; -2 gives -2 for both.
     */
    override fun onDateClick(dayOfWeek: String, mDayIndex: Int, statusEnable: Boolean) {
        mAllSelectMealType = ""
        logNew = false
        if (mDayIndex > 0){
            binding.mealTab.getTabAt(0)?.select()
            TwinApplication.prefs?.setCurrentDayIndex(0)
            disableTabItemAt(binding.mealTab,1)
        }else{
            TwinApplication.prefs?.setCurrentDayIndex(mDayIndex)
            enableTabItemAt(binding.mealTab,1)
        }
        TwinApplication.prefs?.nutritionDayIndex = mDayIndex
        val date = Utils.getDateFromIndex(mDayIndex)
        // A null date from Utils.getDateFromIndex leaves the old day on screen; otherwise the
        // selection and scores are reset before the new date's plan is fetched.
        if (date != null) {
            binding.mealTab.getTabAt(0)?.select()
            SessionStorage.mealSelectedList.value = arrayListOf()
            viewModel.setCalendarDate(date)
            scoresList.clear()
            viewModel.handleDateClickEvent(mDayIndex)
            viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
        }
    }

    /**
     * Parses the chosen foods, drops those already planned or logged for the meal, then saves them
     * or, for one recommended food on a future day, asks for substitutes first.
     */
    override fun onFoodSelected(mealPLan: String, isCustomFood: Boolean) {
        canClearFoods = false
        val token = object : TypeToken<MutableList<FoodMealTypeDTO>>() {}.type
        var selectedList = mutableListOf<FoodMealTypeDTO>()
        if (mealPLan.isNotEmpty()) {
            selectedList = Gson().fromJson(mealPLan, token)
        }

        if (selectedList.isNotEmpty()) {
            // Removes already planned or logged foods from selectedList itself
            val filterList = isAlreadyExists(selectedList)
            if (filterList.isNotEmpty()) {
                val mealType = filterList[0]
                // selectedList has been filtered in place by now, so the size test sees the
                // remaining foods; only a single food with a rating of exactly 1.0 goes on to the
                // checks below.
                if (selectedList.size == 1 && mealType.food.recommendationRating > 0.0 && mealType.food.recommendationRating == 1.0) {
                    // The food is saved directly when it has a positive PCR rating and PCR
                    // quantity and its quantity is within it; for example 80 against 100 is saved,
                    // 150 against 100 is not.
                    if (mealType.food.pcrRecommendationRating > 0.0 && mealType.food.pcrQuantity > 0.0 && mealType.food.quantity <= mealType.food.pcrQuantity) {
                        viewModel.saveMealPlan(filterList)
                    } else {
                        // Today (0) and yesterday (-1) always save; other days ask for
                        // substitutes, and the substitutes observer decides what happens next.
                        if (TwinApplication.prefs?.nutritionDayIndex == 0 || TwinApplication.prefs?.nutritionDayIndex == -1) {
                            viewModel.saveMealPlan(filterList)
                        } else {
                            viewModel.getSubstitutes(mealType.food.foodId !!)
                            selectedRedFood = mealType
                        }
                    }
                }else {
                    viewModel.saveMealPlan(filterList)
                }
            }
        } else {
            // An empty result from the search sheet just reloads the plan.
            viewModel.getMealPlan(DateUtils.getDateFromCalender(viewModel.selectedDate, "yyyy-MM-dd"))
        }
    }

    override fun onFoodLogDirectlty(mealPLan: String) {
        val token = object : TypeToken<MutableList<FoodMealTypeDTO>>() {}.type
        var selectedList = mutableListOf<FoodMealTypeDTO>()
        if (mealPLan.isNotEmpty())
            selectedList = Gson().fromJson(mealPLan, token)
        if (selectedList.isNotEmpty()) {
            SessionStorage.mealSelectedList.value = selectedList
        }
        // When the JSON is empty the existing selection is reviewed instead; that selection must
        // be non-null.
        mapLogTime(SessionStorage.mealSelectedList.value !!, false)
    }

    /**
     * Turns logged plan entries into unlogged selections, replaces the shared selection with them
     * and opens review in replace mode.
     */
    override fun onMealLogged(mealLogList: String) {
        val typetoken = object : TypeToken<MutableList<FoodPlanDTO>>() {}.type
        var selectedList = mutableListOf<FoodPlanDTO>()
        val mealSelectedList = arrayListOf<FoodMealTypeDTO>()
        if (mealLogList.isNotEmpty())
            selectedList = Gson().fromJson(mealLogList, typetoken)
        selectedList.forEach {
            mealSelectedList.add(
                FoodMealTypeDTO(
                    it.mealType,
                    it.mealDate,
                    null,
                    false,
                    null,
                    it.quantity,
                    it.food.measure,
                    null,
                    it.food
                )
            )
        }
        SessionStorage.mealSelectedList.value = mealSelectedList
        mapLogTime(mealSelectedList, true)
    }

    /**
     * Changes the given list in place and returns it. Needs a meal of the first item's type, or
     * this throws. Each plan entry removes at most one selected food with its id.
     */
    private fun isAlreadyExists(mealSelectedList: MutableList<FoodMealTypeDTO>): MutableList<FoodMealTypeDTO> {

        val existingList = viewModel.mealList.filter { it.mealType == mealSelectedList[0].mealType }

        val foodList = existingList[0].foodPlanDTOS
        val logList = existingList[0].foodLogDTOS

        foodList?.let {
            for (foodPlanDTO in foodList) {
                for (mealTypeDTO in mealSelectedList) {
                    if (mealTypeDTO.food.foodId == foodPlanDTO.food.foodId) {
                        mealSelectedList.remove(mealTypeDTO)
                        break
                    }
                }
            }
        }
        // The log scan runs once for each log entry, and each inner pass removes the first
        // selected food whose id matches any log, so repeated selections of a logged food are
        // removed too, up to that many passes.
        logList?.let {
            for (foodLogDTO1 in logList) {
                for (foodLogDTO2 in logList) {
                    for (mealTypeDTO in mealSelectedList) {
                        if (mealTypeDTO.food.foodId == foodLogDTO2.food?.foodId) {
                            mealSelectedList.remove(mealTypeDTO)
                            break
                        }
                    }
                }
            }
        }
        return mealSelectedList
    }

    /**
     * Returns true only when the food is in neither the meal's plan nor its logs; a missing meal,
     * a null plan list or a null log list throws.
     */
    private fun isAlreadyExists(mealTypeDTO: FoodMealTypeDTO?): Boolean {

        val mealList = viewModel.mealList.filter { it.mealType == mealTypeDTO?.mealType }

        val foodList = mealList[0].foodPlanDTOS
        val logList = mealList[0].foodLogDTOS
        if (foodList !! .filter { it.food.foodId == mealTypeDTO?.food?.foodId }.size > 0) {
            return false
        }

        if (logList?.filter { logItem -> logItem.food?.foodId == mealTypeDTO?.food?.foodId }?.size !! > 0) {
            return false
        }
        return true
    }

    override fun onAlternativeSelected(mealPLan: String) {
        val token = object : TypeToken<FoodMealTypeDTO>() {}.type
        val selectedFood = Gson().fromJson<FoodMealTypeDTO>(mealPLan, token)
        // The alternative is saved only when it is not already planned or logged for its meal.
        if (isAlreadyExists(selectedFood)) {
            val selectedList = arrayListOf<FoodMealTypeDTO>()
            selectedList.add(selectedFood)
            viewModel.saveMealPlan(selectedList)
        }
    }

    override fun onSkipClicked(acttion: String, mealType: String) {
        when (acttion) {
            "SKIP" -> {
                viewModel.trackSkipMealOptions()
                TwinApplication.prefs?.nutritionDayIndex?.let {
                    // A future day stores an empty plan for the meal; today or earlier calls the
                    // skip API with the day offset.
                    if (it > 0) {
                        viewModel.saveEmptyMealPlans(mealType)
                    } else {
                        viewModel.skipMeal(it, mealType)
                    }
                }
            }
            "ATE_SOMETHING" -> {
                viewModel.trackAteSomethingElse()
                // "Ate something else" opens the food search with the skip flag set.
                onMealChangeClicked(mealType, "NUTRITION_EDITABLE", false, true)
            }
        }

    }

    override fun onSelectMedicineItem(
        task: Task,
        status: String,
        timeSlot: String,
        timeSlotDisplay: String
    ) {
        // The slot is remembered so the supplement list scrolls back to this group after the
        // status change reloads it.
        selectedTimeSlot = timeSlot
        selectedTomeSlotDisplay = timeSlotDisplay
        viewModel.markStatus(
            task, status,
            TwinApplication.prefs?.currentDayIndex.toString()
        )
    }

    override fun onUnSelectMedicineItem(
        task: Task,
        status: String,
        timeSlot: String,
        timeSlotDisplay: String
    ) {
        selectedTimeSlot = timeSlot
        selectedTomeSlotDisplay = timeSlotDisplay
        viewModel.markStatus(
            task, status,
            TwinApplication.prefs?.currentDayIndex.toString()
        )

    }

    override fun onLogAllItem(list: List<Task>) {
        if (NetworkConnectionUtil.isNetworkAvailable(requireContext())) {
            if (viewModel.isSupplementNotSelected(list)) {
                // When supplements are not chosen, the alert names the multivitamin and
                // multimineral tasks; nothing is marked.
                showSeletSupplementAlert(list.filter { it.type == "MULTI_VITAMIN_US" || it.type == "MULTI_MINERAL_US" })
            } else {
                // The first task's slot is kept for scrolling; the list must not be empty and its
                // slot fields must be set.
                selectedTimeSlot = list[0].timeSlot !!
                selectedTomeSlotDisplay = list[0].timeSlotDisplay !!
                viewModel.markAllSupplements(list, 0)
            }
        } else {
            Toast.makeText(requireContext(), resources.getString(R.string.network_connection_failed_voicelog), Toast.LENGTH_SHORT).show()
        }
    }

    private fun showSeletSupplementAlert(supplementList: List<Task>) {
        // Only tasks missing a supplement id or name are named in the alert.
        val supplements =
            supplementList.filter { it.supplementId.isNullOrEmpty() || it.supplementName.isNullOrEmpty() }
        val mBottomSheetDialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.log_all_alert_supplement_dialog, null)
        view.findViewById<TextView>(R.id.tvSupplement).text = getString(R.string.select_supplement, getSupplementsName(supplements))
        mBottomSheetDialog.setContentView(view)
        mBottomSheetDialog.show()
    }

    /**
     * Joins the distinct names in first-seen order, skipping nulls: one name alone, two as "A and
     * B", three or more comma-separated without spaces as "A,B,C". No names gives an empty string.
     */
    private fun getSupplementsName(supplements: List<Task>): String {
        val list = arrayListOf<String>()
        for (i in supplements) {
            list.add(i.supplementName ?: continue)
        }
        var supplementName = ""
        val filteredList = list.toMutableSet().toMutableList()
        if (filteredList.isNotEmpty()) {
            if (filteredList.size == 1) {
                supplementName = filteredList[0]
            } else if (filteredList.size == 2) {
                supplementName = filteredList[0] + " and " + filteredList[1]
            } else {
                filteredList.forEach {
                    supplementName = "$supplementName,$it"
                }
                if (supplementName.isNotEmpty()) {
                    supplementName = supplementName.drop(1)
                }
            }
        }
        return supplementName
    }

    override fun onEditClicked(task: Task) {
        // Kept in the view model so skipTask can find this task when the edit screen broadcasts
        // SKIPPED.
        viewModel.selectedTask = task
        val bundle = Bundle()
        val model =
            ActionModel()
        model.id = task.id
        model.type = task.type
        model.text = task.text
        model.supplementId = task.supplementId
        model.supplementName = task.supplementName
        model.notes = task.notes
        bundle.putSerializable("message", model)
        navigator.showEditSupplement(requireContext(), bundle)
    }

    /**
     * Removes the first task with the stored task's id and pushes the list back, which rebuilds
     * the supplement adapter. The medicine list must be non-null.
     */
    private fun skipTask() {
        val task = viewModel.selectedTask
        val taskList = viewModel.medicineList.value?.toMutableList() !!
        for (item in taskList) {
            if (viewModel.selectedTask.id == item.id) {
                taskList.remove(item)
                break
            }
        }
        viewModel.medicineList.value = taskList
    }

    private fun checkForSupplements() {
        if (selectedTimeSlot.isNotEmpty() && selectedTomeSlotDisplay.isNotEmpty()) {
            // Selecting tab 1 goes through the tab listener, which shows supplements and loads
            // them.
            binding.mealTab.getTabAt(1)?.select()
        }
    }

    companion object {
        /**
         * Alpha for a disabled tab, half as opaque as an enabled one.
         */
        const val ALPHA_VALUE = 0.5f
    }
}
