/*
 * Loads a user's lab report list and downloads a single report as a PDF, saving it under one of
 * two folders and opening it in a viewer. Both requests run through RxJava on an IO thread and
 * deliver their results on the main thread. Every subscription is held in one composite that is
 * emptied and disposed when the view model is cleared. downloadReport either opens an already
 * saved file directly, or hands the body to writeResponseBodyToDisk on a coroutine and then, only
 * after a successful write, to showPdf. The loading and progress values carry View visibility
 * constants, and onErrorCallBack resets both, so a failure in either call hides any spinner.
 */
package com.brabenex.viewmodel

import android.app.Activity
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.ImageView
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.lifecycle.MutableLiveData

import com.brabenex.R
import com.brabenex.base.BaseViewModel
import com.brabenex.navigator.Navigator
import com.brabenex.network.repos.MoreCommonRepo
import com.brabenex.network.response.MedicalRecord
import com.brabenex.network.response.error.ErrorUtil
import com.brabenex.util.Constants

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import okhttp3.ResponseBody

class LabReportViewModel @Inject constructor(

) : BaseViewModel() {

    @Inject
    lateinit var repository: MoreCommonRepo

    @Inject
    lateinit var navigator: Navigator

    /**
     * Created lazily on first add. After onCleared disposes it, RxJava disposes any further
     * subscription added to it at once instead of keeping it.
     */
    private val subscription: CompositeDisposable by lazy { CompositeDisposable() }

    var reportList = MutableLiveData<List<MedicalRecord>>()
    /**
     * Holds View.VISIBLE or View.GONE for the download spinner, kept separate from isLoading,
     * which covers the list request.
     */
    var progress = MutableLiveData<Int>()
    /**
     * downloadReport and writeResponseBodyToDisk both resolve a report against these two folders,
     * so a saved report is found again under the same name and type.
     */
    private val mobileLocalPath: File = File(Constants.DOWNLOAD_PATH_LOCAL + "/.TWINHEALTH")
    private val mobileDirectPath: File = File(Constants.DOWNLOAD_PATH_LOCAL + "/TWIN")


    /**
     * Clearing and then disposing stops pending requests, so their callbacks no longer touch
     * LiveData or views of a finished screen.
     */
    override fun onCleared() {
        super.onCleared()
        subscription.clear()
        subscription.dispose()
    }


    /**
     * Fetches the reports of one type. On success it posts the list and hides the loader; on
     * failure onErrorCallBack hides both spinners and posts the mapped error.
     */
    fun labReportCall(reportType: String) {
        isLoading.value = View.VISIBLE

        subscription.add(
            repository.labReport(reportType)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(
                    {
                        reportList.value = it
                        isLoading.value = View.GONE

                    },
                    {
                        onErrorCallBack(it)
                    }
                ))
    }

    /**
     * When isPresent is true the file is expected on disk already and the downloaded body is not
     * written; otherwise the body is streamed to disk first. The file name and type pick the path,
     * e.g. type 1 with "a.pdf" gives TWIN/a.pdf under the download path.
     */
    fun downloadReport(
        medicalRecordId: String,
        fileName: String,
        ctx: Activity,
        imageView: ImageView,
        isPresent: Boolean,
        type: Int,//0 - local app folder, 1 - shared TWIN folder
    ) {
        progress.value = View.VISIBLE
        subscription.add(repository.downloadReport(medicalRecordId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it ->
                    imageView.clearAnimation()
                    val reportFile: File = if (type == 0)
                        File(mobileLocalPath, fileName)
                    else
                        File(mobileDirectPath, fileName)

                    if (isPresent) {
                        // From API 24 on, handing a file URI to another app throws, so a content
                        // URI is built through the FileProvider, whose authority must match the
                        // one declared for the app. Older versions take a plain file URI.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                            val reportUri = FileProvider.getUriForFile(
                                ctx,
                                "com.brabenex.v2.provider",
                                reportFile
                            )
                            // Only a save to the shared TWIN folder shows a toast, and it names
                            // that folder's path.
                            if (type == 1)
                                Toast.makeText(
                                    ctx,
                                    ctx.resources.getString(R.string.pdf_save, mobileDirectPath.path),
                                    Toast.LENGTH_LONG
                                ).show()
                            navigator.openPDF(ctx, reportUri)
                        } else {
                            val reportUri: Uri = Uri.fromFile(reportFile)
                            navigator.openPDF(ctx, reportUri)
                        }
                        progress.value = View.GONE

                    } else {

                        // The write runs on IO and completes before showPdf runs on Main, so the
                        // viewer never gets a partly written file. It runs in this view model's
                        // scope, so leaving the screen cancels it.
                        launch {
                            val written = withContext(Dispatchers.IO) {
                                writeResponseBodyToDisk(it, fileName, ctx, imageView, type)
                            }
                            if (written) {
                                showPdf(ctx, type, reportFile, imageView)
                            } else {
                                // A failed write leaves no partial file to be opened later.
                                reportFile.delete()
                                imageView.clearAnimation()
                                progress.value = View.GONE
                            }
                        }
                    }
                },
                { error ->
                    imageView.clearAnimation()
                    // Stops the animation here because onErrorCallBack only resets the LiveData
                    // values.
                    onErrorCallBack(error)
                }
            ))
    }

    /**
     * A null error posts a null message. Both visibility values are reset because this handler
     * serves both the list call and the download call.
     */
    private fun onErrorCallBack(error: Throwable?) {
        errorMessage.value = error?.let { ErrorUtil.getError(it) }
        isLoading.value = View.GONE
        progress.value = View.GONE
    }


    /**
     * Writes the response body to a file in the folder chosen by type
     */
    internal fun writeResponseBodyToDisk(
        body: ResponseBody,
        fileName: String,
        ctx: Activity,
        imageView: ImageView,
        type: Int//0 - local app folder, 1 - shared TWIN folder
    ): Boolean {
        // Returns false instead of throwing on any IOException. This includes the
        // FileNotFoundException raised when the folder could not be made, since the mkdirs result
        // is not checked, and any exception from close in the inner finally block, which the outer
        // catch takes.
        try {
            val reportFile: File
            if (type == 0) {
                //create mobile "/.TWINHEALTH folder
                mobileLocalPath.mkdirs()
                reportFile = File(mobileLocalPath, fileName)
            } else {
                //create mobile "/TWIN folder
                mobileDirectPath.mkdirs()
                reportFile = File(mobileDirectPath, fileName)
            }
            var inputStream: InputStream? = null
            var fileOutputStream: OutputStream? = null
            try {
                // Copies in chunks of at most 4096 bytes until read returns -1; a 10000-byte body
                // could arrive as 4096, 4096 and 1808 bytes. Each chunk is flushed right after it
                // is written.
                val buffer = ByteArray(4096)
                inputStream = body.byteStream()
                fileOutputStream = FileOutputStream(reportFile)
                while (true) {
                    val read = inputStream.read(buffer)
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(buffer, 0, read)
                    fileOutputStream.flush()
                }

                // The finally block still closes both streams after this return.
                return true
            } catch (e: IOException) {
                return false
            } finally {
                inputStream?.close()
                fileOutputStream?.close()
            }
        } catch (e: IOException) {
            return false
        }
    }

    /**
     * Opens the PDF in a viewer
     */
    internal fun showPdf(ctx: Activity, type: Int, reportFile: File, imageView: ImageView) {
        // Follows the same steps as the isPresent branch of downloadReport: a content URI from API
        // 24 on, a toast only for type 1, then the viewer.
        imageView.clearAnimation()
        progress.value = View.GONE
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val reportUri = FileProvider.getUriForFile(
                ctx,
                "com.brabenex.v2.provider",
                reportFile
            )
            if (type == 1)
                Toast.makeText(
                    ctx,
                    ctx.resources.getString(R.string.pdf_save, mobileDirectPath.path),
                    Toast.LENGTH_LONG
                ).show()
            navigator.openPDF(ctx, reportUri)
        } else {
            val reportUri: Uri = Uri.fromFile(reportFile)
            navigator.openPDF(ctx, reportUri)
        }
        progress.value = View.GONE
    }


}
