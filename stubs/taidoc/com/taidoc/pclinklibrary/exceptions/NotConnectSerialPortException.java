/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a failure of the meter link.
 */
package com.taidoc.pclinklibrary.exceptions;

public class NotConnectSerialPortException extends Exception {
    public NotConnectSerialPortException() {}

    public NotConnectSerialPortException(String message) {
        super(message);
    }
}
