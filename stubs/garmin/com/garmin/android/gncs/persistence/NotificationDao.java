/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the queries of the notification database.
 */
package com.garmin.android.gncs.persistence;

public interface NotificationDao {
}
