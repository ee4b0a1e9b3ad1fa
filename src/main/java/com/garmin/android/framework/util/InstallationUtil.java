/*
 * Gives the app a random per-installation ID and helps it deal with a fixed set of other apps.
 * getInstallationId writes a UUID string to a file in the app's private files directory on first
 * use, then reads it back and caches it in a static field for the rest of the process. openStore
 * opens a store listing for one of the apps through an ACTION_VIEW intent, and isAppInstalled asks
 * the PackageManager whether that app's package is present.
 */
package com.garmin.android.framework.util;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.UUID;

public class InstallationUtil {

    /**
     * Each constant pairs a label for display with the package ID that openStore and
     * isAppInstalled look up.
     */
    public enum SupportedApp {

        GARMIN_CONNECT_MOBILE("Garmin Connect Mobile", "com.com.garmin.android.apps.connectmobile"),
        GARMIN_GOLF("Garmin Golf", "com.com.garmin.android.apps.golf"),
        FACEBOOK("Facebook", "com.facebook.katana"),
        TWITTER("Twitter", "com.twitter.android"),
        STRAVA("Strava", "com.strava");

        private String displayName;
        private String packageName;

        SupportedApp(String displayName, String packageName) {
            this.displayName = displayName;
            this.packageName = packageName;
        }

        public String getDisplayName() { return displayName; }

        public String getPackageName() { return packageName; }
    }

    private static final String INSTALLATION_FILE_NAME = "INSTALLATION";
    private static String installationId;

    /**
     * Synchronized so two first callers cannot both create the file. Any I/O failure is rethrown
     * as an unchecked RuntimeException, and after a success the file is not read again in this
     * process.
     */
    public synchronized static String getInstallationId(Context context) {
        if (installationId == null) {
            File installation = new File(context.getFilesDir(), INSTALLATION_FILE_NAME);
            try {
                // The file survives restarts, so the same ID comes back until the app's data is
                // removed.
                if (!installation.exists()) {
                    writeInstallationId(installation);
                }
                installationId = readInstallationId(installation);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        return installationId;
    }

    private static void writeInstallationId(File installation) throws IOException {
        FileOutputStream out = new FileOutputStream(installation);
        String id = UUID.randomUUID().toString();
        out.write(id.getBytes());
        out.close();
    }

    private static String readInstallationId(File installation) throws IOException {
        RandomAccessFile f = new RandomAccessFile(installation, "r");
        // The whole file is read and decoded with the platform default charset, the same charset
        // writeInstallationId used to encode it.
        byte[] bytes = new byte[(int) f.length()];
        f.readFully(bytes);
        f.close();
        return new String(bytes);
    }

    public static void openStore(SupportedApp app, Context context) {
        if (app == null) throw new IllegalArgumentException("AppEnum is null");
        if (context == null) throw new IllegalArgumentException("Context is null");

        final String marketPrefix = "market://";
        String appUri = marketPrefix + "details?id=" + app.getPackageName();
        String browserUri = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUri));
            context.startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUri));
            context.startActivity(intent);
        }
    }

    public static boolean isAppInstalled(SupportedApp app, Context context) {
        try {
            // Flags 0 ask for basic info only. A missing package surfaces as
            // NameNotFoundException, which becomes false.
            context.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
