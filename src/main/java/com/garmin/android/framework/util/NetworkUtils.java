package com.garmin.android.framework.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Patterns;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

@SuppressWarnings({"WeakerAccess", "unused"})
public class NetworkUtils {

    // Rates are in bytes per second and serve as divisors in the millisecond estimate; several
    // cellular types share the same 125000 value.
    public static final int WIFI_RATE = 375000; //3mbps = 375KBps
    public static final int UMTS_RATE = 125000;
    public static final int CDMA_RATE = 125000; // 1mbps = 125KBps
    public static final int EDGE_RATE = 12500; //100kbps = 12.5KBps
    public static final int EVDO_RATE = 64000; // 512kbps = 64KBps
    public static final int EVDO_A_RATE = 64000; //512kbps = 64KBps
    public static final int GPRS_RATE = 125000;
    public static final int HSDPA_RATE = 125000;
    public static final int HSUPA_RATE = 125000;
    public static final int HSPA_RATE = 125000;
    public static final int XRTT_RATE = 125000;
    // This value only remains if a NetworkType2 value reaches the switch without a case of its
    // own.
    public static final int DEFAULT_RATE = 1;

    public enum NetworkType2 {
        UNKNOWN,
        GPRS,
        EDGE,
        UMTS,
        CDMA,
        EVDO_0,
        EVDO_A,
        XRTT,
        HSDPA,
        HSUPA,
        HSPA,
        WIFI
    }

    public static boolean isNetworkConnected(Context context) {

        // A null context gives false rather than an exception, and a network must be both active
        // and connected to count.
        if (context == null) {
            return false;
        }

        ConnectivityManager connectivityManager = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isValidUrl(String url) {
        // Null or empty input is rejected before the platform's web URL pattern is applied to the
        // whole string.
        if (TextUtils.isEmpty(url) || !Patterns.WEB_URL.matcher(url).matches()) {
            return false;
        }
        return true;
    }

    public static long estimateMillis(final Context context, final long bytes) {
        // Returns -1 when the detected type is UNKNOWN or bytes is not positive.
        return estimateMillisForNetwork(context, getNetworkType(context), bytes);
    }

    // Mobile data is checked before Wi-Fi. A connected mobile type not listed in the switch falls
    // through to the Wi-Fi check. WIFI is reported whenever Wi-Fi is enabled and associated with a
    // network.
    @SuppressLint("MissingPermission")
    public static NetworkType2 getNetworkType(final Context context) {

        TelephonyManager telephonyManager = TelephonyManager.class.cast(context
                .getSystemService(Context.TELEPHONY_SERVICE));

        // Mobile data counts only when its data state is DATA_CONNECTED; a connecting or suspended
        // state goes straight to the Wi-Fi check.
        if (telephonyManager.getDataState() == TelephonyManager.DATA_CONNECTED) {
            // We are connected through mobile data
            switch (telephonyManager.getNetworkType()) {
                case TelephonyManager.NETWORK_TYPE_GPRS:
                    return NetworkType2.GPRS;
                case TelephonyManager.NETWORK_TYPE_EDGE:
                    return NetworkType2.EDGE;
                case TelephonyManager.NETWORK_TYPE_UMTS:
                    return NetworkType2.UMTS;
                case TelephonyManager.NETWORK_TYPE_CDMA:
                    return NetworkType2.CDMA;
                case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    return NetworkType2.EVDO_0;
                case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    return NetworkType2.EVDO_A;
                case TelephonyManager.NETWORK_TYPE_1xRTT:
                    return NetworkType2.XRTT;
                case TelephonyManager.NETWORK_TYPE_HSDPA:
                    return NetworkType2.HSDPA;
                case TelephonyManager.NETWORK_TYPE_HSUPA:
                    return NetworkType2.HSUPA;
                case TelephonyManager.NETWORK_TYPE_HSPA:
                    return NetworkType2.HSPA;
            }
        }

        WifiManager wifiManager = WifiManager.class.cast(context
                .getSystemService(Context.WIFI_SERVICE));

        // A network ID of -1 from getConnectionInfo is taken as no current network, so Wi-Fi that
        // is on but not associated gives UNKNOWN.
        if (wifiManager.isWifiEnabled() && wifiManager.getConnectionInfo() != null
                && wifiManager.getConnectionInfo().getNetworkId() != -1) {
            return NetworkType2.WIFI;
        }

        return NetworkType2.UNKNOWN;
    }

    public static long estimateMillisForNetwork(final Context context,
        NetworkType2 networkType, final long bytes) {

        // A null networkType passes this test and then fails in the switch with a
        // NullPointerException.
        if (bytes > 0 && networkType != NetworkType2.UNKNOWN) {
            int bitrate = DEFAULT_RATE;

            // Example: 25,000 bytes on EDGE gives 25,000,000 / 12,500 = 2000 ms; integer division
            // drops any fraction.
            switch (networkType) {
                case GPRS:
                    bitrate = GPRS_RATE;
                    break;
                case EDGE:
                    bitrate = EDGE_RATE;
                    break;
                case UMTS:
                    bitrate = UMTS_RATE;
                    break;
                case CDMA:
                    bitrate = CDMA_RATE;
                    break;
                case EVDO_0:
                    bitrate = EVDO_RATE;
                    break;
                case EVDO_A:
                    bitrate = EVDO_A_RATE;
                    break;
                case WIFI:
                    bitrate = WIFI_RATE;
                    break;
                case HSDPA:
                    bitrate = HSDPA_RATE;
                    break;
                case HSUPA:
                    bitrate = HSUPA_RATE;
                    break;
                case HSPA:
                    bitrate = HSPA_RATE;
                    break;
                case XRTT:
                    bitrate = XRTT_RATE;
                    break;
            }

            // Bytes are scaled to milliseconds before dividing. Example: 1,000,000 bytes on WIFI
            // gives 1000000000 / 375000 = 2666 ms.
            return (bytes * 1000) / bitrate;
        }

        return -1;
    }

    public static String withHttpScheme(final String url) {
        String httpScheme = URL_SCHEME_MATCHER.pattern().matcher(url).matches() ? url : "http://" + url;
        return httpScheme;
    }

    // Only lowercase http and https are recognized, and matches() needs at least one character
    // after "://"; the field is set when the class loads, before any call can use it.
    public static Matcher URL_SCHEME_MATCHER = Pattern.compile("(https?://).+").matcher("");
}
