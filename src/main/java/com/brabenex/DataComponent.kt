/*
 * Declares one operation that receives the TwinApplication instance for injection.
 */
package com.brabenex

interface DataComponent {
    fun inject(app: TwinApplication)
}
