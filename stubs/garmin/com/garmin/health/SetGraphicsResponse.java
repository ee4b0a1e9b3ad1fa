/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a watch's answer to the pictures it was
 * set, carried as a parcelable extra.
 */
package com.garmin.health;

public class SetGraphicsResponse extends BaseMessage {
    public SetGraphicsResponse(BaseMessage2 message) {
        super(message);
    }
}
