/*
 * Shows either a suspended-account screen or a suspension-warning screen, chosen by the
 * "SUSPENDED" argument, and binds it to an injected SuspendedViewModel. onCreateView inflates the
 * binding, onViewCreated sets which controls are visible and registers observers, and
 * onActivityCreated, which runs after onViewCreated, attaches the view model to the binding. The
 * observers turn view-model LiveData events into a dialog, a toast, navigation to logout or
 * finishing the activity. onResume asks the view model to recheck status each time the screen
 * returns.
 */
package com.brabenex.view.activity.suspended.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseFragment
import com.brabenex.databinding.LayoutSuspendedViewBinding
import com.brabenex.util.DateUtils
import com.brabenex.util.TimeDiff
import com.brabenex.view.activity.suspended.PaidAlreadyFragment
import com.brabenex.view.activity.suspended.SuspendedActivity
import com.brabenex.view.activity.suspended.viewmodel.SuspendedViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

// This is the fragment where the user is able to pay membership
class SuspendedFragment : BaseFragment() {

    private lateinit var binding: LayoutSuspendedViewBinding

    @Inject
    lateinit var viewModel: SuspendedViewModel

    /**
     * Built once with the fragment and reused for every paidAlready event; its callback asks the
     * view model to contact the coach.
     */
    var paidAlreadyFragment: PaidAlreadyFragment = PaidAlreadyFragment {
        TwinLogger.i { "User wants to call coach" }
        viewModel.communicateCoach()
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
                inflater, R.layout.layout_suspended_view, container, false
        )
        val root = binding.root
        binding.lifecycleOwner = this
        return root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.viewModel = viewModel
        // A missing arguments bundle or a false "SUSPENDED" both count as the warning period.
        viewModel.isDuringWarningPeriod = arguments?.getBoolean("SUSPENDED") != true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Whenever we get to suspend page, just grab if
        // the user was suspended or not
        if (arguments?.getBoolean("SUSPENDED") == true) {
            TwinLogger.d { "User is suspended" }
            // Set before the observers are registered, so the isSuspended observer first receives
            // true and does not navigate away.
            viewModel.isSuspended.value = true
            binding.cancelSuspend.visibility = View.INVISIBLE
            binding.ivCallTwin.visibility = View.VISIBLE
            binding.phoneLabel.visibility = View.VISIBLE
            binding.suspendPaid.visibility = View.VISIBLE
            binding.suspendLogout.visibility = View.VISIBLE
        } else {
            TwinLogger.d { "there is an extra for SUSPENSION_SOON" }
            // Needs an arguments bundle, because the !! fails on null; "SUSPENSION_SOON" defaults
            // to false when the key is absent.
            updateSuspensionState(arguments?.getBoolean("SUSPENSION_SOON", false)!!)
            viewModel.isDuringWarningPeriod = true
        }
        // Registered last, after the initial state and visibility are in place.
        initializeObservers()
    }

    override fun onResume() {
        super.onResume()
        // We want to recheck if the user is suspended or not
        viewModel.recheckStatus()
    }

    /**
     * Observers use viewLifecycleOwner, so they stay registered only while the fragment's view
     * exists.
     */
    private fun initializeObservers() {
        // Observers use the view lifecycle as owner, so they stay registered as long as the
        // fragment's view does. Each one acts only on a true value.
        viewModel.paidAlready.observe(viewLifecycleOwner, {
            if (it) {
                TwinLogger.i { "User has clicked on paid Already" }
                // Lets the user dismiss the dialog by tapping outside it or pressing back.
                paidAlreadyFragment.isCancelable = true
                paidAlreadyFragment.show(
                        requireActivity().supportFragmentManager,
                        "paidAlreadyDialog"
                )
                TwinLogger.v { "Paid Already dialog shown to user" }
            }
        })

        viewModel.signOutClick.observe(viewLifecycleOwner, {
            if (it) {
                (requireActivity() as SuspendedActivity).goToLogoutActivity()
            }
        })

        viewModel.payContinue.observe(viewLifecycleOwner, {
            if (it) {
                viewModel.getUrlAndDirect()
            }
        })

        viewModel.cancelClicked.observe(viewLifecycleOwner, {
            if (it) {
                requireActivity().finish()
            }
        })

        // Unlike cancelClicked, a toast is shown before the activity is finished.
        viewModel.errorCancelClicked.observe(viewLifecycleOwner, {
            if (it) {
                Toast.makeText(
                        requireActivity(),
                        "You chose to dismiss the suspend dialog",
                        Toast.LENGTH_LONG
                )
                        .show()
                requireActivity().finish()
            }
        })

        viewModel.isSuspended.observe(viewLifecycleOwner, {
            // Reacts to false, the opposite of the other observers: once the recheck reports the
            // member is no longer suspended, the user is sent to logout.
            if (!it) {
                TwinLogger.i { "User has now paid and we need to take member back to home page" }
                (requireActivity() as SuspendedActivity).goToLogoutActivity()
            }
        })
    }

    private fun updateSuspensionState(isSuspensionSoon: Boolean) {

        TwinLogger.d { "IN updateSuspensionState with $isSuspensionSoon" }

        // Warning layout: cancel is shown and the suspended-only controls are hidden with
        // INVISIBLE, so they still keep their space in the layout.
        binding.cancelSuspend.visibility = View.VISIBLE

        binding.ivCallTwin.visibility = View.INVISIBLE
        binding.phoneLabel.visibility = View.INVISIBLE
        binding.suspendPaid.visibility = View.INVISIBLE
        binding.suspendLogout.visibility = View.INVISIBLE

        if (isSuspensionSoon) {
            binding.suspendedMetadata.text =
                    getString(R.string.soon_suspension_metadata)

            // get days left until suspension
            if (arguments?.getString("SUSPENSION_DUE_DATE")?.isNotEmpty() == true) {
                // Parsed as the start of that day in the default time zone, so the countdown runs
                // to midnight at the beginning of the due date.
                val reportDate: Date? = SimpleDateFormat(
                        "yyyy-MM-dd", Locale.getDefault()
                ).parse(
                        arguments?.getString("SUSPENSION_DUE_DATE")
                )
                val now: Date? = Date()
                val difference: TimeDiff =
                        DateUtils.getDateDifference(now!!, reportDate!!)

                TwinLogger.i {
                    "Time Left ${difference.days} days ${difference.hours} hours ${difference.minutes} mins"
                }

                binding.idTimeSuspension.visibility = View.VISIBLE
                // The TimeDiff parts are assigned straight to the text fields, with no formatting
                // here.
                binding.idDaysLeft.text = difference.days
                binding.idHoursLeft.text = difference.hours
                binding.idMinutesLeft.text = difference.minutes
            }
        } else {
            // The not-soon warning reuses the layout with extend and continue texts and shows no
            // countdown.
            binding.idProgressLabel.text = getString(R.string.extend_twin)
            binding.suspendedMetadata.text = getString(R.string.continue_twin_metadata)
        }
    }
}
