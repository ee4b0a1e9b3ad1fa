/*
 * Shows the user's favourite recipes in a two-column grid and refreshes them each time the screen
 * resumes. Once the activity exists, the injected view model is bound to the layout and two
 * LiveData streams are observed: error messages open the bottom error dialog, and recipe lists go
 * to showList. onResume then asks the view model for the favourites, so the observers are always
 * in place before the first request. showList copies each result into a list the fragment keeps,
 * switches between the count header and the empty-state panel, and attaches a new adapter.
 */
package com.brabenex.recipe.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.RecipeListActivityBinding
import com.brabenex.recipe.model.ListRecipeData
import com.brabenex.view.recipe.adapter.RecipeListAdapter
import com.brabenex.view.recipe.viewmodel.FavouritesViewModel
import javax.inject.Inject

class FavoriteListFragment(): BaseFragment() {
    @Inject
    lateinit var viewModel: FavouritesViewModel
    private var mAdapter: RecipeListAdapter? = null
    private lateinit var favouritesListObserver: Observer<List<ListRecipeData>>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var binding: RecipeListActivityBinding
    val TAG ="FavoriteListFragment"
    /**
     * Holds the latest delivered favourites; it is cleared and refilled on every emission and is
     * the list given to each new adapter.
     */
    private var recipearraylist = ArrayList<ListRecipeData>()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, R.layout.recipe_list_activity, container, false)
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The binding must exist before this point, since onCreateView runs earlier in the
        // fragment lifecycle.
        binding.setViewModel(viewModel)
        initialiseObserver()
        // Observers are tied to the view lifecycle, so they stop delivering once the view is
        // destroyed and are not duplicated when the view is recreated.
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.recipieList.observe(viewLifecycleOwner, favouritesListObserver)
    }

    override fun onResume() {
        Log.e(TAG, "onResume of FavoriteListFragment")
        super.onResume()
        // The list is requested on every resume, so favourites changed on another screen appear on
        // return.
        viewModel.getFavoriteList()
    }

    private fun initialiseObserver() {
        errorMessageObserver = Observer { errorMessage -> showBottomErrorDialog(errorMessage) }
        favouritesListObserver = Observer { recipelist -> showList(recipelist) }
    }
    /**
     * A null list is treated like an empty one: the header text is blanked and the empty-state
     * panel is shown.
     */
    private fun showList(recipelist: List<ListRecipeData>?) {
        recipearraylist.clear()
        if (recipelist != null) {
            recipearraylist.addAll(recipelist)
        }
        if(recipearraylist.size > 0 ){
            view?.findViewById<LinearLayout>(R.id.errorll)?.visibility = View.GONE
            // For example, three favourites give the header "3 Favourites recipes".
            view?.findViewById<TextView>(R.id.tv_recipeCount)?.text = recipelist?.size.toString() + " Favourites recipes"
        }else{
            view?.findViewById<TextView>(R.id.tv_recipeCount)?.text = ""
            view?.findViewById<LinearLayout>(R.id.errorll)?.visibility = View.VISIBLE
        }
        // Every view update is skipped when the layout has no recipe RecyclerView or the view is
        // gone.
        if(view?.findViewById<RecyclerView>(R.id.recipeListRv) != null) {
            view?.findViewById<RecyclerView>(R.id.recipeListRv)?.isNestedScrollingEnabled = false
            // A maximum of zero for view type 0 stops those item views from being pooled, so each
            // is built fresh.
            view?.findViewById<RecyclerView>(R.id.recipeListRv)?.getRecycledViewPool()?.setMaxRecycledViews(0, 0);
            ViewCompat.setNestedScrollingEnabled(view?.findViewById<RecyclerView>(R.id.recipeListRv)!!, false)
            // A new adapter is created for every emission rather than updating the old one;
            // context is asserted non-null.
            mAdapter = RecipeListAdapter(recipearraylist, context!! , "favourite")
            view?.findViewById<RecyclerView>(R.id.recipeListRv)?.layoutManager = GridLayoutManager(context, 2)
            view?.findViewById<RecyclerView>(R.id.recipeListRv)?.itemAnimator = DefaultItemAnimator()
            view?.findViewById<RecyclerView>(R.id.recipeListRv)?.adapter = mAdapter
            mAdapter?.notifyDataSetChanged()
        }
    }


}
