/*
 * Maps a custom message businessID to the builder for that message type. It caches one builder per
 * id in a static map, so later calls reuse the same instance. Ids 5 and 6 share a class but get
 * separate cached instances. Ids 9, 10 and 18 to 21 likewise each get their own chat-card builder.
 */
package com.wellaria.zenverex.im.tuikit.modules.message.custom.extra;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class CustomMsgExtraFactory {

    /**
     * Keyed by businessID. Entries are added on first request and never removed.
     */
    private static final Map<Integer, AbsCustomMsgExtra> map;

    static {
        AppMethodBeat.i(1764601459);
        map = new HashMap<>();
        AppMethodBeat.o(1764601459);
    }

    public static AbsCustomMsgExtra create(Context context, int businessID) {
        AppMethodBeat.i(271904780);
        // On a cache hit the context passed to this call is ignored. The builder keeps the Context
        // it was created with.
        AbsCustomMsgExtra extra = map.get((businessID));
        if (extra != null) {
            AppMethodBeat.o(271904780);
            return extra;
        }
        switch (businessID) {
            case 4:
                extra = new CustomMsgEnterGroupChatExtra(context);
                break;
            case 5:
            case 6:
                extra = new CustomMsgEnterExitGroupChatTipExtra(context);
                break;
            case 15:
                extra = new CustomMsgNoticeTipExtra(context);
                break;
            case 9:
            case 10:
            case 18:
            case 19:
            case 20:
            case 21:
                extra = new CustomMsgChatCardExtra(context);
                break;
            case 3:
                extra = new CustomMsgCreateGroupChatExtra(context);
                break;
            case 1:
                extra = new CustomMsgWarmTipExtra(context);
                break;
            case 8:
                extra = new CustomMsgCreateGroupChatTipExtra(context);
                break;
            case 14:
                extra = new CustomPrivacyNumberDialExtra(context);
                break;
            // Any id without a case, such as 2 or 7, gets the upgrade-prompt builder, which is
            // cached like the others.
            default:
                extra = new DefaultCustomMsgExtra(context);

        }
        map.put(businessID, extra);
        AppMethodBeat.o(271904780);
        return extra;
    }
}
