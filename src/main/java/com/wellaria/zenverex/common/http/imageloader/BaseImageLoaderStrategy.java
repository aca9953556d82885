package com.wellaria.zenverex.common.http.imageloader;

import android.content.Context;

/**
 * Loads and clears images as its config describes; GlobalConfigModule holds the app's choice.
 */
public interface BaseImageLoaderStrategy<T> {
    void loadImage(Context ctx, T config);

    void clear(Context ctx, T config);
}
