// Stand-in for the old Tencent IM SDK's image element (see TIMManager): the picture stays a file
// on this device.
package com.tencent;

public class TIMImageElem extends TIMElem {

    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
