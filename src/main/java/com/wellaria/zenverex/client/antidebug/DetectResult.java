package com.wellaria.zenverex.client.antidebug;

/**
 * The outcome of one detector: its name, whether it found something, and what it found.
 */
public class DetectResult {

    private final String name;
    private boolean result;
    private String info;

    public DetectResult(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
