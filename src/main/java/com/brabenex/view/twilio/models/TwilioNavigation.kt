/*
 * A closed set of call-screen navigation events; each is a singleton compared by equality.
 */
package com.brabenex.view.twilio.models

sealed class TwilioNavigation {

    object Accept : TwilioNavigation()

    object Minimize : TwilioNavigation()

    object End : TwilioNavigation()
}
