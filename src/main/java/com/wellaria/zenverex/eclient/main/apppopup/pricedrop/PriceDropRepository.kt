package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import io.reactivex.Observable

/**
 * 降价弹窗数据层抽象
 */
interface PriceDropRepository {
    /**
     * 拉取降价弹窗数据
     */
    fun fetchNotice(): Observable<out PriceDropNotice?>

    /**
     * 上报已展示推送 id 列表。
     * @param reportIds 展示上报 id 列表
     */
    fun reportShown(reportIds: List<Long>): Observable<Boolean>
}
