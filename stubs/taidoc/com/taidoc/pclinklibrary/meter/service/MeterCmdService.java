/*
 * Stand-in for the TaiDoc meter library (PCLink), which no registry serves: the meter command builder.
 */
package com.taidoc.pclinklibrary.meter.service;

import com.taidoc.pclinklibrary.constant.PCLinkLibraryEnum;

public final class MeterCmdService {
    private MeterCmdService() {}

    public static byte[] createTx22Cmd(PCLinkLibraryEnum.CmdType type) {
        return new byte[] {0x51, 0x22, (byte) type.ordinal()};
    }
}
