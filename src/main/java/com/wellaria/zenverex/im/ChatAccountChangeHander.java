/*
 * Static entry point for profile changes; it forwards a new nickname and avatar URL to the
 * UserInfoManager singleton and passes on any exception that call throws.
 */
package com.wellaria.zenverex.im;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 账号变更
 */
public class ChatAccountChangeHander {
    /**
     * 更改了头像和昵称
     */
    public static void upDateMyAccountInfo(@NonNull String nickName, @NonNull String faceUrl) throws Exception {
        AppMethodBeat.i(1765551245);
        UserInfoManager.getInstance().upDateMyAccountInfo(nickName, faceUrl);
        AppMethodBeat.o(1765551245);
    }


}
