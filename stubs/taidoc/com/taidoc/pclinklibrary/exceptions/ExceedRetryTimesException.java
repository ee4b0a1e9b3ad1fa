/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: a failure of the meter link.
 */
package com.taidoc.pclinklibrary.exceptions;

public class ExceedRetryTimesException extends Exception {
    public ExceedRetryTimesException() {}

    public ExceedRetryTimesException(String message) {
        super(message);
    }
}
