/*
 * Fixed debug message logged when a client info call is made.
 */
package com.brabenex.view.fragment.more

internal object ClientInfoLog : () -> String {
    override fun invoke(): String = "We are making a client info call here "
}
