/*
 * Shows each ActionModel in the list as an action_item card in a RecyclerView, choosing the card's
 * icon, texts and buttons from the action's category and type, and passing taps to an
 * IHomeActionListener. The adapter holds the list, the context, the listener and the sensor setup
 * delegate, and onBindViewHolder hands all four to ViewHolder.bindItems for each row. bindItems
 * writes the base texts, then checkActions resets and reconfigures the card, then checkIsPast may
 * hide the logging buttons, and last the click handlers are attached. That order matters because
 * each step can overwrite what the one before it set, and holders are reused between rows.
 */
package com.brabenex.view.fragment.home.task.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.meter.taidoc.ISensorSetupStatusDelegate
import com.brabenex.model.ActionModel
import com.brabenex.util.Utils
import com.brabenex.view.fragment.home.task.TaskFragment

/**
 * Adapter to handle actions cards in home screen
 * @property actions list of actions
 * @property context context for current operations
 * @property mListener listener to mapped interactions
 */
class HomeActionCardsAdapter(val actions: List<ActionModel>, val context: Context, listener: TaskFragment, sensorSetupStatusDelegate: ISensorSetupStatusDelegate) : RecyclerView.Adapter<HomeActionCardsAdapter.ViewHolder>(){
    /**
     * The TaskFragment passed in is stored under the interface type, so the adapter only ever
     * calls IHomeActionListener methods on it.
     */
    private var mListener: IHomeActionListener =  listener
    /**
     * Asked for each TEST card whether its main button should read Setup instead of Log.
     */
    private var mSensorSetupStatusDelegate = sensorSetupStatusDelegate
    /**
     * define view holder for actions
     * @property itemView view of item
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Item binding for actions
         * @param actions action data
         * @param context context for current operations
         * @param listener listener to mapped interactions
         */
        @SuppressLint("ResourceAsColor")
         fun bindItems(actions: ActionModel, context: Context, listener: IHomeActionListener, mSensorSetupStatusDelegate: ISensorSetupStatusDelegate) {
            // tvHint gets the time slot here, before checkActions, so branches such as MEAL or the
            // US supplements can replace it and some ACTIVITY branches can hide it.
            itemView.findViewById<TextView>(R.id.tvMessage).text = actions.text
            itemView.findViewById<TextView>(R.id.tvHint).text = actions.timeSlotDisplay
            // checkIsPast must run after checkActions, so that on a non-editable day its INVISIBLE
            // setting wins over the VISIBLE set by the category branches.
            checkActions(actions, context , mSensorSetupStatusDelegate)
            checkIsPast()

            // The branch is chosen by reading the button's text at tap time, so the handler
            // follows whatever label checkActions last wrote: Setup starts sensor setup, any other
            // label logs the action.
            itemView.findViewById<TextView>(R.id.tvLog).setOnClickListener {
                if(itemView.findViewById<TextView>(R.id.tvLog).text == context.resources.getString(R.string.setup)) {
                    listener.setupSensorClicked()
                }
                else {
                    // logNew is false from the main button and true from the Log now button below;
                    // only MEAL cards show that second button.
                    listener.onLogButtonClicked(actions, false)
                }
            }
            // tvHelp is only made visible for the sensor types handled in setSensorsImages.
            itemView.findViewById<TextView>(R.id.tvHelp).setOnClickListener {
                listener.onHelpButtonPressed(actions)
            }
            itemView.findViewById<TextView>(R.id.tvLogNow).setOnClickListener {
                listener.onLogButtonClicked(actions, true)
            }
            // The skip tap is forwarded only when the action has a non-null type; otherwise it
            // does nothing.
            itemView.findViewById<TextView>(R.id.tvSkip).setOnClickListener { view: View? ->
                actions.type?.let {
                    listener.onSkipEditClicked(actions)
                }

            }
            // Reached on MUSCLE_EXERCISE and meditate cards, the only ones that show this button.
            itemView.findViewById<TextView>(R.id.actionWatchVideo).setOnClickListener { view: View? ->
                listener.watchTrainingVideo(actions)

            }
            // Shown for MUSCLE_EXERCISE, meditate and SLEEP_GUIDANCE cards.
            itemView.findViewById<TextView>(R.id.tv_activity).setOnClickListener { view: View? ->
                listener.readInstructions(actions)
            }
            // A tap anywhere else on the card reports the whole action.
            itemView.setOnClickListener {
                listener.didClickOnActionCard(actions)
            }
        }

        /**
         * preparing cards according to type of actions
         * @param actions
         * @param context
         * @property type string
         */
        private fun checkActions(actions: ActionModel, context: Context , sensorSetupStatusDelegate: ISensorSetupStatusDelegate){
            // Holders are recycled, so these buttons are hidden first. Each branch below
            // then turns on only what its card needs, and no button carries over from a card bound
            // earlier.
            itemView.findViewById<TextView>(R.id.tvLogNow).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvSkip).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tv_activity).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.actionWatchVideo).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.tvActivityMessage).visibility = View.GONE
            // tvHint and ivAction are made visible again because the sleep branch hides the icon
            // and the MUSCLE_EXERCISE, meditate and SLEEP_GUIDANCE branches hide the hint.
            itemView.findViewById<TextView>(R.id.tvHint).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.ivAction).visibility = View.VISIBLE
            val type: String? = actions.category
            // isGray starts true for any non-null category and most branches clear it; it stays
            // true only for MEAL and for the ACTIVITY types MUSCLE_EXERCISE, meditate and
            // SLEEP_GUIDANCE. A null category gives false.
            var isGray = type != null
            type?.let {
                // Categories are matched exactly and case-sensitively; the type checks inside the
                // branches mix exact and case-insensitive matching.
                when (it) {
                    "TEST" -> {
                        itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        // setSensorsImages may relabel the button Start for SELF_REPORT, and the
                        // setup check after it can still overwrite that, so a SELF_REPORT action
                        // whose sensor needs setup shows Setup.
                        setSensorsImages(actions, context)
                        if (sensorSetupStatusDelegate.shouldShowSensorSetup(actions)) {
                            itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.setup)
                        }
                        isGray = false
                    }
                    "MEDICINE" -> {
                        itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_tablet)
                        isGray = false
                    }
                    "MEAL" -> {
                        itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        // MEAL is the only category that shows both Log now and Skip.
                        itemView.findViewById<TextView>(R.id.tvLogNow).visibility = View.VISIBLE
                        itemView.findViewById<TextView>(R.id.tvSkip).visibility = View.VISIBLE
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_meal)
                        // The time slot hint is replaced by the food summary that Utils builds for
                        // this action.
                        itemView.findViewById<TextView>(R.id.tvHint).text = Utils.getActionCardFoods(actions, false)
                    }
                    "OTHER" -> {
                        // Case-insensitive substring match, so a type such as "Medicine_AM" gets
                        // the Log button and tablet icon; other OTHER types get no changes here.
                        if (actions.type?.contains("medicine", true) == true) {
                            itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_tablet)
                        }
                        isGray = false
                    }
                    "ACTIVITY" -> {
                        // STEPS must match exactly, while any type containing "walk" in any case,
                        // such as "BRISK_WALK", also takes this branch.
                        if (actions.type == "STEPS" || actions.type?.contains("walk", true) == true) {
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_footstep)
                            itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.done)
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                            if(actions.type == "STEPS"){
                                // Only the exact STEPS type replaces the message with the step
                                // target and shows the extra walking note; walk types keep their
                                // own text.
                                itemView.findViewById<TextView>(R.id.tvMessage).text = context.resources.getString(R.string.walk_n_steps, actions.targetValue)
                                itemView.findViewById<TextView>(R.id.tvActivityMessage).visibility = View.VISIBLE
                                itemView.findViewById<TextView>(R.id.tvActivityMessage).text = context.resources.getString(R.string.include_walk)

                            }
                            isGray = false
                        }
                        else if (actions.type?.equals("sleep", true) == true) {
                            // Sleep cards show neither the main button nor the icon.
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.GONE
                            itemView.findViewById<ImageView>(R.id.ivAction).visibility = View.GONE
                            isGray = false
                        }
                        else if (actions.type?.equals("MUSCLE_EXERCISE", true) == true) {
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tvLog).text =  context.resources.getString(R.string.log)
                            itemView.findViewById<TextView>(R.id.tvMessage).text =  context.resources.getString(R.string.muscle_metabolism)
                            itemView.findViewById<TextView>(R.id.tvHint).visibility = View.GONE
                            // Both secondary buttons are turned on here, so this card offers
                            // instructions and a training video.
                            itemView.findViewById<TextView>(R.id.tv_activity).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.actionWatchVideo).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_muscle_new)
                        }
                        else if (actions.type?.equals("meditate", true) == true) {
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tvLog).text =  context.resources.getString(R.string.log)
                            itemView.findViewById<TextView>(R.id.tvMessage).text =  context.resources.getString(R.string.action_meditation)
                            itemView.findViewById<TextView>(R.id.tvHint).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tv_activity).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.actionWatchVideo).visibility = View.VISIBLE
                            // The meditate card reuses the video button, relabelled with a leading
                            // space and given a play icon on its left.
                            itemView.findViewById<TextView>(R.id.actionWatchVideo).text =  " "+context.resources.getString(R.string.action_listen)
                            itemView.findViewById<TextView>(R.id.actionWatchVideo).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_play_image,0,0,0)
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_meditate)
                        }
                        else if (actions.type?.equals("SLEEP_GUIDANCE", true) == true) {
                            // SLEEP_GUIDANCE shows instructions but no video button, and its main
                            // button reads Done.
                            itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                            itemView.findViewById<TextView>(R.id.tvLog).text =  context.resources.getString(R.string.done)
                            itemView.findViewById<TextView>(R.id.tvMessage).text =  context.resources.getString(R.string.action_sleep)
                            itemView.findViewById<TextView>(R.id.tvHint).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tv_activity).visibility = View.VISIBLE
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_sleep)
                        }
                        else {
                            isGray = false
                        }
                    }

                    "SUPPLEMENT" -> {
                        itemView.findViewById<TextView>(R.id.tvLog).visibility = View.VISIBLE
                        // Only these two exact types go through setSupplement, which picks the
                        // label and hint from the chosen supplement.
                        if (actions.type == "MULTI_VITAMIN_US" || actions.type == "MULTI_MINERAL_US") {
                            setSupplement(actions = actions, itemView = itemView, context = context)
                        }
                        else {
                            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_coconut)
                            itemView.findViewById<TextView>(R.id.tvSkip).visibility = View.GONE
                            itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                        }
                        isGray = false
                    }
                    else -> {
                        isGray = false
                    }
                }
            }

            /*check action color*/
            if(isGray) {
                itemView.findViewById<TextView>(R.id.tvLog).background = context.getDrawable(R.drawable.curved_button_two)
                itemView.findViewById<TextView>(R.id.tvLog).setTextColor(context.resources.getColor(R.color.white))
            }else{
                itemView.findViewById<TextView>(R.id.tvLog).background = context.getDrawable(R.drawable.curved_ring)
                itemView.findViewById<TextView>(R.id.tvLog).setTextColor(context.resources.getColor(R.color.colorTabBlack))
            }
        }

        /**
         * show supplement to card action
         * @param actions action
         * @param itemView view of item
         * @param context context for current operations
         */
        private fun setSupplement(actions: ActionModel, itemView: View, context: Context) {
            itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_us_supplement)
            // Three outcomes in order: with no supplement id or name, the card asks the user to
            // select one; with a chosen supplement and notes, the notes become the hint; otherwise
            // the time slot stays. For example, id "12" and name "Zinc" with empty notes gives Log
            // and the time slot.
            if(actions.supplementId.isNullOrEmpty() || actions.supplementName.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.select)
                itemView.findViewById<TextView>(R.id.tvHint).text = context.resources.getString(R.string.choose_supplement)
            }else if(!actions.notes.isNullOrEmpty()){
                itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                itemView.findViewById<TextView>(R.id.tvHint).text = actions.notes
            }else{
                itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.log)
                itemView.findViewById<TextView>(R.id.tvHint).text = actions.timeSlotDisplay
            }
        }

        /**
         * is editable day check
         */
        private fun checkIsPast(){
            // The flag is read at bind time, so cards already on screen keep their state until
            // they are bound again.
            val isEditable = Utils.isEditableDay
            if (!isEditable) {
                // INVISIBLE keeps the buttons' space in the layout, so the card does not change
                // shape on past days.
                itemView.findViewById<TextView>(R.id.tvLog).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvLogNow).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvSkip).visibility = View.INVISIBLE
            }
        }

        /**
         * showing sensor according to actions
         * @param actions
         * @param context
         * @property sensorType string
         */
        private fun setSensorsImages(actions: ActionModel, context: Context){
            // Called only for TEST cards; it sets the sensor icon and, for every listed meter
            // type, shows the help button.
            val sensorType: String? = actions.type
            sensorType?.let {
                when (it) {
                    "WEIGHT" -> {
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_weight_scale)
                        itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.VISIBLE
                    }
                    "KETONE" -> {
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_keto_meter)
                        itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.VISIBLE
                    }
                    "BLOOD_PRESSURE" -> {
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_bp_meter)
                        itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.VISIBLE
                    }
                    "GLUCOSE_KETONE" -> {
                        // GLUCOSE_KETONE, GLUCOSE and KETONE all use the same meter icon.
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_keto_meter)
                        itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.VISIBLE
                    }
                    "GLUCOSE" -> {
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_keto_meter)
                        itemView.findViewById<TextView>(R.id.tvHelp).visibility = View.VISIBLE
                    }
                    "SELF_REPORT" -> {
                        // SELF_REPORT gets no help button, and its main button reads Start instead
                        // of Log.
                        itemView.findViewById<ImageView>(R.id.ivAction).setImageResource(R.drawable.ic_self_report)
                        itemView.findViewById<TextView>(R.id.tvLog).text = context.resources.getString(R.string.start)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Interface for Listener to mapped actions
     */
    interface IHomeActionListener {
        fun onHelpButtonPressed(action: ActionModel)
        /**
         * logNew is true only when the tap came from the Log now button.
         */
        fun onLogButtonClicked(action: ActionModel, logNew: Boolean)
        fun onVoiceLogClicked(mealType: String)
        /**
         * Called with the whole action, and only when its type is non-null.
         */
        fun onSkipEditClicked(mealType: ActionModel)
        /**
         * Fired when the main button reads Setup, which happens when the delegate asks for sensor
         * setup on a TEST card.
         */
        fun setupSensorClicked()
        fun didClickOnActionCard(action: ActionModel)
        fun watchTrainingVideo(actions: ActionModel)
        fun readInstructions(actions: ActionModel)
    }



    /**
     * inflates single action item when required
     * @param parent parent context
     * @param viewType viewType of item
     * @return returns ViewHolder
     */
    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView adds the view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.action_item, parent, false)
        return ViewHolder(v)
    }

    /**
     * binding data with item
     * @param holder ViewHolder
     * @param position position of item
     */
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The list is read directly at bind time, so any change to it has to be followed by a
        // notify call for the rows to update.
        val actions = actions[position]
        holder.bindItems(actions, context, mListener, mSensorSetupStatusDelegate)
    }

    /**
     * returns size of list
     */
    override fun getItemCount(): Int {
        // Row count is the list size; an empty list shows no cards.
        return actions.size
    }
}
