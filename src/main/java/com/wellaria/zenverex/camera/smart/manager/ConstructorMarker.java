package com.wellaria.zenverex.camera.smart.manager;

/**
 * 重载构造函数标记
 */
public final class ConstructorMarker {
}
