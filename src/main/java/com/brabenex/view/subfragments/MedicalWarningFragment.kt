/*
 * Shows a dialog with a message from the arguments and, if stored, the user's medical hotline.
 * Tapping OK dismisses it, and the call row opens the dialer. onCreate reads the message and sets
 * the style, onCreateView inflates the layout on a transparent window, and onViewCreated binds the
 * texts and clicks. The call path first checks the CALL_PHONE permission and requests it with code
 * 101 if it is missing. onRequestPermissionsResult then goes on to callCoach only when the
 * permission was granted.
 */
package com.brabenex.view.subfragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.brabenex.R
import com.brabenex.TwinApplication

class MedicalWarningFragment : DialogFragment() {
    private lateinit var rootView: View
    /**
     * This is null when there are no arguments or no "message" key, and the title then shows as
     * empty.
     */
    private var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        content = arguments?.getString("message")
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_NoActionBar_MinWidth)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.medical_warning_layout, container, false)
        // A transparent window lets the layout's own background set the dialog's visible shape.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(R.id.tvTitle).text = content
        // Without a hotline, tvMobileNumber keeps the text from the layout.
        if (TwinApplication.prefs?.userDetails?.medicalHotline != null)
            view.findViewById<TextView>(R.id.tvMobileNumber).text =
                TwinApplication.prefs?.userDetails?.medicalHotline
        view.findViewById<RelativeLayout>(R.id.tvOk).setOnClickListener { dismiss() }
        view.findViewById<RelativeLayout>(R.id.rlCallWarning).setOnClickListener {
            checkContactsPermission()
        }
    }

    private fun checkContactsPermission() {
        if (ContextCompat.checkSelfPermission(
                requireActivity(),
                Manifest.permission.CALL_PHONE
            ) !=
            PackageManager.PERMISSION_GRANTED
        ) {
            // Because the Fragment's requestPermissions is used, the result comes back to this
            // fragment's onRequestPermissionsResult under the same code 101.
            requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 101)
        } else {
            callCoach()
        }
    }

    private fun callCoach() {
        val callIntent = Intent(Intent.ACTION_DIAL)
        // With no hotline stored the dialer opens without a number.
        TwinApplication.prefs?.userDetails?.medicalHotline?.let { callIntent.data = Uri.parse("tel:$it") }
        activity?.startActivity(callIntent)
        // The dialog is closed once the dialer has been started.
        dialog?.dismiss()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Any other request code is ignored.
        when (requestCode) {
            101 -> {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() &&
                    grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    callCoach()
                }
                return
            }
        }
    }
}
