/*
 * Lists the user's blood reports and downloads a chosen one into local storage. onCreate starts
 * the shimmer, requests the reports, builds the observers and then attaches them to the view
 * model's error, list, loading and progress LiveData. Before that, the names of PDFs already
 * stored under the local download folder are collected and later handed to the adapter along with
 * the list. Selecting an item stores its details in reportDownloadData and, on Android M and
 * later, checks storage permissions. The download starts at once if permission is already granted,
 * or from onRequestPermissionsResult once the user answers.
 */
package com.brabenex.view.activity

import android.Manifest
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.databinding.LabReportActivityBinding
import com.brabenex.model.ReportDownloadData
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.Constants
import com.brabenex.util.ManagePermissions
import com.brabenex.view.adapter.LabReportAdapter
import com.brabenex.view.interfaces.ReportDownloadClickListner
import com.brabenex.viewmodel.LabReportViewModel
import java.io.File
import javax.inject.Inject

class LabReportActivity : BaseActivity(), ReportDownloadClickListner {

    @Inject
    lateinit var viewModel: LabReportViewModel

    /**
     * One code serves both to ask for the permissions and to route the answer in
     * onRequestPermissionsResult.
     */
    private val PermissionsRequestCode = 123
    private lateinit var managePermissions: ManagePermissions
    private lateinit var binding: LabReportActivityBinding
    /**
     * These observers are lateinit and built in initialiseObservers, which must run before the
     * observe calls in onCreate or an UninitializedPropertyAccessException is thrown.
     */
    private lateinit var errorObserver: Observer<Int>
    private lateinit var errorMessageObserver: Observer<String>
    private lateinit var loading: Observer<Int>
    private lateinit var progressLoading: Observer<Int>
    private lateinit var successObserver: Observer<List<MedicalRecord>>
    /**
     * Holds only file names, not paths, so PDFs with the same name in different subfolders appear
     * twice.
     */
    private val pdfList:ArrayList<String> = ArrayList()
    private var lapReportAdapter: LabReportAdapter? = null

    private val mobileDirectPath = File(Constants.DOWNLOAD_PATH_LOCAL + "/TWIN")
    /**
     * Keeps the last selected item so its download can still run after the permission prompt
     * returns.
     */
    private lateinit var reportDownloadData: ReportDownloadData


    // Permissions needed to store downloaded reports
    val list: List<String> = listOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.lab_report_activity)
        binding.viewModel = viewModel
        findViewById<ImageView>(R.id.ivBack).setOnClickListener {
            onBackPressed()
        }
        // The request is sent before the observers are attached; LiveData still delivers its
        // latest value when observe is called, so an early result is not lost.
        listReport()
        initialiseObservers()
        findViewById<RecyclerView>(R.id.labRv)?.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        findViewById<RecyclerView>(R.id.labRv)?.isNestedScrollingEnabled = false
        viewModel.error.observe(this, errorObserver)
        viewModel.errorMessage.observe(this, errorMessageObserver)
        viewModel.reportList.observe(this, successObserver)
        viewModel.isLoading.observe(this, loading)
        viewModel.progress.observe(this, progressLoading)

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        @NonNull permissions: Array<String>,
        @NonNull grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Check which request code is present if many.
        when (requestCode) {
            PermissionsRequestCode -> {
                // After the activity is recreated no item has been selected yet, so there is
                // no pending download to start.
                if (!::managePermissions.isInitialized || !::reportDownloadData.isInitialized) return
                // Uses the stored reportDownloadData, so the item that triggered the prompt is the
                // one downloaded.
                val isPermissionsGranted = managePermissions
                    .processPermissionsResult(
                        requestCode,
                        permissions,
                        grantResults
                    )

                if (isPermissionsGranted) {
                    viewModel.downloadReport(
                        reportDownloadData.id.toString(),
                        reportDownloadData.fileName, this, reportDownloadData.imageView,reportDownloadData.isPresent,reportDownloadData.type
                    )
                } else {
                    Toast.makeText(
                        this,
                        this.resources.getString(R.string.storage_permission),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Stops any animation on the item's icon, because no download will follow.
                    reportDownloadData.imageView.clearAnimation()
                }
            }
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    private fun listReport() {
        findViewById<ShimmerFrameLayout>(R.id.loadingShimmer).startShimmerAnimation()
        // Requests only the BLOOD_REPORT category; the loading observer stops the shimmer once it
        // sees a value other than 0.
        viewModel.labReportCall("BLOOD_REPORT")
    }

    private fun initialiseObservers() {
        //get files from dir
        pdfList.clear()
        searchDir(mobileDirectPath)


        errorObserver = Observer {
            showBottomErrorDialog(this.resources.getString(it))

        }
        errorMessageObserver = Observer {
            showBottomErrorDialog(it)

        }
        loading = Observer {
            // A value of 0 means loading is in progress; any other value stops the shimmer.
            if (it == 0) {
                findViewById<ShimmerFrameLayout>(R.id.loadingShimmer).startShimmerAnimation()
            } else {
                findViewById<ShimmerFrameLayout>(R.id.loadingShimmer).stopShimmerAnimation()
            }
        }
        progressLoading = Observer {

            // Follows the same convention: 0 shows the download progress bar and any other value
            // hides it.
            if (it == 0) {
                findViewById<ProgressBar>(R.id.progressReport).visibility = View.VISIBLE
            } else {
                findViewById<ProgressBar>(R.id.progressReport).visibility = View.GONE
            }
        }
        successObserver = Observer {
            // An empty list only shows the no-data panel and leaves any earlier adapter attached.
            if (it.isNotEmpty()) {
                // getStringExtra returns null when the activity was launched without REPORT_ID,
                // and that null is passed to the adapter unchanged.
                val reportId = intent.getStringExtra("REPORT_ID")
                lapReportAdapter = LabReportAdapter(it, this,pdfList,reportId)
                findViewById<RecyclerView>(R.id.labRv)?.adapter = lapReportAdapter
                // Registers this activity, as the ReportDownloadClickListner, so item clicks reach
                // onSelectItem.
                lapReportAdapter!!.onClick(this)
                findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.GONE
            }else{
                findViewById<RelativeLayout>(R.id.rlNoData).visibility = View.VISIBLE
            }
        }


    }

    /**
     * A new ManagePermissions is created on each selection, bound to the same permission list and
     * request code.
     */
    override fun onSelectItem(id: Int,fileName:String,imageView: ImageView,isPresent:Boolean,type:Int) {
        reportDownloadData = ReportDownloadData(id,fileName,imageView,isPresent,type)
        managePermissions = ManagePermissions(this, list, PermissionsRequestCode)
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            // Open the checkPermissions and pass an Array Of Permissions
            val isPermissionsGranted = managePermissions.checkPermissions()
            // If permission is not yet granted, nothing downloads here; the answer arrives in
            // onRequestPermissionsResult, which reads reportDownloadData.
            if (isPermissionsGranted) {
                // Do the task now
                viewModel.downloadReport(id.toString(),fileName, this,imageView, isPresent,type)
            }
        }
    }


    /**
     * Walks folders depth first; listFiles returns null for a missing or unreadable folder, which
     * is treated as empty. For example, TWIN/a.pdf and TWIN/sub/b.pdf add "a.pdf" and "b.pdf" in
     * listing order.
     */
    private fun searchDir(dir: File) {
        for (file in dir.listFiles() ?: emptyArray<File>()) {
            if (file.isDirectory) searchDir(file)
            else if (file.name.endsWith(".pdf")) {
                pdfList.add(file.name)
            }
        }

    }

}
