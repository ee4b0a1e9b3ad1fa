/*
 * A single-method callback that receives a CallbackMesg through onMesg.
 */
package com.garmin.health;

public interface MesgCallback {
  void onMesg(CallbackMesg mesg);
}
