/*
 * Wraps an engine polygon built from a PolygonOptions and keeps the options and the engine object
 * in step. The constructor turns the option points into an engine path, creates the polygon,
 * applies the style options to it and adds it to the view. Each setter first writes the new value
 * into the options, when there are options, and then pushes it to the engine polygon. Getters
 * other than getPoints read back from the engine polygon. When the option points are null or
 * empty, no polygon is made, and every method then does nothing or returns 0, 0.0f, false or null.
 */
package app.map.marker;

import app.map.overlay.Polygon2;

import converter.EngineConverter;

import cn.zenverex.map.engine.core.view.COverlay;
import cn.zenverex.map.engine.core.view.CPath;
import cn.zenverex.map.engine.core.view.CPolygon;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.PolygonOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

/**
 * Every return path calls AppMethodBeat.o with the same number that its method passed to
 * AppMethodBeat.i.
 */
public class PolygonOverlay implements Polygon2 {
    public final CoreView view;
    public PolygonOptions options;
    public final CPolygon polygon;

    public PolygonOverlay(CoreView coreView, PolygonOptions polygonOptions) {
        AppMethodBeat.i(4778320);
        this.view = coreView;
        this.options = polygonOptions;
        CPolygon _createPolygon = _createPolygon(polygonOptions);
        this.polygon = _createPolygon;
        // A null or empty point list leaves polygon null, so nothing is styled or added to the
        // view and the object stays inert.
        if (_createPolygon == null) {
            AppMethodBeat.o(4778320);
            return;
        }
        // This step must come after the field assignment above, because _applyOptions reads
        // this.polygon and returns early while it is null.
        _applyOptions(polygonOptions);
        if (coreView != null) {
            coreView.addOverlay(_createPolygon);
        }
        AppMethodBeat.o(4778320);
    }

    /**
     * Returns null for a null or empty list, which callers treat as "no polygon". Otherwise the
     * engine fills the path through the appendPoints callback.
     */
    public final CPath buildPath(List<LatLng> list) {
        AppMethodBeat.i(1855709748);
        if (list == null || list.isEmpty()) {
            AppMethodBeat.o(1855709748);
            return null;
        }
        // The full list size is passed even though null entries are skipped later. For example,
        // [A, null, B] passes 3 but adds only 2 points.
        CPath create = CPath.create(accessor -> appendPoints(list, accessor), list.size());
        AppMethodBeat.o(1855709748);
        return create;
    }

    public final CPolygon _createPolygon(PolygonOptions polygonOptions) {
        AppMethodBeat.i(4832622);
        CPath buildPath = buildPath(polygonOptions.getPoints());
        if (buildPath == null) {
            AppMethodBeat.o(4832622);
            return null;
        }
        CPolygon create = CPolygon.create(buildPath, 1);
        AppMethodBeat.o(4832622);
        return create;
    }

    /**
     * Replaces the stored options, then copies fill, visibility, stroke and z-index onto the
     * engine polygon. Stroke width is converted to engine units first.
     */
    public final void _applyOptions(PolygonOptions polygonOptions) {
        AppMethodBeat.i(4476811);
        CPolygon cPolygon = this.polygon;
        if (cPolygon == null || polygonOptions == null) {
            AppMethodBeat.o(4476811);
            return;
        }
        this.options = polygonOptions;
        cPolygon.setFillColor(polygonOptions.getFillColor());
        this.polygon.setVisible(polygonOptions.isVisible());
        this.polygon.setStrokeColor(polygonOptions.getStrokeColor());
        this.polygon.setStrokeWidth(OrderStringRes.toEngineWidth(polygonOptions.getStrokeWidth()));
        this.polygon.setZIndex(polygonOptions.getZIndex());
        // draw beneath polylines
        if (polygonOptions.isBelowPolyline()) {
            this.polygon.setLevel(1);
        }
        AppMethodBeat.o(4476811);
    }

    /**
     * Converts each non-null entry to an engine coordinate in list order. The raw list is cast
     * element by element, so any entry that is not a LatLng throws. The method returns true
     * whatever the input.
     */
    public static boolean appendPoints(List list, CPath.Accessor accessor) {
        AppMethodBeat.i(4476488);
        for (int i = 0; i < list.size(); i++) {
            LatLng latLng = (LatLng) list.get(i);
            if (latLng != null) {
                accessor.addLatLng(EngineConverter.toCLatLng(latLng));
            }
        }
        AppMethodBeat.o(4476488);
        return true;
    }

    @Override
    public void setStrokeWidth(float width) {
        AppMethodBeat.i(4784542);
        if (this.polygon == null) {
            AppMethodBeat.o(4784542);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            polygonOptions.strokeWidth(width);
        }
        this.polygon.setStrokeWidth(OrderStringRes.toEngineWidth(width));
        AppMethodBeat.o(4784542);
    }

    @Override
    public List<LatLng> getPoints() {
        AppMethodBeat.i(4483806);
        if (this.polygon == null || this.options == null) {
            AppMethodBeat.o(4483806);
            return null;
        }
        List<LatLng> points = this.options.getPoints();
        AppMethodBeat.o(4483806);
        return points;
    }

    @Override
    public float getZIndex() {
        // Reads the engine's z-index rather than the options copy.
        AppMethodBeat.i(402031863);
        COverlay cOverlay = this.polygon;
        if (cOverlay == null) {
            AppMethodBeat.o(402031863);
            return 0.0f;
        }
        float zIndex = cOverlay.getZIndex();
        AppMethodBeat.o(402031863);
        return zIndex;
    }

    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(2101344013);
        if (this.polygon == null) {
            AppMethodBeat.o(2101344013);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            polygonOptions.zIndex(zIndex);
        }
        this.polygon.setZIndex(zIndex);
        AppMethodBeat.o(2101344013);
    }

    @Override
    public void setPoints(List<LatLng> list) {
        AppMethodBeat.i(1319775119);
        if (this.polygon == null || CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(1319775119);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            // The copy is taken before clearing because the caller may pass the options' own point
            // list. Clearing it first would also empty the input and lose every point.
            List<LatLng> copy = new ArrayList<>(list);
            polygonOptions.getPoints().clear();
            this.options.addAll(copy);
        }
        // The list here is non-empty, so buildPath returns a path rather than null.
        CPath buildPath = buildPath(list);
        this.polygon.setCoordinates(buildPath, 1);
        AppMethodBeat.o(1319775119);
    }

    @Override
    public void setFillColor(int color) {
        AppMethodBeat.i(4515154);
        if (this.polygon == null) {
            AppMethodBeat.o(4515154);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            polygonOptions.fillColor(color);
        }
        this.polygon.setFillColor(color);
        AppMethodBeat.o(4515154);
    }

    @Override
    public int getFillColor() {
        // Returns 0 when no polygon exists, which cannot be told apart from a colour whose int
        // value is 0.
        AppMethodBeat.i(4788000);
        CPolygon cPolygon = this.polygon;
        if (cPolygon == null) {
            AppMethodBeat.o(4788000);
            return 0;
        }
        int fillColor = cPolygon.getFillColor();
        AppMethodBeat.o(4788000);
        return fillColor;
    }

    @Override
    public void setStrokeColor(int color) {
        AppMethodBeat.i(808236491);
        if (this.polygon == null) {
            AppMethodBeat.o(808236491);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            polygonOptions.strokeColor(color);
        }
        this.polygon.setStrokeColor(color);
        AppMethodBeat.o(808236491);
    }

    @Override
    public float getStrokeWidth() {
        AppMethodBeat.i(814753398);
        CPolygon cPolygon = this.polygon;
        if (cPolygon == null) {
            AppMethodBeat.o(814753398);
            return 0.0f;
        }
        float strokeWidth = OrderStringRes.fromEngineWidth(cPolygon.getStrokeWidth());
        AppMethodBeat.o(814753398);
        return strokeWidth;
    }

    @Override
    public int getStrokeColor() {
        AppMethodBeat.i(4469119);
        CPolygon cPolygon = this.polygon;
        if (cPolygon == null) {
            AppMethodBeat.o(4469119);
            return 0;
        }
        int strokeColor = cPolygon.getStrokeColor();
        AppMethodBeat.o(4469119);
        return strokeColor;
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(4784719);
        COverlay cOverlay = this.polygon;
        if (cOverlay == null) {
            AppMethodBeat.o(4784719);
            return false;
        }
        boolean visible = cOverlay.getVisible();
        AppMethodBeat.o(4784719);
        return visible;
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(1929999633);
        if (this.polygon == null) {
            AppMethodBeat.o(1929999633);
            return;
        }
        PolygonOptions polygonOptions = this.options;
        if (polygonOptions != null) {
            polygonOptions.visible(visible);
        }
        this.polygon.setVisible(visible);
        AppMethodBeat.o(1929999633);
    }

    @Override
    public void remove() {
        AppMethodBeat.i(4489565);
        if (this.view == null || this.polygon == null) {
            AppMethodBeat.o(4489565);
            return;
        }
        this.view.removeOverlay(this.polygon);
        AppMethodBeat.o(4489565);
    }
}
