/*
 * Picks images for a display area by comparing each source's scale with the area times a factor.
 * The primary is the source whose ratio lies closest to 1. The secondary is the closest source
 * whose uri the remark view from OrderDetailViewContract accepts, directly or as an alternate. The
 * secondary is dropped when it has the same source string as the primary.
 */
package app.keyboard.resource;

import app.remark.OrderDetailViewContract;
import app.remark.RemarkView;

import androidx.annotation.Nullable;

import java.util.List;

/**
 * 图片选择工具，根据显示区域从多张图片中选出最合适的图片。
 *
 */
public class ItemLayout {

    public static LayoutResult layout(int width, int height, List<ImageSource> sources) {
        return layoutWithScale(width, height, sources, 1.0);
    }

    /**
     * 计算图片布局
     * @param width 显示区域宽度
     * @param height 显示区域高度
     * @param sources 原图集合
     * @param scaleFactor 缩放系数
     * @return 计算后的布局
     */
    public static LayoutResult layoutWithScale(int width, int height, List<ImageSource> sources,
            double scaleFactor) {
        if (sources.isEmpty()) {
            return new LayoutResult(null, null);
        }

        // 只有一张图片时，直接返回
        if (sources.size() == 1) {
            // A lone source is returned before the size check, so it wins even when the width or
            // height is zero or negative, and it never goes through the accepts check.
            return new LayoutResult(sources.get(0), null);
        }

        if (width <= 0 || height <= 0) {
            return new LayoutResult(null, null);
        }

        // 标准图片区域大小
        final RemarkView remarkView = OrderDetailViewContract.getInstance().getRemarkView();
        // Example: width 100, height 50 and factor 1 give 5000. A source with scale 4000 then has
        // ratio 0.8 and one with 6000 has ratio 1.2, so both have a delta of 0.2.
        final double normalScale = width * height * scaleFactor;
        // 占比约等于1
        double primaryScale = 1;
        double primaryDelta = Double.MAX_VALUE;
        ImageSource primary = null;

        double secondaryDelta = Double.MAX_VALUE;
        ImageSource secondary = null;

        for (ImageSource source : sources) {
            double scale = source.getScale() / normalScale;
            // The strict less-than keeps the earlier source on a tie, so in that example the 4000
            // source stays primary if it comes first.
            double delta = Math.abs(primaryScale - scale);
            // 占比约等于1
            if (delta < primaryDelta) {
                primaryDelta = delta;
                primary = source;
            }

            // 占比最接近，且uri可被接受的图片
            if (delta < secondaryDelta && (
                    remarkView.accepts(source.getUri()) || remarkView.acceptsAlternate(
                            source.getUri()))) {
                secondaryDelta = delta;
                secondary = source;
            }
        }
        // primary 和 secondary 来源相同时，secondary 置空
        if (secondary != null && primary != null && secondary.getSource()
                .equals(primary.getSource())) {
            // Dropping a duplicate leaves secondary null; there is no search for the next-closest
            // accepted source.
            secondary = null;
        }
        return new LayoutResult(primary, secondary);
    }

    /**
     * 布局计算结果
     *
     */
    public static class LayoutResult {
        /**
         * 主要图片
         */
        @Nullable
        public final ImageSource primary;
        /**
         * 次要图片
         */
        @Nullable
        public final ImageSource secondary;

        public LayoutResult(@Nullable ImageSource primary, @Nullable ImageSource secondary) {
            this.primary = primary;
            this.secondary = secondary;
        }

        public LayoutResult(ImageSource primary, ImageSource secondary, EmptyHolder marker) {
            this(primary, secondary);
        }

        @Nullable
        public ImageSource getPrimary() {
            return primary;
        }

        @Nullable
        public ImageSource getSecondary() {
            return secondary;
        }
    }
}
