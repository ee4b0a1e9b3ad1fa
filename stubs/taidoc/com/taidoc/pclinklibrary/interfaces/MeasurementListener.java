/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the result of a live blood pressure measurement.
 */
package com.taidoc.pclinklibrary.interfaces;

public interface MeasurementListener {
    void onFinish(int sys, int dia, int pulse);

    void onError(int errNo);
}
