/*
 * Host hooks that ImLocationUtil calls to request the current location and to display one.
 */
package com.wellaria.zenverex.im.utils;

import com.wellaria.zenverex.im.bean.LocationInfo;

import java.util.Map;

public interface ImLocationBusinessCall {

   void getCurrentLocation(Map<String,Object> map, Object lifecycleOwner);

   void showCurrentLocation(LocationInfo locationInfo);
}
