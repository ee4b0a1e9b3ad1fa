/*
 * Holds a due date and the dates on which auto-debit and overdue alerts were shown, all strings
 * that default to empty.
 */
package com.brabenex.model

data class BillingDetails(
  var dueDate: String = "",
  var autoDebitAlertShownDate: String = "",
  var overdueAlertShownDate: String = ""
)
