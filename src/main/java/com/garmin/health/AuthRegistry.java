/*
 * Keeps authentication data for remote devices in memory, keyed by MAC address, behind one
 * process-wide instance returned by getInstance. Two maps hold separate state: AuthInfo records,
 * which the auth, secret and identity key getters read, and passkeys, which only putPasskey and
 * clearAll change. Every lookup and write ignores a null or empty address, and reads return null
 * when nothing is stored. registerAuthInfo builds an AuthInfo from raw byte arrays and stores it
 * through putAuthInfo, replacing any earlier record for that address.
 */
package com.garmin.health;

import android.text.TextUtils;

import com.garmin.android.deviceinterface.AuthInfo;

import java.util.concurrent.ConcurrentHashMap;

import org.slf4j.Logger;

/**
 * This class represents storage for a store of the authentication information.
 */
public class AuthRegistry {

  /**
   * Created lazily on the first getInstance call; because that getter is synchronized, two threads
   * cannot each build their own registry.
   */
  private static AuthRegistry instance = null;

  private final Logger logger;
  /**
   * Concurrent maps let callers on different threads read and write entries without holding the
   * registry's lock.
   */
  private final ConcurrentHashMap<String, AuthInfo> authInfoByMac = new ConcurrentHashMap<>();
  private final ConcurrentHashMap<String, byte[]> passkeysByMac = new ConcurrentHashMap<>();

  private AuthRegistry() {
    logger = LoggerFactory2.getLogger(getLogTag());
  }

  public static synchronized AuthRegistry getInstance() {
    if (instance == null) {
      instance = new AuthRegistry();
    }

    return instance;
  }

  public AuthInfo getAuthInfo(String macAddress) {
    if (!TextUtils.isEmpty(macAddress)) {
      return authInfoByMac.get(macAddress);
    }

    return null;
  }

  public byte[] getAuthKey(String MacAddress) {
    AuthInfo authInfo = getAuthInfo(MacAddress);
    // Null comes back both when no record exists for the address and when the address is null or
    // empty.
    return authInfo != null ? authInfo.getAuthKey() : null;
  }

  public byte[] getPasskey(String MacAddress) {
    return !TextUtils.isEmpty(MacAddress) ? passkeysByMac.get(MacAddress) : null;
  }

  public byte[] getSecretKey(String MacAddress) {
    AuthInfo authInfo = getAuthInfo(MacAddress);
    return authInfo != null ? authInfo.getSecretKey() : null;
  }

  public void removeAuthInfo(String macAddress) {
    if (!TextUtils.isEmpty(macAddress)) {
      authInfoByMac.remove(macAddress);
    }
  }

  private String getLogTag() {
    return LogTags.tagFor("GDI#", "AuthRegistry", this);
  }

  /**
   * Adds an authentication information record for a specified MAC address.
   *
   * @param macAddress stored MAC address
   * @param authInfo   stored auth info
   */
  public void putAuthInfo(String macAddress, AuthInfo authInfo) {
    if (TextUtils.isEmpty(macAddress) || authInfo == null) {
      return;
    }

    // A second put for the same address replaces the earlier record.
    authInfoByMac.put(macAddress, authInfo);

    logger.debug(
        "Registered auth info: " +
            authInfo.getClass().getSimpleName() +
            " (hashCode=" + authInfo.hashCode() +
            ", macAddress=" + macAddress + authInfo.toString() + ")"
    );
  }

  public byte[] getIdentityKey(String MacAddress) {
    AuthInfo authInfo = getAuthInfo(MacAddress);
    return authInfo != null ? authInfo.getIdentityKey() : null;
  }

  /**
   * Adds an authentication information record.
   *
   * @param macAddress  MAC address of the connected device.
   */
  public void registerAuthInfo(String macAddress, byte[] dBytes, byte[] dHostBytes, byte[] authKey) {
    // All four arrays must be present; if any is missing, registration is skipped silently and no
    // partial record is stored.
    if (TextUtils.isEmpty(macAddress) || dBytes == null || dHostBytes == null || authKey == null) {
      return;
    }
    final AuthInfo authInfo = new AuthInfo(macAddress, dBytes, dHostBytes, authKey, true);
    putAuthInfo(macAddress, authInfo);
  }

  /**
   * Adds an out-of-band passkey as a byte array for a MAC address.
   *
   * @param macAddress stored MAC address
   * @param passkey    passkey
   */
  public void putPasskey(String macAddress, byte[] passkey) {
    if (TextUtils.isEmpty(macAddress)) {
      return;
    }

    // A null passkey acts as a delete: it removes any stored passkey, and logs only when one was
    // actually present.
    if (passkey != null) {
      passkeysByMac.put(macAddress, passkey);
    } else if (passkeysByMac.containsKey(macAddress)) {
      logger.debug("OOB passkey for " + macAddress + " has been removed.");
      passkeysByMac.remove(macAddress);
    }
  }


  /**
   * removeAuthInfo leaves passkeys in place, so this is the only call that empties both maps at
   * once.
   */
  public void clearAll() {
    authInfoByMac.clear();
    passkeysByMac.clear();
  }
}
