/*
 * Shows a scrollable list of daily action cards and sends taps on them back to a host.
 * onCreateViewHolder inflates one card layout per row. onBindViewHolder passes that row's
 * ActionModel, the shared completion flag, the listener and the sensor-setup delegate to
 * ViewHolder.bindItems. bindItems sets the base texts, runs checkActions (which may call
 * setSupplement or setSensorImages), then runs checkIsPast, and finally wires the click handlers.
 * checkIsPast runs last so that it can hide log buttons that checkActions has just shown.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.meter.taidoc.ISensorSetupStatusDelegate
import com.brabenex.model.ActionModel
import com.brabenex.util.Utils

/**
 * One isCompleted value applies to every row, so a single adapter shows either a completed list or
 * a pending list. getItemCount and onBindViewHolder read actions on each call, so a list assigned
 * later is used on later binds. The adapter does not refresh itself when that happens.
 */
class ActionsCardAdapter(
    var actions: List<ActionModel>,
    val isCompleted: Boolean,
    val listener: ActionsCardEventListener,
    val sensorStatusDelegate: ISensorSetupStatusDelegate
) : RecyclerView.Adapter<ActionsCardAdapter.ViewHolder>() {

    /**
     * These private copies of the constructor arguments are what onBindViewHolder passes to each
     * holder.
     */
    private var eventListener: ActionsCardEventListener = listener
    private var sensorSetupStatusDelegate: ISensorSetupStatusDelegate = sensorStatusDelegate

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActionsCardAdapter.ViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the layout params from the XML apply.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.action_card_item, parent, false)
        return ViewHolder(v)
    }

    override fun onBindViewHolder(holder: ActionsCardAdapter.ViewHolder, position: Int) {
        // position comes from RecyclerView and must be below actions.size, which getItemCount
        // reports.
        holder.bindItems(actions[position], isCompleted, eventListener, sensorSetupStatusDelegate)
    }

    override fun getItemCount(): Int {
        return actions.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These fields are set on every bind. The click lambdas read actionData when the click
         * happens, so a recycled holder reports the action it was last bound to.
         */
        lateinit var actionData: ActionModel
        lateinit var eventListener: ActionsCardEventListener
        lateinit var sensorSetupStatusDelegate: ISensorSetupStatusDelegate

        /**
         * Title and hint are set before checkActions because some branches replace them. STEPS and
         * MUSCLE_EXERCISE replace the title, and MEAL and the US supplements replace the hint.
         * Click listeners are set again on every bind, which replaces those from the holder's
         * earlier use.
         */
        fun bindItems(actions: ActionModel, isCompleted: Boolean, eventListener: ActionsCardEventListener, sensorSetupStatusDelegate: ISensorSetupStatusDelegate) {
            actionData = actions
            // This must be assigned before checkActions, because the TEST branch asks the delegate
            // whether to offer sensor setup.
            this.sensorSetupStatusDelegate = sensorSetupStatusDelegate
            itemView.findViewById<TextView>(R.id.tvTitle).text = actions.text
            itemView.findViewById<TextView>(R.id.tvHint).text = actions.timeSlotDisplay
            checkActions(actions, isCompleted)
            // checkIsPast runs after checkActions so that a non-editable day wins over any
            // visibility checkActions chose.
            checkIsPast()
            this.eventListener = eventListener
            itemView.findViewById<ImageView>(R.id.ivEditReading).setOnClickListener {
                eventListener.onEditButtonClicked(actionData)
            }
            itemView.findViewById<TextView>(R.id.tvLog).setOnClickListener {
                // The callback depends on the label now shown. For example, a pending TEST card
                // whose delegate returned true shows the setup text, so the tap calls
                // setupSensorButtonClicked. Any other label calls onLogButtonClicked with isLogNew
                // false.
                if (itemView.findViewById<TextView>(R.id.tvLog).text == itemView.context.resources.getString(R.string.setup))
                    eventListener.setupSensorButtonClicked(actionData)
                else
                    eventListener.onLogButtonClicked(actionData, false)

            }
            itemView.findViewById<ImageView>(R.id.ivVoice).setOnClickListener {
                // type is force-unwrapped, so this click throws a NullPointerException when the
                // bound action has a null type.
                eventListener.onVoiceLogClicked(actionData.type!!)
            }
            itemView.setOnClickListener {
                eventListener.onCardClicked(actionData)
            }

            itemView.findViewById<TextView>(R.id.tvhelp).setOnClickListener {
                eventListener.onHelpButtonPressed(actionData)
            }

            itemView.findViewById<TextView>(R.id.tvLognow).setOnClickListener {
                // This is the only path that passes isLogNew as true; tvLog passes false.
                eventListener.onLogButtonClicked(actionData, true)
            }

            itemView.findViewById<TextView>(R.id.tvActivity).setOnClickListener {
                eventListener.loadInstructions(actionData)
            }

            itemView.findViewById<TextView>(R.id.tvWatchContent).setOnClickListener {
                eventListener.loadMediaContent(actionData)
            }

        }

        /**
         * Recycled holders keep the visibility and text from their last row. The block below
         * therefore first sets the views that several categories touch back to a default state,
         * then applies the category. A category matching no branch keeps those defaults with
         * showLog true. The tail of the method picks the log button style and then its final
         * visibility.
         */
        private fun checkActions(actions: ActionModel, isCompleted: Boolean) {
            // showLog: whether the log button ends up visible; highlightLog: filled button style
            var showLog = true
            // Only the pending MEAL, meditate and MUSCLE_EXERCISE branches set this, which gives
            // the log button the filled style.
            var highlightLog = false
            itemView.findViewById<ImageView>(R.id.ivVoice).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivEditReading).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvReadings).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvUnit).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvActivityMessage).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.ivType).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.tvActivity).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvWatchContent).visibility = View.GONE

            // Categories are matched exactly, including case. Types are matched exactly for STEPS
            // and the supplements, but case-insensitively or by substring for the others.
            when (actions.category) {
                "ACTIVITY" -> {
                    itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE
                    // A type such as "Evening_Walk" contains "walk" ignoring case, so it gets the
                    // footstep icon and the done label. Only the exact type STEPS also rewrites
                    // the title and sets the walk message.
                    if (actions.type == "STEPS" || actions.type?.contains("walk", true) == true) {
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_footstep)
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.done)
                        showLog = true
                        if (actions.type == "STEPS") {
                            // targetValue fills the walk_n_steps format. The message text is set
                            // even when completed, but it is made visible only for pending lists.
                            itemView.findViewById<TextView>(R.id.tvTitle).text = itemView.context.resources.getString(R.string.walk_n_steps, actions.targetValue)
                            if (!isCompleted)
                                itemView.findViewById<TextView>(R.id.tvActivityMessage).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tvActivityMessage).text = itemView.context.resources.getString(R.string.include_walk)
                        }
                    } else if (actions.type?.equals("sleep", true) == true) {
                        // Sleep is the only branch that clears showLog. The final visibility step
                        // then leaves tvLog INVISIBLE, so no log button appears.
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                        itemView.findViewById<ImageView>(R.id.ivType).visibility = View.GONE
                        showLog = false
                    } else if (actions.type?.equals("sleep_guidance", true) == true) {
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.done)
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_sleep)
                        itemView.findViewById<TextView>(R.id.tvHint).visibility = View.INVISIBLE
                        itemView.findViewById<TextView>(R.id.tvActivity).visibility = View.VISIBLE
                        showLog = true
                    } else if (actions.type?.equals("meditate", true) == true) {
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_meditate)
                        itemView.findViewById<TextView>(R.id.tvHint).visibility = View.INVISIBLE
                        itemView.findViewById<TextView>(R.id.tvWatchContent).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvWatchContent).text = " " + itemView.context.resources.getString(R.string.action_listen)
                        itemView.findViewById<TextView>(R.id.tvWatchContent).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_image, 0, 0, 0)
                        itemView.findViewById<TextView>(R.id.tvActivity).visibility = View.VISIBLE
                        showLog = true
                        highlightLog = true
                    } else if (actions.type?.equals("MUSCLE_EXERCISE", true) == true) {
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                        itemView.findViewById<TextView>(R.id.tvTitle).text = itemView.context.resources.getString(R.string.muscle_metabolism)
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_muscle_new)
                        itemView.findViewById<TextView>(R.id.tvHint).visibility = View.INVISIBLE
                        itemView.findViewById<TextView>(R.id.tvWatchContent).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvActivity).visibility = View.VISIBLE
                        showLog = true
                        highlightLog = true
                    }
                }
                "SUPPLEMENT" -> {
                    // Here INVISIBLE is only provisional. showLog is true, so the final step makes
                    // tvLog visible again unless the list is completed. The MEDICINE and TEST
                    // branches work the same way.
                    itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE
                    // Only these two exact type strings go through setSupplement. Every other
                    // supplement gets the generic icon and log label.
                    if (actions.type == "MULTI_VITAMIN_US" || actions.type == "MULTI_MINERAL_US") {
                        setSupplement(actions, itemView, itemView.context)
                    } else {
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_coconut)
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                    }
                    showLog = true
                }
                "MEDICINE" -> {
                    itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_tablet)
                    itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE

                    itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                    showLog = true
                }
                "MEAL" -> {
                    // MEAL is the only category whose log button stays visible on a completed
                    // list. The final check excludes MEAL, so a completed meal shows the "log
                    // more" label with the ring style.
                    if (isCompleted) {
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log_more)
                        itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE
                        // The boolean tells Utils.getActionCardFoods which list state the hint
                        // text is for. Completed rows pass true and pending rows pass false.
                        itemView.findViewById<TextView>(R.id.tvHint).text = Utils.getActionCardFoods(actions, true)
                        highlightLog = false
                    } else {
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                        itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvHint).text = Utils.getActionCardFoods(actions, false)
                        highlightLog = true
                    }
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_meal)
                }
                "TEST" -> {
                    itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                    itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE

                    setSensorImages(actions, isCompleted)
                    // The delegate is consulted only for pending lists. Its answer replaces the
                    // log label that setSensorImages set, and that label is what the tvLog click
                    // handler compares against.
                    if (!isCompleted && sensorSetupStatusDelegate.shouldShowSensorSetup(actions))
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.setup)
                    showLog = true
                }
                "OTHER" -> {
                    itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.GONE

                    // Only OTHER types containing "medicine" in any case get a label and icon
                    // here; other types in this category get none from this branch.
                    if (actions.type?.contains("medicine", true) == true) {
                        itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)
                        itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_tablet)
                    }
                    showLog = true
                }

            }
            // Example: a pending MEAL sets highlightLog true, so it gets curved_button_two with
            // white text. The same meal when completed gets curved_ring with colorTabBlack text.
            if (highlightLog) {
                itemView.findViewById<TextView>(R.id.tvLog).background = ContextCompat.getDrawable(itemView.context, R.drawable.curved_button_two)
                itemView.findViewById<TextView>(R.id.tvLog).setTextColor(itemView.context.resources.getColor(R.color.white))
            } else {
                itemView.findViewById<TextView>(R.id.tvLog).background = ContextCompat.getDrawable(itemView.context, R.drawable.curved_ring)
                itemView.findViewById<TextView>(R.id.tvLog).setTextColor(itemView.context.resources.getColor(R.color.colorTabBlack))
            }
            // Example: a completed MEDICINE card ends INVISIBLE, while a completed MEAL card ends
            // VISIBLE. When neither condition holds, tvLog keeps whatever the branch set, as for
            // sleep.
            if (isCompleted && actions.category != "MEAL")
                itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
            else if (showLog)
                itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
        }
        /**
         * An empty or null supplementId or supplementName both count as no choice made. The card
         * then asks the user to select, and that label still routes taps to onLogButtonClicked.
         * Once a supplement is chosen, notes, when present, replace the name as the hint.
         */
        private fun setSupplement(actions: ActionModel, itemView: View, context: Context) {
            itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_us_supplement)
            if (actions.supplementId.isNullOrEmpty() || actions.supplementName.isNullOrEmpty()) {
                itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.select)
                itemView.findViewById<TextView>(R.id.tvHint).text = context.resources.getString(R.string.choose_supplement)
            } else {
                if (actions.notes.isNullOrEmpty()) {
                    itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                    itemView.findViewById<TextView>(R.id.tvHint).text = actions.supplementName
                } else {
                    itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                    itemView.findViewById<TextView>(R.id.tvHint).text = actions.notes
                }
            }
        }

        /**
         * The edit icon appears only when the list is completed, the day is editable, and the type
         * is one of the five meter or scale types below. SELF_REPORT and unknown types clear
         * isEdit.
         */
        private fun setSensorImages(actions: ActionModel, isCompleted: Boolean) {
            var isEdit = isCompleted && Utils.isEditableDay


            // When completed, the reading row replaces the hint. When pending, the row is hidden
            // and the hint is shown.
            if (isCompleted) {
                itemView.findViewById<TextView>(R.id.tvHint).visibility = View.GONE
                itemView.findViewById<LinearLayout>(R.id.llReading).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvReadings).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.tvUnit).visibility = View.VISIBLE
            } else {
                itemView.findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
                itemView.findViewById<LinearLayout>(R.id.llReading).visibility = View.GONE
            }

            // This resets the label to log for every TEST card. SELF_REPORT then replaces it with
            // start, and checkActions may replace it afterwards with setup.
            itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.log)

            when (actions.type) {

                "GLUCOSE" -> {
                    itemView.findViewById<TextView>(R.id.tvReadings).text = actions.glucose
                    itemView.findViewById<TextView>(R.id.tvUnit).text = itemView.context.resources.getString(R.string.glucose_unit)
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_keto_meter)
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.VISIBLE
                }
                "KETONE" -> {
                    itemView.findViewById<TextView>(R.id.tvReadings).text = actions.ketone
                    itemView.findViewById<TextView>(R.id.tvUnit).text = itemView.context.resources.getString(R.string.bhb_unit)
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_keto_meter)
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.VISIBLE
                }
                "BLOOD_PRESSURE" -> {
                    // Example: systolic "120" and diastolic "80" display as "120/80" with the bp
                    // unit.
                    itemView.findViewById<TextView>(R.id.tvReadings).text = actions.systolic + "/" + actions.diastolic
                    itemView.findViewById<TextView>(R.id.tvUnit).text = itemView.context.resources.getString(R.string.bp_unit)
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_bp_meter)
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.VISIBLE
                }
                "WEIGHT" -> {
                    // With no weight DTO, the reading and unit text are cleared.
                    itemView.findViewById<TextView>(R.id.tvUnit).text = ""
                    itemView.findViewById<TextView>(R.id.tvReadings).text = ""
                    // With a weight DTO, its displayUnit and displayValue replace the cleared
                    // texts. displayValue is converted with toString.
                    actions.weightUnitDTO?.let {
                        itemView.findViewById<TextView>(R.id.tvUnit).text = it.displayUnit
                        itemView.findViewById<TextView>(R.id.tvReadings).text = it.displayValue.toString()
                    }
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_weight_scale)
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.VISIBLE
                }
                "GLUCOSE_KETONE" -> {
                    // Both readings share one field, for example "95/1.2", but only the glucose
                    // unit is shown.
                    itemView.findViewById<TextView>(R.id.tvReadings).text = actions.glucose + "/" + actions.ketone
                    itemView.findViewById<TextView>(R.id.tvUnit).text = itemView.context.resources.getString(R.string.glucose_unit)
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_keto_meter)
                    itemView.findViewById<TextView>(R.id.tvhelp).visibility = View.VISIBLE
                }
                "SELF_REPORT" -> {
                    itemView.findViewById<ImageView>(R.id.ivType).setImageResource(R.drawable.ic_self_report)
                    itemView.findViewById<TextView>(R.id.tvLog).text = itemView.context.resources.getString(R.string.start)
                    // This hides the reading and unit even on completed lists, overriding the
                    // visibility set above.
                    itemView.findViewById<TextView>(R.id.tvReadings).visibility = View.GONE
                    itemView.findViewById<TextView>(R.id.tvUnit).visibility = View.GONE
                    isEdit = false

                }
                else -> isEdit = false
            }
            if (isEdit)
                itemView.findViewById<ImageView>(R.id.ivEditReading).visibility = View.VISIBLE
            else
                itemView.findViewById<ImageView>(R.id.ivEditReading).visibility = View.GONE
        }

        /**
         * On a non-editable day both log buttons become INVISIBLE, keeping their space in the
         * layout. On an editable day nothing changes, so the visibility chosen by checkActions
         * stands.
         */
        private fun checkIsPast() {
            if (!Utils.isEditableDay) {
                itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvLognow).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * The host implements these callbacks. Every method receives the bound ActionModel, except
     * onVoiceLogClicked, which gets only the action's type string.
     */
    public interface ActionsCardEventListener {
        /**
         * isLogNew is true when the tap came from tvLognow and false when it came from tvLog.
         */
        fun onLogButtonClicked(action: ActionModel, isLogNew: Boolean)
        fun setupSensorButtonClicked(action: ActionModel)
        fun onEditButtonClicked(action: ActionModel)
        fun onVoiceLogClicked(mealType: String)
        fun onCardClicked(action: ActionModel)
        fun onHelpButtonPressed(action: ActionModel)
        fun loadInstructions(action: ActionModel)
        fun loadMediaContent(action: ActionModel)
    }
}
