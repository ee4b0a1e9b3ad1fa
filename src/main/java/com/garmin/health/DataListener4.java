/*
 * Callback that receives the raw byte value of one characteristic within a service.
 */
package com.garmin.health;

import java.util.UUID;

public interface DataListener4 {
  public void onData(BleGatt gatt, UUID serviceUUID,
                     UUID characteristicUUID, byte[] value);
}
