/*
 * Shows recipes grouped into category rows, with a cuisine filter chip and a text search that
 * swaps the grouped list for a two-column result grid. In onActivityCreated the fragment observes
 * the view model's database source; an empty result asks the view model to fetch recipes, and a
 * non-empty one is pushed into recipeList. The recipeList observer stores the recipes, rebuilds
 * the category map and creates both adapters. Typing a search term, clearing it or changing
 * filters toggles which list is visible and refreshes it from the view model's searchTerm,
 * childArraylist and searchRecipeList. Touches on the container or either list hide the keyboard.
 */
package com.brabenex.view.recipe.fragment

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.food.model.RecipeFilter
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.RecipetagFragmentBinding
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.recipe.model.RecipeCategory
import com.brabenex.search.SelectedRecipeFiltersCallback
import com.brabenex.search.fragment.CuisineSelectionFragment
import com.brabenex.view.recipe.adapter.RecipeListAdapter
import com.brabenex.view.recipe.adapter.RecipeTagParentAdapter
import com.brabenex.view.recipe.viewmodel.RecipeTagViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class RecipeTagFragment : BaseFragment(), View.OnTouchListener, SelectedRecipeFiltersCallback {

    /**
     * Observers are built in initialiseObserver and must exist before onActivityCreated registers
     * them, since reading an unset lateinit property throws.
     */
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var recipeListObserver: Observer<List<ListRecipeData>>
    private lateinit var recipeListDbObserver: Observer<List<ListRecipeData>>

    lateinit var binding: RecipetagFragmentBinding
    private lateinit var rootView: View
    /**
     * Both adapters stay null until the first recipe list arrives, so every use goes through a
     * safe call.
     */
    private var adapter: RecipeTagParentAdapter? = null
    private var searchAdapter: RecipeListAdapter? = null

    @Inject
    lateinit var viewModel: RecipeTagViewModel

    val TAG = "RecipeTagFragment"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate(inflater, R.layout.recipetag_fragment, container, false)
        rootView = binding.root


        binding.rvParent.isNestedScrollingEnabled = false
        ViewCompat.setNestedScrollingEnabled(binding.rvParent, false)

        setClickListeners()
        return rootView
    }

    private fun setClickListeners() {
        binding.recipeCuisineFilter.setOnClickListener {
            viewModel.trackRecipeFilterChipClicked()
            // The current filter values preselect the dialog; this fragment implements
            // SelectedRecipeFiltersCallback, whose onRecipeFiltersChanged applies a new selection.
            CuisineSelectionFragment.show(childFragmentManager, viewModel.getCurrentFilterValues(), "Recipe Main Page")
        }
        binding.ivClose.setOnClickListener {
            // Setting empty text fires afterTextChanged with an empty term, which restores the
            // grouped list.
            binding.etSearch.setText("")
            binding.llNoRecipes.visibility = View.GONE
        }
        binding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(search: Editable?) {
                // Stored before branching because filterRecipes, the recipe list observer and
                // onRecipeFiltersChanged all read the term later.
                viewModel.searchTerm = search.toString()
                if (search.toString().length == 0) {
                    binding.ivClose.visibility = View.GONE
                    binding.rvParent.visibility = View.VISIBLE
                    binding.rvSearchRecipe.visibility = View.GONE
                    binding.llNoRecipes.visibility = View.GONE
                    // The category map is rebuilt before the adapter update so the rows reflect
                    // the current filters.
                    viewModel.setupRecipeList()
                    adapter?.updateList(
                        orderCategories(viewModel.childArraylist.keys),
                        viewModel.childArraylist
                    )
                } else {
                    binding.ivClose.visibility = View.VISIBLE
                    binding.rvParent.visibility = View.GONE
                    binding.rvSearchRecipe.visibility = View.VISIBLE
                    // searchAdapter stays null until the first recipe list arrives, which then
                    // shows the results of the term typed meanwhile.
                    showSearchResults()
                }
            }
        })

        binding.recipeTagContainer.setOnTouchListener(this)
        binding.rvParent.setOnTouchListener(this)
        binding.rvSearchRecipe.setOnTouchListener(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        binding.lifecycleOwner = requireActivity()
        viewModel.getRecipesFromDb()

        // Must run before the observe calls below, which read these lateinit observers.
        initialiseObserver()

        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.recipeList.observe(viewLifecycleOwner, recipeListObserver)
        viewModel.getRecipesFromDb()?.observe(viewLifecycleOwner, recipeListDbObserver)
    }

    private fun initialiseObserver() {

        errorMessageObserver = Observer { err ->
            showBottomErrorDialog(err)
        }

        recipeListObserver = Observer { list ->
            viewModel.allRecipes = list
            viewModel.setupRecipeList()
            // showList replaces both adapters, leaving the search grid empty, so an active term is
            // searched again to refill it.
            showList()
            if (viewModel.searchTerm.isNotEmpty()) showSearchResults()
        }

        recipeListDbObserver = Observer { list ->
            if (list.isNullOrEmpty()) {
                viewModel.getRecipies()
            } else {
                viewModel.recipeList.value = list
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Launched on every resume and tied to the fragment's lifecycle; each emitted set of
        // preferred cuisines is applied as a filter change, and the spinner is hidden after the
        // first emission.
        lifecycleScope.launch {
            binding.recipeCuisineFilterProgress.visibility = View.VISIBLE
            viewModel.fetchPreferredCuisines().collect { filters ->
                onRecipeFiltersChanged(filters)
                binding.recipeCuisineFilterProgress.visibility = View.GONE
            }
        }
    }

    /** Filters the recipes by the typed term and shows them, or the no-results view. */
    private fun showSearchResults() {
        viewModel.filterRecipes()
        // Before the first recipe list, searchAdapter is null and this update is skipped, yet the
        // no-results view is still set from the filtered list's size.
        searchAdapter?.updateSearch(viewModel.searchRecipeList)
        if (viewModel.searchRecipeList.isNotEmpty()) {
            binding.llNoRecipes.visibility = View.GONE
        } else {
            binding.llNoRecipes.visibility = View.VISIBLE
        }
    }

    private fun showList() {
        // A pool limit of zero for view type 0 means parent rows are never reused from the pool
        // and are recreated instead.
        binding.rvParent.recycledViewPool.setMaxRecycledViews(0, 0)
        binding.rvParent.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        adapter = RecipeTagParentAdapter(
            orderCategories(viewModel.childArraylist.keys),
            viewModel.childArraylist
        )
        binding.rvParent.adapter = adapter

        // Search results are shown two per row.
        binding.rvSearchRecipe.layoutManager = GridLayoutManager(activity, 2)
        searchAdapter = RecipeListAdapter(arrayListOf(), requireActivity(), "ViewAll")
        binding.rvSearchRecipe.adapter = searchAdapter
    }

    override fun onRecipeFiltersChanged(selectedFilters: List<RecipeFilter>) {
        viewModel.updateRecipeSelection(selectedFilters)
        binding.recipeCuisineFilter.text = viewModel.getCuisineFilterText()
        // Mirrors the two branches of afterTextChanged so a filter change refreshes whichever view
        // is active.
        if (viewModel.searchTerm.isNotEmpty()) {
            binding.ivClose.visibility = View.VISIBLE
            binding.rvParent.visibility = View.GONE
            binding.rvSearchRecipe.visibility = View.VISIBLE
            showSearchResults()
        } else {
            binding.ivClose.visibility = View.GONE
            binding.rvParent.visibility = View.VISIBLE
            binding.rvSearchRecipe.visibility = View.GONE
            binding.llNoRecipes.visibility = View.GONE
            viewModel.setupRecipeList()
            adapter?.updateList(
                orderCategories(viewModel.childArraylist.keys),
                viewModel.childArraylist
            )
        }
    }

    // Sorts category titles by their RecipeCategory priority, lowest first
    private fun orderCategories(categories: Set<String>): List<String> {
        // With priorities A=3 and B=1, the comparator returns 1 for (A, B), so B comes first;
        // equal priorities return 0, and the stable sort keeps the order in which the set yields
        // those titles.
        return categories.toList().sortedWith(Comparator { a, b ->
            val categoryA = RecipeCategory.getRecipeCategoryByTitle(a)
            val categoryB = RecipeCategory.getRecipeCategoryByTitle(b)
            when {
                categoryA.priority > categoryB.priority -> 1
                categoryA.priority < categoryB.priority -> -1
                else -> 0
            }
        })
    }

    private fun hideKeys() {
        val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(binding.etSearch.windowToken, 0)
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeys()
        // Passing the event on to the view's own onTouchEvent keeps scrolling and clicks working
        // after the keyboard is hidden; a null view makes the method report the event as consumed.
        return v?.onTouchEvent(event) ?: true
    }
}
