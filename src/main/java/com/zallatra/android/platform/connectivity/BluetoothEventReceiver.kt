/*
 * Turns system broadcasts about the Bluetooth adapter's state into domain events. onReceive reads
 * the state extra and maps it to a BluetoothEventType. It then launches a coroutine on the
 * facade's global scope that writes a StateChange to the persistence layer, so the receiver
 * returns without waiting for the write. Intents with any other action write nothing.
 */
package com.zallatra.android.platform.connectivity

import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.domain.connectivity.models.BluetoothEvent
import com.zallatra.domain.connectivity.models.BluetoothEventType
import com.zallatra.domain.connectivity.persistence.BluetoothEventPersistence

import javax.inject.Inject

import kotlinx.coroutines.launch

/**
 * Receiver for Ble device state changes
 */
class BluetoothEventReceiver
@Inject
constructor(
    private val bluetoothEventPersistence: BluetoothEventPersistence,
    private val scopeFacade: CoroutineScopeFacade
) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (intent.action == BluetoothAdapter.ACTION_STATE_CHANGED) {
            // ERROR is the fallback, so an intent without the extra is handled the same as an
            // explicit error state.
            val stateInt = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)
            if (stateInt == BluetoothAdapter.ERROR) {
                // The write is launched rather than awaited, so it may finish after onReceive has
                // returned.
                scopeFacade.globalScope.launch {
                    bluetoothEventPersistence.update(
                        BluetoothEvent.StateChange(
                            BluetoothEventType.BLE_ERROR
                        )
                    )
                }
                // Returning here ends handling once BLE_ERROR has been written, so the mapping
                // below only sees the other state values.
                return
            }

            // Each of the four adapter states maps to exactly one event type. Any other integer
            // matches no branch and writes nothing.
            when (stateInt) {
                BluetoothAdapter.STATE_OFF -> scopeFacade.globalScope.launch {
                    bluetoothEventPersistence.update(
                        BluetoothEvent.StateChange(
                            BluetoothEventType.BLE_STATE_OFF
                        )
                    )
                }
                BluetoothAdapter.STATE_TURNING_OFF -> scopeFacade.globalScope.launch {
                    bluetoothEventPersistence.update(
                        BluetoothEvent.StateChange(
                            BluetoothEventType.BLE_STATE_TURNING_OFF
                        )
                    )
                }
                BluetoothAdapter.STATE_ON -> scopeFacade.globalScope.launch {
                    bluetoothEventPersistence.update(BluetoothEvent.StateChange(BluetoothEventType.BLE_STATE_ON))
                }
                BluetoothAdapter.STATE_TURNING_ON -> scopeFacade.globalScope.launch {
                    bluetoothEventPersistence.update(
                        BluetoothEvent.StateChange(
                            BluetoothEventType.BLE_STATE_TURNING_ON
                        )
                    )
                }
            }
        }
    }
}
