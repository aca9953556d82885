/*
 * Picks candidate start and end coordinates for moving a car across the map. getCandidatePairs
 * chooses the source of four corner points. At zoom above 15 with a projection, the screen is
 * shrunk by the caller's margins (getVisibleRect), randomly inset (randomInsetRect), and its
 * corners (toScreenCorners) are projected to coordinates (toLatLngs). Otherwise it uses a 600 m
 * box around the center from GeoUtils. buildPairs then turns the four points into every ordered
 * start/end pair.
 */
package app.map.move;

import map.sdk.MapLogger;

import android.graphics.Point;
import android.graphics.Rect;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.map.Projection;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * 车辆移动 (起终点获取与计算)
 */
public class CarMovePointCalculator {

    /**
     * 根据减了行为框架的区域得到有效的四个点
     */
    @NonNull
    public final Point[] toScreenCorners(Rect visibleRect) {
        AppMethodBeat.i(4490503);
        // A null rect or any negative edge falls back to the full screen, so callers always get
        // four points. Corner order is top-left, bottom-left, top-right, bottom-right.
        if (visibleRect == null || visibleRect.top < 0 ||
                visibleRect.right < 0 || visibleRect.left < 0 || visibleRect.bottom < 0) {
            MapLogger.getInstance().logInfoOffline("MoveCarManager", "getPointFromVisibleRect error");
            visibleRect = new Rect(0, 0,
                    ScreenSizeUtil.getScreenWidth(), ScreenSizeUtil.getRealScreenHeight());
        }
        // 默认左上 左下 右上 右下
        Point[] s = {new Point(visibleRect.left, visibleRect.top),
                new Point(visibleRect.left, visibleRect.bottom),
                new Point(visibleRect.right, visibleRect.top),
                new Point(visibleRect.right, visibleRect.bottom)
        };
        AppMethodBeat.o(4490503);
        return s;
    }

    /**
     * 屏幕区域减去行为框架的边距得到可见区域
     */
    public final Rect getVisibleRect(@Nullable Rect rect) {
        AppMethodBeat.i(1526684000);
        // The argument's fields are margins, not coordinates. Example: on a 1080×2340 screen,
        // margins top 200 and bottom 300 with left and right 0 give (0, 200, 1080, 2040). A null
        // argument gives the full screen.
        Rect R = new Rect(0, 0,
                ScreenSizeUtil.getScreenWidth(), ScreenSizeUtil.getRealScreenHeight());
        if (rect == null) {
            AppMethodBeat.o(1526684000);
            return R;
        }
        R.top += rect.top;
        R.left += rect.left;
        R.right -= rect.right;
        R.bottom -= rect.bottom;
        AppMethodBeat.o(1526684000);
        return R;
    }

    /**
     * 根据减了行为框架的区域得到四个点对应的经纬度
     */
    public final LatLng[] toLatLngs(@NonNull Projection projection, @Nullable Rect rect) {
        AppMethodBeat.i(4819316);
        LatLng[] latLngs = null;
        try {
            // Any exception during the inset or the projection is logged and turned into a null
            // result. An example is Random.nextInt rejecting a non-positive bound when the visible
            // width is under 4 px.
            Point[] points = toScreenCorners(randomInsetRect(rect));
            latLngs = new LatLng[points.length];
            for (int i = 0; i < points.length; i++)
                latLngs[i] = projection.fromScreenLocation(points[i]);
        } catch (Exception e) {
            MapLogger.getInstance().logInfoOffline("MoveCarManager",
                    "getLatLngFromScreenPoint error" + e.getMessage());
            e.printStackTrace();
            AppMethodBeat.o(4819316);
            return null;
        }
        AppMethodBeat.o(4819316);
        return latLngs;
    }

    //  0 1 2 3 (4个点 两两相对)
    //  0,1  0,2  0,3
    //  1,0  1,2  1,3
    //  2,0  2,1  2,3
    //  3,0  3,1  3,2
    @Nullable
    public final List<Pair<LatLng, LatLng>> buildPairs(LatLng[] latLngs) {
        AppMethodBeat.i(4832339);
        if (latLngs == null || latLngs.length == 0) {
            AppMethodBeat.o(4832339);
            return null;
        }
        List<Pair<LatLng, LatLng>> pairs = new ArrayList<>();
        // Emits n·(n−1) ordered pairs, both directions included, so four corners give 12 pairs.
        // Null entries in the array are paired like any other value.
        for (int i = 0; i < latLngs.length; i++) {
            for (int j = 0; j < latLngs.length; j++) {
                if (j == i) continue;
                pairs.add(new Pair<>(latLngs[i], latLngs[j]));
            }
        }
        AppMethodBeat.o(4832339);
        return pairs;
    }


    /**
     * @param zoom   地图缩放比
     * @param center 中心点
     */
    @Nullable
    public List<Pair<LatLng, LatLng>> getCandidatePairs(
            float zoom, @NonNull LatLng center, @Nullable Projection projection, @Nullable Rect visibleRect) {
        AppMethodBeat.i(1619650355);
        LatLng[] latLngs = new LatLng[4];
        // Exactly 15 or a missing projection takes the box branch. If toLatLngs fails it returns
        // null, and buildPairs then returns null.
        if (zoom > 15D && projection != null) {
            // 缩放比较大的时候
            latLngs = toLatLngs(projection, visibleRect);
        } else {
            // 缩放比较小的时候
            int boxEdgeLength = 600;
            // boundingBoxCorners always returns four corners, so the loop fills the whole array.
            // The cap of 4 only guards the array size.
            List<LatLng> boxVertexList = GeoUtils.boundingBoxCorners(
                    center.getLatitude(), center.getLongitude(), boxEdgeLength);
            for (int i = 0; i < boxVertexList.size() && i < 4; i++) {
                latLngs[i] = boxVertexList.get(i);
            }
        }
        List<Pair<LatLng, LatLng>> pairs = buildPairs(latLngs);
        AppMethodBeat.o(1619650355);
        return pairs;
    }


    /**
     * 随机画一个选框, 保证上下左右可见框相对配置的行为区域都有一定的偏移
     */
    public final Rect randomInsetRect(@Nullable Rect rect) {
        AppMethodBeat.i(1213236099);
        Rect visibleRect = getVisibleRect(rect);
        // Inset bounds are a quarter of the visible width for both axes. d trims left and right
        // equally, e trims top and bottom equally. Example: width 1080 gives bound 270; d = 100
        // turns left 0 / right 1080 into 100 / 980.
        int limitPadding = (visibleRect.right - visibleRect.left) / 4;
        Random random = new Random();
        // nextInt returns a value in [0, limitPadding), so an inset can be zero but never reaches
        // a quarter of the width.
        int d = random.nextInt(limitPadding);
        int e = random.nextInt(limitPadding);
        visibleRect.top += e;
        visibleRect.bottom -= e;
        visibleRect.left += d;
        visibleRect.right -= d;
        AppMethodBeat.o(1213236099);
        return visibleRect;
    }
}
