/*
 * Wraps a Java String as a JS value of type String. value() delegates to value_2(), which returns
 * the string the constructor received as is, or null if it received null.
 */
package com.lantatra.jsruntime.common.jsvalue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * JSString对象
 *
 */
public class JSString extends JSValue {

    private final String val;

    public JSString(String val) {
        this.val = val;
    }

    @Override
    public Object value() {
        AppMethodBeat.i(4760060);
        String value_2 = value_2();
        AppMethodBeat.o(4760060);
        return value_2;
    }

    public String value_2() {
        return val;
    }

    @Override
    public JSType getJSType() {
        return JSType.String;
    }
}
