/*
 * Lambda that returns a fixed log line for leaving sign-up by back press.
 */
package com.brabenex.view.fragment.login.signup

internal val BackClickTrackingMessage = { "Back clicked from sign up screen" }
