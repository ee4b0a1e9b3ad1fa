package com.garmin.health;

/**
 * Enum class contains the supported languages.
 *
 */
public enum Language {
  /**
   * Codes run in sequence from 0x0000. INVALID is 0xFF, which is 255 as a short.
   */
  EN_US((short) 0x0000),
  EN_GB((short) 0x0001),
  EN_AU((short) 0x0002),
  FR_FR((short) 0x0003),
  FR_CA((short) 0x0004),
  ES_ES((short) 0x0005),
  ES_MX((short) 0x0006),
  DE_DE((short) 0x0007),
  IT_IT((short) 0x0008),
  NL_NL((short) 0x0009),
  DA_DK((short) 0x000A),
  SV_SE((short) 0x000B),
  FI_FI((short) 0x000C),
  NO_NO((short) 0x000D),
  RU_RU((short) 0x000E),
  PT_BR((short) 0x000F),
  HR_HR((short) 0x0010),
  CS_CZ((short) 0x0011),
  EL_GR((short) 0x0012),
  HU_HU((short) 0x0013),
  PL_PL((short) 0x0014),
  SK_SK((short) 0x0015),
  AR_AE((short) 0x0016),
  HE_IL((short) 0x0017),
  TR_TR((short) 0x0018),
  ZH_CN((short) 0x0019),
  ZH_TW((short) 0x001A),
  JA_JP((short) 0x001B),
  KO_KR((short) 0x001C),
  TH_TH((short) 0x001D),
  ID_ID((short) 0x001E),
  MS_MY((short) 0x001F),
  VI_VI((short) 0x0020),
  RO_RO((short) 0x0021),
  INVALID((short) 0xFF);

  protected short code;

  private Language(short i) {
    code = i;
  }


  /**
   * Returns the language constant by code.
   *
   * @param i code to associated language.
   * @return the language associated with the code.
   */
  public static Language fromCode(Short i) {
    // Unboxes the argument, so null throws NullPointerException. Unknown codes return INVALID, as
    // does 0xFF itself.
    for (Language e : values()) {
      if (i == e.code) {
        return e;
      }
    }

    return INVALID;
  }

  /**
   * Gets the name of specific language constant.
   *
   * @param i the language item.
   * @return the name of the constant.
   */
  public static String nameOf(Language i) {
    // Returns the constant name, for example "EN_US". A null argument throws.
    return i.name();
  }

  /**
   * Gets the code value for the specific code in this item.
   *
   * @return The internal code for the item.
   */
  public short getCode() {

    return code;
  }
}
