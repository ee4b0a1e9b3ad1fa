package com.brabenex.view.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.ActivityFileuploadBinding
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.MedicalCategories
import com.brabenex.util.Utils
import com.brabenex.view.adapter.CategoriesAdapter
import com.brabenex.view.adapter.FilesReportAdapter
import com.brabenex.view.subfragments.FileCategorySheet
import com.brabenex.view.subfragments.FileDialogFragment
import com.brabenex.viewmodel.FilesViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class FilesReportActivity : FilesBaseActivity(), FileDialogFragment.OnOptionClickListener {

    /**
     * A single dialog instance is shown each time, so the listener set on it in onAttachFragment
     * carries over to every later show.
     */
    var fileDialog: FileDialogFragment = FileDialogFragment()
    private lateinit var fileUploadBinding: ActivityFileuploadBinding
    private lateinit var fileListAdapter: FilesReportAdapter
    private lateinit var fileCategoryAdapter: CategoriesAdapter

    @Inject
    lateinit var fileUploadViewModel: FilesViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TwinLogger.i { "Files Activity launched" }

        // The layout must be inflated here, before updateUI runs its findViewById calls, or those
        // lookups return null.
        fileUploadBinding = DataBindingUtil.setContentView(this, R.layout.activity_fileupload)
        fileUploadBinding.viewModel = fileUploadViewModel
        updateUI()
        attachObservers()
        // If the extra is absent, reportId is null and is passed to init unchanged.
        val reportId = intent.getStringExtra("REPORT_ID");
        // init runs after the observers are attached, so anything it posts right away is already
        // observed by the UI.
        fileUploadViewModel.init(reportId)
    }

    /**
     * All the observers which observe LiveData object of [FilesViewModel] have been implemented here
     */
    private fun attachObservers() {
        fileUploadViewModel.filesList.observe(this, Observer {
            updateFileList(it)
        })

        fileUploadViewModel.medicalCategoriesString.observe(this, {
            showCategoriesList(it)
        })

        fileUploadViewModel.fileUploadIntent.observe(this, {
            showUserUploadActions()
        })

        fileUploadViewModel.checkCameraPermission.observe(this, {
            checkForCameraPermission()
        })

        fileUploadViewModel.askCameraPermissionIntent.observe(this, {
            askForPermissions(it)
        })

        fileUploadViewModel.showCameraPermissionError.observe(this, {
            showPermissionError(getString(it))
        })

        fileUploadViewModel.showFilePermissionError.observe(this, {
            showPermissionError(getString(it))
        })

        fileUploadViewModel.checkFileReadPermission.observe(this, {
            checkForFileReadPermission()
        })

        fileUploadViewModel.askFilePermission.observe(this, {
            askForPermissions(it)
        })

        fileUploadViewModel.showCameraIntent.observe(this, {
            // The category is read when the event arrives, so the camera uses whatever category is
            // selected at that moment.
            showCameraIntent(fileUploadViewModel.selectedMedicalCategory)
        })

        fileUploadViewModel.showFileIntent.observe(this, {
            showFileIntent()
        })

        // The display name is null when the view model has no record to download.
        fileUploadViewModel.fileDownloadObserve.observe(this, { uri ->
            showFileDownloadMessage(uri,
                fileUploadViewModel.getMedicalRecordToDownload()?.displayFileName)
        })

        fileUploadViewModel.filesCategoryLiveData.observe(this, {
            showFileCategories(it)
        })

        fileUploadViewModel.showErrorMessage.observe(this, {
            showErrorDialog(it)
        })

        fileUploadViewModel.checkDownloadPermission.observe(this, {
            checkForFileWritePermission()
        })

        fileUploadViewModel.fileBeingUploaded.observe(this, {
            updateFileListUploading(it)
        })
    }

    /**
     * Displays the file categories as pills when the content of the list is not empty,
     * otherwise the pills list is hidden.
     * @param categoryRecords: is of type [Set<String>] containing all the categories for file type
     */
    private fun showFileCategories(categoryRecords: MutableSet<String>) {
        TwinLogger.v { "Activity has received the categories to be displayed on the pills $categoryRecords" }
        // An empty set only hides the pill list; the adapter keeps its previous categories.
        if(categoryRecords.isNotEmpty()) {
            findViewById<RecyclerView>(R.id.id_categories_pill).visibility = View.VISIBLE
            fileCategoryAdapter.updateFileCategoryList(categoryRecords)
            fileCategoryAdapter.notifyDataSetChanged()
        } else {
            findViewById<RecyclerView>(R.id.id_categories_pill).visibility = View.GONE
        }
    }

    /**
     * We check if the read permission for files have been given to the app by the user
     * It is called when the ui receives intent that mentions the check for the permission
     */
    private fun checkForFileReadPermission() {
        TwinLogger.v { "Activity has received the intent to check for files read permission " }
        fileUploadViewModel.setFileReadPermission(ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * We check if the write permission for files have been given to the app by the user
     * It is called when the ui receives intent that mentions the check for the permission
     */
    private fun checkForFileWritePermission() {
        TwinLogger.v { "Activity has received the intent to check for files write permission " }
        // From Android 10 the write check reads the READ_EXTERNAL_STORAGE grant; older versions
        // read WRITE_EXTERNAL_STORAGE. Both branches hand the content resolver to the view model.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
            fileUploadViewModel.setFileWritePermission(granted,contentResolver)
        } else {
            val granted = ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED

            fileUploadViewModel.setFileWritePermission(granted,contentResolver)
        }

    }

    /**
     * We check if the camera permission have been given to the app by the user,
     * It is called when the ui receives intent that mentions the check for the permission
     */
    private fun checkForCameraPermission() {
        TwinLogger.v { "Activity has received the intent to check for camera permission " }
        fileUploadViewModel.setCameraPermission(ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * It is called when the ui receives intent that mentions to open the [FileDialogFragment] where the user can
     * select whether to pick the file from camera/files
     */
    private fun showUserUploadActions() {
        TwinLogger.v { "Activity has received intent that user has clicked on category to upload file" }
        // The user can dismiss the dialog without picking an option, and then no upload action
        // follows.
        fileDialog.isCancelable = true
        fileDialog.show(supportFragmentManager, "fileSelectionDialog")
        TwinLogger.v { "Camera/Files dialog is shown to user" }
    }


    /**
     * This runs for every fragment attached to the activity, not only the dialog, and always sets
     * the listener on the fileDialog field. A dialog the system makes again (rotation, restore)
     * becomes that field first, so its options still reach this activity.
     */
    @SuppressLint("MissingSuperCall")
    /**
     * Registers this activity as the option listener of the user selection dialog
     */
    override fun onAttachFragment(fragment: Fragment) {
        if (fragment is FileDialogFragment) fileDialog = fragment
        fileDialog.setOnOptionSelectedListener(this)
    }

    /**
     * It is called when the ui receives intent that mentions to show the [FileCategorySheet] which contains the categories for uploading a file
     * @param categories: contains the list of the categories that the user can choose from upload a file
     */
    private fun showCategoriesList(categories: HashMap<Int, String>) {
        TwinLogger.v { "Activity has received the categories to show for file description" }
        FileCategorySheet(categories) {
            TwinLogger.i { "User has clicked on one category for the category sheet $it" }
            fileUploadViewModel.fileCategoryItemClick(it)
        }.apply {
            TwinLogger.v { "Category sheet has been updated with the categories ${categories.size}" }

        }.show(supportFragmentManager, this@FilesReportActivity::class.java.name)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TwinLogger.v { "Activity has received onActivityResult call for request code $requestCode" }
        // Only RESULT_OK is handled, so a cancelled picker or camera leaves the view model without
        // any callback.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // Request code 102 turns the returned URI into a file; a missing URI is passed
                    // on as a null file.
                    102 -> {

                        var file: File?
                        file = if (data?.data == null)
                            null
                        else
                            Utils.getFileFromUri(this, data.data!!)

                        fileUploadViewModel.onActivityResult(file)
                    }
                    // Request code 101 prefers a URI in the result. Without one it rebuilds the
                    // image file name from the selected category name, the current day as
                    // yyyy.MM.dd and ".jpg". That lookup therefore depends on
                    // selectedMedicalCategory still holding the category used for the capture.
                    101 -> {
                        val calendar: Calendar = Calendar.getInstance()
                        val mdFormat: SimpleDateFormat =
                            SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                        val strDate: String = mdFormat.format(calendar.time)
                        var file: File?
                        val imageUri: Uri? = data?.data
                        file = if (imageUri != null) {
                            Utils.getImageFromFileUri(this, imageUri)
                        } else {
                            Utils.getImageFile(
                                this,
                                getString(MedicalCategories.getImageNameFromCategory(fileUploadViewModel.selectedMedicalCategory)) + strDate + ".jpg")
                        }
                        fileUploadViewModel.onActivityResult(file)
                    }
                    else -> fileUploadViewModel.onActivityResult(null)
                }
            }
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int,
                                            permissions: Array<String>,
                                            grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All grant results are collapsed into one boolean, so the view model only learns whether
        // every requested permission was granted.
        val isGranted = isAllPermissionsGranted(grantResults)
        fileUploadViewModel.onRequestPermissionsResult(requestCode, isGranted, contentResolver)
    }

    /**
     * Sets up the toolbar, the medical records and categories lists and the file search
     */
    private fun updateUI() {
        val backButton = findViewById<ImageView>(R.id.toolbar_back)
        backButton.setOnClickListener {
            TwinLogger.i { "User pressed BACK on File report activity" }
            finish()


        }
        TwinLogger.v { "FilesReportAdapter starting setting of the recycler view for the medical records" }
        // The download callback passes the tapped record straight to the view model.
        fileListAdapter = FilesReportAdapter { medicalRecord ->
            TwinLogger.i { "User has clicked on download button on a list of medical record ${medicalRecord?.fileName}" }
            fileUploadViewModel.downloadFileIntent(medicalRecord)
        }
        findViewById<RecyclerView>(R.id.fileInfoRecyclerView).adapter = fileListAdapter
        TwinLogger.v { "FilesReportAdapter is set to the file info recycler view" }
        TwinLogger.v { "CategoriesAdapter is being set to the categories recycler view" }
        // A tap on a pill filters the records by that category.
        fileCategoryAdapter = CategoriesAdapter(){
            fileUploadViewModel.filterCategoryList(it)
        }


        //Initializing the ChipsLayoutManager
        val chipsLayoutManager = ChipsLayoutManager.newBuilder(this).setChildGravity(Gravity.CENTER)
            .setScrollingEnabled(true).setGravityResolver { Gravity.NO_GRAVITY }
            .setOrientation(ChipsLayoutManager.HORIZONTAL).setRowStrategy(ChipsLayoutManager.STRATEGY_DEFAULT)
            .build()
        findViewById<RecyclerView>(R.id.id_categories_pill).layoutManager = chipsLayoutManager


        findViewById<RecyclerView>(R.id.id_categories_pill).adapter = fileCategoryAdapter
        TwinLogger.v { "CategoriesAdapter successfully set to the categories recycler view" }
        findViewById<EditText>(R.id.fileSearch).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?,
                                       start: Int,
                                       before: Int,
                                       count: Int) {

            }

            override fun afterTextChanged(searchText: Editable?) {
                TwinLogger.i { "User has search for the following text $searchText" }
                // A null Editable becomes an empty string, so the view model always gets a
                // non-null filter text.
                fileUploadViewModel.filterFileList(searchText?.toString() ?: "")
            }
        })
    }

    override fun onOptionClick(intentSelection: String) {

        // Only the camera and file selections are acted on; any other value is ignored.
        if (intentSelection == FileDialogFragment.CAMERA_SELECTION) {
            TwinLogger.i { "User has selected the camera selection to upload" }
            fileUploadViewModel.selectCameraIntent()
        } else if (intentSelection == FileDialogFragment.FILES_SELECTION) {
            TwinLogger.i { "User has selected the Browse files selection to upload" }
            fileUploadViewModel.selectFileReadIntent()
        }
    }

    /**
     * Checks if the content of the [List] is not null or empty and displays the file or image of the user
     * @param fileList: Is the [List] of type [MedicalRecord] containing all the medical records
     */
    private fun updateFileList(fileList: List<MedicalRecord>?) {
        TwinLogger.v {
            "UI has observed that there are medical records for the user ${
                fileList?.size
            }"
        }
        // An empty list (a search or category that matches nothing) empties the adapter too; a
        // null list leaves it unchanged. The list must really be an ArrayList, or the cast throws
        // ClassCastException.
        if (fileList != null) {
            fileListAdapter.updateFileList(fileList as ArrayList<MedicalRecord>)
            fileListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Displays the indicator that the medical records is being uploaded and on its completion the indicator is removed
     * @param uploadingRecord: Contains the information about medical record which is being uploaded
     */
    private fun updateFileListUploading(uploadingRecord: MedicalRecord?) {
        TwinLogger.v {
            "User is uploading a file, and that file is being uploaded hence showing indicator ${
                uploadingRecord?.fileName
            }"
        }
        // A non-null record is added at the top, shown as an insertion at position 0 and scrolled
        // into view. Null removes the uploading entry, which is assumed to sit at position 0; a
        // list that a search emptied meanwhile has no entry to remove.
        if (uploadingRecord != null) {
            fileListAdapter.updateMedicalRecord(uploadingRecord)
            fileListAdapter.notifyItemInserted(0)
            findViewById<RecyclerView>(R.id.fileInfoRecyclerView).scrollToPosition(0)
        } else if (fileListAdapter.itemCount > 0) {
            fileListAdapter.removeUploadingRecord()
            fileListAdapter.notifyItemRemoved(0)
            findViewById<RecyclerView>(R.id.fileInfoRecyclerView).scrollToPosition(0)
        }
    }

}
