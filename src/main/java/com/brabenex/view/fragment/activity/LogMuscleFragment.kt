/*
 * Screen for logging a muscle activity. It passes the ACTIVITY_STATUS_ID argument and each time
 * chosen on the picker to LogMuscleViewModel. When the view model reports a true updatedStatus, it
 * flags home for refresh, shows a toast and closes the host activity. The back button closes the
 * activity without saving.
 */
package com.brabenex.view.fragment.activity

import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.SessionStorage
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.customview.TwinTimePicker
import com.brabenex.databinding.FragmentLogMuscleBinding

import kotlin.reflect.KClass

class LogMuscleFragment : BaseFragmentCompat<FragmentLogMuscleBinding, LogMuscleViewModel>() {

    override val viewModelClass: KClass<LogMuscleViewModel> = LogMuscleViewModel::class

    override val layoutId: Int = R.layout.fragment_log_muscle

    override fun init(savedInstanceState: Bundle?) {
        viewModel.init()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing argument leaves the id as an empty string.
        viewModel.activityId = arguments?.getString("ACTIVITY_STATUS_ID") ?: ""

        // Scoped to the activity, not the view. Only a true status shows the toast
        // and closes the screen.
        viewModel.updatedStatus.observe(requireActivity(), Observer { status ->
            TwinLogger.i { "Api called and is $status" }
            if (status != true) return@Observer
            // The flag is set before finish so that the home screen reloads when it comes back.
            SessionStorage.refreshHome = true
            Toast.makeText(
                requireContext(), resources.getString(R.string.task_updated),
                Toast.LENGTH_SHORT
            ).show()
            requireActivity().finish()
        })

        binding.ivBack.setOnClickListener {
            TwinLogger.i { "User pressed Back" }
            requireActivity().finish()
        }

        // The picker is found through requireView rather than through the binding.
        requireView().findViewById<TwinTimePicker>(R.id.activityTimePicker)
            .setOnTimeChangeListener {
                viewModel.updateMealTime(it)
            }
    }


    override fun initView(savedInstanceState: Bundle?) {
        TwinLogger.i { "Muscle logging fragment starting" }
    }
}
