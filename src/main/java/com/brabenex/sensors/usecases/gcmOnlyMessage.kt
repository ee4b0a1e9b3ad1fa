/*
 * Holds a fixed message lambda for a case its own text says should not come up.
 */
package com.brabenex.sensors.usecases

val gcmOnlyMessage: () -> String = { "We are only checking for GCM completed devices hence this should not come up" }
