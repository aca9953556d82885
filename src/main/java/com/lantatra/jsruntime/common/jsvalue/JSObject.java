/*
 * Carries a JS object as a String, kept exactly as given, and reports type Object. value() and
 * value_2() both return that string, or null if the constructor was given null.
 */
package com.lantatra.jsruntime.common.jsvalue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * JSObject对象
 *
 */
public class JSObject extends JSValue {

    private final String val;

    public JSObject(String val) {
        this.val = val;
    }

    @Override
    public Object value() {
        AppMethodBeat.i(4763721);
        String value_2 = value_2();
        AppMethodBeat.o(4763721);
        return value_2;
    }

    public String value_2() {
        return val;
    }

    @Override
    public JSType getJSType() {
        return JSType.Object;
    }
}
