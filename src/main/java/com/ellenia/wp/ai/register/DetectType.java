package com.ellenia.wp.ai.register;

/**
 * 需要注册的类型
 */
public class DetectType {

    /**
     * 身份证正面
     */
    public static final int TYPE_FRONT_OF_IDENTITY_CARD = 0;

    /**
     * 身份证反面
     */
    public static final int TYPE_BACK_OF_IDENTITY_CARD = 1;

    /**
     * 行驶证正面
     */
    public static final int TYPE_FRONT_OF_VEHICLE_LICENSE = 2;

    /**
     * 行驶证反面
     */
    public static final int TYPE_BACK_OF_VEHICLE_LICENSE = 3;

    /**
     * 驾驶证
     */
    public static final int TYPE_DRIVER_LICENSE = 4;

}
