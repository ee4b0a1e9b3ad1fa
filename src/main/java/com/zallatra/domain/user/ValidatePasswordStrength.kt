/*
 * Reports which of four strength rules a password meets, leaving the overall verdict to the
 * caller. Each call builds a fresh flags object, sets the uppercase flag by scanning characters
 * and sets the other three flags by regex search and a length check.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase
import javax.inject.Inject

class ValidatePasswordStrength @Inject constructor() :
    Usecase<String, ValidatePasswordStrength.ValidatePasswordStrengthData> {
    data class ValidatePasswordStrengthData(
        var includesCapitalLetter: Boolean = false,
        var includesNumber: Boolean = false,
        var includesSpecialChar: Boolean = false,
        var isGoodLength: Boolean = false
    )

    companion object {
        private const val MIN_PASSWORD_LENGTH = 8
        /**
         * Any character other than a letter, digit or space counts as special, because IGNORE_CASE
         * also excludes A-Z. So "Pass word1" has none, while "Passw0rd!" matches on '!'.
         */
        private const val SPECIAL_CHAR_PATTERN = "[^a-z0-9 ]"
        private const val NUMBER_CHAR_PATTERN = "\\d"
    }

    override suspend operator fun invoke(password: String): ValidatePasswordStrengthData {
        val specialCharPattern = SPECIAL_CHAR_PATTERN.toRegex(RegexOption.IGNORE_CASE)
        val numberCharPattern = NUMBER_CHAR_PATTERN.toRegex(RegexOption.IGNORE_CASE)

        val validatePasswordStrengthData = ValidatePasswordStrengthData(
        )

        password.toCharArray().forEach {
            if (it.isUpperCase()) {
                validatePasswordStrengthData.includesCapitalLetter = true
                return@forEach
            }
        }

        val includesSpecialChar = specialCharPattern.containsMatchIn(password)
        validatePasswordStrengthData.includesSpecialChar = includesSpecialChar

        val includesNumber = numberCharPattern.containsMatchIn(password)
        validatePasswordStrengthData.includesNumber = includesNumber

        // Eight or more characters pass, so "Passw0rd" (length 8) counts as good length.
        validatePasswordStrengthData.isGoodLength = password.length >= MIN_PASSWORD_LENGTH

        return validatePasswordStrengthData
    }
}
