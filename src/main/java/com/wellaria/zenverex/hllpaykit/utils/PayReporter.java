/*
 * Sends recharge-button analytics by wrapping the button text in a type-9 HllPayInfo event and
 * pushing it to the CheckCounterObservable singleton. The show and click methods differ only in
 * the event name from Event.
 */
package com.wellaria.zenverex.hllpaykit.utils;

import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;

public class PayReporter {

    public static void reportChargeShow(String content) {
        AppMethodBeat.i(4563542);
        // The button text is the only extra, stored under "button_name".
        HashMap<String, String> extras = new HashMap<>(8);
        extras.put("button_name", content);
        CheckCounterObservable.getInstance().setData(
                HllPayInfo.createType9(Event.CHARGERE_EXPO, extras));
        AppMethodBeat.o(4563542);
    }

    public static void reportChargeClick(String content) {
        AppMethodBeat.i(4537040);
        HashMap<String, String> extras = new HashMap<>(8);
        extras.put("button_name", content);
        CheckCounterObservable.getInstance().setData(
                HllPayInfo.createType9(Event.CHARGERE_CLICK, extras));
        AppMethodBeat.o(4537040);
    }

    /**
     * Event names passed to HllPayInfo.createType9.
     */
    public interface Event {
        /**
         * 充值展示
         */
        String CHARGERE_EXPO = "chargere_expo";

        /**
         * 充值点击
         */
        String CHARGERE_CLICK = "chargere_click";
    }
}
