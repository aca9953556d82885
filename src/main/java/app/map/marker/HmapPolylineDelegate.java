/*
 * Adapts a map polyline described by PolylineOptions onto an engine CPolyline shown in a CoreView.
 * The constructor builds a CPath from the option points and creates either a traffic or a plain
 * engine line. It then applies the options through setOptions and adds the line as an overlay.
 * With no points no engine line exists, so later setters return early and getters return defaults.
 * Setters copy each new value into the shared options object before applying it to the engine
 * line, so options doubles as readable state. Paths and style spans are filled through accessor
 * callbacks that the static fill methods implement.
 */
package app.map.marker;

import android.graphics.Color;

import app.map.stats.MapViewHelper;

import app.map.overlay.Polyline2;

import app.map.model.IconStyle;
import app.map.model.PolylineStyle;
import app.map.model.LineJoin;
import app.map.model.LineCap;

import map.sdk.ControlManager;

import converter.EngineConverter;

import cn.zenverex.map.engine.core.view.CAssetSource;
import cn.zenverex.map.engine.core.view.CPath;
import cn.zenverex.map.engine.core.view.CPolyline;
import cn.zenverex.map.engine.core.view.CStyleSpanArray;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.PolylineOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Each method opens with AppMethodBeat.i and closes with AppMethodBeat.o using the same number,
 * and every early return calls o first. Any new return path must keep that pairing.
 */
public class HmapPolylineDelegate implements Polyline2 {
    public final CoreView view;
    /**
     * Stays null when the options held no points or the engine returned no line, and every method
     * guards against that case.
     */
    public CPolyline polyline;
    /**
     * Holds the caller's options object. Setters mutate it in place, and setOptions replaces it.
     */
    public PolylineOptions options;

    // Traffic optimization switch
    public final boolean trafficOptEnabled;

    public HmapPolylineDelegate(CoreView coreView, PolylineOptions options) {
        AppMethodBeat.i(4564565);
        this.view = coreView;
        this.options = options;
        // The flag is read before any span is built, because the traffic branch below and
        // setOptions both consult it.
        this.trafficOptEnabled = ControlManager.getInstance().getControlConfig("map_sdk_update_traffic_opt", Boolean.class, false);
        // buildPath returns null for a null or empty point list, which skips line creation
        // altogether.
        CPath path = buildPath(this.options.getPoints());
        if (path != null) {
            if (this.options.isDrawByTraffic()) {
                // Traffic lines take their style spans at creation. Rainbow texture spans come
                // from the texture list, and otherwise per-point color indexes come from the
                // custom texture index list.
                this.polyline = CPolyline.createTraffic(path,
                        1,
                        this.options.isUseRainbowTexture() ? buildCustomTextureSpans() : buildOptionColorIndexSpans(),
                        null, null, null, null, null, null);
            } else {
                this.polyline = CPolyline.create(path, 1);
            }
            // The engine may fail to create a line. Returning here leaves polyline null, so
            // setOptions and addOverlay are not reached.
            if (this.polyline == null) {
                AppMethodBeat.o(4564565);
                return;
            }
            // Must run after polyline is assigned, because setOptions does nothing while polyline
            // is null.
            setOptions(this.options);
            coreView.addOverlay(this.polyline);
        }

        AppMethodBeat.o(4564565);
    }

    /**
     * Ratio between the width stored in options and the engine line width. For example, a stored
     * width of 18 becomes 18 / 1.8 = 10 on a plain line, and 15 / 1.5 = 10 on a traffic line.
     * getWidth multiplies by the same factor to convert back.
     */
    public final float getWidthScale() {
        AppMethodBeat.i(2058417128);
        float res = 1.8f;
        if (options != null && options.isDrawByTraffic()) {
            res = 1.5f;
        }
        AppMethodBeat.o(2058417128);
        return res;
    }

    /**
     * The point count is passed as a size hint to the engine path. Null entries are still counted
     * there, although fillPathLatLngs skips them.
     */
    public final CPath buildPath(List<LatLng> points) {
        AppMethodBeat.i(4518219);
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(4518219);
            return null;
        }
        CPath res = CPath.create(accessor -> fillPathLatLngs(points, accessor), points.size());
        AppMethodBeat.o(4518219);
        return res;
    }

    /**
     * Builds one color span per configured color, each covering one unit. It returns null when no
     * colors are set, which lets setOptions fall back to texture spans.
     */
    public final CStyleSpanArray buildColorSpans() {
        AppMethodBeat.i(4514496);
        List<Integer> colorList = this.options.getColorValues();
        if (CollectionUtils.isEmpty(colorList)) {
            AppMethodBeat.o(4514496);
            return null;
        }
        CStyleSpanArray res = CStyleSpanArray.createColor(accessor -> fillColorSpans(colorList, accessor));
        AppMethodBeat.o(4514496);
        return res;
    }

    /**
     * Always returns true once all colors are added, in list order.
     */
    public static boolean fillColorSpans(List<Integer> colorList, CStyleSpanArray.ColorAccessor accessor) {
        AppMethodBeat.i(4585362);
        for (int i = 0; i < colorList.size(); i++) {
            accessor.addColorSpan(1, colorList.get(i));
        }
        AppMethodBeat.o(4585362);
        return true;
    }

    /**
     * Converts each texture to an engine asset keyed by its list position, so index values in the
     * texture index list refer to positions in the texture list. Both lists must be non-empty,
     * otherwise the method returns null.
     */
    public final CStyleSpanArray buildCustomTextureSpans() {
        AppMethodBeat.i(488152899);
        // Register assets
        final List<BitmapDescriptor> customTextureList = this.options.getCustomTextureList();
        final List<Integer> customTextureIndex = this.options.getCustomTextureIndex();

        if (CollectionUtils.isEmpty(customTextureList) || CollectionUtils.isEmpty(customTextureIndex)) {
            AppMethodBeat.o(488152899);
            return null;
        }
        Map<Integer, CAssetSource> assetIndexMapping = new HashMap<>();
        for (int i = 0; i < customTextureList.size(); i++) {
            CAssetSource assetSource = EngineConverter.toAssetSource(customTextureList.get(i));
            // The asset is stored even if conversion yields null, so the key still counts as
            // present for the run filtering below.
            assetIndexMapping.put(i, assetSource);
        }

        if (assetIndexMapping.isEmpty()) {
            AppMethodBeat.o(488152899);
            return null;
        }

        // Only one span
        if (assetIndexMapping.size() == 1) {
            CStyleSpanArray res = CStyleSpanArray.createTexture(accessor -> fillSingleTextureSpan(assetIndexMapping, accessor));
            AppMethodBeat.o(488152899);
            return res;
        }

        // Multiple spans
        List<TextureIndexRun> list = new ArrayList<>();
        // Safe because the emptiness check above guarantees at least one index.
        TextureIndexRun current = new TextureIndexRun(customTextureIndex.get(0), 1);
        for (int i = 1; i < customTextureIndex.size(); i++) {
            // Compares int values, because the boxed Integers could be distinct objects for equal
            // numbers.
            if (current.index.intValue() == customTextureIndex.get(i).intValue()) {
                current.count += 1;
            } else {
                if (assetIndexMapping.containsKey(current.index)) {
                    list.add(current);
                }
                current = new TextureIndexRun(customTextureIndex.get(i), 1);
            }
        }
        // The last run is only emitted here, since the loop adds a run only when the next index
        // differs.
        if (assetIndexMapping.containsKey(current.index)) {
            list.add(current);
        }

        CStyleSpanArray res = CStyleSpanArray.createTexture(accessor -> fillTextureSpans(list, assetIndexMapping, accessor));
        AppMethodBeat.o(488152899);
        return res;
    }

    /**
     * Adds one span with no count, so the single texture applies to the whole line.
     */
    public static boolean fillSingleTextureSpan(Map<Integer, CAssetSource> assetIndexMapping, CStyleSpanArray.TextureAccessor accessor) {
        AppMethodBeat.i(1181389561);
        accessor.addTextureSpan(assetIndexMapping.get(0));
        AppMethodBeat.o(1181389561);
        return true;
    }

    /**
     * Adds one span per run, with the run length as its count, in run order.
     */
    public static boolean fillTextureSpans(List<TextureIndexRun> list, Map<Integer, CAssetSource> assetIndexMapping, CStyleSpanArray.TextureAccessor accessor) {
        AppMethodBeat.i(4561629);
        for (TextureIndexRun run : list) {
            accessor.addTextureSpan(run.count, assetIndexMapping.get(run.index));
        }
        AppMethodBeat.o(4561629);
        return true;
    }

    /**
     * Null points are skipped, so the path can hold fewer coordinates than the list has entries.
     */
    public static boolean fillPathLatLngs(List<LatLng> points, CPath.Accessor accessor) {
        AppMethodBeat.i(4819017);
        for (int i = 0; i < points.size(); i++) {
            LatLng latLng = points.get(i);
            if (latLng == null) {
                continue;
            }
            accessor.addLatLng(latLng.getLatitude(), latLng.getLongitude());
        }
        AppMethodBeat.o(4819017);
        return true;
    }

    /**
     * Uses the custom texture index list as per-point color indexes for the option points.
     */
    public final CStyleSpanArray buildOptionColorIndexSpans() {
        AppMethodBeat.i(4795280);
        if (options == null) {
            AppMethodBeat.o(4795280);
            return null;
        }
        CStyleSpanArray res = buildColorIndexSpans(this.options.getCustomTextureIndex(), this.options.getPoints());
        AppMethodBeat.o(4795280);
        return res;
    }

    /**
     * Returns null only when there are no points. An empty or null index list is handled inside
     * the fill method.
     */
    public final CStyleSpanArray buildColorIndexSpans(final List<Integer> list, final List<LatLng> points) {
        AppMethodBeat.i(639669384);
        if (CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(639669384);
            return null;
        }
        CStyleSpanArray res = CStyleSpanArray.createColorIndex(accessor -> fillColorIndexSpans(list, points, accessor));
        AppMethodBeat.o(639669384);
        return res;
    }

    /**
     * Always emits exactly one index per point. For example, with indexes [2,3] and four points
     * the output is 2,3,3,3, and with [1,2,3] and two points it is 1,2.
     */
    public static boolean fillColorIndexSpans(final List<Integer> list, final List<LatLng> points, CStyleSpanArray.ColorIndexAccessor accessor) {
        AppMethodBeat.i(737647494);
        // With no indexes, every point gets color index 0.
        if (CollectionUtils.isEmpty(list)) {
            // All points use index 0
            for (LatLng point : points) {
                accessor.addColorIndexSpan(0);
            }
            AppMethodBeat.o(737647494);
            return true;
        }

        int listSize = list.size();
        if (points.size() > listSize) {
            // list.size < points.size
            for (int i = 0; i < listSize; i++) {
                accessor.addColorIndexSpan(list.get(i));
            }
            // Use the last index in the list(index = listSize-1) for remaining points
            for (int i = listSize; i < points.size(); i++) {
                accessor.addColorIndexSpan(list.get(listSize - 1));
            }
        } else if (points.size() == listSize) {
            // list.size == points.size
            for (int i = 0; i < listSize; i++) {
                accessor.addColorIndexSpan(list.get(i));
            }
        } else {
            // list.size > points.size
            for (int i = 0; i < points.size(); i++) {
                accessor.addColorIndexSpan(list.get(i));
            }
        }
        AppMethodBeat.o(737647494);
        return true;
    }

    @Override
    public void setGeodesic(boolean b) {
        AppMethodBeat.i(4469284);
        if (polyline != null) {
            polyline.setClickable(b);
        }
        AppMethodBeat.o(4469284);
    }

    @Override
    public void setWidth(int i) {
        AppMethodBeat.i(4829106);
        if (view == null || polyline == null) {
            AppMethodBeat.o(4829106);
            return;
        }
        if (options != null) {
            options.width(i);
            // Stores the caller's width and hands the engine the width divided by the scale
            // factor.
            polyline.setLineWidth(options.getWidth() / getWidthScale());
        }
        AppMethodBeat.o(4829106);
    }

    @Override
    public void setPoints(List<LatLng> points) {
        AppMethodBeat.i(1042162311);
        // An empty list is ignored and leaves the current points in place.
        if (view == null || CollectionUtils.isEmpty(points)) {
            AppMethodBeat.o(1042162311);
            return;
        }
        if (polyline == null) {
            AppMethodBeat.o(1042162311);
            return;
        }
        if (options != null) {
            // The points are stored before rebuilding, so getPoints reflects the new list.
            options.setPoints(points);
        }
        CPath path = buildPath(points);
        // Type 1 lines are updated through updateTrafficInfo with a freshly created special point
        // and no style spans. Other lines only get new coordinates.
        if (polyline.getLineType() == 1) {
            CPolyline.CSpecialPoint specialPoint = CPolyline.CSpecialPoint.create();
            polyline.updateTrafficInfo(path, 1, null,
                    specialPoint, null, null, null, null, null);
        } else {
            polyline.setCoordinates(path, 1);
        }
        AppMethodBeat.o(1042162311);
    }

    @Override
    public void setCapAndJoin(LineCap lineCap, LineJoin lineJoin) {
        AppMethodBeat.i(948818652);
        if (polyline == null) {
            AppMethodBeat.o(948818652);
            return;
        }
        polyline.updateTrafficInfo(null, 1, null, null, null, null, null, null, null);
        AppMethodBeat.o(948818652);
    }

    @Override
    public void setColors(List<Integer> colors) {
    }

    @Override
    public void setTextures(List<BitmapDescriptor> textures) {
    }

    @Override
    public void setTexture(BitmapDescriptor texture) {
        AppMethodBeat.i(4808263);
        if (view == null || texture == null || polyline == null) {
            AppMethodBeat.o(4808263);
            return;
        }

        // The texture is converted first, so the options are not changed when conversion yields
        // null.
        CAssetSource cAssetSource = EngineConverter.toAssetSource(texture);
        if (cAssetSource == null) {
            AppMethodBeat.o(4808263);
            return;
        }
        if (options != null) {
            options.setCustomTexture(texture);
        }
        polyline.setTexture(cAssetSource);
        AppMethodBeat.o(4808263);
    }

    @Override
    public void setLineColor(int color) {
        AppMethodBeat.i(4829103);
        if (view == null || polyline == null) {
            AppMethodBeat.o(4829103);
            return;
        }
        if (options != null) {
            options.color(color);
        }
        // A color of 0 is stored as given in options but drawn as black, matching setOptions.
        polyline.setStrokeColor(color == 0 ? Color.BLACK : color);
        AppMethodBeat.o(4829103);
    }

    @Override
    public void setRenderOrder(int zIndex) {
        AppMethodBeat.i(4462007);
        if (view == null || polyline == null) {
            AppMethodBeat.o(4462007);
            return;
        }
        if (options != null) {
            options.zIndex(zIndex);
        }
        polyline.setZIndex(zIndex);
        AppMethodBeat.o(4462007);
    }

    @Override
    public void setDotted(boolean b) {
        AppMethodBeat.i(4785105);
        if (view == null || polyline == null) {
            AppMethodBeat.o(4785105);
            return;
        }
        if (options != null) {
            options.setDottedLine(b);
        }
        // Dotted maps to dash type 2 and solid to dash type 0, the same mapping setOptions uses.
        polyline.setDashType(b ? 2 : 0);
        AppMethodBeat.o(4785105);
    }

    @Override
    public void remove() {
        AppMethodBeat.i(242905057);
        if (view == null || polyline == null) {
            AppMethodBeat.o(242905057);
            return;
        }
        // Only detaches the overlay from the view. The polyline field keeps its reference.
        view.removeOverlay(polyline);
        AppMethodBeat.o(242905057);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(683214963);
        if (view == null || polyline == null) {
            AppMethodBeat.o(683214963);
            return;
        }
        if (options != null) {
            options.visible(visible);
        }
        polyline.setVisible(visible);
        AppMethodBeat.o(683214963);
    }

    @Override
    public int getLineColor() {
        AppMethodBeat.i(4805311);
        // Returns 0 when no engine line exists.
        int res = 0;
        if (view != null && polyline != null) {
            res = polyline.getStrokeColor();
        }
        AppMethodBeat.o(4805311);
        return res;
    }

    @Override
    public String getId() {
        AppMethodBeat.i(4792813);
        // The id is the view's string form followed by "hmap_polyline_" and the engine line id. It
        // is empty while the line is missing.
        if (polyline == null || view == null) {
            AppMethodBeat.o(4792813);
            return "";
        }
        String res = MapViewHelper.viewToString(view) + "hmap_polyline_" + polyline.getID();
        AppMethodBeat.o(4792813);
        return res;
    }

    @Override
    public float getWidth() {
        AppMethodBeat.i(4805280);
        if (polyline == null) {
            AppMethodBeat.o(4805280);
            return 0;
        }
        // Converts the engine width back to the caller's units. For example, 10 on a plain line
        // reads as 18.
        float res = polyline.getLineWidth() * getWidthScale();
        AppMethodBeat.o(4805280);
        return res;
    }

    @Override
    public boolean isGeodesic() {
        AppMethodBeat.i(4512576);
        boolean res = false;
        if (polyline == null) {
            AppMethodBeat.o(4512576);
            return res;
        }
        res = polyline.getDashType() == 2;
        AppMethodBeat.o(4512576);
        return res;
    }

    @Override
    public List<LatLng> getPoints() {
        AppMethodBeat.i(4767397);
        // Returns the stored option list itself rather than a copy, or an empty list when there
        // are no options.
        if (options == null) {
            List<LatLng> res = Collections.emptyList();
            AppMethodBeat.o(4767397);
            return res;
        }
        List<LatLng> res = options.getPoints();
        AppMethodBeat.o(4767397);
        return res;
    }

    @Override
    public void setStyledPoints(final List<LatLng> list, final List<Integer> arrowOffsets, IconStyle leadingArrow, PolylineStyle trafficState, BitmapDescriptor leadingArrowBm, BitmapDescriptor trafficStateBm) {
        AppMethodBeat.i(4529677);
        if (polyline == null) {
            AppMethodBeat.o(4529677);
            return;
        }
        CAssetSource leadingArrowAsset = EngineConverter.toAssetSource(leadingArrowBm);
        CAssetSource trafficStateAsset = EngineConverter.toAssetSource(trafficStateBm);

        CPolyline.CSpecialPoint specialPoint = null;
        // Without a leading arrow style, null is passed as the special point.
        if (leadingArrow != null) {
            specialPoint = CPolyline.CSpecialPoint.create(EngineConverter.toCLatLng(leadingArrow.getPosition()), leadingArrow.getRotation(), leadingArrow.getWidth(), leadingArrow.getHeight());
        }
        // Options keep their previous points when the list is empty, while buildPath then passes a
        // null path to the engine.
        if (options != null && !CollectionUtils.isEmpty(list)) {
            options.setPoints(list);
        }
        // With the flag set, rainbow texture lines take their texture spans from the options.
        // Without it, spans always come from the offsets.
        if (trafficOptEnabled) {
            polyline.updateTrafficInfo(buildPath(list), 1,
                    getOptions().isUseRainbowTexture() ? buildCustomTextureSpans() : buildColorIndexSpans(arrowOffsets, list),
                    specialPoint, null, null, null, leadingArrowAsset, trafficStateAsset);
        } else {
            polyline.updateTrafficInfo(buildPath(list), 1,
                    buildColorIndexSpans(arrowOffsets, list), specialPoint, null, null, null, leadingArrowAsset, trafficStateAsset);
        }
        AppMethodBeat.o(4529677);
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(4828932);
        if (polyline == null) {
            AppMethodBeat.o(4828932);
            return false;
        }
        boolean res = polyline.getVisible();
        AppMethodBeat.o(4828932);
        return res;
    }

    @Override
    public float getZIndex() {
        AppMethodBeat.i(1569238875);
        if (polyline == null) {
            AppMethodBeat.o(1569238875);
            return 0;
        }
        float res = polyline.getZIndex();
        AppMethodBeat.o(1569238875);
        return res;
    }

    @Override
    public PolylineOptions getOptions() {
        return options;
    }

    @Override
    public void setOptions(PolylineOptions options) {
        AppMethodBeat.i(4826847);
        if (options == null || view == null || polyline == null) {
            AppMethodBeat.o(4826847);
            return;
        }

        // Assigned first, because getWidthScale and the span builders below read this.options
        // rather than the parameter.
        this.options = options;

        polyline.setZIndex(options.getZIndex());
        polyline.setLineWidth(options.getWidth() / getWidthScale());
        polyline.setVisible(options.isVisible());
        polyline.setAlpha(options.getTransparency());
        polyline.setSimplifyEnabled(options.isSimplifyEnabled());
        polyline.setLevel(2);

        // A color of 0 is drawn as black.
        int color = options.getColor() == 0 ? Color.BLACK : options.getColor();
        polyline.setStrokeColor(color);

        CAssetSource cAssetSource = EngineConverter.toAssetSource(options.getCustomTexture());

        // The dash type is set only when no usable texture exists. Otherwise the converted texture
        // is applied instead.
        if (!options.isUseTexture() || cAssetSource == null) {
            // Solid line
            polyline.setDashType(options.isDottedLine() ? 2 : 0);
        } else {
            polyline.setTexture(cAssetSource);
        }

        // Plain lines prefer per-color spans and fall back to texture spans. If neither builder
        // returns spans, the existing spans are left untouched.
        if (!options.isDrawByTraffic()) {
            CStyleSpanArray colorSpanArray = buildColorSpans();
            if (colorSpanArray != null) {
                polyline.setStyleSpans(colorSpanArray);
            } else {
                CStyleSpanArray textureSpanArray = buildCustomTextureSpans();
                if (textureSpanArray != null) {
                    polyline.setStyleSpans(textureSpanArray);
                }
            }
        } else {
            // Traffic line: style spans go through updateTrafficInfo
            if (trafficOptEnabled) {
                // With the flag set, this matches the constructor's choice of rainbow texture
                // spans or per-point color index spans.
                polyline.updateTrafficInfo(null, 1,
                        options.isUseRainbowTexture() ? buildCustomTextureSpans() : buildOptionColorIndexSpans(),
                        null, null, null, null, null, null);
            } else if (options.isUseRainbowTexture()) {
                polyline.updateTrafficInfo(null, 1, buildCustomTextureSpans(),
                        null, null, null, null, null, null);
            } else if (this.options.getCustomTexture() != null || !CollectionUtils.isEmpty(this.options.getCustomTextureList())) {
                MapLogger.info("HmapPolylineDelegate", "The traffic polyline not support custom texture, currently only texture index is supported.");
            }
        }
        AppMethodBeat.o(4826847);
    }

    /**
     * One run of consecutive equal texture indexes. The count is the run length, used as the span
     * count in fillTextureSpans.
     */
    public static class TextureIndexRun {
        public Integer index;
        public int count;

        public TextureIndexRun(Integer index, int count) {
            AppMethodBeat.i(4514226);
            this.index = index;
            this.count = count;
            AppMethodBeat.o(4514226);
        }
    }
}
