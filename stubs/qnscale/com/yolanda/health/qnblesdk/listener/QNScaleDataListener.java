/*
 * Stand-in for the QN scale SDK (com.yolanda.health.qnblesdk), which no registry serves: the measurement callbacks.
 */
package com.yolanda.health.qnblesdk.listener;

import com.yolanda.health.qnblesdk.out.QNBleDevice;
import com.yolanda.health.qnblesdk.out.QNScaleData;
import com.yolanda.health.qnblesdk.out.QNScaleStoreData;
import java.util.List;

public interface QNScaleDataListener {
    void onGetUnsteadyWeight(QNBleDevice device, double weight);
    void onGetScaleData(QNBleDevice device, QNScaleData data);
    void onGetStoredScale(QNBleDevice device, List<QNScaleStoreData> storedDataList);
    void onGetElectric(QNBleDevice device, int electric);
    void onScaleEventChange(QNBleDevice device, int event);
}
