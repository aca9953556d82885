/*
 * Exposes two AnimatedDrawableFactory getters and a getter that builds a ThumbnailSource from a
 * Context.
 */
package app.image.animation;

import app.thumb.ThumbnailSource;

import app.image.drawable.AnimatedDrawableFactory;

import android.content.Context;

public interface AnimatedFactory {
    AnimatedDrawableFactory getAnimatedDrawableFactory();

    AnimatedDrawableFactory getGifDrawableFactory();

    ThumbnailSource getWebPDrawableFactory(Context context);
}
