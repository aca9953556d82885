/*
 * Plain holder of four string fields that the only constructor sets together; the fields stay
 * public and mutable afterwards.
 */
package com.ellenia.wp.foundation.gpush.bean;

public class SendMsgTemp {
  public String other;
  public String bizId;
  public String bizTag;
  public String bizContent;

  public SendMsgTemp(String other, String bizId, String bizTag, String bizContent) {
    this.other = other;
    this.bizId = bizId;
    this.bizTag = bizTag;
    this.bizContent = bizContent;
  }
}
