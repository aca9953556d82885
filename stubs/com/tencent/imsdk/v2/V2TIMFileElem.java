// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library).
// This host's messages never carry this kind of element; the type is here for the getters that
// return it.
package com.tencent.imsdk.v2;

public class V2TIMFileElem extends V2TIMElem {
}
