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
        // LiveData hands its latest value to each new observer, so the event is consumed: a
        // screen made again does not start FilesReportActivity a second time.
        viewModel.navigation.observe(this) {
            it.consume {
                val intent = Intent(requireActivity(), FilesReportActivity::class.java)
                requireActivity().startActivity(intent)
            }
        }
    }
}
