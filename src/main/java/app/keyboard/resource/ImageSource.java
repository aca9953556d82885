/*
 * Holds an image source string with a size figure and turns the source into a Uri when it is
 * built. A string that parses with a scheme is used as is. Anything else goes through
 * ResourceResolver as a drawable name, and the object is marked as resolved. ItemLayout compares
 * the size figure against a display area when it picks images.
 */
package app.keyboard.resource;

import android.content.Context;
import android.net.Uri;

import java.util.Objects;

/**
 * 图片来源对象，主要是提供Uri和名称，以及占比和是否已解析这些标记信息。
 */
public class ImageSource {

    /**
     * 原始图片来源
     */
    public String source;
    /**
     * 图片占比
     */
    public double scale;
    /**
     * 图片资源的uri，来源带scheme时直接使用；
     * 否则按资源名称解析为res的格式。
     */
    public Uri uri;

    /**
     * 是否经过资源解析器解析。
     */
    public boolean resolved;

    /**
     * 根据图片来源构造对象并解析uri。
     * @param source 图片地址或资源名称
     * @param absoluteWidth 宽度
     * @param absoluteHeight 高度，与宽度的乘积作为占比
     */
    public ImageSource(Context context, String source, double absoluteWidth, double absoluteHeight) {
        this.source = source;
        // Despite its name, scale holds an area: width 100 and height 50 give 5000. The
        // two-argument constructor passes 0 and 0, so its scale is 0.
        this.scale = absoluteWidth * absoluteHeight;
        this.uri = parseUri(context);
    }

    public ImageSource(Context context, String source) {
        this(context, source, 0, 0);
    }

    public static ImageSource createDefault(Context context) {
        // The data scheme makes parseUri return this Uri directly, so no resource lookup takes
        // place.
        return new ImageSource(context, "data:image/png;base64,"
                + "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAQAAAC1HAwCAAAAC0lEQVR42"
                + "mNkYAAAAAYAAjCB0C8AAAAASUVORK5CYII=");
    }

    /**
     * 通过资源解析器定位资源。
     * @return 资源对应的uri
     */
    public final Uri resolveUri(Context context) {
        // This is set before the lookup, so resolved is true even when the resolver finds nothing
        // and returns Uri.EMPTY.
        this.resolved = true;
        return ResourceResolver.getInstance().getUri(context, source);
    }

    public final Uri parseUri(Context context) {
        try {
            Uri uri = Uri.parse(source);
            String scheme = uri.getScheme();
            if (scheme != null) {
                return uri;
            }
            return resolveUri(context);
        } catch (Exception e) {
            return resolveUri(context);
        }
    }

    public boolean isResolved() {
        return resolved;
    }

    public double getScale() {
        return scale;
    }

    public Uri getUri() {
        return uri;
    }

    public String getSource() {
        return source;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ImageSource that = (ImageSource) o;
        // All four fields take part, and hashCode hashes the same four, which keeps equals and
        // hashCode consistent.
        return Double.compare(that.scale, scale) == 0 && resolved == that.resolved
                && Objects.equals(uri, that.uri) && Objects.equals(source, that.source);
    }

    @Override
    public int hashCode() {
        return Objects.hash(uri, source, scale, resolved);
    }
}
