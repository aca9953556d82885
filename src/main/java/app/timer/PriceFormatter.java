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
}
