package com.lantatra.jsruntime.common.jsvalue;

/**
 * A value that a JavaScript call hands back to Java, with its JavaScript type.
 */
public abstract class JSValue {

    public abstract Object value();

    public abstract JSType getJSType();
}
