/*
 * Returns a message lambda that reads lastScannedDevice when it is invoked, not when it is
 * created, so a cleanup run beforehand yields "null".
 */
package com.brabenex.sensors.usecases

import com.garmin.health.bluetooth.PairingFailedException

fun SensorPairUseCase.pairingFailedMessage(failure: PairingFailedException) =
    { "Twin failed to pair because of $failure with scanned device ${lastScannedDevice?.friendlyName()}" }
