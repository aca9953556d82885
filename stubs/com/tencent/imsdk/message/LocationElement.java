// Stand-in for the Tencent Cloud IM SDK (com.tencent.imsdk, chat cloud service; its Maven build runs
// only on its native library): the SDK-internal message that a V2TIMMessage wraps.
package com.tencent.imsdk.message;

public class LocationElement extends MessageBaseElement {
    private final String description;
    private final double longitude;
    private final double latitude;

    public LocationElement(String description, double longitude, double latitude) {
        this.description = description;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public String getDescription() {
        return description;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    @Override
    public int getElementType() {
        return V2TIM_ELEM_TYPE_LOCATION;
    }
}
