/*
 * Wraps one engine label marker behind the TextureMarker interface, so map code can style, move,
 * animate and remove a text label through the same calls it uses for other markers. The
 * constructor creates the engine marker at the options' position, applies every option through
 * setOptions and then adds it to the CoreView; if creation yields null, the methods that call the
 * marker do nothing or return a default. Many setters write both to the engine marker and to the
 * shared MarkerOptions, and getIcon, getTitle and getSnippet read back only from those options.
 * Info-window state lives in InfoWindowManager under the key built by getId(), and animations are
 * built by moveAlongPath or setAnimation, started by refreshInfoWindow and stopped by
 * hideInfoWindow. Most methods bracket their body with AppMethodBeat.i and AppMethodBeat.o using
 * the same number, and each early return calls o first so the pairs stay matched.
 */
package app.map.marker;

import app.map.infowindow.InfoWindowManager;
import app.map.model.TileInfo;
import app.map.overlay.TextureMarker;
import app.map.stats.MapViewHelper;

import converter.EngineConverter;
import converter.ModelConverter;

import android.graphics.Point;
import android.graphics.PointF;

import cn.zenverex.map.engine.core.view.CAnimation;
import cn.zenverex.map.engine.core.view.CAssetSource;
import cn.zenverex.map.engine.core.view.CCoordinate;
import cn.zenverex.map.engine.core.view.CLabelMarker;
import cn.zenverex.map.engine.core.view.CPath;
import cn.zenverex.map.engine.core.view.CUIFont;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.animation.Animation;
import com.wellaria.zenverex.map.animation.AnimationListener;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.CTypes$Position;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class LabelMarkerWrapper implements TextureMarker {
    /**
     * Per-marker info-window state (visibility, selection, adapter) is looked up here by the
     * string from getId(), so every call depends on the view and engine marker being present.
     */
    public final InfoWindowManager overlayManager;
    public final CoreView coreView;
    /**
     * Holds the values last applied; setters write into it and setOptions replaces it. Only
     * getIcon, getTitle and getSnippet read from it, so these reflect what was stored here rather
     * than what the engine marker reports.
     */
    public MarkerOptions options;
    /**
     * Kept so refreshInfoWindow can fetch the caller's AnimationListener for the run it starts.
     */
    public Animation animation;
    /**
     * Built by moveAlongPath or setAnimation, started by refreshInfoWindow and stopped by
     * hideInfoWindow; null until one of the builders has run.
     */
    public CAnimation runningAnimation;
    /**
     * Null when CLabelMarker.create failed; the methods that call into it check for null first.
     */
    public final CLabelMarker labelMarker;

    /**
     * Options are applied before addOverlay, so the marker enters the view with its full style,
     * position and label already set.
     */
    public LabelMarkerWrapper(CoreView coreView, MarkerOptions markerOptions, InfoWindowManager overlayManager) {
        AppMethodBeat.i(1525438932);
        this.coreView = coreView;
        this.options = markerOptions;
        this.overlayManager = overlayManager;
        labelMarker = CLabelMarker.create(EngineConverter.toCLatLng(this.options.getPosition()), 1);

        // On failed creation the marker is never added to the view, and the options field keeps
        // the argument without being applied.
        if (labelMarker == null) {
            AppMethodBeat.o(1525438932);
            return;
        }

        // setOptions does not touch clickability, so this stays true until setFlat changes it.
        labelMarker.setClickable(true);
        // setOptions also calls moveTo, which sets the position a second time and clears the fixed
        // flag.
        setOptions(this.options);
        coreView.addOverlay(labelMarker);
        AppMethodBeat.o(1525438932);
    }

    /**
     * Feeds the list's non-null points to the engine accessor in list order and always returns
     * true. Null entries are skipped, so [A, null, B] adds two points although moveAlongPath
     * passes 3 as the size.
     */
    public static boolean addPathPoints(List<LatLng> latLngs, CPath.Accessor accessor) {
        AppMethodBeat.i(4854304);
        for (int i = 0; i < latLngs.size(); i++) {
            final LatLng latlng = latLngs.get(i);
            if (latlng != null) {
                accessor.addLatLng(latlng.getLatitude(), latlng.getLongitude());
            }
        }
        AppMethodBeat.o(4854304);
        return true;
    }

    @Override
    public void hideInfoWindow() {
        AppMethodBeat.i(4794797);
        // With no built animation there is nothing to stop. The field is kept after stopping, so a
        // later refreshInfoWindow can start the same animation again.
        if (runningAnimation == null || coreView == null) {
            AppMethodBeat.o(4794797);
            return;
        }

        coreView.stopAnimation(runningAnimation);
        AppMethodBeat.o(4794797);
    }

    @Override
    public void showInfoWindow() {
        AppMethodBeat.i(1481129543);
        // Shows the window only for a marker that exists, is visible and is still held by the
        // view.
        if (labelMarker == null || !labelMarker.getVisible() || overlayManager == null || !coreView.containsOverlay(labelMarker)) {
            AppMethodBeat.o(1481129543);
            return;
        }

        // Change notifications are turned on before the window is placed at the marker's current
        // rect, as setInfoWindowAdapter also does.
        labelMarker.setChangeListenerEnable(true);
        overlayManager.showInfoWindow(getId(), labelMarker.getRect());
        AppMethodBeat.o(1481129543);
    }

    @Override
    public void moveAlongPath(List<LatLng> list, Animation animation) {
        AppMethodBeat.i(113577573);
        // An empty list leaves both animation fields unchanged, so a previously built animation
        // stays in place.
        if (labelMarker == null || CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(113577573);
            return;
        }

        // The engine fills the path through addPathPoints; the list size is passed as its point
        // count.
        CPath path = CPath.create(accessor -> addPathPoints(list, accessor), list.size());
        this.animation = animation;
        CAnimation.Config config = EngineConverter.toAnimationConfig(animation);
        runningAnimation = labelMarker.animationOfKeyCoordinates(path, 1, config);
        // Starts the animation right away, so callers of moveAlongPath need not call
        // refreshInfoWindow themselves.
        refreshInfoWindow();
        AppMethodBeat.o(113577573);
    }

    /**
     * Reads the engine's fixed flag, which setScreenPosition sets and moveTo clears; getPosition
     * uses it to choose how to compute the position.
     */
    public boolean isFixed() {
        AppMethodBeat.i(1349984995);
        if (labelMarker != null) {
            boolean fixed = labelMarker.getFixed();
            AppMethodBeat.o(1349984995);
            return fixed;
        }
        AppMethodBeat.o(1349984995);
        return false;
    }

    @Override
    public boolean isInfoWindowShown() {
        AppMethodBeat.i(4819968);
        if (labelMarker == null) {
            AppMethodBeat.o(4819968);
            return false;
        }
        boolean flat = labelMarker.getFlat();
        AppMethodBeat.o(4819968);
        return flat;
    }

    @Override
    public void setBearing(float bearing) {
        AppMethodBeat.i(4491969);
        if (labelMarker == null) {
            AppMethodBeat.o(4491969);
            return;
        }

        labelMarker.setLabelTextStrokeRatio(bearing);
        AppMethodBeat.o(4491969);
    }

    @Override
    public void setScale(float scale, boolean isBold) {
        AppMethodBeat.i(4856958);
        if (labelMarker == null) {
            AppMethodBeat.o(4856958);
            return;
        }

        labelMarker.setLabelFont(CUIFont.system(isBold, scale));
        AppMethodBeat.o(4856958);
    }

    @Override
    public void setScreenPosition(Point point) {
        AppMethodBeat.i(4809864);
        if (labelMarker != null && point != null) {
            labelMarker.setScreenPosition(new PointF(OrderStringRes.convertPixel(point.x), OrderStringRes.convertPixel(point.y)));
            labelMarker.setFixed(true);
        }
        AppMethodBeat.o(4809864);
    }

    @Override
    public float getRotation() {
        AppMethodBeat.i(4779732);
        if (labelMarker == null) {
            AppMethodBeat.o(4779732);
            return 0f;
        }

        float alpha = labelMarker.getAlpha();
        AppMethodBeat.o(4779732);
        return alpha;
    }

    @Override
    public void setDraggable(boolean draggable) {
        AppMethodBeat.i(4563108);
        if (labelMarker == null) {
            AppMethodBeat.o(4563108);
            return;
        }

        if (options != null) {
            options.infoWindowEnable(draggable);
        }

        if (overlayManager != null) {
            overlayManager.setInfoWindowVisible(getId(), draggable);
        }
        AppMethodBeat.o(4563108);
    }

    @Override
    public void toggleInfoWindow() {
        AppMethodBeat.i(4783399);
        if (overlayManager != null) {
            overlayManager.hideInfoWindow(getId());
        }
        AppMethodBeat.o(4783399);
    }

    @Override
    public void setCorner(CTypes$Position cTypesPosition) {
        AppMethodBeat.i(2043539115);
        if (labelMarker == null) {
            AppMethodBeat.o(2043539115);
            return;
        }

        labelMarker.setLabelPosition(toLabelPositionCode(cTypesPosition));
        AppMethodBeat.o(2043539115);
    }

    @Override
    public void setPriority(byte priority) {
        AppMethodBeat.i(1654339775);
        if (labelMarker == null) {
            AppMethodBeat.o(1654339775);
            return;
        }

        labelMarker.setLabelCollidePriority(priority);
        AppMethodBeat.o(1654339775);
    }

    @Override
    public boolean isSelected() {
        return false;
    }

    @Override
    public void setAnchor(float v, float v1) {
        AppMethodBeat.i(4780004);
        if (labelMarker == null) {
            AppMethodBeat.o(4780004);
            return;
        }

        if (options != null) {
            options.anchor(v, v1);
        }

        labelMarker.setAnchor(new PointF(v, v1));
        AppMethodBeat.o(4780004);
    }

    @Override
    public float getAlpha() {
        AppMethodBeat.i(4490055);
        if (labelMarker == null) {
            AppMethodBeat.o(4490055);
            return 0f;
        }

        float zIndex = labelMarker.getZIndex();
        AppMethodBeat.o(4490055);
        return zIndex;
    }

    @Override
    public void setAlpha(float v) {
        AppMethodBeat.i(1061316089);
        if (labelMarker == null) {
            AppMethodBeat.o(1061316089);
            return;
        }

        if (options != null) {
            options.zIndex(v);
        }

        labelMarker.setZIndex(v);
        AppMethodBeat.o(1061316089);
    }

    @Override
    public void setFlat(boolean b) {
        AppMethodBeat.i(4818170);
        if (labelMarker == null) {
            AppMethodBeat.o(4818170);
            return;
        }
        labelMarker.setClickable(b);
        AppMethodBeat.o(4818170);
    }

    @Override
    public void resetIcon() {
        AppMethodBeat.i(938233344);
        if (labelMarker != null && coreView != null) {
            coreView.setMarkerToTop(labelMarker);
        }
        AppMethodBeat.o(938233344);
    }

    @Override
    public void setQuad(CTypes$Position topLeft, CTypes$Position topRight, CTypes$Position bottomLeft, CTypes$Position bottomRight) {
        AppMethodBeat.i(4570372);
        if (labelMarker == null) {
            AppMethodBeat.o(4570372);
            return;
        }

        labelMarker.setLabelPosition(toLabelPositionCode(topLeft),
                toLabelPositionCode(topRight),
                toLabelPositionCode(bottomLeft),
                toLabelPositionCode(bottomRight)
        );
        AppMethodBeat.o(4570372);
    }

    @Override
    public boolean isClickable() {
        AppMethodBeat.i(4851316);
        if (overlayManager != null) {
            boolean selected = overlayManager.isSelected(getId());
            AppMethodBeat.o(4851316);
            return selected;
        }

        AppMethodBeat.o(4851316);
        return false;
    }

    @Override
    public void setColor(int argb) {
        AppMethodBeat.i(4856884);
        if (labelMarker == null) {
            AppMethodBeat.o(4856884);
            return;
        }

        labelMarker.setLabelTextColor(argb);
        AppMethodBeat.o(4856884);
    }

    @Override
    public void setTransparency(float width) {
        AppMethodBeat.i(4850548);
        if (labelMarker == null) {
            AppMethodBeat.o(4850548);
            return;
        }

        labelMarker.setLabelMaxWidth(width);
        AppMethodBeat.o(4850548);
    }

    @Override
    public void setPosition(LatLng position) {

    }

    @Override
    public void moveTo(LatLng latLng) {
        AppMethodBeat.i(2005474179);
        if (labelMarker == null) {
            AppMethodBeat.o(2005474179);
            return;
        }

        if (options != null) {
            options.position(latLng);
        }

        labelMarker.setPosition(EngineConverter.toCLatLng(latLng), 1);
        labelMarker.setFixed(false);
        AppMethodBeat.o(2005474179);
    }

    @Override
    public void setIcon(BitmapDescriptor bitmapDescriptor) {
        AppMethodBeat.i(300059308);
        if (labelMarker == null || bitmapDescriptor == null) {
            AppMethodBeat.o(300059308);
            return;
        }

        CAssetSource assetSource = EngineConverter.toAssetSource(bitmapDescriptor);
        if (assetSource == null) {
            AppMethodBeat.o(300059308);
            return;
        }

        if (options != null) {
            options.icon(bitmapDescriptor);
        }

        labelMarker.setIconSource(assetSource);
        AppMethodBeat.o(300059308);
    }

    @Override
    public BitmapDescriptor getIcon() {
        AppMethodBeat.i(4452998);
        if (labelMarker == null || options == null) {
            AppMethodBeat.o(4452998);
            return null;
        }

        BitmapDescriptor icon = options.getIcon();
        AppMethodBeat.o(4452998);
        return icon;
    }

    @Override
    public void setTileInfo(TileInfo lastTileInfo) {

    }

    @Override
    public TileInfo getTileInfo() {
        return null;
    }

    @Override
    public String getId() {
        AppMethodBeat.i(1236828325);
        if (coreView == null || labelMarker == null) {
            AppMethodBeat.o(1236828325);
            return "";
        }

        String sb = MapViewHelper.viewToString(coreView) +
                "hmap_marker_" +
                labelMarker.getID();
        AppMethodBeat.o(1236828325);
        return sb;
    }

    @Override
    public LatLng getPosition() {
        AppMethodBeat.i(4853812);
        if (labelMarker == null || coreView == null) {
            AppMethodBeat.o(4853812);
            return null;
        }

        // A fixed marker is pinned to a screen point, so its map position is found by converting
        // that point back through the view.
        if (isFixed()) {
            PointF screenP = labelMarker.getScreenPosition();
            // A fixed marker with no screen point yields null rather than the stored position.
            if (screenP == null) {
                AppMethodBeat.o(4853812);
                return null;
            }

            CCoordinate cCoordinate = coreView.convertCoordinateFromScreenPoint(screenP);
            if (cCoordinate != null) {
                LatLng latLng = ModelConverter.toLatLng(cCoordinate.getCoordinate());
                AppMethodBeat.o(4853812);
                return latLng;
            }
        }

        // Reached for unfixed markers and when the screen-point conversion gives null, returning
        // the engine's stored geographic position.
        LatLng latLng = ModelConverter.toLatLng(labelMarker.getPosition());
        AppMethodBeat.o(4853812);
        return latLng;
    }

    @Override
    public Object getTag() {
        AppMethodBeat.i(4562539);
        if (labelMarker == null) {
            AppMethodBeat.o(4562539);
            return null;
        }

        Object userInfo = labelMarker.getUserInfo();
        AppMethodBeat.o(4562539);
        return userInfo;
    }

    @Override
    public String getTitle() {
        AppMethodBeat.i(303567837);
        if (labelMarker == null || options == null) {
            AppMethodBeat.o(303567837);
            return "";
        }

        String title = options.getTitle();
        AppMethodBeat.o(303567837);
        return title;
    }

    @Override
    public boolean isVisible() {
        AppMethodBeat.i(551574553);
        if (labelMarker == null) {
            AppMethodBeat.o(551574553);
            return false;
        }

        boolean visible = labelMarker.getVisible();
        AppMethodBeat.o(551574553);
        return visible;
    }

    @Override
    public float getZIndex() {
        AppMethodBeat.i(243564318);
        if (labelMarker == null) {
            AppMethodBeat.o(243564318);
            return 0;
        }

        float rotate = labelMarker.getRotate();
        AppMethodBeat.o(243564318);
        return rotate;
    }

    @Override
    public String getSnippet() {
        AppMethodBeat.i(4585509);
        if (labelMarker == null || options == null) {
            AppMethodBeat.o(4585509);
            return "";
        }

        String snippet = options.getSnippet();
        AppMethodBeat.o(4585509);
        return snippet;
    }

    @Override
    public boolean isInfoWindowEnabled() {
        return false;
    }

    @Override
    public void refreshInfoWindow() {
        AppMethodBeat.i(4783152);
        if (animation == null || runningAnimation == null || coreView == null) {
            AppMethodBeat.o(4783152);
            return;
        }

        // The listener is read once here, so a listener set on the Animation after this call is
        // not told about this run.
        final AnimationListener animationListener = animation.getAnimationListener();
        coreView.startAnimation(runningAnimation,
                new CAnimation.StartListener() {
                    {
                        AppMethodBeat.i(4588770);
                        AppMethodBeat.o(4588770);
                    }

                    @Override
                    public void onStart(CAnimation.LTRStartIObj ltrStartIObj) {
                        AppMethodBeat.i(4805642);
                        if (animationListener != null) {
                            animationListener.onAnimationStart();
                        }
                        AppMethodBeat.o(4805642);
                    }
                },
                new CAnimation.CompletionListener() {
                    {
                        AppMethodBeat.i(4828536);
                        AppMethodBeat.o(4828536);
                    }

                    @Override
                    public void onCompletion(CAnimation.LTRCompletionIObj ltrCompletionIObj) {
                        AppMethodBeat.i(4603837);
                        if (animationListener != null) {
                            animationListener.onAnimationEnd();
                        }
                        AppMethodBeat.o(4603837);
                    }
                }
        );
        AppMethodBeat.o(4783152);
    }

    @Override
    public boolean isAnimating() {
        AppMethodBeat.i(4857433);
        if (overlayManager != null) {
            boolean infoWindowVisible = overlayManager.isInfoWindowVisible(getId());
            AppMethodBeat.o(4857433);
            return infoWindowVisible;
        }

        AppMethodBeat.o(4857433);
        return false;
    }

    @Override
    public void setSnippet(String snippet) {
        AppMethodBeat.i(4506257);
        if (labelMarker == null) {
            AppMethodBeat.o(4506257);
            return;
        }

        if (options != null) {
            options.title(snippet);
        }
        AppMethodBeat.o(4506257);
    }

    @Override
    public void setInfoWindowEnabled(boolean enabled) {
        AppMethodBeat.i(4779741);
        if (labelMarker == null) {
            AppMethodBeat.o(4779741);
            return;
        }

        if (options != null) {
            options.setFlat(enabled);
        }
        labelMarker.setFlat(enabled);
        AppMethodBeat.o(4779741);
    }

    @Override
    public boolean isFixedToMap() {
        AppMethodBeat.i(155049648);
        if (labelMarker == null) {
            AppMethodBeat.o(155049648);
            return false;
        }

        boolean clickable = labelMarker.getClickable();
        AppMethodBeat.o(155049648);
        return clickable;
    }

    @Override
    public void setFixedToMap(boolean fixedToMap) {
        AppMethodBeat.i(4818272);
        if (labelMarker == null) {
            AppMethodBeat.o(4818272);
            return;
        }

        if (options != null) {
            options.draggable(fixedToMap);
        }
        AppMethodBeat.o(4818272);
    }

    @Override
    public void setInfoWindowAdapter(HLLMap.InfoWindowAdapter adapter) {
        AppMethodBeat.i(1290979296);
        if (overlayManager != null && labelMarker != null) {
            overlayManager.setInfoWindowAdapter(getId(), adapter);
            labelMarker.setChangeListenerEnable(true);
        }
        AppMethodBeat.o(1290979296);
    }

    @Override
    public void setImageHeight(int imageHeight) {
        AppMethodBeat.i(4863942);
        if (labelMarker == null) {
            AppMethodBeat.o(4863942);
            return;
        }

        labelMarker.setLabelNumberOfLines(imageHeight);
        AppMethodBeat.o(4863942);
    }

    @Override
    public void setImageUrl(String labelText) {
        AppMethodBeat.i(4833865);
        if (labelMarker == null) {
            AppMethodBeat.o(4833865);
            return;
        }

        labelMarker.setLabelText(labelText);
        AppMethodBeat.o(4833865);
    }

    @Override
    public void setAnimation(Animation animation) {
        AppMethodBeat.i(4878072);
        this.animation = animation;
        runningAnimation = EngineConverter.toAnimation(animation, labelMarker);
        AppMethodBeat.o(4878072);
    }

    @Override
    public void setZIndex(float zIndex) {
        AppMethodBeat.i(4794458);
        if (labelMarker == null) {
            AppMethodBeat.o(4794458);
            return;
        }

        // Wrap the angle into the 0..360 range
        if (zIndex < 0) {
            // Negative angles are shifted into range, e.g. -30 gives -30 % 360 = -30, plus 360 =
            // 330; positive angles such as 725 become 5, and 0 is left as is.
            zIndex = (zIndex % 360 + 360);
        } else if (zIndex > 0) {
            zIndex = zIndex % 360;
        }

        labelMarker.setRotate(zIndex);
        AppMethodBeat.o(4794458);
    }

    @Override
    public void setImageWidth(int imageWidth) {
        AppMethodBeat.i(4491931);
        if (labelMarker == null) {
            AppMethodBeat.o(4491931);
            return;
        }

        labelMarker.setLabelTextStrokeColor(imageWidth);
        AppMethodBeat.o(4491931);
    }

    @Override
    public void setRotation(float alpha) {
        AppMethodBeat.i(4490078);
        if (labelMarker == null) {
            AppMethodBeat.o(4490078);
            return;
        }

        if (options != null) {
            options.alpha(alpha);
        }
        labelMarker.setAlpha(alpha);
        AppMethodBeat.o(4490078);
    }

    @Override
    public void setTitle(String title) {
        AppMethodBeat.i(4486410);
        if (labelMarker == null) {
            AppMethodBeat.o(4486410);
            return;
        }

        if (options != null) {
            options.snippet(title);
        }
        AppMethodBeat.o(4486410);
    }

    @Override
    public void setTag(Object markerTag) {
        AppMethodBeat.i(4494081);
        if (labelMarker == null) {
            AppMethodBeat.o(4494081);
            return;
        }

        labelMarker.setUserInfo(markerTag);
        AppMethodBeat.o(4494081);
    }

    @Override
    public void setOptions(MarkerOptions options) {
        AppMethodBeat.i(4805443);
        if (labelMarker == null || options == null) {
            AppMethodBeat.o(4805443);
            return;
        }

        this.options = options;
        labelMarker.setAlpha(options.getAlpha());
        labelMarker.setAnchor(new PointF(options.getAnchorU(), options.getAnchorV()));
        labelMarker.setFlat(options.isFlat());

        CAssetSource cAssetSource = EngineConverter.toAssetSource(options.getIcon());
        if (cAssetSource != null) {
            labelMarker.setIconSource(cAssetSource);
        }

        // The position is converted to engine form and back before moveTo, which writes it into
        // the new options and clears the fixed flag.
        moveTo(ModelConverter.toLatLng(EngineConverter.toCLatLng(options.getPosition())));
        // The rotate angle goes through setZIndex so it is wrapped into the 0..360 range before
        // reaching the engine.
        setZIndex(options.getRotateAngle());
        labelMarker.setVisible(options.isVisible());
        labelMarker.setZIndex(options.getZIndex());
        setImageUrl(options.getLabelText());
        setColor(options.getLabelTextColor());

        CTypes$Position[] labelPositions = options.getLabelPositions();
        // Exactly four positions give per-corner placement; any other count or null falls back to
        // the single label position.
        if (labelPositions != null && labelPositions.length == 4) {
            setQuad(
                    labelPositions[0],
                    labelPositions[1],
                    labelPositions[2],
                    labelPositions[3]
            );
        } else {
            setCorner(options.getLabelPosition());
        }

        setScale(options.getLabelFontSize(), options.isLabelFontBold());
        setImageHeight(options.getLabelMaxLines());
        setTransparency(options.getLabelMaxWidth());
        setPriority(options.getLabelCollidePriority());
        setImageWidth(options.getLabelTextStrokeColor());
        setBearing(options.getLabelTextStrokeRatio());
        AppMethodBeat.o(4805443);
    }

    // Maps a label position to the engine's numeric position code
    public final int toLabelPositionCode(CTypes$Position position) {
        if (position == CTypes$Position.Left) {
            return 3;
        } else if (position == CTypes$Position.Top) {
            return 1;
        } else if (position == CTypes$Position.Right) {
            return 4;
        } else if (position == CTypes$Position.Bottom) {
            return 2;
        } else {
            // Covers null and every constant other than the four checked above.
            return 0;
        }
    }

    @Override
    public MarkerOptions getOptions() {
        return options;
    }

    @Override
    public void remove() {
        AppMethodBeat.i(4820012);
        if (coreView == null || labelMarker == null) {
            AppMethodBeat.o(4820012);
            return;
        }

        toggleInfoWindow();
        coreView.removeOverlay(labelMarker);
        AppMethodBeat.o(4820012);
    }

    @Override
    public void setVisible(boolean visible) {
        AppMethodBeat.i(4779889);
        if (labelMarker == null) {
            AppMethodBeat.o(4779889);
            return;
        }

        if (options != null) {
            options.visible(visible);
        }
        labelMarker.setVisible(visible);
        AppMethodBeat.o(4779889);
    }
}
