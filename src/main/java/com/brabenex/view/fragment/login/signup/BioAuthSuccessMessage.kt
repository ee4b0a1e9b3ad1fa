/*
 * Lambda that returns a fixed log line for a successful bio auth enable.
 */
package com.brabenex.view.fragment.login.signup

internal val BioAuthSuccessMessage = { "successful enable bio auth" }
