// Stand-in for the Getui push SDK (com.igexin, push service; not served by Maven Central).
// A tag of the device.
package com.igexin.sdk;

public class Tag {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
