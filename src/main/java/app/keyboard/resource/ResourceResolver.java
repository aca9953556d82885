/*
 * Maps a resource name or a numeric string to a drawable id, caches name lookups, and builds a
 * res-scheme Uri or a Drawable from that id. One shared instance is created lazily with
 * double-checked locking on the volatile field. The cache is only touched while holding the
 * instance's lock, and clearCache takes the same lock.
 */
package app.keyboard.resource;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 资源解析器，支持从drawable中获取资源ID。
 *
 */
public class ResourceResolver {

    public static volatile ResourceResolver instance;

    public Map<String, Integer> cache;

    public ResourceResolver() {
        cache = new HashMap<>();
    }

    public static ResourceResolver getInstance() {
        if (instance == null) {
            synchronized (ResourceResolver.class) {
                if (instance == null) {
                    instance = new ResourceResolver();
                }
            }
        }
        return instance;
    }

    public Uri getUri(Context context, @Nullable String key) {
        int id = getResourceId(context, key);
        Uri uri;
        // Only positive ids give a res Uri; the 0 returned for a null, empty or unknown key gives
        // Uri.EMPTY.
        if (id > 0) {
            uri = new Uri.Builder().scheme("res")
                    .path(String.valueOf(id))
                    .build();
        } else {
            uri = Uri.EMPTY;
        }
        return uri;
    }

    public synchronized void clearCache() {
        cache.clear();
    }

    public int getResourceId(Context context, @Nullable String key) {
        if (key == null || key.isEmpty()) {
            return 0;
        }

        // Keys are normalized first, so "Ic-Home" becomes "ic_home". A numeric key like "123" is
        // returned as the id without touching the cache, while "-5" becomes "_5" and goes to the
        // name lookup.
        key = key.toLowerCase(Locale.ROOT).replace("-", "_");
        try {
            return Integer.parseInt(key);
        } catch (NumberFormatException ignored) {
            synchronized (this) {
                if (!cache.containsKey(key)) {
                    int id = context.getResources()
                            .getIdentifier(key, "drawable", context.getPackageName());
                    // Misses are cached too, because getIdentifier returns 0 for unknown names, so
                    // later calls with that key skip the lookup until clearCache is called.
                    cache.put(key, id);
                    return id;
                }
                return cache.get(key);
            }
        }
    }

    @Nullable
    public Drawable getDrawable2(Context context, @Nullable String key) {
        int id = getResourceId(context, key);
        Drawable drawable = null;
        if (id > 0) {
            drawable = context.getResources().getDrawable(id);
        }
        return drawable;
    }
}
