/*
 * Reports the record count from the list; a list of three records gives 3, and a null list gives
 * null.
 */
package com.brabenex.viewmodel

import com.brabenex.network.response.MedicalRecord

internal class MedicalRecordResponseHandlerLog(private val medicalRecordList: List<MedicalRecord>?) : () -> String {
    override fun invoke(): String {
        return "medical files response handleer ${medicalRecordList?.size}"
    }
}
