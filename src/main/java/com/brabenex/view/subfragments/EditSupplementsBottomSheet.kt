/*
 * Lets the user search for a supplement, pick one or enter a custom one, and log it, in a bottom
 * sheet that opens fully expanded. The injected view model holds all state. Its search text drives
 * searachSupplement. Its supplements LiveData refills the local list the adapter shows. A log
 * success closes the sheet and sends ON_SUPPLEMENT_LOGGED as a local broadcast. Row taps come back
 * through onSupplementClicked, which sets the selection and turns custom mode off, while the
 * custom row toggles custom mode. The observers must be built before they are registered, and the
 * action data from the arguments is set before supplements load.
 */
package com.brabenex.view.subfragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.RecyclerView
import com.brabenex.R
import com.brabenex.databinding.EditSupplemetsFragmentBinding
import com.brabenex.model.ActionModel
import com.brabenex.network.response.SupplementModel
import com.brabenex.view.adapter.EditSupplementAdapter
import com.brabenex.view.adapter.ISupplementClickListener
import com.brabenex.viewmodel.EditSupplemetsViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject

class EditSupplementsBottomSheet : BaseBottomSheet(), ISupplementClickListener, View.OnClickListener, View.OnTouchListener {
    private lateinit var searchTextListener: Observer<String>
    private lateinit var supplementsObserver: Observer<List<SupplementModel>>
    private lateinit var supplementLogObserver: Observer<String>
    private lateinit var rootView: View
    /**
     * The adapter holds this same list by reference, so the supplements observer refills it in
     * place and notifies the adapter rather than handing it a new list.
     */
    private val supplementsList = ArrayList<SupplementModel>()
    private lateinit var supplementsAdapter: EditSupplementAdapter
    private lateinit var binding: EditSupplemetsFragmentBinding

    @Inject
    lateinit var viewModel: EditSupplemetsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate<EditSupplemetsFragmentBinding>(LayoutInflater.from(context),
            R.layout.edit_supplemets_fragment,
            container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        rootView = binding.root
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (dialog as BottomSheetDialog).behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.viewModel = viewModel
        // Must run before the observe calls below, because the observers are lateinit and reading
        // one before it is assigned throws UninitializedPropertyAccessException.
        initialiseObservers()
        viewModel.searchText.observe(viewLifecycleOwner, searchTextListener)
        viewModel.supplements.observe(viewLifecycleOwner, supplementsObserver)
        viewModel.supplementLogSuccess.observe(viewLifecycleOwner, supplementLogObserver)
        // The adapter is assigned after the observers are registered. LiveData delivers only once
        // the view lifecycle is started, so the supplements observer finds the adapter already
        // set.
        supplementsAdapter = EditSupplementAdapter(this, supplementsList, requireActivity())
        rootView.findViewById<RecyclerView>(R.id.rvSupplements).adapter = supplementsAdapter
        rootView.findViewById<ImageView>(R.id.ivClose).setOnClickListener(this)
        rootView.findViewById<TextView>(R.id.logSupplement).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.rlCustomSupplement).setOnClickListener(this)
        rootView.findViewById<RelativeLayout>(R.id.containerLayout).setOnTouchListener(this)
        rootView.findViewById<RecyclerView>(R.id.rvSupplements).setOnTouchListener(this)
        // The action data and its texts come from the arguments before loadSupplements is asked
        // for the list.
        getValues()
        viewModel.loadSupplements()
    }

    private fun getValues() {
        arguments?.let {
            // Whenever arguments exist, "message" must hold an ActionModel or the cast throws.
            // With no arguments, the texts and tracking are skipped.
            viewModel.actionData = it.getSerializable("message") as ActionModel
            viewModel.setSuplementTexts()
            viewModel.trackEvents()
        }
    }

    private fun initialiseObservers() {
        searchTextListener = Observer {
            viewModel.searachSupplement(it)
        }

        supplementsObserver = Observer {
            supplementsList.clear()
            supplementsList.addAll(it)
            supplementsAdapter.notifyDataSetChanged()
        }
        // The sheet treats any value posted to supplementLogSuccess as a success. It closes itself
        // and notifies receivers registered for ON_SUPPLEMENT_LOGGED through
        // LocalBroadcastManager.
        supplementLogObserver = Observer {
            dismiss()
            val intent = Intent("ON_SUPPLEMENT_LOGGED")
            LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
        }
    }

    override fun onSupplementClicked(supplement: SupplementModel) {
        hideKeys()
        viewModel.supplementSelected.value = supplement
        viewModel.isCustomSupplement.value = false
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            com.brabenex.v2.R.id.ivClose -> {
                dismiss()
            }
            com.brabenex.v2.R.id.logSupplement -> {
                viewModel.logSupplement()
            }
            com.brabenex.v2.R.id.rlCustomSupplement -> {
                hideKeys()
                // Flips custom mode. The !! expects isCustomSupplement to already hold a value,
                // since a null would throw here.
                viewModel.isCustomSupplement.value = !viewModel.isCustomSupplement.value!!
                // Replaces the selection with a blank SupplementModel that carries the new custom
                // flag, and resetAll is then called on the adapter.
                viewModel.supplementSelected.value = SupplementModel(null, false, "", viewModel.isCustomSupplement.value!!)
                supplementsAdapter.resetAll()
            }
        }
    }

    /**
     * Needs the fragment to be attached, because a null activity makes the cast to
     * InputMethodManager fail. Hides the keyboard using the window token of the tvSearch field.
     */
    private fun hideKeys() {
        val imm: InputMethodManager = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(rootView.findViewById<EditText>(R.id.tvSearch).windowToken, 0)
    }

    /**
     * Every touch on the container or the list hides the keyboard, then the event is passed to the
     * view's own onTouchEvent so it is still handled normally. With a null view, the touch is
     * reported as consumed.
     */
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        hideKeys()
        return v?.onTouchEvent(event) ?: true
    }
}
