package com.wellaria.zenverex.camera.smart.listener

import android.content.Context
import com.wellaria.zenverex.camera.smart.entity.CardPhotoImageData
import com.wellaria.zenverex.camera.smart.manager.SmartCameraConfig

/**
 * submitCardImage reports success only if a listener from startCameraSdk is still set and the list
 * is non-empty.
 */
interface ICustomCamera {
    /**
     * 开启精灵SDK
     * @param context 上下文
     * @param config 自定义相机配置，包含界面、行为等定义
     * @param listener 识别结果监听器
     */
    fun startCameraSdk(context: Context, config: SmartCameraConfig, listener: IImageListener?)

    /**
     * 提交图片数据
     * @param imageDataList 图片数据列表
     */
    fun submitCardImage(imageDataList: List<CardPhotoImageData>?)
}
