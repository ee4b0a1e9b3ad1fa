/*
 * Room DAO for SyncRequest rows. Alongside plain insert, update, lookup and delete, saveNewSync
 * stores a request together with its readings. It inserts the request first to get its generated
 * id, then turns each RecordDTO into the matching reading entity and inserts it through the
 * repository's DAOs. The @Transaction makes the whole save commit or roll back as one.
 */
package com.brabenex.meter.database

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.zallatra.logging.TwinLogger
import com.brabenex.meter.data.RecordDTO
import java.text.SimpleDateFormat

/**
 * It is an abstract class rather than an interface so that saveNewSync can have a body. Room
 * generates the abstract queries and runs saveNewSync inside a transaction.
 */
@Dao
abstract class SyncRequestDao {

    @Insert
    abstract fun insert(syncRequest: SyncRequest): Long

    @Update
    abstract fun update(vararg syncRequest: SyncRequest)

    /**
     * Returns null when no row has that id.
     */
    @Query("select * from SyncRequest where syncRequestId = :syncRequestId")
    abstract fun findBySyncRequestId(syncRequestId: Long): SyncRequest?

    @Query("select * from SyncRequest where synced = :synced")
    abstract fun findBySynced(synced: Boolean): List<SyncRequest>

    @Query("delete from SyncRequest where syncRequestId = :syncRequestId")
    abstract fun deleteById(syncRequestId: Long)

    // helper methods
    @Transaction
    open fun saveNewSync(
        syncRequest: SyncRequest,
        recordList: List<RecordDTO>,
        repo: MeterRepository,
        formatterDate: SimpleDateFormat
    ): Long {
        // save sync request
        val syncRequestId = insert(syncRequest)

        // Each reading is inserted separately within one transaction. If a date fails
        // to parse or a required field is null, the exception propagates and earlier inserts are
        // rolled back.
        recordList.forEach {
            // Type names must match exactly, including case. A null or unknown type is only logged
            // and skipped, so the request row is still saved without that reading.
            when (it.type) {
                "BLOOD_PRESSURE" -> {
                    // systolic and diastolic are required: a null throws NullPointerException and
                    // rolls back the whole save. The other fields are passed as they are.
                    val eventTime = formatterDate.parse(it.date).time
                    val bloodPressure = BloodPressure(
                        syncRequestId = syncRequestId,
                        systolic = it.systolic!!,
                        diastolic = it.diastolic!!,
                        heartRate = it.heartRate,
                        arrhythmia = it.isArrhythmia,
                        eventTimestamp = eventTime
                    )
                    // The repository's DAOs come from the same MeterDatabase instance that
                    // saveNewSync is called through, so these inserts are part of this
                    // transaction.
                    repo.mBloodPressureDao.insert(bloodPressure)
                }
                "GLUCOSE" -> {
                    val eventTime = formatterDate.parse(it.date).time
                    val glucose = Glucose(
                        syncRequestId = syncRequestId,
                        value = it.value!!,
                        eventTimestamp = eventTime
                    )
                    repo.mGlucoseDao.insert(glucose)
                }
                "KETONE" -> {
                    val eventTime = formatterDate.parse(it.date).time
                    val ketone = Ketone(
                        syncRequestId = syncRequestId,
                        value = it.value!!,
                        eventTimestamp = eventTime
                    )
                    repo.mKetoneDao.insert(ketone)
                }
                "WEIGHT" -> {
                    val eventTime = formatterDate.parse(it.date).time
                    // Only value is required; every body-composition field is copied across
                    // unchecked.
                    val weight = Weight(
                        syncRequestId = syncRequestId,
                        value = it.value!!,
                        bmi = it.bmi,
                        bodyFatSupported = it.isBodyFatSupported,
                        bodyFatRate = it.bodyFatRate,
                        subcutaneousFat = it.subcutaneousFat,
                        visceralFat = it.visceralFat,
                        bodyWaterRate = it.bodyWaterRate,
                        muscleRate = it.muscleRate,
                        boneMass = it.boneMass,
                        bmr = it.bmr,
                        bodyType = it.bodyType,
                        protein = it.protein,
                        leanBodyWeight = it.leanBodyWeight,
                        muscleMass = it.muscleMass,
                        metabolicAge = it.metabolicAge,
                        eventTimestamp = eventTime,
                        unit = it.unit,
                    )
                    repo.mWeightDao.insert(weight)
                }
                else -> {
                    TwinLogger.w { "Unknown meter type ${it.type}. Skip it." }
                }
            }
        }

        // The request's id is returned even when every reading was skipped or the list was empty,
        // leaving a request row with no readings.
        return syncRequestId
    }
}
