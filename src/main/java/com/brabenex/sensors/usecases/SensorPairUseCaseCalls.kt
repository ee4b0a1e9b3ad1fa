/*
 * Gives SensorPairUseCase the call names it uses for its log messages and persisted updates, each
 * forwarding to one message or update of this package. Message functions return a log value;
 * update functions suspend and, mostly as extensions on SensorPairUseCase, call one of its methods
 * or build an update object with the use case and call it. A trailing (), as in
 * InitFailureMessage(throwable)(), invokes the value the first call returned. Where a device,
 * options or exception may be null, the function picks a fallback message or default instead.
 */
package com.brabenex.sensors.usecases

import com.garmin.device.realtime.RealTimeDataType
import com.garmin.health.Device
import com.garmin.health.ScannedDevice
import com.garmin.health.bluetooth.FailureCode
import com.garmin.health.bluetooth.PairingFailedException
import com.garmin.health.customlog.DataSource
import com.zallatra.domain.base.CoroutineScopeFacade
import com.zallatra.rest.android.model.GarminDataModel
import kotlin.jvm.internal.Ref

/*
 * The names under which SensorPairUseCase calls its log messages and persisted updates, each
 * handing on to the message or update of this package that it stands for.
 */

/** SensorPairUseCase reads the facade's global scope in its getter form. */
internal fun CoroutineScopeFacade.getGlobalScope() = globalScope

internal fun realTimeStepsLogMessage() = realTimeStepsReceivedMessage()
/**
 * The step count is handed to reportRealTimeSteps unchanged.
 */
internal suspend fun SensorPairUseCase.realTimeStepsUpdate(stepCount: Int) = reportRealTimeSteps(stepCount)

/**
 * The failure messages come in two forms, one built from any Throwable and one from an Exception,
 * while success and failure each persist through their own use-case method.
 */
internal fun initializeSensorFailureMessage(throwable: Throwable) = InitFailureMessage(throwable)()
internal fun initializeSensorExceptionMessage(exception: Exception) = InitExceptionMessage(exception)()
internal suspend fun SensorPairUseCase.initializeSensorSucceeded() = saveInitializedTrue()
internal suspend fun SensorPairUseCase.initializeSensorFailed() = saveInitializedFalse()

internal fun scannedDeviceLogMessage(scannedDevice: ScannedDevice) = ScannedDeviceLogMessage(scannedDevice)()
internal suspend fun SensorPairUseCase.scannedDeviceUpdate(scannedDevice: ScannedDevice) = persistScannedDevice(scannedDevice)
internal fun scanFailedLogMessage(failure: Int?) = ScanFailedLogMessage(failure)()
internal suspend fun SensorPairUseCase.scanFailedUpdate() = persistScanFailed()

internal fun pairingSucceededLogMessage(pairedDevice: Device) = pairedDeviceMessage(pairedDevice)()
internal suspend fun SensorPairUseCase.pairingSucceededUpdate(pairedDevice: Device) = persistPairedDevice(pairedDevice)
/**
 * Takes the use case as an argument, not a receiver; the message comes from its
 * pairingFailedMessage for the given exception.
 */
internal fun pairingFailedLogMessage(failure: PairingFailedException, useCase: SensorPairUseCase) = useCase.pairingFailedMessage(failure)()
internal suspend fun SensorPairUseCase.pairingFailedUpdate() = onPairingFailedCleanup()
/**
 * The authentication request is logged as this fixed text.
 */
internal fun authRequestedLogMessage() = "Pairing asks for authentication"
internal suspend fun SensorPairUseCase.authRequestedUpdate() = onAuthRequestedCleanup()

internal fun deviceConnectedLogMessage(device: Device) = DeviceReconnectedMessage(device)()
/**
 * Also takes the use case as an argument and forwards the device to its reportDeviceConnected.
 */
internal suspend fun deviceConnectedUpdate(device: Device, useCase: SensorPairUseCase) = useCase.reportDeviceConnected(device)
internal fun deviceDisconnectedLogMessage(device: Device) = deviceDisconnectedMessage(device)()
internal suspend fun SensorPairUseCase.deviceDisconnectedUpdate(device: Device) = reportDeviceDisconnected(device)
internal fun deviceConnectionFailedLogMessage(device: Device, failureCode: FailureCode) = deviceConnectionFailedMessage(device, failureCode)()
internal suspend fun SensorPairUseCase.deviceConnectionFailedUpdate(device: Device) = reportDeviceConnectionFailed(device)

/**
 * The message with the options is built only when both the device and the options are non-null; if
 * either is null it falls back to the same log as enableLoggingNoDeviceMessage.
 */
internal fun enableLoggingStartMessage(device: Device?, options: Map<DataSource, Float>?) =
    if (device != null && options != null) EnableLoggingOptionsLog(device, options)() else EnableLoggingNotFoundLog()
internal fun enableLoggingNoDeviceMessage() = EnableLoggingNotFoundLog()
internal fun enableLoggingNotInitializedMessage() = EnableLoggingGarminNotInitializedLog()

/**
 * A null device gives the same log as dataLoggingDisabledMessage, so an absent device reads as not
 * ready for logging.
 */
internal fun downloadLoggedDataMessage(device: Device?) = device?.let { DownloadLoggedDataStartLog(it)() } ?: DeviceNotReadyForLoggingLog()
internal fun dataLoggingEnabledMessage() = DeviceReadyForLoggingLog()
internal fun dataLoggingDisabledMessage() = DeviceNotReadyForLoggingLog()
internal fun downloadNotInitializedMessage() = DownloadGarminNotInitializedLog()
/**
 * The sync updates pass the use case itself, with the device and, for progress, the value, to an
 * update object that is then invoked.
 */
internal suspend fun SensorPairUseCase.syncStartedUpdate(device: Device) = GarminSyncStartedUpdate(this, device)()
internal suspend fun SensorPairUseCase.syncProgressUpdate(progress: Int, device: Device) = GarminSyncProgressUpdate(this, progress, device)()
internal suspend fun SensorPairUseCase.syncCompleteUpdate(device: Device) = GarminSyncCompleteUpdate(this, device)()
/**
 * A null exception is replaced by one reading "Sync failed", so the failed-sync update always
 * receives an exception.
 */
internal suspend fun SensorPairUseCase.syncFailedUpdate(device: Device, exception: Exception?) =
    GarminSyncFailedUpdate(this, device, exception ?: Exception("Sync failed"))()

internal fun getLoggedDataStartMessage() = StartingLoggedDataLog()
/**
 * startTime goes into a LongRef holder with its element set, while endTime is passed as a plain
 * Long; a null device falls back to the not-ready log.
 */
internal fun getLoggedDataRangeMessage(device: Device?, startTime: Long, endTime: Long) =
    device?.let { StartingLoggedDataForDeviceLog(it, Ref.LongRef().apply { element = startTime }, endTime)() } ?: DeviceNotReadyForLoggingLog()
/**
 * Each empty-data case pairs a message with its own save method: a null check result, a false one,
 * and null data; only loggedDataModelUpdate saves an actual GarminDataModel.
 */
internal fun hasLoggedDataNullMessage() = CommunicationErrorNullDataLog()
internal suspend fun SensorPairUseCase.hasLoggedDataNullUpdate() = saveEmptyLoggedData()
internal fun hasLoggedDataFalseMessage() = NoDataForTimeMessage()
internal suspend fun SensorPairUseCase.hasLoggedDataFalseUpdate() = saveEmptyLoggedDataWithNoData()
internal fun loggedDataNullMessage() = LoggedDataEmptyMessage()
internal suspend fun SensorPairUseCase.loggedDataNullUpdate() = saveEmptyLoggedDataWithMessage()
internal fun getLoggedDataModelMessage() = SensorDataReadyMessage()
internal suspend fun SensorPairUseCase.loggedDataModelUpdate(dataModel: GarminDataModel) = saveLoggedData(dataModel)
internal fun getLoggedDataNotInitializedMessage() = SensorNotInitializedMessage()

internal fun isInitializedStartMessage() = CheckingInitializedMessage()
internal fun isInitializedOkMessage() = SensorCorrectlyInitializedMessage()
/**
 * Only the mismatch case carries data, the IllegalStateException its message is built from.
 */
internal fun isInitializedErrorMessage(exception: IllegalStateException) = InitMismatchMessage(exception)()
internal fun isInitializedFalseMessage() = GarminNotInitializedMessage()

internal fun forgetPairingStartMessage() = ForgettingPairingLog()
/**
 * A null device falls back to the same log as forgetPairingStartMessage.
 */
internal fun forgetPairingDeviceMessage(device: Device?) = device?.let { ForgetPairingDeviceLog(it)() } ?: ForgettingPairingLog()

internal fun getRealTimeDataNotInitializedMessage() = RealTimeGarminNotInitializedMessage()
/**
 * The start messages receive the data-type array as given, one of them with the found device as
 * well; the stop messages take no arguments.
 */
internal fun startRealTimeListenerMessage(dataTypes: Array<out RealTimeDataType>) = RealTimeListenLogMessage(dataTypes)()
internal fun startRealTimeListenerNoDeviceMessage(dataTypes: Array<out RealTimeDataType>) = RealTimeDeviceNotFoundLogMessage(dataTypes)()
internal fun startRealTimeListenerDeviceMessage(dataTypes: Array<out RealTimeDataType>, device: Device) = RealTimeDeviceFoundLogMessage(dataTypes, device)()
internal fun startRealTimeListenerErrorMessage(exception: UnsupportedOperationException) = RealTimeUnsupportedLogMessage(exception)()
internal fun stopRealTimeListenerMessage() = StopRealTimeListenLogMessage()
internal fun stopRealTimeListenerNoDeviceMessage() = StopRealTimeDeviceNotFoundLogMessage()
internal fun stopRealTimeListenerDeviceMessage() = StopRealTimeDeviceFoundLogMessage()
