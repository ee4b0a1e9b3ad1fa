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

    public FailureCode getFailureCode() { return failureCode; }
}
