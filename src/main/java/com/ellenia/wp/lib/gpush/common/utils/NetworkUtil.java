/*
 * Reports connectivity state for the push library. getActiveNetworkInfo fetches the active
 * connection from the system ConnectivityManager. isNetworkAvailable passes that result to
 * isNetworkAvailableWithInfo, which requires the connection to be both available and connected.
 * getNetworkType maps the same NetworkInfo to a NetworkTypeEnum generation. isAvailableByPing
 * instead runs an external ping process and judges reachability by its exit code. All methods are
 * static and share no state.
 */
package com.ellenia.wp.lib.gpush.common.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;
import android.util.Base64;

import com.ellenia.wp.lib.gpush.common.NetworkTypeEnum;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetworkUtil {


    /**
     * Returns null when the context is null or no ConnectivityManager is found; otherwise returns
     * the manager's active network, which can itself be null when offline. The service is looked
     * up on the application context.
     */
    public static NetworkInfo getActiveNetworkInfo(Context context) {
        AppMethodBeat.i(4803893);
        if (context == null) {
            AppMethodBeat.o(4803893);
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
            AppMethodBeat.o(4803893);
            return activeNetworkInfo;
        }
        AppMethodBeat.o(4803893);
        return null;
    }

    /**
     * 获取当前连网的网络环境
     */
    public static NetworkTypeEnum getNetworkType(NetworkInfo info) {
        AppMethodBeat.i(4792521);
        // Starts at NETWORK_NO, which is what a null or unavailable info yields.
        NetworkTypeEnum networkType = NetworkTypeEnum.NETWORK_NO;
        if (info != null && info.isAvailable()) {
            // Wi-Fi is returned directly, mobile is graded by subtype, and any other transport
            // type becomes NETWORK_UNKNOWN.
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                networkType = NetworkTypeEnum.NETWORK_WIFI;
            } else if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                // Subtypes are grouped by generation; for example NETWORK_TYPE_HSPA gives
                // NETWORK_3G and NETWORK_TYPE_LTE gives NETWORK_4G.
                switch (info.getSubtype()) {
                    case TelephonyManager.NETWORK_TYPE_GSM:
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                    case TelephonyManager.NETWORK_TYPE_IDEN:
                        networkType = NetworkTypeEnum.NETWORK_2G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                    case TelephonyManager.NETWORK_TYPE_EVDO_B:
                    case TelephonyManager.NETWORK_TYPE_EHRPD:
                    case TelephonyManager.NETWORK_TYPE_HSPAP:
                    case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                        networkType = NetworkTypeEnum.NETWORK_3G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_LTE:
                    case 18:
                    case 19:
                        networkType = NetworkTypeEnum.NETWORK_4G;
                        break;
                    case TelephonyManager.NETWORK_TYPE_NR:
                        networkType = NetworkTypeEnum.NETWORK_5G;
                        break;
                    default:
                        // Unlisted subtypes fall back to the subtype name, compared ignoring case,
                        // so a name of "wcdma" still gives NETWORK_3G; any other name gives
                        // NETWORK_UNKNOWN.
                        String subTypeName = info.getSubtypeName();
                        if (subTypeName.equalsIgnoreCase("TD-SCDMA") || subTypeName.equalsIgnoreCase("WCDMA") || subTypeName.equalsIgnoreCase("CDMA2000")) {
                            networkType = NetworkTypeEnum.NETWORK_3G;
                        } else {
                            networkType = NetworkTypeEnum.NETWORK_UNKNOWN;
                        }
                        break;
                }
            } else {
                networkType = NetworkTypeEnum.NETWORK_UNKNOWN;
            }
        }
        AppMethodBeat.o(4792521);
        return networkType;
    }

    /**
     * 是否可用的通过ping
     */
    public static boolean isAvailableByPing() {
        AppMethodBeat.i(4848937);
        // Runs ping as a child process that sends five packets with a ten-second deadline, and
        // blocks the calling thread until the process exits.
        Runtime runtime = Runtime.getRuntime();
        Process mProcess = null;
        String mAddress = "";
        try {
            // The target host is Base64-decoded before it is appended to the command.
            mAddress = new String(Base64.decode("d3d3LmJhaWR1LmNvbQ==", Base64.DEFAULT));
            mProcess = runtime.exec("ping -c 5 -w 10 " + mAddress);
            InputStream ins = mProcess.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(ins));
            StringBuffer sb = new StringBuffer();
            String line;
            // The output is read to the end before waitFor, so the child cannot stall on a full
            // output pipe.
            while ((line = reader.readLine()) != null) {
                sb.append(line);
            }
            int mExitValue = mProcess.waitFor();
            // An exit code of 0 means ping got replies. Any other code, or any Throwable from
            // exec, reading or waiting, yields false.
            return mExitValue == 0;
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            // The process is destroyed on every path, including the successful return, and the
            // closing AppMethodBeat call sits in finally so that return does not skip it.
            if (mProcess != null) {
                mProcess.destroy();
            }
            AppMethodBeat.o(4848937);
        }
        return false;

    }


    /**
     * 获取网络是否可用。
     */
    public static boolean isNetworkAvailable(Context context) {
        AppMethodBeat.i(4817267);
        // A null context gives a null info, so the result is false.
        NetworkInfo info = getActiveNetworkInfo(context);
        boolean isAvailable = isNetworkAvailableWithInfo(info);
        AppMethodBeat.o(4817267);
        return isAvailable;
    }


    /**
     * 使用active networkinfo判定是否可用
     */
    public static boolean isNetworkAvailableWithInfo(NetworkInfo info) {
        AppMethodBeat.i(1328891168);
        boolean isAvailable = false;
        if (info == null) {
            AppMethodBeat.o(1328891168);
            return isAvailable;
        }

        // Both flags are required, because a network can be available while it is still
        // connecting.
        if (info.isAvailable() && info.isConnected()){
            isAvailable = true;
        }
        AppMethodBeat.o(1328891168);
        return isAvailable;
    }
}
