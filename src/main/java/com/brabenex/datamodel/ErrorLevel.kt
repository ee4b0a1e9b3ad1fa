/*
 * Severity levels for a validation result; they are parcelled by their names.
 */
package com.brabenex.datamodel

enum class ErrorLevel { WARNING, ERROR }
