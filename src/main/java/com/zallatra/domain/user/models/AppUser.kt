/*
 * Models user session states. Logged-in and newly created accounts carry id, email, access token
 * and first name, while anonymous, inactive and discharged states are data-free singletons.
 */
package com.zallatra.domain.user.models

sealed class AppUser {
    object Anonymous : AppUser()
    data class LoggedIn(
        val id: Long,
        val email: String,
        val accessToken: String,
        val firstName: String,

        ) : AppUser()

    data class AccountCreated(
        val id: Long,
        val email: String,
        val accessToken: String,
        val firstName: String,
        ) : AppUser()
    object AccountInactive : AppUser()
    object AccountDischarged : AppUser()
}
