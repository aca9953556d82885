/*
 * Wraps one map-engine CMarker behind the Marker2 interface, copying most settings into a shared
 * MarkerOptions and handing info-window work to an InfoWindowManager keyed by getId. The
 * constructor creates the engine marker, applies the options through setOptions and only then adds
 * it to the CoreView. If creation fails, marker stays null and most methods return early or a
 * default. Animations are built into engineAnimation by setAnimation or moveAlongPath, started by
 * refreshInfoWindow and stopped by hideInfoWindow. The engine property each method reads or writes
 * is given in its comment.
 */
package app.map.marker;

import app.map.stats.MapViewHelper;

import app.map.overlay.Marker2;

import app.map.model.TileInfo;

import app.map.infowindow.InfoWindowManager;

import converter.ModelConverter;
import converter.EngineConverter;

import android.graphics.Point;
import android.graphics.PointF;

import cn.zenverex.map.engine.core.view.CAnimation;
import cn.zenverex.map.engine.core.view.CAssetSource;
import cn.zenverex.map.engine.core.view.CCoordinate;
import cn.zenverex.map.engine.core.view.CMarker;
import cn.zenverex.map.engine.core.view.CPath;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.animation.AnimationListener;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.MarkerOptions;

import java.util.List;

public class HllMarkerOverlay implements Marker2 {
    /**
     * Engine marker; null when CMarker.create failed, which is why almost every method checks it
     * first.
     */
    public CMarker marker;

    /**
     * Last engine animation built by setAnimation or moveAlongPath; refreshInfoWindow starts it
     * and hideInfoWindow stops it.
     */
    public CAnimation engineAnimation;
    public CoreView view;
    /**
     * Options object that the setters update alongside the engine marker, so getOptions reflects
     * later changes.
     */
    public MarkerOptions options;
    /**
     * Kept so refreshInfoWindow can fetch the AnimationListener to notify on start and completion.
     */
    public Animation animationOptions;

    /**
     * Receives the info-window calls, each keyed by getId.
     */
    public InfoWindowManager callback;

    public HllMarkerOverlay(final CoreView view, MarkerOptions options, InfoWindowManager callback) {
        this.view = view;
        this.options = options;
        this.callback = callback;
        // If creation fails the constructor returns before setOptions and addOverlay, so the
        // options are never applied and nothing is added to the view.
        marker = CMarker.create(EngineConverter.toCLatLng(options.getPosition()), 1);
        if (marker == null) {
            return;
        }

        marker.setClickable(true);

        // Applied before addOverlay so the marker already has its position, icon and visibility
        // when it enters the view.
        setOptions(this.options);

        view.addOverlay(marker);
    }

    /**
     * Returns the engine marker's rotation angle, or 0 without a marker.
     */
    @Override
    public float getZIndex() {
        if (marker == null) {
            return 0;
        }
        return marker.getRotate();
    }

    /**
     * Asks the callback to hide this marker's info window; remove relies on it before taking the
     * overlay off the view.
     */
    @Override
    public void toggleInfoWindow() {
        if (callback != null) {
            callback.hideInfoWindow(getId());
        }
    }

    /**
     * Reports whether the callback shows this marker's info window, not the state of
     * engineAnimation.
     */
    @Override
    public boolean isAnimating() {
        if (callback != null) {
            return callback.isInfoWindowVisible(getId());
        }
        return false;
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    /**
     * Writes the engine rotation, not the z-index; setOptions uses it to apply getRotateAngle.
     */
    @Override
    public void setZIndex(float zIndex) {
        if (marker == null) {
            return;
        }
        // Normalise the angle into the 0..360 range
        if (zIndex < 0) {
            // Java's % keeps the sign of the dividend, so -30 gives -30 + 360 = 330, while -720
            // gives -0.0 + 360 = 360.
            zIndex = zIndex % 360 + 360;
        } else if (zIndex > 0) {
            // For example 400 becomes 40 and 720 becomes 0.
            zIndex = zIndex % 360;
        }
        marker.setRotate(zIndex);
    }

    /**
     * Stores the text as the options snippet only; the engine marker is untouched, and getSnippet
     * returns it.
     */
    @Override
    public void setTitle(String title) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.snippet(title);
        }
    }

    @Override
    public void setTag(Object object) {
        if (marker == null) {
            return;
        }
        marker.setUserInfo(object);
    }

    /**
     * Returns the engine marker's alpha.
     */
    @Override
    public float getRotation() {
        if (marker == null) {
            return 0;
        }

        return marker.getAlpha();
    }

    @Override
    public TileInfo getTileInfo() {
        if (marker != null) {
            return ModelConverter.toCollideConfig(marker.getCollideConfig());
        }
        return null;
    }

    /**
     * Shows the info window only when the marker exists, is visible, has a callback and is still
     * in the view; the change listener is enabled first so the engine can report later changes to
     * its rect.
     */
    @Override
    public void showInfoWindow() {
        if (marker == null || !marker.getVisible()
                || callback == null
                || !view.containsOverlay(marker)) {
            return;
        }

        marker.setChangeListenerEnable(true);
        callback.showInfoWindow(getId(), marker.getRect());
    }

    @Override
    public LatLng getPosition() {
        if (marker == null || view == null) {
            return null;
        }
        // A marker fixed to the screen reports the map coordinate under its screen position
        if (isFixed()) {
            // A fixed marker is placed by setScreenPosition, so its screen point, not its stored
            // coordinate, is its current location.
            PointF anchor = marker.getScreenPosition();
            if (anchor == null) {
                return null;
            }
            CCoordinate coordinate = view.convertCoordinateFromScreenPoint(anchor);
            if (coordinate != null) {
                return ModelConverter.toLatLng(coordinate.getCoordinate());
            }
        }
        // Also the fallback when the screen point cannot be converted to a map coordinate.
        return ModelConverter.toLatLng(marker.getPosition());
    }

    public boolean isFixed() {
        if (marker != null) {
            return marker.getFixed();
        }
        return false;
    }

    /**
     * Pixel values pass through OrderStringRes.convertPixel before reaching the engine; marking
     * the marker fixed makes getPosition read from the screen until moveTo clears it.
     */
    @Override
    public void setScreenPosition(Point position) {
        if (marker != null && position != null) {
            marker.setScreenPosition(new PointF(OrderStringRes.convertPixel(position.x), OrderStringRes.convertPixel(position.y)));
            marker.setFixed(true);
        }
    }

    /**
     * The Animation argument supplies the timing config and listener; the marker follows the key
     * coordinates and the animation starts at once through refreshInfoWindow.
     */
    @Override
    public void moveAlongPath(final List<LatLng> points, final Animation duration) {
        if (marker == null
                || CollectionUtils.isEmpty(points)) {
            return;
        }

        // points.size() is passed as the count even though fillPathPoints skips null entries, so a
        // list of three with one null adds only two coordinates.
        CPath path = CPath.create(accessor -> fillPathPoints(points, accessor), points.size());

        this.animationOptions = duration;
        CAnimation.Config config = EngineConverter.toAnimationConfig(duration);
        engineAnimation = marker.animationOfKeyCoordinates(path,
                1, config);
        refreshInfoWindow();
    }

    /**
     * Copies each non-null point's latitude and longitude into the engine path in list order,
     * returning true even when every point was null.
     */
    public static boolean fillPathPoints(List<LatLng> points, CPath.Accessor accessor) {
        for (int i = 0; i < points.size(); i++) {
            LatLng point = points.get(i);
            if (point != null) {
                accessor.addLatLng(point.getLatitude(), point.getLongitude());
            }
        }
        return true;
    }

    /**
     * Starts engineAnimation on the view and forwards the engine start and completion events to
     * the listener captured at call time; does nothing until an animation has been set.
     */
    @Override
    public void refreshInfoWindow() {
        if (animationOptions == null || engineAnimation == null
                || view == null) {
            return;
        }

        final AnimationListener animationListener = animationOptions.getAnimationListener();
        view.startAnimation(engineAnimation, new CAnimation.StartListener() {
            @Override
            public void onStart(CAnimation.LTRStartIObj ltrStartIObj) {
                if (animationListener != null) {
                    animationListener.onAnimationStart();
                }
            }
        }, new CAnimation.CompletionListener() {
            @Override
            public void onCompletion(CAnimation.LTRCompletionIObj ltrCompletionIObj) {
                if (animationListener != null) {
                    animationListener.onAnimationEnd();
                }
            }
        });
    }

    /**
     * Stops the running engine animation; no info-window call is made.
     */
    @Override
    public void hideInfoWindow() {
        if (engineAnimation != null && view != null) {
            view.stopAnimation(engineAnimation);
        }
    }

    @Override
    public boolean isInfoWindowEnabled() {
        return false;
    }

    @Override
    public MarkerOptions getOptions() {
        return options;
    }

    /**
     * Hides the info window, then removes the overlay; marker stays set, so later calls still
     * reach the detached engine marker.
     */
    @Override
    public void remove() {
        if (view == null || marker == null) {
            return;
        }
        toggleInfoWindow();
        view.removeOverlay(marker);
    }

    /**
     * Prefixing with the view's string keeps ids of markers in different views apart; without a
     * view or marker every such instance yields the same empty id.
     */
    @Override
    public String getId() {
        if (view == null || marker == null) {
            return "";
        }
        return MapViewHelper.viewToString(view) + "hmap_marker_" + marker.getID();
    }

    @Override
    public void setPosition(LatLng latLng) {

    }

    /**
     * Writes alpha to both the options and the engine marker; getRotation reads it back.
     */
    @Override
    public void setRotation(float rotation) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.alpha(rotation);
        }

        marker.setAlpha(rotation);
    }

    /**
     * Returns the engine marker's z-index.
     */
    @Override
    public float getAlpha() {
        if (marker == null) {
            return 0;
        }

        return marker.getZIndex();
    }

    /**
     * Writes the z-index to both the options and the engine marker; getAlpha reads it back.
     */
    @Override
    public void setAlpha(float alpha) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.zIndex(alpha);
        }

        marker.setZIndex(alpha);
    }

    @Override
    public void setTileInfo(TileInfo info) {
        if (marker != null) {
            marker.setCollideConfig(EngineConverter.toEngineCollideConfig(info));
        }
    }

    @Override
    public Object getTag() {
        if (marker == null) {
            return null;
        }
        return marker.getUserInfo();
    }

    /**
     * Returns the engine clickable flag, which setFlat writes.
     */
    @Override
    public boolean isFixedToMap() {
        if (marker == null) {
            return false;
        }

        return marker.getClickable();
    }

    /**
     * Stores the value as the options' draggable flag only.
     */
    @Override
    public void setFixedToMap(boolean fix) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.draggable(fix);
        }
    }

    @Override
    public String getTitle() {
        if (marker == null || options == null) {
            return "";
        }

        return options.getTitle();
    }

    /**
     * Returns whether the callback has this marker selected.
     */
    @Override
    public boolean isClickable() {
        if (callback != null) {
            return callback.isSelected(getId());
        }
        return false;
    }

    /**
     * Registers the adapter under this marker's id and enables change events so the info window
     * can follow the marker.
     */
    @Override
    public void setInfoWindowAdapter(HLLMap.InfoWindowAdapter o) {
        if (callback == null || marker == null) {
            return;
        }
        callback.setInfoWindowAdapter(getId(),o);
        marker.setChangeListenerEnable(true);
    }

    /**
     * Writes the flat flag to options and engine; isInfoWindowShown reads it back.
     */
    @Override
    public void setInfoWindowEnabled(boolean visible) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.setFlat(visible);
        }

        marker.setFlat(visible);
    }

    @Override
    public boolean isInfoWindowShown() {
        if (marker == null) {
            return false;
        }
        return marker.getFlat();
    }

    /**
     * Stores the text as the options title, which getTitle returns.
     */
    @Override
    public void setSnippet(String snippet) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.title(snippet);
        }
    }

    @Override
    public void setIcon(BitmapDescriptor icon) {
        if (marker == null || icon == null) {
            return;
        }
        // Converting first means an icon the engine cannot use leaves both the options and the
        // marker unchanged.
        CAssetSource assetSource = EngineConverter.toAssetSource(icon);
        if (assetSource == null) return;

        if (options != null) {
            options.icon(icon);
        }

        marker.setIconSource(assetSource);
    }

    @Override
    public BitmapDescriptor getIcon() {

        if (marker != null && options != null) {
            return options.getIcon();
        }

        return null;
    }

    /**
     * Stores the flag as infoWindowEnable on the options and sets the callback's info-window
     * visibility.
     */
    @Override
    public void setDraggable(boolean draggable) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.infoWindowEnable(draggable);
        }

        if (callback != null) {
            callback.setInfoWindowVisible(getId(),draggable);
        }
    }

    /**
     * Updates the options and the engine position, and clears the fixed flag so getPosition reads
     * the map coordinate again.
     */
    @Override
    public void moveTo(LatLng latLng) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.position(latLng);
        }

        marker.setPosition(EngineConverter.toCLatLng(latLng), 1);
        marker.setFixed(false);
    }

    @Override
    public void setAnchor(float anchorU, float anchorV) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.anchor(anchorU, anchorV);
        }

        marker.setAnchor(new PointF(anchorU, anchorV));
    }

    /**
     * No null check here; the converter receives whatever marker holds.
     */
    @Override
    public void setAnimation(Animation animation) {
        this.animationOptions = animation;
        engineAnimation = EngineConverter.toAnimation(animation, marker);
    }

    /**
     * Replaces the stored options, then pushes alpha, anchor, flat, icon, position, rotation,
     * visibility and z-index to the engine; a null icon conversion keeps the current icon.
     */
    @Override
    public void setOptions(MarkerOptions options) {
        if (marker == null || options == null) {
            return;
        }

        this.options = options;

        marker.setAlpha(options.getAlpha());

        marker.setAnchor(new PointF(options.getAnchorU(), options.getAnchorV()));

        marker.setFlat(options.isFlat());


        CAssetSource icon = EngineConverter.toAssetSource(options.getIcon());
        if (icon != null) {
            marker.setIconSource(icon);
        }

        // Round-trips the position through the engine type before moveTo, which also writes it
        // back into these options and clears the fixed flag.
        moveTo(ModelConverter.toLatLng(EngineConverter.toCLatLng(options.getPosition())));

        setZIndex(options.getRotateAngle());

        marker.setVisible(options.isVisible());

        marker.setZIndex(options.getZIndex());
    }

    /**
     * Writes the engine clickable flag.
     */
    @Override
    public void setFlat(boolean b) {
        if (marker == null) {
            return;
        }
        marker.setClickable(b);
    }

    @Override
    public void setVisible(boolean visibility) {
        if (marker == null) {
            return;
        }

        if (options != null) {
            options.visible(visibility);
        }

        marker.setVisible(visibility);
    }

    @Override
    public boolean isVisible() {
        if (marker == null) {
            return false;
        }

        return marker.getVisible();
    }

    @Override
    public String getSnippet() {
        if (marker == null || options == null) {
            return "";
        }

        return options.getSnippet();
    }

    /**
     * Raises the marker above other markers in the view; the icon is not changed.
     */
    @Override
    public void resetIcon() {
        if (marker != null && view != null) {
            view.setMarkerToTop(marker);
        }
    }
}
