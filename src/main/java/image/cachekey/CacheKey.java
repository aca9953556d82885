/*
 * Contract for image cache keys: URI string, cacheability flag and URI matching.
 */
package image.cachekey;

import android.net.Uri;

public interface CacheKey {

    boolean isResultCacheable();

    String getUriString();

    boolean contains(Uri uri);
}
