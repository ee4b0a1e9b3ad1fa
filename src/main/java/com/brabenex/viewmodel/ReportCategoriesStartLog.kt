/*
 * Supplies a fixed message marking the start of the category API call.
 */
package com.brabenex.viewmodel

class ReportCategoriesStartLog : Function0<String> {
    override fun invoke(): String {
        return "started API call for getting categories"
    }
}
