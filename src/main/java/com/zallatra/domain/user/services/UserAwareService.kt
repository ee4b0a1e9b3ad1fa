/*
 * Contract for services that react when the user changes or becomes null.
 */
package com.zallatra.domain.user.services

import com.zallatra.domain.user.models.AppUser

interface UserAwareService {
    suspend fun onUserChanged(user: AppUser?)
}
