package com.brabenex.view.fragment.home

import com.brabenex.TwinTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.util.Base64

/**
 * Clears what the seed member sent to stubs/backend (task states, answers, notifications), through
 * the app's own reset call, so a test that logs things starts and leaves the member as seeded.
 */
fun resetMemberData(email: String = "asha@member.test", password: String = "twin-demo-1") {
    val connection = URL(TwinTestRunner.backend.url() + "api/client/reset/user/data").openConnection() as HttpURLConnection
    connection.requestMethod = "PUT"
    connection.setRequestProperty("Authorization", "Basic " + Base64.getEncoder().encodeToString("$email:$password".toByteArray()))
    connection.doOutput = true
    connection.outputStream.close()
    check(connection.responseCode == 200) { "reset answered ${connection.responseCode}" }
}
