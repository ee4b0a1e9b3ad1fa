/*
 * Models a Bluetooth device found by scanning: its name, mac address, product number, Android
 * BluetoothDevice and optional scan-record values, usable as a BluetoothDeviceInfo and as a
 * Parcelable. The companion's fromScanResult builds one from an Android ScanResult through the
 * parsers, returning null when a required part is missing or the resolver rejects it.
 * writeToParcel and Creator.createFromParcel share one field order, with each nullable number
 * written as an int presence flag and then its value. The companion comparator orders any
 * BluetoothDeviceInfo by RSSI.
 */
package com.garmin.health

import android.bluetooth.BluetoothDevice
import android.bluetooth.le.ScanResult
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DiscoveredDevice(
  @SerializedName("friendlyName")
  override val friendlyName: String,
  @SerializedName("macAddress")
  override val macAddress: String,
  @SerializedName("productNumber")
  override val productNumber: String,
  @SerializedName("device")
  override val device: BluetoothDevice,
  @SerializedName("serviceDataOptions")
  val serviceDataOptions: Int? = null,
  @SerializedName("passkey")
  val passkey: String? = null,
  @SerializedName("antId")
  val antId: Long? = null,
  @SerializedName("unitId")
  override val unitId: Long? = null,
  @SerializedName("modelType")
  override val modelType: String? = null,
  @SerializedName("rssi")
  override val rssi: Int? = null
) : Parcelable, com.garmin.health.BluetoothDeviceInfo {

  /**
   *  Returns `true` if the lowest bit of [serviceDataOptions] is set.  Returns `false` otherwise.
   * */
  val isServiceDataFlagSet: Boolean
    get() = serviceDataOptions?.and(1) == 1



  /**
   * Create an instance of [DiscoveredDevice] from an existing `BluetoothDeviceInfo` instance
   * @param existingDevice an instance of a `BluetoothDeviceInfo`
   * @param btDevice an instance of android `BluetoothDevice`
   * */

  constructor(
    existingDevice: BluetoothDeviceInfo,
    btDevice: BluetoothDevice
  ) : this(
    friendlyName = existingDevice.friendlyName,
    macAddress = existingDevice.macAddress,
    productNumber = existingDevice.productNumber ?: "",
    device = btDevice,
    serviceDataOptions = ((existingDevice as? DiscoveredDevice)?.serviceDataOptions),
    passkey = ((existingDevice as? DiscoveredDevice)?.passkey),
    antId = ((existingDevice as? DiscoveredDevice)?.antId),
    unitId = existingDevice.unitId,
    modelType = existingDevice.modelType
  ) {
    // The check runs after delegation, so a mismatched pair throws IllegalArgumentException
    // instead of returning an instance. This constructor passes no rssi, so it stays null, and the
    // three scan-only fields are kept only when the source is itself a DiscoveredDevice.
    require(existingDevice.macAddress == btDevice.address) { "Mac address mismatch between DiscoveredDevice and BluetoothDevice" }
  }

  /**
   * Zero declares that the parcel holds no file descriptors.
   */
  override fun describeContents(): Int = 0

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(friendlyName)
    parcel.writeString(macAddress)
    parcel.writeString(productNumber)
    device.writeToParcel(parcel, 0)
    // Presence flag pattern: 1 then the value, or 0 alone, so a null antId writes a single 0 and
    // the reader skips the value read.
    if (serviceDataOptions != null) {
      parcel.writeInt(1)
      parcel.writeInt(serviceDataOptions)
    } else {
      parcel.writeInt(0)
    }
    // writeString encodes null itself, so passkey and modelType need no flag.
    parcel.writeString(passkey)
    if (antId != null) {
      parcel.writeInt(1)
      parcel.writeLong(antId)
    } else {
      parcel.writeInt(0)
    }
    if (unitId != null) {
      parcel.writeInt(1)
      parcel.writeLong(unitId)
    } else {
      parcel.writeInt(0)
    }
    parcel.writeString(modelType)
    if (rssi != null) {
      parcel.writeInt(1)
      parcel.writeInt(rssi)
    } else {
      parcel.writeInt(0)
    }
  }

  class Creator : Parcelable.Creator<DiscoveredDevice> {
    override fun createFromParcel(parcel: Parcel): DiscoveredDevice {
      // Reads must mirror writeToParcel's order exactly. The first three strings and the device
      // are required, so a null there throws from the non-null assertions.
      return DiscoveredDevice(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        BluetoothDevice.CREATOR.createFromParcel(parcel)!!,
        if (parcel.readInt() != 0) parcel.readInt() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readLong() else null,
        if (parcel.readInt() != 0) parcel.readLong() else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() else null
      )
    }

    override fun newArray(size: Int): Array<DiscoveredDevice?> {
      return arrayOfNulls(size)
    }
  }


  companion object {
    // Devices without an RSSI come first, the others by descending RSSI.
    val comparator: Comparator<com.garmin.health.BluetoothDeviceInfo> = Comparator { o1, o2 ->
      if (o1.rssi == o2.rssi) {
        // Equal values, including both null, compare as 0.
        0
      } else if (o1.rssi == null) {
        -1
      } else if (o2.rssi == null) {
        1
      } else {
        // Arguments are swapped for descending order: for RSSIs -40 and -70, compareValues(-70,
        // -40) is negative, so -40 sorts first.
        compareValues(o2.rssi, o1.rssi)
      }
    }

    @JvmField
    val CREATOR: Parcelable.Creator<DiscoveredDevice> = Creator()

    /**
     * Create an instance of [DiscoveredDevice] from an Android [ScanResult] without resolving a model type.
     * The [criteria] are not used.
     * */
    fun fromScanResult(
      scanResult: ScanResult?,
      criteria: ScanCriteria
    ): DiscoveredDevice? {
      // Passing null means no resolver, so modelType stays null.
      return fromScanResult(scanResult, null)
    }

    /**
     * Create an instance of [DiscoveredDevice] from an Android [ScanResult]
     * @param scanResult an instance of a `ScanResult`
     * */


    fun fromScanResult(
      scanResult: ScanResult?,
      // Maps the product number to the model type; a null result rejects the scan result.
      challengeResolver: ((challengeId: String) -> String?)? = null
    ): DiscoveredDevice? {
      // Each required step returns null from the whole function when its input or parse result is
      // missing.
      val scanRecord = scanResult?.scanRecord ?: return null
      val pn = ScanRecordParser.parseProductNumber(scanRecord) ?: return null
      val parsedScanRecord = ScanRecordData.ScanRecordDataParser.parse(scanRecord) ?: return null
      val modelType = challengeResolver?.let {
        try {
          // A null from the resolver returns null out of fromScanResult, but a thrown exception
          // only leaves modelType null.
          it.invoke(pn.toString()) ?: return null
        } catch (e: Exception) {
          null
        }
      }
      // The unit id may be null without rejecting the result.
      val uid = ScanRecordParser.parseUnitId(scanRecord)
      // The advertised name is preferred over the cached device name; with neither, there is no
      // device.
      val name = scanRecord.deviceName ?: scanResult.device.name ?: return null

      return DiscoveredDevice(
        friendlyName = name,
        macAddress = scanResult.device.address,
        productNumber = pn.toString(),
        device = scanResult.device,
        serviceDataOptions = parsedScanRecord.serviceDataOptions,
        passkey = parsedScanRecord.passkey,
        antId = parsedScanRecord.antId,
        unitId = uid,
        modelType = modelType,
        rssi = scanResult.rssi
      )
    }
  }




}
