/*
 * Marks an app version as supported or as requiring an upgrade.
 */
package com.zallatra.domain.initialization.models

enum class AppVersionInfo {
    SUPPORTED, UPGRADE_REQUIRED
}
