/*
 * Activity that lists the user's prescription records and lets them add new ones by camera or file
 * picker. The view model drives the flow: it emits LiveData events, and this activity answers them
 * with Android-side work such as permission checks, the choice dialog and pick or capture intents.
 * Results go back to the view model through its setters, onActivityResult and
 * onRequestPermissionsResult. The adapter must exist before the observers run, because several of
 * them update it. Next opens MedicineAllergyActivity for a result, and an OK result from it also
 * closes this screen.
 */
package com.brabenex.view.vitals.medicine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.databinding.ActivityPrescriptionUploadBinding
import com.brabenex.network.response.MedicalRecord
import com.brabenex.util.MedicalCategories
import com.brabenex.util.Utils
import com.brabenex.view.activity.FilesBaseActivity
import com.brabenex.view.adapter.FilesReportAdapter
import com.brabenex.view.subfragments.FileDialogFragment
import com.brabenex.viewmodel.FilesViewModel
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import javax.inject.Inject

class PrescriptionUploadActivity : FilesBaseActivity(), FileDialogFragment.OnOptionClickListener {

    @Inject
    lateinit var fileUploadViewModel: FilesViewModel
    private lateinit var fileListAdapter: FilesReportAdapter
    private lateinit var fileUploadBinding: ActivityPrescriptionUploadBinding

    companion object {
        /**
         * Request code for MedicineAllergyActivity; it must differ from the camera (101) and file
         * picker (102) codes handled in onActivityResult.
         */
        const val FILE_UPLOAD = 105
    }

    /**
     * One dialog instance is reused for every upload prompt; its listener is attached in
     * onAttachFragment.
     */
    var fileDialog: FileDialogFragment = FileDialogFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_prescription_upload)
        TwinLogger.i { "Files Activity launched" }
        fileUploadBinding = DataBindingUtil.setContentView(this, R.layout.activity_prescription_upload)
        fileUploadBinding.viewModel = fileUploadViewModel
        // Assigns the lateinit adapter before observers are attached, since updateFileList and
        // updateFileListUploading read it.
        updateUI()
        attachObservers()
        fileUploadViewModel.init(null)
        fileUploadViewModel.setOnboarding(true)
    }

    private fun updateUI() {
        fileUploadBinding.ivBack.setOnClickListener {
            TwinLogger.i { "User pressed BACK on File report activity" }
            finish()
        }

        fileUploadBinding.tvPrev.setOnClickListener {
           finish()
        }


        fileUploadBinding.tvNext.setOnClickListener {
            val intent = Intent(this, MedicineAllergyActivity::class.java)
            // Started for a result so that a RESULT_OK return with FILE_UPLOAD finishes this
            // activity too.
            startActivityForResult(intent , FILE_UPLOAD)
        }

        TwinLogger.v { "FilesReportAdapter starting setting of the recycler view for the medical records" }
        // The adapter's click callback passes the tapped record to the view model, which may then
        // emit checkDownloadPermission and later fileDownloadObserve.
        fileListAdapter = FilesReportAdapter { medicalRecord ->
            TwinLogger.i { "User has clicked on download button on a list of medical record ${medicalRecord?.fileName}" }
            fileUploadViewModel.downloadFileIntent(medicalRecord)
        }
        val recyclerView: RecyclerView = findViewById(R.id.rvPrescription)
        recyclerView.adapter = fileListAdapter
        TwinLogger.v { "FilesReportAdapter is set to the file info recycler view" }
    }

    private fun attachObservers() {
        // Delivers every category of record; updateFileList keeps only prescriptions.
        fileUploadViewModel.filesList.observe(this, Observer { list ->
            updateFileList(list)
        })

        // Shows the camera/files dialog; the user's choice comes back through onOptionClick.
        fileUploadViewModel.fileUploadIntent.observe(this, Observer {
            showUserUploadActions()
        })

        // Permission round trip: check, report the boolean to the view model, and let it emit a
        // request event with the permissions to ask for. The grant result then returns via
        // onRequestPermissionsResult.
        fileUploadViewModel.checkCameraPermission.observe(this, Observer {
            checkForCameraPermission()
        })

        fileUploadViewModel.askCameraPermissionIntent.observe(this, Observer {
            askForPermissions(it)
        })

        fileUploadViewModel.showCameraPermissionError.observe(this, Observer {
            // The emitted value is a string resource id, resolved here with getString.
            showPermissionError(getString(it))
        })

        fileUploadViewModel.showFilePermissionError.observe(this, Observer {
            showPermissionError(getString(it))
        })

        fileUploadViewModel.checkFileReadPermission.observe(this, Observer {
            checkForFileReadPermission()
        })

        fileUploadViewModel.askFilePermission.observe(this, Observer {
            askForPermissions(it)
        })

        fileUploadViewModel.showCameraIntent.observe(this, Observer {
            // The selected category is also read in onActivityResult to rebuild the captured
            // image's file name.
            showCameraIntent(fileUploadViewModel.selectedMedicalCategory)
        })

        fileUploadViewModel.showFileIntent.observe(this, Observer {
            showFileIntent()
        })

        fileUploadViewModel.fileDownloadObserve.observe(this, Observer {
            // The file name comes from the record the view model holds for download and can be
            // null.
            showFileDownloadMessage(it, fileUploadViewModel.getMedicalRecordToDownload()?.displayFileName)
        })

        fileUploadViewModel.showErrorMessage.observe(this, Observer {
            showErrorDialog(it)
        })

        fileUploadViewModel.checkDownloadPermission.observe(this, Observer {
            checkForFileWritePermission()
        })

        fileUploadViewModel.fileBeingUploaded.observe(this, Observer {
            updateFileListUploading(it)
        })

    }

    private fun checkForFileReadPermission() {
        TwinLogger.v { "Activity has received the intent to check for files read permission " }
        val readPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        fileUploadViewModel.setFileReadPermission(readPermission == PackageManager.PERMISSION_GRANTED)
    }

    private fun checkForFileWritePermission() {
        TwinLogger.v { "Activity has received the intent to check for files write permission " }
        // From API 29 the write check actually tests READ_EXTERNAL_STORAGE; below 29 it tests
        // WRITE_EXTERNAL_STORAGE. Both branches pass the content resolver along.
        if (Build.VERSION.SDK_INT >= 29) {
            val readPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            val writePermission = readPermission == PackageManager.PERMISSION_GRANTED
            fileUploadViewModel.setFileWritePermission(writePermission, contentResolver)
        } else {
            val readPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val writePermission = readPermission == PackageManager.PERMISSION_GRANTED
            fileUploadViewModel.setFileWritePermission(writePermission, contentResolver)
        }
    }

    private fun checkForCameraPermission() {
        TwinLogger.v { "Activity has received the intent to check for camera permission " }
        val cameraPermission =
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.CAMERA
            )
        fileUploadViewModel.setCameraPermission(cameraPermission == PackageManager.PERMISSION_GRANTED)
    }

    private fun showUserUploadActions() {
        TwinLogger.v { "Activity has received intent that user has clicked on category to upload file" }
        fileDialog.isCancelable = true
        // The tag identifies the dialog in the fragment manager.
        fileDialog.show(supportFragmentManager, "fileSelectionDialog")
        TwinLogger.v { "Camera/Files dialog is shown to user" }
    }

    override fun onAttachFragment(fragment: Fragment) {
        // Runs for every attached fragment and always registers this activity on the shared
        // fileDialog, whichever fragment was attached.
        fileDialog.setOnOptionSelectedListener(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        TwinLogger.v { "Activity has received onActivityResult call for request code $requestCode" }
        // Results other than RESULT_OK are dropped, and the view model is not told.
        if (resultCode == Activity.RESULT_OK) {
            var file: File? = null
            // The literals 101 and 102 must match the request codes used where the camera and file
            // intents are started.
            when (requestCode) {
                // image taken with the camera
                101 -> {
                    val todayDate = Calendar.getInstance().time
                    val formatter = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
                    val date = formatter.format(todayDate)
                    // Uses the returned URI when the camera supplies one. Otherwise it looks the
                    // image up by name: the category's image-name string, then the date in
                    // yyyy.MM.dd form, then ".jpg". That name must match the one given to the
                    // capture file.
                    file = if (data?.data != null) {
                        Utils.getImageFromFileUri(this, data.data!!)
                    } else {
                        Utils.getImageFile(
                            this, getString(
                                MedicalCategories.getImageNameFromCategory(
                                    fileUploadViewModel.selectedMedicalCategory
                                )
                            ) + date + ".jpg"
                        )
                    }
                }

                // file picked from storage
                102 -> {
                    // A picker result without a URI leaves file null, and null is still forwarded
                    // below.
                    file = if (data?.data == null) {
                        null
                    } else {
                        Utils.getFileFromUri(this, data.data!!)
                    }
                }
                // Only closes the screen; file stays null.
                FILE_UPLOAD -> {
                    finish()
                }
            }
            // Called for every OK result, FILE_UPLOAD included, with null whenever no file was
            // resolved.
            fileUploadViewModel.onActivityResult(file)
        }
    }


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // All grant results collapse into one boolean; the request code lets the view model tell
        // which request it answers.
        val permissionGranted = isAllPermissionsGranted(grantResults)
        fileUploadViewModel.onRequestPermissionsResult(
            requestCode,
            permissionGranted,
            contentResolver
        )
    }

    private fun updateFileList(files: List<MedicalRecord>?) {
        // Keeps only records whose category equals "PRESCRIPTION" exactly; a null list gives null.
        val prescription = files?.filter { it.category == "PRESCRIPTION" }
        TwinLogger.v { "UI has observed that there are medical records for the user ${prescription?.size}" }
        if (prescription != null) {
            // An empty or null result leaves the adapter untouched, so previously shown items
            // remain.
            if (prescription.isNotEmpty()) {
                // The cast holds because Kotlin's filter builds its result in an ArrayList.
                fileListAdapter.updateFileList(prescription as ArrayList<MedicalRecord>)
                fileListAdapter.notifyDataSetChanged()
            }
        }
    }

    private fun updateFileListUploading(uploadingRecord: MedicalRecord?) {
        TwinLogger.v { "User is uploading a file, and that file is being uploaded hence showing indicator ${uploadingRecord?.fileName}" }
        // A non-null record is an upload in progress, placed at position 0 and scrolled into view.
        // Null means the upload ended, and the placeholder at position 0 is removed.
        if (uploadingRecord != null) {
            fileListAdapter.updateMedicalRecord(uploadingRecord)
            fileListAdapter.notifyItemInserted(0)
            val recyclerView: RecyclerView = findViewById(R.id.rvPrescription)
            recyclerView.scrollToPosition(0)
        } else {
            fileListAdapter.removeUploadingRecord()
            fileListAdapter.notifyItemRemoved(0)
            val recyclerView: RecyclerView = findViewById(R.id.rvPrescription)
            recyclerView.scrollToPosition(0)
        }
    }

    override fun onOptionClick(intentSelection: String) {
        // Selection strings other than the camera and files constants are ignored.
        if (intentSelection == FileDialogFragment.CAMERA_SELECTION) {
            TwinLogger.i { "User has selected the camera selection to upload" }
            fileUploadViewModel.selectCameraIntent()
        } else if (intentSelection == FileDialogFragment.FILES_SELECTION) {
            TwinLogger.i { "User has selected the Browse files selection to upload" }
            fileUploadViewModel.selectFileReadIntent()
        }
    }

}
