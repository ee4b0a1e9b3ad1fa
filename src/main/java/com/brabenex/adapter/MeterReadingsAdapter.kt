/*
 * Shows meter readings in a RecyclerView, one row per RecordDTO with a date, a formatted value and
 * a delete icon that passes the record to the MeterSync listener. When the first record is a
 * glucose or ketone reading, the list is reordered so glucose records come before ketone records.
 * If both kinds are present, the adapter also remembers where the ketone records start, so the
 * first row of each group gets a heading. This check runs when a view holder is created and again
 * whenever updateRecords swaps in non-empty data, so the heading state matches the list that
 * onBindViewHolder reads.
 */
package com.brabenex.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.meter.data.RecordDTO
import com.brabenex.meter.taidoc.general.MeterSync
import com.brabenex.util.DateUtils
import com.brabenex.util.Utils

class MeterReadingsAdapter(private val context: Context, private var recordsList: List<RecordDTO>,val mListener:MeterSync)
    : RecyclerView.Adapter<MeterReadingsAdapter.ViewHolder>() {
    /**
     * True only when the reordered list holds at least one GLUCOSE and at least one KETONE record;
     * when false, every row hides its heading.
     */
    var isKetoneMeter:Boolean = false
    /**
     * Index of the first KETONE record after reordering; for example, [KETONE, GLUCOSE, GLUCOSE]
     * becomes [GLUCOSE, GLUCOSE, KETONE], which gives 2.
     */
    var ketonePosition:Int = 0

    interface IMeterValidation {
        fun onReadingDeleted(recordDTO: RecordDTO)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // RecyclerView creates holders only while getItemCount is above zero, so recordsList[0]
        // exists when this check runs.
        checkforKetoneValues()
        val view = LayoutInflater.from(context).inflate(R.layout.item_sensor_readings,parent,false)
        return ViewHolder(view)
    }

    private fun checkforKetoneValues() {
        // Only the first record's type decides, and it is matched with contains, whereas
        // sortedList keeps only records whose type is exactly GLUCOSE or KETONE.
        if (recordsList[0].type.contains("GLUCOSE")|| recordsList[0].type.contains("KETONE")){
            recordsList = sortedList()
            val glucosePos = recordsList.firstOrNull { it.type == "GLUCOSE" }
            val ketonePos = recordsList.firstOrNull { it.type == "KETONE" }
            if (glucosePos == null || ketonePos == null){
                isKetoneMeter = false
            }else{
                isKetoneMeter = true
                ketonePosition = recordsList.indexOf(ketonePos)
            }
        }
        else
            isKetoneMeter = false
    }

    // Glucose readings first, followed by ketone readings
    private fun sortedList(): java.util.ArrayList<RecordDTO> {
        val sortedArray:ArrayList<RecordDTO> = ArrayList()
        sortedArray.addAll(recordsList.filter { it.type == "GLUCOSE"})
        sortedArray.addAll(recordsList.filter { it.type == "KETONE" })
        return sortedArray
    }

    override fun getItemCount(): Int {
        return recordsList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        if (isKetoneMeter){
            holder.tvReadingType.visibility = View.VISIBLE
            // Position 0 is tested first; while isKetoneMeter is true, ketonePosition cannot be 0,
            // because at least one glucose record sorts ahead of it.
            when(position){
                0->{
                    holder.tvReadingType.text = context.resources.getString(R.string.glucose_reading)
                }
                ketonePosition->{
                    holder.tvReadingType.text = context.resources.getString(R.string.ketone_reading)
                }
                else->{
                    // Recycled holders may still carry VISIBLE from an earlier bind, so rows
                    // inside a group have to hide the heading explicitly.
                    holder.tvReadingType.visibility = View.GONE
                }
            }
        }else{
            holder.tvReadingType.visibility = View.GONE
        }
        holder.tvDate?.text = getReadingDate(recordsList[position].date)
        holder.tvReading?.text = getReading(recordsList[position])
        // This adapter does not change recordsList here; the list only changes through
        // updateRecords.
        holder.ivDelete.setOnClickListener {
            mListener.onReadingDeleted(recordsList[position])
        }
    }

    /**
     * Parses the stored timestamp with milliseconds and a zone offset; the INDIA region puts the
     * day first ("05-Mar 02:30 PM"), other regions put the month first ("Mar-05 02:30 PM"), and a
     * null date or configuration gives an empty string.
     */
    private fun getReadingDate(date:String?):String{
        val prefs = TwinApplication.prefs
        val configResponse = prefs?.getUserConfiguration()
        return if (date != null && configResponse != null){
            if (configResponse.region == "INDIA")
                DateUtils.convertDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "dd-MMM hh:mm a")
            else
                DateUtils.convertDate(date, "yyyy-MM-dd'T'HH:mm:ss.SSSZ", "MMM-dd hh:mm a")
        }else ""
    }

    fun updateRecords(mRecordList: List<RecordDTO>) {
        this.recordsList = mRecordList
        // The ketone check reads element 0, so it is skipped for an empty list; no rows bind in
        // that case anyway.
        if (mRecordList.isNotEmpty()){
            checkforKetoneValues()
        }
        // A full refresh is used because the reordering can move any row.
        notifyDataSetChanged()
    }

    /**
     * Examples: BLOOD_PRESSURE with 120 and 80 gives "120/80", GLUCOSE 95 gives "95mg/dL", KETONE
     * 1.2 gives "1.2mmol/L", and any other type gives an empty string.
     */
    private fun getReading(recordDTO: RecordDTO): String {
        when(recordDTO.type){
            "BLOOD_PRESSURE" ->{
                return "${recordDTO.systolic}/${recordDTO.diastolic}"
            }
            "GLUCOSE" ->{
                return "${recordDTO.value}mg/dL"
            }
            "KETONE"->{
                return "${recordDTO.value}mmol/L"
            }
            "WEIGHT"->{
                return "${recordDTO.value}${Utils.getWeightUnit()}"
            }
        }
        return ""
    }

    class ViewHolder(view: View): RecyclerView.ViewHolder(view) {
        val tvDate = view.findViewById<TextView>(R.id.tvDate)
        val tvReading = view.findViewById<TextView>(R.id.tvReading)
        val tvReadingType = view.findViewById<TextView>(R.id.tvReadingType)
        val ivDelete = view.findViewById<ImageView>(R.id.ivDelete)
    }
}
