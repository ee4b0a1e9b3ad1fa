/*
 * Wraps MeterDatabase's DAOs for meter data. saveNewSync records one sync request with its
 * readings, and isRecordExisted checks whether a reading of a given type already exists at the
 * same event time. The DAO fields are internal so that SyncRequestDao.saveNewSync can insert
 * readings through them. Building a repository calls getDatabase, so the first repository created
 * also builds the database.
 */
package com.brabenex.meter.database

import android.app.Application
import com.zallatra.logging.TwinLogger
import com.brabenex.meter.data.RecordDTO
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Negative, so it cannot be confused with a row id that Room generates for a SyncRequest.
 */
const val INVALID_SYNCREQUEST_ID = -1L;

class MeterRepository(
    val application: Application, val formatterDate: SimpleDateFormat)
{
    private val db: MeterDatabase = MeterDatabase.getDatabase(application, formatterDate)!!
    internal var mSyncRequestDao: SyncRequestDao = db.syncRequestDao()
    internal var mBloodPressureDao: BloodPressureDao = db.bloodPressureDao()
    internal var mGlucoseDao: GlucoseDao = db.glucoseDao()
    internal var mKetoneDao: KetoneDao = db.ketoneDao()
    internal var mWeightDao: WeightDao = db.weightDao()

    fun saveNewSync(
        sensorModelName: String,
        sensorIdentifier: String,
        eventTime: Date,
        recordList: List<RecordDTO>
    ): Long {
        // Any exception is logged and turned into INVALID_SYNCREQUEST_ID. This includes date parse
        // errors and a missing required reading field. saveNewSync runs in one transaction, so
        // nothing of the failed request stays in the database.
        try {
            val syncRequest = SyncRequest(
                sensorIdentifier = sensorIdentifier,
                sensorModelName = sensorModelName,
                eventTimestamp = eventTime.time
            )

            // The event time is stored as epoch milliseconds, and the readings are inserted under
            // the row id this call returns.
            return mSyncRequestDao.saveNewSync(syncRequest, recordList, this, formatterDate)
        } catch (e: Exception) {
            TwinLogger.e(e) { "Failed to save offline data." }
            return INVALID_SYNCREQUEST_ID
        }
    }

    fun findSyncRequestById(syncRequestId: Long): SyncRequest? {
        return mSyncRequestDao.findBySyncRequestId(syncRequestId)
    }

    fun updateSyncRequest(syncRequest: SyncRequest) {
        mSyncRequestDao.update(syncRequest)
    }

    fun isRecordExisted(recordDTO: RecordDTO): Boolean {
        // The date is parsed before the type is checked, so an unparsable date throws even when
        // the type is null, and nothing here catches it. A reading counts as existing if any row
        // of its type has the same timestamp. For example, a WEIGHT whose date parses to 1000 ms
        // matches any stored weight at 1000 ms, whatever its value or sensor.
        val eventTime = formatterDate.parse(recordDTO.date).time
        return when (recordDTO.type ?: return false) {
            "KETONE" -> {
                mKetoneDao.findByEventTimestamp(eventTime) != null
            }
            "WEIGHT" -> {
                mWeightDao.findByEventTimestamp(eventTime) != null
            }
            "BLOOD_PRESSURE" -> {
                mBloodPressureDao.findByEventTimestamp(eventTime) != null
            }
            "GLUCOSE" -> {
                mGlucoseDao.findByEventTimestamp(eventTime) != null
            }
            else -> false
        }
    }

}
