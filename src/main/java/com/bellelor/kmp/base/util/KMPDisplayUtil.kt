/*
 * Converts between dp and px using the application's display density. A null argument, or an
 * application or density that can't be reached, yields 0.
 */
package com.bellelor.kmp.base.util

import com.wellaria.zenverex.map.common.util.AppContextHolder

class KMPDisplayUtil {

    companion object {

        /**
         * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
         */
        fun dpToPx(dp: Int?): Int {
            if (dp == null) {
                return 0
            }
            val density = AppContextHolder.getApplication()?.resources?.displayMetrics?.density ?: return 0
            // The result is truncated, not rounded: 3 dp at density 2.75 gives 8.25, which becomes
            // 8.
            return (dp * density).toInt()
        }

        fun pxToDp(px: Int?): Int {
            if (px == null) {
                return 0
            }
            val density = AppContextHolder.getApplication()?.resources?.displayMetrics?.density ?: return 0
            // 10 px at density 2.75 gives about 3.64, which truncates to 3.
            return (px / density).toInt()
        }
    }
}
