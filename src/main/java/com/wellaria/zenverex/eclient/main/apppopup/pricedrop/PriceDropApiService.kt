package com.wellaria.zenverex.eclient.main.apppopup.pricedrop

import com.wellaria.zenverex.common.entity.HttpResult
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable
import gnet.android.http.RequestBody
import gnet.android.retrofit2.http.Body
import gnet.android.retrofit2.http.POST
import io.reactivex.Observable

/**
 * 降价推送接口
 */
@GNetAvailable
interface PriceDropApiService {

    /**
     * 查询降价推送列表
     * POST /eocCoreSoa/commodity/calculate/reduce/list
     */
    @GNetAvailable
    @POST("/eocCoreSoa/commodity/calculate/reduce/list")
    fun fetchReduceList(
        @Body body: RequestBody
    ): Observable<HttpResult<PriceDropListData>>

    /**
     * 上报已推送降价价格
     * POST /eocCoreSoa/commodity/calculate/reduce/report
     */
    @GNetAvailable
    @POST("/eocCoreSoa/commodity/calculate/reduce/report")
    fun reportReduceShown(
        @Body body: RequestBody
    ): Observable<HttpResult<Any>>
}
