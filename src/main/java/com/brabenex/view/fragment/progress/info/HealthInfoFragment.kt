/*
 * Shows a bottom sheet explaining the three phases (normalizing, healing and sustaining) of either
 * diabetes or metabolic health, each in its own collapsible section. The navigation arguments
 * carry the stage, which is bound to the layout, and the info type, which picks the title,
 * description and section texts. Taps on section headers go to the view model. init observes the
 * view model's SectionAction events and toggles the matching expandable layout and its arrow icon.
 * The sheet is forced fully open each time the dialog is shown.
 */
package com.brabenex.view.fragment.progress.info

import android.app.Dialog
import android.os.Bundle
import android.widget.FrameLayout

import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseBottomSheetFragment
import com.brabenex.databinding.FragmentHealthInfoBinding

import kotlin.reflect.KClass

/**
 * Health Info Bottom Sheet
 */
class HealthInfoFragment :
    BaseBottomSheetFragment<FragmentHealthInfoBinding, HealthInfoViewModel>() {

    override val viewModelClass: KClass<HealthInfoViewModel> = HealthInfoViewModel::class

    override val layoutId: Int = R.layout.fragment_health_info

    /**
     * Read from the fragment's arguments bundle through HealthInfoFragmentArgs.fromBundle on first
     * access, which throws if infoType is absent.
     */
    private val args: HealthInfoFragmentArgs by navArgs()

    /**
     * The internal design_bottom_sheet frame is looked up inside the show listener. The !! turns a
     * missing frame into a crash instead of a skipped expansion.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheetInternal = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                val behaviour = BottomSheetBehavior.from(bottomSheetInternal!!)
                // Opens the sheet to full height rather than stopping at its peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.action.observe(this) {
            TwinLogger.d { "event: ${it.value}" }

            it?.consume {
                when (it) {
                    // The branch reads isExpanded before toggling, so the icon matches the new
                    // state: collapsing sets the down arrow and expanding sets the up arrow.
                    SectionAction.NormalizeClick -> {
                        binding.normalizingExpandArrow.setImageResource(
                            if (binding.expandableLayout0.isExpanded) {
                                binding.expandableLayout0.collapse()
                                R.drawable.ic_expand_arrow_down
                            } else {
                                binding.expandableLayout0.expand()
                                R.drawable.ic_expand_arrow_up
                            }
                        )
                    }
                    // The same toggle for the healing section, using expandableLayout1 and its own
                    // arrow.
                    SectionAction.HealingClick -> {
                        binding.healingExpandArrow.setImageResource(
                            if (binding.expandableLayout1.isExpanded) {
                                binding.expandableLayout1.collapse()
                                R.drawable.ic_expand_arrow_down
                            } else {
                                binding.expandableLayout1.expand()
                                R.drawable.ic_expand_arrow_up
                            }
                        )
                    }
                    // The same toggle for the sustaining section, using expandableLayout2 and its
                    // own arrow.
                    SectionAction.SustainingClick -> {
                        binding.sustainingExpandArrow.setImageResource(
                            if (binding.expandableLayout2.isExpanded) {
                                binding.expandableLayout2.collapse()
                                R.drawable.ic_expand_arrow_down
                            } else {
                                binding.expandableLayout2.expand()
                                R.drawable.ic_expand_arrow_up
                            }
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The stage is 1 when the navigation bundle has no "stage" entry, as fromBundle supplies
        // that default.
        binding.stage = args.stage
        binding.sectionOne.setOnClickListener {
            viewModel.onNormalizeClick()
        }
        binding.sectionTwo.setOnClickListener {
            viewModel.onHealingClick()
        }
        binding.sectionThree.setOnClickListener {
            viewModel.onSustainingClick()
        }


        setInfoValues(args.infoType)
    }

    /**
     * Only "health" and "metabolic" are handled. Any other string leaves the layout's texts and
     * viewModel.infoType untouched, so the sheet shows whatever the layout holds by default.
     */
    private fun setInfoValues(infoType: String) {
        when (infoType) {
            "health" -> {
                viewModel.infoType = "health"
                binding.title.text = getString(R.string.what_is_diabetes)
                binding.description.text = getString(R.string.diabetes_is_a_condition)
                binding.sectionOneDesc.text = getString(R.string.during_the_first_phase)
                binding.sectionTwoDesc.text = getString(R.string.you_enter_the_healing_phase)
                binding.sectionThreeDesc.text = getString(R.string.the_sustaining_phase)
            }
            "metabolic" -> {
                viewModel.infoType = "metabolic"
                binding.title.text = getString(R.string.what_is_metabolic_health)
                binding.description.text = getString(R.string.metabolic_health_answer)
                binding.sectionOneDesc.text =
                    getString(R.string.during_the_first_phase_metabolic)
                binding.sectionTwoDesc.text =
                    getString(R.string.during_the_second_phase_metabolic)
                binding.sectionThreeDesc.text =
                    getString(R.string.the_sustaining_phase_metabolic)
            }
        }
    }
}
