/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a failure of the meter link.
 */
package com.taidoc.pclinklibrary.exceptions;

public class NotSupportMeterException extends Exception {
    public NotSupportMeterException() {}

    public NotSupportMeterException(String message) {
        super(message);
    }
}
