/*
 * Loads foods and their substitutes, groups them, and lists the groups in a vertical RecyclerView.
 * Once the activity exists, the fragment binds the view model, asks it for red foods, and observes
 * errors and the food list. Each food list emission goes to showList, which rebuilds a map from a
 * label key to a substitutes list using flterSubstitutes. It then gives the map's keys and the map
 * to a new ReplacementTagAdapter. Nested scrolling on the list is turned off when the view is
 * created.
 */
package com.brabenex.recipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.LayoutReplacementsFragmentBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.recipe.adapter.ReplacementTagAdapter
import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel
import javax.inject.Inject

class KeyReplacementsFragment() : BaseFragment() {

    @Inject
    lateinit var viewModel: KeyReplacementsViewModel
    private lateinit var favouritesListObserver: Observer<List<FoodDTO>>
    private lateinit var errorMessageObserver: Observer<String>
    lateinit var mAdapter: ReplacementTagAdapter
    private lateinit var  binding: LayoutReplacementsFragmentBinding
    private val recipearraylist = ArrayList<FoodDTO>()
    /**
     * Maps a single food label, or several labels joined by commas, to their shared substitutes
     * list.
     */
    private val childArraylist = HashMap<String, ArrayList<FoodDTO>>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.layout_replacements_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Nested scrolling is turned off both on the view and through ViewCompat. The `!!` needs
        // rv_parent to be in the inflated layout.
        this.view?.findViewById<RecyclerView>(R.id.rv_parent)?.isNestedScrollingEnabled = false
        ViewCompat.setNestedScrollingEnabled(this.view?.findViewById<RecyclerView>(R.id.rv_parent)!!, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.setViewModel(viewModel)
        // The request goes out before the observers are registered. LiveData still delivers its
        // latest value to an observer added later, so an early result still reaches showList.
        viewModel.getRedFoods()
        initialiseObserver()
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.recipieList.observe(viewLifecycleOwner, favouritesListObserver)
    }

    private fun initialiseObserver() {
        errorMessageObserver = Observer { errorMessage -> showBottomErrorDialog(errorMessage) }
        favouritesListObserver = Observer { recipelist -> showList(recipelist) }
    }
    private fun showList(recipelist: List<FoodDTO>?) {
        recipearraylist.clear()
        childArraylist.clear()
        if (recipelist != null) {
            recipearraylist.addAll(recipelist)
        }
        // Grouping must finish before the keys are read below, because the keys are the adapter's
        // row labels.
        flterSubstitutes(recipearraylist)
        if(view?.findViewById<RecyclerView>(R.id.rv_parent)!= null) {
            view?.findViewById<RecyclerView>(R.id.rv_parent)
                ?.getRecycledViewPool()?.setMaxRecycledViews(0, 0);
            // The rows follow the HashMap's iteration order, not the order of the foods in the
            // input list.
            val keysAsArray = childArraylist.keys.toList()
            mAdapter = ReplacementTagAdapter(keysAsArray, childArraylist, context!!)
            view?.findViewById<RecyclerView>(R.id.rv_parent)?.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            view?.findViewById<RecyclerView>(R.id.rv_parent)?.itemAnimator = DefaultItemAnimator()
            view?.findViewById<RecyclerView>(R.id.rv_parent)?.adapter= mAdapter
            mAdapter.notifyDataSetChanged()
        }
    }

    // Foods sharing the same substitutes are grouped under one comma-joined key
    private fun flterSubstitutes(recipelist: ArrayList<FoodDTO>) {
       for (data in recipelist){
        // The size check needs a non-null substitutes list on every food.
        if(data?.substitutes?.size!! > 0){
            // Lists are compared element by element, so two foods share a group only when their
            // substitutes match in content and order.
            if(childArraylist.containsValue(data?.substitutes!!)){
                val replaceKey: String? = getKey(childArraylist,data?.substitutes)
                // For example, if "Sugar" holds [honey, stevia] and "Syrup" then has the same
                // list, the entry is put back under "Sugar,Syrup".
                val newKey = replaceKey + "," + data?.foodLabel
                val value = childArraylist.remove(replaceKey)
                if (value != null) {
                    childArraylist.put(newKey, value)
                }
            }else{
                childArraylist.put(data.foodLabel,data?.substitutes!!)
            }
        }else{
            // Foods with no substitutes are never merged, and each keeps its own entry with an
            // empty list. A repeated label replaces the earlier entry.
            childArraylist.put(data.foodLabel,data?.substitutes!!)
        }
       }
    }
    /**
     * Returns the key of the first entry whose value equals the given one, in the map's iteration
     * order, or null when none matches.
     */
    fun <K, V> getKey(map: Map<K, V>, value: V): K? {
        return map.entries.find { value!! == it.value }?.key
    }
}
