/*
 * Receives JSON messages that web page scripts send through postMessage, reads the "action" field
 * and hands it to one of four abstract callbacks that a subclass implements. The companion
 * constants are the action strings that are recognised.
 */
package com.brabenex.view.dx.helpers

import android.webkit.JavascriptInterface
import com.google.common.reflect.TypeToken
import com.google.gson.Gson
import java.lang.reflect.Type

abstract class WebBridge {
    abstract fun onLogout()
    abstract fun onPaymentSuccess()
    abstract fun onStorePaymentSuccess()
    abstract fun onAppBack()

    /**
     * WebView calls JavascriptInterface methods on a background thread, not the main thread, so
     * the callbacks run there too.
     */
    @JavascriptInterface
    fun postMessage(data: String) {
        // The TypeToken keeps the generic map type so that Gson can read a JSON object into a
        // HashMap of strings.
        val type: Type = object : TypeToken<HashMap<String, String>>() {}.type
        val result: HashMap<String, String> = Gson().fromJson(data, type)
        // An absent or unrecognised action matches no branch and is ignored.
        when(result["action"]) {
            LOGOUT -> onLogout()
            STORE_PAYMENT_SUCCESS -> onStorePaymentSuccess()
            PAYMENT_SUCCESS -> onPaymentSuccess()
            APP_BACK -> onAppBack()
        }
    }

    companion object {
        const val LOGOUT = "logout"
        const val STORE_PAYMENT_SUCCESS = "store_payment_success"
        const val PAYMENT_SUCCESS = "payment_success"
        const val APP_BACK = "app_back"
    }
}
