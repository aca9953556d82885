/*
 * Mutable online logging settings, implemented by OnlineConfigTable and by the storage instance it
 * writes changes through to.
 */
package com.ellenia.wp.argus.android.online

import com.ellenia.wp.argus.android.logger.Level

interface IOnlineStorage {
    var trackHttpBody: Boolean
    var logExpireSeconds: Int
    var logFileMinimumSize: Int
    var uploadLogBytes: Int
    var uploadPeriodSeconds: Int
    var logLevel: Level
}
