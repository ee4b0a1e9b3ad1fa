/*
 * Shows recommendations from the injected RecommendationViewModel in a vertical list and reports
 * its error strings through showBottomErrorDialog. After the view is created, the view model is
 * bound, observers are attached to the view lifecycle, getTwinIndexes is requested, the fragment
 * manager's back stack is emptied, and only then is the adapter set up. The adapter is built once
 * over recommendationsList, and later updates reach it only through that list and
 * notifyDataSetChanged.
 */
package com.brabenex.recipe.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.LayoutRecommendationsFragmentBinding
import com.brabenex.recipe.model.RecommendationsModel
import com.brabenex.view.recipe.adapter.RecommendationsAdapter
import com.brabenex.view.recipe.viewmodel.RecommendationViewModel
import javax.inject.Inject

/**
 * Lists recommendations from RecommendationViewModel; each emission replaces the one list shared
 * with the adapter.
 */
class RecommendationsFragment : BaseFragment() {
    private lateinit var binding: LayoutRecommendationsFragmentBinding

    @Inject
    lateinit var viewModel: RecommendationViewModel
    private val recommendationsList = ArrayList<RecommendationsModel>()

    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var recommendationsObserver: Observer<List<RecommendationsModel>>

    lateinit var recommendationAdapter: RecommendationsAdapter
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.layout_recommendations_fragment,
                container,
                false
            )
        // Lets binding expressions that read LiveData from the view model update with the view's
        // lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialiseObservers()
        viewModel.errorMessage.observe(viewLifecycleOwner, errorMessageObserver)
        // The observer reads recommendationAdapter, which is only assigned later in this method.
        // LiveData delivers values only once the view lifecycle is started, which happens after
        // onViewCreated returns, so the adapter exists by the first callback.
        viewModel.recommendationsList.observe(viewLifecycleOwner, recommendationsObserver)
        viewModel.getTwinIndexes()
        // Passing a null name with POP_BACK_STACK_INCLUSIVE pops every entry on the back stack. If
        // fragmentManager is null, nothing is popped.
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)

        setRecommendationsAdapter(view)


    }

    private fun setRecommendationsAdapter(view: View) {
        recommendationAdapter = RecommendationsAdapter(recommendationsList, requireActivity())
        // If the layout has no rvRecommendations, the safe calls skip all three assignments and
        // the list never appears.
        view.findViewById<RecyclerView>(R.id.rvRecommendations)?.layoutManager =
            LinearLayoutManager(context)
        view.findViewById<RecyclerView>(R.id.rvRecommendations)?.itemAnimator =
            DefaultItemAnimator()
        view.findViewById<RecyclerView>(R.id.rvRecommendations)?.adapter = recommendationAdapter
    }

    private fun initialiseObservers() {
        errorMessageObserver = Observer { errorMessage ->
            showBottomErrorDialog(errorMessage)
        }
        recommendationsObserver = Observer { recommendationsList ->
            this.recommendationsList.clear()
            this.recommendationsList.addAll(recommendationsList)
            recommendationAdapter.notifyDataSetChanged()
        }
    }
}
