/*
 * Helpers for map views: an identity string for a CoreView, an offscreen Bitmap capture of any
 * View, and builders that derive new camera positions or fit-bounds updates from an existing
 * CCameraPosition. Every camera builder copies the source position's coordinate type. The with*
 * methods also copy every other field except the one they replace.
 */
package app.map.stats;

import converter.EngineConverter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import cn.zenverex.map.engine.core.view.CCameraPosition;
import cn.zenverex.map.engine.core.view.CCameraUpdate;
import cn.zenverex.map.engine.core.view.CoreView;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;

/** 地图视图与相机参数相关的工具方法 */
public class MapViewHelper {

    /**
     * Formats like Object.toString but uses the identity hash, so an overridden hashCode does not
     * change the text, e.g. "...CoreView@1a2b3c". A null view gives an empty string.
     */
    public static String viewToString(CoreView cMapView) {
        if (cMapView == null) {
            return "";
        }

        StringBuilder buffer = new StringBuilder(128);
        buffer.append(CoreView.class.getName());
        buffer.append('@');
        buffer.append(Integer.toHexString(System.identityHashCode(cMapView)));
        return buffer.toString();
    }

    /**
     * Returns null for a null view, for a view with no Context, or for any failure while drawing.
     */
    public static Bitmap captureViewBitmap(View view) {
        if (view == null) {
            return null;
        }

        try {
            Context ctx = view.getContext();
            if (ctx == null) {
                return null;
            }

            // A view with no parent is first attached to a new FrameLayout, so after this call the
            // view has a parent.
            if (view.getParent() == null) {
                // 如果未被添加到父容器中, 先添加到一个 FrameLayout 中, 以确保绘制缓存
                FrameLayout tempLayout = new FrameLayout(ctx);
                if (tempLayout.getChildCount() > 0) {
                    tempLayout.removeAllViews();
                }
                tempLayout.addView(view);
                tempLayout.setDrawingCacheEnabled(true);
            } else {
                view.setDrawingCacheEnabled(true);
            }

            // Runs before measuring, so TextViews are measured without horizontal scrolling.
            disableTextScrolling(view);

            // 重新测量并布局, 使 bitmap 尺寸与 View 的内容尺寸一致
            view.destroyDrawingCache();
            // UNSPECIFIED specs let the view choose its own size with no limit from a parent.
            int widthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(widthSpec, heightSpec);
            // Layout sets getWidth and getHeight to the measured size, which is then used for the
            // bitmap.
            view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());

            // If the view measures 0 wide or 0 high, createBitmap throws, and the catch turns that
            // into null.
            Bitmap bitmap = Bitmap.createBitmap(view.getWidth(),
                    view.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.draw(canvas);
            return bitmap;
        } catch (Throwable e) {
        }
        return null;
    }

    /** 递归禁止 TextView 水平滚动 */
    public static void disableTextScrolling(View view) {
        // Walks every descendant; only leaf TextViews are changed, and all other views are left
        // alone.
        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View childView = vg.getChildAt(i);
                disableTextScrolling(childView);
            }
        } else if (view instanceof TextView) {
            TextView tv = (TextView) view;
            tv.setHorizontallyScrolling(false);
        }
    }

    /**
     * Copies every field except the target. A null position or a null target returns the position
     * unchanged, which may be null.
     */
    public static CCameraPosition withTarget(CCameraPosition position, LatLng targetPosition) {
        if (position == null || targetPosition == null) {
            return position;
        }
        return CCameraPosition.create(
                EngineConverter.toCLatLng(targetPosition),
                position.getCoordinateType(),
                position.getScaleLevel(),
                position.getRotateAngle(),
                position.getSkewAngle());
    }

    /**
     * Converts the northeast and southwest corners of the bounds and uses one padding value for
     * all sides. Only position is checked for null.
     */
    public static CCameraUpdate fitBoundsUpdate(CCameraPosition position, LatLngBounds bounds, float padding) {
        if (position == null) {
            return null;
        }
        return CCameraUpdate.fitBounds(
                EngineConverter.toCLatLng(bounds.northeast),
                EngineConverter.toCLatLng(bounds.southwest),
                position.getCoordinateType(),
                padding);
    }

    public static CCameraUpdate fitBoundsPaddingUpdate(CCameraPosition position,
                                                       LatLngBounds bounds,
                                                       RectF paddingRect) {
        if (position == null || bounds == null || paddingRect == null) {
            return null;
        }
        // Padding is passed in top, left, bottom, right order, not in RectF's left, top, right,
        // bottom field order.
        return CCameraUpdate.fitBounds(
                EngineConverter.toCLatLng(bounds.northeast),
                EngineConverter.toCLatLng(bounds.southwest),
                position.getCoordinateType(),
                paddingRect.top,
                paddingRect.left,
                paddingRect.bottom,
                paddingRect.right);
    }

    /**
     * Same as withTarget, but also replaces the scale level.
     */
    public static CCameraPosition withTargetAndZoom(CCameraPosition position, LatLng targetPosition, float scaleLevel) {
        if (position == null || targetPosition == null) {
            return position;
        }
        return CCameraPosition.create(
                EngineConverter.toCLatLng(targetPosition),
                position.getCoordinateType(),
                scaleLevel,
                position.getRotateAngle(),
                position.getSkewAngle());
    }

    /**
     * Replaces only the rotation angle; a null position gives null.
     */
    public static CCameraPosition withRotateAngle(CCameraPosition position, float rotateAngle) {
        if (position == null) {
            return null;
        }
        return CCameraPosition.create(
                position.getTargetPosition(),
                position.getCoordinateType(),
                position.getScaleLevel(),
                rotateAngle,
                position.getSkewAngle());
    }

    /**
     * Replaces only the skew angle; a null position gives null.
     */
    public static CCameraPosition withSkewAngle(CCameraPosition position, float skewAngle) {
        if (position == null) {
            return null;
        }
        return CCameraPosition.create(
                position.getTargetPosition(),
                position.getCoordinateType(),
                position.getScaleLevel(),
                position.getRotateAngle(),
                skewAngle);
    }
}
