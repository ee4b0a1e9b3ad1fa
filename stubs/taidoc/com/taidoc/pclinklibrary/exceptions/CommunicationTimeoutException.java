/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a failure of the meter link.
 */
package com.taidoc.pclinklibrary.exceptions;

public class CommunicationTimeoutException extends Exception {
    public CommunicationTimeoutException() {}

    public CommunicationTimeoutException(String message) {
        super(message);
    }
}
