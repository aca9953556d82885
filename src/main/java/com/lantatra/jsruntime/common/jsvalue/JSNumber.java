/*
 * Holds a JS number as a primitive double and reports type Number. value() delegates to value_2(),
 * which boxes the double into a Double.
 */
package com.lantatra.jsruntime.common.jsvalue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * JSNumber对象
 *
 */
public class JSNumber extends JSValue {

    private final double val;

    public JSNumber(double val) {
        this.val = val;
    }

    @Override
    public Object value() {
        AppMethodBeat.i(152058987);
        Double value_2 = value_2();
        AppMethodBeat.o(152058987);
        return value_2;
    }

    public Double value_2() {
        AppMethodBeat.i(4768256);
        // Boxing keeps NaN and the infinities as they are; compare returned Doubles with equals
        // rather than ==.
        Double valueOf = Double.valueOf(val);
        AppMethodBeat.o(4768256);
        return valueOf;
    }

    @Override
    public JSType getJSType() {
        return JSType.Number;
    }
}
