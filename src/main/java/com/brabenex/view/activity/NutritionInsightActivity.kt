/*
 * Shows general nutrition insights and personalised ones in two lists backed by
 * NutritionInsightViewModel. onCreate wires both adapters to mutable lists, requests the insights,
 * then observes errors and both insight streams. Each delivery appends to its list and flips
 * empty-state views. When personalised items exist, the general list is cut to three rows behind a
 * view-more link that restores the full list. Leaving the screen reports a back event to the view
 * model before finishing.
 */
package com.brabenex.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivityNutritionInsightBinding
import com.brabenex.network.response.InsightsDataModel
import com.brabenex.network.response.PersonalisedModel
import com.brabenex.view.adapter.NutritionInsightAdapter
import com.brabenex.view.adapter.PersonalisedInsightsAdapter
import com.brabenex.viewmodel.NutritionInsightViewModel
import javax.inject.Inject

class NutritionInsightActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityNutritionInsightBinding

    @Inject
    lateinit var viewModel: NutritionInsightViewModel

    private lateinit var greenFoodsObserver: Observer<List<InsightsDataModel>>
    private lateinit var personLisedFoods: Observer<List<PersonalisedModel>>
    private lateinit var mNutritionInsightAdapter: NutritionInsightAdapter
    private lateinit var mPersonalisedInsightsAdapter: PersonalisedInsightsAdapter
    private lateinit var errorMessageObserver: Observer<String>

    private lateinit var insightsList: MutableList<InsightsDataModel>
    private lateinit var personalisedInsightsList: MutableList<PersonalisedModel>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nutrition_insight)
        binding.viewModel = this.viewModel
        insightsList = ArrayList()
        personalisedInsightsList = ArrayList()
        setAdapters()
        findViewById<ImageView>(R.id.ivBack).setOnClickListener(this)
        findViewById<TextView?>(R.id.tvViewMore).setOnClickListener(this)
        viewModel.getGreenInsights()
        // The observers are lateinit and must exist before the observe calls below. Registering
        // after the request still receives the latest LiveData value.
        initialiseObservers()
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.insightsSuccess.observe(this, greenFoodsObserver)
        viewModel.personalisedInsights.observe(this, personLisedFoods)
    }

    private fun setAdapters() {
        mNutritionInsightAdapter = NutritionInsightAdapter(insightsList)
        mPersonalisedInsightsAdapter = PersonalisedInsightsAdapter(
                personalisedInsightsList,
                this
        )
        findViewById<RecyclerView>(R.id.rvInsights).apply {
            layoutManager = LinearLayoutManager(this@NutritionInsightActivity)
            adapter = mNutritionInsightAdapter
        }
        findViewById<RecyclerView>(R.id.rvPersonalised).apply {
            layoutManager = LinearLayoutManager(this@NutritionInsightActivity)
            adapter = mPersonalisedInsightsAdapter
        }
    }

    private fun initialiseObservers() {
        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }
        // Appends to the list the adapter was built with, then refreshes the adapter. The empty
        // check runs after appending, so llNoInsights shows only when no insights have arrived at
        // all.
        greenFoodsObserver = Observer {
            insightsList.addAll(it)
            mNutritionInsightAdapter.notifyDataSetChanged()
            if (insightsList.isEmpty()) {
                findViewById<LinearLayout>(R.id.llNoInsights).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llInsights).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.llNoInsights).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llInsights).visibility = View.VISIBLE
            }
        }

        // setViewMore runs only from this observer, so the three-row cut depends on insightsList
        // being filled when personalised insights arrive. If they arrive first, setViewMore finds
        // no more than three general rows and hides the link.
        personLisedFoods = Observer {
            personalisedInsightsList.addAll(it)
            if (personalisedInsightsList.isNotEmpty()) {
                findViewById<CardView>(R.id.cvPersonalised).visibility = View.VISIBLE
            } else findViewById<CardView>(R.id.cvPersonalised).visibility = View.GONE
            mPersonalisedInsightsAdapter.updateList(personalisedInsightsList)
            setViewMore()
        }
    }

    // Shows only the first three insights with a "view more" option when personalised insights exist
    private fun setViewMore() {
        // For example, five general insights and two personalised ones show the link and pass the
        // adapter a new list of the first three. With exactly three general insights the link
        // stays hidden.
        if (personalisedInsightsList.isNotEmpty() && insightsList.size > 3) {
            findViewById<TextView?>(R.id.tvViewMore).visibility = View.VISIBLE
            mNutritionInsightAdapter.updateList(insightsList.take(3).toMutableList())
        } else findViewById<TextView?>(R.id.tvViewMore).visibility = View.GONE
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.ivBack -> onBackPressed()
            com.brabenex.v2.R.id.tvViewMore -> {
                // Hides the link and gives the adapter the full insightsList again, undoing the
                // three-row cut.
                findViewById<TextView?>(R.id.tvViewMore).visibility = View.GONE
                mNutritionInsightAdapter.updateList(insightsList)
            }
        }
    }

    /**
     * Both the system back action and the ivBack tap reach this method, so both routes notify the
     * view model before the activity finishes.
     */
    override fun onBackPressed() {
        viewModel.onBackPressedEvent()
        finish()
    }
}
