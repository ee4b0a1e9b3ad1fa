/*
 * Holds the Mixpanel project key as a single immutable value.
 */
package com.zallatra.metrics.model.mixpanel

data class MixPanelConfig(val mixPanelKey: String)
