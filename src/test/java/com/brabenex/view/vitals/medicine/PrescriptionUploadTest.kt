package com.brabenex.view.vitals.medicine

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.installPicker
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.MemberScreens.texts
import com.brabenex.viewmodel.FilesViewModel
import java.io.File
import java.io.RandomAccessFile
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity.IntentForResult
import org.robolectric.shadows.ShadowDialog

/** A prescription picked from the phone's files is uploaded and listed; one over 10 MB is refused. */
@RunWith(TwinTestRunner::class)
class PrescriptionUploadTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `a picked file is uploaded as a prescription and listed, one over 10 MB is refused`() {
        val home = MemberScreens.logIn()
        installPicker()
        val screen = Robolectric.buildActivity(PrescriptionUploadActivity::class.java, Intent(home, PrescriptionUploadActivity::class.java)).setup().get()
        val stored = { TwinTestRunner.backend.stored(MemberScreens.EMAIL, "medicalRecords") }

        // "Add file", then "Browse files" in the sheet, opens the phone's file picker; the member picks [file].
        fun pick(file: File) {
            screen.findViewById<View>(R.id.idAddFileBtn).performClick()
            settle { (screen.supportFragmentManager.findFragmentByTag("fileSelectionDialog") as DialogFragment?)?.dialog?.isShowing == true }
            (screen.supportFragmentManager.findFragmentByTag("fileSelectionDialog") as DialogFragment).dialog!!
                .findViewById<View>(R.id.id_browse_files).performClick()
            // The picker's own intent among what was started.
            var picker: IntentForResult? = null
            settle {
                picker = generateSequence { shadowOf(screen).nextStartedActivityForResult }.firstOrNull { it.intent.action == Intent.ACTION_CHOOSER }
                picker != null
            }
            assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker!!.intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.action)
            shadowOf(screen).receiveResult(picker!!.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }

        // A scan over 10 MB: the code refuses it before sending, with its error.
        val scan = File(screen.cacheDir, "rx-scan.pdf").apply { RandomAccessFile(this, "rw").use { it.setLength(FilesViewModel.MAX_FILE_SIZE + 1) } }
        pick(scan)
        val error = { ShadowDialog.getLatestDialog() as? AlertDialog }
        settle { error()?.isShowing == true }
        assertTrue(texts(error()!!.window!!.decorView).toString(), screen.getString(R.string.file_too_large) in texts(error()!!.window!!.decorView))
        error()!!.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertFalse(stored(), "rx-scan.pdf" in stored())

        // The list shows the file at once as uploading; once the server has filed it, the list is
        // fetched again and shows the server's record with its upload date, last in the list.
        pick(File(screen.cacheDir, "rx-december.pdf").apply { writeText("%PDF-1.4 metformin 500 mg") })
        val list = screen.findViewById<RecyclerView>(R.id.rvPrescription)
        val rows = { (0 until list.childCount).map { texts(list.getChildAt(it)) }.filter { "rx-december.pdf" in it } }
        val uploaded = screen.getString(R.string.string_uploaded, "")
        settle {
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            "rx-december.pdf" in stored() && rows().singleOrNull()?.any { it.startsWith(uploaded) } == true
        }
        assertTrue(stored(), stored().contains("\"category\":\"PRESCRIPTION\",\"fileName\":\"rx-december.pdf\""))
        assertEquals(rows().toString(), 1, rows().size)
        assertTrue(rows().toString(), rows().single().any { it.startsWith(uploaded) })
        assertFalse("rx-scan.pdf" in texts(list))
    }
}
