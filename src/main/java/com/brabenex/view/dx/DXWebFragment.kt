/*
 * Shows a web page chosen by DXViewModel inside a WebView and turns back presses and page-side
 * callbacks into app navigation. init registers the back callback and passes the open type to the
 * view model. It then loads each URL the view model emits and restarts MainActivity when a
 * navigation event is consumed. initView sets up the WebView, its script bridge and its client.
 * clearHistoryFlag links the close dialog to onPageFinished: once the user confirms leaving, the
 * next finished load wipes the WebView's back history.
 */
package com.brabenex.view.dx

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.navArgs
import com.brabenex.R
import com.brabenex.base.BaseFragmentCompat
import com.brabenex.databinding.FragmentDxwebBinding
import com.brabenex.view.activity.DashBoardActivity
import com.brabenex.view.dx.helpers.WebBridge
import com.brabenex.view.dx.models.DXOpenType
import com.brabenex.view.dx.viewmodel.DXViewModel
import com.brabenex.view.main.MainActivity

class DXWebFragment: BaseFragmentCompat<FragmentDxwebBinding, DXViewModel>() {

    override val viewModelClass = DXViewModel::class

    override val layoutId = R.layout.fragment_dxweb

    /**
     * Parsed lazily from the fragment's arguments on first access; a missing or null "open_type"
     * throws at that point.
     */
    val args: DXWebFragmentArgs by navArgs()

    private var clearHistoryFlag = false

    override fun init(savedInstanceState: Bundle?) {
        attachBackHandler()
        viewModel.init(args.openType)
        viewModel.url.observe(this) { url ->
            binding.webView.loadUrl(url)
        }

        viewModel.navigation.observe(this) {
            it?.consume {
                val intent = Intent(requireActivity(), MainActivity::class.java)
                // NEW_TASK with CLEAR_TASK empties the current task, so MainActivity becomes its
                // only activity and back cannot return here.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        setSettings()
    }

    private fun attachBackHandler() {
        // Tied to this fragment's lifecycle, so the callback is dropped when the fragment is
        // destroyed and, while active, handles back presses before the activity's default
        // behaviour.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(
                true // default to enabled
            ) {
                override fun handleOnBackPressed() {
                    onBackPressed()
                }
            }
        )
    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun setSettings() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.webView, true)

        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.webView.reload()
        }

        // Page scripts see this object as twinApp. Each override maps a page event to a view model
        // call, and logout and store payment also restart the task on another activity.
        binding.webView.addJavascriptInterface(object: WebBridge() {
            override fun onLogout() {
                viewModel.logout()
                val intent = Intent(requireActivity(), MainActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            override fun onAppBack() {
                requireActivity().finish()
            }

            override fun onStorePaymentSuccess() {
                viewModel.onStorePaymentSuccess()
                val intent = Intent(requireActivity(), DashBoardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                startActivity(intent)
            }

            override fun onPaymentSuccess() {
                viewModel.onPaymentSuccess()
            }
        }, "twinApp")

        binding.webView.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // Clearing only after a load finishes keeps the page just loaded as the single
                // history entry. canGoBack then turns false, so the next back press finishes the
                // activity.
                if (clearHistoryFlag) {
                    binding.webView.clearHistory()
                    clearHistoryFlag = false
                }
                // Runs after every load, including swipe-to-refresh reloads, which is what stops
                // the refresh spinner.
                binding.swipeRefreshLayout.isRefreshing = false
            }
        }
    }

    /**
     * With history, TWIN_STORE asks for confirmation instead of stepping back, NEW_USER steps back
     * one page, and any other type ignores the press. With no history, every type finishes the
     * activity.
     */
    fun onBackPressed() {
        if (binding.webView.canGoBack()) {
            when (args.openType) {
                DXOpenType.NEW_USER -> {
                    binding.webView.goBack()
                }
                DXOpenType.TWIN_STORE -> {
                    showCloseAlert()
                }
                else -> {}
            }
        } else {
            activity?.finish()
        }
    }

    private fun showCloseAlert() {
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.twin_store_close_alert))
            .setPositiveButton(getString(R.string.yes)) { _, _ ->
                clearHistoryFlag = true
                viewModel.navigateToHome()
            }
            .setNegativeButton(getString(R.string.cancel)) { _, _ ->}
            .show()
    }
}
