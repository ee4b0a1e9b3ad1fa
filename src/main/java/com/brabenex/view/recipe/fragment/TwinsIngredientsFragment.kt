/*
 * Shows a list of FoodDTO items sorted into red, yellow and green bands by their recommendation
 * rating. onCreateView inflates the data-binding layout and reads the "Type" and "Recommendation"
 * arguments. onActivityCreated asks the view model for data for the upper-cased type, then
 * subscribes to its error and list LiveData. Each list that arrives goes to showList, which
 * rebuilds the bands. It then either attaches a new adapter or shows the no-data text.
 */
package com.brabenex.view.recipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.LayoutFruitsRecommendationsFragmentBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.recipe.adapter.TwinsIngredientsTagAdapter
import com.brabenex.view.recipe.viewmodel.IngredientViewModel

import java.util.Locale

import javax.inject.Inject

class TwinsIngredientsFragment : BaseFragment(){

    @Inject
    lateinit var viewModel: IngredientViewModel
    private val recipearraylist = arrayListOf<FoodDTO>()
    lateinit var mAdapter:TwinsIngredientsTagAdapter
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var recipeListObserver: Observer<List<FoodDTO>>
    private lateinit var binding: LayoutFruitsRecommendationsFragmentBinding
    private lateinit var rootView: View
    /**
     * Band name to items. It is cleared and refilled on every emission, and the same map instance
     * is handed to each new adapter.
     */
    private var childArraylist: HashMap<String, ArrayList<FoodDTO>> = hashMapOf()
    private var keys:ArrayList<String> = arrayListOf()
    private var type: String? = null
    private var recommendation: String? = null

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_fruits_recommendations_fragment, container, false)
        rootView = binding.root
        val recyclerView: RecyclerView? = rootView.findViewById(R.id.rv_parent)
        recyclerView?.isNestedScrollingEnabled = false
        ViewCompat.setNestedScrollingEnabled(rootView.findViewById<RecyclerView>(R.id.rv_parent),false)
        // With no arguments, type and recommendation stay null, so onActivityCreated makes no
        // fetch request.
        type= arguments?.getString("Type")
        recommendation=arguments?.getString("Recommendation")
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        type?.let {
            // Upper-cases with the device locale, so "green" becomes "GREEN" before it reaches
            // getFavoriteList.
            val color1=it.toUpperCase(Locale.getDefault())
            viewModel.getFavoriteList(color1)
        }
        // Must run before the observe calls below, because both observers are lateinit and would
        // throw UninitializedPropertyAccessException if read first.
        initialiseObserver()
       // Using viewLifecycleOwner ties these subscriptions to the fragment's view, so they stop
       // when the view is destroyed.
       viewModel.errorMessage.observe(viewLifecycleOwner,errorMessageObserver)
        viewModel.nutritionList.observe(viewLifecycleOwner, recipeListObserver)
    }

    private fun initialiseObserver() {
        errorMessageObserver = Observer { showBottomErrorDialog(it) }
        recipeListObserver = Observer { showList(it) }
    }

    private fun showList(recipelist: List<FoodDTO>?) {
        // Clearing first makes each emission replace the previous contents instead of appending to
        // them; a null list leaves all three bands empty.
        recipearraylist.clear()
        childArraylist.clear()
        if (recipelist != null) {
            recipearraylist.addAll(recipelist)
        }
        // All three keys are always present, so the !! reads in the check below cannot hit a null.
        childArraylist["green"] = arrayListOf()
        childArraylist["yellow"] = arrayListOf()
        childArraylist["red"] = arrayListOf()

        // Group by rating: red up to 1, yellow up to 2, green above 2
        for (i in 0 until recipearraylist.size) {

             // The ranges do not overlap, so an item lands in at most one band. For example, 1.0
             // goes to red, 1.5 and 2.0 to yellow, and 2.5 to green.
             if(recipearraylist[i].recommendationRating <= 1.0){

                 childArraylist["red"]?.add(recipearraylist[i])

             }
            if(recipearraylist[i].recommendationRating > 1.0 && (recipearraylist[i].recommendationRating <= 2.0) ){
                childArraylist["yellow"]?.add(recipearraylist[i])
            }
            if(recipearraylist[i].recommendationRating > 2.0){
                childArraylist["green"]?.add(recipearraylist[i])
            }

         }
        if(childArraylist["red"]?.size!! > 0 ||  childArraylist["yellow"]?.size!! > 0   || childArraylist["green"]?.size!! > 0)
        {
            rootView.findViewById<RecyclerView>(R.id.rv_parent)?.visibility=View.VISIBLE
            rootView.findViewById<TextView>(R.id.tvNodata)?.visibility=View.GONE

            if (rootView.findViewById<RecyclerView>(R.id.rv_parent)!=null) {
                // Setting the pool size for view type 0 to zero stops those row views from being
                // kept for reuse, so they are created anew.
                rootView.findViewById<RecyclerView>(R.id.rv_parent)?.recycledViewPool?.setMaxRecycledViews(0, 0)
                // A new adapter is built on every emission; requireContext throws if the fragment
                // is no longer attached.
                mAdapter =
                        TwinsIngredientsTagAdapter(recommendation,type,childArraylist, requireContext())

                rootView.findViewById<RecyclerView>(R.id.rv_parent)?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                rootView.findViewById<RecyclerView>(R.id.rv_parent)?.itemAnimator = DefaultItemAnimator()
                rootView.findViewById<RecyclerView>(R.id.rv_parent)?.adapter = mAdapter
                mAdapter.notifyDataSetChanged()
            }
        }
        else
        {
            // Reached when every band is empty, including for an empty or null list.
            rootView.findViewById<RecyclerView>(R.id.rv_parent)?.visibility=View.GONE
            rootView.findViewById<TextView>(R.id.tvNodata)?.visibility=View.VISIBLE

        }

    }
}
