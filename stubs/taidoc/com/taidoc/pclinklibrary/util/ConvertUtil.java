/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: unit conversion.
 */
package com.taidoc.pclinklibrary.util;

public final class ConvertUtil {
    private ConvertUtil() {}

    /** Beta-hydroxybutyrate: 1 mmol/L is 10.41 mg/dL. */
    public static double convertKetoneMgdlToMmol(int mgdl) {
        return Math.round(mgdl / 10.41 * 10.0) / 10.0;
    }
}
