// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message that a V2TIMMessage wraps.
package com.tencent.imsdk.message;

public abstract class MessageBaseElement {
    public static final int V2TIM_ELEM_TYPE_TEXT = 1;
    public static final int V2TIM_ELEM_TYPE_IMAGE = 3;
    public static final int V2TIM_ELEM_TYPE_LOCATION = 7;

    public abstract int getElementType();
}
