/*
 * Keeps one encrypted Room database of device log records and serves queries, deletions and mock
 * ECG data from it. init builds the single manager. Its constructor configures the
 * SQLCipher-backed database with the given passphrase, registers the migration chain for older
 * files, and stores the database in a companion field that later calls reach through getInstance.
 * queryLogs and DeleteDeviceLogsTask walk all ten DAOs for one MAC address, passing second bounds
 * to some tables and millisecond bounds to others. getInstance throws IllegalStateException until
 * init has run, so both depend on that order. generateEcgLogs reads a bundled JSON sample set and
 * slices it into thirty one-second ECG records.
 */
package com.garmin.health.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.garmin.health.AbstractDeviceManager
import com.garmin.health.Device
import com.garmin.health.PairingServices
import com.garmin.health.StreamReader
import com.garmin.health.customlog.LoggingResult
import com.garmin.health.database.dtos.HeartRateLog
import com.garmin.health.database.dtos.HeartRateVariabilityLog
import com.garmin.health.database.dtos.PulseOxLog
import com.garmin.health.database.dtos.RawAccelerometerLog
import com.garmin.health.database.dtos.RawEcgLog
import com.garmin.health.database.dtos.RawPpgLog
import com.garmin.health.database.dtos.RespirationLog
import com.garmin.health.database.dtos.StepLog
import com.garmin.health.database.dtos.StressLog
import com.garmin.health.database.dtos.ZeroCrossingLog
import com.garmin.health.sdk.R
import com.garmin.internal.util.ExecutorProvider
import com.google.gson.Gson
import java.io.IOException
import java.util.Random
import java.util.concurrent.TimeUnit
import net.sqlcipher.database.SupportFactory

/**
 * Database manager for general (raw) logging. Every type of log data is stored in one Room database.
 */
class GHLoggingDatabaseManager @Throws(IOException::class) private constructor(context: Context, passphrase: ByteArray) {

    /**
     * Room generates the implementation of this class. Version 6 has to match the last migration's
     * end version so that an older file upgrades step by step, and each entity listed here backs
     * one of the DAOs below.
     */
    @Database(entities = [StressLog::class, StepLog::class, PulseOxLog::class, HeartRateLog::class, ZeroCrossingLog::class, HeartRateVariabilityLog::class, RespirationLog::class, RawAccelerometerLog::class, RawPpgLog::class, RawEcgLog::class], version = 6, exportSchema = true)
    abstract class LoggingDatabase : RoomDatabase() {
        abstract fun stressDao(): StressLog.StressDao
        abstract fun stepDao(): StepLog.StepDao
        abstract fun heartRateDao(): HeartRateLog.HeartRateDao
        abstract fun heartRateVariabilityDao(): HeartRateVariabilityLog.HeartRateVariabilityDao
        abstract fun zeroCrossingDao(): ZeroCrossingLog.ZeroCrossingDao
        abstract fun pulseOxDao(): PulseOxLog.PulseOxDao
        abstract fun respirationDao(): RespirationLog.RespirationDao
        abstract fun accelerometerDao(): RawAccelerometerLog.RawAccelerometerDao
        abstract fun ppgDao(): RawPpgLog.RawPpgDao
        abstract fun ecgDao(): RawEcgLog.RawEcgDao
    }

    init {
        // The passphrase is stored with DatabaseKeyManager only when the reported state for this
        // database is UNLOCKED. Any other state leaves the key manager untouched, and the same
        // passphrase still goes to SQLCipher below.
        val state = DatabaseKeyManager.getState(context, DATABASE_NAME)
        when (state) {
            DatabaseKeyManager.State.UNLOCKED ->
                DatabaseKeyManager.setPassphrase(context, DATABASE_NAME, passphrase)
            else -> {
                // do nothing
            }
        }
        // use SQLCipher for encryption of database files
        val factory = SupportFactory(passphrase)
        // Room runs, in order, each migration between the file's version and 6; for example, a
        // version 3 file goes through 3To4, 4To5 and 5To6. The result lands in the companion
        // field, so constructing another manager would replace the database every instance sees,
        // and init guards against that.
        sLoggingDatabase = Room.databaseBuilder(context, LoggingDatabase::class.java, DATABASE_NAME)
            .addMigrations(Migration1To2(1, 2))
            .addMigrations(Migration2To3(2, 3))
            .addMigrations(Migration3To4(3, 4))
            .addMigrations(Migration4To5(4, 5))
            .addMigrations(Migration5To6(5, 6))
            .openHelperFactory(factory)
            .build()
    }

    /**
     * Creates the stress, step and pulse-ox tables, keyed on address plus second timestamp. Every
     * migration here shares this pattern: setTransactionSuccessful marks the commit, and
     * endTransaction in finally commits or rolls back if an execSQL threw first, so a failing
     * statement leaves none of this step's tables behind.
     */
    private class Migration1To2(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        public override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS stress_log (mac_address TEXT NOT NULL, unix_timestamp INTEGER NOT NULL, stress_score INTEGER NOT NULL, PRIMARY KEY(mac_address, unix_timestamp))")
                database.execSQL("CREATE TABLE IF NOT EXISTS step_log (mac_address TEXT NOT NULL, unix_timestamp INTEGER NOT NULL, step_count INTEGER NOT NULL, total_steps INTEGER NOT NULL, duration_sec INTEGER NOT NULL, PRIMARY KEY(mac_address, unix_timestamp))")
                database.execSQL("CREATE TABLE IF NOT EXISTS pulse_ox_log (mac_address TEXT NOT NULL, unix_timestamp INTEGER NOT NULL, pulse_ox INTEGER NOT NULL, PRIMARY KEY(mac_address, unix_timestamp))")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Drops partial_file, which is not among the entities, so the version 3 schema no longer
     * carries it. Unlike the other statements it has no IF EXISTS, so it needs the table present.
     */
    private class Migration2To3(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        public override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL("DROP TABLE partial_file")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds respiration_log, whose respiration_value is REAL, unlike the integer value columns of
     * the earlier second-based tables.
     */
    private class Migration3To4(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        public override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS respiration_log (mac_address TEXT NOT NULL, unix_timestamp INTEGER NOT NULL, respiration_value REAL NOT NULL, PRIMARY KEY(mac_address, unix_timestamp))")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds the first millisecond tables. Accelerometer and PPG rows are keyed on unix_timestamp_ms
     * and keep their sample arrays as JSON text, which is why queryLogs and the delete task pass
     * millisecond bounds to these DAOs.
     */
    private class Migration4To5(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        public override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS accelerometer_log (mac_address TEXT NOT NULL, unix_timestamp_ms INTEGER NOT NULL, interval_value INTEGER NOT NULL, accel_array_json TEXT NOT NULL, PRIMARY KEY(mac_address, unix_timestamp_ms))")
                database.execSQL("CREATE TABLE IF NOT EXISTS ppg_log (mac_address TEXT NOT NULL, unix_timestamp_ms INTEGER NOT NULL, interval_value INTEGER NOT NULL, ppg_array_json TEXT NOT NULL, PRIMARY KEY(mac_address, unix_timestamp_ms))")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Adds ecg_log, keyed on address plus millisecond timestamp, so two ECG records from one
     * device need distinct millisecond times. generateEcgLogs spaces its records 1000 ms apart,
     * which keeps a batch within that rule.
     */
    private class Migration5To6(startVersion: Int, endVersion: Int) : Migration(startVersion, endVersion) {
        public override fun migrate(database: SupportSQLiteDatabase) {
            database.beginTransaction()
            try {
                database.execSQL("CREATE TABLE IF NOT EXISTS ecg_log (mac_address TEXT NOT NULL, unix_timestamp_ms INTEGER NOT NULL, fractional_ms FLOAT NOT NULL, interval_value FLOAT NOT NULL, sample_id INTEGER NOT NULL, ecg_array_json TEXT NOT NULL, PRIMARY KEY(mac_address, unix_timestamp_ms))")
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        }
    }

    /**
     * Reads the companion field, so every manager exposes the same database, the one set by the
     * most recent constructor call.
     */
    val loggingDatabase: LoggingDatabase
        get() = sLoggingDatabase

    companion object {
        private const val DATABASE_NAME = "logging_database"
        /**
         * Set by init and never cleared in this file; getInstance and isInitialized both read it.
         */
        private var instance: GHLoggingDatabaseManager? = null
        /**
         * Because this is lateinit, reading it before any constructor has run throws
         * UninitializedPropertyAccessException.
         */
        private lateinit var sLoggingDatabase: LoggingDatabase

        /**
         * Synchronized on the companion object. It never creates the manager; it only returns the
         * one init made or throws.
         */
        @Synchronized
        fun getInstance(): GHLoggingDatabaseManager {
            if (instance == null) {
                throw IllegalStateException("Database not properly initialized.")
            }
            return instance as GHLoggingDatabaseManager
        }

        /**
         * True only after init has built the manager; it never creates one.
         */
        fun isInitialized(): Boolean {
            return instance != null
        }

        /**
         * A second call does nothing even with a different passphrase or context, since the
         * existing instance is kept. An exception from the constructor propagates before the
         * assignment, leaving instance null, so init can be called again.
         */
        @Throws(IOException::class)
        fun init(context: Context, passphrase: ByteArray) {
            if (instance == null) {
                instance = GHLoggingDatabaseManager(context, passphrase)
            }
        }

        /**
         * Queries the database for all log entities matching the address and time.
         *
         * @param macAddress The MAC address of the device, to match with the entries to return.
         * @param startTimeS Start of time range, in seconds
         * @param endTimeS End of time range, in seconds
         */
        fun queryLogs(macAddress: String, startTimeS: Long, endTimeS: Long): LoggingResult {
            val loggingResult = LoggingResult()
            // values too large to convert from seconds are taken as milliseconds already
            val startTimeMS = if (startTimeS > Long.MAX_VALUE / 1000) {
                startTimeS
            } else {
                TimeUnit.SECONDS.toMillis(startTimeS)
            }
            val endTimeMS = if (endTimeS > Long.MAX_VALUE / 1000) {
                endTimeS
            } else {
                TimeUnit.SECONDS.toMillis(endTimeS)
            }
            // The heart rate, zero-crossing, pulse-ox, step, stress and respiration DAOs get the
            // raw second bounds. The HRV, accelerometer, PPG and ECG DAOs get the millisecond
            // ones. Each getInstance call here throws IllegalStateException if init has not run.
            val heartRateList = getInstance().loggingDatabase.heartRateDao().getHeartRateLogs(macAddress, startTimeS, endTimeS)
            val hrvList = getInstance().loggingDatabase.heartRateVariabilityDao().getHrvLogs(macAddress, startTimeMS, endTimeMS)
            val zeroCrossingList = getInstance().loggingDatabase.zeroCrossingDao().getZeroCrossingLogs(macAddress, startTimeS, endTimeS)
            val pulseOxList = getInstance().loggingDatabase.pulseOxDao().getPulseOxLogs(macAddress, startTimeS, endTimeS)
            val stepList = getInstance().loggingDatabase.stepDao().getStepLogs(macAddress, startTimeS, endTimeS)
            val stressList = getInstance().loggingDatabase.stressDao().getStressLogs(macAddress, startTimeS, endTimeS)
            val respirationList = getInstance().loggingDatabase.respirationDao().getRespirationLogs(macAddress, startTimeS, endTimeS)
            val accelLogs = getInstance().loggingDatabase.accelerometerDao().getAccelerometerLogs(macAddress, startTimeMS, endTimeMS)
            val ppgLogs = getInstance().loggingDatabase.ppgDao().getPpgLogs(macAddress, startTimeMS, endTimeMS)
            val ecgLogs = getInstance().loggingDatabase.ecgDao().getEcgLogs(macAddress, startTimeMS, endTimeMS)

            loggingResult.setHeartRateList(heartRateList)
            loggingResult.setHrvList(hrvList)
            loggingResult.setZeroCrossingList(zeroCrossingList)
            loggingResult.setStepList(stepList)
            loggingResult.setPulseOxList(pulseOxList)
            loggingResult.setStressList(stressList)
            loggingResult.setRespirationList(respirationList)
            loggingResult.setRawAccelerometerList(accelLogs)
            loggingResult.setRawPpgList(ppgLogs)
            loggingResult.setRawEcgList(ecgLogs)
            return loggingResult
        }

        fun deleteLogsForUnit(unitId: Long, startTimeS: Long, endTimeS: Long) {
            // fold keeps the last paired device whose unit ID matches, so with duplicates the
            // later one in the list wins. A null device list or no match means nothing is
            // scheduled.
            val addressToDelete = AbstractDeviceManager.getDeviceManager().pairedDevices
                ?.fold<Device, Device?>(
                    null
                ) { result, device -> if (device.unitId() == unitId) device else result }
            if (addressToDelete != null) {
                // The deletion is handed to the executor from ExecutorProvider instead of running
                // in this method.
                ExecutorProvider.getExecutor().execute(DeleteDeviceLogsTask(addressToDelete, startTimeS, endTimeS))
            }
        }

        /**
         * Generate a mock list of ECG samples
         *
         * @param macAddress MAC address of the "device"
         */
        fun generateEcgLogs(macAddress: String): MutableList<RawEcgLog> {
            // Returns an empty list when loadSampleFile gives null, otherwise thirty records.
            val sampleFile = loadSampleFile()

            val output = mutableListOf<RawEcgLog>()

            if (sampleFile != null) {
                populateEcgLogs(sampleFile, output, macAddress)
            }

            return output
        }

        private fun loadSampleFile(): SampleFile? {
            // which data set do we want?
            // 1: black watch with filtering
            // 2: black watch with no filtering
            // 3: silver watch with filtering
            // 4: silver watch with no filtering
            val whichOne = Random().nextInt(4) + 1

            // PairingServices must already hold a context, since the raw resources are opened
            // through it.
            val context = PairingServices.getInstance().getContext()

            // read the input file
            val iStream = when (whichOne) {
                1 -> context.resources.openRawResource(R.raw.black_filtered)
                2 -> context.resources.openRawResource(R.raw.black_unfiltered)
                3 -> context.resources.openRawResource(R.raw.silver_filtered)
                4 -> context.resources.openRawResource(R.raw.silver_unfiltered)
                else -> null
            }
            // The stream is read fully into a string, then Gson maps the JSON keys sampling_rate
            // and values onto SampleFile's fields by name.
            val json = StreamReader.readToString(iStream)
            return Gson().fromJson(json, SampleFile::class.java)
        }

        /**
         * Populate a list with 30 ECG samples.  The samples are selected from a source file with
         * enough data to fill more than 30 samples.  This means that the list returned will differ
         * each time.
         *
         * @param sampleFile one of probably many sample files
         * @param output the list of samples
         * @param address device it was received from
         */
        private fun populateEcgLogs(sampleFile: SampleFile, output: MutableList<RawEcgLog>, address: String) {
            // sampleInterval is the number of values that thirty one-second records need, and
            // samplesPortion is one second's worth. For example, with sampling_rate 250,
            // sampleInterval is 7500.
            val sampleInterval = 30 * sampleFile.sampling_rate
            val samplesPortion = sampleFile.sampling_rate
            // choose which samples to use from the list
            val startSample = Random().nextInt(sampleFile.values.size - sampleInterval)
            // Records are dated from one minute ago, one second apart, so the thirty timestamps
            // span 29 seconds and all lie in the past.
            val startTime = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(1)
            // This is the milliseconds between samples: 1000 / 250 gives 4.0. The same value is
            // passed for two RawEcgLog arguments.
            val offset = TimeUnit.SECONDS.toMillis(1).toFloat() / sampleFile.sampling_rate
            // One random ID is shared by all thirty records this call produces.
            val sampleId = Random().nextInt()
            for (i in 0..29) {
                val offSet = startSample + i * samplesPortion
                // copy a floatArray in the range offset to offset + (samplingRate - 1)
                val list = sampleFile.values.copyOfRange(offSet, offSet + samplesPortion)
                // toTypedArray boxes the FloatArray slice into an Array<Float> for the record.
                output.add(RawEcgLog(address, startTime + (i * 1000), offset, offset, sampleId, list.toTypedArray()))
            }
        }


        /**
         * Deletes the device's rows in the given range from all ten tables, one DAO after another.
         * The calls are not grouped into one transaction here, so an exception partway leaves the
         * earlier tables already cleared.
         */
        private class DeleteDeviceLogsTask(
            private val device: Device,
            private val startTimeS: Long,
            private val endTimeS: Long
        ) : Runnable {
            public override fun run() {
                // As in queryLogs, the heart rate, zero-crossing, step, pulse-ox, stress and
                // respiration tables take the second bounds as given.
                getInstance().loggingDatabase.heartRateDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                // The millisecond tables get the second bounds times 1000. As in queryLogs, values
                // too large to convert from seconds are taken as milliseconds already.
                val startTimeMS = if (startTimeS > Long.MAX_VALUE / 1000) startTimeS else TimeUnit.SECONDS.toMillis(startTimeS)
                val endTimeMS = if (endTimeS > Long.MAX_VALUE / 1000) endTimeS else TimeUnit.SECONDS.toMillis(endTimeS)
                getInstance().loggingDatabase.heartRateVariabilityDao().deleteForAddressInRange(
                    device.address(),
                    startTimeMS,
                    endTimeMS
                )
                getInstance().loggingDatabase.zeroCrossingDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                getInstance().loggingDatabase.stepDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                getInstance().loggingDatabase.pulseOxDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                getInstance().loggingDatabase.stressDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                getInstance().loggingDatabase.respirationDao().deleteForAddressInRange(device.address(), startTimeS, endTimeS)
                getInstance().loggingDatabase.accelerometerDao().deleteForAddressInRange(
                    device.address(),
                    startTimeMS,
                    endTimeMS
                )
                getInstance().loggingDatabase.ppgDao().deleteForAddressInRange(
                    device.address(),
                    startTimeMS,
                    endTimeMS
                )
                getInstance().loggingDatabase.ecgDao().deleteForAddressInRange(
                    device.address(),
                    startTimeMS,
                    endTimeMS
                )
            }
        }

        /**
         * This is the shape of a bundled sample set parsed by Gson. sampling_rate counts values
         * per second, and values is the flat array that populateEcgLogs slices into records.
         */
        data class SampleFile(val sampling_rate: Int, val values: FloatArray)

    }
}
