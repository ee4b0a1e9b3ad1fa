/*
 * Loads one day's medicine and supplement tasks and shows them grouped into day-part sections,
 * with a week strip for picking another day, a share card, and callbacks for marking, logging and
 * editing tasks. onCreate reads the day index, starts the load and observes the view model's
 * medicineList. Each non-empty delivery is grouped by getMappedData into a new MedicateTagAdapter,
 * and getIntentDatas then scrolls to the section matching the remembered time slot. The pair
 * selectedTimeSlot and selectedTomeSlotDisplay is set from the launching intent or from item and
 * log-all callbacks, so the reload after a status change scrolls back to that section. A local
 * ON_SUPPLEMENT_LOGGED broadcast either drops the selected task from the list or reloads the day.
 */
package com.brabenex.view.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.StrictMode
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.BaseActivity
import com.brabenex.base.extensions.getUriFromBitmap
import com.brabenex.databinding.MedicateLayoutBinding
import com.brabenex.datamodel.Task
import com.brabenex.model.ActionModel
import com.brabenex.util.NetworkConnectionUtil
import com.brabenex.util.Utils
import com.brabenex.util.WeekCalander
import com.brabenex.view.adapter.MedicateTagAdapter
import com.brabenex.view.interfaces.DateClickListener
import com.brabenex.view.interfaces.MedicineClickListener
import com.brabenex.viewmodel.MedicateViewModel
import java.util.Calendar
import javax.inject.Inject

class MedicateActivity : BaseActivity(), MedicineClickListener, DateClickListener {
    companion object {
        const val MALE = "MALE"
    }

    /**
     * Day currently shown, read from prefs at start and replaced by onDateClick; it is passed as a
     * string to every load made by this activity.
     */
    private var mDayIndex: Int = 0

    @Inject
    lateinit var viewModel: MedicateViewModel
    private var actionViewEnable = true
    private lateinit var binding: MedicateLayoutBinding
    private var medicineAdapter: MedicateTagAdapter? = null
    private lateinit var successObserver: Observer<List<Task>>
    private lateinit var errorObserver: Observer<Int>
    private lateinit var errorMessageObserver: Observer<String>
    /**
     * Assigned only when a non-empty list arrives; getIntentDatas reads it and is called only
     * right after that assignment.
     */
    private lateinit var medicineMap: LinkedHashMap<String, ArrayList<Task>>
    /**
     * With the display value below, this is the scroll target for the next list delivery; if
     * either is empty, getIntentDatas does not scroll.
     */
    private var selectedTimeSlot: String = ""
    private var selectedTomeSlotDisplay: String = ""
    /**
     * Kept so onDestroy can unregister the same receiver instance.
     */
    private var supplementReceiver: BroadcastReceiver? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.medicate_layout)
        binding.viewModel = viewModel

        // The double-bang throws if prefs or its currentDayIndex is null.
        mDayIndex = TwinApplication.prefs?.currentDayIndex!!
        // Installs a VM policy built with no detections enabled, replacing whatever VM policy the
        // process had.
        StrictMode.setVmPolicy(StrictMode.VmPolicy.Builder().build())

        val ivBack = findViewById<ImageView>(R.id.ivBack)
        ivBack.setOnClickListener { onBackPressed() }

        binding.tvAmazing.setOnClickListener {
            // Any gender value other than exactly MALE gets the female message text.
            if (viewModel.gender.equals(MALE)) {
                binding.tvShareMessge.text = getString(
                    R.string.share_mesage_male,
                    viewModel.userName.value
                )
            } else
                binding.tvShareMessge.text = getString(
                    R.string.share_message_female,
                    viewModel.userName.value
                )
            // The bitmap is taken after the message text is set, so the shared image carries the
            // chosen wording.
            val uriFromBitmap = getUriFromBitmap(binding.rlShareView)
            val message = resources.getString(R.string.share_message_content)
            viewModel.openImageShare(uriFromBitmap, message)
        }

        // The layout manager is set once; the adapter itself is replaced on every list delivery.
        findViewById<RecyclerView>(R.id.rvMedicine)?.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        val maxDate = Calendar.getInstance()
        val minDate = Calendar.getInstance()
        // The week strip covers from 15 days ago up to today.
        minDate.add(Calendar.DATE, -15)

        val weekCalander =
            WeekCalander(this, resources.getString(R.string.medicines_supplements), mDayIndex, minDate, maxDate)
        weekCalander.datesClick(this)

        // Must run before the observe calls below, because the three observers are lateinit and
        // would throw if read unassigned.
        initialiseObservers()

        if (!Utils.isAllowedTodoEntries(this)) {
            actionViewEnable = false
        }

        // The load starts before observers attach; LiveData hands its current value to an observer
        // once the activity becomes active, so an early result still reaches successObserver.
        viewModel.medsAndReversalCall(mDayIndex.toString())
        // The two slot values are only read when the intent carries TIME_SLOT; otherwise both stay
        // empty and no auto-scroll happens.
        if (intent.hasExtra("TIME_SLOT")) {
            selectedTimeSlot = intent.getStringExtra("TIME_SLOT").toString()
            selectedTomeSlotDisplay = intent.getStringExtra("TIME_SLOT_DISPLAY").orEmpty()
        }
        viewModel.error.observe(this, errorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.medicineList.observe(this, successObserver)
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // A skip is applied only to the local list. Any other broadcast reloads the
                    // selected day.
                    if (intent.hasExtra("SKIPPED") && intent.getBooleanExtra("SKIPPED", false)) {
                        skipTask()
                    } else {
                        viewModel.medsAndReversalCall(mDayIndex.toString())
                    }

                }
            }.also { supplementReceiver = it }, IntentFilter("ON_SUPPLEMENT_LOGGED"))

        // Setting the lifecycle owner lets binding expressions that read LiveData refresh as
        // values change.
        binding.lifecycleOwner = this
    }

    /**
     * Removes from a copy of the current list the first task whose id equals
     * viewModel.selectedTask, which onEditClicked stores, then assigns the copy so successObserver
     * rebuilds the sections; the double-bang throws if no list has been loaded.
     */
    private fun skipTask() {
        val selectedTask = viewModel.selectedTask
        val newTaskList = viewModel.medicineList.value!!.toMutableList()
        for (task in newTaskList) {
            if (viewModel.selectedTask.id == task.id) {
                newTaskList.remove(task)
                // Stopping right after the removal avoids iterating a list that was just modified,
                // which would throw ConcurrentModificationException.
                break
            }
        }
        viewModel.medicineList.value = newTaskList
    }

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.trackBackPressEvent()
        finish()
    }

    override fun onDestroy() {
        // Unregistered before super so no broadcast reaches a destroyed activity.
        supplementReceiver?.let { LocalBroadcastManager.getInstance(this).unregisterReceiver(it) }
        super.onDestroy()
    }

    private fun initialiseObservers() {
        errorObserver = Observer {
            // The error value is a string resource id, resolved here to its text.
            showBottomErrorDialog(resources.getString(it))
        }

        errorMessageObserver = Observer {
            showBottomErrorDialog(it)
        }

        // A null or empty list hides the RecyclerView; otherwise each task is copied into a new
        // Task with the first constructor argument fixed to false and every other field carried
        // over.
        successObserver = Observer {
            if (it != null) {
                val filtered = ArrayList<Task>()
                it.forEach { item ->
                    filtered.add(
                        Task(
                            false,
                            item.id,
                            item.status,
                            item.text,
                            item.category,
                            item.type,
                            item.timeSlot,
                            item.scheduledTime,
                            item.currentValue,
                            item.targetValue,
                            item.done,
                            item.timeSlotDisplay,
                            item.pastDue,
                            item.automatic,
                            item.supplementName,
                            item.supplementId,
                            item.notes
                        )
                    )
                }
                if (filtered.isNotEmpty()) {
                    medicineMap = getMappedData(filtered)
                    // A fresh adapter is built per delivery, and onLogAllClick registers this
                    // activity for the log-all callback.
                    medicineAdapter = MedicateTagAdapter(medicineMap, this)
                    medicineAdapter?.onLogAllClick(this)
                    findViewById<RecyclerView>(R.id.rvMedicine).adapter = medicineAdapter
                    findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.VISIBLE
                    getIntentDatas()
                } else {
                    findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.GONE
                }
            } else {
                findViewById<RecyclerView>(R.id.rvMedicine)?.visibility = View.GONE
            }
        }
    }

    /**
     * index counts map entries, so the target is a section position, not a task position; a later
     * matching section overwrites an earlier one. Example: sections ANYTIME, MORNING, NIGHT with
     * selected slot WITH_DINNER match only NIGHT, giving position 2.
     */
    private fun getIntentDatas() {
        if (selectedTimeSlot.isNotEmpty() && selectedTomeSlotDisplay.isNotEmpty()) {
            var positionToScroll = -1
            var index = 0
            for (entry in medicineMap) {
                for (list in entry.value) {
                    // Both checks are case-insensitive substring matches on the task's slot and
                    // display strings.
                    if (list.timeSlot?.contains(selectedTimeSlot, true) == true) {
                        if (list.timeSlotDisplay?.contains(selectedTomeSlotDisplay, true) == true) {
                            positionToScroll = index
                        }
                    }
                }
                index++
            }
            if (positionToScroll != -1) {
                val finalPos = positionToScroll
                // The scroll runs 100 ms later, giving the newly set adapter time to lay out
                // before scrolling.
                findViewById<RecyclerView>(R.id.rvMedicine).postDelayed({
                    findViewById<RecyclerView>(R.id.rvMedicine).smoothScrollToPosition(finalPos)
                }, 100)
            }
        }
    }

    override fun onSelectMedicineItem(
        task: Task,
        status: String,
        timeSlot: String,
        timeSlotDisplay: String
    ) {
        // Remembered so the list reload that follows markStatus scrolls back to this task's
        // section; the day passed is the one in prefs.
        selectedTimeSlot = timeSlot
        selectedTomeSlotDisplay = timeSlotDisplay
        viewModel.markStatus(task, status, TwinApplication.prefs?.currentDayIndex.toString())
    }

    override fun onUnSelectMedicineItem(
        task: Task,
        status: String,
        timeSlot: String,
        timeSlotDisplay: String
    ) {
        // Same as selection: the slot is remembered for the scroll after the reload, and the day
        // comes from prefs.
        selectedTimeSlot = timeSlot
        selectedTomeSlotDisplay = timeSlotDisplay
        viewModel.markStatus(task, status, TwinApplication.prefs?.currentDayIndex.toString())
    }

    /**
     * Without network only a toast is shown. If the view model reports a missing supplement
     * choice, a sheet names the affected items; otherwise list[0] is read, so the list must be
     * non-empty, and all tasks are marked starting at index 0.
     */
    override fun onLogAllItem(list: List<Task>) {
        if (NetworkConnectionUtil.isNetworkAvailable(this)) {
            if (viewModel.isSupplementNotSelected(list)) {
                // Only the multivitamin and multimineral tasks are passed on to the selection
                // sheet.
                val supplements = list.filter {
                    it.type == "MULTI_VITAMIN_US" || it.type == "MULTI_MINERAL_US"
                }
                showSeletSupplementAlert(supplements)
            } else {
                selectedTimeSlot = list[0].timeSlot.orEmpty()
                selectedTomeSlotDisplay = list[0].timeSlotDisplay.orEmpty()
                viewModel.markAllSupplements(list, 0)
            }
        } else {
            Toast.makeText(
                this,
                resources.getString(R.string.network_connection_failed_voicelog),
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }

    /**
     * Keeps tasks lacking a supplement id or name and shows their names, joined by
     * getSupplementsName, in a bottom sheet.
     */
    private fun showSeletSupplementAlert(supplementList: List<Task>) {
        val filteredList = ArrayList<Task>()
        supplementList.forEach {
            if (it.supplementId.isNullOrEmpty() || it.supplementName.isNullOrEmpty())
                filteredList.add(it)
        }
        val bottomSheetDialog = BottomSheetDialog(this)
        val alertView = layoutInflater.inflate(R.layout.log_all_alert_supplement_dialog, null)
        (alertView.findViewById(R.id.tvSupplement) as TextView).text =
            getString(R.string.select_supplement, getSupplementsName(filteredList))
        bottomSheetDialog.setContentView(alertView)
        bottomSheetDialog.show()
    }

    /**
     * Drops null names, removes duplicates keeping first-seen order, then joins: one name A gives
     * A, two give A and B, three give A,B,C with no spaces; no names give an empty string.
     */
    private fun getSupplementsName(list: List<Task>): String {
        val supplements: ArrayList<String> = ArrayList()
        list.forEach {
            if (it.supplementName != null)
                supplements.add(it.supplementName.toString())
        }
        val set = supplements.toSet()
        var result = ""
        if (set.isNotEmpty()) {
            val supplements = set.toMutableList()
            when (supplements.size) {
                1 -> result = supplements[0]
                2 -> result = "${supplements[0]} and ${supplements[1]}"
                else -> {
                    supplements.forEach {
                        result += ",$it"
                    }
                    if (result.isNotEmpty())
                        // Removes the leading comma added before the first name.
                        result = result.drop(1)
                }
            }
        }
        return result
    }

    private fun isSupplementNotSelected(list: List<Task>): Boolean {
        list.forEach {
            if (it.type == "MULTI_VITAMIN_US" || it.type == "MULTI_MINERAL_US") {
                if (it.supplementId.isNullOrEmpty())
                    return true
            }
            if (it.supplementName.isNullOrEmpty())
                return true
        }
        return false
    }

    override fun onEditClicked(task: Task) {
        // Stored so a later SKIPPED broadcast removes this task in skipTask.
        viewModel.selectedTask = task
        val bundle = Bundle()
        val action = ActionModel()
        action.id = task.id
        action.type = task.type
        action.text = task.text
        action.supplementId = task.supplementId
        action.supplementName = task.supplementName
        action.notes = task.notes
        // The editor receives the task's fields as a serialized ActionModel under the key message.
        bundle.putSerializable("message", action)
        navigator.showEditSupplement(this, bundle)
    }

    override fun onDateClick(dayOfWeek: String, mDayIndex: Int, statusEnable: Boolean) {
        actionViewEnable = statusEnable
        // Updating the field makes later broadcast reloads use the newly picked day.
        this.mDayIndex = mDayIndex
        viewModel.medsAndReversalCall(mDayIndex.toString())
        findViewById<TextView>(R.id.tvNodata)?.visibility = View.GONE
    }

    // Groups the tasks into day-part sections by their time slot
    private fun getMappedData(
        menditeList: ArrayList<Task>
    ): LinkedHashMap<String, ArrayList<Task>> {
        // Sections are inserted in the fixed order ANYTIME, MORNING, AFTERNOON, NIGHT and empty
        // ones are left out. Matching is case-insensitive substring, so a slot containing keywords
        // from two groups lands in both, and a slot matching none is dropped; for example
        // BEFORE_LUNCH goes only to AFTERNOON.
        val mediWiseList = LinkedHashMap<String, ArrayList<Task>>()
        // A task with a null timeSlot is treated as an anytime task.
        val anyTimeMedList = menditeList.filterTo(ArrayList()) {
            (it.timeSlot?.contains("ANY_TIME", true) == true || it.timeSlot == null)
        }
        if (anyTimeMedList.isNotEmpty()) {
            mediWiseList["ANYTIME"] = anyTimeMedList
        }

        val morningMedList = menditeList.filterTo(ArrayList()) {
            if (it.timeSlot?.contains("EMPTY_STOMACH", true) == true || it.timeSlot?.contains("BEFORE_BREAKFAST", true) == true ||
                it.timeSlot?.contains("WITH_BREAKFAST", true) == true || it.timeSlot?.contains("AFTER_BREAKFAST", true) == true
            ) {
                true
            } else false
        }
        if (morningMedList.isNotEmpty()) {
            mediWiseList["MORNING"] = morningMedList
        }

        val afternoonMedList = menditeList.filterTo(ArrayList()) {
            if (it.timeSlot?.contains("WITH_LUNCH", true) == true || it.timeSlot?.contains("BEFORE_LUNCH", true) == true ||
                it.timeSlot?.contains("AFTER_LUNCH", true) == true
            ) {
                true
            } else false
        }
        if (afternoonMedList.isNotEmpty()) mediWiseList["AFTERNOON"] = afternoonMedList

        val nightMedList = menditeList.filterTo(ArrayList()) {
            if (it.timeSlot?.contains("BEFORE_DINNER", true) == true || it.timeSlot?.contains("AFTER_DINNER", true) == true ||
                it.timeSlot?.contains("BEFORE_SLEEP", true) == true || it.timeSlot?.contains("WITH_DINNER", true) == true
            ) {
                true
            } else false
        }
        if (nightMedList.isNotEmpty()) mediWiseList["NIGHT"] = nightMedList

        return mediWiseList
    }
}
