/*
 * Groups the service URLs, domain and keys into one immutable value; each property is a non-null
 * val with no default, so all ten must be supplied at construction.
 */
package com.zallatra.rest.android.model

data class ApiConfiguration(val restApiUrl: String,
                            val twilioUrl: String,
                            val ipCheckUrl: String,
                            val xmppDomain: String,
                            val logApiKey: String,
                            val usLogApiKey: String,
                            val dxUrl: String,
                            val dxRegistrationUrl: String,
                            val dxTwinStoreUrl: String,
                            val mixPanelKey: String)
