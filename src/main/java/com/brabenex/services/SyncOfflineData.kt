/*
 * Resends locally stored meter readings that have not yet reached the platform. For every unsynced
 * sync request, it rebuilds the readings from the per-type tables and validates the first reading
 * with the server for its type. Only when validation passes does it post all readings, and a
 * successful post marks the request synced and stores the server's message. The network calls are
 * asynchronous, so their results arrive on the main thread after the background loop has ended.
 * Any request that fails along the way stays unsynced and is picked up again by the next run.
 */
package com.brabenex.services

import android.content.Context
import android.os.AsyncTask

import com.zallatra.logging.TwinLogger
import com.brabenex.SessionStorage
import com.brabenex.meter.data.RecordDTO
import com.brabenex.meter.database.MeterDatabase
import com.brabenex.meter.database.SyncRequest
import com.brabenex.network.ITwinApiService
import com.brabenex.network.request.ActionCardRequest
import com.brabenex.network.request.WeightUnitRequest
import com.brabenex.network.response.WeightUnitDTO
import com.brabenex.network.resposnse.MedicalWaringResponse
import com.brabenex.util.NetworkConnectionUtil
import com.brabenex.util.Utils

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Runs as an AsyncTask on a database and date formatter supplied by the caller; the formatter
 * turns each reading's millisecond timestamp into the date string sent to the server.
 */
class SyncOfflineData(val context: Context,
                      val instance: com.brabenex.meter.database.MeterDatabase, val formatterDate: SimpleDateFormat) : AsyncTask<Void, Void, Void>() {

  override fun doInBackground(vararg params: Void): Void? {
    // Without a connection nothing is attempted, so every pending request simply waits for a later
    // run.
    if (NetworkConnectionUtil.isNetworkAvailable(context)) {
      // The lock only covers reading the requests and dispatching the calls; the validation and
      // posting callbacks run later, outside it.
      synchronized(com.brabenex.meter.database.MeterDatabase::class) {
        for (syncRequest in instance.syncRequestDao().findBySynced(false)) {
          try {
            val offlineRecords = getOfflineRecords(syncRequest)
            // Only the first reading decides which validation runs; a request with no stored
            // readings throws here, and the catch below logs it and moves on.
            val recordDTO = offlineRecords[0]
            val actionCardRequest = ActionCardRequest()

            // A null type, or a type not listed below, leaves the request unsent and still
            // unsynced.
            recordDTO.type?.let {
              when (it) {

                "BLOOD_PRESSURE" -> {
                  // Values go through a double and are truncated toward zero, so 72.9 becomes 72.
                  actionCardRequest.diastolic = recordDTO.diastolic.toDouble().toLong()
                  actionCardRequest.systolic = recordDTO.systolic.toDouble().toLong()
                  validateMeterValues(SessionStorage.BP_ID, "validateBloodPressure",
                    actionCardRequest, syncRequest, offlineRecords)

                }
                "KETONE" -> {
                  actionCardRequest.ketone = recordDTO.value.toDouble()
                  validateMeterValues(SessionStorage.KETONE_ID,
                    "validateGlucoseKetone", actionCardRequest, syncRequest, offlineRecords)
                }
                "WEIGHT" -> {
                  // Weight is validated with the reading's value in the unit from
                  // Utils.getWeightUnit, through its own request type instead of the action card.
                  val weightValue = WeightUnitDTO()
                  weightValue.localUnit = Utils.getWeightUnit()
                  weightValue.localValue = recordDTO.value

                  validateWeightValue(SessionStorage.WEIGHT_ID, syncRequest, WeightUnitRequest(weightValue),
                    offlineRecords)
                }
                "GLUCOSE" -> {
                  actionCardRequest.glucose = recordDTO.value.toDouble().toLong()
                  validateMeterValues(SessionStorage.GLUCOSE_ID,
                    "validateGlucoseKetone", actionCardRequest, syncRequest, offlineRecords)
                }
              }

            }
          } catch (e: Exception) {
            TwinLogger.e(e) {"Failed to re-send syncRequest to platform. syncRequest=$syncRequest"}
          }
        }
      }
    } else {
      TwinLogger.i {"No internet access. Skip syncing offline data."}
    }
    return null
  }

  private fun validateWeightValue(reportId: String,
                                  syncRequest: SyncRequest,
                                  weightValue: WeightUnitRequest,
                                  recordDTOs: List<RecordDTO>) {

    // Only a passed validation triggers the post; a failed validation or an error leaves the
    // request unsynced, so a later run tries it again.
    ITwinApiService.create()
      .validateWeightValues(reportId, weightValue)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { t ->t }
      .subscribe(
        { t ->
          if (t?.passed!!) {
            sendDataToPlatForm(syncRequest.sensorModelName,
              syncRequest.sensorIdentifier, recordDTOs, syncRequest)
          }
        },
        { e ->
          TwinLogger.e {"Failed to re-send syncRequest to platform. syncRequest=$syncRequest"}
        }
      )
  }

  /**
   * Same flow as validateWeightValue, but the action card values are checked under the given
   * validation name; glucose and ketone share validateGlucoseKetone.
   */
  private fun validateMeterValues(reportId: String,
                                  validationPost: String,
                                  actionRequst: ActionCardRequest,
                                  syncRequest: SyncRequest, recordDTOs: List<RecordDTO>) {


    ITwinApiService.create()
      .validateSensorValues(reportId, validationPost, actionRequst)
      .subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .map { t -> t }
      .subscribe(
        { t ->
          if (t?.passed!!) {
            sendDataToPlatForm(syncRequest.sensorModelName,
              syncRequest.sensorIdentifier, recordDTOs, syncRequest)
          }
        },
        { e ->
          TwinLogger.e {"Failed to re-send syncRequest to platform. syncRequest=$syncRequest"}
        }
      )

  }

  /**
   * Posts every reading of the request, not only the validated first one; the cast succeeds
   * because getOfflineRecords builds an ArrayList.
   */
  private fun sendDataToPlatForm(sensorModelName: String, sensorIdentifier: String,
                                 recordDTOs: List<RecordDTO>, syncRequest: SyncRequest) {
    val sensorValues = Utils.getSensorvalues(sensorModelName, sensorIdentifier, recordDTOs as MutableList<RecordDTO>)
    val call = ITwinApiService.create().postSensorValues(sensorValues)
    call.subscribeOn(Schedulers.io())
      .observeOn(AndroidSchedulers.mainThread())
      .subscribe(
        { result -> handlSensorResults(result, syncRequest) },
        {
          TwinLogger.e {"Failed to re-send syncRequest to platform. syncRequest=${syncRequest.syncRequestId}"}
        }
      )
  }


  /**
   * The database write is posted to the database handler instead of running on the main thread
   * where this callback arrives; if that handler is null, the request is not marked and will be
   * resent next run.
   */
  private fun handlSensorResults(result: MedicalWaringResponse?, syncRequest: SyncRequest) {
    val message = result?.message
    TwinLogger.i {"Successfully re-send syncRequest to platform. syncRequest=$syncRequest"}
    val mdbHandler = MeterDatabase.mDBHandler
    mdbHandler?.post {
      syncRequest.message = message
      syncRequest.synced = true
      instance.syncRequestDao().update(syncRequest)
    }
  }

  /**
   * Collects readings in a fixed order (blood pressure, glucose, ketone, then weight), so when
   * several kinds share one request, the first kind present is the one validated.
   */
  private fun getOfflineRecords(syncRequest: SyncRequest): List<RecordDTO> {
    val recordDTOs = ArrayList<RecordDTO>()

    for (bloodPressure in instance.bloodPressureDao().findBySyncRequestId(syncRequest.syncRequestId)) {
      val recordDTO = RecordDTO()
      recordDTO.type = "BLOOD_PRESSURE"
      recordDTO.date = formatterDate.format(Date(bloodPressure.eventTimestamp))
      recordDTO.systolic = bloodPressure.systolic
      recordDTO.diastolic = bloodPressure.diastolic
      recordDTO.heartRate = bloodPressure.heartRate
      // A missing arrhythmia flag is sent as false.
      recordDTO.setArrhythmia(bloodPressure.arrhythmia ?: false)

      recordDTOs.add(recordDTO)
    }

    for (glucose in instance.glucoseDao().findBySyncRequestId(syncRequest.syncRequestId)) {
      val recordDTO = RecordDTO()
      recordDTO.type = "GLUCOSE"
      recordDTO.date = formatterDate.format(Date(glucose.eventTimestamp))
      recordDTO.value = glucose.value
      recordDTOs.add(recordDTO)
    }

    for (ketone in instance.ketoneDao().findBySyncRequestId(syncRequest.syncRequestId)) {
      val recordDTO = RecordDTO()
      recordDTO.type = "KETONE"
      recordDTO.date = formatterDate.format(Date(ketone.eventTimestamp))
      recordDTO.value = ketone.value
      recordDTOs.add(recordDTO)
    }

    for (weight in instance.weightDao().findBySyncRequestId(syncRequest.syncRequestId)) {
      val recordDTO = RecordDTO()
      recordDTO.type = "WEIGHT"
      recordDTO.date = formatterDate.format(Date(weight.eventTimestamp))
      recordDTO.value = weight.value
      recordDTO.bmi = weight.bmi
      recordDTO.setBodyFatSupported(weight.bodyFatSupported ?: false)
      recordDTO.bodyFatRate = weight.bodyFatRate
      recordDTO.subcutaneousFat = weight.subcutaneousFat
      recordDTO.visceralFat = weight.visceralFat
      recordDTO.bodyWaterRate = weight.bodyWaterRate
      recordDTO.muscleRate = weight.muscleRate
      recordDTO.boneMass = weight.boneMass
      recordDTO.bmr = weight.bmr
      recordDTO.bodyType = weight.bodyType
      recordDTO.protein = weight.protein
      recordDTO.leanBodyWeight = weight.leanBodyWeight
      recordDTO.muscleMass = weight.muscleMass
      recordDTO.metabolicAge = weight.metabolicAge
      recordDTO.unit = weight.unit

      recordDTOs.add(recordDTO)
    }
    return recordDTOs
  }

}
