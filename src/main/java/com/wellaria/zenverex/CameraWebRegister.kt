/*
 * Adds the camera-shooting and face-authentication bridge factories to the shared
 * UniWebExternalJsBridges factory list. The installed flag makes repeated calls to install do
 * nothing.
 */
package com.wellaria.zenverex

import com.wellaria.zenverex.camera.bridge.ShootWithHLLCameraJsBridge
import com.wellaria.zenverex.common.uniweb.utils.UniWebExternalJsBridges
import com.wellaria.zenverex.faces.bridge.StartAuthFaceJsBridge

/**
 * 向 [UniWebExternalJsBridges] 注册相机与人脸认证 JsBridge，只注册一次。
 */
object CameraWebRegister {

    @Volatile
    private var installed = false

    @JvmStatic
    fun install() {
        if (installed) return
        installed = true
        UniWebExternalJsBridges.factories.apply {
            add(ShootWithHLLCameraJsBridge.factory())
            add(StartAuthFaceJsBridge.factory())
        }
    }
}
