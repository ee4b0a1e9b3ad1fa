/*
 * Runs the session step of pairing for a PairingTask. startSession either reports a successful
 * pairing to the device interface service and completes after three seconds on the shared
 * scheduler, or starts a SessionHandshake over the device connection. fetchSettingsFile hands the
 * stored settings file to the callback, or null if reading it throws. applyState always marks the
 * state inactive.
 */
package com.garmin.health;

import android.content.Context;
import android.os.RemoteException;

import com.garmin.android.deviceinterface.DeviceInterfaceManager;
import com.garmin.android.deviceinterface.PairingResult;
import com.garmin.device.pairing.devices.PairingDevice;
import com.garmin.function.Consumer;
import com.garmin.health.settings.SettingsStore;
import com.garmin.internal.util.SchedulerProvider;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class PairingSessionHandler extends PairingTask {

    public PairingSessionHandler(PairingDevice deviceInfo, PairingCallback callback, Context context, boolean cancellationSupportedOnly) {
        super(deviceInfo, callback, context, cancellationSupportedOnly);
    }

    @Override
    public void fetchSettingsFile(Consumer<File> callback) {
        try {
            // Any exception falls back to null, so callers must handle a null File.
            File settingsFile = SettingsStore.getSettingsFile();
            callback.accept(settingsFile);
        } catch (Exception ignore) {
            callback.accept(null);
        }
    }

    @Override
    public void onStop() {

    }

    @Override
    public void applyState( PairingState state) {
        state.setActive(false);
    }

    @Override
    public void startSession(long rand, boolean deviceCanSupportWiFiTransfers, SessionCallback completion) {
        if (skipHandshake) {
            try {
                // A RemoteException here is swallowed, and the delayed completion still reports
                // success.
                DeviceInterfaceManager.getInstance().getService().setPairingResult(device.getIdentifier(), PairingResult.FINISHED_WITH_SUCCESS.name());
            } catch (RemoteException ignore) {
            }

            // complete the session after a 3 second delay
            SchedulerProvider.getScheduler().schedule(() -> completeSession(completion), 3, TimeUnit.SECONDS);
        } else {
            new SessionHandshake(deviceConnection, this, device, completion).start();
        }
    }

    private static void completeSession(SessionCallback completion) {
        completion.onComplete(true);
    }

}
