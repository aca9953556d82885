/*
 * Returns the channel from ChannelUtil, or a fixed default name when that is null or empty.
 */
package app.util2;

import android.content.Context;
import android.text.TextUtils;

import com.wellaria.zenverex.common.utils.ChannelUtil;

/**
 * 获取基础下包渠道
 */
public class ChannelHelper {
    public static String getChannelName(Context context) {
        String channel = ChannelUtil.getChannel(context);
        if (!TextUtils.isEmpty(channel)) {
            return channel;
        }
        return "zenverex";
    }
}
