/*
 * Wraps one engine circle (CCircle) behind the Circle2 interface and keeps a CircleOptions object
 * alongside it as the last known settings. The constructor creates the engine circle from the
 * options' center and radius, pushes every option onto it through applyOptions, then adds it to
 * the CoreView; remove takes it off again. Setters pass the new value to options when options is
 * present and also to the engine circle, while getters read back from the engine circle rather
 * than from options. When CCircle.create returns null, every method becomes a no-op and getters
 * return null, 0 or false.
 */
package app.map.marker;

import app.map.overlay.Circle2;

import converter.ModelConverter;
import converter.EngineConverter;

import cn.zenverex.map.engine.core.view.CCircle;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.CircleOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CircleOverlayImpl implements Circle2 {

    /**
     * Engine-side circle; null if creation failed, which every method checks before touching it.
     */
    public final CCircle circle;
    /**
     * Settings mirror, replaced wholesale by applyOptions and updated through its builder-style
     * methods by the setters.
     */
    public CircleOptions options;
    public final CoreView view;

    public CircleOverlayImpl(CoreView view, CircleOptions options) {
        // Every return path in this class calls AppMethodBeat.o with the same number given to
        // AppMethodBeat.i at entry, so any added early return must keep that pairing.
        AppMethodBeat.i(4437947);
        this.view = view;
        this.options = options;

        // The engine circle is created from the center, converted by EngineConverter, and the
        // radius taken from the options.
        circle = CCircle.create(EngineConverter.toCLatLng(options.getCenter()), 1, options.getRadius());

        // On failed creation the options are kept but never applied, and nothing is added to the
        // view.
        if (null == circle) {
            AppMethodBeat.o(4437947);
            return;
        }

        // Applying before addOverlay means the circle is already styled when the view receives it.
        applyOptions(this.options);

        view.addOverlay(circle);
        AppMethodBeat.o(4437947);
    }

    /**
     * Replaces the stored options and pushes all seven settings onto the engine circle; a null
     * argument or a missing circle leaves both untouched.
     */
    public void applyOptions(CircleOptions options) {
        AppMethodBeat.i(469254725);
        if (null == circle || options == null) {
            AppMethodBeat.o(469254725);
            return;
        }
        this.options = options;
        circle.setVisible(options.isVisible());
        circle.setZIndex(options.getZIndex());
        circle.setFillColor(options.getFillColor());
        circle.setStrokeColor(options.getStrokeColor());
        // Width goes through OrderStringRes.toEngineWidth, the same conversion setStrokeWidth
        // uses, and getStrokeWidth reads it back with fromEngineWidth.
        circle.setStrokeWidth(OrderStringRes.toEngineWidth(options.getStrokeWidth()));
        circle.setRadius(options.getRadius());
        circle.setCenter(EngineConverter.toCLatLng(options.getCenter()), 1);
        AppMethodBeat.o(469254725);
    }

    //调整圆形轮廓线的宽度
    @Override
    public void setStrokeWidth(float strokeWidth) {
        AppMethodBeat.i(1929941260);
        // The circle check comes first, so without a circle the options are not updated either;
        // the other setters follow the same order.
        if (null == circle) {
            AppMethodBeat.o(1929941260);
            return;
        }

        // Unlike the other setters, the width reaches the engine only through options: it is
        // stored first, then read back and converted, so when options is null the engine width
        // does not change.
        if (null != this.options) {
            this.options.strokeWidth(strokeWidth);
            circle.setStrokeWidth(OrderStringRes.toEngineWidth(this.options.getStrokeWidth()));
        }
        AppMethodBeat.o(1929941260);
    }

    //获取circle标注的中心点
    @Override
    public LatLng getCenter() {
        AppMethodBeat.i(4587692);
        if (null == circle) {
            AppMethodBeat.o(4587692);
            return null;
        }
        // The center comes from the engine circle and is converted back to LatLng, so it reflects
        // what the engine holds, not the options.
        LatLng latLng = ModelConverter.toLatLng(circle.getCenter());
        AppMethodBeat.o(4587692);
        return latLng;
    }

    //设置 circle 半径
    @Override
    public void setRadius(double radius) {
        AppMethodBeat.i(2089066749);
        if (null == circle) {
            AppMethodBeat.o(2089066749);
            return;
        }
        if (null != this.options) {
            this.options.radius(radius);
        }
        // The radius passes to the engine unconverted, in the same unit as
        // CircleOptions.getRadius.
        circle.setRadius(radius);
        AppMethodBeat.o(2089066749);
    }

    //获取绘制覆盖物的相对次序z-index
    @Override
    public float getZIndex() {
        AppMethodBeat.i(4503239);
        if (null == circle) {
            AppMethodBeat.o(4503239);
            return 0;
        }
        float zIndex = circle.getZIndex();
        AppMethodBeat.o(4503239);
        return zIndex;
    }

    //设置绘制覆盖物的相对次序z-index
    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(4789372);
        if (null == circle) {
            AppMethodBeat.o(4789372);
            return;
        }
        if (null != this.options) {
            this.options.zIndex(zIndex);
        }
        circle.setZIndex(zIndex);
        AppMethodBeat.o(4789372);
    }

    //设置 circle 标注的中心点
    @Override
    public void setCenter(LatLng latLng) {
        AppMethodBeat.i(4776379);
        if (null == circle) {
            AppMethodBeat.o(4776379);
            return;
        }
        if (null != this.options) {
            this.options.center(latLng);
        }
        // The call has the same shape as in applyOptions, with the engine coordinate built by
        // EngineConverter.
        circle.setCenter(EngineConverter.toCLatLng(latLng), 1);
        AppMethodBeat.o(4776379);
    }

    //设置 circle 的填充颜色
    @Override
    public void setFillColor(int color) {
        AppMethodBeat.i(4782683);
        if (null == circle) {
            AppMethodBeat.o(4782683);
            return;
        }
        if (null != this.options) {
            this.options.fillColor(color);
        }
        circle.setFillColor(color);
        AppMethodBeat.o(4782683);
    }

    //获取 circle 的填充颜色
    @Override
    public int getFillColor() {
        AppMethodBeat.i(621189470);
        if (null == circle) {
            AppMethodBeat.o(621189470);
            return 0;
        }
        // The fill color is read through the engine's getFillCenterColor.
        int fillColor = circle.getFillCenterColor();
        AppMethodBeat.o(621189470);
        return fillColor;
    }

    //获取 circle 的半径
    @Override
    public double getRadius() {
        AppMethodBeat.i(4503230);
        if (null == circle) {
            AppMethodBeat.o(4503230);
            return 0;
        }
        double radius = circle.getRadius();
        AppMethodBeat.o(4503230);
        return radius;
    }

    //获取圆形轮廓颜色值
    @Override
    public int getStrokeColor() {
        AppMethodBeat.i(4477593);
        if (null == circle) {
            AppMethodBeat.o(4477593);
            return 0;
        }
        int strokeColor = circle.getStrokeColor();
        AppMethodBeat.o(4477593);
        return strokeColor;
    }

    //获取圆形轮廓宽度
    @Override
    public float getStrokeWidth() {
        AppMethodBeat.i(429882567);
        if (null == circle) {
            AppMethodBeat.o(429882567);
            return 0;
        }
        // The engine width is converted with fromEngineWidth, the counterpart of the toEngineWidth
        // call in the setters.
        float strokeWidth = OrderStringRes.fromEngineWidth(circle.getStrokeWidth());
        AppMethodBeat.o(429882567);
        return strokeWidth;
    }

    //获取覆盖物是否可见
    @Override
    public boolean isVisible() {
        AppMethodBeat.i(4503131);
        if (null == circle) {
            AppMethodBeat.o(4503131);
            return false;
        }
        boolean visible = circle.getVisible();
        AppMethodBeat.o(4503131);
        return visible;
    }

    //删除覆盖物
    @Override
    public void remove() {
        AppMethodBeat.i(1182216038);
        // This only detaches the circle from the view; circle and options stay referenced, so
        // later setter calls still act on the detached engine circle.
        if (null != view && null != circle) {
            view.removeOverlay(circle);
        }
        AppMethodBeat.o(1182216038);
    }

    //设置 circle 标注的外边框的颜色
    @Override
    public void setStrokeColor(int color) {
        AppMethodBeat.i(4454488);
        if (null == circle) {
            AppMethodBeat.o(4454488);
            return;
        }
        if (null != this.options) {
            this.options.strokeColor(color);
        }
        circle.setStrokeColor(color);
        AppMethodBeat.o(4454488);
    }

    //设置覆盖物是否可见
    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(1617585987);
        if (null == circle) {
            AppMethodBeat.o(1617585987);
            return;
        }
        if (null != this.options) {
            this.options.visible(visible);
        }
        circle.setVisible(visible);
        AppMethodBeat.o(1617585987);
    }
}
