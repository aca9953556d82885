/*
 * Wraps a Java array of JSValue elements as a JS value of type Array. value() and value_2() both
 * return the exact array the constructor received, without copying it.
 */
package com.lantatra.jsruntime.common.jsvalue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * JSArray对象
 *
 */
public class JSArray extends JSValue {

    private final JSValue[] val;

    public JSArray(JSValue[] val) {
        this.val = val;
    }

    @Override
    public Object value() {
        AppMethodBeat.i(426639818);
        JSValue[] value_2 = value_2();
        AppMethodBeat.o(426639818);
        return value_2;
    }

    public JSValue[] value_2() {
        return val;
    }

    @Override
    public JSType getJSType() {
        return JSType.Array;
    }
}
