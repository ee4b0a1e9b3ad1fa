/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the base of a pairing task, which the
 * pairing flow runs for a device through its hooks. Nothing runs one here.
 */
package com.garmin.health;

import android.content.Context;

import com.garmin.android.deviceinterface.DeviceConnection;
import com.garmin.device.pairing.devices.PairingDevice;
import com.garmin.function.Consumer;

import java.io.File;

public abstract class PairingTask {
    protected final PairingDevice device;
    protected final PairingCallback callback;
    protected final Context context;
    protected final boolean cancellationSupportedOnly;
    /** Set by the pairing flow when the watch needs no session handshake. */
    protected boolean skipHandshake;
    protected DeviceConnection deviceConnection;

    protected PairingTask(PairingDevice device, PairingCallback callback, Context context, boolean cancellationSupportedOnly) {
        this.device = device;
        this.callback = callback;
        this.context = context;
        this.cancellationSupportedOnly = cancellationSupportedOnly;
    }

    public abstract void fetchSettingsFile(Consumer<File> callback);

    public abstract void onStop();

    public abstract void applyState(PairingState state);

    public abstract void startSession(long rand, boolean deviceCanSupportWiFiTransfers, SessionCallback completion);
}
