/*
 * Reports an item id with its source type, device type and device id through the vanHomeReport API
 * call, and ignores the outcome.
 */
package com.wellaria.zenverex.api;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

public class EApiDataReportUtils {

    //来源类型 1:弹框 2:活动 3:消息 4:透传消息 5：系统ommessage
    public final static  int TYPE_HOME_DIALOG=1 ;
    public final static  int TYPE_ACT=2;
    public final static  int TYPE_MESSAGE=3;
    public final static  int TYPE_PUSH=4;
    public final static  int TYPE_PUSH_CLICK=5;

    /**
     * The uuid is sent only for source types 4 and 5, and may be null for the others; device_type
     * is always 1.
     */
    public static void uploadDataReport(long id,int source_type,String uuid){

        Map<String,Object> map=new HashMap<String,Object>();
        map.put("id",id);
        map.put("source_type",source_type);
        //设备类型
        map.put("device_type",1);
        //设备号
        map.put("device_id",ENeedAbandonedUtil.getDeviceId());
        //透传消息或系统小红点打开APP的UUID
        if(source_type==TYPE_PUSH || source_type==TYPE_PUSH_CLICK)
            map.put("uuid",uuid);

        // All fields travel as one JSON string in a single "args" parameter rather than as
        // separate parameters.
        String argc = new Gson().toJson(map);

        Map<String,Object> params=new HashMap<String,Object>();
        params.put("args",argc);

        // Both callbacks are empty, so success and failure are both dropped and the caller gets no
        // result.
        APIService.attachErrorHandler(
                APIService.getInstance(params).vanHomeReport())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }



}
