/*
 * Shows one day's actions for the user, a muscle exercise card and a steps card, loaded through
 * ActivitiesViewModel. onCreate reads the day index and saved user details from preferences, wires
 * the listeners, requests the list and then registers observers. The success observer stores the
 * list, fills both cards and sets action and status, which the exercise toggles read later. Each
 * toggle asks markStatus for the opposite of the current status. The steps caption and last-sync
 * row depend on the stored last tracker sync time.
 */
package com.brabenex.view.activity

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.model.ActionModel
import com.brabenex.network.response.ClientDataInfoResponse
import com.brabenex.util.Utils
import com.brabenex.viewmodel.ActivitiesViewModel
import kotlinx.android.synthetic.main.more_menu_activity.*
import java.text.SimpleDateFormat
import java.util.ArrayList
import javax.inject.Inject

class UserActivities : BaseActivity() {
    @Inject
    lateinit var viewModel: ActivitiesViewModel
    /**
     * Day offset sent to the view model as a string; 0 and -1 are the only values for which the
     * exercise tap and steps toggle can change a status.
     */
    private var mDayIndex = 0
    lateinit var background: ImageView
    lateinit var activityList: List<ActionModel>
    /**
     * Assigned only by the success observer when a MUSCLE_EXERCISE item arrives, so the exercise
     * handlers depend on that having happened first.
     */
    lateinit var action: ActionModel
    private lateinit var errorObserver: Observer<Int>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var successObserver: Observer<List<ActionModel>>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.more_menu_activity)
        activityList = ArrayList()
        background = findViewById(R.id.exercisell)
        // Posted so the reveal runs after layout, when the view has a size.
        background.post(Runnable {
            Utils.doCircularReveal(background)
        })

        // If prefs is null, the !! throws, the catch swallows it, mDayIndex stays 0 and
        // clientDataInfoResponse stays null; getUserDetails is skipped whenever the first line
        // throws.
        try {
            mDayIndex = TwinApplication.prefs?.currentDayIndex!!
            clientDataInfoResponse = TwinApplication.prefs?.getUserDetails()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        checkIsEditable()

        ivBack.setOnClickListener {
            onBackPressed()
        }

        // Consuming every touch leaves both bars display-only; only code sets their progress.
        stepSeek.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        stepOffset.setOnTouchListener { v, event ->
            return@setOnTouchListener true
        }

        // Taps on any day other than 0 or -1 do nothing.
        exerciseItem.setOnClickListener { v ->
            if (mDayIndex != 0 && mDayIndex != -1) return@setOnClickListener
            val animationfadeOut = AnimationUtils.loadAnimation(this, R.anim.shake)
            exerciseItem.startAnimation(animationfadeOut)
            loadingShimmer.startShimmerAnimation()
            // Any status other than "UNFINISHED" (including one never set) leads to a request for
            // UNFINISHED.
            if (status == "UNFINISHED")
                viewModel.markStatus(action, "FINISHED", mDayIndex.toString())
            else
                viewModel.markStatus(action, "UNFINISHED", mDayIndex.toString())
        }

        rgButton.setOnCheckedChangeListener { checkBox, isChecked ->
            if (checkBox.isPressed) {
                loadingShimmer.startShimmerAnimation()
                if (status == "UNFINISHED")
                    viewModel.markStatus(action, "FINISHED", mDayIndex.toString())
                else
                    viewModel.markStatus(action, "UNFINISHED", mDayIndex.toString())
            }
        }

        stepsLogButton.setOnCheckedChangeListener { checkBox, isChecked ->
            if (mDayIndex >= -1 && checkBox.isPressed) {
                if (activityList.isNotEmpty()) {
                    loadingShimmer.startShimmerAnimation()
                    val model = activityList.first { it.type == "STEPS" }
                    if (model.status == "UNFINISHED")
                        viewModel.markStatus(model, "FINISHED", mDayIndex.toString())
                    else
                        viewModel.markStatus(model, "UNFINISHED", mDayIndex.toString())
                }
            }
        }

        // Sent before the observers are attached; LiveData hands the latest value to an observer
        // once it is registered and the activity is active, so the result still reaches them.
        activityCall(mDayIndex.toString())

        initialiseObservers()
        viewModel.error.observe(this, errorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.activityList.observe(this, successObserver)

    }

    /**
     * Shows the exercise checkbox and enables the steps toggle only for day 0 or -1; the steps
     * toggle is always shown, enabled or not.
     */
    private fun checkIsEditable() {
        if (mDayIndex == 0 || mDayIndex == -1) {
            rgButton.visibility = View.VISIBLE
            stepsLogButton.isEnabled = true
        } else
            stepsLogButton.isEnabled = false

        stepsLogButton.visibility = View.VISIBLE
    }

    lateinit var status: String
    private var clientDataInfoResponse : ClientDataInfoResponse?= null
    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super.onBackPressed, which has already started finishing the activity.
        viewModel.trackBackPress()
        finish()
    }

    private fun activityCall(mDayIndex: String) {
        loadingShimmer.startShimmerAnimation()
        viewModel.activityListCall(mDayIndex)
    }

    private fun initialiseObservers() {

        // The value is a string resource id, resolved to text here.
        errorObserver = Observer { code ->
            val errorMessage = resources.getString(code)
            showBottomErrorDialog(errorMessage)
        }

        errorMessageObserver = Observer { message ->
            showBottomErrorDialog(message)
        }

        // Hides the shimmer only on an empty list; with items it stays visible but stopped,
        // presumably as the container of the cards.
        successObserver = Observer { actions ->
            loadingShimmer.stopShimmerAnimation()
            activityList = actions
            if(actions.isNotEmpty()) {
                loadingShimmer.visibility = View.VISIBLE
                tvNodata.visibility = View.GONE
            }
            else{
                loadingShimmer.visibility = View.GONE
                tvNodata.visibility = View.VISIBLE
            }

            if(actions.isNotEmpty()) {
                // If several items share a type, the last one wins for action, status and the card
                // contents.
                for (i in actions.indices) {
                    if (actions[i].type == "MUSCLE_EXERCISE") {
                        exerciseLayout.visibility = View.VISIBLE
                        exerciseTitle.text = actions[i].text
                        action = actions[i]
                        status = actions[i].status.toString()
                        rgButton.isChecked = (actions[i].status == "FINISHED")
                    }
                    if (actions[i].type == "STEPS") {
                        stepLayout.visibility = View.VISIBLE
                        stepsActionTitle.text = "Walk " + actions[i].targetValue + " Steps"
                        setSyncAndStepsDataForCard(actions[i])
                        // The bar maximum is the larger of current and target: 12000 of 10000
                        // gives max 12000 so the progress fits, while 4000 of 10000 gives max
                        // 10000. A null targetValue throws here.
                        if ((actions[i].currentValue ?: 0) > actions[i].targetValue!!) {
                            stepSeek.max = (actions[i].currentValue!!)
                            stepOffset.max = (actions[i].currentValue!!)
                        }else{
                            stepSeek.max = (actions[i].targetValue!!)
                            stepOffset.max = (actions[i].targetValue!!)
                        }
                        stepsLogButton.isChecked = (actions[i].status == "FINISHED")
                        // The offset bar marks the target on the same scale as the step bar.
                        stepOffset.progress = (actions[i].targetValue!!)
                        setSyncAndStepsDataForCard(actions[i])
                        // animate the step bar towards the current step count
                        val animation = ObjectAnimator.ofInt(
                            stepSeek,
                            "progress",
                            actions[i].currentValue ?: 0
                        )
                        animation.duration =
                            1000 // in milliseconds
                        // Slows toward the end so the bar eases onto the current count.
                        animation.interpolator = DecelerateInterpolator()
                        animation.start()


                    }
                }
            }
        }
    }

    /**
     * Chooses the steps caption. On day 0 with 4000 of 10000 and a sync time, it shows steps_as_of
     * with the time as hh:mm a; with the target reached or on another day, steps_so_far; with 0 or
     * null steps, no_steps_data and an empty count.
     */
    private fun setSyncAndStepsDataForCard(action : ActionModel) {
        val stepsReached = action.currentValue?:0
        val sourceActionTarget = action.targetValue
        val lastSyncedTime = clientDataInfoResponse?.lastActivityTrackerSyncTime
        if (stepsReached >= 1 ) {
            if (mDayIndex == 0 && stepsReached < (sourceActionTarget ?: 0)) {
                if (!lastSyncedTime.isNullOrBlank()) {
                    // The Z pattern expects a numeric offset such as +0000; a string that does not
                    // match throws ParseException, which is not caught here.
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
                    val time = sdf.parse(lastSyncedTime)
                    val date = SimpleDateFormat("hh:mm a").format(time)
                    findViewById<TextView>(R.id.stepsAdditionalInfo).text =getString(R.string.steps_as_of, date)
                } else {
                    findViewById<TextView>(R.id.stepsAdditionalInfo).text = getString(R.string.steps_so_far)
                }

            } else {
                findViewById<TextView>(R.id.stepsAdditionalInfo).text = getString(R.string.steps_so_far)
            }
            findViewById<TextView>(R.id.stepsReachedValue).text = stepsReached.toString()
        } else {
            findViewById<TextView>(R.id.stepsAdditionalInfo).text = getString(R.string.no_steps_data)
            findViewById<TextView>(R.id.stepsReachedValue).text = ""
        }

        // The last-sync row is shown only when a sync time exists, with its age relative to now
        // filled into lastSyncedSteps.
        if (lastSyncedTime.isNullOrEmpty()){
            tvLastSyncSeperator.visibility = View.GONE
            tvLastSyncedTime.visibility = View.GONE
        } else{
            tvLastSyncSeperator.visibility = View.VISIBLE
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
            val time = sdf.parse(lastSyncedTime)
            tvLastSyncedTime.text = getString(R.string.lastSyncedSteps,Utils.getTimeDiffStringFromNow(time))
            tvLastSyncedTime.visibility = View.VISIBLE
        }
    }
}
