/*
 * Shows Garmin connection instructions as pages in a pager whose position and content are driven
 * by the view model's observable state. The navigation argument seeds the current instruction in
 * initView, and the list observer builds a new adapter each time the list emits. The current
 * instruction observer then moves the pager. Finish and scan-error flags trigger navigating up or
 * a long toast.
 */
package com.brabenex.view.fragment.sensors.garmin.connect

import android.os.Bundle
import android.widget.Toast

import androidx.navigation.fragment.navArgs

import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentConnectGarminBinding
import com.brabenex.view.fragment.sensors.garmin.connect.adapter.ConnectInstructionsAdapter

import kotlin.reflect.KClass

class ConnectGarminFragment : BaseFragmentCompat<FragmentConnectGarminBinding, ConnectGarminViewModel>() {

    override val viewModelClass: KClass<ConnectGarminViewModel> = ConnectGarminViewModel::class
    override val layoutId: Int = R.layout.fragment_connect_garmin

    private val args: ConnectGarminFragmentArgs by navArgs()

    override fun initView(savedInstanceState: Bundle?) {
        // Seeds the starting page from the navigation argument, which defaults to 0 when absent.
        viewModel.currentInstruction.value = args.instructionStep

        setHasOptionsMenu(false)
        setMenuVisibility(false)

        requireActivity().title = getString(R.string.instructions)
    }

    override fun init(savedInstanceState: Bundle?) {
        viewModel.list.observe(this) { list ->
            val adapter = ConnectInstructionsAdapter(viewModel, list)
            adapter.onActionButtonlick = viewModel.onActionButtonClick
            binding.pager.adapter = adapter
            // Keeps one page on each side of the current one attached.
            binding.pager.offscreenPageLimit = 1
            // Swiping is disabled; pages change only through the view model
            binding.pager.setOnTouchListener { _, _ -> true }
        }

        // Only a true value closes the screen; false emissions are ignored.
        viewModel.finish.observe(this) { if (it) navController.navigateUp() }

        viewModel.currentInstruction.observe(this) { position ->
            TwinLogger.d { "current instruction updated: $position" }
            binding.pager.setCurrentItem(position, true)
        }

        viewModel.scanError.observe(this) {
            if (it) Toast.makeText(requireContext(), R.string.a_bluetooth_error_has_occurred, Toast.LENGTH_LONG).show()
        }
    }
}
