/*
 * Turns telephony call-state callbacks into call events for subclasses: ringing, answered, missed,
 * incoming ended, outgoing started and outgoing ended. onCallStateChanged compares each new state
 * with the last one seen, so a repeated state is ignored. Between callbacks it keeps the number,
 * start time and direction of the current call. After an incoming call is answered, missed or
 * ended, it puts back the ringer mode and ringer vibrate setting stored through the static save
 * methods, then clears them. The context field must be set for that restore to happen.
 */
package com.garmin.android.gncs;

import android.content.Context;
import android.media.AudioManager;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public abstract class CallMonitor extends PhoneStateListener {
    /**
     * Static, so one saved value is shared by every monitor; -1 means nothing is saved, and
     * restoreRingerMode resets it to -1 after each attempt.
     */
    private static int savedRingerMode = -1;
    private static int savedVibrateSetting = -1;
    protected Context context;
    private long callStartTime;
    private boolean incoming;
    private int lastCallState = TelephonyManager.CALL_STATE_IDLE;
    private String phoneNumber;

    protected abstract void onIncomingCallAnswered(String incomingNumber, long startTime);

    protected abstract void onIncomingCallEnded(String incomingNumber, long startTime, long endTime);

    protected abstract void onIncomingCallRinging(String incomingNumber, long startTime);

    protected abstract void onMessageWaitingChanged(boolean waiting);

    protected abstract void onMissedCall(String incomingNumber, long missedTime);

    protected abstract void onOutgoingCallEnded(String number, long startTime, long endTime);

    protected abstract void onOutgoingCallStarted(String number, long startTime);

    public static void saveRingerMode(int ringerMode) {
        savedRingerMode = ringerMode;
    }

    public static void saveVibrateSetting(int vibrate) {
        savedVibrateSetting = vibrate;
    }

    @Override
    public void onCallStateChanged(int state, String incomingNumber) {
        // A state equal to the last one changes nothing; because lastCallState starts as IDLE, an
        // initial IDLE report is dropped.
        if (lastCallState != state) {
            if (state != TelephonyManager.CALL_STATE_IDLE) {
                if (state != TelephonyManager.CALL_STATE_RINGING) {
                    if (state == TelephonyManager.CALL_STATE_OFFHOOK) {
                        // OFFHOOK straight from IDLE is an outgoing call; OFFHOOK from RINGING is
                        // the answer, which keeps the ring's number and start time, so a ring at
                        // t=1000 answered at t=5000 reports startTime 1000 both when answered and
                        // when ended.
                        if (lastCallState != TelephonyManager.CALL_STATE_RINGING) {
                            incoming = false;
                            callStartTime = System.currentTimeMillis();
                            // phoneNumber takes the number reported with this off-hook state.
                            phoneNumber = incomingNumber;
                            onOutgoingCallStarted(phoneNumber, callStartTime);
                        } else {
                            onIncomingCallAnswered(phoneNumber, callStartTime);
                            restoreRingerMode();
                        }
                    }
                } else {
                    incoming = true;
                    callStartTime = System.currentTimeMillis();
                    phoneNumber = incomingNumber;
                    onIncomingCallRinging(phoneNumber, callStartTime);
                }
            } else if (lastCallState == TelephonyManager.CALL_STATE_RINGING) {
                onMissedCall(phoneNumber, System.currentTimeMillis());
                restoreRingerMode();
            } else if (incoming) {
                onIncomingCallEnded(phoneNumber, callStartTime, System.currentTimeMillis());
                restoreRingerMode();
            } else {
                onOutgoingCallEnded(phoneNumber, callStartTime, System.currentTimeMillis());
            }
            // Recorded only after a real change, so the next callback compares against this state.
            lastCallState = state;
        }
    }

    @Override
    public void onMessageWaitingIndicatorChanged(boolean mwi) {
        onMessageWaitingChanged(mwi);
    }

    /**
     * Runs only with a context and an AudioManager; otherwise the saved values stay as they are
     * for a later call.
     */
    private void restoreRingerMode() {
        Context ctx = context;
        if (ctx != null) {
            AudioManager audioManager = (AudioManager) ctx.getSystemService(Context.AUDIO_SERVICE);
            if (audioManager != null) {
                int currentRingerMode = audioManager.getRingerMode();
                int ringerMode = savedRingerMode;
                // Restore only a saved, changed and valid ringer mode
                if (ringerMode != -1 && ringerMode != currentRingerMode
                        && (ringerMode == AudioManager.RINGER_MODE_NORMAL || ringerMode == AudioManager.RINGER_MODE_SILENT || ringerMode == AudioManager.RINGER_MODE_VIBRATE)) {
                    audioManager.setRingerMode(ringerMode);
                }
                savedRingerMode = -1;
                int currentVibrateSetting = audioManager.getVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER);
                int vibrateSetting = savedVibrateSetting;
                // Same rule for the ringer vibrate setting: skip -1, an unchanged value or
                // anything other than on, off or only-silent, and clear the saved value either
                // way.
                if (vibrateSetting != -1 && vibrateSetting != currentVibrateSetting
                        && (vibrateSetting == AudioManager.VIBRATE_SETTING_ON || vibrateSetting == AudioManager.VIBRATE_SETTING_OFF || vibrateSetting == AudioManager.VIBRATE_SETTING_ONLY_SILENT)) {
                    audioManager.setVibrateSetting(AudioManager.VIBRATE_TYPE_RINGER, vibrateSetting);
                }
                savedVibrateSetting = -1;
            }
        }
    }
}
