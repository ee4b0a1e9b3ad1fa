/*
 * Lists the account statuses a client can have.
 */
package com.zallatra.domain.user.models

enum class ClientStatus {
    PROSPECT,
    REGISTRATION,
    PENDING_ACTIVE,
    ON_HOLD,
    ACTIVE,
    DISCHARGED,
    INACTIVE
}
