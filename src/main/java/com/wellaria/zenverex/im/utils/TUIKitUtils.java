/*
 * Two static helpers for the messaging layer. One compares dotted version strings. The other
 * decides whether a received message is one that should raise no notification.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.tuikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.v2.V2TIMCustomElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TUIKitUtils {

    /**
     * Returns a negative, zero or positive difference, like compareTo. If either version is null,
     * it returns 0, as if they were equal.
     */
    public static int compareVersion(String v1, String v2) {
        AppMethodBeat.i(302829387);
        if (v1 == null || v2 == null) {
            AppMethodBeat.o(302829387);
            return 0;
        }

        String[] arr1 = v1.split("\\.");
        String[] arr2 = v2.split("\\.");
        int i = 0;
        int minLength = Math.min(arr1.length, arr2.length);
        int diff = 0;

        while (i < minLength) {
            // A longer segment counts as greater before the characters are compared, so digit
            // segments order by value without parsing: "10" against "9" gives 1. Segments of equal
            // length are compared character by character.
            diff = arr1[i].length() - arr2[i].length();
            if (diff != 0) {
                break;
            }
            diff = arr1[i].compareTo(arr2[i]);
            if (diff != 0) {
                break;
            }
            i++;
        }

        // If every shared segment matched, the version with more segments is greater: "1.2.0"
        // against "1.2" gives 1.
        diff = (diff != 0) ? diff : (arr1.length - arr2.length);

        AppMethodBeat.o(302829387);
        return diff;
    }

    /**
     * Returns true only for a custom message with non-null data that is either a typing signal or
     * marked as online-ignored. Every other message returns false.
     */
    public static boolean ignoreNotification(V2TIMMessage msg) {
        AppMethodBeat.i(1691061705);
        if (msg == null) {
            AppMethodBeat.o(1691061705);
            return false;
        }

        V2TIMCustomElem customElem = msg.getCustomElem();
        if (customElem == null) {
            AppMethodBeat.o(1691061705);
            return false;
        }

        if (customElem.getData() == null) {
            AppMethodBeat.o(1691061705);
            return false;
        }

        if (MessageInfoUtil.isTyping(customElem.getData()) || MessageInfoUtil.isOnlineIgnored(msg)) {
            AppMethodBeat.o(1691061705);
            return true;
        }

        AppMethodBeat.o(1691061705);
        return false;
    }

}
