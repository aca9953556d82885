/*
 * Declares an empty final class that has no fields, methods or behaviour.
 */
package com.ellenia.wp.argus.android.logger;

public final class LoggerPlaceholder {
}
