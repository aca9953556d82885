package com.wellaria.zenverex.common.event;

/** An event posted on the bus, told apart by its code. */
public class BaseEvent<T> {

    private final int code;

    public BaseEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
