/*
 * Lambda that returns a fixed log line for a failure while encrypting the auth token.
 */
package com.brabenex.view.fragment.login.signup

internal val EncryptAuthTokenErrorMessage = { "error encrypting auth token" }
