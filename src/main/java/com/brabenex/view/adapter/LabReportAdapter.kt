/*
 * Lists medical records as cards and forwards taps to a ReportDownloadClickListner registered
 * through onClick. Each bind flags a record as a file when its fileName appears in filelist. The
 * card and the download icon both call onSelectItem with the same arguments, differing only in the
 * FILETYPE constant. When reportId is given, the first bound row whose record id matches it is
 * clicked programmatically, once per adapter.
 */
package com.brabenex.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.brabenex.R
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.Constants
import com.brabenex.view.interfaces.ReportDownloadClickListner

class LabReportAdapter(
    private val labReportList: List<MedicalRecord>,
    private val mContext: Context,
    val filelist: java.util.ArrayList<String>,
    val reportId: String?
) : RecyclerView.Adapter<LabReportAdapter.ViewHolder>() {
    var reportDownloadClickListner: ReportDownloadClickListner? = null
    /**
     * Loaded once and shared by every row's download icon; the shake animation is instead loaded
     * on each card tap.
     */
    val blink: Animation =
        AnimationUtils.loadAnimation(mContext, R.anim.blink)
    /**
     * Kept per adapter, so scrolling the matching row back into view does not open it again.
     */
    private var reportAutoOpened = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.item_lab_report_list, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return labReportList.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val labReport = labReportList[position]
        holder.fileName?.text = labReport.displayFileName
        // Only ever sets isFile to true on the shared model object; nothing here resets it to
        // false.
        if (filelist.contains(labReport.fileName)) {
            labReport.isFile = true
        }

        holder.listItem.setOnClickListener {
            val shake = AnimationUtils.loadAnimation(mContext, R.anim.shake)
            holder.listItem.startAnimation(shake)
            // Without a listener a tap only animates; medicalRecordId must be non-null or the !!
            // throws.
            reportDownloadClickListner?.let { listener ->
                listener.onSelectItem(
                    labReport.medicalRecordId!!, labReport.displayFileName.toString(), holder.downloadImg, labReport.isFile,
                    Constants.FILETYPE_HIDDEN
                )
            }
        }
        holder.downloadImg.setOnClickListener {
            holder.downloadImg.startAnimation(blink)
            reportDownloadClickListner?.let { listener ->
                listener.onSelectItem(
                    labReport.medicalRecordId!!, labReport.displayFileName.toString(), holder.downloadImg, labReport.isFile,
                    Constants.FILETYPE_VISIBLE
                )
            }
        }
        // Auto-open the report that was requested for this screen
        reportId?.let {
            val reportIdInt = it.toInt()
            if (!reportAutoOpened && reportIdInt == labReport.medicalRecordId) {
                // This runs only on the first bind of the matching row.
                reportAutoOpened = true
                // This runs the card listener set above, so the listener must be registered before
                // this row binds; otherwise the one auto-open is used up with no effect.
                holder.listItem.performClick()
            }
        }


    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val fileName: TextView? = view.findViewById(R.id.reportTitle)
        val listItem: CardView = view.findViewById(R.id.listItem)
        val downloadImg:ImageView=view.findViewById(R.id.downloadImg)
    }

    fun onClick(onStatusClick: ReportDownloadClickListner) {
        reportDownloadClickListner = onStatusClick
    }

}
