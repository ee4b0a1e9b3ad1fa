/*
 * A single-method handler that receives a HandledMesg through onMesg.
 */
package com.garmin.health;

public interface MesgHandler {
    void onMesg(HandledMesg mesg);
}
