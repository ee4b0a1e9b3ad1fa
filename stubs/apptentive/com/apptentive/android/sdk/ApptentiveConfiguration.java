// Stand-in for the Apptentive SDK's configuration: the account key and signature, and the log level.
package com.apptentive.android.sdk;

public class ApptentiveConfiguration {
  private final String apptentiveKey;
  private final String apptentiveSignature;
  private ApptentiveLog.Level logLevel = ApptentiveLog.Level.INFO;

  public ApptentiveConfiguration(String apptentiveKey, String apptentiveSignature) {
    this.apptentiveKey = apptentiveKey;
    this.apptentiveSignature = apptentiveSignature;
  }

  public ApptentiveLog.Level getLogLevel() {
    return logLevel;
  }

  public void setLogLevel(ApptentiveLog.Level logLevel) {
    this.logLevel = logLevel;
  }
}
