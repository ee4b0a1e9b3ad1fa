/*
 * Builds a category error message from the exception's toString, which gives its class and
 * message.
 */
package com.brabenex.viewmodel

class ReportCategoriesExceptionLog(private val exception: Exception) : Function0<String> {
    override fun invoke(): String {
        return "Error in get medical record categories $exception"
    }
}
