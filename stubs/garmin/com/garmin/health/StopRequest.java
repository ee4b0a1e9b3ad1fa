/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the request that stops a tracking
 * session, 8 bytes with the tracking type in bytes 4 and 5 as RequestMessage lays out the start. The id
 * that the watch knows it by is in no file, so it is left unset.
 */
package com.garmin.health;

class StopRequest extends BaseMessage2 {
    private static final int MESSAGE_SIZE = 8;

    StopRequest(int trackingType) {
        super(MESSAGE_SIZE);
        writeShort(PAYLOAD_OFFSET, trackingType);
    }
}
