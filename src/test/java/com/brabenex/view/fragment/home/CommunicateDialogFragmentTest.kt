/*
 * Shows CommunicateDialogFragment inside a Host fragment that implements HomeCallback, then checks
 * which option rows are visible and what string reaches the host. The show helper adds the host
 * with commitNow and opens the dialog in the host's child fragment manager, so the host is the
 * dialog's parent fragment. A plain Application is configured instead of the app's own.
 */
package com.brabenex.view.fragment.home

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.brabenex.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The communicate-with-coach options: which show, and where the choice goes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommunicateDialogFragmentTest {

    /**
     * Host keeps every selection in order, so a test can check the value and also that exactly one
     * call arrived.
     */
    class Host : Fragment(), HomeCallback {
        val choices = ArrayList<String>()
        override fun onCommunicateClick(intentSelection: String) {
            choices.add(intentSelection)
        }
    }

    private fun show(showMessageOption: Boolean): Pair<Host, CommunicateDialogFragment> {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The theme is set before the dialog inflates its layout, so themed attributes in it can
        // resolve.
        activity.setTheme(R.style.AppTheme)
        val host = Host()
        activity.supportFragmentManager.beginTransaction().add(host, "host").commitNow()
        val dialog = CommunicateDialogFragment().apply {
            arguments = bundleOf("showMessageOption" to showMessageOption)
        }
        // showNow adds the dialog at once; because it goes through the child manager, the dialog's
        // parent fragment is the host that receives the choice.
        dialog.showNow(host.childFragmentManager, "communicate")
        // Runs the work posted to the main looper before the view is read.
        shadowOf(Looper.getMainLooper()).idle()
        return host to dialog
    }

    @Test
    fun theChoiceReachesTheHomeScreenAndClosesTheOptions() {
        val (host, dialog) = show(true)
        val message = dialog.requireView().findViewById<View>(R.id.tvMessage)!!
        assertEquals(View.VISIBLE, message.visibility)
        message.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("TWIN_MESSAGING"), host.choices)
        // A null lookup by tag shows that the dialog was dismissed and removed from the host's
        // child fragment manager.
        assertEquals(null, host.childFragmentManager.findFragmentByTag("communicate"))
    }

    @Test
    fun withoutTheMessageOptionOnlyTheCallIsOffered() {
        val (host, dialog) = show(false)
        assertEquals(View.GONE, dialog.requireView().findViewById<View>(R.id.tvMessage)!!.visibility)
        dialog.requireView().findViewById<View>(R.id.tvCall)!!.performClick()
        // No looper idle happens after this click, and the choice is already recorded.
        assertEquals(listOf("VOICE_CALL"), host.choices)
    }
}
