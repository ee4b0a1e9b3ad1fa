/*
 * Builds a timeline of scheduling cards for one to-do item (doctor consultation, nutrition
 * counselling or blood draw) and passes user actions on to SchedulingViewModel. onCreate copies
 * the intent extras into the view model, creates the adapter, fills the cards and then registers
 * LiveData observers. Each card builder appends to the shared schedules list, picks a selected
 * index from the task status and hands both to SchedulingAdapter. Observers show the coordinator
 * dialog and write permission check results back into the view model, and adapter callbacks are
 * forwarded straight to the view model.
 */
package com.brabenex.view.activity.scheduling

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.domain.tasks.model.TodoStatus
import com.zallatra.domain.tasks.model.TodoType
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.ActivitySchedulingBinding
import com.brabenex.databinding.DialogPersonalCoordinatorBinding
import com.brabenex.view.activity.scheduling.adapter.SchedulingAdapter
import com.brabenex.view.activity.scheduling.model.SchedulingData
import javax.inject.Inject
import kotlin.math.abs

class SchedulingActivity : BaseActivity(), SchedulingAdapter.IScheduleListeners {

    /**
     * Card list shared by every builder. Builders append to it and never clear it, and the same
     * instance is handed to the adapter each time.
     */
    private val schedules = arrayListOf<SchedulingData>()
    private lateinit var adapter: SchedulingAdapter
    /**
     * Index of the card the adapter highlights. It is 0 when the adapter is created and is
     * overwritten by each builder before updateSchedules.
     */
    private var selectedPosition = 0

    @Inject
    lateinit var viewModel: SchedulingViewModel

    lateinit var binding: ActivitySchedulingBinding

    companion object {
        /**
         * Inclusive upper bound, in minutes, of the "meeting starts soon" window used in
         * setDoctorConsultation.
         */
        const val LESS_THAN_30_MIN = 29
        /**
         * Tags passed to onOpenPlaytStore by the two clickable message spans.
         */
        const val ZOOM_MEET = "ZOOM"
        const val FITBIT = "FITBIT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before binding.model is set and before any builder writes
        // binding.tvMessage.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_scheduling)
        binding.model = viewModel
        // Both casts are to non-null types, so a missing SCHEDULE_TYPE or STATUS extra throws
        // here. Callers must always supply them.
        viewModel.scheduleType = intent.getSerializableExtra("SCHEDULE_TYPE") as TodoType
        viewModel.status = intent.getSerializableExtra("STATUS") as TodoStatus
        // Without a DATE extra the view model keeps whatever appointmentDate it already holds.
        intent.getStringExtra("DATE")?.let { viewModel.appointmentDate = it }
        // If the key exists but its value is null, toString() stores the literal text "null"
        // rather than leaving eventId unchanged.
        if (intent.hasExtra("EVENT_ID")) viewModel.eventId = intent.getStringExtra("EVENT_ID").toString()
        viewModel.setUpUI()
        // The adapter must be created before setUpData, because every builder calls
        // adapter.updateSchedules on the lateinit field.
        setSchedulesAdapter()
        setUpData()
        setObservers()
    }

    private fun setObservers() {
        // Each appointmentInfo emission builds the consultation cards again with the received
        // video URL.
        viewModel.appointmentInfo.observe(
            this,
            { info -> setDoctorConsultation(info.videoConsultationUrl) }
        )
        viewModel.errormessage.observe(
            this,
            {
                Toast.makeText(
                    this, resources.getString(R.string.error_getting_info),
                    Toast.LENGTH_SHORT
                ).show()
            }
        )
        viewModel.showCoordinatorDialog.observe(this, {
            // The dialog appears only while the view model reports it has not been shown yet.
            if (!viewModel.coordinatorAssignedDialogShown()) {
                val dialog = Dialog(this, R.style.CustomAlertDialog)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                val viewlayout = layoutInflater.inflate(R.layout.dialog_personal_coordinator, null)
                // bind can return null, which is why every access below uses safe calls.
                val binding = DataBindingUtil.bind<DialogPersonalCoordinatorBinding>(viewlayout)

                val coordinatorDetails = viewModel.coordinatorDetails.value

                if (coordinatorDetails?.coordinatorName != null) {
                    // normal flow
                    binding?.title?.text = getString(R.string.your_coordinator, coordinatorDetails.coordinatorName)
                    val profile = viewModel.userDetails.value
                    val name = profile?.firstName
                    val greeting = SpannableString(getString(R.string.hi_its_nice_to_meet_you, name))
                    // The black span covers the greeting minus the trailing nice-to-meet-you text.
                    // For example, "Hi Ann, it's nice to meet you" has 29 chars and the suffix has
                    // 21, so the span covers 0 to 8 ("Hi Ann, "). If the suffix were longer than
                    // the greeting, the end index would be negative and setSpan would throw.
                    greeting.setSpan(
                        ForegroundColorSpan(Color.BLACK),
                        0,
                        greeting.length - getString(R.string.its_nice_to_meet_you).length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    binding?.hello?.text = greeting
                    binding?.description?.text = getString(R.string.i_will_help_you)

                    // Only the named-coordinator branch records the acknowledgement, and it does
                    // so before dismissing.
                    viewlayout.findViewById<Button>(R.id.positive_button).setOnClickListener {
                        viewModel.coordinatorAssignmentAcknowledged()
                        dialog.dismiss()
                    }
                } else {
                    // no coordinator details yet
                    binding?.title?.text = getString(R.string.your_coordinator, getString(R.string.will_be_assigned_soon))
                    val profile = viewModel.userDetails.value
                    val name = profile?.firstName
                    binding?.hello?.text = getString(R.string.hi, name)
                    binding?.description?.text = getString(R.string.your_coordinator_will_help)

                    // the coordinator's assignment is not acknowledged here
                    viewlayout.findViewById<Button>(R.id.positive_button).setOnClickListener {
                        dialog.dismiss()
                    }
                }

                // A transparent window background leaves only the inflated layout's own drawing
                // visible.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                // The content view is the same inflated view that was bound above, so the texts
                // set through binding are the ones shown.
                dialog.setContentView(viewlayout)
                dialog.show()
            }
        })
        // Only a true value shows the rationale dialog. A false value does nothing.
        viewModel.phonePermissionError.observe(this, { showPermissionError(it) })
        viewModel.permissionRequest.observe(
            this,
            {
                // The activity only checks these permissions and never requests them. The granted
                // state goes back into the view model as a Boolean. Request values other than
                // "audio" and "phone" are ignored.
                if (it == "audio") {
                    viewModel.hasMicPermission.value =
                        PermissionChecker.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO) ==
                                PermissionChecker.PERMISSION_GRANTED
                } else if (it == "phone") {
                    viewModel.hasPhonePermission.value =
                        PermissionChecker.checkSelfPermission(this, Manifest.permission.CALL_PHONE) ==
                                PermissionChecker.PERMISSION_GRANTED
                }
            }
        )
    }

    private fun showPermissionError(error: Boolean) {
        if (error) {
            // The dialog is not cancelable, so the user can leave it only through OK, which then
            // requests CALL_PHONE with request code 1.
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setMessage(getString(R.string.rationale_desc))
                .setCancelable(false)
                .setPositiveButton(getString(R.string.ok)) { dialog, _ ->
                    dialog.dismiss()
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.CALL_PHONE),
                        1
                    )
                }
            val alertDialog: AlertDialog = builder.create()
            alertDialog.setTitle(getString(R.string.rationale_title))
            alertDialog.show()
        }
    }

    private fun setUpData() {
        // Schedule types other than these three add no cards, so the list stays empty.
        when (viewModel.scheduleType) {
            TodoType.DOCTOR_CONSULTATION -> {
                // An eventId of "0" skips getAppointmentInfo and builds the cards at once with an
                // empty URL. Otherwise the cards are built later by the appointmentInfo observer.
                if (viewModel.eventId == "0") {
                    setDoctorConsultation("")
                } else {
                    viewModel.getAppointmentInfo()
                }
            }
            TodoType.NUT_COUNSELLING -> setTreatmentActivation()
            TodoType.BLOOD_DRAW -> setBloodDrawData()
            else -> {}
        }
    }

    private fun setTreatmentActivation() {
        // The activation card comes first and the completed card second, which gives selected
        // indexes 0 and 1.
        var schedulingCard = SchedulingData()
        schedulingCard.title = resources.getString(R.string.treatment_activation)
        schedulingCard.subTitle = resources.getString(R.string.treatment_activation_message)
        setTreatmentSActivationMessage()
        val reviewCard = SchedulingData()
        reviewCard.title = resources.getString(R.string.completed)
        reviewCard.completedcard = true
        when (viewModel.status) {
            TodoStatus.TODO -> {
                schedulingCard.notStartedCard = true
                selectedPosition = 0
            }
            TodoStatus.IN_PROGRESS -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
                selectedPosition = 0
            }
            TodoStatus.FINISHED -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
                selectedPosition = 1
            }
            else -> {}
        }
        schedules.add(schedulingCard)
        schedules.add(reviewCard)
        adapter.updateSchedules(schedules, selectedPosition)
    }

    /**
     * Builds three cards. The selected index is first chosen from the meeting time and then may be
     * overridden by the status.
     */
    private fun setDoctorConsultation(videoConsultationUrl: String) {
        setConsultationMessage()
        var schedulingCard = SchedulingData()
        schedulingCard.title = resources.getString(R.string.consulation_appointment)
        schedulingCard.subTitle = resources.getString(R.string.consultaion_msg)
        val twinsDoctor = SchedulingData()
        twinsDoctor.title = resources.getString(R.string.consulation_info)
        val diffMeeting = viewModel.checkMeetingTime()
        // Only 1 to 29 minutes before the start counts as "starting soon". For example, 12 shows
        // "starts in 12", while 0 with a set date counts as started, and 30 and above or no date fall
        // through to the hidden-link branch.
        if (diffMeeting in 1..LESS_THAN_30_MIN) {
            twinsDoctor.subTitle = getString(R.string.meeting_will_start, diffMeeting.toString())
            twinsDoctor.meetingLink = videoConsultationUrl
            selectedPosition = 1
        } else if (diffMeeting < 0 || (diffMeeting == 0L && viewModel.appointmentDate.isNotEmpty())) {
            twinsDoctor.subTitle = getString(R.string.meeting_started_before, abs(diffMeeting).toString())
            twinsDoctor.meetingLink = videoConsultationUrl
            selectedPosition = 1
        } else {
            twinsDoctor.subTitle = resources.getString(R.string.consulation_link_will_appear)
            // The completed-card styling is reused here for the card that does not show a link
            // yet.
            twinsDoctor.completedcard = true
            selectedPosition = 0
        }
        val reviewCard = SchedulingData()
        reviewCard.title = resources.getString(R.string.completed)
        reviewCard.completedcard = true
        when (viewModel.status) {
            TodoStatus.TODO -> {
                schedulingCard.notStartedCard = true
                selectedPosition = 0
            }
            TodoStatus.IN_PROGRESS -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
            }
            TodoStatus.FINISHED -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
                selectedPosition = 2
            }
            else -> {}
        }
        schedules.add(schedulingCard)
        schedules.add(twinsDoctor)
        schedules.add(reviewCard)
        adapter.updateSchedules(schedules, selectedPosition)
    }

    /**
     * Follows the same two-card pattern as treatment activation, but with a lab-results subtitle
     * on the completed card and a plain, unlinked message.
     */
    private fun setBloodDrawData() {
        var schedulingCard = SchedulingData()
        schedulingCard.title = resources.getString(R.string.blood_draw_title)
        schedulingCard.subTitle = resources.getString(R.string.blood_draw_subtitle)
        // Plain text here has no clickable span, although a LinkMovementMethod set earlier would
        // stay on the view.
        binding.tvMessage.text = resources.getString(R.string.bloodtest_instruction)
        val reviewCard = SchedulingData()
        reviewCard.title = resources.getString(R.string.blood_draw_completed)
        reviewCard.subTitle = resources.getString(R.string.lab_results_msg)
        reviewCard.completedcard = true
        when (viewModel.status) {
            TodoStatus.TODO -> {
                schedulingCard.notStartedCard = true
                selectedPosition = 0
            }
            TodoStatus.IN_PROGRESS -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
                selectedPosition = 0
            }
            TodoStatus.FINISHED -> {
                schedulingCard.scheduledCard = true
                schedulingCard.scheduledDate = viewModel.appointmentDate
                selectedPosition = 1
            }
            else -> {}
        }
        schedules.add(schedulingCard)
        schedules.add(reviewCard)
        adapter.updateSchedules(schedules, selectedPosition)
    }

    private fun setTreatmentSActivationMessage() {
        // A LinkMovementMethod is required for the ClickableSpan below to receive taps.
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()

        val stringToDisplay = getString(R.string.fitbit_app)
        val mainText = getString(R.string.treatment_activation_msg, stringToDisplay)

        val spannable = SpannableStringBuilder(mainText)
        // indexOf returns -1 if the formatted message does not contain the link text, and setSpan
        // would then throw on the negative start. For example, "Install the Fitbit app now" with
        // "Fitbit app" gives start 12 and end 22.
        val startIndex = mainText.indexOf(stringToDisplay)
        val endIndex = startIndex + stringToDisplay.length
        TwinLogger.d { "clickable text range: $startIndex to $endIndex" }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TwinLogger.d { "fitbit link clicked" }
                viewModel.onOpenPlaytStore(FITBIT)
            }
        }
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.twins_pink)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The SPANNABLE buffer type keeps both spans attached to the displayed text.
        binding.tvMessage.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    /**
     * Uses the same link-building steps as the treatment message, but with the Zoom app text and
     * the ZOOM_MEET tag.
     */
    private fun setConsultationMessage() {
        binding.tvMessage.movementMethod = LinkMovementMethod.getInstance()

        val stringToDisplay = getString(R.string.zoom_app)
        val mainText = getString(R.string.consultation_msg, stringToDisplay)

        val spannable = SpannableStringBuilder(mainText)
        val startIndex = mainText.indexOf(stringToDisplay)
        val endIndex = startIndex + stringToDisplay.length
        TwinLogger.d { "clickable text range: $startIndex to $endIndex" }

        val clickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                TwinLogger.d { "zoom link clicked" }
                viewModel.onOpenPlaytStore(ZOOM_MEET)
            }
        }
        spannable.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.twins_pink)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(clickableSpan, startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.tvMessage.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    private fun setSchedulesAdapter() {
        // The back arrow goes through onBackPressed, so it records the same back-press event as
        // the system back button.
        binding.ivBack.setOnClickListener { onBackPressed() }
        // The activity is passed twice, once as the context and once as the IScheduleListeners
        // callback target.
        adapter = SchedulingAdapter(this, selectedPosition, this)
        findViewById<RecyclerView>(R.id.rvSchedules).adapter = adapter
    }

    /**
     * Rescheduling is handled as a call to the coordinator rather than an in-app change.
     */
    override fun onRescheduleClicked() {
        viewModel.callCoordinator()
    }

    /**
     * The URL comes from the card's meetingLink, which is an empty string when the event id was
     * "0".
     */
    override fun onJoinZoomClicked(url: String) {
        viewModel.launchZoom(url)
    }

    /**
     * The back-press event is recorded before finish(), so the view model sees it while the
     * activity still exists.
     */
    override fun onBackPressed() {
        viewModel.addBackPressEvent()
        finish()
    }
}
