/*
 * Shows a sensor's measuring guide as slides with tab dots. The card position selects the
 * procedure list, and only that list's length is given to the slider adapter. The action model
 * from the launch intent goes to the view model and to the FAQ navigation. A back press is tracked
 * before it is handled.
 */
package com.brabenex.view.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.model.ActionModel
import com.brabenex.util.Constants
import com.brabenex.util.Utils
import com.brabenex.view.adapter.SensorHelpSliderAdapter
import com.brabenex.viewmodel.SensorHelpViewModel
import com.google.android.material.tabs.TabLayout
import javax.inject.Inject

/**
 * How to measure with a sensor: the guide slides of the card (0 blood pressure, 1 weight, 2 BHB)
 * while the meter scan of the base activity waits for the reading. The FAQ is offered unless the
 * screen was opened from it.
 */
class SensorHelpActivity : BaseActivity() {

    @Inject
    lateinit var viewModel: SensorHelpViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sensor_help)
        // A missing cardPosition falls back to 0, the blood-pressure guide.
        val cardPosition = intent.getIntExtra("cardPosition", 0)
        // The actionModel extra must be present; a null cast here throws.
        val action = intent.getSerializableExtra("actionModel") as ActionModel
        viewModel.actionModel = action

        findViewById<TextView>(R.id.tvTitle).text = intent.getStringExtra("cardTitle")
        // Any position other than 0 or 1 uses a BHB list, chosen by region.
        val pages = when (cardPosition) {
            0 -> Constants.BP_PROCEDURE.size
            1 -> Constants.WEIGHT_PROCEDURE.size
            else -> if (Utils.isRegionIndia()) Constants.BHB_PROCEDURE.size else Constants.BHB_PROCEDURE_US.size
        }
        val pager = findViewById<ViewPager>(R.id.pagerIntroSlider)
        // The adapter receives the page count together with the card position.
        pager.adapter = SensorHelpSliderAdapter(supportFragmentManager, cardPosition, pages)
        // The tab dots follow the pager's pages and selection.
        findViewById<TabLayout>(R.id.tabIndicator).setupWithViewPager(pager)

        findViewById<ImageView>(R.id.ivBack).setOnClickListener { onBackPressed() }
        val faq = findViewById<TextView>(R.id.tvFaq)
        if (intent.getBooleanExtra("fromFAQ", false)) {
            // Hidden rather than left without a listener, so the member cannot loop back into the
            // FAQ.
            faq.visibility = View.GONE
        } else {
            faq.setOnClickListener { navigator.showFAQScreen(this, action) }
        }
    }

    override fun onBackPressed() {
        // Tracked before super, because super may finish the activity.
        viewModel.trackBackPress()
        super.onBackPressed()
    }
}
