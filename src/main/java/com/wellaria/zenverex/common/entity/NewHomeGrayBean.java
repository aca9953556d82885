/*
 * Wraps one boolean flag, which stays false when it is never set or is absent from parsed input.
 */
package com.wellaria.zenverex.common.entity;

public class NewHomeGrayBean {
    private boolean grayscaleResult;

    public boolean isGrayscaleResult() {
        return this.grayscaleResult;
    }

    public void setGrayscaleResult(boolean grayscaleResult) {
        this.grayscaleResult = grayscaleResult;
    }
}
