/*
 * Runs a bottom sheet in which the user picks foods through an embedded search fragment, starting
 * from choices passed in as a JSON argument. The sheet builds two lists from that argument: the
 * initial list is kept as it was, and the working list changes as the search fragment reports
 * checks and unchecks. When the add button is pressed or a barcode is scanned, the sheet merges
 * the two lists and sends the result to the view model and to the host activity, which must
 * implement IMoreChoicesListener. The sheet then dismisses, and the view model receives the list
 * once more from onDismiss.
 */
package com.brabenex.view.subfragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.extensions.hideKeyboard
import com.brabenex.databinding.CustomChoicesBottomsheetBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.network.response.Choice
import com.brabenex.network.response.FoodCustomChoice
import com.brabenex.search.FoodSelectionCallback
import com.brabenex.search.SelectedFoodsCallback
import com.brabenex.search.adapter.SelectedFood
import com.brabenex.search.fragment.FoodSearchFragment
import com.brabenex.viewmodel.NutritionSearchViewModel
import javax.inject.Inject

class AddMoreChoicesSheet : BaseBottomSheet(),
    FoodSelectionCallback, View.OnTouchListener {

    companion object {
        const val FRAGMENT_TAG = "PrefFoodSearch"
    }

    @Inject
    lateinit var viewModel: NutritionSearchViewModel

    private lateinit var binding: CustomChoicesBottomsheetBinding
    private lateinit var rootView: View
    private var selectedFoodList: MutableList<FoodCustomChoice> = mutableListOf()
    private var initSelectedFoodList: MutableList<FoodCustomChoice> = mutableListOf()
    private lateinit var choiceClickListener : IMoreChoicesListener


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.custom_choices_bottomsheet,container,false)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        initViews()
        return rootView
    }

    private fun initViews() {
        setupSearchFragment()
        initButtonListener()
    }

    /**
     * This also runs after dismiss() in addFoodClicked, so the view model gets the list a second
     * time, now with the flag set to true.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewModel.sendUserSearchTrendDataFromPreferences(selectedFoodList, true)
    }

    private fun setupSearchFragment() {
        initSelectedFoodList = getInitialSelectedList().toMutableList()
        // This makes a new list that holds the same FoodCustomChoice objects, so checkStatus
        // changes made in addFoodClicked show up in both lists.
        selectedFoodList = initSelectedFoodList.map { it }.toMutableList()
        // After the sheet is made again from saved state, the restored search fragment stays.
        if (childFragmentManager.findFragmentById(R.id.search_fragment_container) != null) return
        childFragmentManager.beginTransaction()
            .add(
                R.id.search_fragment_container,
                FoodSearchFragment.newInstance(getSelectedFoodIds(), "")
            )
            .commit()
    }

    private fun initButtonListener() {
        binding.addFoodsBtn.setOnClickListener { addFoodClicked() }
    }

    private fun addFoodClicked() {
        // Mark current selections as checked and re-add removed initial choices as unchecked
        selectedFoodList.forEach { it.checkStatus = true }
        initSelectedFoodList.forEach { foodChoice ->
            if (!selectedFoodList.any {it.customChoiceId == foodChoice.customChoiceId && it.customChoiceName == foodChoice.customChoiceName}) {
                foodChoice.checkStatus = false
                selectedFoodList.add(foodChoice)
            }
        }
        viewModel.sendUserSearchTrendDataFromPreferences(selectedFoodList)
        viewModel.trackAddedFoods(initSelectedFoodList, selectedFoodList)
        // choiceClickListener is set in onViewCreated, so a click before that point would hit an
        // uninitialised lateinit.
        choiceClickListener.onChoiceSelected(selectedFoodList)
        dismiss()
    }

    fun getInitialSelectedList(): List<FoodCustomChoice> {
        val typeToken = object : TypeToken<List<Choice>>() {}.type
        // A missing argument gives a null string, and Gson returns null for it, so the result
        // falls back to an empty list. Choices without a choiceId are dropped, and a null name
        // becomes "".
        val choices = Gson().fromJson<List<Choice>>(arguments?.getString("CUSTOM_CHOICES"), typeToken)
        val finalChoices: List<FoodCustomChoice> = choices?.mapNotNull { choice ->
            choice.choiceId?.let {
                FoodCustomChoice(it, choice.choice ?: "", choice.checkStatus)
            }
        } ?: emptyList()
        return finalChoices
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        // This cast throws if the host activity does not implement IMoreChoicesListener.
        choiceClickListener = requireActivity() as IMoreChoicesListener

        // To hide keyboard on outside click of bottomsheet
        rootView.findViewById<RelativeLayout>(R.id.container).setOnTouchListener(this)
    }

    private fun getSelectedFoodIds(): List<SelectedFood> {
        return selectedFoodList.mapNotNull { foodChoice ->
            foodChoice.customChoiceId?.let {  SelectedFood(it, foodChoice.customChoiceName ?: "") }
        }
    }

    override fun onFoodSelectionChanged(food: FoodDTO, searchTerm: String, checked: Boolean, searchType: String, searchPosition: Int) {
        TwinLogger.d {"Preference Questionnaire - Search - Food ${if (checked) "selected" else "unselected"}"}
        viewModel.addSearchTerm(searchTerm)
        // The item is removed first, so a re-checked food is not stored twice and moves to index
        // 0. An unchecked food just disappears from the list.
        selectedFoodList.removeAll { it.customChoiceId == food.foodId && it.customChoiceName == food.foodLabel }
        if (checked) {
            selectedFoodList.add(0, FoodCustomChoice(food.foodId, food.foodLabel, true))
        }
        // The child search fragment gets the refreshed id list, so its checked state matches the
        // working list.
        childFragmentManager.fragments.filterIsInstance<SelectedFoodsCallback>().forEach {
            it.onFoodSelectionChanged(getSelectedFoodIds())
        }
        hideKeyboard()
    }

    override fun onFoodScanned(food: FoodDTO) {
        // A scan counts as a check and commits at once, closing the sheet without another tap.
        onFoodSelectionChanged(food, "BarcodeScan", true, "", 0)
        addFoodClicked()
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeyboard()
        // Returns the view's own touch handling, or true when there is no view.
        return v?.onTouchEvent(event) ?: true
    }
    interface IMoreChoicesListener {
        fun onChoiceSelected(choices : List<FoodCustomChoice>)
    }
}
