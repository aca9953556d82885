/*
 * Wraps a primitive boolean as a JS value of type Boolean.
 */
package com.lantatra.jsruntime.common.jsvalue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * JSBoolean对象
 *
 */
public class JSBoolean extends JSValue {

    private final boolean val;

    public JSBoolean(boolean val) {
        this.val = val;
    }

    @Override
    public Object value() {
        AppMethodBeat.i(4814491);
        // Boxes the primitive so that value() can return it as an Object; Boolean.valueOf returns
        // one of its two cached instances.
        Boolean valueOf = Boolean.valueOf(val);
        AppMethodBeat.o(4814491);
        return valueOf;
    }

    @Override
    public JSType getJSType() {
        return JSType.Boolean;
    }
}
