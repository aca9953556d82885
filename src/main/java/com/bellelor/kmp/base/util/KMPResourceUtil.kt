/*
 * Resolves small integer ids to BitmapDescriptors for map drawing. A lookup checks the mutable
 * dynamic map first. That map starts with traffic assets at ids 6–10 and is overwritten by
 * addDynamicSource and updateOrderResource. Otherwise the lookup falls back to the static drawable
 * table for ids 1–5, and any other id gives null. All state sits in the companion object, so one
 * update affects every caller.
 */
package com.bellelor.kmp.base.util

import app.res4.DrawableIds
import com.wellaria.zenverex.map.model.BitmapDescriptor
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory
import com.wellaria.zenverex.mb.options.OrderOverlayOptions

/**
 * 资源id和bd转换类
 * **/
internal class KMPResourceUtil {

    companion object {

        /**
         * 动态资源容器：用于存储运行时通过 addDynamicSource 添加的资源
         * Key 为资源 ID
         */
        private val dynamicSourceMap = mutableMapOf<Int, BitmapDescriptor>()

        /**
         * 静态资源映射表：资源 ID 到默认 drawable 资源的映射
         *     1 → mbsp_ic_car
         *     2 → mbsp_order_minibus
         *     3 → mbsp_order_common_ic_map_start
         *     4、5 → mbsp_order_common_ic_map_end
         */
        private val staticResourceMap = mapOf(
            1 to DrawableIds.mbsp_ic_car,
            2 to DrawableIds.mbsp_order_minibus,
            3 to DrawableIds.mbsp_order_common_ic_map_start,
            4 to DrawableIds.mbsp_order_common_ic_map_end,
            5 to DrawableIds.mbsp_order_common_ic_map_end,
        )

        /**
         * These ids exist only in the dynamic map, so a later addDynamicSource with the same id
         * replaces them and there is nothing to fall back to.
         */
        init {
            // 初始化静态资源 - 路况资源，这里没有使用自定义图片
            dynamicSourceMap[6] =
                BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_unknown.png")
            dynamicSourceMap[7] =
                BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_fast.png")
            dynamicSourceMap[8] =
                BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_slow.png")
            dynamicSourceMap[9] =
                BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_jam.png")
            dynamicSourceMap[10] =
                BitmapDescriptorFactory.fromAsset("mborder_ic_route_traffic_heavy_jam.png")
        }

        /**
         * 根据资源ID获取对应的资源描述符
         * 
         * @param resId 资源ID
         * @return BitmapDescriptor 资源描述符，如果不存在则返回 null
         */
        fun getResource(resId: Int): BitmapDescriptor? {
            // 先检查动态资源容器（支持自定义）
            val dynamicResource = dynamicSourceMap[resId]
            // A dynamic entry hides the static one, so after updateOrderResource sets id 1,
            // mbsp_ic_car is no longer returned.
            if (dynamicResource != null) {
                return dynamicResource
            }

            // 再检查静态资源映射
            val staticResourceId = staticResourceMap[resId]
            if (staticResourceId != null) {
                // The descriptor is created on every lookup and is not stored in dynamicSourceMap.
                return BitmapDescriptorFactory.fromResource(staticResourceId)
            }

            return null
        }

        /**
         * 添加自定义资源到动态资源容器
         * 可以覆盖现有的资源
         * 
         * @param resId 资源ID
         * @param descriptor 资源描述符
         */
        fun addDynamicSource(resId: Int, descriptor: BitmapDescriptor) {
            // The last write for an id wins.
            dynamicSourceMap[resId] = descriptor
        }

        /**
         * 更新订单相关资源，将新的图标资源更新到 dynamicSources 中
         * 
         * @param option 订单绘制配置，包含自定义的图标资源
         */
        fun updateOrderResource(option: OrderOverlayOptions?) {
            // A null option leaves every existing entry as it was.
            if (option == null) return
            // 车辆图标同时用于 ID 2 和 ID 1
            option.carImage?.let {
                // One car image replaces both the car and minibus defaults.
                addDynamicSource(2, it)
                addDynamicSource(1, it)
            }

            option.startMarkerImage?.let {
                addDynamicSource(3, it)
            }

            // 终点图标：最后一个用于 ID 5，其余用于 ID 4
            option.endMarkerImages?.let { endMarkerImages ->
                if (endMarkerImages.size == 1) {
                    // A single end image fills both id 4 and id 5.
                    addDynamicSource(5, endMarkerImages[0])
                    addDynamicSource(4, endMarkerImages[0])
                } else {
                    // With [a, b, c], id 4 is written with a and then b, so it ends as b, and id 5
                    // becomes c. An empty list writes nothing.
                    endMarkerImages.forEachIndexed { index, bitmap ->
                        if (index == endMarkerImages.size - 1) {
                            addDynamicSource(5, bitmap)
                        } else {
                            addDynamicSource(4, bitmap)
                        }
                    }
                }
            }
        }
    }
}
