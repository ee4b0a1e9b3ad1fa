/*
 * Lambda that returns a fixed, generic exception text for sign-up logging.
 */
package com.brabenex.view.fragment.login.signup

internal val SignUpExceptionMessage = { "exception" }
