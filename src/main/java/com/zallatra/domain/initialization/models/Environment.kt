/*
 * Enumerates the deployment environments that an AppInformation can report.
 */
package com.zallatra.domain.initialization.models

enum class Environment {
    DEBUG, AUTOMATION_TEST, LOCAL, STAGING, ML_STAGING, ML_STAGING02, PILOT, PROD_STANDBY
}
