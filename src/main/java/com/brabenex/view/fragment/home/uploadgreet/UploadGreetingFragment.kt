package com.brabenex.view.fragment.home.uploadgreet

import android.content.Intent
import android.os.Bundle

import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentUploadGreetingBinding
import com.brabenex.view.activity.FilesReportActivity

import kotlin.reflect.KClass

class UploadGreetingFragment : BaseFragmentCompat<FragmentUploadGreetingBinding, UploadGreetingViewModel>() {
    override val viewModelClass: KClass<UploadGreetingViewModel> = UploadGreetingViewModel::class

    override val layoutId: Int = R.layout.fragment_upload_greeting

    override fun initView(savedInstanceState: Bundle?) {
        // Starts the profile fetch every time the view is initialised.
        viewModel.init()
    }

    override fun init(savedInstanceState: Bundle?) {

        viewModel.userWelcomeText.observe(this) {
            binding.idWelcomeText.text = it
        }
        // Any emitted value starts FilesReportActivity without reading the event's content, and
        // LiveData hands its latest value to each new observer, so re-observing after an emission
        // starts the activity again.
        viewModel.navigation.observe(this) {
            val intent = Intent(requireActivity(), FilesReportActivity::class.java)
            requireActivity().startActivity(intent)
        }
    }
}
