/*
 * Holds a fixed message lambda that notes real-time step data arrived.
 */
package com.brabenex.sensors.usecases

val realTimeStepsReceivedMessage: () -> String = { "Real time steps received." }
