package com.ellenia.wp.lib.gpush.common.bean.message;

import java.io.Serializable;

/**
 * Base of the messages that GPush hands to its consumer.
 */
public class GPushBaseMessage implements Serializable {
}
