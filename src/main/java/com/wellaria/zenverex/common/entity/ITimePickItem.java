package com.wellaria.zenverex.common.entity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * One slot of the time pickers: calc_time is in seconds, price_Fen the slot's price in fen.
 * DefaultImpls holds the shared behaviour that implementers hand on to.
 */
public interface ITimePickItem {

    long getCalc_time();

    void setCalc_time(long calc_time);

    String getFormatedCalc_time();

    int getPrice_Fen();

    void setPrice_Fen(int price_Fen);

    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static String getFormatedCalc_time(ITimePickItem item) {
            return new SimpleDateFormat("HH:mm", Locale.CHINA).format(new Date(item.getCalc_time() * 1000L));
        }

        public static int getPrice_Fen(ITimePickItem item) {
            return 0;
        }

        public static void setPrice_Fen(ITimePickItem item, int price_Fen) {
        }
    }
}
