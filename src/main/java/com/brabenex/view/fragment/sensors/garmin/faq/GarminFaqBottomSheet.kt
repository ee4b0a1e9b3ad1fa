/*
 * Shows a bottom sheet with a pager whose content depends on the position argument. String arrays
 * for one of two topics become question and answer items plus a list of how-to steps, and both are
 * handed to FaqAdapter. The pager ignores swipes, so the visible page follows only the view
 * model's toggle LiveData. initView seeds that LiveData from the toggle argument, and each click
 * on the switch flips it. The observer registered in init maps true to page 0 and false to page 1,
 * and paints a vertical brand gradient onto the selected label's text while clearing it from the
 * other label.
 */
package com.brabenex.view.fragment.sensors.garmin.faq

import android.graphics.LinearGradient
import android.graphics.Shader
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.databinding.FragmentGarminFaqBinding
import com.brabenex.view.fragment.sensors.garmin.faq.adapter.FaqAdapter
import com.brabenex.view.fragment.sensors.garmin.faq.page.model.FaqItem

class GarminFaqBottomSheet : BaseBottomSheetFragment<FragmentGarminFaqBinding, GarminFaqViewModel>() {

    companion object {
        /**
         * The gradient spans 1.1 label line heights before it repeats; for example, a 40 px line
         * gives a gradient 44 px tall.
         */
        private const val LINE_HEIGHT_MULTIPLIER = 1.1f
    }

    override val layoutId: Int = R.layout.fragment_garmin_faq
    override val viewModelClass = GarminFaqViewModel::class
    private val args by navArgs<GarminFaqBottomSheetArgs>()
    private var pagerAdapter: FaqAdapter? = null
    /**
     * Holds the gradient built on the latest toggle change and is replaced on every change.
     */
    var shader: Shader? = null

    override fun initView(savedInstanceState: Bundle?) {
        binding.pager.offscreenPageLimit = 1
        // Swipes are disabled so that only the toggle observer moves between pages.
        binding.pager.isUserInputEnabled = false

        // 1 = cloud connect app, 2 = fitness tracker
        val faqData = when (args.position) {
            1 -> {
                binding.helpTitle.setText(R.string.cloud_connect_app)

                val questions = resources.getStringArray(R.array.cloud_faq_questions)
                val answers = resources.getStringArray(R.array.cloud_faq_answers)
                // Each answer is taken from the question's index, so answers needs at least as
                // many entries as questions; if a question string repeats, every copy gets the
                // answer of its first occurrence.
                val faqItems = questions.map { question ->
                    FaqItem(question, answers[questions.indexOf(question)])
                }
                val howToSteps = resources.getStringArray(R.array.cloud_how_to_sync_steps).toList()

                Pair(faqItems, howToSteps)
            }

            2 -> {
                binding.helpTitle.setText(R.string.fitness_tracker)

                val questions = resources.getStringArray(R.array.tracker_faq_questions)
                val answers = resources.getStringArray(R.array.tracker_faq_answers)
                val faqItems = questions.map { question ->
                    FaqItem(question, answers[questions.indexOf(question)])
                }
                val howToSteps = resources.getStringArray(R.array.tracker_how_to_sync_steps).toList()

                Pair(faqItems, howToSteps)
            }
            else -> {
                // Any other position gives the adapter empty lists and leaves the title text as
                // the layout sets it.
                Pair(emptyList(), emptyList())
            }
        }

        pagerAdapter = FaqAdapter(faqData.first, faqData.second, this)

        binding.pager.adapter = pagerAdapter

        // Only a true argument is pushed into the switch's toggled state.
        if (args.toggle) binding.activitySensorSwitch.setToggled(true)

        // Seeds the view model so that the observer chooses the starting page from the argument.
        viewModel.toggle.value = args.toggle

        binding.activitySensorSwitch.setOnClickListener {
            viewModel.onToggle()
        }

        // Both labels are redrawn so that they reflect the toggled state.
        binding.activitySensorSwitch.rightTextView.invalidate()
        binding.activitySensorSwitch.leftTextView.invalidate()
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.toggle.observe(
            this,
            object : Observer<Boolean> {
                override fun onChanged(toggle: Boolean) {
                    // A true value selects page 0 and a false value selects page 1.
                    val position = if (!toggle) 1 else 0

                    TwinLogger.w { "toggle: $toggle, position: $position" }

                    binding.pager.setCurrentItem(position, true)

                    if (toggle) {
                        // The vertical gradient runs from y = 0 to the scaled line height of the
                        // left label and repeats on each following line.
                        shader = LinearGradient(
                            0f,
                            0f,
                            0f,
                            binding.activitySensorSwitch.leftTextView.lineHeight.times(LINE_HEIGHT_MULTIPLIER),
                            ContextCompat.getColor(requireContext(), R.color.brand_gradient_start),
                            ContextCompat.getColor(requireContext(), R.color.brand_gradient_end),
                            Shader.TileMode.REPEAT,
                        )

                        binding.activitySensorSwitch.leftTextView.paint.shader = shader
                        // The gradient is cleared from the other label so that only the selected
                        // side carries it.
                        binding.activitySensorSwitch.rightTextView.paint.shader = null
                    } else {
                        shader = LinearGradient(
                            0f,
                            0f,
                            0f,
                            binding.activitySensorSwitch.rightTextView.lineHeight.times(LINE_HEIGHT_MULTIPLIER),
                            ContextCompat.getColor(requireContext(), R.color.brand_gradient_start),
                            ContextCompat.getColor(requireContext(), R.color.brand_gradient_end),
                            Shader.TileMode.REPEAT,
                        )

                        binding.activitySensorSwitch.rightTextView.paint.shader = shader
                        binding.activitySensorSwitch.leftTextView.paint.shader = null
                    }

                    // Shader changes only show after a redraw, so both labels are invalidated.
                    binding.activitySensorSwitch.rightTextView.invalidate()
                    binding.activitySensorSwitch.leftTextView.invalidate()
                }
            },
        )
    }
}
