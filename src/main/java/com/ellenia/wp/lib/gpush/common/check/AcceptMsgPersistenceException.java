package com.ellenia.wp.lib.gpush.common.check;

/**
 * Thrown when a message id store can't be opened or written.
 */
public class AcceptMsgPersistenceException extends Exception {
}
