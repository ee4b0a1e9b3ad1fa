package com.brabenex.view.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R

/**
 * The communicate-with-coach options of graph_inner_home: message the coach (shown only when the
 * showMessageOption argument is true) or call. The choice goes to the nearest parent fragment that
 * is a [HomeCallback], as "TWIN_MESSAGING" or "VOICE_CALL".
 */
class CommunicateDialogFragment : BottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_communicate, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val message = view.findViewById<View>(R.id.tvMessage)
        message?.visibility =
            if (arguments?.getBoolean("showMessageOption", true) != false) View.VISIBLE else View.GONE
        message?.setOnClickListener { select("TWIN_MESSAGING") }
        view.findViewById<View>(R.id.tvCall)?.setOnClickListener { select("VOICE_CALL") }
    }

    private fun select(intentSelection: String) {
        var parent = parentFragment
        while (parent != null && parent !is HomeCallback) parent = parent.parentFragment
        dismiss()
        (parent as? HomeCallback)?.onCommunicateClick(intentSelection)
    }
}
