/*
 * Works against the stub backend. The test gives the seeded member a password through the token
 * endpoints, logs in through MemberLogin, waits for navigation to DXWebFragment, and checks the
 * default doctor name the login stored for chat. The post helper sends a raw POST and requires a
 * 200 answer.
 */
package com.brabenex.util

import com.brabenex.R
import com.brabenex.TwinTestRunner
import com.brabenex.view.activity.ChatActivity
import com.brabenex.view.fragment.login.MemberLogin
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import java.net.HttpURLConnection
import java.net.URL

/**
 * A member still registering has no doctor yet (seed.json: ben@member.test): the login sets the
 * chat's names (Utils.setChatUtilsValues) with the default doctor name and goes on to registration.
 */
@RunWith(TwinTestRunner::class)
class MemberWithoutDoctorTest {

    @Test
    fun `a member with no doctor yet logs in and is sent on to registration`() {
        val email = "ben@member.test"
        // The token must be requested first so the backend has one to return on the next line.
        post("api/gateway/client/auth/sendSecurityToken?email=$email")
        // The request body is the new password that the login below uses.
        post("api/gateway/client/auth/updatePassword?email=$email&securityToken=${TwinTestRunner.backend.securityToken(email)}", "Twin-pass-9")

        val activity = MemberLogin.logIn(email, "Twin-pass-9")

        // Polls until the destination is reached; the assertion after it reports the actual id if
        // the wait runs out.
        MemberLogin.settle { MemberLogin.mainNav(activity).currentDestination?.id == R.id.DXWebFragment }
        assertEquals(R.id.DXWebFragment, MemberLogin.mainNav(activity).currentDestination?.id)
        assertEquals(activity.getString(R.string.chat_doctor_name), ChatActivity.Users.Doctor.value.mName)
    }

    private fun post(path: String, body: String = "") {
        val call = URL(TwinTestRunner.backend.url() + path).openConnection() as HttpURLConnection
        call.requestMethod = "POST"
        call.doOutput = true
        // A body is written even when it is empty, because doOutput is set.
        call.outputStream.use { it.write(body.toByteArray()) }
        // Reading responseCode completes the request and fails the test on any status other than
        // 200.
        assertEquals(200, call.responseCode)
    }
}
