/*
 * Shows a secure web page for registering a sensor and reports back to the caller whether
 * registration finished. onCreate sets up the WebView client before loading the page, so the
 * progress, error and redirect callbacks are in place for the first request. The client checks
 * each navigation for the success page URL; on a match it sets the success flag and closes the
 * screen. Both the back arrow and system back end in onBackPressed, which always returns RESULT_OK
 * with the flag as an extra.
 */
package com.brabenex.view.activity

import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import com.brabenex.R
import com.brabenex.TwinApplication
import com.brabenex.base.TwinActivity
import com.brabenex.util.Utils
import kotlinx.android.synthetic.main.activity_dexcom.*

class WebViewActivity : TwinActivity() {
    // Set only when the success page is reached, and read by onBackPressed to fill the result
    // extra.
    var isDexcomAdded: Boolean = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_SECURE keeps this window's content out of screenshots and off non-secure displays.
        window.setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        setContentView(R.layout.activity_dexcom)
        setWebViewClient()
        loadDexcom()
        ivBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun loadDexcom() {
        val url: String = Utils.pLatformUrl + "/registration/client/sensor?sensorModel=DEXCOM"
        val auth = TwinApplication.prefs?.authKey
        // With no stored auth key or no header map, nothing is loaded and the page stays empty.
        if(auth != null) {
            var headerMap = Utils.getTextPlainHeaderMap(auth)
            if(headerMap != null) {
                wvDexcomConnect.loadUrl(url, headerMap)
            }
        }
    }

    private fun setWebViewClient() {
        wvDexcomConnect.settings.javaScriptEnabled = true
        // Clears cookies left from earlier sessions so the page starts without them; flush writes
        // the cleared state to storage.
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
        wvDexcomConnect.webViewClient =  object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val successRedirectUrl: String =
                    Utils.pLatformUrl + "/ui/sensorRegistration/success.html"

                // The match is on a substring, so the success page with a query string, such as
                // success.html?id=1, also counts.
                if (url != null && url.contains(successRedirectUrl)) {
                    isDexcomAdded = true
                    progressBar.visibility = View.GONE
                    onBackPressed()
                }
                // Returning false lets the WebView load every URL itself, including the success
                // page, while the activity finishes.
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                progressBar.visibility = View.GONE
            }

            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String,
                failingUrl: String?
            ) {
                progressBar.visibility = View.GONE
                // Any load error hides the spinner and shows the no-network message, whatever the
                // error code.
                Toast.makeText(this@WebViewActivity, resources.getString(R.string.network_not_available), Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onBackPressed() {
        val intent = intent
        // The launching intent is reused as the result, so its original extras go back along with
        // the flag; callers must read this boolean extra rather than the result code to learn the
        // outcome.
        intent.putExtra("DEXCOM_SUCCESS", isDexcomAdded)
        setResult(RESULT_OK, intent)
        finish()
    }
}
