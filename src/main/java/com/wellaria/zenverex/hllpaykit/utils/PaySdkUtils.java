/*
 * Small checks for the pay SDK: whether the shared HTTP client is ready, and whether a pay-method
 * list has any usable entry.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.kit.CommonOkHttpClient;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class PaySdkUtils {
    public static boolean checkInitStatus() {
        AppMethodBeat.i(1320403113);
        boolean checkInitStatus = CommonOkHttpClient.isClientReady();
        AppMethodBeat.o(1320403113);
        return checkInitStatus;
    }

    /**
     * Stops at the first entry whose pay type info PayUtils accepts. An empty list returns false,
     * and a null list throws when the loop starts.
     */
    public static boolean hasCanPayItem(List<? extends PayMultipleEntity> combinedList) {
        AppMethodBeat.i(4819123);
        boolean hasPayItem = false;

        for (PayMultipleEntity item : combinedList) {
            hasPayItem = PayUtils.isUsablePayType(item.getPayTypeInfo());
            if (hasPayItem) {
                break;
            }
        }

        AppMethodBeat.o(4819123);
        return hasPayItem;
    }
}
