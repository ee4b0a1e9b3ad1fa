/*
 * Splits a full name at its last space into a first-name part and a last-name part.
 */
package com.zallatra.domain.user

import com.zallatra.domain.base.Usecase

import javax.inject.Inject

class FullNameSeparator @Inject constructor(): Usecase<String, Pair<String, String>> {
    override suspend fun invoke(fullName: String): Pair<String, String> {
        var firstName = fullName
        val lastName = when {
            // For example, "Ana Maria Lopez" gives ("Ana Maria", "Lopez"), and a name with no
            // space gives (name, ""). A trailing space leaves the last name empty.
            fullName.split(" ").size > 1 -> {
                firstName = fullName.substring(0, fullName.lastIndexOf(' '))

                fullName.substring(fullName.lastIndexOf(" ") + 1)
            }
            else -> ""
        }

        return firstName to lastName
    }
}
