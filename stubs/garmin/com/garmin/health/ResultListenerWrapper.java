/*
 * Stand-in for the part of Garmin's Health SDK that is not in our files (no registry serves it): the form in
 * which the message router takes a request's listener.
 */
package com.garmin.health;

public class ResultListenerWrapper {
    final ResultListener3 listener;

    public ResultListenerWrapper(ResultListener3 listener) {
        this.listener = listener;
    }
}
