/*
 * Gives the app one shared Room database holding sync requests and blood pressure, ketone, glucose
 * and weight readings. getDatabase builds it once under a lock. Room's onOpen callback then starts
 * a background handler thread, published as mDBHandler, and launches SyncOfflineData on the
 * instance. closeDataBase stops that thread and drops the instance, so a later getDatabase builds
 * a new one. reSendOfflineData relaunches the sync only while an instance exists.
 */
package com.brabenex.meter.database

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.brabenex.services.SyncOfflineData
import java.text.SimpleDateFormat

@Database(
    entities = [SyncRequest::class, BloodPressure::class, Ketone::class, Glucose::class, Weight::class],
    version = 1,
    exportSchema = false)
abstract class MeterDatabase : RoomDatabase() {

    companion object {
        @Volatile
        private var mHandlerThread: HandlerThread? = null
        @Volatile
        var mDBHandler: Handler? = null

        @Volatile
        private var INSTANCE: MeterDatabase? = null

        fun getDatabase(
            context: Context,
            formatterDate: SimpleDateFormat
        ): MeterDatabase? {
            // Double-checked locking: the outer test skips the lock once an instance exists, and
            // the inner test stops two threads that both saw null from each building a database.
            if (INSTANCE == null) {
                synchronized(WeightDao::class) {
                    if (INSTANCE == null) {
                        INSTANCE =
                            Room.databaseBuilder(context.applicationContext, MeterDatabase::class.java, "meter_db")
                                .fallbackToDestructiveMigration()
                                .addCallback(object : RoomDatabase.Callback() {
                                    override fun onOpen(db: SupportSQLiteDatabase) {
                                        super.onOpen(db)
                                        mHandlerThread = HandlerThread("dbHandler")
                                        mHandlerThread!!.start()
                                        mDBHandler = Handler(mHandlerThread!!.looper)

                                        SyncOfflineData(context, INSTANCE!!, formatterDate).execute()
                                    }
                                })
                                .build()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Closes the database and drops references, so the next getDatabase call builds a new instance and runs
         * onOpen again.
         */
        fun closeDataBase() {
            // quit ends the handler thread's looper and drops any messages still queued, before
            // the references are cleared and the connection is closed.
            mHandlerThread?.quit()
            mHandlerThread?.interrupt()
            mDBHandler = null
            mHandlerThread = null
            INSTANCE?.close()
            INSTANCE = null
        }

        fun reSendOfflineData(context: Context, formatterDate: SimpleDateFormat) {
            if (INSTANCE != null) {
                SyncOfflineData(context, INSTANCE!!, formatterDate).execute()
            }
        }
    }

    abstract fun syncRequestDao(): SyncRequestDao
    abstract fun bloodPressureDao(): BloodPressureDao
    abstract fun glucoseDao(): GlucoseDao
    abstract fun ketoneDao(): KetoneDao
    abstract fun weightDao(): WeightDao
}
