/*
 * Turns cache keys into strings used for lookup. The base step hashes a key's URI string, as UTF-8
 * bytes, with SHA-1 through DigestUtils.sha1Base64. For a MultiCacheKey the helpers take either
 * the first sub-key or every sub-key in list order. The checked encoding exception is rethrown as
 * a RuntimeException, so callers of those helpers need no try block.
 */
package image.cachekey;

import app.codec.DigestUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class CacheKeyUtil {
    public static String getEncodedUriString(CacheKey cacheKey) throws UnsupportedEncodingException {
        AppMethodBeat.i(4530358);
        // UTF-8 is a charset every Java platform must support, so this call does not throw
        // UnsupportedEncodingException in practice.
        String sha1Base64 = DigestUtils.sha1Base64(cacheKey.getUriString().getBytes("UTF-8"));
        AppMethodBeat.o(4530358);
        return sha1Base64;
    }

    public static String getFirstEncodedUriString(CacheKey cacheKey) {
        AppMethodBeat.i(4623954);
        try {
            if (cacheKey instanceof MultiCacheKey) {
                // An empty key list makes get(0) throw IndexOutOfBoundsException, which is not
                // caught here.
                String encodedUriString = getEncodedUriString(((MultiCacheKey) cacheKey).getKeys().get(0));
                AppMethodBeat.o(4623954);
                return encodedUriString;
            }
            String encodedUriString2 = getEncodedUriString(cacheKey);
            AppMethodBeat.o(4623954);
            return encodedUriString2;
        } catch (UnsupportedEncodingException e) {
            // The method id is closed with o before the throw so the tracing pair still matches.
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(4623954);
            throw runtimeException;
        }
    }

    public static List<String> getAllEncodedUriStrings(CacheKey cacheKey) {
        AppMethodBeat.i(4481908);
        try {
            if (cacheKey instanceof MultiCacheKey) {
                List<CacheKey> keys = ((MultiCacheKey) cacheKey).getKeys();
                List<String> arrayList = new ArrayList<>(keys.size());
                for (int index = 0; index < keys.size(); index++) {
                    // If an element is itself a MultiCacheKey, it is hashed from its own
                    // getUriString, which is the URI of its first key.
                    arrayList.add(getEncodedUriString(keys.get(index)));
                }
                AppMethodBeat.o(4481908);
                return arrayList;
            }
            List<String> arrayList2 = new ArrayList<>(1);
            // A single key that reports isResultCacheable keeps its raw URI string; any other key
            // is hashed. A MultiCacheKey always reports false, so its elements always go through
            // the hash branch above.
            arrayList2.add(cacheKey.isResultCacheable() ? cacheKey.getUriString() : getEncodedUriString(cacheKey));
            AppMethodBeat.o(4481908);
            return arrayList2;
        } catch (UnsupportedEncodingException e) {
            RuntimeException runtimeException = new RuntimeException(e);
            AppMethodBeat.o(4481908);
            throw runtimeException;
        }
    }
}
