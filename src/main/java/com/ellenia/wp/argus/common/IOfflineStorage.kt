package com.ellenia.wp.argus.common

/**
 * The offline channel's settings as they are kept on disk.
 */
interface IOfflineStorage {
    var offlineLogExpireSeconds: Int
}
