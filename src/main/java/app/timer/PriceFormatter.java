package app.timer;

import com.wellaria.zenverex.utils.Converter;

/**
 * Prices in fen shown in yuan (module_order/mvp/view/SelectSpReqItemActivity): 1250 reads "12.5".
 */
public final class PriceFormatter {
    private static final PriceFormatter INSTANCE = new PriceFormatter();

    private PriceFormatter() {
    }

    public static PriceFormatter getInstance() {
        return INSTANCE;
    }

    public static String format(int fen) {
        return Converter.fen2Yuan(fen);
    }

    /** The MVVM order home's back-click report: the evaluated price in yuan. */
    public static String formatPrice(int fen) {
        return Converter.fen2Yuan(fen);
    }

    /** The MVVM order home's stay time: milliseconds as whole seconds. */
    public static String formatDuration(long millis) {
        return com.wellaria.zenverex.common.utils.EConverterUtil.millisecondToSecond(millis);
    }

    /** A fen amount held as a double (route reference prices), shown without trailing zeros. */
    public static String format(double fen) {
        return com.wellaria.zenverex.common.utils.EConverterUtil.fen2YuanNo0(fen);
    }
}
