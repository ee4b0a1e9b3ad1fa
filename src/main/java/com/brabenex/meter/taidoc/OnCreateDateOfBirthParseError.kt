/*
 * Singleton function object returning a fixed parse-error message joined from two string literals.
 */
package com.brabenex.meter.taidoc

private object OnCreateDateOfBirthParseError : () -> String {
    override fun invoke() = "Should never happen; could not parse DEFAULT_DATE_OF_BIRTH_STRING=" +
                "1970-01-01"}
