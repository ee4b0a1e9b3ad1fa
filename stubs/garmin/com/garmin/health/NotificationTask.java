/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the SDK's
 * notification server, which answers the notification requests that a watch sends. The watch cannot be had,
 * so the task only logs the message that it was handed.
 */
package com.garmin.health;

import android.content.Context;

import org.slf4j.Logger;

public class NotificationTask implements Runnable {
    private static final Logger logger = LoggerFactory2.getLogger("NotificationTask");

    private final long pairId;
    private final String host;
    private final int destinationSdk;

    public NotificationTask(Context context, long pairId, String host, int destinationSdk, ProtoPackage.ProtoMessage message) {
        this.pairId = pairId;
        this.host = host;
        this.destinationSdk = destinationSdk;
    }

    @Override
    public void run() {
        logger.debug("No notification server for device " + pairId + " (" + host + "), sdk " + destinationSdk);
    }
}
