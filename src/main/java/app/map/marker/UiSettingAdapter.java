/*
 * Exposes the map engine's CUISettings through the IUiSetting interface. The settings object is
 * read once from the CoreView in the constructor. When it is null, getters return false or 0 and
 * setters do nothing. Zoom control position, zoom control enablement and screen-centered zoom are
 * not forwarded: their getters return fixed values and their setters are empty. The logo position
 * is carried by the engine's scale origin position, translated by setLogoPosition.
 */
package app.map.marker;

import android.graphics.PointF;

import cn.zenverex.map.engine.core.view.CUISettings;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.interfaces.IUiSetting;

public class UiSettingAdapter implements IUiSetting {

    /**
     * Stays null when the constructor receives a null view, so every call falls back to its
     * default.
     */
    public CUISettings uiSettings;

    public UiSettingAdapter(CoreView coreView) {
        if (coreView != null) {
            this.uiSettings = coreView.getUISettings();
        }
    }

    @Override
    public int getZoomPosition() {
        // Fixed at 0 whatever setZoomPosition was given.
        return 0;
    }

    /**
     * Returns the engine's raw scale origin value, which is not mapped back. For example,
     * setLogoPosition(2) stores 3, and this then returns 3.
     */
    @Override
    public int getLogoPosition() {
        if (uiSettings != null) {
            return uiSettings.getScaleOriginPosition();
        }
        return 0;
    }

    @Override
    public boolean isCompassEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isCompassEnabled();
    }

    @Override
    public boolean isRotateGesturesEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isRotateGesturesEnabled();
    }

    @Override
    public boolean isScaleControlsEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isScaleEnabled();
    }

    @Override
    public boolean isScrollGesturesEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isScrollGesturesEnabled();
    }

    @Override
    public boolean isTiltGesturesEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isTiltGesturesEnabled();
    }

    @Override
    public boolean isZoomControlsEnabled() {
        // Always false, matching the empty setZoomControlsEnabled.
        return false;
    }

    @Override
    public boolean isZoomGesturesEnabled() {
        if (uiSettings == null) {
            return false;
        }
        return uiSettings.isZoomGesturesEnabled();
    }

    /**
     * One engine call switches every gesture kind together. The per-gesture getters then report
     * the resulting state.
     */
    @Override
    public void setAllGesturesEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setAllGesturesEnabled(enabled);
    }

    @Override
    public void setCompassEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setCompassEnabled(enabled);
    }

    @Override
    public void setGestureScaleByMapCenter(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setGestureScaleByMapCenter(enabled);
    }

    @Override
    public void setLogoPosition(int position) {
        if (uiSettings == null) {
            return;
        }
        // Maps the interface's logo position to the engine's scale origin position.
        switch (position) {
            case 2:
                uiSettings.setScaleOriginPosition(3);
                break;
            case 3:
                uiSettings.setScaleOriginPosition(0);
                break;
            case 5:
                uiSettings.setScaleOriginPosition(1);
                break;
            // Every code not listed, including 0, 1 and 4, falls back to engine position 2.
            default:
                uiSettings.setScaleOriginPosition(2);
                break;
        }
    }

    @Override
    public void setLogoPositionWithPoint(PointF pt) {
        if (uiSettings == null || pt == null) {
            return;
        }
        // The point is passed on unchanged, with no pixel-to-engine scaling.
        uiSettings.setScalePosition(pt);
    }

    @Override
    public void setRotateGesturesEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setRotateGesturesEnabled(enabled);
    }

    @Override
    public void setScaleControlsEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setScaleEnabled(enabled);
    }

    @Override
    public void setScrollGesturesEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setScrollGesturesEnabled(enabled);
    }

    @Override
    public void setTiltGesturesEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setTiltGesturesEnabled(enabled);
    }

    @Override
    public void setZoomInByScreenCenter(boolean enabled) {

    }

    @Override
    public void setZoomControlsEnabled(boolean enabled) {

    }

    @Override
    public void setZoomGesturesEnabled(boolean enabled) {
        if (uiSettings == null) {
            return;
        }
        uiSettings.setZoomGesturesEnabled(enabled);
    }

    @Override
    public void setZoomPosition(int position) {

    }
}
