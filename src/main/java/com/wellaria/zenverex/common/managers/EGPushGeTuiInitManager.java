/*
 * Starts Getui push delivery and, when an order city is saved, tags the device with that city. The
 * channel list is set before Getui is opened, and the tag is applied only after both steps. When
 * no order city is saved, Getui is still opened but no tag is set.
 */
package com.wellaria.zenverex.common.managers;

import android.content.Context;

import com.ellenia.wp.lib.gpush.GPush;
import com.ellenia.wp.lib.gpush.common.bean.PushChannel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.push.GpushUtil;

import java.util.ArrayList;
import java.util.List;

public class EGPushGeTuiInitManager {

    public static void initialize(Context context) {
        // 设置推送渠道
        GpushUtil.init(new PushChannel[]{PushChannel.GETUI});
        // 打开个推
        GpushUtil.openGetui();

        // 按城市设置个推tag
        String orderCity = ESharedUtil.getOrderCity();
        if (EStringUtil.isEmpty(orderCity)) return;
        // The tag is the numeric city id followed by "e"; for example, city id 12 gives "12e", and
        // a lookup that returns 0 gives "0e".
        String cityId = ESharedUtil.findCityIdByStr(orderCity) + "e";
        List<String> tagList = new ArrayList<>();
        tagList.add(cityId);
        GPush.getInstance().setTags(PushChannel.GETUI, tagList, "" + ENeedAbandonedUtil.getCurrentTimeStamp());
        // Logs the tags together with the online state of both the Getui and MQTT channels.
        HllLog.i("GPushInitManager", " 个推Tag设置为：" + tagList
                + ", 个推打开：" + GPush.getInstance().isOnline(PushChannel.GETUI)
                + ", mqtt：" + GPush.getInstance().isOnline(PushChannel.MQTT));
    }
}
