/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: meter detection. The meter in range is the one a caller
 * attached, or else the one the setting (system property) taidoc.meter describes:
 * NAME|ADDRESS|SERIAL|TYPE:VALUE:MINUTES_AGO,... with TYPE one of GLUCOSE, KETONE, WEIGHT,
 * BLOOD_PRESSURE (VALUE sys/dia/pulse) or MEASURE (the reading a blood pressure measurement gives).
 */
package com.taidoc.pclinklibrary.meter.util;

import com.taidoc.pclinklibrary.connection.AndroidBluetoothConnection;
import com.taidoc.pclinklibrary.connection.PL2303Connection;
import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum;
import com.taidoc.pclinklibrary.meter.AbstractMeter;
import com.taidoc.pclinklibrary.meter.record.AbstractRecord;
import com.taidoc.pclinklibrary.meter.record.BloodGlucoseRecord;
import com.taidoc.pclinklibrary.meter.record.BloodPressureRecord;
import com.taidoc.pclinklibrary.meter.record.KTRecord;
import com.taidoc.pclinklibrary.meter.record.WeightScaleRecord;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public final class MeterManager {
    private static AbstractMeter attached;

    private MeterManager() {}

    public static void attach(AbstractMeter meter) { attached = meter; }

    public static AbstractMeter attachedMeter() {
        if (attached != null) return attached;
        String setting = System.getProperty("taidoc.meter");
        return setting == null || setting.isEmpty() ? null : parse(setting);
    }

    public static AbstractMeter detectConnectedMeter(AndroidBluetoothConnection connection) {
        return connection != null && connection.getState() == 3 ? attachedMeter() : null;
    }

    public static AbstractMeter detectConnectedMeter(PL2303Connection connection) {
        return connection != null && connection.getState() == 3 ? attachedMeter() : null;
    }

    public static boolean isMeasuring(byte[] response) {
        return response != null && response.length > 0 && response[0] == 1;
    }

    private static AbstractMeter parse(String setting) {
        String[] parts = setting.split("\\|", -1);
        List<AbstractRecord> records = new ArrayList<>();
        int[] measurement = null;
        if (parts.length > 3 && !parts[3].isEmpty()) {
            for (String entry : parts[3].split(",")) {
                String[] f = entry.split(":");
                Date time = new Date(System.currentTimeMillis() - Long.parseLong(f[2]) * 60000L);
                switch (f[0]) {
                    case "GLUCOSE": records.add(new BloodGlucoseRecord(time, Integer.parseInt(f[1]))); break;
                    case "KETONE": records.add(new KTRecord(time, PCLinkLibraryEnum.BloodGlucoseType.KETONE, Integer.parseInt(f[1]))); break;
                    case "WEIGHT": records.add(new WeightScaleRecord(time, Double.parseDouble(f[1]))); break;
                    default:
                        String[] bp = f[1].split("/");
                        int[] v = {Integer.parseInt(bp[0]), Integer.parseInt(bp[1]), Integer.parseInt(bp[2])};
                        if ("MEASURE".equals(f[0])) measurement = v;
                        else records.add(new BloodPressureRecord(time, v[0], v[1], v[2], false));
                }
            }
        }
        return new AbstractMeter(parts[0], parts[1], parts[0].replaceAll("\\D", ""), parts.length > 2 ? parts[2] : "", records, measurement);
    }
}
