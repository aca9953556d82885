package com.wellaria.zenverex.eclient.module_order.customview.waitfee.counting;

/**
 * Written for the build from its caller (DriverInfoView): one cell of the wait-fee table
 * (WaitFeeCountingLateAdapter). text0 is the label or the value, text1 its unit; viewType 0 is a
 * label, any other a value.
 */
public class WaitFeeCountingLateItem {
    private String text0;
    private final String text1;
    private final int viewType;

    public WaitFeeCountingLateItem(String text0, String text1, int viewType) {
        this.text0 = text0;
        this.text1 = text1;
        this.viewType = viewType;
    }

    public String getText0() {
        return text0;
    }

    public void setText0(String text0) {
        this.text0 = text0;
    }

    public String getText1() {
        return text1;
    }

    public int getViewType() {
        return viewType;
    }
}
