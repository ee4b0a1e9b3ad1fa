/*
 * Calls ValidateEmail directly, with no Android runtime. A missing address gives Outcome.Error
 * with EmptyEmailError, a malformed one gives Outcome.Error with InvalidEmailError, and a
 * well-formed one gives Outcome.Success(Unit).
 */
package com.zallatra.domain

import com.zallatra.domain.base.model.Outcome
import com.zallatra.domain.initialization.models.AppInformation
import com.zallatra.domain.initialization.models.Environment
import com.zallatra.domain.initialization.models.Version
import com.zallatra.domain.user.ValidateEmail
import com.zallatra.domain.user.exception.LoginFailure
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ValidateEmailTest {

    private val validateEmail =
        ValidateEmail(AppInformation(Version("1.0", "1", ""), 1, "com.brabenex", Environment.LOCAL, false, 35))

    @Test
    fun emptyAndMalformedAddressesAreTold() = runBlocking {
        // null and "" both count as empty; neither is reported as malformed.
        assertTrue((validateEmail(null) as Outcome.Error).cause is LoginFailure.EmptyEmailError)
        assertTrue((validateEmail("") as Outcome.Error).cause is LoginFailure.EmptyEmailError)
        // The four addresses fail in different ways: no @, a domain without a dot, a space in the
        // local part, and an empty local part. Each address is passed as the assertion message so
        // a failure names it.
        for (address in listOf("asha", "asha@member", "asha member@test.com", "@member.test")) {
            assertTrue(address, (validateEmail(address) as Outcome.Error).cause is LoginFailure.InvalidEmailError)
        }
        // A dot and a plus tag in the local part are accepted.
        assertEquals(Outcome.Success(Unit), validateEmail("asha.k+twin@member.test"))
    }
}
