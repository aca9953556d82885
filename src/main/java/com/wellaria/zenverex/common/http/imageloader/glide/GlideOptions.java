/*
 * Wraps Glide's RequestOptions so that every setter returns GlideOptions, which keeps chained
 * calls on this type instead of the base type. Calls pass through three layers. Static factories
 * build a new instance, or return a cached shared one, and call a capitalized instance method. The
 * lowercase overrides of the base API delegate to those same capitalized methods. Each capitalized
 * method calls the base implementation through super and casts the result back, and every method
 * places its work between AppMethodBeat.i and AppMethodBeat.o calls that pass the same number.
 */
package com.wellaria.zenverex.common.http.imageloader.glide;

import app.options.Key;
import app.options.Option;
import options.Transformation;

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
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * The class is declared final, so no subclass can change the runtime type that the GlideOptions
 * casts in the capitalized methods rely on.
 */
public final class GlideOptions extends RequestOptions
{
    /**
     * These six fields are lazily filled preset caches. Each one stays null until its factory's
     * first call, then holds a single auto-cloned instance that is handed to every later caller.
     */
    private static GlideOptions centerCropTransform;
    private static GlideOptions centerInsideTransform;
    private static GlideOptions circleCropTransform;
    private static GlideOptions fitCenterTransform;
    private static GlideOptions noAnimation;
    private static GlideOptions noTransformation;

    /**
     * Unlike the preset factories, this builds a fresh, unshared instance on every call, so two
     * calls with the same transformation give two distinct objects.
     */
    @CheckResult
    @NonNull
    public static GlideOptions bitmapTransform(@NonNull Transformation<Bitmap> paramTransformation)
    {
        // Opens the i/o pair, and the matching o call uses the same number. There is no
        // try/finally, so an exception from the chained call returns without reaching the o call.
        AppMethodBeat.i(4460349);
        GlideOptions localGlideOptions = new GlideOptions().Transform(paramTransformation);
        AppMethodBeat.o(4460349);
        return localGlideOptions;
    }

    /**
     * Returns one shared center-crop preset. In Glide, AutoClone makes a later setter on the
     * preset work on a copy, so a caller chaining further options gets a new object and the cached
     * one keeps its settings.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerCropTransform()
    {
        AppMethodBeat.i(4515540);
        // Null means the preset is not yet built. Nothing here resets the field, so after the
        // first call the same instance comes back every time.
        if (centerCropTransform == null)
            centerCropTransform = new GlideOptions().CenterCrop().AutoClone();
        // The field is copied to a local before the closing call, so the value returned is the one
        // the null check just settled.
        GlideOptions paramTransformation = centerCropTransform;
        AppMethodBeat.o(4515540);
        return paramTransformation;
    }

    /**
     * Follows the same lazy, auto-cloned pattern as centerCropTransform, using the center-inside
     * scaling of the base class and its own cache field.
     */
    @CheckResult
    @NonNull
    public static GlideOptions centerInsideTransform()
    {
        AppMethodBeat.i(4472954);
        // Building happens only on the first call. The instance is auto-cloned before it is
        // stored, so the stored preset is never the mutable builder used in the chain.
        if (centerInsideTransform == null)
            centerInsideTransform = new GlideOptions().CenterInside().AutoClone();
        GlideOptions paramTransformation = centerInsideTransform;
        AppMethodBeat.o(4472954);
        return paramTransformation;
    }

    /**
     * Shared circle-crop preset. The first call stores it in circleCropTransform and every later
     * call returns that same object.
     */
    @CheckResult
    @NonNull
    public static GlideOptions circleCropTransform()
    {
        AppMethodBeat.i(1002568512);
        if (circleCropTransform == null)
            circleCropTransform = new GlideOptions().CircleCrop().AutoClone();
        GlideOptions paramTransformation = circleCropTransform;
        AppMethodBeat.o(1002568512);
        return paramTransformation;
    }

    /**
     * Wraps Decode on a new instance. Nothing is cached, so repeated calls with the same class
     * still allocate separate objects.
     */
    @CheckResult
    @NonNull
    public static GlideOptions decodeTypeOf(@NonNull Class<?> paramClass)
    {
        AppMethodBeat.i(4779247);
        GlideOptions localGlideOptions = new GlideOptions().Decode(paramClass);
        AppMethodBeat.o(4779247);
        return localGlideOptions;
    }

    /**
     * Makes a new instance with the given disk cache strategy, routed through the capitalized
     * DiskCacheStrategy method, whose name matches the parameter's type.
     */
    @CheckResult
    @NonNull
    public static GlideOptions diskCacheStrategyOf(@NonNull DiskCacheStrategy paramDiskCacheStrategy)
    {
        AppMethodBeat.i(4610523);
        GlideOptions localGlideOptions = new GlideOptions().DiskCacheStrategy(paramDiskCacheStrategy);
        AppMethodBeat.o(4610523);
        return localGlideOptions;
    }

    /**
     * Routes to DownSample, whose second word is capitalized, unlike the base downsample method it
     * finally calls.
     */
    @CheckResult
    @NonNull
    public static GlideOptions downsampleOf(@NonNull DownsampleStrategy paramDownsampleStrategy)
    {
        AppMethodBeat.i(4571878);
        GlideOptions localGlideOptions = new GlideOptions().DownSample(paramDownsampleStrategy);
        AppMethodBeat.o(4571878);
        return localGlideOptions;
    }

    /**
     * Makes a new instance with the given bitmap compress format, passed unchanged to
     * EncodeFormat.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeFormatOf(@NonNull Bitmap.CompressFormat paramCompressFormat)
    {
        AppMethodBeat.i(4785211);
        GlideOptions localGlideOptions = new GlideOptions().EncodeFormat(paramCompressFormat);
        AppMethodBeat.o(4785211);
        return localGlideOptions;
    }

    /**
     * The 0 to 100 range is only an annotation for lint. This method does no range check itself,
     * so a value such as 150 reaches EncodeQuality unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions encodeQualityOf(@IntRange(from = 0L, to = 100L) int paramInt)
    {
        AppMethodBeat.i(4540703);
        GlideOptions localGlideOptions = new GlideOptions().EncodeQuality(paramInt);
        AppMethodBeat.o(4540703);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4774729);
        GlideOptions localGlideOptions = new GlideOptions().Error(paramDrawable);
        AppMethodBeat.o(4774729);
        return localGlideOptions;
    }

    /**
     * Resource-id overload. An int argument such as a drawable resource constant selects this
     * overload rather than the Drawable one.
     */
    @CheckResult
    @NonNull
    public static GlideOptions errorOf(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4515165);
        GlideOptions localGlideOptions = new GlideOptions().Error(paramInt);
        AppMethodBeat.o(4515165);
        return localGlideOptions;
    }

    /**
     * Shared fit-center preset, built once and auto-cloned like the other preset factories.
     */
    @CheckResult
    @NonNull
    public static GlideOptions fitCenterTransform()
    {
        AppMethodBeat.i(4827087);
        if (fitCenterTransform == null)
            fitCenterTransform = new GlideOptions().FitCenter().AutoClone();
        GlideOptions paramTransformation = fitCenterTransform;
        AppMethodBeat.o(4827087);
        return paramTransformation;
    }

    /**
     * Makes a new instance with the given decode format, passed to Format unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions formatOf(@NonNull DecodeFormat paramDecodeFormat)
    {
        AppMethodBeat.i(4768680);
        GlideOptions localGlideOptions = new GlideOptions().Format(paramDecodeFormat);
        AppMethodBeat.o(4768680);
        return localGlideOptions;
    }

    /**
     * The frame position is a long and is annotated as non-negative. No check happens here before
     * Frame receives it.
     */
    @CheckResult
    @NonNull
    public static GlideOptions frameOf(@IntRange(from = 0L) long paramLong)
    {
        AppMethodBeat.i(4782378);
        GlideOptions localGlideOptions = new GlideOptions().Frame(paramLong);
        AppMethodBeat.o(4782378);
        return localGlideOptions;
    }

    /**
     * Shared preset with animation turned off. Callers who add options to it work on a copy,
     * because of AutoClone.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noAnimation()
    {
        AppMethodBeat.i(4503112);
        if (noAnimation == null)
            noAnimation = new GlideOptions().DontAnimate().AutoClone();
        GlideOptions paramTransformation = noAnimation;
        AppMethodBeat.o(4503112);
        return paramTransformation;
    }

    /**
     * Shared preset that applies no transformation, built and cached the same way as the other
     * presets in the noTransformation field.
     */
    @CheckResult
    @NonNull
    public static GlideOptions noTransformation()
    {
        AppMethodBeat.i(4476887);
        if (noTransformation == null)
            noTransformation = new GlideOptions().DontTransform().AutoClone();
        GlideOptions paramTransformation = noTransformation;
        AppMethodBeat.o(4476887);
        return paramTransformation;
    }

    /**
     * The type parameter T ties the value to the Option's own type, so passing an Option of one
     * type with a value of another fails to compile. The pair is then routed to Set.
     */
    @CheckResult
    @NonNull
    public static <T> GlideOptions option(@NonNull Option<T> paramOption, @NonNull T paramT)
    {
        AppMethodBeat.i(4620600);
        GlideOptions localGlideOptions = new GlideOptions().Set(paramOption, paramT);
        AppMethodBeat.o(4620600);
        return localGlideOptions;
    }

    /**
     * Single-size form, routed to Override(int). In Glide this sets width and height to the same
     * value, so overrideOf(200) asks for a 200 by 200 target.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int paramInt)
    {
        AppMethodBeat.i(1742888028);
        GlideOptions localGlideOptions = new GlideOptions().Override(paramInt);
        AppMethodBeat.o(1742888028);
        return localGlideOptions;
    }

    /**
     * Width comes first and height second. overrideOf(300, 150) passes 300 then 150 through
     * Override to the base override in that order.
     */
    @CheckResult
    @NonNull
    public static GlideOptions overrideOf(int paramInt1, int paramInt2)
    {
        AppMethodBeat.i(4466806);
        GlideOptions localGlideOptions = new GlideOptions().Override(paramInt1, paramInt2);
        AppMethodBeat.o(4466806);
        return localGlideOptions;
    }

    /**
     * Placeholder given as a resource id, on a new instance.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4813710);
        GlideOptions localGlideOptions = new GlideOptions().Placeholder(paramInt);
        AppMethodBeat.o(4813710);
        return localGlideOptions;
    }

    /**
     * Placeholder given as a Drawable. Null is allowed by the annotation and passed on unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions placeholderOf(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(129912057);
        GlideOptions localGlideOptions = new GlideOptions().Placeholder(paramDrawable);
        AppMethodBeat.o(129912057);
        return localGlideOptions;
    }

    /**
     * Makes a new instance with the given load priority, routed to Priority.
     */
    @CheckResult
    @NonNull
    public static GlideOptions priorityOf(@NonNull Priority paramPriority)
    {
        AppMethodBeat.i(4800907);
        GlideOptions localGlideOptions = new GlideOptions().Priority(paramPriority);
        AppMethodBeat.o(4800907);
        return localGlideOptions;
    }

    /**
     * Makes a new instance carrying the given Key as its signature. Nothing is cached, so each
     * call yields a separate object.
     */
    @CheckResult
    @NonNull
    public static GlideOptions signatureOf(@NonNull Key paramKey)
    {
        AppMethodBeat.i(550726235);
        GlideOptions localGlideOptions = new GlideOptions().Signature(paramKey);
        AppMethodBeat.o(550726235);
        return localGlideOptions;
    }

    /**
     * The 0.0 to 1.0 range is declared by annotation only. A value such as 0.5f goes to
     * SizeMultiplier without any check here.
     */
    @CheckResult
    @NonNull
    public static GlideOptions sizeMultiplierOf(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat)
    {
        AppMethodBeat.i(1208712726);
        GlideOptions localGlideOptions = new GlideOptions().SizeMultiplier(paramFloat);
        AppMethodBeat.o(1208712726);
        return localGlideOptions;
    }

    /**
     * Makes a new instance whose skip-memory-cache flag is the given boolean, routed to
     * SkipMemoryCache.
     */
    @CheckResult
    @NonNull
    public static GlideOptions skipMemoryCacheOf(boolean paramBoolean)
    {
        AppMethodBeat.i(4478821);
        GlideOptions localGlideOptions = new GlideOptions().SkipMemoryCache(paramBoolean);
        AppMethodBeat.o(4478821);
        return localGlideOptions;
    }

    /**
     * The timeout is annotated as non-negative and passed to Timeout unchanged.
     */
    @CheckResult
    @NonNull
    public static GlideOptions timeoutOf(@IntRange(from = 0L) int paramInt)
    {
        AppMethodBeat.i(4800402);
        GlideOptions localGlideOptions = new GlideOptions().Timeout(paramInt);
        AppMethodBeat.o(4800402);
        return localGlideOptions;
    }

    /**
     * The lowercase overrides start here and delegate to the capitalized methods, which call
     * super. If a capitalized method called the lowercase name without super, the two would call
     * each other until the stack overflows.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions apply(@NonNull BaseRequestOptions paramRequestOptions)
    {
        AppMethodBeat.i(921788405);
        // The declared return is BaseRequestOptions, but the object is the GlideOptions from
        // Apply. Callers holding a base-typed reference still go through this class.
        GlideOptions localGlideOptions = Apply(paramRequestOptions);
        AppMethodBeat.o(921788405);
        return localGlideOptions;
    }

    @Override
    @NonNull
    public BaseRequestOptions autoClone()
    {
        AppMethodBeat.i(4474497);
        GlideOptions localGlideOptions = AutoClone();
        AppMethodBeat.o(4474497);
        return localGlideOptions;
    }

    /**
     * Routed to CenterCrop. The static centerCropTransform preset uses the capitalized form
     * directly, so it does not pass through here.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions centerCrop()
    {
        AppMethodBeat.i(424216263);
        GlideOptions localGlideOptions = CenterCrop();
        AppMethodBeat.o(424216263);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions centerInside()
    {
        AppMethodBeat.i(4792356);
        GlideOptions localGlideOptions = CenterInside();
        AppMethodBeat.o(4792356);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions circleCrop()
    {
        AppMethodBeat.i(4438691);
        GlideOptions localGlideOptions = CircleCrop();
        AppMethodBeat.o(4438691);
        return localGlideOptions;
    }

    /**
     * Both clone_2 and clone route to Clone, so either name gives the same kind of copy.
     */
    @Override
    @CheckResult
    public BaseRequestOptions clone_2()
    {
        AppMethodBeat.i(1197443705);
        GlideOptions localGlideOptions = Clone();
        AppMethodBeat.o(1197443705);
        return localGlideOptions;
    }

    /**
     * Declares CloneNotSupportedException to match Object.clone. Clone declares no checked
     * exception, so none can come from the call below.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException
    {
        AppMethodBeat.i(815008047);
        GlideOptions localGlideOptions = Clone();
        AppMethodBeat.o(815008047);
        return localGlideOptions;
    }

    /**
     * The raw Class parameter is passed as-is to Decode, which takes Class<?>.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions decode(@NonNull Class paramClass)
    {
        AppMethodBeat.i(4833376);
        GlideOptions localGlideOptions = Decode(paramClass);
        AppMethodBeat.o(4833376);
        return localGlideOptions;
    }

    /**
     * Routed to DisallowHardwareConfig, which calls the base method and casts the result back.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions disallowHardwareConfig()
    {
        AppMethodBeat.i(4834750);
        GlideOptions localGlideOptions = DisallowHardwareConfig();
        AppMethodBeat.o(4834750);
        return localGlideOptions;
    }

    /**
     * The parameter's type shares its simple name with the capitalized method it calls, so
     * DiskCacheStrategy(...) here is a method call, not a type reference.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy paramDiskCacheStrategy)
    {
        AppMethodBeat.i(4601533);
        GlideOptions localGlideOptions = DiskCacheStrategy(paramDiskCacheStrategy);
        AppMethodBeat.o(4601533);
        return localGlideOptions;
    }

    /**
     * Routed to DontAnimate, the same step the cached noAnimation preset applies once.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontAnimate()
    {
        AppMethodBeat.i(431259402);
        GlideOptions localGlideOptions = DontAnimate();
        AppMethodBeat.o(431259402);
        return localGlideOptions;
    }

    /**
     * Routed to DontTransform, the same step the cached noTransformation preset uses.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions dontTransform()
    {
        AppMethodBeat.i(4595387);
        GlideOptions localGlideOptions = DontTransform();
        AppMethodBeat.o(4595387);
        return localGlideOptions;
    }

    /**
     * Delegates to DownSample, with a capital S. A search for "Downsample" finds neither this call
     * target nor its definition.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions downsample(@NonNull DownsampleStrategy paramDownsampleStrategy)
    {
        AppMethodBeat.i(1645992);
        GlideOptions localGlideOptions = DownSample(paramDownsampleStrategy);
        AppMethodBeat.o(1645992);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeFormat(@NonNull Bitmap.CompressFormat paramCompressFormat)
    {
        AppMethodBeat.i(4777518);
        GlideOptions localGlideOptions = EncodeFormat(paramCompressFormat);
        AppMethodBeat.o(4777518);
        return localGlideOptions;
    }

    /**
     * Same annotation-only range as encodeQualityOf. The value reaches EncodeQuality as given.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions encodeQuality(@IntRange(from = 0L, to = 100L) int paramInt)
    {
        AppMethodBeat.i(4580743);
        GlideOptions localGlideOptions = EncodeQuality(paramInt);
        AppMethodBeat.o(4580743);
        return localGlideOptions;
    }

    /**
     * Resource-id error overload. It sits next to the Drawable form below, and each goes to its
     * own matching Error method.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4569575);
        GlideOptions localGlideOptions = Error(paramInt);
        AppMethodBeat.o(4569575);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions error(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4819116);
        GlideOptions localGlideOptions = Error(paramDrawable);
        AppMethodBeat.o(4819116);
        return localGlideOptions;
    }

    /**
     * Resource-id fallback, routed to Fallback(int).
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4443985);
        GlideOptions localGlideOptions = Fallback(paramInt);
        AppMethodBeat.o(4443985);
        return localGlideOptions;
    }

    /**
     * Drawable fallback, nullable per the annotation, routed to Fallback(Drawable).
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fallback(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4822051);
        GlideOptions localGlideOptions = Fallback(paramDrawable);
        AppMethodBeat.o(4822051);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions fitCenter()
    {
        AppMethodBeat.i(4822456);
        GlideOptions localGlideOptions = FitCenter();
        AppMethodBeat.o(4822456);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions format(@NonNull DecodeFormat paramDecodeFormat)
    {
        AppMethodBeat.i(4772983);
        GlideOptions localGlideOptions = Format(paramDecodeFormat);
        AppMethodBeat.o(4772983);
        return localGlideOptions;
    }

    /**
     * Routed to Frame. Note that frame, not frameOf, is the instance form, and it changes this
     * object rather than making a new one.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions frame(@IntRange(from = 0L) long paramLong)
    {
        AppMethodBeat.i(4817056);
        GlideOptions localGlideOptions = Frame(paramLong);
        AppMethodBeat.o(4817056);
        return localGlideOptions;
    }

    @Override
    @NonNull
    public BaseRequestOptions lock()
    {
        AppMethodBeat.i(1072076889);
        GlideOptions localGlideOptions = Lock();
        AppMethodBeat.o(1072076889);
        return localGlideOptions;
    }

    /**
     * Routed to OnlyRetrieveFromCache with the flag unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions onlyRetrieveFromCache(boolean paramBoolean)
    {
        AppMethodBeat.i(4577592);
        GlideOptions localGlideOptions = OnlyRetrieveFromCache(paramBoolean);
        AppMethodBeat.o(4577592);
        return localGlideOptions;
    }

    /**
     * The optional variants from here to optionalFitCenter each route to their Optional-prefixed
     * capitalized method.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterCrop()
    {
        AppMethodBeat.i(4476791);
        GlideOptions localGlideOptions = OptionalCenterCrop();
        AppMethodBeat.o(4476791);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCenterInside()
    {
        AppMethodBeat.i(4763414);
        GlideOptions localGlideOptions = OptionalCenterInside();
        AppMethodBeat.o(4763414);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalCircleCrop()
    {
        AppMethodBeat.i(4811288);
        GlideOptions localGlideOptions = OptionalCircleCrop();
        AppMethodBeat.o(4811288);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalFitCenter()
    {
        AppMethodBeat.i(4821110);
        GlideOptions localGlideOptions = OptionalFitCenter();
        AppMethodBeat.o(4821110);
        return localGlideOptions;
    }

    /**
     * The raw Transformation is passed to OptionalTransform, which expects Transformation<Bitmap>.
     * The generic check is lost at this boundary.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Transformation paramTransformation)
    {
        AppMethodBeat.i(4335770);
        GlideOptions localGlideOptions = OptionalTransform(paramTransformation);
        AppMethodBeat.o(4335770);
        return localGlideOptions;
    }

    /**
     * Class and transformation travel as a raw pair, so a mismatch between them is not caught by
     * the compiler at this call.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions optionalTransform(@NonNull Class paramClass, @NonNull Transformation paramTransformation)
    {
        AppMethodBeat.i(1030066459);
        GlideOptions localGlideOptions = OptionalTransform(paramClass, paramTransformation);
        AppMethodBeat.o(1030066459);
        return localGlideOptions;
    }

    /**
     * Single-size override, routed to Override(int). See overrideOf for the square example.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int paramInt)
    {
        AppMethodBeat.i(2145076099);
        GlideOptions localGlideOptions = Override(paramInt);
        AppMethodBeat.o(2145076099);
        return localGlideOptions;
    }

    /**
     * Two-size override, routed in the same order, width then height.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions override(int paramInt1, int paramInt2)
    {
        AppMethodBeat.i(4585092);
        GlideOptions localGlideOptions = Override(paramInt1, paramInt2);
        AppMethodBeat.o(4585092);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4464764);
        GlideOptions localGlideOptions = Placeholder(paramInt);
        AppMethodBeat.o(4464764);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions placeholder(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4786209);
        GlideOptions localGlideOptions = Placeholder(paramDrawable);
        AppMethodBeat.o(4786209);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions priority(@NonNull Priority paramPriority)
    {
        AppMethodBeat.i(4599035);
        GlideOptions localGlideOptions = Priority(paramPriority);
        AppMethodBeat.o(4599035);
        return localGlideOptions;
    }

    /**
     * Raw Option and Object parameters erase the type link that Set enforces. A mismatched pair
     * compiles here and is passed to the base set.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions set(@NonNull Option paramOption, @NonNull Object paramY)
    {
        AppMethodBeat.i(4572889);
        GlideOptions localGlideOptions = Set(paramOption, paramY);
        AppMethodBeat.o(4572889);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions signature(@NonNull Key paramKey)
    {
        AppMethodBeat.i(4840198);
        GlideOptions localGlideOptions = Signature(paramKey);
        AppMethodBeat.o(4840198);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat)
    {
        AppMethodBeat.i(4562318);
        GlideOptions localGlideOptions = SizeMultiplier(paramFloat);
        AppMethodBeat.o(4562318);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions skipMemoryCache(boolean paramBoolean)
    {
        AppMethodBeat.i(1516067072);
        GlideOptions localGlideOptions = SkipMemoryCache(paramBoolean);
        AppMethodBeat.o(1516067072);
        return localGlideOptions;
    }

    /**
     * The theme may be null, per the annotation, and is passed to Theme unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions theme(@Nullable Resources.Theme paramTheme)
    {
        AppMethodBeat.i(4789395);
        GlideOptions localGlideOptions = Theme(paramTheme);
        AppMethodBeat.o(4789395);
        return localGlideOptions;
    }

    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions timeout(@IntRange(from = 0L) int paramInt)
    {
        AppMethodBeat.i(119895088);
        GlideOptions localGlideOptions = Timeout(paramInt);
        AppMethodBeat.o(119895088);
        return localGlideOptions;
    }

    /**
     * Single transformation, routed to Transform(Transformation<Bitmap>) and not to the varargs
     * form.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation paramTransformation)
    {
        AppMethodBeat.i(694478498);
        GlideOptions localGlideOptions = Transform(paramTransformation);
        AppMethodBeat.o(694478498);
        return localGlideOptions;
    }

    /**
     * Class-keyed transformation, routed to the generic Transform that pairs a resource class with
     * its transformation.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Class paramClass, @NonNull Transformation paramTransformation)
    {
        AppMethodBeat.i(4855633);
        GlideOptions localGlideOptions = Transform(paramClass, paramTransformation);
        AppMethodBeat.o(4855633);
        return localGlideOptions;
    }

    /**
     * The array is passed as the varargs argument of the final Transform, so its elements are
     * treated as bitmap transformations.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions transform(@NonNull Transformation[] paramArrayOfTransformation)
    {
        AppMethodBeat.i(4615705);
        GlideOptions localGlideOptions = Transform(paramArrayOfTransformation);
        AppMethodBeat.o(4615705);
        return localGlideOptions;
    }

    /**
     * Deprecated form, kept as an override and routed to Transforms, which is also deprecated.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public BaseRequestOptions transforms(@NonNull Transformation[] paramArrayOfTransformation)
    {
        AppMethodBeat.i(1397076975);
        GlideOptions localGlideOptions = Transforms(paramArrayOfTransformation);
        AppMethodBeat.o(1397076975);
        return localGlideOptions;
    }

    /**
     * Routed to UseAnimationPool with the flag unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useAnimationPool(boolean paramBoolean)
    {
        AppMethodBeat.i(4474868);
        GlideOptions localGlideOptions = UseAnimationPool(paramBoolean);
        AppMethodBeat.o(4474868);
        return localGlideOptions;
    }

    /**
     * Routed to UseUnlimitedSourceGeneratorsPool with the flag unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public BaseRequestOptions useUnlimitedSourceGeneratorsPool(boolean paramBoolean)
    {
        AppMethodBeat.i(4467533);
        GlideOptions localGlideOptions = UseUnlimitedSourceGeneratorsPool(paramBoolean);
        AppMethodBeat.o(4467533);
        return localGlideOptions;
    }

    /**
     * Accepts any BaseRequestOptions, including plain RequestOptions. It merges them through the
     * base apply and then casts the result back to this type.
     */
    @CheckResult
    @NonNull
    public GlideOptions Apply(@NonNull BaseRequestOptions<?> paramRequestOptions)
    {
        AppMethodBeat.i(4830064);
        // super calls the base apply directly, skipping this class's own apply override, which is
        // what keeps the two layers from recursing.
        GlideOptions localGlideOptions = (GlideOptions)super.apply(paramRequestOptions);
        AppMethodBeat.o(4830064);
        return localGlideOptions;
    }

    @NonNull
    public GlideOptions AutoClone()
    {
        AppMethodBeat.i(949734424);
        // The cast relies on the base autoClone returning an object whose runtime class is
        // GlideOptions.
        GlideOptions localGlideOptions = (GlideOptions)super.autoClone();
        AppMethodBeat.o(949734424);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions CenterCrop()
    {
        AppMethodBeat.i(4494400);
        GlideOptions localGlideOptions = (GlideOptions)super.centerCrop();
        AppMethodBeat.o(4494400);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions CenterInside()
    {
        AppMethodBeat.i(1567133396);
        GlideOptions localGlideOptions = (GlideOptions)super.centerInside();
        AppMethodBeat.o(1567133396);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions CircleCrop()
    {
        AppMethodBeat.i(352097429);
        GlideOptions localGlideOptions = (GlideOptions)super.circleCrop();
        AppMethodBeat.o(352097429);
        return localGlideOptions;
    }

    /**
     * Calls super.clone_2 rather than super.clone, so Object.clone's checked exception does not
     * reach this method's signature.
     */
    @CheckResult
    public GlideOptions Clone()
    {
        AppMethodBeat.i(4822258);
        // The cast assumes the copy keeps this class. Because the class is final, it cannot be a
        // subclass instance.
        GlideOptions localGlideOptions = (GlideOptions)super.clone_2();
        AppMethodBeat.o(4822258);
        return localGlideOptions;
    }

    /**
     * Generic Class<?> form, reached from both decodeTypeOf and the raw decode override.
     */
    @CheckResult
    @NonNull
    public GlideOptions Decode(@NonNull Class<?> paramClass)
    {
        AppMethodBeat.i(4457023);
        GlideOptions localGlideOptions = (GlideOptions)super.decode(paramClass);
        AppMethodBeat.o(4457023);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions DisallowHardwareConfig()
    {
        AppMethodBeat.i(4853869);
        GlideOptions localGlideOptions = (GlideOptions)super.disallowHardwareConfig();
        AppMethodBeat.o(4853869);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions DiskCacheStrategy(@NonNull DiskCacheStrategy paramDiskCacheStrategy)
    {
        AppMethodBeat.i(4490765);
        GlideOptions localGlideOptions = (GlideOptions)super.diskCacheStrategy(paramDiskCacheStrategy);
        AppMethodBeat.o(4490765);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions DontAnimate()
    {
        AppMethodBeat.i(4797661);
        GlideOptions localGlideOptions = (GlideOptions)super.dontAnimate();
        AppMethodBeat.o(4797661);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions DontTransform()
    {
        AppMethodBeat.i(234772793);
        GlideOptions localGlideOptions = (GlideOptions)super.dontTransform();
        AppMethodBeat.o(234772793);
        return localGlideOptions;
    }

    /**
     * Target of downsampleOf and downsample. Calls the base downsample through super.
     */
    @CheckResult
    @NonNull
    public GlideOptions DownSample(@NonNull DownsampleStrategy paramDownsampleStrategy)
    {
        AppMethodBeat.i(4491779);
        GlideOptions localGlideOptions = (GlideOptions)super.downsample(paramDownsampleStrategy);
        AppMethodBeat.o(4491779);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions EncodeFormat(@NonNull Bitmap.CompressFormat paramCompressFormat)
    {
        AppMethodBeat.i(4781407);
        GlideOptions localGlideOptions = (GlideOptions)super.encodeFormat(paramCompressFormat);
        AppMethodBeat.o(4781407);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions EncodeQuality(@IntRange(from = 0L, to = 100L) int paramInt)
    {
        AppMethodBeat.i(4498492);
        GlideOptions localGlideOptions = (GlideOptions)super.encodeQuality(paramInt);
        AppMethodBeat.o(4498492);
        return localGlideOptions;
    }

    /**
     * Resource-id error setter, reached from errorOf(int) and error(int).
     */
    @CheckResult
    @NonNull
    public GlideOptions Error(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(1042552723);
        GlideOptions localGlideOptions = (GlideOptions)super.error(paramInt);
        AppMethodBeat.o(1042552723);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Error(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4833736);
        GlideOptions localGlideOptions = (GlideOptions)super.error(paramDrawable);
        AppMethodBeat.o(4833736);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Fallback(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4554407);
        GlideOptions localGlideOptions = (GlideOptions)super.fallback(paramInt);
        AppMethodBeat.o(4554407);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Fallback(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4765086);
        GlideOptions localGlideOptions = (GlideOptions)super.fallback(paramDrawable);
        AppMethodBeat.o(4765086);
        return localGlideOptions;
    }

    /**
     * Target of fitCenterTransform and fitCenter. The base fitCenter is reached only through
     * super.
     */
    @CheckResult
    @NonNull
    public GlideOptions FitCenter()
    {
        AppMethodBeat.i(4475280);
        GlideOptions localGlideOptions = (GlideOptions)super.fitCenter();
        AppMethodBeat.o(4475280);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Format(@NonNull DecodeFormat paramDecodeFormat)
    {
        AppMethodBeat.i(4477529);
        GlideOptions localGlideOptions = (GlideOptions)super.format(paramDecodeFormat);
        AppMethodBeat.o(4477529);
        return localGlideOptions;
    }

    /**
     * Frame position setter, reached from frameOf and frame, with the long value passed on
     * unchanged.
     */
    @CheckResult
    @NonNull
    public GlideOptions Frame(@IntRange(from = 0L) long paramLong)
    {
        AppMethodBeat.i(1373742997);
        GlideOptions localGlideOptions = (GlideOptions)super.frame(paramLong);
        AppMethodBeat.o(1373742997);
        return localGlideOptions;
    }

    /**
     * Target of lock. The result is cast back so callers can keep chaining on GlideOptions after
     * locking.
     */
    @NonNull
    public GlideOptions Lock()
    {
        AppMethodBeat.i(2051619383);
        GlideOptions localGlideOptions = (GlideOptions)super.lock();
        AppMethodBeat.o(2051619383);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions OnlyRetrieveFromCache(boolean paramBoolean)
    {
        AppMethodBeat.i(105797666);
        GlideOptions localGlideOptions = (GlideOptions)super.onlyRetrieveFromCache(paramBoolean);
        AppMethodBeat.o(105797666);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions OptionalCenterCrop()
    {
        AppMethodBeat.i(4814685);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalCenterCrop();
        AppMethodBeat.o(4814685);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions OptionalCenterInside()
    {
        AppMethodBeat.i(4445720);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalCenterInside();
        AppMethodBeat.o(4445720);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions OptionalCircleCrop()
    {
        AppMethodBeat.i(4788482);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalCircleCrop();
        AppMethodBeat.o(4788482);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions OptionalFitCenter()
    {
        AppMethodBeat.i(4526843);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalFitCenter();
        AppMethodBeat.o(4526843);
        return localGlideOptions;
    }

    /**
     * Bitmap-typed optional transformation. The raw optionalTransform override also arrives here.
     */
    @CheckResult
    @NonNull
    public GlideOptions OptionalTransform(@NonNull Transformation<Bitmap> paramTransformation)
    {
        AppMethodBeat.i(4798573);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalTransform(paramTransformation);
        AppMethodBeat.o(4798573);
        return localGlideOptions;
    }

    /**
     * Y links the resource class to its transformation, so a Transformation for one type cannot be
     * paired with another type's class.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions OptionalTransform(@NonNull Class<Y> paramClass, @NonNull Transformation<Y> paramTransformation)
    {
        AppMethodBeat.i(4843877);
        GlideOptions localGlideOptions = (GlideOptions)super.optionalTransform(paramClass, paramTransformation);
        AppMethodBeat.o(4843877);
        return localGlideOptions;
    }

    /**
     * Reached from overrideOf(int) and override(int) alike.
     */
    @CheckResult
    @NonNull
    public GlideOptions Override(int paramInt)
    {
        AppMethodBeat.i(4495386);
        GlideOptions localGlideOptions = (GlideOptions)super.override(paramInt);
        AppMethodBeat.o(4495386);
        return localGlideOptions;
    }

    /**
     * Two-argument form, reached from overrideOf(int, int) and override(int, int), keeping
     * argument order.
     */
    @CheckResult
    @NonNull
    public GlideOptions Override(int paramInt1, int paramInt2)
    {
        AppMethodBeat.i(4805113);
        GlideOptions localGlideOptions = (GlideOptions)super.override(paramInt1, paramInt2);
        AppMethodBeat.o(4805113);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Placeholder(@DrawableRes int paramInt)
    {
        AppMethodBeat.i(4472339);
        GlideOptions localGlideOptions = (GlideOptions)super.placeholder(paramInt);
        AppMethodBeat.o(4472339);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Placeholder(@Nullable Drawable paramDrawable)
    {
        AppMethodBeat.i(4612302);
        GlideOptions localGlideOptions = (GlideOptions)super.placeholder(paramDrawable);
        AppMethodBeat.o(4612302);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Priority(@NonNull Priority paramPriority)
    {
        AppMethodBeat.i(4349267);
        GlideOptions localGlideOptions = (GlideOptions)super.priority(paramPriority);
        AppMethodBeat.o(4349267);
        return localGlideOptions;
    }

    /**
     * Y links the option and its value here, unlike the raw set override that funnels into it.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions Set(@NonNull Option<Y> paramOption, @NonNull Y paramY)
    {
        AppMethodBeat.i(4595504);
        GlideOptions localGlideOptions = (GlideOptions)super.set(paramOption, paramY);
        AppMethodBeat.o(4595504);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Signature(@NonNull Key paramKey)
    {
        AppMethodBeat.i(2100682674);
        GlideOptions localGlideOptions = (GlideOptions)super.signature(paramKey);
        AppMethodBeat.o(2100682674);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions SizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float paramFloat)
    {
        AppMethodBeat.i(4500991);
        GlideOptions localGlideOptions = (GlideOptions)super.sizeMultiplier(paramFloat);
        AppMethodBeat.o(4500991);
        return localGlideOptions;
    }

    /**
     * Reached from skipMemoryCacheOf and skipMemoryCache with the same boolean.
     */
    @CheckResult
    @NonNull
    public GlideOptions SkipMemoryCache(boolean paramBoolean)
    {
        AppMethodBeat.i(1152861424);
        GlideOptions localGlideOptions = (GlideOptions)super.skipMemoryCache(paramBoolean);
        AppMethodBeat.o(1152861424);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Theme(@Nullable Resources.Theme paramTheme)
    {
        AppMethodBeat.i(2139297989);
        GlideOptions localGlideOptions = (GlideOptions)super.theme(paramTheme);
        AppMethodBeat.o(2139297989);
        return localGlideOptions;
    }

    @CheckResult
    @NonNull
    public GlideOptions Timeout(@IntRange(from = 0L) int paramInt)
    {
        AppMethodBeat.i(4596024);
        GlideOptions localGlideOptions = (GlideOptions)super.timeout(paramInt);
        AppMethodBeat.o(4596024);
        return localGlideOptions;
    }

    /**
     * Single bitmap transformation, used by bitmapTransform and transform(Transformation).
     */
    @CheckResult
    @NonNull
    public GlideOptions Transform(@NonNull Transformation<Bitmap> paramTransformation)
    {
        AppMethodBeat.i(4551370);
        GlideOptions localGlideOptions = (GlideOptions)super.transform(paramTransformation);
        AppMethodBeat.o(4551370);
        return localGlideOptions;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions Transform(@NonNull Transformation<Bitmap>... paramArrayOfTransformation)
    {
        AppMethodBeat.i(4567992);
        GlideOptions localGlideOptions = (GlideOptions)super.transform(paramArrayOfTransformation);
        AppMethodBeat.o(4567992);
        return localGlideOptions;
    }

    /**
     * Class-keyed variant, reached from transform(Class, Transformation), with Y linking the class
     * to the transformation.
     */
    @CheckResult
    @NonNull
    public <Y> GlideOptions Transform(@NonNull Class<Y> paramClass, @NonNull Transformation<Y> paramTransformation)
    {
        AppMethodBeat.i(58080784);
        GlideOptions localGlideOptions = (GlideOptions)super.transform(paramClass, paramTransformation);
        AppMethodBeat.o(58080784);
        return localGlideOptions;
    }

    @Deprecated
    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideOptions Transforms(@NonNull Transformation<Bitmap>... paramArrayOfTransformation)
    {
        AppMethodBeat.i(4824702);
        GlideOptions localGlideOptions = (GlideOptions)super.transforms(paramArrayOfTransformation);
        AppMethodBeat.o(4824702);
        return localGlideOptions;
    }

    /**
     * Reached from useAnimationPool, with the flag passed unchanged.
     */
    @CheckResult
    @NonNull
    public GlideOptions UseAnimationPool(boolean paramBoolean)
    {
        AppMethodBeat.i(1650970);
        GlideOptions localGlideOptions = (GlideOptions)super.useAnimationPool(paramBoolean);
        AppMethodBeat.o(1650970);
        return localGlideOptions;
    }

    /**
     * Reached from useUnlimitedSourceGeneratorsPool. Like every capitalized setter, it returns the
     * cast result of the base call.
     */
    @CheckResult
    @NonNull
    public GlideOptions UseUnlimitedSourceGeneratorsPool(boolean paramBoolean)
    {
        AppMethodBeat.i(45100799);
        GlideOptions localGlideOptions = (GlideOptions)super.useUnlimitedSourceGeneratorsPool(paramBoolean);
        AppMethodBeat.o(45100799);
        return localGlideOptions;
    }
}
