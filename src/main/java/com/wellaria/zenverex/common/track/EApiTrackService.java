/*
 * Builds a JSON report of an item being shown or clicked and posts it to the home report endpoint
 * in the background. The caller passes the item id and one of the TYPE_ constants as its source
 * type, and the push types also carry a uuid. The request runs on the io scheduler with its
 * callbacks on the main thread, and the response is never read.
 */
package com.wellaria.zenverex.common.track;

import android.content.Context;

import com.wellaria.zenverex.common.constant.AppHttpUrl;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class EApiTrackService {

    /**
     * Codes sent as source_type; only the last two make uploadDataReport add the uuid field.
     */
    public final static int TYPE_HOME_DIALOG = 1;//首页弹窗
    public final static int TYPE_ACT = 2;//活动
    public final static int TYPE_MESSAGE = 3;//消息中心
    public final static int TYPE_PUSH = 4;//活动中心push
    public final static int TYPE_PUSH_CLICK = 5;//活动中心push点击
    /**
     *
     * @param context
     * @param id
     * @param type 来源类型（1: 首页弹框 2：活动 3:消息中心 4：活动中心push 5: 活动中心push点击）
     * @param uuid 仅限活动中心的push才有
     */
    public static void uploadDataReport(Context context, long id, int type, String uuid) {
        AppMethodBeat.i(4458896);
        Map map = new HashMap();
        map.put("id", id);
        map.put("source_type", type);
        // device_type is always 1 here, whatever the caller passes.
        map.put("device_type", 1);
        map.put("device_id", ENeedAbandonedUtil.getDeviceId());
        if (type == TYPE_PUSH || type == TYPE_PUSH_CLICK){
            map.put("uuid", uuid);
        }
        // For id 7 and type 2 the JSON holds id, source_type, device_type and device_id but no
        // uuid.
        String strjson = EGsonUtil.getEmptyGson().toJson(map);

        EGNetUtil.gNetOrOkHttpObtainRetrofitService(AppHttpUrl.class).vanHomeReport(strjson)
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<Object>>() {
                    // All four callbacks are empty, so the result, any error and the Disposable
                    // are dropped and the caller gets no outcome.
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(HttpResult<Object> value) {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(4458896);
    }
}
