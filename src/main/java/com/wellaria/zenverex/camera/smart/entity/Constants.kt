/*
 * Scene identifiers and screen orientation codes, grouped in nested objects and read as
 * Constants.Scene.X or Constants.Orientation.X; all are compile-time constants, copied into each
 * place that uses them.
 */
package com.wellaria.zenverex.camera.smart.entity

object Constants {
    /**
     * ai体系场景定义
     */
    object Scene {
        const val DRIVER_PORTRAIT = "driver_portrait" // 司机营业侧摄小像
        const val DRIVER_REGISTER = "driver_register" // 司机入驻
        const val DRIVER_UPDATE_INFO = "driver_update_info" // 司机入职信息校验
        const val DRIVER_SUPPLY_INFO = "driver_supply_info" // 司机账号管理补充信息（准入）- B+正面，B+反面，资质证明，(正驾)车头照
        const val DRIVER_CHANGE_CAR = "driver_change_car" // 司机账号管理补充信息（准入） - 换车辆
        const val DRIVER_CAR_STICK_V2 = "driver_car_stick_v2" //司机密点
    }

    /**
     * 横竖屏判断
     */
    object Orientation {
        const val PORTRAIT = 0
        const val LANDSCAPE = 1
    }
}
