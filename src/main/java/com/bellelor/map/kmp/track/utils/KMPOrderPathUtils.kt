/*
 * Joins the non-empty pathId values from a route's orderPathList into one comma-separated string,
 * in list order. It returns an empty string for a null route or an empty list.
 */
package com.bellelor.map.kmp.track.utils

import com.bellelor.map.kmp.track.base.loop.model.KMPFindOneData
import com.wp.apm.evilMethod.core.AppMethodBeat

class KMPOrderPathUtils {

    companion object {

        /**
         * 从路线信息中提取有效的路径点（pathIds），多个点用逗号拼接
         *
         * @param findOneData 路线信息对象
         * @return 逗号分隔的有效点字符串，如 "1,2"。若无有效点，返回空字符串
         */
        fun getValidPoint(findOneData: KMPFindOneData?): String {
            AppMethodBeat.i(1566488206)
            // 检查基本数据有效性
            if (findOneData == null || findOneData.orderPathList.isNullOrEmpty()) {
                AppMethodBeat.o(1566488206)
                return ""
            }
            // 过滤出所有非空 pathId，并提取为列表
            val validPoint = findOneData.orderPathList?.filter { !it.pathId.isNullOrEmpty() }
                ?.map { it.pathId }
                ?.joinToString(separator = ",") ?: ""
            AppMethodBeat.o(1566488206)
            return validPoint
        }
    }
}
