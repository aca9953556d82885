/*
 * Holds the start and end address strings for the order card in final fields. The has methods
 * treat null and empty alike, so callers can check presence without separate null tests.
 */
package com.wellaria.zenverex.im.ui.adapter;

public class ChatSettingOrderAddressUiData {

    private final String startAddress;

    private final String endAddress;

    public ChatSettingOrderAddressUiData(String startAddress, String endAddress) {
        this.startAddress = startAddress;
        this.endAddress = endAddress;
    }

    public boolean hasEndAddress() {
        return endAddress != null && endAddress.length() > 0;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public boolean hasStartAddress() {
        return startAddress != null && startAddress.length() > 0;
    }

    public String getStartAddress() {
        return startAddress;
    }
}
