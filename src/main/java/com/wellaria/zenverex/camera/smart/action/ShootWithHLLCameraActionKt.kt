/*
 * Turns the camera's image results into the JSON array handed to the web callback, or into null
 * when conversion fails.
 */
@file:JvmName("ShootWithHLLCameraActionKt")

package com.wellaria.zenverex.camera.smart.action

import com.wellaria.zenverex.camera.smart.entity.CardPhotoImageData
import com.wellaria.zenverex.common.utils.EGsonUtil

internal fun imageDataListToH5CallbackJson(imageDataList: List<*>?): String? {
    if (imageDataList.isNullOrEmpty()) {
        return null
    }
    val data = ArrayList<Map<String, String>>(imageDataList.size)
    for (item in imageDataList) {
        // All or nothing: any element that is not `CardPhotoImageData`, or that lacks base64 or
        // type, makes the whole result null.
        val model = item as? CardPhotoImageData ?: return null
        val base64 = model.base64.orEmpty()
        val type = model.type.orEmpty()
        if (base64.isEmpty() || type.isEmpty()) {
            return null
        }
        // The linked map keeps the keys in the order base64, exif, path, type, and exif is always
        // empty.
        data.add(
            linkedMapOf(
                "base64" to base64,
                "exif" to "",
                "path" to model.file.absolutePath,
                "type" to type,
            )
        )
    }
    return EGsonUtil.toJson(data)
}
