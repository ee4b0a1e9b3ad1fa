/*
 * Stateless dialog button handler that only dismisses the dialog, ignoring which button.
 */
package com.brabenex.view.activity

import android.content.DialogInterface

object DismissClickListener:
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
    }
    }
