/*
 * Runs the entry screen of the vitals questionnaire. On init it asks its view model to load vital
 * conditions, then subscribes to two streams from that view model. Navigation events are unwrapped
 * through consume and mapped to the action that opens the weight, height, waist, health-condition,
 * symptoms or disorder-duration screen. Error messages are shown as long toasts.
 */
package com.brabenex.view.vitals.base

import android.os.Bundle
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentQuestionnaireBaseBinding
import com.brabenex.view.vitals.model.VitalsNavigation
import kotlin.reflect.KClass

class QuestionsBaseFragment : BaseFragmentCompat<FragmentQuestionnaireBaseBinding, QuestionnaireBaseViewModel>() {

    override val viewModelClass: KClass<QuestionnaireBaseViewModel> = QuestionnaireBaseViewModel::class

    override val layoutId: Int = R.layout.fragment_questionnaire_base

    /**
     * navArgs reads the arguments lazily from this fragment's arguments bundle when first
     * accessed.
     */
    val args: QuestionsBaseFragmentArgs by navArgs()

    override fun init(savedInstanceState: Bundle?) {
        // The load starts before the observers attach, but observe hands over the latest held
        // value on subscription, so an early result is not lost.
        viewModel.getVitalConditions()
        viewModel.navigation.observe(this, Observer {
            // A null value is skipped by the safe call. The when has no else branch, so a
            // VitalsNavigation type not listed here does nothing.
            it?.consume { type ->
                when (type) {
                    is VitalsNavigation.GoToWeightScreen -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToWeightFragment())
                    is VitalsNavigation.GoToHeightScreen -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToHeightFragment())
                    is VitalsNavigation.GoToWaistScreen -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToWeistFragment())
                    is VitalsNavigation.GoToHealthConditionScreen -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToHealthConditionFragment())
                    is VitalsNavigation.GoToSymptomsScreen -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToSymptomsFragment())
                    is VitalsNavigation.GoToDisorderDuration -> navController.navigate(QuestionsBaseFragmentDirections.actionBaseFragmentToDisorderFragment())
                }

            }
        })
        // The observer is bound to this fragment's lifecycle, so requireContext is only reached
        // while the fragment is active and attached.
        viewModel.errorMessage.observe(this, Observer {
            Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show()
        })
    }

    /**
     * This method only logs; all observers are set up in init.
     */
    override fun initView(savedInstanceState: Bundle?) {
        TwinLogger.i { "Vitals Base view init" }
    }

}
