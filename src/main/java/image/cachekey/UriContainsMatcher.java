/*
 * Wraps a URI string as a cache key. It matches a URI when the URI's string appears anywhere
 * inside the stored string. Equality and the hash code use only the string. The prefetch flag
 * decides isResultCacheable, and so whether CacheKeyUtil keeps the raw string or hashes it.
 */
package image.cachekey;

import check.Preconditions2;

import android.net.Uri;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class UriContainsMatcher implements CacheKey {
    public final String uriString;
    public final boolean isPrefetchOnly;

    public UriContainsMatcher(String uriString) {
        // The one-argument form sets the prefetch flag to false, so such keys are hashed by
        // CacheKeyUtil.
        this(uriString, false);
    }

    @Override
    public boolean contains(Uri uri) {
        AppMethodBeat.i(4460635);
        // The stored string must contain the argument, not the other way round: a stored
        // "img/a.jpg?w=100" matches "img/a.jpg", but a stored "img/a.jpg" does not match
        // "img/a.jpg?w=100".
        boolean contains = uriString.contains(uri.toString());
        AppMethodBeat.o(4460635);
        return contains;
    }   

    @Override
    public boolean equals(Object o) {
        AppMethodBeat.i(1511586421);
        if (o == this) {
            AppMethodBeat.o(1511586421);
            return true;
        }
        if (o instanceof UriContainsMatcher) {
            UriContainsMatcher that = (UriContainsMatcher) o;
            // isPrefetchOnly is ignored, so two matchers with the same string but different flags
            // are equal.
            boolean equals = this.uriString.equals(that.uriString);
            AppMethodBeat.o(1511586421);
            return equals;
        }

        AppMethodBeat.o(1511586421);
        return false;
    }

    @Override
    public int hashCode() {
        AppMethodBeat.i(4489500);
        int hashCode = uriString.hashCode();
        AppMethodBeat.o(4489500);
        return hashCode;
    }

    public UriContainsMatcher(String uriString, boolean isPrefetchOnly) {
        AppMethodBeat.i(4495072);
        this.uriString = Preconditions2.checkNotNull(uriString);
        this.isPrefetchOnly = isPrefetchOnly;
        AppMethodBeat.o(4495072);
    }

    @Override
    public boolean isResultCacheable() {
        // When this is true, CacheKeyUtil.getAllEncodedUriStrings returns the raw URI string
        // instead of its hash.
        return this.isPrefetchOnly;
    }

    @Override
    public String getUriString() {
        return this.uriString;
    }

    @Override
    public String toString() {
        return this.uriString;
    }
}
