/*
 * Room database holding the notification_info table, built once by init and then shared through
 * getInstance; calling getInstance before init throws. Both migrations rebuild notification_info
 * the same way. Each creates notification_info_temp with the full column list and cacheKey as
 * primary key, copies every column across, drops the old table and renames the copy. Room chains
 * them, so a version 1 database moving past version 2 is rebuilt by both.
 */
package com.garmin.android.gncs.persistence;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class GNCSNotificationDatabase extends RoomDatabase {
    /**
     * The file name Room opens in the app's database directory; changing it opens a new, empty
     * database instead of migrating the old one.
     */
    public static final String DATABASE_NAME = "notification-database";
    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // cacheKey is NOT NULL and the primary key, so an old row with a null or repeated
            // cacheKey makes the copy below fail, and the migration with it. Every INTEGER NOT
            // NULL column likewise needs a non-null value in each old row.
            database.execSQL("CREATE TABLE notification_info_temp (`status` TEXT, `statusTimestamp` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `message` TEXT, `positiveAction` TEXT, `negativeAction` TEXT, `phoneNumber` TEXT, `cacheKey` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `notificationKey` TEXT, `packageName` TEXT, `tag` TEXT, `groupKey` TEXT, `overrideGroupKey` TEXT, `type` TEXT, `postTime` INTEGER NOT NULL, `when` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `positiveActionIndex` INTEGER NOT NULL, `negativeActionIndex` INTEGER NOT NULL, `notificationFlags` INTEGER NOT NULL, `eventFlags` INTEGER NOT NULL, `extraFlags` INTEGER NOT NULL, `category` TEXT, `priority` INTEGER NOT NULL, `numEvents` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `tickerText` TEXT, `actions` TEXT, PRIMARY KEY(`cacheKey`))");
            StringBuilder copySql = new StringBuilder();
            copySql.append("INSERT INTO ");
            copySql.append("notification_info_temp");
            // Columns are named on both sides, so the copy doesn't depend on column order in the
            // old table; `when` is quoted because it is an SQL keyword. Each column listed here
            // must exist in the old table.
            copySql.append(" (status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction, phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag, groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex, negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority, numEvents, isGroup, tickerText, actions) SELECT status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction, phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag, groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex, negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority, numEvents, isGroup, tickerText, actions FROM ");
            copySql.append("notification_info");
            database.execSQL(copySql.toString());
            // Dropping first frees the name notification_info for the rename that follows; the
            // order create, copy, drop, rename must be kept.
            StringBuilder dropSql = new StringBuilder();
            dropSql.append("DROP TABLE ");
            dropSql.append("notification_info");
            database.execSQL(dropSql.toString());
            StringBuilder renameSql = new StringBuilder();
            renameSql.append("ALTER TABLE ");
            renameSql.append("notification_info_temp");
            renameSql.append(" RENAME TO ");
            renameSql.append("notification_info");
            database.execSQL(renameSql.toString());
        }
    };
    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Same statements as MIGRATION_1_2, applied to a database at version 2.
            database.execSQL("CREATE TABLE notification_info_temp (`status` TEXT, `statusTimestamp` INTEGER NOT NULL, `title` TEXT, `subTitle` TEXT, `message` TEXT, `positiveAction` TEXT, `negativeAction` TEXT, `phoneNumber` TEXT, `cacheKey` TEXT NOT NULL, `cacheId` INTEGER NOT NULL, `notificationId` INTEGER NOT NULL, `notificationKey` TEXT, `packageName` TEXT, `tag` TEXT, `groupKey` TEXT, `overrideGroupKey` TEXT, `type` TEXT, `postTime` INTEGER NOT NULL, `when` INTEGER NOT NULL, `visibility` INTEGER NOT NULL, `positiveActionIndex` INTEGER NOT NULL, `negativeActionIndex` INTEGER NOT NULL, `notificationFlags` INTEGER NOT NULL, `eventFlags` INTEGER NOT NULL, `extraFlags` INTEGER NOT NULL, `category` TEXT, `priority` INTEGER NOT NULL, `numEvents` INTEGER NOT NULL, `isGroup` INTEGER NOT NULL, `tickerText` TEXT, `actions` TEXT, PRIMARY KEY(`cacheKey`))");
            StringBuilder copySql = new StringBuilder();
            copySql.append("INSERT INTO ");
            copySql.append("notification_info_temp");
            copySql.append(" (status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction, phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag, groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex, negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority, numEvents, isGroup, tickerText, actions) SELECT status, statusTimestamp, title, subTitle, message, positiveAction, negativeAction, phoneNumber, cacheKey, cacheId, notificationId, notificationKey, packageName, tag, groupKey, overrideGroupKey, type, postTime, `when`, visibility, positiveActionIndex, negativeActionIndex, notificationFlags, eventFlags, extraFlags, category, priority, numEvents, isGroup, tickerText, actions FROM ");
            copySql.append("notification_info");
            database.execSQL(copySql.toString());
            StringBuilder dropSql = new StringBuilder();
            dropSql.append("DROP TABLE ");
            dropSql.append("notification_info");
            database.execSQL(dropSql.toString());
            StringBuilder renameSql = new StringBuilder();
            renameSql.append("ALTER TABLE ");
            renameSql.append("notification_info_temp");
            renameSql.append(" RENAME TO ");
            renameSql.append("notification_info");
            database.execSQL(renameSql.toString());
        }
    };
    /**
     * Set by the first init and kept for as long as this class stays loaded.
     */
    private static GNCSNotificationDatabase instance;

    /**
     * Room generates the implementation of this accessor when it builds the database.
     */
    public abstract NotificationDao notificationDao();

    public static void init(Context context) {
        if (instance == null) {
            // Later calls do nothing, even with another context. The application context keeps the
            // database from holding on to the caller's activity, and allowMainThreadQueries lets
            // DAO calls run on the main thread without Room throwing.
            instance = Room.databaseBuilder(context.getApplicationContext(), GNCSNotificationDatabase.class, DATABASE_NAME).addMigrations(new Migration[]{MIGRATION_1_2, MIGRATION_2_3}).allowMainThreadQueries().build();
        }
    }

    public static GNCSNotificationDatabase getInstance() {
        if (instance != null) {
            return instance;
        }
        throw new IllegalStateException("Must call init before obtaining instance.");
    }
}
