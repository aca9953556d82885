/*
 * Lazily builds and caches one process-wide AnimatedFactory by constructing a class loaded by
 * name, passing the given bitmap factory, decoder config, memory cache, flag and executor. The two
 * static fields hold the cached instance and whether it exists. Only a successful, non-null
 * construction sets the flag.
 */
package app.image.animation;

import app.image.model.ImageData;

import image.cachekey.CacheKey;

import app.concurrent.TaskExecutorService;

import app.bitmappool.BitmapFactory2;

import app.image.pipeline.ImageDecoderConfig;

import com.facebook.imagepipeline.cache.OOOOO;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.concurrent.ExecutorService;

public class AnimatedFactoryProvider {
    public static boolean animatedFactoryInitialized;
    public static AnimatedFactory animatedFactory;

    public static AnimatedFactory getAnimatedFactory(BitmapFactory2 bitmapFactory, ImageDecoderConfig imageDecoderConfig, OOOOO<CacheKey, ImageData> memoryCache, boolean flag, ExecutorService executorService) {
        AppMethodBeat.i(4851272);
        // Once initialized, later calls return the cached factory and ignore their arguments.
        // After a failed load the flag stays false, so the next call tries again.
        if (!animatedFactoryInitialized) {
            // Animated image support is optional; the implementation is loaded reflectively and may be absent.
            try {
                // The constructor is looked up by this exact parameter list. Any mismatch throws
                // and leaves the factory null.
                animatedFactory = (AnimatedFactory) Class.forName("com.facebook.fresco.animation.factory.AnimatedFactoryV2Impl").getConstructor(new Class[]{BitmapFactory2.class, ImageDecoderConfig.class, OOOOO.class, Boolean.TYPE, TaskExecutorService.class}).newInstance(new Object[]{bitmapFactory, imageDecoderConfig, memoryCache, Boolean.valueOf(flag), executorService});
            } catch (Throwable unused) {
            }
            if (animatedFactory != null) {
                animatedFactoryInitialized = true;
            }
        }
        AnimatedFactory factory = animatedFactory;
        AppMethodBeat.o(4851272);
        return factory;
    }
}
