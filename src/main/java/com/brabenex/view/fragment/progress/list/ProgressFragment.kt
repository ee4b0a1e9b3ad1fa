/*
 * Builds a progress screen by observing LiveData streams on ProgressViewModel and mapping each one
 * onto binding views, shimmer placeholders, list adapters or navigation. initView installs the
 * list adapter, whose item click opens a chart dialog, and the card click listeners. onResume
 * starts the loading shimmer and calls getData, and results come back through the observers
 * registered in init. When the config enables the petal layout, the fragment fills the view
 * model's petal list. A petal tap then either reuses the properties already held in petalsPropList
 * or requests them; once the request finishes, the petalPropertiesProgress observer redraws up to
 * three property cards. The view model holds the shared state, selectedType, petalsPropList and
 * petalsList, that these steps read and write.
 */
package com.brabenex.view.fragment.progress.list

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.zallatra.android.design.widget.CircularLayout
import com.zallatra.android.design.widget.PetalData
import com.zallatra.domain.scores.healthscore.model.Medicine
import com.zallatra.domain.scores.model.Score
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentProgressBinding
import com.brabenex.network.response.ScoreData
import com.brabenex.util.DateUtils
import com.brabenex.view.activity.SlidingTutorialsActivity
import com.brabenex.view.fragment.progress.list.adapter.ProgressAdapter
import com.brabenex.view.fragment.progress.list.adapter.ProgressDataAdapter
import com.brabenex.view.fragment.progress.model.PetalNames
import com.brabenex.view.fragment.progress.model.ProgressNavigation
import com.brabenex.view.subfragments.ChartFragmentDialog
import java.util.ArrayList
import java.util.Locale
import kotlin.reflect.KClass

/**
 * Acts as the CircularLayout's item click listener, so petal taps arrive in onCircularItemClick.
 */
class ProgressFragment : BaseFragmentCompat<FragmentProgressBinding, ProgressViewModel>(),
    CircularLayout.OnCircularItemClickListener {

    override val viewModelClass: KClass<ProgressViewModel> =
        ProgressViewModel::class

    override val layoutId: Int = R.layout.fragment_progress

    private var progressAdapter: ProgressAdapter? = null
    private var progressDataAdapter: ProgressDataAdapter? = null

    /**
     * Every observer uses the fragment as its lifecycle owner, so LiveData delivers values only
     * while the fragment is active and drops the observers when it is destroyed.
     */
    override fun init(savedInstanceState: Bundle?) {
        viewModel.navigation.observe(
            this,
            Observer { event ->
                event?.consume { navigation ->
                    val navDirections = when (navigation) {
                        is ProgressNavigation.ShowHealthInfo -> ProgressFragmentDirections.actionProgressFragmentToHealthInfoFragment(
                            navigation.stage,
                            HEALTH
                        )
                        is ProgressNavigation.GoToDiabetesHealthDetails -> {
                            ProgressFragmentDirections.actionProgressFragmentToDiabetesHealthFragment(navigation.stage)
                        }
                        is ProgressNavigation.ShowMetabolicHealthInfo -> ProgressFragmentDirections.actionProgressFragmentToHealthInfoFragment(
                            navigation.stage,
                            METABOLIC
                        )
                    }
                    navController.navigate(navDirections)
                }
            }
        )

        // Ends the loading shimmer, hides idDataProgress and hands the new list to the
        // chart-opening adapter set up in initView.
        viewModel.progressDataScore.observe(this) {
            binding.loadingShimmer.stopShimmerAnimation()
            binding.idDataProgress.visibility = View.GONE
            progressDataAdapter?.updateProgressList(it)
        }

        viewModel.progressData.observe(this, Observer {
            binding.loadingShimmer.stopShimmerAnimation()
            binding.idDataProgress.visibility = View.GONE
            // Replaces the recycler's adapter with a new ProgressAdapter, so whichever of
            // progressData and progressDataScore emits last decides which adapter the list shows.
            binding.rvProgress.adapter = ProgressAdapter(requireActivity(), it)
        })

        viewModel.currentStage.observe(this, Observer {
            // Each new stage removes the previous stageNumber observer before adding one. Only one
            // observer is then active, and it captures the latest stage; without the removal,
            // every stage emission would stack another observer that redraws the gauge.
            viewModel.stageNumber.removeObservers(this)
            viewModel.stageNumber.observe(this, object: Observer<Int?> {
                override fun onChanged(currentSubStage: Int?) {
                    // A null sub-stage falls back to 1.
                    binding.phaseGauge.setStage(ProgressViewModel.getStageList(), it, currentSubStage ?: 1)
                }
            })

            // Stages are 1-based: stage 1 reads index 0 of getStageList(), and a stage of 0 or
            // above the list size throws.
            binding.stage = ProgressViewModel.getStageList()[it - 1]
        })
        viewModel.phaseName.observe(this, Observer {
            if (it) binding.diabetesJourney.visibility =
                View.VISIBLE else binding.diabetesJourney.visibility = View.GONE
        })

        // A null config, or one without isTwin10Enabled, only hides the metabolic container. This
        // observer and the phaseName one both set diabetesJourney visibility, so the last to emit
        // wins.
        viewModel.config.observe(this, Observer {
            if (it != null && it.isTwin10Enabled) {
                createPetals()
                binding.metabolicJourneyContainer.visibility = View.VISIBLE
                binding.diabetesJourney.visibility = View.GONE
                // Petals are created before their details are requested, so petalData results have
                // petals to colour.
                viewModel.getPetalDetails()
            } else {
                binding.metabolicJourneyContainer.visibility = View.GONE
            }
        })


        viewModel.medicineHistory.observe(this, Observer {

            // Only a record with a score fills the score card; a record without one hides the
            // metabolic container instead.
            if (it.score != null) {
                // Opens the tutorial at most once, as gated by the view model's shown flag.
                showIntroSliders()
                binding.tvScore.text = viewModel.getScore(it)
                // The score is converted to Int and then offset by getCircleValue, so a score of
                // 57 draws the gauge at 55.
                binding.scoreIndicator.setProgressDisplayAndInvalidate(
                    getCircleValue(it.score!!.toInt())
                )
                binding.tvStateName.text =
                    Html.fromHtml(getString(R.string.state_info_text, viewModel.getPhase(it)))

                var clientInfo =
                    TwinApplication.prefs?.userDetails
                // The record date must match yyyy-MM-dd; it is shown as a month-day-year string
                // that begins with a space.
                binding.tvProgressDate.text = getString(
                    R.string.latest_progress,
                    DateUtils.convertDate(
                        it.date,
                        "yyyy-MM-dd",
                        " MMM dd, yyyy"
                    )
                )

                // The activation date is parsed as a full timestamp with milliseconds and a zone
                // offset, a different pattern from the record date above.
                binding.tvJoinedDate.text = getString(
                    R.string.joined,
                    DateUtils.convertDate(
                        clientInfo?.activationDate!!,
                        "yyyy-MM-dd'T'HH:mm:ss.SSSZ",
                        " MMM dd, yyyy"
                    )
                )

            } else {
                binding.metabolicJourneyContainer.visibility = View.GONE
            }
        })


        // True shows and animates both the score and circle shimmers; false hides them and stops
        // the animation.
        viewModel.metabolicProgress.observe(this, Observer {
            if (it) {
                binding.progressCircleShimmer.visibility = View.VISIBLE
                binding.scoreShimmer.visibility = View.VISIBLE
                binding.scoreShimmer.startShimmerAnimation()
                binding.progressCircleShimmer.startShimmerAnimation()
            } else {
                binding.scoreShimmer.visibility = View.GONE
                binding.progressCircleShimmer.visibility = View.GONE
                binding.scoreShimmer.stopShimmerAnimation()
                binding.progressCircleShimmer.stopShimmerAnimation()
            }
        })

        viewModel.petalData.observe(this, Observer {
            binding.clPetals.updateColors(it)
        })

        // True hides the property cards behind a shimmer. False reveals the cards, calls
        // trackPetalBreakdown with true and redraws the cards from the freshly loaded properties.
        viewModel.petalPropertiesProgress.observe(this, Observer {
            if (it) {
                binding.petalPropertyShimmer.visibility = View.VISIBLE
                binding.rlContainers.visibility = View.GONE
                binding.petalPropertyShimmer.startShimmerAnimation()
            } else {
                binding.petalPropertyShimmer.visibility = View.GONE
                binding.rlContainers.visibility = View.VISIBLE
                binding.petalPropertyShimmer.stopShimmerAnimation()
                viewModel.trackPetalBreakdown(true)
                changeScoreCard()
            }
        })


    }

    /**
     * Sets up the list and click handlers; the adapter built here stays until a progressData
     * emission replaces it.
     */
    override fun initView(savedInstanceState: Bundle?) {
        binding.rvProgress.setHasFixedSize(true)
        binding.rvProgress.layoutManager = LinearLayoutManager(activity)
        progressAdapter = ProgressAdapter(requireActivity(), ArrayList<Score>())
        // Builds a ScoreData from the tapped item, turning null strings into empty strings and
        // null lists into empty arrays. Target values, unit and predicted scores pass through
        // unchanged.
        progressDataAdapter = ProgressDataAdapter {
            val bundle = Bundle()
            val scoreData = ScoreData(
                it.actualData.signalName ?: "",
                it.actualData.scoreType ?: "",
                it.actualData.lastestValue ?: "",
                it.actualData.lastestValue2 ?: "",
                it.actualData.timelines?.toTypedArray() ?: emptyList<String>().toTypedArray(),
                it.actualData.scores?.toTypedArray() ?: emptyList<Double>().toTypedArray(),
                it.actualData.scores2?.toTypedArray() ?: emptyList<Double>().toTypedArray(),
                it.actualData.emptyScores?.toTypedArray() ?: emptyList<Boolean>().toTypedArray(),
                it.actualData.emptyScores2?.toTypedArray() ?: emptyList<Boolean>().toTypedArray(),
                it.actualData.targetValue,
                it.actualData.targetValue2,
                it.actualData.scoreUnit,
                it.actualData.predictedScores,
                displayData = it.displayValue,
                displayUnits = it.displayUnits,
            )

            // The chart dialog receives the data and its score type as arguments under these two
            // keys.
            bundle.putSerializable("SCORE", scoreData)
            bundle.putString("SCORE_TYPE", it.scoreType.scoreType)
            ChartFragmentDialog().apply {
                arguments = bundle
            }.show((context as FragmentActivity).supportFragmentManager, "CHART_TAG")
        }

        // The list first shows progressDataAdapter, which gets its rows from progressDataScore.
        binding.rvProgress.adapter = progressDataAdapter
        binding.diabetesJourneyInfo.setOnClickListener {
            TwinLogger.d { "journey info clicked" }
            viewModel.onInfoClicked()
        }

        binding.diabetesJourney.setOnClickListener {
            TwinLogger.d { "journey card clicked" }
            viewModel.onDiabetesHealthCardClicked()
        }

        binding.btnMetabolicHealth.setOnClickListener {
            TwinLogger.d { "metabolic journey card clicked" }
            viewModel.showMetabolichealthInfo()
        }

    }


    /**
     * Each resume restarts the loading shimmer and refetches, so returning to the screen reloads
     * all observed data.
     */
    override fun onResume() {
        super.onResume()
        TwinLogger.d { "Progress fragment is resumed" }
        binding.loadingShimmer.startShimmerAnimation()
        viewModel.getData()
    }

    /**
     * Does nothing unless selectedType has an entry in petalsPropList. Null or empty properties
     * give the placeholder card. Three or more fill all three cards, and any extra properties are
     * ignored. Two hide the third card, and one hides the second and third. Cards that are filled
     * become visible again through setPetalProperties.
     */
    private fun changeScoreCard() {

        if (viewModel.petalsPropList.containsKey(viewModel.selectedType)) {
            val properties: List<Medicine>? = viewModel.petalsPropList[viewModel.selectedType]

            if (properties.isNullOrEmpty()) {
                setDefaultProperty()
            } else if (properties.size >= 3) {
                setPetalProperties(
                    properties[0],
                    binding.conatinerOne,
                    binding.tvPropNameOne,
                    binding.tvPropValueOne,
                    binding.ivPropOne
                )
                setPetalProperties(
                    properties[1],
                    binding.conatinerTwo,
                    binding.tvPropNameTwo,
                    binding.tvPropValueTwo,
                    binding.ivPropTwo
                )
                setPetalProperties(
                    properties[2],
                    binding.conatinerThree,
                    binding.tvPropNameThree,
                    binding.tvPropValueThree,
                    binding.ivPropThree
                )
            } else if (properties.size == 2) {
                binding.conatinerThree.visibility = View.GONE
                setPetalProperties(
                    properties[0],
                    binding.conatinerOne,
                    binding.tvPropNameOne,
                    binding.tvPropValueOne,
                    binding.ivPropOne
                )
                setPetalProperties(
                    properties[1],
                    binding.conatinerTwo,
                    binding.tvPropNameTwo,
                    binding.tvPropValueTwo,
                    binding.ivPropTwo
                )
            } else if (properties.size == 1) {
                binding.conatinerTwo.visibility = View.GONE
                binding.conatinerThree.visibility = View.GONE
                setPetalProperties(
                    properties[0],
                    binding.conatinerOne,
                    binding.tvPropNameOne,
                    binding.tvPropValueOne,
                    binding.ivPropOne
                )
            } else {
                setDefaultProperty()
            }
        }
    }

    /**
     * Shows one placeholder card with a blank name, a double-dash value and a grey dot, and hides
     * the other two cards.
     */
    private fun setDefaultProperty() {
        binding.conatinerOne.visibility = View.VISIBLE
        binding.conatinerTwo.visibility = View.GONE
        binding.conatinerThree.visibility = View.GONE
        binding.tvPropNameOne.text = ""
        binding.tvPropValueOne.text = "--"
        binding.ivPropOne.setBackgroundResource(com.brabenex.R.drawable.circle_grey_8)
    }

    /**
     * A null container skips the update entirely, so its text and dot keep their old values.
     */
    private fun setPetalProperties(
        property: Medicine,
        propertyView: RelativeLayout?,
        tvPropNameOne: TextView,
        tvPropValueOne: TextView,
        ivPropIndicator: ImageView
    ) {
        if (propertyView != null) {
            propertyView.visibility = View.VISIBLE
            tvPropNameOne.text = property.display
            // Diabetes medicines use a separate formatter; every other type is formatted from its
            // type and value, and both results are parsed as HTML.
            if (property.type == "DIABETES_MEDICINE")
                tvPropValueOne.text = Html.fromHtml(viewModel.getScoreForDiabetesMeds(property))
            else
                tvPropValueOne.text = Html.fromHtml(viewModel.getScoreWithUnits(
                    property.type,
                    property.value
                ))
            // The match is case-sensitive on the GREEN, RED and YELLOW constants; any other value,
            // null included, gives the grey dot.
            when (property.color) {
                GREEN -> ivPropIndicator.setBackgroundResource(com.brabenex.R.drawable.circle_green_8)
                RED -> ivPropIndicator.setBackgroundResource(com.brabenex.R.drawable.circle_red_8)
                YELLOW -> ivPropIndicator.setBackgroundResource(com.brabenex.R.drawable.circle_yellow_8)
                else -> ivPropIndicator.setBackgroundResource(com.brabenex.R.drawable.circle_grey_8)
            }

        }
    }

    /**
     * Marks the tutorial as shown right after starting it, so later score updates don't open it
     * again.
     */
    private fun showIntroSliders() {
        if (!viewModel.isMetabolicSliderShown) {
            val intent = Intent(requireActivity(), SlidingTutorialsActivity::class.java)
            intent.putExtra("tutorial_type", "metabolic_health")
            requireActivity().startActivity(intent)
            viewModel.setMetabolicSliderShown()
        }
    }

    /**
     * The item layout and click listener are set before the petals are loaded.
     */
    private fun createPetals() {
        binding.clPetals.sectionLayout = R.layout.text_item
        binding.clPetals.setOnCircularItemClickListener(this)
        loadPetals()

    }

    /**
     * Clears the list first, so repeated config emissions don't add duplicate petals; ten petals
     * are then added in a fixed order.
     */
    private fun loadPetals() {
        viewModel.petalsList.clear()
        // setCardImage trims after uppercasing, so "  Diabetes" still matches DIABETES.
        viewModel.petalsList.add(PetalData("  Diabetes", R.drawable.ic_diabetes_t10))
        viewModel.petalsList.add(PetalData("Weight", R.drawable.ic_weight_t10))
        viewModel.petalsList.add(PetalData("BP", R.drawable.ic_bp_t10))
        viewModel.petalsList.add(PetalData("Lipids", R.drawable.ic_lipids_t10))
        viewModel.petalsList.add(PetalData("Liver", R.drawable.ic_liver_t10))
        viewModel.petalsList.add(PetalData("Kidney", R.drawable.ic_kidney_t10))
        viewModel.petalsList.add(PetalData("Pancreas", R.drawable.ic_pancreas_t10))
        viewModel.petalsList.add(PetalData("Heart", R.drawable.ic_heart_t10))
        viewModel.petalsList.add(PetalData("Insulin", R.drawable.ic_insulin_t10))
        viewModel.petalsList.add(PetalData("  Inflammation", R.drawable.ic_inflammation_t10))
        binding.clPetals.updatePetals(viewModel.petalsList)
    }

    /**
     * The selection is stored in the view model first because selectedType is read below. Cached
     * properties are shown at once; otherwise a request is made, and its result arrives through
     * the petalPropertiesProgress observer.
     */
    override fun onCircularItemClick(value: PetalData, isDefaultSelection: Boolean) {
        viewModel.trackPetalBreakdown(false)
        viewModel.setSelectedPetal(value, isDefaultSelection)
        binding.llProperty.visibility = View.VISIBLE
        binding.tvPropertyName.text = value.name
        setCardImage(value)

        if (viewModel.petalsPropList.containsKey(viewModel.selectedType)) {
            binding.petalPropertyShimmer.visibility = View.GONE
            binding.rlContainers.visibility = View.VISIBLE
            changeScoreCard()
        } else
            viewModel.getPetalParamsCall(viewModel.selectedType)
    }

    private fun setCardImage(petalData: PetalData) {

        // Matches the uppercased, trimmed name against PetalNames constant names. With no match
        // the image stays as it was, but the colour below is still applied.
        when (petalData.name.toUpperCase(Locale.getDefault()).trim()) {
            PetalNames.BP.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_bp_t10)
            }
            PetalNames.WEIGHT.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_weight_t10)
            }
            PetalNames.DIABETES.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_diabetes_t10)
            }
            PetalNames.LIPIDS.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_lipids_t10)
            }
            PetalNames.LIVER.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_liver_t10)

            }
            PetalNames.KIDNEY.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_kidney_t10)
            }
            PetalNames.PANCREAS.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_pancreas_t10)
            }
            PetalNames.HEART.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_heart_t10)
            }
            PetalNames.INSULIN.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_insulin_t10)
            }
            PetalNames.INFLAMMATION.name -> {
                binding.ivProperty.setImageResource(R.drawable.ic_inflammation_t10)
            }
        }
        changeCardColor(petalData)
    }

    /**
     * Tints the property image with SRC_IN, so the image keeps its shape but takes the petal
     * colour; an unknown or null colour code gives very light grey.
     */
    private fun changeCardColor(petalData: PetalData) {

        val myColor = when (petalData.colorCode) {
            GREEN -> ContextCompat.getColor(requireContext(), R.color.petal_proprty_green)
            YELLOW -> ContextCompat.getColor(requireContext(), R.color.petal_property_yellow)
            RED -> ContextCompat.getColor(requireContext(), R.color.petal_proprty_red)
            else -> ContextCompat.getColor(requireContext(), R.color.very_light_gray)
        }

        binding.ivProperty.setColorFilter(
            myColor,
            android.graphics.PorterDuff.Mode.SRC_IN
        )
    }

    companion object {
        const val METABOLIC = "metabolic"
        const val HEALTH = "health"
        /**
         * Compared against Medicine.color and PetalData.colorCode with exact, case-sensitive
         * matching.
         */
        const val GREEN = "GREEN"
        const val YELLOW = "YELLOW"
        const val RED = "RED"
        const val PROGRESS_OFFSET = 2
    }

    // A zero score stays at zero; any other score is shifted back by the gauge offset.
    private fun getCircleValue(progress: Int): Int {
        // A score of 50 becomes 48.
        return if (progress == 0) 0 else progress - PROGRESS_OFFSET
    }
}
