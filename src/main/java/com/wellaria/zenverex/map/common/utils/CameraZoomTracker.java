/*
 * Counts map gestures made after the user touches the map. A touch listener sets a flag on down or
 * move, and each camera-finish callback compares the finished zoom with the last recorded zoom. It
 * tallies zoom-ins and zoom-outs, or a drag when zoom is unchanged and the reason from the last
 * camera-start callback is 1. Before any touch, finish callbacks only refresh the baseline zoom
 * from the map. On the first zoom change, defaultStayTime turns from a start timestamp into
 * elapsed milliseconds, and the tallies sit in mCount keyed by the three KEY constants.
 */
package com.wellaria.zenverex.map.common.utils;

import android.util.SparseIntArray;
import android.view.MotionEvent;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

public class CameraZoomTracker implements HLLMap.OnCameraChangeListener {

    protected static final int KEY_DRAG = 160;
    protected static final int KEY_ZOOM_IN = 161;
    protected static final int KEY_ZOOM_OUT = 162;

    protected final HLLMap mHllMap;//地图对象
    protected boolean hasChangedZoomLevel;//是否改变地图缩放级别
    protected float previousZoomLevel;//之前的缩放级别
    protected boolean isTouched = false;//是否接触地图
    /**
     * SparseIntArray.get returns 0 for an absent key, so every gesture count starts at zero
     * without setup.
     */
    protected final SparseIntArray mCount = new SparseIntArray();//不同手势的的次数
    protected final long enterTime;//进入页面的时间
    /**
     * Holds a timestamp until the first zoom change, then the elapsed time; e.g. built at 1000 ms
     * with first zoom at 4500 ms gives 3500.
     */
    protected long defaultStayTime;//操作前地图停留的时间
    /**
     * Reason from the latest two-argument camera-start callback, read when the move finishes to
     * decide whether it counts as a drag.
     */
    private int mReason;


    public CameraZoomTracker(HLLMap hllMap) {
        AppMethodBeat.i(4492426);
        this.mHllMap = hllMap;
        enterTime = System.currentTimeMillis();
        defaultStayTime = enterTime;
        // With no map, no listeners are registered, so no callback fires and every count stays
        // zero.
        if (hllMap == null) {
            AppMethodBeat.o(4492426);
            return;
        }
        hllMap.addOnCameraChangeListener(this);
        hllMap.addOnMapTouchListener(motionEvent -> {
            AppMethodBeat.i(4545370);
            // Only down and move set the flag, and nothing here clears it, so after the first
            // touch every finished move is counted.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN || motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                isTouched = true;
            }
            AppMethodBeat.o(4545370);
        });

        AppMethodBeat.o(4492426);
    }

    private void updateCount(int key) {
        AppMethodBeat.i(4822072);
        // An absent key reads as 0, so the first call for a key stores 1.
        int count = mCount.get(key);
        mCount.put(key, ++count);
        AppMethodBeat.o(4822072);
    }

    @Override
    public void onCameraChangeStart(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeStart(CameraPosition cameraPosition, int reason) {
        this.mReason = reason;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        AppMethodBeat.i(1968106907);
        if (cameraPosition == null) {
            AppMethodBeat.o(1968106907);
            return;
        }
        //初始值代表是地图移动或者其他操作
        if (!isTouched) {
            if (mHllMap != null && mHllMap.getCameraPosition() != null) {
                previousZoomLevel = mHllMap.getCameraPosition().getZoom();
            }
            MapLogger.debug("track_event_gesture_record: previousZoomLevel = " + previousZoomLevel);
            AppMethodBeat.o(1968106907);
            return;
        } else {
            float currentZoom = cameraPosition.getZoom();
            MapLogger.debug("track_event_gesture_record: currentZoom = " + currentZoom + ", previous = " + previousZoomLevel);
            // Both floats are boxed to Float for the comparison; e.g. 15.0 against 15.0 falls
            // through to the drag check.
            if (!Objects.equals(currentZoom, previousZoomLevel)) {
                //第一次改变地图的缩放级别
                if (!hasChangedZoomLevel) {//当第一次对地图的放大与缩小时，赋值
                    // Runs once, because hasChangedZoomLevel is set below and keeps the duration
                    // from being recomputed.
                    defaultStayTime = System.currentTimeMillis() - defaultStayTime;
                }
                // e.g. previous 14.0 and current 15.5 count a zoom-in; any smaller value counts a
                // zoom-out.
                if (currentZoom > previousZoomLevel) {
                    updateCount(KEY_ZOOM_IN);
                } else {
                    updateCount(KEY_ZOOM_OUT);
                }
                hasChangedZoomLevel = true;
            } else if (mReason == 1) {
                updateCount(KEY_DRAG);
            }
            // Each touched finish becomes the baseline, so the next move is compared against this
            // one.
            previousZoomLevel = currentZoom;
        }


        AppMethodBeat.o(1968106907);
    }

}
