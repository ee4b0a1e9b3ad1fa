/*
 * Shows the closing message of a finished questionnaire and records a submit event when the user
 * leaves. The navigation argument type picks the message text in initView. The same value is
 * passed unchanged to the ViewModel when Done is tapped, and the screen then goes back.
 */
package com.brabenex.view.vitals.questionarresuccess

import android.os.Bundle
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentQuestionSuccessBinding
import kotlin.reflect.KClass

class QuestionnaireSuccessFragment :
        BaseFragmentCompat<FragmentQuestionSuccessBinding, QuestionnaireSuccessViewModel>() {

    /**
     * Type values shared with QuestionnaireSuccessViewModel, whose when branches on these same
     * strings.
     */
    companion object {
        const val MEDICINE = "MEDICINE"
        const val VITALS = "VITALS"
    }

    override val viewModelClass: KClass<QuestionnaireSuccessViewModel> =
            QuestionnaireSuccessViewModel::class

    override val layoutId: Int = R.layout.fragment_question_success

    val args: QuestionnaireSuccessFragmentArgs by navArgs()

    override fun init(savedInstanceState: Bundle?) {
        TwinLogger.i { "Questionnaire completed" }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Any other type leaves the layout's own text in place.
        if (args.type == MEDICINE) {
            binding.tvMessage.text = resources.getString(R.string.medicine_success)
        } else if (args.type == VITALS) {
            binding.tvMessage.text = resources.getString(R.string.vitals_success)
        }
        // The event is sent first, and the back press then leaves this screen.
        binding.tvDone.setOnClickListener {
            viewModel.onBackPressedEvent(args.type)
            requireActivity().onBackPressed()
        }
    }
}
