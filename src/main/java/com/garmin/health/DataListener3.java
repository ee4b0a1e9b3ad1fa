/*
 * Callback interface through which each received DogContainmentMesg is delivered to a listener.
 */
package com.garmin.health;

public interface DataListener3 {

    void onDataReceived(DogContainmentMesg mesg);
}
