package com.brabenex.view.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.text.TextUtils
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import com.zallatra.logging.TwinLogger
import com.brabenex.R
import com.brabenex.base.BaseActivity
import com.brabenex.util.MedicalCategories
import com.brabenex.util.Utils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * Base Activity for showing error with permissions downloading image or pdf which user downloaded
 * Asking user to provide permissions , reading of local files etc
 */
open class FilesBaseActivity : BaseActivity() {



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * User has choosen a file and than downloaded it
     * Now taking its url and downloaded path of file url and than opening it with image or pdf navigator
     */
    fun showFileDownloadMessage(
        fileUrl: Uri?,
        displayFileName: String?,
    ) {
        TwinLogger.v { "Activity has received the intent that the download of a file is complete $displayFileName with success ${fileUrl?.path}" }
        // The toast depends only on the URI; the name is not checked here.
        if (fileUrl != null) {
            Toast.makeText(this, getString(R.string.file_downloaded), Toast.LENGTH_LONG)
                .show()

        } else {
            Toast.makeText(this, getString(R.string.error_get_file), Toast.LENGTH_LONG)
                .show()
        }
        // Opening needs both a non-empty name and a URI; otherwise only the toast above is shown.
        if (!TextUtils.isEmpty(displayFileName) && fileUrl != null) {
            TwinLogger.v { "Now to open the file that is already downloaed here ${fileUrl.path}" }
            // Path is Downloads plus the name with slashes turned into underscores, so "a/b.pdf"
            // becomes "a_b.pdf"; it must match where the download was saved.
            val file = File(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                displayFileName?.replace("/", "_") ?: ""
            )

            // Between Android 7 and 9 the file is shared through the FileProvider
            val fileToShow = if (android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q &&  android.os.Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                // Authority must match a provider declared in the manifest; a file outside its
                // configured paths makes getUriForFile throw IllegalArgumentException.
                FileProvider.getUriForFile(
                    this,
                    "com.brabenex.v2.provider",
                    file
                )
            } else {
                // On Android 6 and below, and 10 and above, the download's own URI is used as
                // given.
                fileUrl
            }
            // Any name ending in "pdf", in any letter case, opens as a PDF; all other names go to
            // the image viewer.
            if (displayFileName?.endsWith("pdf", ignoreCase = true) == true) {
                TwinLogger.v { "Since the filename is a PDF navigtor PDF is opening $displayFileName" }
                fileToShow?.let { navigator.openPDF(this, it) }
            } else {
                TwinLogger.v { "Since the filename is a IMAGE navigtor IMAGE is opening $displayFileName" }
                fileToShow?.let { navigator.openImage(this, it) }
            }
        }
    }

    /**
     * Error dialog is showing on the UI
     * @param errorDialog
     */
    fun showErrorDialog(errorDialog: Int) {
        TwinLogger.v { "showing error dialog  $errorDialog" }
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.error))
            // errorDialog must be a string resource id; an unknown id makes getString throw.
            setMessage(getString(errorDialog))
            setPositiveButton(
                getString(R.string.ok)
            ) { dialog: DialogInterface?, which: Int ->
                TwinLogger.i { "User pressed on OK on the error dialog" }
                dialog?.dismiss()
            }
        }.create().show()
    }

    /**
     * User has denied a particular permission
     * But the application needs that permission completely
     * eg. For reading the file from the user in the app we need permission to read the file
     * If the user does not provide that permission than it is not possible to choose the file or
     * for that matter download it
     *
     * @param permission
     */
    fun showPermissionError(permission: String) {
        TwinLogger.v { "User has not provided permission and hence showing error $permission" }
        AlertDialog.Builder(this).apply {
            setTitle(getString(R.string.enable_permission))
            // The permission argument is shown as the message text as is, so callers pass readable
            // text.
            setMessage(permission)
            setPositiveButton(
                getString(R.string.open_settings)
            ) { dialog: DialogInterface, which: Int ->
                TwinLogger.i { "User has clicked on open settings" }
                // Settings are opened first; the dialog is dismissed on both buttons.
                openAppSystemSettings()
                dialog.dismiss()
            }
            setNegativeButton(
                getString(R.string.permission_deny)
            ) { dialog: DialogInterface, which: Int ->
                TwinLogger.i { "User has denied the dialog on open permission" }
                dialog.dismiss()
            }
        }.create().show()
    }

    /**
     * Open the application settings , where a user can turn on the permissions
     */
    fun openAppSystemSettings() {
        startActivity(Intent().apply {
            action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // A package: URI with this app's name opens this app's own details page.
            data = Uri.fromParts("package", packageName, null)
        })
    }

    /**
     * when a user has read permission
     * now we will be showing the intent to the user where he will be choosing the files
     */
    fun showFileIntent() {
        TwinLogger.v { "User has provided file read permission and now showing the native file intent " }
        // Request code 102 marks the file-pick result; the camera uses 101.
        startActivityForResult(Utils.getPickFileIntent(this), 102)
    }

    /**
     * Ask user for any permission
     * based on whichever is specified in the input params
     * It maybe camera permission or file permission etc
     * @param permission outparams of pair
     */
    fun askForPermissions(permission: Pair<String, Int>) {
        // The pair's second value is the request code echoed back with the permission results.
        val (name , code) = permission
        TwinLogger.v { "Activity is Checking and Asking for Permission $name" }
            ActivityCompat.requestPermissions(
                this,
                arrayOf(name),
                code
            )
    }

    /**
     * Now we will give user the intent to get the camera out
     * and take a picture for the Medical Category keeping the same naming convention as specified by the app
     * @param selectedMedicalCategory
     */
    fun showCameraIntent(selectedMedicalCategory: String) {
        TwinLogger.v { "User has provided camera permission and now showing the native camera intent " }
        // Names take the form category name + yyyy.MM.dd + .jpg, so two photos of one category on
        // the same day share a name.
        val dateFormat = SimpleDateFormat("yyyy.MM.dd", Locale.getDefault())
        val datePrefix = dateFormat.format(Calendar.getInstance().time)
        TwinLogger.v { "for the camera intent the name of the image is ${getString(MedicalCategories.getImageNameFromCategory(selectedMedicalCategory))}$datePrefix" }
        startActivityForResult(
            Utils.getPickImageIntent(
                this,
                getString(MedicalCategories.getImageNameFromCategory(selectedMedicalCategory)) + datePrefix
                        + ".jpg"
            ), 101
        )
    }

    /**
     * Check if all permissions are granted based on the result for output
     *
     * @param grantResults
     * @return
     */
    fun isAllPermissionsGranted(grantResults: IntArray): Boolean {
        // An empty grantResults array means the request was interrupted, so it returns false.
        return grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
    }
}
