/*
 * Source-only annotation whose string constants are the codes that HandlerRequest.fileFormat is
 * tagged to hold.
 */
package com.wellaria.zenverex.uniweb.jsbridge.common.sandbox.entity

@Retention(AnnotationRetention.SOURCE)
annotation class FileFormat {

    /**
     * 图片，视频类型选择
     */
    companion object {
        const val IMAGE = "1"
        const val VIDEO = "2"
    }


}
