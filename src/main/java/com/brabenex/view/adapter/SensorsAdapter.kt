/*
 * Shows a list of sensors, each row with an image, a name and expandable steps text, and reports
 * delete taps to the hosting MeterActivity. Rows read sensorList by position, and updateSensors
 * swaps in a new list and redraws every row. Each view holder records its layout's initial sensor
 * image, arrow and steps visibility, and restores them before every bind. A reused row therefore
 * starts from the layout's state rather than from the previous sensor's state.
 */
package com.brabenex.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.meter.taidoc.MeterActivity
import com.brabenex.model.SensorModel

class SensorsAdapter( var context: MeterActivity, var sensorList: MutableList<SensorModel>) : RecyclerView.Adapter<SensorsAdapter.ViewHolder>() {
    private  var  mListenr:  ISensorDeleteListener? = null

    /**
     * The activity itself serves as the delete listener. The assignment compiles only because
     * MeterActivity implements ISensorDeleteListener.
     */
    init {
        mListenr = context
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(parent.context).
                inflate(R.layout.sensor_layout, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return sensorList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItems(sensorList[position])
        // The listener is replaced on each bind, so a reused row reports the position, name and
        // address it was last bound to.
        holder.itemView.findViewById<ImageView>(R.id.ivDelete).setOnClickListener {
            mListenr?.onSensorDelete(position, sensorList[position].sensorname, sensorList[position].address)
        }
    }

    fun updateSensors(newSensorList: MutableList<SensorModel>) {
        // clear() empties the old list in place, including a list the caller passed to the
        // constructor. Passing in the list already held keeps it as it is.
        if (sensorList !== newSensorList) sensorList.clear()
        sensorList=newSensorList
        notifyDataSetChanged()
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Captured once from the freshly inflated layout, before any bind changes these views.
         */
        private val defaultSensorImage = itemView.findViewById<ImageView>(R.id.ivSensor).drawable
        private val defaultArrow = itemView.findViewById<ImageView>(R.id.ivArrow).drawable
        private val defaultStepsVisibility = itemView.findViewById<TextView>(R.id.tvSteps).visibility

        fun bindItems(sensorvalue: SensorModel) {
            // A null sensorImage shows the layout's default image.
            itemView.findViewById<ImageView>(R.id.ivSensor).setImageDrawable(defaultSensorImage)
            itemView.findViewById<ImageView>(R.id.ivArrow).setImageDrawable(defaultArrow)
            itemView.findViewById<TextView>(R.id.tvSteps).visibility = defaultStepsVisibility
            sensorvalue.sensorImage?.let { itemView.findViewById<ImageView>(R.id.ivSensor).setImageResource(it) }
            itemView.findViewById<TextView>(R.id.tvSteps).text = sensorvalue.steps
            itemView.findViewById<TextView>(R.id.tvSensor).text = sensorvalue.sensorname
            // A tap flips the steps text: if it is visible, it is hidden and the arrow points
            // right; otherwise it is shown and the arrow points down.
            itemView.setOnClickListener{
                if (itemView.findViewById<TextView>(R.id.tvSteps).visibility == View.VISIBLE) {
                    itemView.findViewById<TextView>(R.id.tvSteps).visibility = View.GONE
                    itemView.findViewById<ImageView>(R.id.ivArrow)
                        .setImageResource(R.drawable.ic_right_arrow)
                }else{
                    itemView.findViewById<TextView>(R.id.tvSteps).visibility = View.VISIBLE
                    itemView.findViewById<ImageView>(R.id.ivArrow)
                        .setImageResource(R.drawable.ic_grey_down)
                }
            }
        }
    }

    /**
     * Receives the row position together with the sensor's name and address as they were at the
     * time of the tap.
     */
    interface ISensorDeleteListener {
        fun onSensorDelete(position: Int, sensorName: String, addrIdentifier: String)
    }
}
