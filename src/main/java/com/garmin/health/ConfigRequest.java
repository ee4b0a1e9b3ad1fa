package com.garmin.health;

/**
 * Config request packet carrying two parameters.
 */
public class ConfigRequest extends BasePacket {

  /**
   * Flag, first parameter and version all map to byte 1, so writing one changes what the others
   * read.
   */
  private static final int FLAG_INDEX = 1;
  private static final int FIRST_PARAM_INDEX = 1;
  private static final int SECOND_PARAM_INDEX = 2;
  private static final int VERSION_INDEX = 1;

  private static final int LENGTH = 3;

  public ConfigRequest(byte[] data) {
    super(data);
  }

  /**
   * Returns the first parameter.
   *
   * @return the first parameter.
   */
  public int getFirstParam() {
    // Returned as a signed byte, so a stored 200 reads back as -56.
    return data[FIRST_PARAM_INDEX];
  }

  public int getSecondParam() {
    return data[SECOND_PARAM_INDEX];
  }

  /**
   * Sets the first parameter.
   *
   * @param settingType a settingType.
   */
  public void setFirstParam(int settingType) {
    data[FIRST_PARAM_INDEX] = (byte) settingType;
  }

  /**
   * Sets the second parameter.
   *
   * @param setting a setting.
   */
  public void setSecondParam(int setting) {
    data[SECOND_PARAM_INDEX] = (byte) setting;
  }

  /**
   * Constructs the config request packet.
   */
  public ConfigRequest() {
    // Sets packet type 15 and first parameter 3. The second parameter is not set here.
    setPacketType(15);
    setFirstParam(3);
  }

  @Override
  public int getPacketLength() {
    // Fixed at 3 bytes.
    return LENGTH;
  }
}
