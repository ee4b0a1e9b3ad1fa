/*
 * Progress of the user-data onboarding step: awaiting activation or finished.
 */
package com.zallatra.domain.initialization.models

enum class UserDataStep {
    ACTIVATE, FINISHED
}
