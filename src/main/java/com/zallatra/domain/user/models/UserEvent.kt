/*
 * Models user events as a sealed hierarchy, so an exhaustive `when` needs no else branch.
 */
package com.zallatra.domain.user.models

sealed class UserEvent {
    data class LoginChanged(val user: AppUser) : UserEvent()
}
