/*
 * Picks a Uri by applying the extractor first to the primary object, then to the first element of
 * extras, then to the fallback, and returns the first non-null result.
 */
package app.event2;

import functional.Mapper;

import android.net.Uri;

/**
 * 查找顺序：主对象 -> 扩展数组的第一个元素 -> 后备对象
 */
public abstract class UriResolver {

    public static <T> Uri resolveUri(T primary, T fallback, T[] extras, Mapper<T, Uri> extractor) {
        if (primary != null) {
            Uri uri = extractor.apply(primary);
            if (uri != null) return uri;
        }
        if (extras != null && extras.length > 0) {
            T extra = extras[0];
            if (extra != null) {
                Uri uri = extractor.apply(extra);
                if (uri != null) return uri;
            }
        }
        // The fallback's result is returned as it is, so it may still be null.
        if (fallback != null) {
            return extractor.apply(fallback);
        }
        return null;
    }
}
