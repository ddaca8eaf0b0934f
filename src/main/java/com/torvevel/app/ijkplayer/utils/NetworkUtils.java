/*
 * Sorts the active connection into one of the NETWORK_* codes: none, Wi-Fi, other, or a mobile
 * generation found from the radio subtype. The codes have a gap (3 is unused), so callers should
 * compare against the constants.
 */
package com.torvevel.app.ijkplayer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/**
 * Network type of the active connection.
 */
public class NetworkUtils {

    /**
     * Also returned when a network exists but is not yet connected.
     */
    public static final int NETWORK_NO = -1;
    public static final int NETWORK_WIFI = 1;
    public static final int NETWORK_OTHER = 2;
    public static final int NETWORK_2G = 4;
    public static final int NETWORK_3G = 5;
    /**
     * 4G and newer mobile networks
     */
    public static final int NETWORK_4G = 6;

    /**
     * Only static methods; no instances are made.
     */
    private NetworkUtils() {
    }

    /**
     * One of the NETWORK_* values; 4, 5 and 6 are mobile networks.
     */
    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is treated as no network instead of throwing.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NO;
        }
        if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            return NETWORK_WIFI;
        }
        // Any type other than Wi-Fi and mobile, such as Ethernet or Bluetooth, lands here.
        if (info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NETWORK_OTHER;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return NETWORK_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
                return NETWORK_3G;
            // Every subtype not listed above, including LTE (13) and NETWORK_TYPE_UNKNOWN (0),
            // counts as 4G. For example, subtype 13 returns 6.
            default:
                return NETWORK_4G;
        }
    }
}
