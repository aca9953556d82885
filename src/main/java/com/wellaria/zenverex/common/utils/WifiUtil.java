/*
 * Wraps the system WifiManager, fetched once in the constructor, and exposes Wi-Fi connection
 * info, adapter state, signal strength, scan availability and enabled status through thin
 * pass-through methods. Each method brackets its work with an AppMethodBeat.i and o call that
 * share the same id.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WifiUtil {

    /**
     * Set once in the constructor; every query method reads through it.
     */
    private final WifiManager mWifiManager;
    private Context mContext;

    public WifiUtil(Context context) {
        AppMethodBeat.i(4461414);
        mContext = context;
        mWifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        AppMethodBeat.o(4461414);
    }

    /*
    获取WiFi信息
     */
    public WifiInfo getConnectionInfo() {
        AppMethodBeat.i(4519528);
        WifiInfo connectionInfo = mWifiManager.getConnectionInfo();
        AppMethodBeat.o(4519528);
        return connectionInfo;
    }

    /*
     * 获取 WiFi 状态
     */
    public int getWifiState() {
        AppMethodBeat.i(4360906);
        int wifiState = mWifiManager.getWifiState();
        AppMethodBeat.o(4360906);
        return wifiState;
    }

    /*
     * 获取 WiFi 信号强度
     */
    public int getWifiStateLevel() {

        AppMethodBeat.i(370969625);
        // Reuses getConnectionInfo, so that method's i/o pair runs inside this one's.
        WifiInfo connectionInfo = getConnectionInfo();
        // Gives the raw RSSI in dBm (for example -55), not a bucketed level.
        int rssi = connectionInfo.getRssi();
        AppMethodBeat.o(370969625);
        return rssi;
    }

    /*
     * 判断 WiFi 扫描是否始终可用
     */
    public boolean isScanAlwaysAvailable() {
        AppMethodBeat.i(4501281);
        boolean scanAlwaysAvailable = mWifiManager.isScanAlwaysAvailable();
        AppMethodBeat.o(4501281);
        return scanAlwaysAvailable;
    }

    /*
     * 判断 WiFi 是否可用
     */
    public boolean wifiEnable() {
        AppMethodBeat.i(1428541794);
        boolean wifiEnabled = mWifiManager.isWifiEnabled();
        AppMethodBeat.o(1428541794);
        return wifiEnabled;
    }

    /**
     * Returns the shared manager for calls this class does not wrap.
     */
    public WifiManager getWifiManager() {
        return mWifiManager;
    }

}
