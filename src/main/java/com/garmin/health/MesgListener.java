/*
 * A single-method listener that receives a ListenedMesg through onMesg.
 */
package com.garmin.health;

public interface MesgListener {
  void onMesg(ListenedMesg mesg);
}
