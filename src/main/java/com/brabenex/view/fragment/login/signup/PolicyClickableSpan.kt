/*
 * A clickable span for the policy link text. Each tap is logged and then passed on to the
 * fragment's view model.
 */
package com.brabenex.view.fragment.login.signup

import android.text.style.ClickableSpan
import android.view.View
import com.zallatra.logging.TwinLogger

class PolicyClickableSpan(
    private val fragment: SignUpFragment
) : ClickableSpan() {

    override fun onClick(widget: View) {
        TwinLogger.d { "policy link clicked" }
        fragment.viewModel.onPolicyLinkClicked()
    }
}
