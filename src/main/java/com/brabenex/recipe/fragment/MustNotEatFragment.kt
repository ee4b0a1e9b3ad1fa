/*
 * Shows the foods that the injected KeyReplacementsViewModel returns from getRedFoods as a
 * vertical list, or a no-data message when that list is empty. The layout is inflated through data
 * binding. Once the activity is created, the view model is bound, asked for the foods, and
 * observed for an error string and a food list through observers tied to the view lifecycle. Each
 * list emission is copied into recommendationsList, and a new IngredientsTagChildAdapter is built
 * over it.
 */
package com.brabenex.recipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.RedFoodsFragmentBinding
import com.brabenex.datamodel.FoodDTO
import com.brabenex.recipe.adapter.IngredientsTagChildAdapter
import com.brabenex.view.recipe.viewmodel.KeyReplacementsViewModel
import javax.inject.Inject

class MustNotEatFragment : BaseFragment() {
    private lateinit var binding: RedFoodsFragmentBinding

    @Inject
    lateinit var viewModel: KeyReplacementsViewModel
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var favouritesListObserver: Observer<List<FoodDTO>>
    lateinit var mAdapter: IngredientsTagChildAdapter
    /**
     * Reused across emissions: showList clears and refills it, then hands it to each new adapter.
     */
    var recommendationsList: ArrayList<FoodDTO> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.red_foods_fragment,
                container,
                false
            )

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        viewModel.getRedFoods()
        // initialiseObserver has to run before the two observe calls, because both observers are
        // lateinit and reading them earlier throws.
        initialiseObserver()
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        viewModel.recipieList.observe(viewLifecycleOwner, favouritesListObserver)

    }

    private fun initialiseObserver() {

        errorMessageObserver = Observer { errorMessage ->
            showBottomErrorDialog(errorMessage)
        }
        favouritesListObserver = Observer { recipelist ->
            showList(recipelist)
        }
    }

    /**
     * A null list counts as empty: nothing is added, the size is 0, and the card is hidden in
     * favour of the no-data text. With three foods, the card is shown and the no-data text is
     * hidden.
     */
    private fun showList(recipelist: List<FoodDTO>?) {
        recommendationsList.clear()
        recipelist?.let { recommendationsList.addAll(it) }
        val recommendationSize = recommendationsList.size
        if (recommendationSize > 0) {
            requireView().findViewById<CardView>(R.id.cvMustNotEat).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvNodata).visibility = View.GONE
            val recyclerview = requireView().findViewById<RecyclerView>(R.id.rvMustNoteat)
            if (recyclerview != null) {
                // Caps the recycled-view pool for view type 0 at zero, so views of that type are
                // not kept for reuse.
                recyclerview.recycledViewPool.setMaxRecycledViews(0, 0)
                // A fresh adapter is created for each non-empty emission and is given the "red"
                // tag and recommendationsList.
                mAdapter = IngredientsTagChildAdapter(
                    "red",
                    recommendationsList,
                    requireActivity()
                )
                recyclerview.layoutManager =
                    LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
                recyclerview.itemAnimator = DefaultItemAnimator()
                recyclerview.adapter = mAdapter
                mAdapter.notifyDataSetChanged()
            }
        } else {
            requireView().findViewById<CardView>(R.id.cvMustNotEat).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvNodata).visibility = View.VISIBLE
        }
    }
}
