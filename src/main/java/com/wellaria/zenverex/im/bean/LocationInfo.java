/*
 * Serializable bean describing a shared location: its IMLocation, address, name, image path and a
 * free-form map of extra parameters. The map starts null and is created on the first setMsgId or
 * setOrderId call. After that, both setters write into the same map, so calling them in either
 * order leaves both keys present.
 */
package com.wellaria.zenverex.im.bean;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

@Keep
public class LocationInfo implements Serializable {

  private IMLocation location;
  private String     locationAddress;
  private String     locationName;
  private Map<String, Object> extraPra;
  private String     locationImgPath;
  /**
   * Stores msgId under "source_id". A second call replaces the earlier value rather than adding
   * another.
   */
  public  void setMsgId(String msgId){
    AppMethodBeat.i(4828927);
    if (extraPra == null){
      extraPra = new HashMap<>(2);
    }
    extraPra.put("source_id", msgId);
    AppMethodBeat.o(4828927);
  }
  public void setOrderId(String orderId) {
    AppMethodBeat.i(4489958);
    if (extraPra == null){
      extraPra = new HashMap<>(2);
    }
    extraPra.put("order_uuid", orderId);
    AppMethodBeat.o(4489958);
  }

  public Map<String, Object> getExtraPra() {
    return extraPra;
  }

  public IMLocation getLocation() {
    return location;
  }

  public String getLocationAddress() {
    return locationAddress;
  }

  public String getLocationImgPath() {
    return locationImgPath;
  }

  public String getLocationName() {
    return locationName;
  }

  /**
   * Replaces the whole map and drops any keys set earlier. Later setMsgId or setOrderId calls then
   * write into the map passed in here.
   */
  public void setExtraPra(Map<String, Object> extraPra) {
    this.extraPra = extraPra;
  }

  public void setLocation(IMLocation location) {
    this.location = location;
  }

  public void setLocationAddress(String locationAddress) {
    this.locationAddress = locationAddress;
  }

  public void setLocationImgPath(String locationImgPath) {
    this.locationImgPath = locationImgPath;
  }

  public void setLocationName(String locationName) {
    this.locationName = locationName;
  }
}
