/*
 * Draws an order-tracking map for a transferred order: a pickup marker, one marker per drop-off
 * stop and, depending on order status, a car marker placed near the stop the car is heading to.
 * The business option, map option and status update paths all redraw the markers first and then
 * run makeCarPosition. makeCarPosition reads a saved car position or invents one around the target
 * stop, snaps it to the start of a computed drive route, saves it and fits the camera. The saved
 * car position is keyed by order id, status and stop index, so repeated refreshes for the same
 * stage reuse one position. Pause and resume also report how long the map stayed in the foreground
 * or background.
 */
package com.wellaria.zenverex.shipment.track.delegate;

import app.route.RouteBundle;

import map.sdk.AnalyticsManager;
import map.sdk.ControlManager;
import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.ViewGroup;

import com.baidu.mapapi.CoordType;
import com.baidu.mapapi.SDKInitializer;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.model.NaviRoute;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.CoordinateConverter;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.manager.HLLMapManager;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.route.HLLRouteSearch;
import com.wellaria.zenverex.shipment.track.core.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.model.TransferPoiItem;
import com.wellaria.zenverex.shipment.track.utils.LatLonUtils;
import com.wellaria.zenverex.shipment.track.utils.OrderHLLMapSensorReport;
import com.wellaria.zenverex.shipment.track.utils.TransferCarLocationUtils;
import com.wellaria.zenverex.shipment.track.view.OrderPoiMarker;
import com.wellaria.zenverex.shipment.track.view.TrackMapView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * 转单地图
 */
public class TransferTrackMapDelegate extends BaseTrackOrderMapDelegate {

  private static final String TAG = "TransferTrackMapDelegate";
  // 司机位置marker
  private Marker mCarMarker;
  // 上车marker
  private OrderPoiMarker mFromMarker;
  // 多卸marker
  private List<OrderPoiMarker> mToMarkerList = new ArrayList<>();

  // 当前订单的目的地
  protected PoiItem mDestination;
  /**
   * Both timestamps start at construction, so the first pause report measures the time since this
   * delegate was created.
   */
  private long mResumeTime = System.currentTimeMillis();
  private long mPauseTime = System.currentTimeMillis();
  /**
   * Set on pause and cleared on resume. Only a resume that follows a pause sends a report, so the
   * first resume is not reported.
   */
  private boolean isPause;

  public TransferTrackMapDelegate(
      Activity activity,
      TrackMapView trackMapView,
      MapOrderBusinessOption options,
      ViewGroup specialView,
      int orderStatus,
      IOrderBusinessListener orderBusinessListener) {
    super(activity, trackMapView, options, specialView, orderStatus, orderBusinessListener);

    options.printParams();
    TransferCarLocationUtils.clearInvalidData();

    // Only settings and markers are set up here. makeCarPosition returns early while
    // isMapLoadFinish is false, so the car is placed once onMapLoadedFinish runs.
    updateMapSettings();

    refreshMarker();
    OrderHLLMapSensorReport.reportTransferTrack();
    MapLogger.getInstance()
        .logInfoOffline(TAG, "当前转单订单信息： " + GsonUtils2.toJson2(getOrderInfo()));
  }

  @Override
  public int getLayout() {
    return 0;
  }

  /**
   * 添加司机marker
   *
   */
  private void addCarMarker(LatLng position, double rotate) {
    // Any earlier car marker is removed first, so this method never leaves two car markers on the
    // map.
    if (mCarMarker != null) {
      mCarMarker.remove();
    }

    // The anchor (0.5, 0) pins the icon's horizontal centre and top edge to the position. The
    // rotation is applied again on the returned marker after it is added.
    MarkerOptions carOptions =
        new MarkerOptions()
            .zIndex(300)
            .position(position)
            .rotateAngle((float) rotate)
            .icon(getCarMarkerRes())
            .anchor(0.5f, 0);
    mCarMarker = mHLLMap.addMarker(carOptions);
    if (mCarMarker != null) {
      mCarMarker.setRotation((float) rotate);
    }
  }

  /**
   * Invents a car position around the given point. Status 1 passes the far control value (default
   * 4000) to getRandomLocation, and every other status passes the nearby value (default 10).
   */
  private LatLng getCarPosition(LatLng randomPosition) {
    if (mOrderStatus == 1) {
      randomPosition =
          LatLonUtils.getRandomLocation(
              randomPosition,
              ControlManager.getInstance()
                  .getControlConfig("map_sdk_transfer_fake_driver_location_far", Integer.class, 4000)
                  .intValue());
    } else {
      randomPosition =
          LatLonUtils.getRandomLocation(
              randomPosition,
              ControlManager.getInstance()
                  .getControlConfig("map_sdk_transfer_fake_driver_location_nearby", Integer.class, 10)
                  .intValue());
    }
    return randomPosition;
  }

  /**
   * Gives the point the car marker faces. In status 7 the car sits near the previous stop but
   * faces mDestination. Other statuses face the stop returned by getDestinationCar. Returns null
   * when that lookup gives nothing.
   */
  private LatLng getCarTowardDestination() {
    if (getDestinationCar() == null) {
      return null;
    }
    PoiItem destination = getDestinationCar().getPoiItem();
    if (mOrderStatus == 7) {
      if (mDestination != null) {
        return mDestination.getLatLng();
      }
    }
    if (destination != null) {
      return destination.getLatLng();
    }
    return null;
  }

  /**
   * Picks the stop the car is placed near, paired with an index that keys the saved car position.
   * Statuses 1 and 15 use the pickup with index 0. Status 16 uses the only drop with index 1, or
   * else mDestination with its 1-based index. Status 7 uses the stop before the destination. Other
   * statuses give null.
   */
  private TransferPoiItem getDestinationCar() {
    if (mOrderStatus == 1 || mOrderStatus == 15) {
      return new TransferPoiItem(0, getFromPoiItem());
    } else if (mOrderStatus == 16) {
      if (!CollectionUtils.isEmpty(getToLocationList())
          && getToLocationList().size() == 1
          && getToLocationList().get(0) != null) {
        return new TransferPoiItem(1, getToLocationList().get(0));
      } else if (mDestination != null) {
        return new TransferPoiItem(getDestinationIndex(mDestination), mDestination);
      }
      return null;
    } else if (mOrderStatus == 7) {
      List<PoiItem> toList = getToLocationList();
      if (CollectionUtils.isEmpty(toList)) {
        return null;
      }
      // Example for status 7: drops [A, B, C] with destination title B match at i = 1 and return
      // index 1 with stop A. A match at i = 0 returns the pickup with index 0. Titles are the only
      // match key.
      for (int i = 0; i < toList.size(); i++) {
        PoiItem item = toList.get(i);
        if (item != null
            && item.getLatLng() != null
            && mDestination != null
            && mDestination.getTitle() != null
            && item.getTitle() != null
            && item.getTitle().equals(mDestination.getTitle())) {
          if (i == 0) {
            return new TransferPoiItem(0, getFromPoiItem());
          } else {
            if (toList.get(i - 1) != null) {
              return new TransferPoiItem(i, toList.get(i - 1));
            }
          }
        }
      }
    }
    return null;
  }

  /**
   * Returns the 1-based position of the drop whose title equals mDestination's title, or -1 when
   * the list is empty or nothing matches. The argument is only checked for null. Example: drops
   * [A, B] with destination B give 2.
   */
  private int getDestinationIndex(PoiItem poiItem) {
    if (poiItem == null) {
      return -1;
    }
    if (CollectionUtils.isEmpty(getToLocationList())) {
      return -1;
    }
    List<PoiItem> toList = getToLocationList();
    for (int i = 0; i < toList.size(); i++) {
      PoiItem item = toList.get(i);
      if (item != null
          && item.getLatLng() != null
          && mDestination != null
          && mDestination.getTitle() != null
          && item.getTitle() != null
          && item.getTitle().equals(mDestination.getTitle())) {
        return i + 1;
      }
    }
    return -1;
  }

  /**
   * Returns the marker whose label sizes the map padding. Statuses 1 and 15 use the pickup marker.
   * Status 7 uses the drop marker titled like mDestination, falling back to the last drop marker.
   * Every other status, including 16, gives null.
   */
  private OrderPoiMarker getDestinationMarker() {
    if (mOrderStatus == 1 || mOrderStatus == 15) {
      return mFromMarker;
    }
    if (mOrderStatus == 7) {
      if (mDestination != null) {
        String title = mDestination.getTitle();
        for (OrderPoiMarker marker : mToMarkerList) {
          if (marker != null && TextUtils.equals(title, marker.getTitle())) {
            return marker;
          }
        }
      }

      if(!mToMarkerList.isEmpty()){
        return mToMarkerList.get(mToMarkerList.size()-1);
      }
    }
    return null;
  }

  /**
   * Widens the base padding so the marker's title fits on the right and at least 50 dp stay free
   * on the left. Math.max means each side only grows and never drops below the base value.
   */
  private Rect getMapPadding(OrderPoiMarker centerMarker) {
    if (centerMarker == null) {
      return super.getMapPadding();
    }

    Rect rect = super.getMapPadding();
    rect.right = Math.max(rect.right, centerMarker.getTitleWidth());
    rect.left = Math.max(rect.left, OrderStringRes.dpToPx(50.0F));

    return rect;
  }

  /**
   * Collects the points the camera must fit before any car point is added. Statuses 7 and 16 use
   * the destination and status 15 the pickup. Status 1 uses the pickup alone for a successful
   * non-reservation transfer, otherwise the pickup plus every drop. Other statuses give an empty
   * list, and entries without coordinates are skipped.
   */
  private List<LatLng> getZoomPoints() {
    List<LatLng> points = new ArrayList<>();
    PoiItem fromPoiItem = getFromPoiItem();
    List<PoiItem> toPoiItemList = getToLocationList();
    switch (mOrderStatus) {
      case 7:
      case 16:
        if (mDestination != null && mDestination.getLatLng() != null) {
          points.add(mDestination.getLatLng());
        }
        break;
      case 15:
        if (fromPoiItem != null && fromPoiItem.getLatLng() != null) {
          points.add(fromPoiItem.getLatLng());
        }
        break;
      case 1:
        if (isReservationOrder() || !isTransferSuccess()) {
          handleReservation(points, fromPoiItem, toPoiItemList);
        } else {
          if (fromPoiItem != null && fromPoiItem.getLatLng() != null) {
            points.add(fromPoiItem.getLatLng());
          }
        }
        break;
      default:
        break;
    }
    return points;
  }

  /**
   * 预约单逻辑处理
   *
   */
  private void handleReservation(
      List<LatLng> points, PoiItem fromPoiItem, List<PoiItem> toPoiItemList) {
    if (fromPoiItem != null && fromPoiItem.getLatLng() != null) {
      points.add(fromPoiItem.getLatLng());
    }
    if (!CollectionUtils.isEmpty(toPoiItemList)) {
      for (PoiItem item : toPoiItemList) {
        if (item != null && item.getLatLng() != null) {
          points.add(item.getLatLng());
        }
      }
    }
  }

  /**
   * Statuses 15, 7 and 16 always show the car. Status 1 shows it only for a successful transfer
   * that is not a reservation. Every other case hides it.
   */
  private boolean isNeedShowCar() {
    boolean isNeedShowCar = false;

    if (mOrderStatus == 15 || mOrderStatus == 7 || mOrderStatus == 16) {
      isNeedShowCar = true;
    } else {
      if (!isTransferSuccess()) {
        isNeedShowCar = false;
      } else {
        if (!isReservationOrder() && mOrderStatus == 1) {
          isNeedShowCar = true;
        }
      }
    }
    return isNeedShowCar;
  }

  /**
   * Needs a map, a finished map load and order info. With no usable target stop it only zooms.
   * Otherwise a saved position is drawn directly, or a route request from the car position to the
   * stop decides where the car goes.
   */
  private void makeCarPosition() {
    if (mHLLMap == null || !isMapLoadFinish || getOrderInfo() == null) {
      return;
    }
    TransferPoiItem destinationCar = getDestinationCar();
    if (destinationCar == null) {
      return;
    }
    PoiItem destination = destinationCar.getPoiItem();
    // An unusable target still fits the camera to the order points, so the map is framed even
    // without a car.
    if (destination == null
        || !LatLonUtils.isValid(destination.getLatLng())) {
      List<LatLng> assOrderPoints = getZoomPoints();
      mHLLMap.zoomFitMap(assOrderPoints, getMapPadding(getDestinationMarker()), 400);
      return;
    }

    LatLng finalDest = destination.getLatLng();

    // 读取已保存的司机位置
    LatLng carPosition =
        TransferCarLocationUtils.getCarLocation(
            getOrderInfo().getOrderId(), mOrderStatus, destinationCar.getIndex());
    // Takes the route branch when the car is hidden or no position is saved yet. For a hidden car
    // the saved value is used as is: a null one ends in a zoom with no car marker, while a saved
    // one is still routed and drawn. The else branch is reached only with a shown car and a
    // non-null saved position.
    if (!isNeedShowCar() || (isNeedShowCar() && carPosition == null)) {
      LatLng finalCarPosition = carPosition;
      if (isNeedShowCar() && carPosition == null) {
        // A shown car with nothing saved gets a random position around the target stop. It is
        // saved after routing, so later refreshes for the same order, status and stop index reuse
        // it instead of jumping.
        finalCarPosition = getCarPosition(finalDest);
      }

      LatLng finalCarPosition1 = finalCarPosition;
      // 起始点或终点不合法
      if (!LatLonUtils.isValid(finalCarPosition1) || !LatLonUtils.isValid(finalDest)) {
        // 计算并缩放
        List<LatLng> assOrderPoints = getZoomPoints();
        mHLLMap.zoomFitMap(assOrderPoints, getMapPadding(getDestinationMarker()), 400);

        if (LatLonUtils.isValid(finalCarPosition1)) {
          addCarMarker(
              finalCarPosition1,
              finalDest == null ? 0 : LatLonUtils.getAngle(finalCarPosition1, finalDest));
          if (finalCarPosition1 != null) {
            queryBadWeather(
                "-1",
                getOrderInfo() == null ? "" : getOrderInfo().getOrderId(),
                -1,
                -1,
                finalCarPosition1.getLatitude(),
                finalCarPosition1.getLongitude());
          }
        }
        return;
      }
      // The SDK coordinate type is captured before the request. The callback uses the route
      // polyline only if the type is unchanged, since the polyline's points are in that system.
      CoordType preCoordType = SDKInitializer.getCoordType();
      final int requestStatus = mOrderStatus;
      HashMap<String, Object> map = new HashMap<>();
      // 上报的map源是实际地图的选择
      if (mOptions != null && mHLLMap != null) {
        // map_source reports the map type configured in mOptions, while the route request itself
        // always uses MapType.MAP_TYPE_BD.
        map.put("map_source", mOptions.getMapType() == MapType.MAP_TYPE_HLL ? "zenverex" : "baidu");
        map.put("page_source", "转单地图");
      }
      HLLMapManager.getInstance().calculateDriveRoute(
          AppContextHolder.getApplication(),
          MapType.MAP_TYPE_BD,
          finalCarPosition1,
          finalDest,
          null,
          null,
          true,
          new HLLRouteSearch.OnRouteSearchListener() {
            @Override
            public void onRouteSearchCompleted(int i, RouteBundle routeBundle) {
              CoordType resultCoordType = SDKInitializer.getCoordType();
              MapLogger.getInstance()
                  .logInfoOnline(
                      TAG,
                      "errorCode = "
                          + i
                          + " resultCoordType = "
                          + resultCoordType
                          + " preCoordType = "
                          + preCoordType
                          + " start = "
                          + finalCarPosition1
                          + " end = "
                          + finalDest);
              // A result for an earlier status is dropped; the newer status makes its own request.
              if (requestStatus != mOrderStatus) {
                return;
              }
              List<LatLng> assOrderPoints = getZoomPoints();
              LatLng carPosition = finalCarPosition1;
              // On success with an unchanged coordinate type, the car moves to the first polyline
              // point, the start of the route. When the SDK works in BD09LL that point is
              // converted from BD09 to GCJ02. On any failure the unsnapped position is kept.
              if (i == 0
                  && routeBundle != null
                  && !CollectionUtils.isEmpty(routeBundle.getRoutes())
                  && routeBundle.getRoutes().get(0) != null
                  && !CollectionUtils.isEmpty(((NaviRoute) routeBundle.getRoutes().get(0)).getPolyline())
                  && Objects.equals(preCoordType, resultCoordType)) {
                carPosition = (LatLng) ((NaviRoute) routeBundle.getRoutes().get(0)).getPolyline().get(0);
                MapLogger.getInstance()
                    .logInfoOnline(TAG, " route start = " + carPosition);
                if (resultCoordType == CoordType.BD09LL) {
                  carPosition =
                      CoordinateConverter.convert(
                          CoordinateType.BD09, CoordinateType.GCJ02, carPosition);
                }
              }

              // The car joins the zoom points so the camera frames car and stops together. Saving
              // the position means the next refresh for this stage takes the else branch below and
              // requests no route.
              if (carPosition != null) {
                assOrderPoints.add(carPosition);
                addCarMarker(
                    carPosition, LatLonUtils.getAngle(carPosition, getCarTowardDestination()));
                MapLogger.getInstance()
                    .logInfoOnline(TAG, " carPosition = " + carPosition);
                TransferCarLocationUtils.saveCarLocationData(
                    getOrderInfo().getOrderId(),
                    mOrderStatus,
                    destinationCar.getIndex(),
                    carPosition);

                queryBadWeather(
                    "-1",
                    getOrderInfo() == null ? "" : getOrderInfo().getOrderId(),
                    -1,
                    -1,
                    carPosition.getLatitude(),
                    carPosition.getLongitude());
              }

              // Runs even when no car was placed, so every callback that passes the status check
              // fits the camera.
              mHLLMap.zoomFitMap(assOrderPoints, getMapPadding(getDestinationMarker()), 400);
            }
          },
          map,
          null);

    } else {
      // 计算并缩放
      List<LatLng> assOrderPoints = getZoomPoints();
      // carPosition is non-null here, since this branch needs a shown car and a saved position. No
      // route is requested and the camera fits at once.
      assOrderPoints.add(carPosition);

      addCarMarker(carPosition, LatLonUtils.getAngle(carPosition, getCarTowardDestination()));
      mHLLMap.zoomFitMap(assOrderPoints, getMapPadding(getDestinationMarker()), 400);

      queryBadWeather(
          "-1",
          getOrderInfo() == null ? "" : getOrderInfo().getOrderId(),
          -1,
          -1,
          carPosition.getLatitude(),
          carPosition.getLongitude());
    }
  }

  /**
   * 添加上车点
   *
   */
  private void markFrom() {
    // Skipped without a pickup location. Otherwise the old pickup marker is replaced, so calling
    // this on every refresh does not stack markers.
    if (getFromLocation() == null) {
      return;
    }

    if (mFromMarker != null) {
      mFromMarker.remove();
    }
    mFromMarker =
        new OrderPoiMarker(
            mActivity, mHLLMap, getFromMarkerRes(), getFromPoiItem(), 1, 1);
  }

  /**
   * 添加下车点及多卸点
   */
  private void markToList() {
    List<PoiItem> toPoiList = getToLocationList();
    // An empty or null drop list returns before removeToMarkers, so markers from an earlier list
    // stay on the map.
    if (CollectionUtils.isEmpty(toPoiList)) {
      return;
    }

    removeToMarkers();
    for (int i = 0; i < toPoiList.size(); i++) {
      PoiItem item = toPoiList.get(i);
      if (item != null && item.getLatLng() != null) {
        // The drop titled like mDestination gets size + 50 for the last two constructor arguments,
        // above any other drop's 50 + i. Example: three drops with the match at index 1 give 50
        // and 52 to the others and 53 to the match.
        if (mDestination != null
            && mDestination.getTitle() != null
            && item.getTitle() != null
            && item.getTitle().equals(mDestination.getTitle())) {
          mToMarkerList.add(
              new OrderPoiMarker(
                  mActivity,
                  mHLLMap,
                  getToMarkerRes(i),
                  item,
                  toPoiList.size() + 50,
                  toPoiList.size() + 50));
        } else {
          mToMarkerList.add(
              new OrderPoiMarker(
                  mActivity, mHLLMap, getToMarkerRes(i), item, 50 + i, 50 + i));
        }
      }
    }
  }

  private void refreshMap() {
    // Markers are rebuilt before the car, since makeCarPosition sizes its padding from
    // getDestinationMarker, which reads the marker fields.
    refreshMarker();
    makeCarPosition();
  }

  private void refreshMarker() {
    markFrom();
    markToList();
  }

  private void removeToMarkers() {
    if (CollectionUtils.isEmpty(mToMarkerList)) {
      return;
    }

    for (OrderPoiMarker marker : mToMarkerList) {
      if (marker != null) {
        marker.remove();
      }
    }
    // Clearing the list keeps getDestinationMarker from returning a marker that was already
    // removed from the map.
    mToMarkerList.clear();
  }

  private void updateMapSettings() {
    if (mHLLMap == null) {
      return;
    }

    UiSettings uiSettings = mHLLMap.getUiSettings();
    if (uiSettings != null) {
      // Every gesture is turned on first, and the later calls then switch rotate and tilt off.
      // Swapping that order would leave rotate and tilt enabled.
      uiSettings.setAllGesturesEnabled(true);
      uiSettings.setZoomControlsEnabled(false);
      uiSettings.setCompassEnabled(false);
      uiSettings.setRotateGesturesEnabled(false);
      uiSettings.setTiltGesturesEnabled(false);
      uiSettings.setScaleControlsEnabled(false);
    }

    mHLLMap.setBuildingsEnabled(false);

    // With a custom style, the style id and path come from the base delegate. Otherwise custom
    // styling is switched off explicitly.
    if (isNeedCustomMap()) {
      mHLLMap.setCustomMapStyleEnable(true);
      CustomMapStyleOptions options = new CustomMapStyleOptions();
      options.setCustomStyleId(getMapCustomStyleId());
      options.setCustomStylePath(getMapCustomStylePath());
      mHLLMap.setCustomMapStyle(options);
    } else {
      mHLLMap.setCustomMapStyleEnable(false);
    }
  }

  @Override
  public void onMapLoadedFinish() {
    super.onMapLoadedFinish();
    // Earlier makeCarPosition calls returned while the map was still loading, so the car is placed
    // here after the base handler runs.
    makeCarPosition();
  }

  @Override
  public void onPause() {
    super.onPause();
    mPauseTime = System.currentTimeMillis();
    isPause = true;
    // Reports the foreground stay that just ended, measured from the last resume.
    reportMapOperation(false);
  }

  @Override
  public void onResume() {
    super.onResume();
    mResumeTime = System.currentTimeMillis();
    if (isPause) {
      // Reports the background stay that just ended, measured from the last pause.
      reportMapOperation(true);
    }
    isPause = false;
  }

  /**
   * Stay time is whole seconds plus one, floored at 0. Example: 2500 ms since the reference time
   * gives 2500 / 1000 + 1 = 3. front_rear_stage is 0 on resume and 1 on pause. The order id is
   * added only when order info exists.
   */
  public void reportMapOperation(boolean inFront) {
    HashMap<String, Object> map = new HashMap<>();
    if (getOrderInfo() != null) {
      map.put("order_display_id", getOrderInfo().getOrderId());
    }
    String stayTime;
    if (inFront) {
      stayTime =
          String.valueOf(
              Math.max(0,(System.currentTimeMillis() - mPauseTime) / 1000 + 1));
    } else {
      stayTime =
          String.valueOf(
              Math.max(0,(System.currentTimeMillis() - mResumeTime) / 1000 + 1));
    }
    map.put("stay_time", stayTime);
    map.put("front_rear_stage", inFront ? 0 : 1);
    AnalyticsManager.getInstance()
        .reportSensorsData("orderpage_map_operation", map);
  }

  @Override
  public void updateBusinessOption(MapOrderBusinessOption options) {
    super.updateBusinessOption(options);

    MapLogger.getInstance()
        .logInfoOffline(TAG, "updateBusinessOption: " + GsonUtils2.toJson2(getOrderInfo()));
    // Option changes trigger the same marker and car redraw as a status change.
    refreshMap();
  }

  @Override
  public void updateMapOption(MapOptions options) {
    super.updateMapOption(options);

    MapLogger.getInstance()
        .logInfoOffline(TAG, "updateMapOption: " + GsonUtils2.toJson2(options));
    refreshMap();
  }


  @Override
  public void updateOrderStatus(int orderStatus, PoiItem destination) {
    super.updateOrderStatus(orderStatus, destination);
    // A null destination keeps the previous mDestination, so a status change alone still targets
    // the last known destination.
    if (destination != null) {
      this.mDestination = destination;
    }
    MapLogger.getInstance()
        .logInfoOffline(
            TAG, "mOrderStatus = " + mOrderStatus + " mDestination = " + GsonUtils2.toJson2(
                mDestination));

    // Redraws markers and car for the new status. A route callback still pending for the old
    // status is dropped by its status check.
    refreshMap();
  }
}
