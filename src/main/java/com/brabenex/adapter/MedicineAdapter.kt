package com.brabenex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.datamodel.Task
import com.brabenex.util.NetworkConnectionUtil
import com.brabenex.view.interfaces.MedicineClickListener

/**
 * Binds Task rows. A click toggles the Task's status in place and reports the change through the
 * listener set by onCLick.
 */
class MedicineAdapter(
    private val medicineList: List<Task>,
    private val context: Context) : RecyclerView.Adapter<MedicineAdapter.ViewHolder>() {

    private var medicineClickListener: MedicineClickListener? = null
    private var selectedCount: Int = 0

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var tvMedicineName: TextView = view.findViewById(R.id.tvMedicine)
        var rgMedicine: ImageView = view.findViewById(R.id.rgButton)
        var llDetail: LinearLayout = view.findViewById(R.id.llDetail)
        val ivMedicine = itemView.findViewById<ImageView>(R.id.ivMedicine)
        val tvSubTitle = itemView.findViewById<TextView>(R.id.tvSubtitle)
        val logAll = view.findViewById<Button>(R.id.logAll)
        val tvEdit = view.findViewById<TextView>(R.id.tvEdit)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.medicine_list_cell, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val listItem = medicineList[position]

        // create unfinish task list
        val unFinishTaskList = medicineList.filter { it.status == "UNFINISHED" }
        val unfinishTaskSize = unFinishTaskList.size
        // check if there are one more task, then check if logging is enabled, then check if there is last item in list,
        // then show log all button on last card of medicine list
        if (unfinishTaskSize > 1 && TwinApplication.prefs?.isLoggingEnabled() == true && position == medicineList.size - 1) {
            holder.logAll.visibility = View.VISIBLE
        } else if (unFinishTaskList.size <= 1 && position == medicineList.size - 1) {
            // remove log all button on last item of recylerview
            holder.logAll.visibility = View.GONE
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE
        } else if (TwinApplication.prefs?.isLoggingEnabled()  != true && position == medicineList.size - 1) {
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.GONE

        } else {
            // Rows other than the last always show the divider, which also restores it on recycled
            // holders that were bound as the last row.
            holder.itemView.findViewById<View>(R.id.divider).visibility = View.VISIBLE
            holder.logAll.visibility = View.GONE
        }
        // handle onclick of log all
        holder.logAll.setOnClickListener {
            if (medicineClickListener != null) {
                // The whole list is passed, including finished tasks.
                medicineClickListener?.onLogAllItem(medicineList)
            }
        }
        // Only day index -1 or 0 is interactive. Other days disable the check image, and the click
        // handlers below test the same condition again.
        if (TwinApplication.prefs?.currentDayIndex == -1 || TwinApplication.prefs?.currentDayIndex == 0) {
            holder.rgMedicine.visibility = View.VISIBLE
            holder.llDetail.isClickable
        } else {
            holder.rgMedicine.isEnabled = false
            holder.llDetail.isClickable
        }

        holder.tvMedicineName.text = listItem.text

        // update if task is selected or not
        if (listItem.status == "FINISHED") {
            // The tag stores the selection as the string "true" or "false", kept in step with the
            // image.
            holder.rgMedicine.tag = "true"
            holder.rgMedicine.setImageResource(R.drawable.ic_selected)
        } else {
            holder.rgMedicine.tag = "false"
            holder.rgMedicine.setImageResource(R.drawable.ic_unchecked_circle)
        }

        holder.tvSubTitle.text = listItem.timeSlotDisplay
        holder.tvSubTitle.visibility = View.VISIBLE

        // check for medicine- tablet type and supplement coconut type and set image
        when (listItem.category) {
            "MEDICINE" -> holder.ivMedicine.setImageResource(R.drawable.ic_tablet)
            "SUPPLEMENT" -> {
                if (listItem.type == "MULTI_VITAMIN_US" || listItem.type == "MULTI_MINERAL_US")
                    holder.ivMedicine.setImageResource(R.drawable.ic_tablet)
                else
                    holder.ivMedicine.setImageResource(R.drawable.ic_coconut)
            }
        }

        holder.llDetail.setOnClickListener {
            // execute on click, only if it is current day and previous day
            if (TwinApplication.prefs?.currentDayIndex == -1 || TwinApplication.prefs?.currentDayIndex == 0) {
                // whether the task may be selected or unselected
                var checkStatus: Boolean = false
                // check if click is to select multi minerals supplement and multivitamin us supplement
                // then it is mandatory to select minral or vitamin
                checkStatus = checkMultiVitamin(listItem)

                if (checkStatus) {
                    // When offline, the status is left unchanged and only a toast is shown.
                    if (NetworkConnectionUtil.isNetworkAvailable(context)) {
                        if (medicineList[position].status == "UNFINISHED") {
                            // The listener runs before the status changes, so it still sees the
                            // old status on listItem. timeSlot and timeSlotDisplay must be
                            // non-null here or this throws.
                            medicineClickListener?.onSelectMedicineItem(listItem, "FINISHED", listItem.timeSlot!!, listItem.timeSlotDisplay!!)
                            medicineList[position].status = "FINISHED"
                        } else {
                            medicineClickListener?.onUnSelectMedicineItem(
                                listItem,
                                "UNFINISHED", listItem.timeSlot!!, listItem.timeSlotDisplay!!)
                            medicineList[position].status = "UNFINISHED"
                        }
                        // A full refresh is needed because a toggle changes the unfinished count,
                        // which drives the log-all button and divider on the last row.
                        notifyDataSetChanged()
                    } else {
                        Toast.makeText(context, context.resources.getString(R.string.network_connection_failed_voicelog), Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }

        holder.tvEdit.setOnClickListener {
            // execute  edit, only if it is current day and previous day
            if (TwinApplication.prefs?.currentDayIndex == -1 || TwinApplication.prefs?.currentDayIndex == 0) {
                medicineClickListener?.onEditClicked(listItem)
            }
        }
        // Runs last, so for US multi supplements it overrides the subtitle and check-image
        // visibility set above.
        setSupplementForUS(listItem, holder)
    }

    // return false if a multi vitamin or multi mineral supplement has no supplement selected,
    // else return true
    private fun checkMultiVitamin(listItem: Task): Boolean {
        if (listItem.type == "MULTI_VITAMIN_US" || listItem.type == "MULTI_MINERAL_US") {
            // Finishing needs a chosen supplement, null and empty both counting as missing, as in
            // the display logic. Unselecting a finished row treats only null as missing.
            if (listItem.status != "FINISHED") {
                return !listItem.supplementId.isNullOrEmpty() && !listItem.supplementName.isNullOrEmpty()
            }
            return listItem.supplementId != null && listItem.supplementName != null
        }
        return true
    }

    private fun setSupplementForUS(listItem: Task, holder: MedicineAdapter.ViewHolder) {
        holder.tvEdit.visibility = View.GONE
        if (listItem.type == "MULTI_VITAMIN_US" || listItem.type == "MULTI_MINERAL_US") {
            holder.tvEdit.visibility = View.VISIBLE
            // Without a chosen supplement, an unfinished row shows the choose prompt instead of
            // the check image. A finished row keeps the check image so it can still be unselected.
            if (listItem.supplementId.isNullOrEmpty() || listItem.supplementName.isNullOrEmpty()) {
                holder.tvSubTitle.text = context.resources.getString(R.string.choose_supplement)
                if (listItem.status == "FINISHED") {
                    holder.rgMedicine.visibility = View.VISIBLE
                    holder.tvSubTitle.visibility = View.GONE
                } else {
                    holder.tvSubTitle.visibility = View.VISIBLE
                    holder.rgMedicine.visibility = View.GONE
                }
                holder.tvEdit.text = context.resources.getString(R.string.select)
            } else {
                if (!listItem.notes.isNullOrEmpty()) {
                    holder.tvEdit.text = context.resources.getString(R.string.edit)
                    holder.tvSubTitle.text = listItem.notes
                    holder.rgMedicine.visibility = View.VISIBLE
                } else {
                    holder.tvSubTitle.text = listItem.supplementName
                    holder.tvEdit.text = context.resources.getString(R.string.edit)
                    holder.rgMedicine.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return medicineList.size
    }

    /**
     * Without a listener, clicks still toggle status locally but nothing is reported.
     */
    fun onCLick(onStatusClick: MedicineClickListener) {
        medicineClickListener = onStatusClick
    }
}
