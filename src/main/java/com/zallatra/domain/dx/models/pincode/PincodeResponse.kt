/*
 * Wraps pincode results; isSuccess is true when the list is non-empty.
 */
package com.zallatra.domain.dx.models.pincode

import java.util.ArrayList

data class PincodeResponse(val results: ArrayList<Pincode>) {
    fun isSuccess(): Boolean {
        return results.size > 0
    }
}
