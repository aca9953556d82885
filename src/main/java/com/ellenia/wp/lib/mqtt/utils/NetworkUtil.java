/*
 * Answers network questions for the MQTT library: whether the active connection is usable, which
 * generation of network it is, and whether the internet can be reached with ping.
 * isNetworkAvailable passes the result of getActiveNetworkInfo into isNetworkAvailableWithInfo.
 * getNetworkType takes a NetworkInfo the caller has already fetched, so one lookup can serve both
 * checks. isAvailableByPing stands apart from the others and blocks while a shell ping runs.
 */
package com.ellenia.wp.lib.mqtt.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.ellenia.wp.lib.mqtt.NetworkTypeEnum;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;

public class NetworkUtil {

   /**
    * 是否具备网络
    */
   public static boolean isNetworkAvailable(Context context) {
      AppMethodBeat.i(4552387, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isNetworkAvailable");
      // A null context or a missing connectivity service yields null info, which the next method
      // turns into false.
      boolean isNetworkAvailable = isNetworkAvailableWithInfo(
                      getActiveNetworkInfo(context));
      AppMethodBeat.o(4552387, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isNetworkAvailable (Landroid.content.Context;)Z");
      return isNetworkAvailable;
   }


   /**
    * 根据NetworkInfo是否具备网络
    */
   public static boolean isNetworkAvailableWithInfo(NetworkInfo networkInfo) {
      AppMethodBeat.i(4342818, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isNetworkAvailableWithInfo");
      if (networkInfo == null) {
           AppMethodBeat.o(4342818, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isNetworkAvailableWithInfo (Landroid.net.NetworkInfo;)Z");
           return false;
      }
      // Both flags must be true. Info that is available but still connecting, or already
      // disconnected, gives false.
      boolean availableWithInfo = (networkInfo.isAvailable() && networkInfo.isConnected());
      AppMethodBeat.o(4342818, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isNetworkAvailableWithInfo (Landroid.net.NetworkInfo;)Z");
      return availableWithInfo;
   }


   /**
    * 获取当前网络连接信息
    */
   public static NetworkInfo getActiveNetworkInfo(Context context) {
      AppMethodBeat.i(4792916, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getActiveNetworkInfo");
      if (context == null) {
          AppMethodBeat.o(4792916, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getActiveNetworkInfo (Landroid.content.Context;)Landroid.net.NetworkInfo;");
          return null;
      }
      ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext()
                      .getSystemService(Context.CONNECTIVITY_SERVICE);
      if (connectivityManager != null) {
          // The system returns null when no network is active, and that null is passed straight
          // back to the caller.
          NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
          AppMethodBeat.o(4792916, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getActiveNetworkInfo (Landroid.content.Context;)Landroid.net.NetworkInfo;");
          return activeNetworkInfo;
      }
      AppMethodBeat.o(4792916, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getActiveNetworkInfo (Landroid.content.Context;)Landroid.net.NetworkInfo;");
      return null;
   }

   /**
    * 获取当前网络类型
    *
    * WIFI
    *
    * 2G
    * 3G
    * 4G
    * 5G
    */
    public static NetworkTypeEnum getNetworkType(NetworkInfo activeNetworkInfo) {
      AppMethodBeat.i(4524460, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getNetworkType");
      // This default applies when the info is null or not available. Unlike
      // isNetworkAvailableWithInfo, this method checks only isAvailable, so an available but
      // unconnected network is still classified by type.
      NetworkTypeEnum networkTypeEnum = NetworkTypeEnum.NETWORK_NO;

      // 当前具备可用的网络，则获取当前网络类型
      if (activeNetworkInfo != null && activeNetworkInfo.isAvailable()) {
          if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
             networkTypeEnum = NetworkTypeEnum.NETWORK_WIFI;
          } else if (activeNetworkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
             // The mobile subtype maps to a generation. For example, NETWORK_TYPE_HSPAP falls into
             // the 3G group and NETWORK_TYPE_NR gives NETWORK_5G.
             switch (activeNetworkInfo.getSubtype()) {
                case TelephonyManager.NETWORK_TYPE_GPRS://2g GPRS
                case TelephonyManager.NETWORK_TYPE_EDGE://2g EDGE
                case TelephonyManager.NETWORK_TYPE_CDMA://2g CDMA
                case TelephonyManager.NETWORK_TYPE_1xRTT://2g 1XRTT
                case TelephonyManager.NETWORK_TYPE_IDEN://2g IDEN
                case TelephonyManager.NETWORK_TYPE_GSM://2g GSM
                    networkTypeEnum = NetworkTypeEnum.NETWORK_2G;
                    break;
                case TelephonyManager.NETWORK_TYPE_UMTS://3g WCDMA
                case TelephonyManager.NETWORK_TYPE_EVDO_0://3g EVDO
                case TelephonyManager.NETWORK_TYPE_EVDO_A://3g EVDO
                case TelephonyManager.NETWORK_TYPE_HSDPA://3g HSDPA
                case TelephonyManager.NETWORK_TYPE_HSUPA://3g HSUPA
                case TelephonyManager.NETWORK_TYPE_HSPA://3g HSPA
                case TelephonyManager.NETWORK_TYPE_EVDO_B://3g EVDO
                case TelephonyManager.NETWORK_TYPE_EHRPD://3g EHRPD
                case TelephonyManager.NETWORK_TYPE_HSPAP://3g HSPAP
                case TelephonyManager.NETWORK_TYPE_TD_SCDMA://3g TD_SCDMA
                    networkTypeEnum =  NetworkTypeEnum.NETWORK_3G;
                    break;
                case TelephonyManager.NETWORK_TYPE_LTE://4g LTE
                case TelephonyManager.NETWORK_TYPE_IWLAN://4g
                case 19://4g LTE_CA
                    networkTypeEnum = NetworkTypeEnum.NETWORK_4G;
                    break;
                case TelephonyManager.NETWORK_TYPE_NR://5g NR
                    networkTypeEnum = NetworkTypeEnum.NETWORK_5G;
                    break;
                default:
                    // Subtypes not listed above fall back to a case-insensitive match on the
                    // subtype name, so "wcdma" is still treated as 3G. Any other name gives
                    // NETWORK_UNKNOWN.
                    String subtypeName = activeNetworkInfo.getSubtypeName();
                    if (subtypeName.equalsIgnoreCase("TD-SCDMA") ||
                        subtypeName.equalsIgnoreCase("WCDMA")
                        || subtypeName.equalsIgnoreCase("CDMA2000")) {
                         networkTypeEnum = NetworkTypeEnum.NETWORK_3G;
                    } else {
                        networkTypeEnum = NetworkTypeEnum.NETWORK_UNKNOWN;
                    }
                    break;
             }
          } else {
             // Active types other than Wi-Fi and mobile, such as Ethernet, are reported as
             // NETWORK_UNKNOWN rather than NETWORK_NO.
             networkTypeEnum = NetworkTypeEnum.NETWORK_UNKNOWN;
          }
      }
      AppMethodBeat.o(4524460, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.getNetworkType (Landroid.net.NetworkInfo;)Lcom.ellenia.wp.lib.mqtt.NetworkTypeEnum;");
      return networkTypeEnum;
   }

   /**
    * ping百度网络是否联通
    */
   public static boolean isAvailableByPing() {
      AppMethodBeat.i(4594743, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isAvailableByPing");
      Runtime runtime = Runtime.getRuntime();
      Process process = null;
      try {
         //-c 5 ping包次数 -w 10 10s内
         process = runtime.exec("ping -c 5 -w 10 www.baidu.com");
         InputStream inputStream = process.getInputStream();
         BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));

         String line = "";

         StringBuffer buffer = new StringBuffer();

         // The output is read to the end before waitFor is called, because a child process whose
         // output pipe is never drained can stall once the pipe fills.
         while ((line = bufferedReader.readLine()) != null ) {
            buffer.append(line);
         }

         // waitFor blocks until ping exits, and the -w option caps that at about ten seconds. This
         // method can therefore hold the calling thread that long.
         int status = process.waitFor();
         // ping exits with status 0 when replies arrived. Any non-zero status, such as a timeout
         // or an unresolved host, gives false.
         if (status == 0) {
            AppMethodBeat.o(4594743, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isAvailableByPing ()Z");
            return true;
         } else {
            AppMethodBeat.o(4594743, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isAvailableByPing ()Z");
            return false;
         }
      } catch (Throwable th) {
         // Any failure to start or read the process, including an interrupt during waitFor, is
         // printed and reported as unreachable.
         th.printStackTrace();
         AppMethodBeat.o(4594743, "com.ellenia.wp.lib.mqtt.utils.NetworkUtil.isAvailableByPing ()Z");
         return  false;
      } finally {
         // The process is destroyed on every path, even after a normal exit, and a garbage
         // collection is requested each time.
         if (process != null){
            process.destroy();
         }
         runtime.gc();
      }
   }
}
