/*
 * Shows a swipeable tutorial whose pages depend on the string extra under TUTORIAL_TYPE: three
 * metabolic health pages, four precision nutrition pages, or none for any other value. onCreate
 * inflates the binding before setSlidingPager, which builds the pager adapter, links the tab strip
 * to it, spaces the tab views and registers a page listener. The listener shows or hides the arrow
 * buttons by position. For the metabolic health type it reports completion once, when the third
 * page is selected. Arrow clicks move one page from the selected tab, and a click on the container
 * closes the screen.
 */
package com.brabenex.view.activity

import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivitySligingTutorialsBinding
import com.brabenex.util.ZoomOutPageTransformer
import com.brabenex.view.subfragments.metabolichealthtutorial.FactorsContributingPage
import com.brabenex.view.subfragments.metabolichealthtutorial.MetabolicHealthDetailsPage
import com.brabenex.view.subfragments.metabolichealthtutorial.MetabolicHealthIntroPage
import com.brabenex.view.subfragments.precisionnutritiontutorials.FoodPreferenceTutorial
import com.brabenex.view.subfragments.precisionnutritiontutorials.MMBTutorialPage
import com.brabenex.view.subfragments.precisionnutritiontutorials.MetabolicImpactTutorial
import com.brabenex.view.subfragments.precisionnutritiontutorials.NutritionTutorialPage
import com.brabenex.view.subfragments.precisionnutritiontutorials.TutorialPagerAdapter
import com.brabenex.viewmodel.SliderViewModel

import javax.inject.Inject

class SlidingTutorialsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Guards trackT10IntroPages so the completion event is sent at most once per activity
     * instance; the flag is not kept across recreation.
     */
    private var isViewed = false
    private lateinit var binding: ActivitySligingTutorialsBinding

    @Inject
    lateinit var viewModel: SliderViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySligingTutorialsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Portrait is locked on every API level except 26 (Oreo), where the orientation is left
        // unspecified.
        requestedOrientation = if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        }
        // Must run after setContentView so the binding views exist; the click listeners attached
        // next all route through onClick.
        setSlidingPager()
        binding.ivLeftArrow.setOnClickListener(this)
        binding.ivRightArrow.setOnClickListener(this)
        binding.rlContainer.setOnClickListener(this)
    }

    private fun setSlidingPager() {
        binding.tutorialPager.adapter =
            TutorialPagerAdapter(supportFragmentManager, getTutorialScreens())

        //Initialize the tabLayout with the viewPager
        binding.tabs.setupWithViewPager(binding.tutorialPager)
        binding.tutorialPager.setPageTransformer(true, ZoomOutPageTransformer())

        //Loop through tab icons and set appropriate margins between them
        for (i in 0 until binding.tabs.tabCount) {
            // The tab strip's first child holds one view per tab, so index i reaches the i-th tab
            // view; the cast needs layout params that support margins.
            val tab = ((binding.tabs.getChildAt(0) as ViewGroup).getChildAt(i))
            val p: ViewGroup.MarginLayoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            // PADDING_SLIDER (10) is applied as pixels on both sides, so neighbouring tabs end up
            // 20 px apart.
            p.setMargins(PADDING_SLIDER, 0, PADDING_SLIDER, 0)
            tab.requestLayout()
        }

        //Set a page change listener to hide and show left and right arrows
        binding.tutorialPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // During a scroll, position is the page on the left. With three pages, 0 hides the
                // left arrow, 2 (tabCount - 1) hides the right arrow, and 1 shows both.
                when (position) {
                    0 -> {
                        binding.ivLeftArrow.visibility = View.INVISIBLE
                    }
                    binding.tabs.tabCount - 1 -> {
                        binding.ivRightArrow.visibility = View.INVISIBLE
                    }
                    else -> {
                        binding.ivLeftArrow.visibility = View.VISIBLE
                        binding.ivRightArrow.visibility = View.VISIBLE
                    }
                }

            }

            override fun onPageSelected(position: Int) {
                trackT10IntroPages(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                TwinLogger.d { "onPageScrollStateChanged" }
            }
        })
    }

    private fun trackT10IntroPages(position: Int) {
        // Only the metabolic health tutorial is tracked; index 2 is the last of its three pages,
        // so reaching it counts as finishing the intro.
        if (intent.getStringExtra(TUTORIAL_TYPE).equals(METABOLIC_HEALTH)) {
            if (position == 2 && isViewed.not()) {
                isViewed = true
                viewModel.trackT10IntroComplete()
            }
        }
    }

    /**
     * Returns the fragments in display order, and the adapter shows exactly these; a missing or
     * unknown type gives an empty list and zero tabs.
     */
    private fun getTutorialScreens(): ArrayList<Fragment> {
        val fragmentList = arrayListOf<Fragment>()
        val tutorialType = intent.getStringExtra(TUTORIAL_TYPE)
        if (tutorialType == METABOLIC_HEALTH) {

            // Runs each time the pager is built in onCreate, so the intro-start event is sent
            // again after recreation.
            viewModel.trackT10Intro()

            fragmentList.add(MetabolicHealthIntroPage())
            fragmentList.add(FactorsContributingPage())
            fragmentList.add(MetabolicHealthDetailsPage())
        } else if (tutorialType == PRECISION_NUTRITION) {
            fragmentList.add(NutritionTutorialPage())
            fragmentList.add(MMBTutorialPage())
            fragmentList.add(MetabolicImpactTutorial())
            fragmentList.add(FoodPreferenceTutorial())
        }
        return fragmentList
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // Moves relative to the tab strip's selected position, which setupWithViewPager keeps
            // in step with the pager; ViewPager clamps targets outside its page range.
            R.id.ivLeftArrow -> binding.tutorialPager.setCurrentItem(
                binding.tabs.selectedTabPosition - 1, true
            )
            R.id.ivRightArrow -> binding.tutorialPager.setCurrentItem(
                binding.tabs.selectedTabPosition + 1, true
            )

            // Any tap that reaches the container closes the tutorial.
            R.id.rlContainer -> {
                finish()
            }
        }

    }


    companion object {
        /**
         * Intent extra key read by getTutorialScreens and trackT10IntroPages; its value picks the
         * tutorial set.
         */
        const val TUTORIAL_TYPE = "tutorial_type"
        const val PRECISION_NUTRITION = "precision_nutrition"
        const val METABOLIC_HEALTH = "metabolic_health"


        const val PADDING_SLIDER = 10
        private const val ANDROID_SDK_26 = 26


    }
}
