// Stand-in for ShareSDK's Wechat platform (see cn.sharesdk.framework.ShareSDK).
package cn.sharesdk.wechat.friends;

import cn.sharesdk.framework.Platform;

public class Wechat extends Platform {

    public static final String NAME = "Wechat";

    @Override
    public String getName() {
        return NAME;
    }
}
