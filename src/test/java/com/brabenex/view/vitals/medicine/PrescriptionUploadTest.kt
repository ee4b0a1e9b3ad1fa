package com.brabenex.view.vitals.medicine

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.ComponentName
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.fragment.progress.MemberScreens
import com.brabenex.view.fragment.progress.MemberScreens.settle
import com.brabenex.view.fragment.progress.MemberScreens.texts
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Job 6: a prescription picked from the phone's files is uploaded and listed. */
@RunWith(TwinTestRunner::class)
class PrescriptionUploadTest {

    @After
    fun dropWorkManager() = MemberScreens.reset()

    @Test
    fun `a picked file is uploaded as a prescription and shown in the list`() {
        val home = MemberScreens.logIn()
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE)
        // The phone's documents app, which answers the app's "open document" request.
        val documents = ComponentName("com.android.documentsui", "com.android.documentsui.picker.PickActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(documents)
        shadowOf(app.packageManager).addIntentFilterForActivity(documents,
            IntentFilter(Intent.ACTION_OPEN_DOCUMENT).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataType("*/*") })
        val screen = Robolectric.buildActivity(PrescriptionUploadActivity::class.java, Intent(home, PrescriptionUploadActivity::class.java)).setup().get()

        // "Add file", then "Browse files" in the sheet, opens the phone's file picker.
        screen.findViewById<View>(R.id.idAddFileBtn).performClick()
        settle { (screen.supportFragmentManager.findFragmentByTag("fileSelectionDialog") as DialogFragment?)?.dialog?.isShowing == true }
        (screen.supportFragmentManager.findFragmentByTag("fileSelectionDialog") as DialogFragment).dialog!!
            .findViewById<View>(R.id.id_browse_files).performClick()
        settle { shadowOf(screen).peekNextStartedActivityForResult() != null }
        val picker = shadowOf(screen).nextStartedActivityForResult

        // The member picks a PDF; the app copies it and uploads it.
        val picked = File(screen.cacheDir, "rx-december.pdf").apply { writeText("%PDF-1.4 metformin 500 mg") }
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // The list shows the file at once as uploading; once sent, the server's record of it is
        // listed with its upload date.
        val list = { screen.findViewById<RecyclerView>(R.id.rvPrescription) }
        val rows = { (0 until list().childCount).map { texts(list().getChildAt(it)) }.filter { "rx-december.pdf" in it } }
        val uploaded = screen.getString(R.string.string_uploaded, "")
        settle { rows().any { row -> row.any { it.startsWith(uploaded) } } }
        assertEquals(1, rows().size)
        assertTrue(rows().toString(), rows().single().any { it.startsWith(uploaded) })

        val stored = TwinTestRunner.backend.stored(MemberScreens.EMAIL, "medicalRecords")
        assertTrue(stored, stored.contains("\"category\":\"PRESCRIPTION\"") && stored.contains("\"fileName\":\"rx-december.pdf\""))
    }
}
