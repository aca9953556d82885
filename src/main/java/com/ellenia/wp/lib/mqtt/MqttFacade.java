/*
 * Static entry points for the MQTT push channel. Most methods forward to the MqttClientManager
 * singleton, which holds the connection state, client id, user id and subscriptions; the rest
 * build a topic string first. Sending runs from the sendIm and sendMonitor overloads, which fill
 * in defaults and choose a topic, into sendCustomMessage, which fills in a missing bizId, checks
 * its inputs and calls publishMessage. The subscribe and unsubscribe helpers wrap a single topic
 * in a one-element list for the batch methods. connect does its work on the ExecutorManager pool
 * and only runs in the main process.
 */
package com.ellenia.wp.lib.mqtt;

import android.text.TextUtils;

import com.ellenia.wp.lib.gpush.common.GPushCommonManager;
import com.ellenia.wp.lib.gpush.common.bean.ChannelOption;
import com.ellenia.wp.lib.gpush.common.bean.CustomSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.CustomUnSubscribeTopic;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.ellenia.wp.lib.gpush.common.bean.Qos;
import com.ellenia.wp.lib.gpush.common.log.LogLevel;
import com.ellenia.wp.lib.gpush.common.thread.ExecutorManager;
import com.ellenia.wp.lib.gpush.common.track.Track;
import com.ellenia.wp.lib.gpush.common.utils.AppUtil;
import com.ellenia.wp.lib.gpush.common.utils.NtpUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * MQTT 推送链路操作类
 */
public class MqttFacade {

   /**
    * 关闭Mqtt
    */
   public static void close() {
      MqttClientManager.getInstance().close();
   }

   /**
    * 建立或重连Mqtt链接，只能在主进程调用
    *
    * @param mqttConfigOption 与云端的连接通道配置
    */
   public static void connect(final ChannelOption mqttConfigOption) {
      // From any other process the call only logs and returns, so no connection is started there.
      if (AppUtil.isInMainProcess(GPushCommonManager.getInstance().getAppContext())) {
         // The connect work runs on the executor, so this method returns before the connection
         // attempt starts.
         ExecutorManager.getInstance().submit(new Runnable() {
            @Override
            public void run() {
               // A null option is checked inside the task, so it is dropped silently and no log or
               // error is raised.
               if (mqttConfigOption != null) {
                  // Anonymous mode is forced off on the caller's option object before it is handed
                  // to startConnect, so the caller's instance is changed.
                  mqttConfigOption.setAutoAnonymousMode(false);
                  MqttClientManager.getInstance().startConnect(mqttConfigOption, true);
                  // Tracking runs after startConnect, so it reads the client id the manager holds
                  // at that moment.
                  Track.initGpush(GPushCommonManager.getInstance().getAppContext(), PushChannel.MQTT.getChannelName(), MqttClientManager.getInstance().getCurrentClientId());
               }
            }
         });
      } else {
         MqttLogger.d(LogLevel.high, "connect() error,Must be called in main process!!");
      }
   }

   /**
    * 获取当前的MQTT ClientId
    */
   public static String getCurrentClientId() {
      return MqttClientManager.getInstance().getCurrentClientId();
   }

   /**
    * 获取当前获取登入态的UserId
    */
   public static String getCurrentUserId() {
      return MqttClientManager.getInstance().getCurrentUserId();
   }

   /**
    * 是否已经Mqtt登录并处于链接状态
    */
   public static boolean hasMqttConnected() {
      return MqttClientManager.getInstance().isConnected();
   }

   /**
    * 是否登录的是匿名用户
    */
   public static boolean isAnonymousConnected() {
      // Anonymous connection is checked by passing the fixed marker "anonym" as the user id.
      return MqttClientManager.getInstance().isConnected("anonym");
   }

   /**
    * 根据userId判断是否是匿名用户，userId包含匿名标识或为空都返回true
    *
    * @param userId
    */
   public static boolean isAnonymousUser(String userId) {
      // Matches by substring: "anonym" and "u_anonym_7" both give true, while null and "" also
      // give true.
      boolean isAnonymous = ((TextUtils.isEmpty(userId)) || userId.contains("anonym"));
      return isAnonymous;
   }

   /**
    * 根据userId判断是否是匿名用户，包括匿名的userId或传递的userId为空都返回true
    *
    * @param userId
    */
   public static boolean isAnonymousUserId(String userId) {
      // Matches only the exact marker: "anonym" gives true but "u_anonym_7" gives false, while
      // null and "" still give true.
      boolean isAnonymous = ((TextUtils.isEmpty(userId)) || "anonym".equals(userId));
      return isAnonymous;
   }

   /**
    * Mqtt是否已经关闭
    */
   public static boolean isClosed() {
      return MqttClientManager.getInstance().isClosed();
   }

   /**
    * 根据指定的用户信息判断是否已成功登录长链接状态并处于链接状态
    *
    * @param userId 为空时表示是匿名用户
    * @return 传递的用户是否已登录并处于连接状态
    */
   public static boolean isConnected(String userId) {
      // Both null and "" fall back to the anonymous check rather than looking up an empty user id.
      if (TextUtils.isEmpty(userId)) {
         return isAnonymousConnected();
      } else {
         return MqttClientManager.getInstance().isConnected(userId);
      }
   }


   /**
    * 发送自定义消息，通过当前保持的长连接通道给指定接收方的点发送原始数据。
    *
    * @param tryWhenUnConnected 当未建立链接时是否允许尝试发送
    * @param topic              推荐以自己app独有topic前缀开头，订阅后才能接收消息
    * @param bizId              可以为空，为空会自动生成
    * @param bizTag             业务侧的tag，(服务端进行划分)
    * @param bizContent         消息内容，不能为空
    * @param isRetain           是否为保留消息
    * @param qos                Mqtt原生支持的Qos
    * @param callback           发送后的回调监听
    */
   public static void sendCustomMessage(final boolean tryWhenUnConnected, String topic, String bizId, String bizTag, String bizContent, final boolean isRetain, final int qos, MqttDeliveryCallback callback) {
      // The 250-character cut is only for the log line below; the full bizContent is still what
      // gets published. For example, a 300-character body logs its first 250 characters.
      String subContent = null;
      if (bizContent != null) {
         subContent = (bizContent.length() >= 250 ? bizContent.substring(0, 250) : bizContent);
      }
      // The default id is the current user id, "_", and the NTP-based time, for example
      // "u1_<time>". A null user id becomes the text "null" through string concatenation.
      if (TextUtils.isEmpty(bizId)) {
         bizId = getCurrentUserId() + "_" + NtpUtil.aerialNow();
      }
      // The log line is written before the checks, so calls that are rejected below are still
      // logged.
      MqttLogger.logInDebug(LogLevel.high, "sendCustomMessage(),topic=" + topic + ",bizId=" + bizId + ",bizTag=" + bizTag + ",tryWhenUnConnected=" + tryWhenUnConnected + ",isRetain=" + isRetain + ",qos=" + qos + ",subContent(250)=" + subContent);

      // Each failed check reports through deliveryFailed only when a callback is given, and always
      // returns without publishing.
      if (TextUtils.isEmpty(topic)) {
         if (callback != null) {
            callback.deliveryFailed(new Throwable("topic cannot be empty"));
         }
         return;
      }
      if (TextUtils.isEmpty(bizTag)) {
         if (callback != null) {
            callback.deliveryFailed(new Throwable("bizTag cannot be empty"));
         }
         return;
      }
      if (TextUtils.isEmpty(bizContent)) {
         if (callback != null) {
            callback.deliveryFailed(new Throwable("bizContent cannot be empty"));
         }
         return;
      }

      // The qos int is passed through unchecked. For the Qos-based overloads it comes from
      // Qos.getQos().
      MqttClientManager.getInstance().publishMessage(tryWhenUnConnected, bizId, bizTag, topic, qos, isRetain, bizContent, callback);
   }

   /**
    * 发送点对点消息
    *
    * @param userId     接收方的UserId
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    */
   public static void sendIm(String userId, String bizId, String bizTag, String bizContent) {
      sendIm(userId, bizId, bizTag, bizContent, null);
   }

   /**
    * 收集客户端的特定事件与数据，进行收集传输
    *
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    */
   public static void sendMonitor(String bizId, String bizTag, String bizContent) {
      sendMonitor(bizId, bizTag, bizContent, null);
   }

   /**
    * 订阅自定义类型的频道
    *
    * @param topic
    */
   public static void subscribeCustomTopic(final CustomSubscribeTopic topic) {
      // A null topic is ignored. Otherwise the topic is wrapped in a one-element list so that the
      // batch path handles it.
      if (topic != null) {
         List<CustomSubscribeTopic> topics = new ArrayList<>();
         topics.add(topic);
         subscribeCustomTopics(topics);
      }
   }

   /**
    * 订阅自定义类型的频道
    *
    * @param topics
    */
   public static void subscribeCustomTopics(List<CustomSubscribeTopic> topics) {
      MqttClientManager.getInstance().subscribeCustomTopics(topics);
   }

   /**
    * 订阅IM
    *
    * @param bizTag
    * @param tag
    */
   public static void subscribeIm(String bizTag, String tag) {
      if (!TextUtils.isEmpty(bizTag)) {
         // The subscribe topic has the form "/rtc/global/im/bizTag:<bizTag>", which is not the
         // "/rtc/global/im/<userId>" form that sendIm publishes to.
         String topic = "/rtc/global/im/bizTag:" + bizTag;
         CustomSubscribeTopic subscribeTopic = new CustomSubscribeTopic();
         subscribeTopic.topic = topic;
         // Subscriptions made through these helpers always use Qos.OnlyOne, whatever QoS the
         // sender used.
         subscribeTopic.qos = Qos.OnlyOne.getQos();
         subscribeTopic.tag = tag;
         MqttFacade.subscribeCustomTopic(subscribeTopic);
      } else {
         MqttLogger.d(LogLevel.high, "subscribeIm() bizTag=" + bizTag);
      }
   }

   /**
    * 订阅推送
    *
    * @param bizTag
    * @param tag
    */
   public static void subscribePush(String bizTag, String tag) {
      if (!TextUtils.isEmpty(bizTag)) {
         String topic = "/rtc/global/push/bizTag:" + bizTag;
         CustomSubscribeTopic subscribeTopic = new CustomSubscribeTopic();
         subscribeTopic.topic = topic;
         subscribeTopic.qos = Qos.OnlyOne.getQos();
         subscribeTopic.tag = tag;
         MqttFacade.subscribeCustomTopic(subscribeTopic);
      } else {
         MqttLogger.d(LogLevel.high, "subscribePush() bizTag=" + bizTag);
      }
   }

   /**
    * 取消订阅自定义类型的频道
    *
    * @param topic
    */
   public static void unSubscribeCustomTopic(final CustomUnSubscribeTopic topic) {
      if (topic != null) {
         List<CustomUnSubscribeTopic> topics = new ArrayList<>();
         topics.add(topic);
         unSubscribeCustomTopics(topics);
      }
   }

   /**
    * 批量取消订阅自定义类型的频道
    *
    * @param topics
    */
   public static void unSubscribeCustomTopics(List<CustomUnSubscribeTopic> topics) {
      MqttClientManager.getInstance().unSubscribeCustomTopics(topics);
   }

   /**
    * 取消订阅IM
    *
    * @param bizTag
    * @param tag
    */
   public static void unSubscribeIm(String bizTag, String tag) {
      // The two-argument unsubscribe forms always pass unSubFromServer as true.
      unSubscribeIm(bizTag, tag, true);
   }

   /**
    * 取消订阅推送
    *
    * @param bizTag
    * @param tag
    */
   public static void unSubscribePush(String bizTag, String tag) {
      unSubscribePush(bizTag, tag, true);
   }

   /**
    * 发送点对点消息
    *
    * @param userId     接收方的UserId
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    * @param callback   发送后的回调监听
    */
   public static void sendIm(String userId, String bizId, String bizTag, String bizContent, MqttDeliveryCallback callback) {
      // Defaults: no sending while unconnected, no retain flag, Qos.AtLeastOne.
      sendIm(false, userId, bizId, bizTag, bizContent, false, Qos.AtLeastOne, callback);
   }

   /**
    * 收集客户端的特定事件与数据，进行收集传输
    *
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    * @param callback   发送后的回调监听
    */
   public static void sendMonitor(String bizId, String bizTag, String bizContent, MqttDeliveryCallback callback) {
      sendMonitor(false, bizId, bizTag, bizContent, false, Qos.AtLeastOne, callback);
   }

   /**
    * 取消订阅IM
    *
    * @param bizTag
    * @param tag
    * @param unSubFromServer
    */
   public static void unSubscribeIm(String bizTag, String tag, boolean unSubFromServer) {
      if (!TextUtils.isEmpty(bizTag)) {
         String topic = "/rtc/global/im/bizTag:" + bizTag;
         CustomUnSubscribeTopic unSubscribeTopic = new CustomUnSubscribeTopic();
         unSubscribeTopic.topic = topic;
         unSubscribeTopic.unSubFromServer = unSubFromServer;
         unSubscribeTopic.tag = tag;
         MqttFacade.unSubscribeCustomTopic(unSubscribeTopic);
      } else {
         MqttLogger.d(LogLevel.high, "unSubscribeIm() bizTag=" + bizTag + ",unsubFromServer=" + unSubFromServer);
      }
   }

   /**
    * 取消订阅推送
    *
    * @param bizTag
    * @param tag
    * @param unSubFromServer
    */
   public static void unSubscribePush(String bizTag, String tag, boolean unSubFromServer) {
      if (!TextUtils.isEmpty(bizTag)) {
         String topic = "/rtc/global/push/bizTag:" + bizTag;
         CustomUnSubscribeTopic unSubscribeTopic = new CustomUnSubscribeTopic();
         unSubscribeTopic.topic = topic;
         unSubscribeTopic.unSubFromServer = unSubFromServer;
         unSubscribeTopic.tag = tag;
         MqttFacade.unSubscribeCustomTopic(unSubscribeTopic);
      } else {
         MqttLogger.d(LogLevel.high, "unSubscribePush() bizTag=" + bizTag + ",unsubFromServer=" + unSubFromServer);
      }
   }

   /**
    * 发送点对点消息
    *
    * @param userId     接收方的UserId
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    * @param isRetain   是否为保留消息
    * @param qos        Mqtt原生支持的Qos
    * @param callback   发送后的回调监听
    */
   public static void sendIm(String userId, String bizId, String bizTag, String bizContent, boolean isRetain, Qos qos, MqttDeliveryCallback callback) {
      sendIm(false, userId, bizId, bizTag, bizContent, isRetain, qos, callback);
   }

   /**
    * 采集传输特定事件
    *
    * @param bizId      可以为空，为空会自动生成
    * @param bizTag     业务侧的tag，(服务端进行划分)
    * @param bizContent 消息内容，不能为空
    * @param isRetain   是否为保留消息
    * @param qos        Mqtt原生支持的Qos
    * @param callback   发送后的回调监听
    */
   public static void sendMonitor(String bizId, String bizTag, String bizContent, boolean isRetain, Qos qos, MqttDeliveryCallback callback) {
      sendMonitor(false, bizId, bizTag, bizContent, isRetain, qos, callback);
   }

   /**
    * 发送点对点消息
    *
    * @param tryWhenUnConnected 当未建立链接时是否允许尝试发送
    * @param userId             接收方的UserId
    * @param bizId              可以为空，为空会自动生成
    * @param bizTag             业务侧的tag，(服务端进行划分)
    * @param bizContent         消息内容，不能为空
    * @param isRetain           是否为保留消息
    * @param qos                Mqtt原生支持的Qos
    * @param callback           发送后的回调监听
    */
   public static void sendIm(final boolean tryWhenUnConnected, String userId, String bizId, String bizTag, String bizContent, final boolean isRetain, final Qos qos, MqttDeliveryCallback callback) {
      // userId is not checked. A null becomes "/rtc/global/im/null", which is not empty and so
      // passes the topic check in sendCustomMessage.
      String topic = "/rtc/global/im/" + userId;
      // qos must be non-null because getQos() is called on it here.
      sendCustomMessage(tryWhenUnConnected, topic, bizId, bizTag, bizContent, isRetain, qos.getQos(), callback);
   }

   /**
    * 采集传输特定事件
    *
    * @param tryWhenUnConnected 当未建立链接时是否允许尝试发送
    * @param bizId              可以为空，为空会自动生成
    * @param bizTag             业务侧的tag，(服务端进行划分)
    * @param bizContent         消息内容，不能为空
    * @param isRetain           是否为保留消息
    * @param qos                Mqtt原生支持的Qos
    * @param callback           发送后的回调监听
    */
   public static void sendMonitor(final boolean tryWhenUnConnected, String bizId, String bizTag, String bizContent, final boolean isRetain, final Qos qos, MqttDeliveryCallback callback) {
      // Every monitor message goes to this single fixed topic, whatever the bizTag.
      String topic = "/rtc/global/monitor/88888888888";
      sendCustomMessage(tryWhenUnConnected, topic, bizId, bizTag, bizContent, isRetain, qos.getQos(), callback);
   }
}
