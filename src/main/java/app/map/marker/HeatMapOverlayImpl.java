/*
 * Shows a weighted heat map on a CoreView through one engine tile overlay. Point data and color
 * gradient are not copied into the engine directly: buildNodeArray and buildGradientArray give the
 * engine accessor callbacks that read the current options field whenever the engine runs them. The
 * constructor creates the overlay from both arrays, sets radius and opacity, and adds it to the
 * view; updateOptions swaps in new options and resets all four. If creation returns null, the
 * overlay is never added, and updateOptions, remove and setVisible do nothing.
 */
package app.map.marker;

import app.map.overlay.HeatMap2;

import converter.EngineConverter;

import androidx.annotation.NonNull;

import cn.zenverex.map.engine.core.view.CHeatMapGradientArray;
import cn.zenverex.map.engine.core.view.CHeatMapNodeArray;
import cn.zenverex.map.engine.core.view.CHeatMapTileOverlay;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.model.Gradient;
import com.wellaria.zenverex.map.model.HeatMapOptions;
import com.wellaria.zenverex.map.model.WeightedLatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HeatMapOverlayImpl implements HeatMap2 {

    public HeatMapOptions options;
    /**
     * Null when CHeatMapTileOverlay.create fails; every method checks it before use.
     */
    public CHeatMapTileOverlay tileOverlay;
    public CoreView view;

    public HeatMapOverlayImpl(CoreView view, @NonNull HeatMapOptions options) {
        AppMethodBeat.i(4583329);
        this.options = options;
        this.view = view;
        // Both arrays are built here, so options must already be assigned above, because their
        // callbacks read that field.
        tileOverlay = CHeatMapTileOverlay.create(buildNodeArray(), buildGradientArray());
        if (null != tileOverlay) {
            tileOverlay.setRadius(options.getRadius());
            // Opacity is held as a double in the options and narrowed to float for the engine.
            tileOverlay.setOpacity((float) options.getOpacity());
            this.view.addOverlay(tileOverlay);
        }
        AppMethodBeat.o(4583329);
    }

    /**
     * 生成热力图节点数据，数据变化时需要重新生成
     */
    public final CHeatMapNodeArray buildNodeArray() {
        AppMethodBeat.i(4550321);
        // The handler is an inner class that reads the outer options field rather than a snapshot,
        // so its output depends on options at the moment work runs.
        CHeatMapNodeArray mapNodeArray = CHeatMapNodeArray.create(new CHeatMapNodeArray.AccessorHandler() {
            {
                AppMethodBeat.i(4469460);
                AppMethodBeat.o(4469460);
            }

            @Override
            public boolean work(CHeatMapNodeArray.Accessor access) {
                AppMethodBeat.i(459764011);
                List<WeightedLatLng> datas = options.getData();
                // When the data list is empty, no nodes are added, yet work still returns true.
                if (EmptyUtils.isNotEmpty(datas)) {
                    for (int idx = 0; idx < datas.size(); ++idx) {
                        WeightedLatLng data = datas.get(idx);
                        // Null entries are skipped, and each other point adds one node with its
                        // intensity narrowed to float; for example, two points plus one null entry
                        // give two nodes.
                        if (null != data) {
                            access.addHeatMapNode(EngineConverter.toCLatLng(data.latLng), 1, (float) data.intensity);
                        }
                    }
                }
                AppMethodBeat.o(459764011);
                return true;
            }
        });
        AppMethodBeat.o(4550321);
        return mapNodeArray;
    }

    @Override
    public void updateOptions(HeatMapOptions newOptions) {
        AppMethodBeat.i(1155970244);
        // This is a no-op when the overlay was never created or the view is missing, and the old
        // options then stay in place.
        if (null == newOptions || null == this.view || null == tileOverlay) {
            AppMethodBeat.o(1155970244);
            return;
        }

        // This must come before the build calls: their callbacks read options, so assigning it
        // afterwards would rebuild from the old data.
        options = newOptions;
        CHeatMapNodeArray nodeArray = buildNodeArray();
        CHeatMapGradientArray gradientArray = buildGradientArray();
        tileOverlay.setDatas(nodeArray);
        tileOverlay.setGradients(gradientArray);
        tileOverlay.setRadius(newOptions.getRadius());
        tileOverlay.setOpacity((float) newOptions.getOpacity());
        AppMethodBeat.o(1155970244);
    }

    /**
     * 生成热力图渐变色数据，数据变化时需要重新生成
     */
    public final CHeatMapGradientArray buildGradientArray() {
        AppMethodBeat.i(4861636);
        CHeatMapGradientArray gradientArray = CHeatMapGradientArray.create(new CHeatMapGradientArray.AccessorHandler() {
            {
                AppMethodBeat.i(4790597);
                AppMethodBeat.o(4790597);
            }

            @Override
            public boolean work(CHeatMapGradientArray.Accessor access) {
                AppMethodBeat.i(1161490251);
                Gradient gradient = options.getGradient();
                // Without a gradient, colors or start points, work returns false and adds nothing.
                if (gradient == null) {
                    AppMethodBeat.o(1161490251);
                    return false;
                }
                int[] colors = gradient.getColors();
                float[] startPoints = gradient.getStartPoints();
                if (colors == null || startPoints == null) {
                    AppMethodBeat.o(1161490251);
                    return false;
                }
                // Colors are paired with start points by index up to the shorter array; for
                // example, four colors and three start points add three stops and drop the last
                // color.
                int minSize = Math.min(colors.length, startPoints.length);
                for (int idx = 0; idx < minSize; ++idx) {
                    access.addGradient(startPoints[idx], colors[idx]);
                }
                AppMethodBeat.o(1161490251);
                return true;
            }
        });
        AppMethodBeat.o(4861636);
        return gradientArray;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(4489187);
        // This only detaches the overlay from the view; tileOverlay stays set, so later
        // updateOptions calls still update the detached overlay.
        if (null != view && null != tileOverlay) {
            view.removeOverlay(tileOverlay);
        }
        AppMethodBeat.o(4489187);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(4454463);
        if (null != tileOverlay) {
            tileOverlay.setVisible(visible);
        }
        AppMethodBeat.o(4454463);
    }
}
