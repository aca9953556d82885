package com.wellaria.zenverex.faces.network;

import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.http.log.gnet.GNetAvailable;

import gnet.android.http.RequestBody;
import gnet.android.retrofit2.http.Body;
import gnet.android.retrofit2.http.POST;

import io.reactivex.Observable;

/**
 * 人脸通用请求接口
 */

@GNetAvailable
public interface FaceAuthApi {
    /**
     * 获取人脸ticket
     * @param param 接口所需参数
     * @return  json对象数据
     */
    @GNetAvailable
    @POST("/eucSoa/faceAuth/getJudgeTicket")
    Observable<HttpResult<JsonObject>> getJudgeTicket(@Body RequestBody param);


    /**
     * 获取人脸认证配置接口
     * @param param 接口所需参数
     * @return  json对象数据
     */
    @GNetAvailable
    @POST("/eucSoa/faceAuth/getJudgeConfig")
    Observable<HttpResult<JsonObject>> getJudgeConfig(@Body RequestBody param);

}
