/*
 * Groups several cache keys into one. Its URI string is the first key's URI, contains matches if
 * any element matches, and equality and the hash code follow the list. isResultCacheable is always
 * false, so CacheKeyUtil always hashes its elements.
 */
package image.cachekey;

import check.Preconditions2;

import android.net.Uri;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 多个缓存key的组合
 */
public class MultiCacheKey implements CacheKey {
    public final List<CacheKey> keys;

    public MultiCacheKey(List<CacheKey> keys) {
        AppMethodBeat.i(4503189);
        // An empty list passes here, but then getUriString fails at get(0), and so does
        // CacheKeyUtil.getFirstEncodedUriString.
        this.keys = Preconditions2.checkNotNull(keys);
        AppMethodBeat.o(4503189);
    }

    /** 取列表中第一个key的uri字符串 */
    @Override
    public String getUriString() {
        AppMethodBeat.i(4834725);
        // Only the first element counts, so the order of the list decides which URI represents the
        // whole key.
        String uriString = this.keys.get(0).getUriString();
        AppMethodBeat.o(4834725);
        return uriString;
    }

    @Override
    public boolean contains(Uri uri) {
        AppMethodBeat.i(4589936);
        for (int index = 0; index < keys.size(); index++) {
            // The loop stops at the first element that matches; an empty list returns false.
            if (keys.get(index).contains(uri)) {
                AppMethodBeat.o(4589936);
                return true;
            }
        }
        AppMethodBeat.o(4589936);
        return false;
    }

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1822473490);
        if (o == this) {
            AppMethodBeat.o(1822473490);
            return true;
        }
        if (o instanceof MultiCacheKey) {
            MultiCacheKey that = (MultiCacheKey) o;
            // List.equals depends on order, so a key built from [a, b] does not equal one built
            // from [b, a].
            boolean equals = this.keys.equals(that.keys);
            AppMethodBeat.o(1822473490);
            return equals;
        }
        AppMethodBeat.o(1822473490);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(4794609);
        // It is computed from the same list as equals, so equal keys always hash alike.
        int hashCode = keys.hashCode();
        AppMethodBeat.o(4794609);
        return hashCode;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(1435789414);
        String str = "MultiCacheKey:" + keys.toString();
        AppMethodBeat.o(1435789414);
        return str;
    }

    @Override
    public boolean isResultCacheable() {
        return false;
    }

    public List<CacheKey> getKeys() {
        return this.keys;
    }
}
