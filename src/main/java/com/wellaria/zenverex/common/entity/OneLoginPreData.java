/*
 * Holds a protocol name, its URL and a virtual number as plain strings with no validation. Being
 * Serializable, it can be passed whole through Java serialization.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

public class OneLoginPreData implements Serializable {
    private String protocolName;
    private String protocolUrl;
    private String virtualNumber;

    public String getProtocolName() {
        return this.protocolName;
    }

    public String getProtocolUrl() {
        return this.protocolUrl;
    }

    public String getVirtualNumber() {
        return this.virtualNumber;
    }

    public void setProtocolName(String protocolName) {
        this.protocolName = protocolName;
    }

    public void setProtocolUrl(String protocolUrl) {
        this.protocolUrl = protocolUrl;
    }

    public void setVirtualNumber(String virtualNumber) {
        this.virtualNumber = virtualNumber;
    }
}
