package com.lantatra.jsruntime.common.jsvalue;

/**
 * The JavaScript types a {@link JSValue} carries.
 */
public enum JSType {
    Array,
    Boolean,
    Number,
    Object,
    String
}
