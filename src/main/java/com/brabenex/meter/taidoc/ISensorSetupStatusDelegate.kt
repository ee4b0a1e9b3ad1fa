/*
 * Single-method contract answering, for a given ActionModel, whether sensor setup should be shown.
 */
package com.brabenex.meter.taidoc

import com.brabenex.model.ActionModel

interface ISensorSetupStatusDelegate {
    fun shouldShowSensorSetup(action: ActionModel): Boolean
}
