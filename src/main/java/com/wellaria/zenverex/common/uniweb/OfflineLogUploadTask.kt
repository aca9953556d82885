/*
 * A singleton function with no arguments that returns the nullable string from Argus when it
 * creates and uploads an offline log task.
 */
package com.wellaria.zenverex.common.uniweb

import com.ellenia.wp.argus.android.Argus

/**
 * des:离线日志上传task
 */
internal object OfflineLogUploadTask :()->String?{
    override fun invoke(): String? {
        return Argus.createTaskThenUploadOfflineLog()
    }
}
