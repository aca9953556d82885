/*
 * Holds the file-private log tag for OfflineConfigTable logging.
 */
package com.ellenia.wp.argus.common

private const val TAG = "OfflineConfigTable"
