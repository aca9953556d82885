/*
 * Declares the display operations a map view offers its callers: logo placement, zoom and scale
 * controls, custom styling, the position of the zoom controls, and access to the view's Context.
 */
package app.map.adapter;

import android.content.Context;
import android.graphics.Point;

import com.baidu.mapapi.map.CustomMapStyleCallBack;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapCustomStyleOptions;

public interface MapController {

    /**
     *设置地图Logo位置
     * @param position logo位置
     */
    void setLogoPosition(LogoPosition position);

    /**
     * 显示或隐藏地图的缩放按钮
     * @param visible true为显示，false为不显示
     */
    void showZoomControls(boolean visible);

    /**
     *  显示或隐藏地图的比例尺
     * @param visible true为显示，false为不显示
     */
    void showScaleControl(boolean visible);

    void setMapCustomStyleEnable(boolean enable);

    void setCustomStyle(MapCustomStyleOptions options, CustomMapStyleCallBack customMapStyleCallBack);

    void setCustomStylePath(String path);

    void setZoomControlsPosition(Point point);

    Context getContext();
}
