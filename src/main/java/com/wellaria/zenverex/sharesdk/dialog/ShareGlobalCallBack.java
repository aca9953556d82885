package com.wellaria.zenverex.sharesdk.dialog;

import com.wellaria.zenverex.sharesdk.Share;

/**
 * Decides, app-wide, whether a share to a channel first shows the safety tip, and hears when the
 * user accepts it.
 */
public interface ShareGlobalCallBack {

    boolean isShowSafeTip(Share.ShareChannel channel);

    void onSafeTipAccepted(Share.ShareChannel channel);
}
