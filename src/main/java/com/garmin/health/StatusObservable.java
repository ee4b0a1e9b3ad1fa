/*
 * Observable subclass whose getLabel and getSource both return null for any input.
 */
package com.garmin.health;

import java.util.Observable;

public class StatusObservable extends Observable {

    public String getLabel(String s) {
        return null;
    }

    public StatusObservable getSource() {
        return null;
    }

}
