/*
 * Shows a food search screen whose single list stacks a no-results block and recent, search-result
 * and custom food sections, each with its own header and, for recents and search results, a
 * loading row. Search text, filter choice and camera taps are passed to the view model. Its
 * LiveData observers then fill those section adapters and show or hide their parts. Food
 * selections go out to the nearest FoodSelectionCallback, and selection updates come back through
 * onFoodSelectionChanged. All three food adapters are then re-marked with the current meal type.
 */
package com.brabenex.search.fragment

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.Window
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.base.extensions.hideKeyboard
import com.brabenex.base.extensions.makeMeShake
import com.brabenex.base.extensions.showIf
import com.brabenex.databinding.CameraPermissionRequestDialogBinding
import com.brabenex.databinding.SearchFoodsFragmentBinding
import com.brabenex.search.FoodSelectionCallback
import com.brabenex.search.SelectedFoodsCallback
import com.brabenex.search.adapter.FoodSearchAdapter
import com.brabenex.search.adapter.SelectedFood
import com.brabenex.search.viewmodel.FoodSearchViewModel
import com.brabenex.search.viewmodel.FoodType
import com.brabenex.view.recipe.activity.RecipeActivity
import java.io.Serializable
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking

class FoodSearchFragment : BaseFragmentCompat<SearchFoodsFragmentBinding, FoodSearchViewModel>(),
    SelectedFoodsCallback, View.OnTouchListener {

    // Nearest parent fragment, then the activity, then the application implementing the callback
    private val callback: FoodSelectionCallback?
        get() {
            var parent: Fragment? = this.parentFragment
            while (parent != null) {
                if (parent is FoodSelectionCallback) return parent
                parent = parent.parentFragment
            }
            val act = activity
            if (act is FoodSelectionCallback) return act
            // The safe cast yields null when the application does not implement the callback or
            // the fragment has no activity.
            return act?.application as? FoodSelectionCallback
        }
    /**
     * The default applies only when the argument is absent: newInstance(list, "") stores "", so
     * this returns "" rather than "BREAKFAST".
     */
    private val mealType: String
        get() = arguments?.getString(MEAL_TYPE) ?: "BREAKFAST"

    /**
     * Read afresh from the arguments on each access and empty when absent; later selection updates
     * never write back here.
     */
    private val selectedFoodIdsFromArgs: List<SelectedFood>
        get() = arguments?.getParcelableArrayList<SelectedFood>(SELECTED_FOOD_IDS)?.toList().orEmpty()

    /**
     * True only for a non-blank meal type, so newInstance(list, "") gives false while
     * newInstance(list, "LUNCH") gives true.
     */
    private val isFromNutrition: Boolean get() = !arguments?.getString(MEAL_TYPE).isNullOrBlank()

    companion object {
        private const val MEAL_TYPE = "MEAL_TYPE"
        private const val SELECTED_FOOD_IDS = "SELECTED_FOOD_IDS"
        private const val SHAKE_DURATION = 40
        private const val SHAKE_OFFSET = 5
        private const val SHAKE_REPEAT_COUNT = 5

        fun newInstance(selectedFoods: List<SelectedFood>, mealType: String) =
            FoodSearchFragment().apply {
                arguments = bundleOf(
                    MEAL_TYPE to mealType
                ).apply { putParcelableArrayList(SELECTED_FOOD_IDS, ArrayList(selectedFoods)) }
            }
    }

    override val viewModelClass: KClass<FoodSearchViewModel> = FoodSearchViewModel::class

    override val layoutId: Int = R.layout.search_foods_fragment

    private lateinit var recentsAdapter: FoodSearchAdapter
    private lateinit var foodAdapter: FoodSearchAdapter
    private lateinit var customFoodAdapter: FoodSearchAdapter

    private lateinit var recentHeaderAdapter: FoodHeaderAdapter
    private lateinit var searchResultsHeaderAdapter: FoodHeaderAdapter
    private lateinit var customFoodHeaderAdapter: FoodHeaderAdapter

    private lateinit var noResultsAdapter: NoFoodsAdapter
    private lateinit var recentFoodLoadingAdapter: LoadingAdapter
    private lateinit var foodSearchLoadingAdapter: LoadingAdapter

    private lateinit var globalLayoutManager: LinearLayoutManager

    /**
     * The order passed to ConcatAdapter is the on-screen order. The no-results block comes first,
     * then recents, search results and custom foods, each header before its rows. The observers in
     * init use these lateinit fields, so this must run first or they throw
     * UninitializedPropertyAccessException.
     */
    private fun setupAdapter(): ConcatAdapter {
        noResultsAdapter = NoFoodsAdapter(onMealsClicked = { onViewMealsClicked() })

        recentHeaderAdapter = FoodHeaderAdapter(requireContext().getString(R.string.food_search_recents_section))
        recentsAdapter = createFoodAdapter(requireContext().getString(R.string.recent_foods))
        recentFoodLoadingAdapter = LoadingAdapter()

        searchResultsHeaderAdapter = FoodHeaderAdapter(requireContext().getString(R.string.food_search_results_section))
        foodAdapter = createFoodAdapter()
        foodSearchLoadingAdapter = LoadingAdapter()

        customFoodHeaderAdapter = FoodHeaderAdapter(requireContext().getString(R.string.food_search_custom_section))
        customFoodAdapter = createFoodAdapter(requireContext().getString(R.string.custom))

        return ConcatAdapter(
            noResultsAdapter,
            recentHeaderAdapter,
            recentsAdapter,
            recentFoodLoadingAdapter,
            searchResultsHeaderAdapter,
            foodAdapter,
            foodSearchLoadingAdapter,
            customFoodHeaderAdapter,
            customFoodAdapter
        )
    }

    /**
     * Only when the emitted flag is true does it attach the fragment's scroll listener and hand it
     * the current callback. On false it removes every scroll listener on the list, not only this
     * one, and clears the callback.
     */
    private class InitViewFlagCollector(
        private val foodList: RecyclerView,
        private val fragment: FoodSearchFragment
    ) : FlowCollector<Boolean> {
        override suspend fun emit(value: Boolean) {
            Log.i("DDDD", "checkFlagEnabled: $value")
            when(value){
                true->{
                    foodList.addOnScrollListener(fragment.scrollListener)
                    fragment.scrollListener.updateCallback(fragment.callback)
                }
                else->{
                    foodList.clearOnScrollListeners()
                    fragment.scrollListener.updateCallback(null)
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Set before setupAdapter because createFoodAdapter seeds each adapter with
        // viewModel.mealType.
        viewModel.mealType = mealType

        val foodList = binding.foodList
        globalLayoutManager = LinearLayoutManager(requireContext())
        foodList.layoutManager = globalLayoutManager
        foodList.adapter = setupAdapter()
        // Blocks the calling thread until the flag flow completes, so every emitted value is
        // applied to the list before the listeners below are attached.
        runBlocking {
            viewModel.checkFlagEnabled().collect(InitViewFlagCollector(foodList, this@FoodSearchFragment))
        }
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) = Unit
            // Each edit goes to the search-result and recent adapters and to the view model. The
            // clear button is shown only while there is text.
            override fun afterTextChanged(editable: Editable?) {
                val searchTerm = editable.toString()
                binding.ivClose.visibility = if (searchTerm.isEmpty()) GONE else VISIBLE
                foodAdapter.updateSearchTerm(searchTerm)
                recentsAdapter.updateSearchTerm(searchTerm)
                viewModel.updateQuery(searchTerm)
            }
        })
        binding.ivClose.setOnClickListener {
            TwinLogger.d { ClearSearchLog }
            // Setting empty text also runs afterTextChanged, so updateQuery("") is reached twice
            // per clear.
            binding.searchText.setText("")
            viewModel.updateQuery("")
        }
        binding.cameraButton.setOnClickListener { _: View ->
            TwinLogger.i { CameraClickLog }
            navigateToBarcodeScan()
            // The showCameraTooltip observer in init then hides the tooltip.
            viewModel.showCameraTooltip.postValue(false)
        }

        // The list scrolls to the top for any checked id, but only the three filter ids update the
        // view model; any other id is ignored.
        binding.filterOptionsCG.setOnCheckedChangeListener { _, checkedId ->
            scrollToTop()
            when(checkedId) {
                R.id.allFoodsOption -> FoodType.ALL
                R.id.brandedFoodsOption -> FoodType.BRANDED
                R.id.genericFoodsOption -> FoodType.GENERIC
                else -> null
            }?.let { viewModel.updateFilterOption(it) }
        }

        // Touching either the filter group or the list hides the keyboard via onTouch.
        binding.filterOptionsCG.setOnTouchListener(this)
        binding.foodList.setOnTouchListener(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.loadRecentFoods()
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.selectedFilterOption.observe(this) { option ->
            binding.filterOptionsCG.check(
                when(option) {
                    FoodType.ALL -> R.id.allFoodsOption
                    FoodType.BRANDED -> R.id.brandedFoodsOption
                    FoodType.GENERIC -> R.id.genericFoodsOption
                }
            )
        }
        viewModel.showFilterOptions.observe(this) { visible ->
            binding.filterOptionsCG.visibility = if (visible) VISIBLE else GONE
        }
        viewModel.showNoResults.observe(this) {
            noResultsAdapter.toggleVisibility(it)
        }
        // Shows the search-results header and loading row together while a search loads. The
        // searchFoods observer also sets that header, so whichever fires last decides it.
        viewModel.loadingSearchFoods.observe(this) { loading ->
            searchResultsHeaderAdapter.toggleVisibility(loading)
            foodSearchLoadingAdapter.toggleVisibility(loading)
        }
        viewModel.loadingRecentFoods.observe(this) { loading ->
            recentHeaderAdapter.toggleVisibility(loading)
            recentFoodLoadingAdapter.toggleVisibility(loading)
        }
        // Recents fill the list's top section, so the list is scrolled back there after each
        // update.
        viewModel.recentFoods.observe(this) { recentFoods ->
            recentsAdapter.submitList(recentFoods)
            recentHeaderAdapter.toggleVisibility(recentFoods.isNotEmpty())
            scrollToTop()
        }
        viewModel.searchFoods.observe(this) { foods ->
            foodAdapter.submitList(foods)
            searchResultsHeaderAdapter.toggleVisibility(foods.isNotEmpty())
        }
        viewModel.customFood.observe(this) { customFoods ->
            customFoodAdapter.submitList(customFoods)
            customFoodHeaderAdapter.toggleVisibility(customFoods.isNotEmpty())
        }
        viewModel.showCamera.observe(this) { showCamera ->
            binding.cameraButton.showIf(showCamera)
            // Only the start padding changes, leaving room for the camera button when it shows.
            // getDimension gives pixels as a float, which is truncated.
            binding.searchText.setPadding(
                binding.searchText.context.resources.getDimension(
                    if (showCamera) {
                        R.dimen.food_search_box_padding_start_with_camera
                    } else {
                        R.dimen.food_search_box_padding_start
                    }
                ).toInt(),
                binding.searchText.paddingTop,
                binding.searchText.paddingEnd,
                binding.searchText.paddingBottom
            )
        }
        viewModel.showCameraTooltip.observe(this) { show ->
            with(binding.scanFoodTooltip) {
                showIf(show)
                if (show) makeMeShake(SHAKE_DURATION, SHAKE_OFFSET, SHAKE_REPEAT_COUNT)
            }
        }
    }

    /**
     * isFromNutrition is captured when the adapter is built, and the adapter starts with the
     * selections passed in the arguments.
     */
    private fun createFoodAdapter(type: String = ""): FoodSearchAdapter {
        return FoodSearchAdapter(
            isFromNutrition = isFromNutrition,
            searchType = type,
            onRecipeClicked = { foodId ->
                requireContext().startActivity(
                    Intent(requireContext(), RecipeActivity::class.java)
                        .putExtra("foodId", foodId as Serializable?)
                )
            },
            onFoodSelectionChanged = { food, query, selected, mealType, position ->
                hideKeyboard()
                callback?.onFoodSelectionChanged(food, query, selected, mealType, position)
            }
        ).also { adapter ->
            adapter.updateSelectedFoods(selectedFoodIdsFromArgs, viewModel.mealType)
        }
    }

    /**
     * Posted to the list so all three adapters are updated on its thread, after the current
     * message. They are updated together, so a food shows the same selection in every section.
     */
    override fun onFoodSelectionChanged(selectedFoodIds: List<SelectedFood>) {
        binding.foodList.post {
            listOf(foodAdapter, recentsAdapter, customFoodAdapter).forEach {
                it.updateSelectedFoods(selectedFoodIds, viewModel.mealType)
            }
        }
    }

    /**
     * When permission is held but the activity is not a BaseActivity, nothing opens.
     */
    private fun navigateToBarcodeScan() {
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            TwinLogger.i { CameraGrantedLog }
            (activity as? BaseActivity)?.openBarcodeScanPage()
        } else {
            TwinLogger.i { CameraMissingLog }
            showCameraPermissionDialog()
        }
    }

    private fun showCameraPermissionDialog() {
        // This local binding shadows the fragment's binding inside the dialog setup.
        val binding = CameraPermissionRequestDialogBinding.inflate(layoutInflater)
        with(Dialog(requireContext(), R.style.CustomAlertDialog)) {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The window is transparent, so only the inflated layout's own drawing is visible.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setCancelable(true)
            setContentView(binding.root)

            binding.closeDialogButton.setOnClickListener {
                TwinLogger.i { CloseDialogLog }
                this.dismiss()
            }

            binding.negativeButton.setOnClickListener {
                TwinLogger.i { NegativeDialogLog }
                this.dismiss()
            }

            binding.positiveButton.setOnClickListener {
                TwinLogger.i { PositiveDialogLog }
                this.dismiss()
                // The request goes through the host activity, so its result is delivered to the
                // activity rather than to this fragment.
                ActivityCompat.requestPermissions(
                    requireActivity(), arrayOf(Manifest.permission.CAMERA), 11
                )
            }

            this.show()
        }
    }

    private fun scrollToTop() {
        val foodList = binding.foodList
        // Runs 100 ms later on the list's handler; each call queues its own scroll and none is
        // cancelled.
        foodList.postDelayed({
            foodList.scrollToPosition(0)
        }, 100)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // The event is passed to the view's own onTouchEvent, so scrolling and chip taps still
        // work after the keyboard hides; with a null view the event counts as consumed.
        return v?.onTouchEvent(event) ?: true
    }

    private fun hideKeyboard() {
        binding.searchText.hideKeyboard()
    }

    /**
     * Returns null when no callback is found up the fragment, activity and application chain.
     */
    fun onViewMealsClicked(): Unit? = callback?.onRecommendedMealsClicked()

    /**
     * Built during construction with this fragment, so it exists before initView hands it to
     * InitViewFlagCollector.
     */
    internal val scrollListener = ScrollListener(this)
}

/**
 * File-private messages returned from the logging lambdas for search, camera and permission dialog
 * events.
 */
private const val ClearSearchLog = "Food search cleared"
private const val CameraClickLog = "Food search camera button clicked"
private const val CameraGrantedLog = "Camera permission granted, opening the barcode scanner"
private const val CameraMissingLog = "Camera permission missing, asking for it"
private const val CloseDialogLog = "Camera permission dialog closed"
private const val NegativeDialogLog = "Camera permission dialog declined"
private const val PositiveDialogLog = "Camera permission dialog accepted"
