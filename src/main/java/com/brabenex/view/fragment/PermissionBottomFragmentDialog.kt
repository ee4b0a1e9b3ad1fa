/*
 * Bottom sheet dialog that shows the permission_bottom_sheet layout in the
 * CustomBottomSheetDialogTheme style and opens fully expanded. Dagger fills navigator and
 * viewModel when the fragment attaches. initialiseObservers prepares two observers and stores them
 * in fields: one shows error messages as toasts, and the other dismisses the sheet when it
 * receives true.
 */
package com.brabenex.view.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.Toast
import androidx.lifecycle.Observer
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.navigator.Navigator
import com.brabenex.viewmodel.ActionCardViewModel
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

class PermissionBottomFragmentDialog : BottomSheetDialogFragment() {

    private var rootView: View? = null

    @Inject lateinit var navigator: Navigator
    @Inject lateinit var viewModel: ActionCardViewModel


    private var errorMessageObserver: Observer<String>? = null
    private var onSuccessObserve: Observer<Boolean>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        val view = activity?.layoutInflater?.inflate(
            R.layout.permission_bottom_sheet,
            view?.findViewById(R.id.container),
            false
        )
        // If there is no activity, nothing is inflated and the sheet gets no content view.
        view?.let { bottomSheetDialog.setContentView(it) }
        // Sets STATE_EXPANDED each time the sheet is shown, so it opens at full height instead of
        // the peek height.
        bottomSheetDialog.setOnShowListener { dialog ->
            val bottomSheet = (dialog as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        return bottomSheetDialog
    }

    override fun onAttach(context: Context) {
        // Injects before super.onAttach so the @Inject fields are ready before any later lifecycle
        // code uses them.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    private fun initialiseObservers() {

        errorMessageObserver = Observer<String> { message ->
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()

        }

        // Only true dismisses the dialog; false leaves it open.
        onSuccessObserve = Observer {
            if (it) {
               dialog?.dismiss()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before onCreateDialog builds the dialog, so the theme
        // applies to it.
        setStyle(STYLE_NORMAL, R.style.CustomBottomSheetDialogTheme);

    }


}
