package com.wellaria.zenverex.map.common.exceptions;

/**
 * Raised (or only printed) by the map library on wrong use, such as init without options.
 */
public class HLLMapException extends RuntimeException {

    public HLLMapException(String message) {
        super(message);
    }
}
