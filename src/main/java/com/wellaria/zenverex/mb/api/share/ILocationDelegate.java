/*
 * Lets a location-sharing component ask its host to request permissions.
 */
package com.wellaria.zenverex.mb.api.share;

/**
 * 申请权限交互
 */
public interface ILocationDelegate {

    void requestPermissions(String[] permissions, int requestCode);
}
