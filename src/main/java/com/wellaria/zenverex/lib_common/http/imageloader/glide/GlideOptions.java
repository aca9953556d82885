/*
 * Builds image-request option objects of type GlideOptions by passing each setting to the
 * superclass OO0O_2 and casting the result back to GlideOptions, so chained calls keep using this
 * class's overrides. Static methods ending in Of create a new instance and apply one setting to
 * it. The six no-argument static methods instead build one instance on first call, store it in a
 * public static field and return that same object from then on. Every method wraps its work in an
 * AppMethodBeat.i and AppMethodBeat.o pair that carries the same number, and keeps the result in a
 * local so the closing call runs before the return.
 */
package com.wellaria.zenverex.lib_common.http.imageloader.glide;

import OoO0.OOOo.OOOO.Oo0O.OO0O_2;
import OoO0.OOOo.OOOO.Oo0O.OOOO;
import OoO0.OOOo.OOOO.OoO0.OO00_2;
import OoO0.OOOo.OOOO.OoO0.OOO0;
import OoO0.OOOo.OOOO.OoO0.OOoo;
import OoO0.OOOo.OOOO.OoO0.OoOo.OO0o_2;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * Declared final, so no subclass can override these methods and break the rule that each returns a
 * GlideOptions. Implementing Cloneable lets Object.clone, if the superclass chain reaches it, copy
 * this instance instead of throwing CloneNotSupportedException.
 */
public final class GlideOptions extends OO0O_2 implements Cloneable {

    // Shared, auto-cloned instances created on first use.
    public static GlideOptions centerCropTransform2;
    /**
     * Each field starts null and is set by its matching static method. The fields are public and
     * not final, so any code can replace or clear one; a null value makes the next factory call
     * build a fresh instance.
     */
    public static GlideOptions centerInsideTransform1;
    public static GlideOptions circleCropTransform3;
    public static GlideOptions fitCenterTransform0;
    public static GlideOptions noAnimation5;
    public static GlideOptions noTransformation4;

    /**
     * Each call creates a separate object and never returns a shared one, so the caller may keep
     * changing the result without affecting other callers' options.
     */
    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull OO0o_2 strategy) {
        AppMethodBeat.i(4514739);
        GlideOptions apply = new GlideOptions().diskCacheStrategy(strategy);
        AppMethodBeat.o(4514739);
        return apply;
    }


    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0) int timeout) {
        AppMethodBeat.i(4797795);
        GlideOptions apply = new GlideOptions().timeout(timeout);
        AppMethodBeat.o(4797795);
        return apply;
    }

    /**
     * The cast narrows the superclass result to GlideOptions, so a chain keeps calling this
     * class's methods. For example, in timeoutOf(500).dontAnimate(), the dontAnimate call resolves
     * to the override below. The cast throws ClassCastException if the superclass ever returns
     * another type.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions timeout(@IntRange(from = 0) int timeout) {
        AppMethodBeat.i(4790000);
        GlideOptions apply = (GlideOptions) super.timeout(timeout);
        AppMethodBeat.o(4790000);
        return apply;
    }


    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy strategy) {
        AppMethodBeat.i(4546609);
        GlideOptions apply = new GlideOptions().downsample(strategy);
        AppMethodBeat.o(4546609);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions downsample(@NonNull DownsampleStrategy strategy) {
        AppMethodBeat.i(4784594);
        GlideOptions apply = (GlideOptions) super.downsample(strategy);
        AppMethodBeat.o(4784594);
        return apply;
    }


    /**
     * On the first call this builds dontAnimate().autoClone() and stores it in noAnimation5. Later
     * calls skip construction and return the stored object, so two calls return the identical
     * reference.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation() {
        AppMethodBeat.i(4564865);
        if (noAnimation5 == null) {
            noAnimation5 = new GlideOptions().dontAnimate().autoClone();
        }
        GlideOptions result = noAnimation5;
        AppMethodBeat.o(4564865);
        return result;
    }

    /**
     * noAnimation calls this to build its shared instance, before autoClone is applied to the
     * result.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontAnimate() {
        AppMethodBeat.i(4606299);
        GlideOptions apply = (GlideOptions) super.dontAnimate();
        AppMethodBeat.o(4606299);
        return apply;
    }


    /**
     * Unlike most settings here, this has no static Of factory. Start from new GlideOptions() or
     * another factory and chain it on.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        AppMethodBeat.i(4490169);
        GlideOptions apply = (GlideOptions) super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        AppMethodBeat.o(4490169);
        return apply;
    }

    /**
     * The boolean passes straight through, so skipMemoryCacheOf(false) still creates a new
     * instance with the flag set explicitly to false.
     */
    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean bypassMemoryCache) {
        AppMethodBeat.i(1653944);
        GlideOptions apply = new GlideOptions().skipMemoryCache(bypassMemoryCache);
        AppMethodBeat.o(1653944);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions skipMemoryCache(boolean bypassMemoryCache) {
        AppMethodBeat.i(4613068);
        GlideOptions apply = (GlideOptions) super.skipMemoryCache(bypassMemoryCache);
        AppMethodBeat.o(4613068);
        return apply;
    }

    /**
     * The time is a long in microseconds; for example, 1.5 seconds is 1_500_000. The from = 0
     * bound is checked only by lint.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0) long frameTimeMicros) {
        AppMethodBeat.i(4860886);
        GlideOptions apply = new GlideOptions().frame(frameTimeMicros);
        AppMethodBeat.o(4860886);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions frame(@IntRange(from = 0) long frameTimeMicros) {
        AppMethodBeat.i(4781914);
        GlideOptions apply = (GlideOptions) super.frame(frameTimeMicros);
        AppMethodBeat.o(4781914);
        return apply;
    }


    /**
     * The shared type parameter T makes the compiler reject a value whose type does not match the
     * option's. For example, an OOoo<Boolean> paired with a String does not compile.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull OOoo<T> option, @NonNull T value) {
        AppMethodBeat.i(4348205);
        GlideOptions apply = new GlideOptions().set(option, value);
        AppMethodBeat.o(4348205);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions set(@NonNull OOoo<Y> option, @NonNull Y value) {
        AppMethodBeat.i(4447819);
        GlideOptions apply = (GlideOptions) super.set(option, value);
        AppMethodBeat.o(4447819);
        return apply;
    }

    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> resourceClass) {
        AppMethodBeat.i(4791106);
        GlideOptions apply = new GlideOptions().decode(resourceClass);
        AppMethodBeat.o(4791106);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions decode(@NonNull Class<?> resourceClass) {
        AppMethodBeat.i(798246891);
        GlideOptions apply = (GlideOptions) super.decode(resourceClass);
        AppMethodBeat.o(798246891);
        return apply;
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0, to = 100) int quality) {
        AppMethodBeat.i(4459554);
        GlideOptions apply = new GlideOptions().encodeQuality(quality);
        AppMethodBeat.o(4459554);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeQuality(@IntRange(from = 0, to = 100) int quality) {
        AppMethodBeat.i(4505624);
        GlideOptions apply = (GlideOptions) super.encodeQuality(quality);
        AppMethodBeat.o(4505624);
        return apply;
    }


    /**
     * This overloads placeholderOf(int). A literal null selects this Drawable version because an
     * int cannot be null, while a resource id selects the int version.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable placeholderDrawable) {
        AppMethodBeat.i(4863700);
        GlideOptions apply = new GlideOptions().placeholder(placeholderDrawable);
        AppMethodBeat.o(4863700);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@Nullable Drawable placeholderDrawable) {
        AppMethodBeat.i(4494262);
        GlideOptions apply = (GlideOptions) super.placeholder(placeholderDrawable);
        AppMethodBeat.o(4494262);
        return apply;
    }


    /**
     * Uses the same build-once pattern as noAnimation. Calling new GlideOptions().centerInside()
     * directly builds a new object every time instead of reusing centerInsideTransform1.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform() {
        AppMethodBeat.i(4849539);
        if (centerInsideTransform1 == null) {
            centerInsideTransform1 = new GlideOptions().centerInside().autoClone();
        }
        GlideOptions result = centerInsideTransform1;
        AppMethodBeat.o(4849539);
        return result;
    }

    /**
     * Caches into centerCropTransform2 on the first call and returns that same object from then
     * on.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform() {
        AppMethodBeat.i(4534479);
        if (centerCropTransform2 == null) {
            centerCropTransform2 = new GlideOptions().centerCrop().autoClone();
        }
        GlideOptions result = centerCropTransform2;
        AppMethodBeat.o(4534479);
        return result;
    }

    /**
     * Caches into fitCenterTransform0 and uses the fitCenter override below before autoClone.
     */
    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform() {
        AppMethodBeat.i(1442332237);
        if (fitCenterTransform0 == null) {
            fitCenterTransform0 = new GlideOptions().fitCenter().autoClone();
        }
        GlideOptions result = fitCenterTransform0;
        AppMethodBeat.o(1442332237);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fitCenter() {
        AppMethodBeat.i(4791921);
        GlideOptions apply = (GlideOptions) super.fitCenter();
        AppMethodBeat.o(4791921);
        return apply;
    }

    /**
     * Caches into circleCropTransform3. None of the optional variants further down has a cached
     * factory like this one.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform() {
        AppMethodBeat.i(1231895982);
        if (circleCropTransform3 == null) {
            circleCropTransform3 = new GlideOptions().circleCrop().autoClone();
        }
        GlideOptions result = circleCropTransform3;
        AppMethodBeat.o(1231895982);
        return result;
    }

    /**
     * Caches into noTransformation4, built from dontTransform().autoClone().
     */
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation() {
        AppMethodBeat.i(603116795);
        if (noTransformation4 == null) {
            noTransformation4 = new GlideOptions().dontTransform().autoClone();
        }
        GlideOptions result = noTransformation4;
        AppMethodBeat.o(603116795);
        return result;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions dontTransform() {
        AppMethodBeat.i(4839594);
        GlideOptions apply = (GlideOptions) super.dontTransform();
        AppMethodBeat.o(4839594);
        return apply;
    }

    /**
     * Fixes the transformation's type argument to Bitmap. For other resource types, call
     * transform(Class, OO00_2) on an instance, which has no static form here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull OO00_2<Bitmap> transformation) {
        AppMethodBeat.i(4520929);
        GlideOptions apply = new GlideOptions().transform(transformation);
        AppMethodBeat.o(4520929);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions transform(@NonNull OO00_2<Bitmap> transformation) {
        AppMethodBeat.i(4835506);
        GlideOptions apply = (GlideOptions) super.transform(transformation);
        AppMethodBeat.o(4835506);
        return apply;
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions transform(@NonNull OO00_2<Bitmap>... transformations) {
        AppMethodBeat.i(4561816);
        GlideOptions apply = (GlideOptions) super.transform(transformations);
        AppMethodBeat.o(4561816);
        return apply;
    }

    @Override
    @SafeVarargs
    @CheckResult
    @NonNull
    @Deprecated
    public final GlideOptions transforms(@NonNull OO00_2<Bitmap>... transformations) {
        AppMethodBeat.i(592191846);
        GlideOptions apply = (GlideOptions) super.transforms(transformations);
        AppMethodBeat.o(592191846);
        return apply;
    }

    /**
     * Y ties the resource class to the transformation's type, so the compiler rejects a class
     * paired with a transformation declared for a different type.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions transform(@NonNull Class<Y> resourceClass, @NonNull OO00_2<Y> transformation) {
        AppMethodBeat.i(1679869);
        GlideOptions apply = (GlideOptions) super.transform(resourceClass, transformation);
        AppMethodBeat.o(1679869);
        return apply;
    }

    /**
     * Uses the same Y type link as transform(Class, OO00_2); only the superclass method called
     * differs.
     */
    @Override
    @CheckResult
    @NonNull
    public <Y> GlideOptions optionalTransform(@NonNull Class<Y> resourceClass, @NonNull OO00_2<Y> transformation) {
        AppMethodBeat.i(4573545);
        GlideOptions apply = (GlideOptions) super.optionalTransform(resourceClass, transformation);
        AppMethodBeat.o(4573545);
        return apply;
    }

    /**
     * This Bitmap-only form mirrors transform(OO00_2<Bitmap>) but calls super.optionalTransform.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalTransform(@NonNull OO00_2<Bitmap> transformation) {
        AppMethodBeat.i(4813802);
        GlideOptions apply = (GlideOptions) super.optionalTransform(transformation);
        AppMethodBeat.o(4813802);
        return apply;
    }

    /**
     * This and the three optional methods below have no static factory. Only the non-optional
     * centerInside, centerCrop, fitCenter and circleCrop have cached forms.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalFitCenter() {
        AppMethodBeat.i(4821700);
        GlideOptions apply = (GlideOptions) super.optionalFitCenter();
        AppMethodBeat.o(4821700);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterInside() {
        AppMethodBeat.i(4512883);
        GlideOptions apply = (GlideOptions) super.optionalCenterInside();
        AppMethodBeat.o(4512883);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCenterCrop() {
        AppMethodBeat.i(1482878941);
        GlideOptions apply = (GlideOptions) super.optionalCenterCrop();
        AppMethodBeat.o(1482878941);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions optionalCircleCrop() {
        AppMethodBeat.i(2095818712);
        GlideOptions apply = (GlideOptions) super.optionalCircleCrop();
        AppMethodBeat.o(2095818712);
        return apply;
    }


    /**
     * Width and height have no range annotation, so any int, including zero or a negative value,
     * passes through to override unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int width, int height) {
        AppMethodBeat.i(605127611);
        GlideOptions apply = new GlideOptions().override(width, height);
        AppMethodBeat.o(605127611);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int width, int height) {
        AppMethodBeat.i(1381278532);
        GlideOptions apply = (GlideOptions) super.override(width, height);
        AppMethodBeat.o(1381278532);
        return apply;
    }

    /**
     * overrideOf(200) calls override(200), which is a separate method from override(int, int). The
     * superclass decides how the single value maps to width and height.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int size) {
        AppMethodBeat.i(320467868);
        GlideOptions apply = new GlideOptions().override(size);
        AppMethodBeat.o(320467868);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions override(int size) {
        AppMethodBeat.i(4365607);
        GlideOptions apply = (GlideOptions) super.override(size);
        AppMethodBeat.o(4365607);
        return apply;
    }


    /**
     * Each call allocates a new options object that holds the given signature; nothing is cached
     * per signature.
     */
    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull OOO0 signature) {
        AppMethodBeat.i(4514027);
        GlideOptions apply = new GlideOptions().signature(signature);
        AppMethodBeat.o(4514027);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions signature(@NonNull OOO0 signature) {
        AppMethodBeat.i(4494980);
        GlideOptions apply = (GlideOptions) super.signature(signature);
        AppMethodBeat.o(4494980);
        return apply;
    }


    /**
     * encodeFormatOf below builds a new instance and routes through this override.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions encodeFormat(@NonNull Bitmap.CompressFormat format) {
        AppMethodBeat.i(4545097);
        GlideOptions apply = (GlideOptions) super.encodeFormat(format);
        AppMethodBeat.o(4545097);
        return apply;
    }

    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat format) {
        AppMethodBeat.i(4454193);
        GlideOptions apply = new GlideOptions().encodeFormat(format);
        AppMethodBeat.o(4454193);
        return apply;
    }


    /**
     * Creates a new instance with only the priority set; repeated calls with the same Priority
     * still produce distinct objects.
     */
    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority priority) {
        AppMethodBeat.i(1685856352);
        GlideOptions apply = new GlideOptions().priority(priority);
        AppMethodBeat.o(1685856352);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions priority(@NonNull Priority priority) {
        AppMethodBeat.i(129653422);
        GlideOptions apply = (GlideOptions) super.priority(priority);
        AppMethodBeat.o(129653422);
        return apply;
    }

    /**
     * As with placeholderOf, a literal null selects this Drawable overload rather than
     * errorOf(int).
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable errorDrawable) {
        AppMethodBeat.i(4855001);
        GlideOptions apply = new GlideOptions().error(errorDrawable);
        AppMethodBeat.o(4855001);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@Nullable Drawable errorDrawable) {
        AppMethodBeat.i(4565966);
        GlideOptions apply = (GlideOptions) super.error(errorDrawable);
        AppMethodBeat.o(4565966);
        return apply;
    }


    /**
     * fallback has no static factory in either its Drawable or its int form.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@Nullable Drawable drawable) {
        AppMethodBeat.i(4840168);
        GlideOptions apply = (GlideOptions) super.fallback(drawable);
        AppMethodBeat.o(4840168);
        return apply;
    }


    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int resourceId) {
        AppMethodBeat.i(881123651);
        GlideOptions apply = new GlideOptions().placeholder(resourceId);
        AppMethodBeat.o(881123651);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions placeholder(@DrawableRes int resourceId) {
        AppMethodBeat.i(4821977);
        GlideOptions apply = (GlideOptions) super.placeholder(resourceId);
        AppMethodBeat.o(4821977);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions fallback(@DrawableRes int resourceId) {
        AppMethodBeat.i(4827257);
        GlideOptions apply = (GlideOptions) super.fallback(resourceId);
        AppMethodBeat.o(4827257);
        return apply;
    }


    /**
     * Mirrors placeholderOf(int): it builds a new instance and passes the id to error(int) without
     * checking it.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int resourceId) {
        AppMethodBeat.i(4448624);
        GlideOptions apply = new GlideOptions().error(resourceId);
        AppMethodBeat.o(4448624);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions error(@DrawableRes int resourceId) {
        AppMethodBeat.i(4601859);
        GlideOptions apply = (GlideOptions) super.error(resourceId);
        AppMethodBeat.o(4601859);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions theme(@Nullable Resources.Theme theme) {
        AppMethodBeat.i(4450194);
        GlideOptions apply = (GlideOptions) super.theme(theme);
        AppMethodBeat.o(4450194);
        return apply;
    }


    @Override
    @NonNull
    public GlideOptions lock() {
        AppMethodBeat.i(4807723);
        GlideOptions apply = (GlideOptions) super.lock();
        AppMethodBeat.o(4807723);
        return apply;
    }

    /**
     * Each cached factory calls this last, after its single setting, and stores the returned
     * object rather than the one it was called on.
     */
    @Override
    @NonNull
    public GlideOptions autoClone() {
        AppMethodBeat.i(1925121332);
        GlideOptions apply = (GlideOptions) super.autoClone();
        AppMethodBeat.o(1925121332);
        return apply;
    }

    /**
     * The OOOO<?> wildcard accepts an options object with any type argument. The merged result is
     * cast back to GlideOptions like the other methods.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions apply(@NonNull OOOO<?> requestOptions) {
        AppMethodBeat.i(4812793);
        GlideOptions apply = (GlideOptions) super.apply(requestOptions);
        AppMethodBeat.o(4812793);
        return apply;
    }


    /**
     * Like the other Of factories, this builds a fresh object each time and applies only the
     * decode format.
     */
    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat format) {
        AppMethodBeat.i(1930491014);
        GlideOptions apply = new GlideOptions().format(format);
        AppMethodBeat.o(1930491014);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions format(@NonNull DecodeFormat format) {
        AppMethodBeat.i(1441776207);
        GlideOptions apply = (GlideOptions) super.format(format);
        AppMethodBeat.o(1441776207);
        return apply;
    }


    /**
     * The flag passes through as given, so false sets the option explicitly instead of leaving it
     * untouched.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions useUnlimitedSourceGeneratorsPool(boolean flag) {
        AppMethodBeat.i(1403173685);
        GlideOptions apply = (GlideOptions) super.useUnlimitedSourceGeneratorsPool(flag);
        AppMethodBeat.o(1403173685);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions useAnimationPool(boolean flag) {
        AppMethodBeat.i(4747991);
        GlideOptions apply = (GlideOptions) super.useAnimationPool(flag);
        AppMethodBeat.o(4747991);
        return apply;
    }

    /**
     * Takes no argument and has no static factory; chain it onto an existing instance.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions disallowHardwareConfig() {
        AppMethodBeat.i(565404669);
        GlideOptions apply = (GlideOptions) super.disallowHardwareConfig();
        AppMethodBeat.o(565404669);
        return apply;
    }

    @Override
    @CheckResult
    public GlideOptions clone() {
        AppMethodBeat.i(1244778951);
        GlideOptions clone = (GlideOptions) super.clone();
        AppMethodBeat.o(1244778951);
        return clone;
    }

    /**
     * centerCropTransform calls this to build its cached object. A direct call works on its own
     * chain and creates nothing shared.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerCrop() {
        AppMethodBeat.i(1619576);
        GlideOptions apply = (GlideOptions) super.centerCrop();
        AppMethodBeat.o(1619576);
        return apply;
    }

    /**
     * circleCropTransform calls this once before autoClone, when circleCropTransform3 is still
     * null.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions circleCrop() {
        AppMethodBeat.i(1507508);
        GlideOptions apply = (GlideOptions) super.circleCrop();
        AppMethodBeat.o(1507508);
        return apply;
    }

    /**
     * centerInsideTransform calls this only while centerInsideTransform1 is null.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions centerInside() {
        AppMethodBeat.i(1253437897);
        GlideOptions apply = (GlideOptions) super.centerInside();
        AppMethodBeat.o(1253437897);
        return apply;
    }


    /**
     * The 0.0 to 1.0 FloatRange is checked only by lint, so 1.5f compiles and reaches
     * sizeMultiplier unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        AppMethodBeat.i(1897155833);
        GlideOptions apply = new GlideOptions().sizeMultiplier(sizeMultiplier);
        AppMethodBeat.o(1897155833);
        return apply;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideOptions sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier) {
        AppMethodBeat.i(439737946);
        GlideOptions apply = (GlideOptions) super.sizeMultiplier(sizeMultiplier);
        AppMethodBeat.o(439737946);
        return apply;
    }


    /**
     * diskCacheStrategyOf at the top of the class calls this on a new instance, and the OO0o_2
     * argument reaches the superclass as given.
     */
    @Override
    @CheckResult
    @NonNull
    public GlideOptions diskCacheStrategy(@NonNull OO0o_2 strategy) {
        AppMethodBeat.i(4344036);
        GlideOptions apply = (GlideOptions) super.diskCacheStrategy(strategy);
        AppMethodBeat.o(4344036);
        return apply;
    }

}
