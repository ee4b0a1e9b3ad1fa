package com.zallatra.domain.settings.repository

/**
 * Interface for setting and getting values from Support Preferences
 */
interface SupportPreferences {

    /**
     * Gets if debug logging is enabled
     */
    fun isFileDebugEnabled(): Boolean

    /**
     * Sets if debug logging is enabled
     *
     * @param isDebugEnabled True if debug logging is enabled, otherwise false
     */
    fun setFileDebugEnabled(isDebugEnabled: Boolean)

    /**
     * Gets if performance logging is enabled
     */
    fun isPerfLogEnabled(): Boolean

    /**
     * Sets if performance logging is enabled
     *
     * @param isPerfLogEnabled True if performance logging is enabled, otherwise false
     */
    fun setPerfLogEnabled(isPerfLogEnabled: Boolean)
}
