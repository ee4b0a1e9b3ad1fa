/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the enums the app names.
 */
package com.taidoc.pclinklibrary.constant;

public final class PCLinkLibraryEnum {
    private PCLinkLibraryEnum() {}

    public enum User { CurrentUser }

    public enum CmdType { WakeUpMeter }

    public enum BloodGlucoseType { GLUCOSE, KETONE }
}
