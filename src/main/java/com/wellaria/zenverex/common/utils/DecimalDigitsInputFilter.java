package com.wellaria.zenverex.common.utils;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Keeps an amount field to a number with at most the given digits before and after the point
 * (MatureCarPricePopWindow: any whole part, two decimals). An edit that would break the form is
 * dropped; a negative count means no limit.
 */
public class DecimalDigitsInputFilter implements InputFilter {

    private final int integerDigits;
    private final int decimalDigits;

    public DecimalDigitsInputFilter(int integerDigits, int decimalDigits) {
        this.integerDigits = integerDigits;
        this.decimalDigits = decimalDigits;
    }

    /** The filters to set on a field: this one alone. */
    public static InputFilter[] getFilters(DecimalDigitsInputFilter filter) {
        return new InputFilter[]{filter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        for (int i = 0; i < result.length(); i++) {
            char c = result.charAt(i);
            if (!(Character.isDigit(c) || (c == '.' && i == point))) {
                return "";
            }
        }
        int whole = point < 0 ? result.length() : point;
        if (integerDigits >= 0 && whole > integerDigits) {
            return "";
        }
        if (decimalDigits >= 0 && point >= 0 && result.length() - point - 1 > decimalDigits) {
            return "";
        }
        if (point >= 0 && decimalDigits == 0) {
            return "";
        }
        return null;
    }
}
