// Stand-in for Smartlook's Crashlytics integration (com.smartlook.android, not served).
package com.smartlook.sdk.smartlook.integrations.model;

public class FirebaseCrashlyticsIntegration {}
