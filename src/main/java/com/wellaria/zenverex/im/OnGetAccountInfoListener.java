/*
 * Callback that receives account info for the current user and, separately, for the chat partner.
 */
package com.wellaria.zenverex.im;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;

public interface OnGetAccountInfoListener {
    void onGetMyAccountInfo(AccountInfo accountInfo);


    /**
     * 获取聊天对象的AccountInfo
     */
    void onGetToChatAccountInfo(AccountInfo accountInfo);
}
