/*
 * Fixed debug message that BioAuthCollector logs when biometric enabling succeeds.
 */
package com.brabenex.view.fragment.more

internal object EnableBioAuthSuccessLog : () -> String {
    override fun invoke(): String = "successful enable bio auth"
}
