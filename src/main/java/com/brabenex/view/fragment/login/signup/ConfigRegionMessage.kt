/*
 * Wraps app configs so that invoking it returns a log line naming their region.
 */
package com.brabenex.view.fragment.login.signup

import com.zallatra.domain.app.model.AppConfigs

internal class ConfigRegionMessage(private val config: AppConfigs): () -> String {
    override fun invoke(): String  = "Config Region: ${config.region}"
}
