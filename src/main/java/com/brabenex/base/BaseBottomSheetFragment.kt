/*
 * Base class for bottom sheet dialog fragments that pairs a data-bound layout with a view model
 * built by an injected factory. Setup follows the fragment lifecycle. onAttach injects the
 * factory. onCreate builds the view model, registers it as a lifecycle observer and calls init.
 * onCreateView then inflates the layout, binds the view model and calls initView. The dialog is
 * set to resize for the keyboard and to open fully expanded, and onDestroy unregisters the view
 * model observer.
 */
package com.brabenex.base

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.brabenex.R
import com.brabenex.di.ViewModelFactoryCompat
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlin.reflect.KClass

abstract class BaseBottomSheetFragment<T : ViewDataBinding, V : BaseViewModelCompat> : BottomSheetDialogFragment() {
    lateinit var binding: T
        protected set
    @Inject
    lateinit var viewModelFactory: ViewModelFactoryCompat

    protected lateinit var viewModel: V

    protected val navController: NavController
        get() = findNavController()

    /**
     * Scoped to this fragment, so the provider returns the same instance for as long as the
     * fragment's view model store lives, including across configuration changes.
     */
    private fun createViewModel(): V = ViewModelProvider(this, viewModelFactory).get(viewModelClass.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = createViewModel()
        lifecycle.addObserver(viewModel)
        init(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false)
        // Hands the view model to the layout through generated variable id 4 so binding
        // expressions can read it; viewModel is already set because onCreate runs before
        // onCreateView.
        binding.setVariable(4, viewModel)
        binding.lifecycleOwner = this
        initView(savedInstanceState)
        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val d: BottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Lets the window resize when the soft keyboard opens instead of panning.
        d.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        d.setOnShowListener { dialogInterface ->
            val dialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.brabenex.R.id.design_bottom_sheet)
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            // Forces the sheet fully open each time the dialog is shown rather than leaving it at
            // the peek height.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        return d
    }

    override fun onAttach(context: Context) {
                // Injection runs before super.onAttach so viewModelFactory is set by the time
                // onCreate builds the view model.
                AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onDestroy() {
        lifecycle.removeObserver(viewModel)
        super.onDestroy()
    }

    abstract val layoutId: Int

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun init(savedInstanceState: Bundle?)

    abstract val viewModelClass: KClass<V>
}
