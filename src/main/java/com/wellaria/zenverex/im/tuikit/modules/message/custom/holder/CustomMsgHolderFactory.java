/*
 * Hands out the holder that renders each custom message type and keeps one instance per type in a
 * static map until clearCache is called. A version check runs first and can swap in the default
 * holder. After that, the cache is consulted, and the switch builds a holder only on a cache miss.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.holder;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class CustomMsgHolderFactory {
    /**
     * Keyed by custom type; one holder is shared by every message of that type and keeps the
     * context it was built with.
     */
    private static final Map<Integer, AbsCustomMsgHolder> map;

    static {
        AppMethodBeat.i(4457740);
        map = new HashMap<>();
        AppMethodBeat.o(4457740);
    }

    /**
     * Empties the cache so the next create call for each type builds a fresh holder with the
     * caller's context.
     */
    public static void clearCache() {
        AppMethodBeat.i(4601961);
        map.clear();
        AppMethodBeat.o(4601961);
    }

    public static AbsCustomMsgHolder create(Context context, int customType, int minVersion) {
        AppMethodBeat.i(4456959);
        AbsCustomMsgHolder holder;

        int version = Integer.parseInt("24");

        //版本不匹配返回默认holder
        if (minVersion != -1 && version < minVersion){
            // Reached when minVersion is not -1 and exceeds the constant version, e.g. minVersion
            // 30 against 24. Key -1 holds a holder only if create was earlier called with
            // customType -1 on the normal path; otherwise a new DefaultCustomMsgHolder is built
            // here and is not cached.
            holder = map.get(-1);
            if (null != holder) {
                AppMethodBeat.o(4456959);
                return holder;
            }
            holder = new DefaultCustomMsgHolder(context);
            AppMethodBeat.o(4456959);
            return holder;
        }

        holder = map.get(customType);
        if (null != holder) {
            AppMethodBeat.o(4456959);
            return holder;
        }

        switch (customType) {
            case 1: //1--温馨提示
                holder = new CustomWarmTipHolder(context);
                break;
            case 9:
                holder = new CustomSystemCardHolder(context);
                break;
            case 3: //3--开启群聊
                holder = new CustomCreateGroupChatHolder(context);
                break;
            case 4: //4--进入群聊
                holder = new CustomEnterGroupChatHolder(context);
                break;
            // Types 5 and 6 share a class, as do 18 and 19, yet each type gets its own cached
            // instance because entries are stored under the type key.
            case 5: //5--新成员欢迎语
            case 6: //6--成员退群通知
                holder = new CustomGroupChatEnterExitTipHolder(context);
                break;
            case 8: // 8-带文字小灰条纯文本
                holder = new CustomGroupChatTipHolder(context);
                break;
            case 10:
                holder = new CustomChatCardHolder(context);
                break;
            case 14://14--话单回拨体验卡
                holder = new CustomPrivacyNumberDialHolder(context);
                break;
            case 15:
                holder = new CustomNoticeTipHolder(context);
                break;
            case 18:
            case 19:
                holder = new CustomSystemCardButtonHolder(context);
                break;
            case 20:
                holder = new CustomChatCardStyleHolder(context);
                break;
            case 21:
                holder = new CustomSystemCardStyleHolder(context);
                break;
            // Unknown types get the default holder, which is then cached under that type.
            default:
                holder = new DefaultCustomMsgHolder(context);
                break;
        }
        map.put(customType, holder);
        AppMethodBeat.o(4456959);
        return holder;
    }
}
