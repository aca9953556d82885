/*
 * Forwards every MQTT log call to GPushCommonManager, tagged with the MQTT channel name and a null
 * third argument. The d, e, i, v and w methods use the same log call, so only logLv decides how
 * the message is treated.
 */
package com.ellenia.wp.lib.mqtt;

import android.util.Log;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;

/**
 * Mqtt链路的日志输出
 */
public class MqttLogger {

   public static void d(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }

   public static void e(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }

   /**
    * The stack trace string is added after two spaces, so message and trace go out as one entry.
    */
   public static void e(LogLevel logLv, String msg, Throwable tr) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg + "  " + Log.getStackTraceString(tr));
   }

   public static void i(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }

   /**
    * Unlike the other methods, this one goes through logInDebug rather than log.
    */
   public static void logInDebug(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().logInDebug(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }

   public static void v(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }

   public static void w(LogLevel logLv, String msg) {
      GPushCommonManager.getInstance().log(PushChannel.MQTT.getChannelName(), logLv, null, msg);
   }
}
