/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): a failed pairing.
 */
package com.garmin.health.bluetooth;

public class PairingFailedException extends Exception {
    private final FailureCode failureCode;

    public PairingFailedException(FailureCode failureCode) {
        super("Pairing failed: " + failureCode);
        this.failureCode = failureCode;
    }

    /** A failure of the device service's own, by its number. */
    public PairingFailedException(int code) {
        super("Pairing failed: " + code);
        this.failureCode = FailureCode.UNKNOWN;
    }

    public PairingFailedException(Throwable cause) {
        super("Pairing failed", cause);
        this.failureCode = FailureCode.UNKNOWN;
    }

    public FailureCode getFailureCode() { return failureCode; }
}
