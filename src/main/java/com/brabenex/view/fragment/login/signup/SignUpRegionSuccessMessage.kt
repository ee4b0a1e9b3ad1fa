/*
 * Builds a region success log line from the view model's region as it is at invocation time.
 */
package com.brabenex.view.fragment.login.signup

internal class SignUpRegionSuccessMessage(private val model: SignUpViewModel): () -> String {
    override fun invoke(): String {
        return "Region fetch from IP Address is Successful: ${model.region.value}"
    }
}
