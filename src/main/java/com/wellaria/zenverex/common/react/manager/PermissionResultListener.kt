package com.wellaria.zenverex.common.react.manager

/**
 * 权限结果监听器接口
 * 用于处理权限请求的结果回调
 */
interface PermissionResultListener {
    
    /**
     * 权限请求结果回调
     * @param requestCode 请求码
     * @param permissions 请求的权限列表
     * @param grantResults 权限授予结果列表
     */
    fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    )
}
