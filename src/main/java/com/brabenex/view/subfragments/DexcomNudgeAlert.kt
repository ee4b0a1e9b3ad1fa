/*
 * Shows a cancelable bottom sheet whose open option calls the navigator's showDexcomIntgertion
 * with Constants.REQUEST_DEXCOM and then closes the sheet. Each dialog setup also stores
 * DateUtils.getCurrentDateDF() as the nudged time in prefs, whether or not the user taps. If prefs
 * is null, nothing is stored.
 */
package com.brabenex.view.subfragments

import android.app.Dialog
import android.view.LayoutInflater
import android.widget.TextView
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.navigator.Navigator
import com.brabenex.util.Constants
import com.brabenex.util.DateUtils
import javax.inject.Inject

class DexcomNudgeAlert : BaseBottomSheet() {
    @Inject
    lateinit var navigator: Navigator
    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        val contentView =
            LayoutInflater.from(context).inflate(R.layout.bottomsheet_dexcomnudge_dialog, null)
        contentView.findViewById<TextView>(R.id.tvOpen).setOnClickListener {
            navigator.showDexcomIntgertion(requireActivity(),
                Constants.REQUEST_DEXCOM)
            dismiss()
        }
        TwinApplication.prefs?.dexcomtNudgedTime = DateUtils.getCurrentDateDF()
        dialog.setCancelable(true)
        dialog.setContentView(contentView)
    }
}
