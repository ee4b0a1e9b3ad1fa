/*
 * Lambda that returns a fixed log line recorded when sign-up is clicked.
 */
package com.brabenex.view.fragment.login.signup

internal val SignUpClickedMessage = { "signup clicked" }
