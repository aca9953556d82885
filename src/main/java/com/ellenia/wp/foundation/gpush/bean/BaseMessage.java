package com.ellenia.wp.foundation.gpush.bean;

import java.io.Serializable;

/**
 * Common type of the push messages handed to IReceiveMsgCallback.
 */
public class BaseMessage implements Serializable {
}
