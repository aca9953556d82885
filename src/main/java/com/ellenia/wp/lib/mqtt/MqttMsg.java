/*
 * A Serializable holder for one MQTT message: topic, business tag, id and content, plus a resend
 * type and a send time. Its public fields can be read directly or through the getters and setters.
 */
package com.ellenia.wp.lib.mqtt;

import java.io.Serializable;

public class MqttMsg implements Serializable {
   public String bizContent;
   public String bizMessageId;
   public String bizTag;
   public int resendType;
   public long sendTime;
   public String topic;
   /**
    * uniqueId has no getter or setter and is reached only through the field or toString.
    */
   public String uniqueId;

   /**
    * Prints every field, including uniqueId, for log output. resendType is shown in quotes even
    * though it is an int.
    */
   public String toString() {
      return "MqttMsg{uniqueId='" + this.uniqueId + '\'' + ", topic='" + this.topic + '\'' + ", bizTag='" + this.bizTag + '\'' + ", resendType='" + this.resendType + '\'' + ", bizMessageId='" + this.bizMessageId + '\'' + ", bizContent='" + this.bizContent + '\'' + ", sendTime=" + this.sendTime + '}';
   }

   public String getBizContent() {
      return this.bizContent;
   }

   public String getBizMessageId() {
      return this.bizMessageId;
   }

   public String getBizTag() {
      return this.bizTag;
   }

   public int getResendType() {
      return this.resendType;
   }

   public long getSendTime() {
      return this.sendTime;
   }

   public String getTopic() {
      return this.topic;
   }

   public void setBizContent(String bizContent) {
      this.bizContent = bizContent;
   }

   public void setBizMessageId(String bizMessageId) {
      this.bizMessageId = bizMessageId;
   }

   public void setBizTag(String bizTag) {
      this.bizTag = bizTag;
   }

   public void setResendType(int resendType) {
      this.resendType = resendType;
   }

   public void setSendTime(long sendTime) {
      this.sendTime = sendTime;
   }

   public void setTopic(String topic) {
      this.topic = topic;
   }
}
