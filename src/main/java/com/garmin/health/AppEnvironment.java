/*
 * Declares what a host app exposes: its Android context, version code, package and app name, debug
 * and test flags, connection state and per-feature switches. AppEnvironmentDefaults gives fixed
 * fallback answers.
 */
package com.garmin.health;

import android.content.Context;

public interface AppEnvironment {

    Context getContext();

    int getVersionCode();

    String getPackageName();

    String getAppName();

    boolean isDebugBuild();

    boolean isTestMode();

    boolean isConnected();

    boolean isEnabled(int featureId);

    /**
     * Implementations can delegate to these static fallbacks: the app counts as enabled, any
     * feature as disabled and the build as non-debug, whatever is passed in.
     */
    final class AppEnvironmentDefaults {

        public static boolean isEnabledByDefault(AppEnvironment app) {
            return true;
        }

        public static boolean isFeatureEnabledByDefault(AppEnvironment app, int featureId) {
            return false;
        }

        public static boolean isDebugBuildByDefault(AppEnvironment app) {
            return false;
        }
    }
}
