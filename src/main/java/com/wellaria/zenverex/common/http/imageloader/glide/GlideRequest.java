/*
 * Wraps each chaining option of the base builder O00O_2 so that callers get
 * GlideRequest<TranscodeType> back instead of the base or options type. Each option comes as a
 * pair: a typed method with a numeric suffix calls the super implementation and casts its result,
 * and an @Override of the base method forwards to that typed method. A call through either type
 * therefore ends in the same super call. Every method except the two constructors is bracketed by
 * AppMethodBeat.i and AppMethodBeat.o with the same id passed to both, and its result is held in a
 * local so o runs before the return. getDownloadOnlyRequest_2 is the only method that builds a new
 * GlideRequest, typed to File.
 */
package com.wellaria.zenverex.common.http.imageloader.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.O00O_2;
import com.bumptech.glide.OO0O_2;
import com.bumptech.glide.OOOOO;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.engine.O000_2;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.O0O0_2;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.net.URL;

import oOO0.O0OOO_2;
import oOO0.OO0OO_2;
import oOO0.OOO0O_2;

/**
 * Request builder whose chained calls return {@code GlideRequest}. The overrides of the
 * base builder methods delegate to the typed variants.
 *
 * @param <TranscodeType> type of the loaded resource
 */
public class GlideRequest<TranscodeType> extends O00O_2 {
    /**
     * Builds a request for the given resource class from an existing builder, passing both
     * straight to the matching super constructor with no checks here. getDownloadOnlyRequest_2
     * uses it with File.class and this.
     */
    public GlideRequest(@NonNull Class clazz, @NonNull O00O_2 builder) {
        super(clazz, builder);
    }

    /**
     * The manager parameter is written as com.bumptech.glide.O000_2 because the imported O000_2
     * from com.bumptech.glide.load.engine is a different type, the one diskCacheStrategy takes.
     * All four arguments go to super unchanged.
     */
    public GlideRequest(@NonNull OO0O_2 build, @NonNull com.bumptech.glide.O000_2 requestManager, @NonNull Class clazz, @NonNull Context context) {
        super(build, requestManager, clazz, context);
    }

    /**
     * Calls super.addListener rather than the override below, which is what keeps this pair from
     * calling each other forever. The listener here is typed by TranscodeType, while the override
     * accepts a raw O0O0_2.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> addListener_2(
            @Nullable O0O0_2<TranscodeType> requestListener) {
        // The id given to i is passed again to o in this method; storing the result first lets o
        // run after the super call returns and before this method returns.
        AppMethodBeat.i(4795077);
        // Generics are erased, so at run time this cast is checked only against GlideRequest. If
        // the super call returned some other builder class, a ClassCastException would be thrown
        // here.
        GlideRequest<TranscodeType> addListener = (GlideRequest<TranscodeType>) super.addListener(requestListener);
        AppMethodBeat.o(4795077);
        return addListener;
    }

    /**
     * A caller holding only an O00O_2 reference lands here and is routed to addListener_2. The
     * object returned is a GlideRequest, though the declared type stays O00O_2.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 addListener(@Nullable O0O0_2 requestListener) {
        AppMethodBeat.i(164193073);
        // Trace: builder.addListener(l) on an O00O_2 variable dispatches here, then to
        // addListener_2, then to super.addListener(l), and the cast result comes back through both
        // frames. Each frame ends with its own AppMethodBeat.o.
        GlideRequest<TranscodeType> addListener = addListener_2(requestListener);
        AppMethodBeat.o(164193073);
        return addListener;
    }

    /**
     * Lets a chain such as centerCrop_2().dontAnimate_2() stay on GlideRequest methods without
     * casts at the call site.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerCrop_2() {
        AppMethodBeat.i(4566928);
        GlideRequest<TranscodeType> centerCrop = (GlideRequest<TranscodeType>) super.centerCrop();
        AppMethodBeat.o(4566928);
        return centerCrop;
    }

    /**
     * The declared return type stays com.bumptech.glide.request.OOOO_2, so code calling this
     * signature needs centerCrop_2 to see GlideRequest statically, even though the object is the
     * same.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 centerCrop() {
        AppMethodBeat.i(592564176);
        GlideRequest<TranscodeType> centerCrop = centerCrop_2();
        AppMethodBeat.o(592564176);
        return centerCrop;
    }

    /**
     * Same shape as centerCrop_2: no argument, one super call, one cast.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> centerInside_2() {
        AppMethodBeat.i(4488087);
        GlideRequest<TranscodeType> centerInside = (GlideRequest<TranscodeType>) super.centerInside();
        AppMethodBeat.o(4488087);
        return centerInside;
    }

    /**
     * Routes the base centerInside through centerInside_2, so both entry points share one super
     * call.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 centerInside() {
        AppMethodBeat.i(4782105);
        GlideRequest<TranscodeType> centerInside = centerInside_2();
        AppMethodBeat.o(4782105);
        return centerInside;
    }

    /**
     * Forwards to super.circleCrop and casts the result; it takes no arguments.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> circleCrop_2() {
        AppMethodBeat.i(4458045);
        GlideRequest<TranscodeType> circleCrop = (GlideRequest<TranscodeType>) super.circleCrop();
        AppMethodBeat.o(4458045);
        return circleCrop;
    }

    /**
     * Override of the base circleCrop; it only delegates to circleCrop_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 circleCrop() {
        AppMethodBeat.i(171750923);
        GlideRequest<TranscodeType> circleCrop = circleCrop_2();
        AppMethodBeat.o(171750923);
        return circleCrop;
    }

    /**
     * Accepts Class<?> of any element type and hands it to super.decode unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> decode_2(@NonNull Class<?> clazz) {
        AppMethodBeat.i(4569538);
        GlideRequest<TranscodeType> decode = (GlideRequest<TranscodeType>) super.decode(clazz);
        AppMethodBeat.o(4569538);
        return decode;
    }

    /**
     * Takes a raw Class, so any class object compiles here and reaches decode_2, then
     * super.decode.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 decode(@NonNull Class clazz) {
        AppMethodBeat.i(4832532);
        GlideRequest<TranscodeType> decode = decode_2(clazz);
        AppMethodBeat.o(4832532);
        return decode;
    }

    /**
     * Forwards to super.disallowHardwareConfig; there is no parameter to validate.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> disallowHardwareConfig_2() {
        AppMethodBeat.i(4515637);
        GlideRequest<TranscodeType> disallowHardwareConfig = (GlideRequest<TranscodeType>) super.disallowHardwareConfig();
        AppMethodBeat.o(4515637);
        return disallowHardwareConfig;
    }

    /**
     * Base-signature entry point for disallowHardwareConfig.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 disallowHardwareConfig() {
        AppMethodBeat.i(4573468);
        GlideRequest<TranscodeType> disallowHardwareConfig = disallowHardwareConfig_2();
        AppMethodBeat.o(4573468);
        return disallowHardwareConfig;
    }

    /**
     * The parameter type O000_2 is the one imported from com.bumptech.glide.load.engine, not the
     * com.bumptech.glide.O000_2 taken by the second constructor.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> diskCacheStrategy_2(@NonNull O000_2 diskCacheStrategy) {
        AppMethodBeat.i(4549686);
        GlideRequest<TranscodeType> diskCacheStrategy2 = (GlideRequest<TranscodeType>) super.diskCacheStrategy(diskCacheStrategy);
        AppMethodBeat.o(4549686);
        return diskCacheStrategy2;
    }

    /**
     * Routes to diskCacheStrategy_2 with the same strategy object.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 diskCacheStrategy(@NonNull O000_2 diskCacheStrategy) {
        AppMethodBeat.i(1414010505);
        GlideRequest<TranscodeType> diskCacheStrategy2 = diskCacheStrategy_2(diskCacheStrategy);
        AppMethodBeat.o(1414010505);
        return diskCacheStrategy2;
    }

    /**
     * No-argument option; result of super.dontAnimate cast to this class.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontAnimate_2() {
        AppMethodBeat.i(4827486);
        GlideRequest<TranscodeType> dontAnimate = (GlideRequest<TranscodeType>) super.dontAnimate();
        AppMethodBeat.o(4827486);
        return dontAnimate;
    }

    /**
     * Delegates to dontAnimate_2 so both call paths share one super call.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 dontAnimate() {
        AppMethodBeat.i(4815968);
        GlideRequest<TranscodeType> dontAnimate = dontAnimate_2();
        AppMethodBeat.o(4815968);
        return dontAnimate;
    }

    /**
     * Forwards to super.dontTransform and returns the cast builder.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> dontTransform_2() {
        AppMethodBeat.i(482968336);
        GlideRequest<TranscodeType> dontTransform = (GlideRequest<TranscodeType>) super.dontTransform();
        AppMethodBeat.o(482968336);
        return dontTransform;
    }

    /**
     * Base-signature entry point for dontTransform.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 dontTransform() {
        AppMethodBeat.i(4504585);
        GlideRequest<TranscodeType> dontTransform = dontTransform_2();
        AppMethodBeat.o(4504585);
        return dontTransform;
    }

    /**
     * The DownsampleStrategy instance is passed through as given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> downsample_2(@NonNull DownsampleStrategy downsampleStrategy) {
        AppMethodBeat.i(1666955);
        GlideRequest<TranscodeType> downsample = (GlideRequest<TranscodeType>) super.downsample(downsampleStrategy);
        AppMethodBeat.o(1666955);
        return downsample;
    }

    /**
     * Routes to downsample_2 with the same strategy.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 downsample(@NonNull DownsampleStrategy downsampleStrategy) {
        AppMethodBeat.i(1975460574);
        GlideRequest<TranscodeType> downsample = downsample_2(downsampleStrategy);
        AppMethodBeat.o(1975460574);
        return downsample;
    }

    /**
     * Takes the platform enum Bitmap.CompressFormat and forwards it to super.encodeFormat
     * unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeFormat_2(@NonNull Bitmap.CompressFormat compressFormat) {
        AppMethodBeat.i(4803642);
        GlideRequest<TranscodeType> encodeFormat = (GlideRequest<TranscodeType>) super.encodeFormat(compressFormat);
        AppMethodBeat.o(4803642);
        return encodeFormat;
    }

    /**
     * Base-signature entry point for encodeFormat.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 encodeFormat(@NonNull Bitmap.CompressFormat compressFormat) {
        AppMethodBeat.i(4464357);
        GlideRequest<TranscodeType> encodeFormat = encodeFormat_2(compressFormat);
        AppMethodBeat.o(4464357);
        return encodeFormat;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> encodeQuality_2(@IntRange(from = 0, to = 100) int i) {
        AppMethodBeat.i(4566031);
        GlideRequest<TranscodeType> encodeQuality = (GlideRequest<TranscodeType>) super.encodeQuality(i);
        AppMethodBeat.o(4566031);
        return encodeQuality;
    }

    /**
     * Carries the same 0 to 100 hint and delegates to encodeQuality_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 encodeQuality(@IntRange(from = 0, to = 100) int i) {
        AppMethodBeat.i(1530311720);
        GlideRequest<TranscodeType> encodeQuality = encodeQuality_2(i);
        AppMethodBeat.o(1530311720);
        return encodeQuality;
    }

    /**
     * The three error variants differ only by argument: a whole builder (error_4), a Drawable
     * (error_2) or a drawable resource id (error_3). Overload resolution on the overrides decides
     * which typed method runs.
     */
    @NonNull
    public GlideRequest<TranscodeType> error_4(@Nullable O00O_2<TranscodeType> requestBuilder) {
        AppMethodBeat.i(4819716);
        GlideRequest<TranscodeType> error = (GlideRequest<TranscodeType>) super.error(requestBuilder);
        AppMethodBeat.o(4819716);
        return error;
    }

    /**
     * Because this overload takes a builder, it is declared to return O00O_2, while the Drawable
     * and int overloads below return com.bumptech.glide.request.OOOO_2.
     */
    @Override
    @NonNull
    public O00O_2 error(@Nullable O00O_2 requestBuilder) {
        AppMethodBeat.i(838340845);
        GlideRequest<TranscodeType> error = error_4(requestBuilder);
        AppMethodBeat.o(838340845);
        return error;
    }

    /**
     * A null Drawable is allowed by the annotation and is passed to super.error as is.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(1564197303);
        GlideRequest<TranscodeType> error = (GlideRequest<TranscodeType>) super.error(drawable);
        AppMethodBeat.o(1564197303);
        return error;
    }

    /**
     * error(someDrawable) resolves here and continues to error_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 error(@Nullable Drawable drawable) {
        AppMethodBeat.i(721246188);
        GlideRequest<TranscodeType> error = error_2(drawable);
        AppMethodBeat.o(721246188);
        return error;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error_3(@DrawableRes int i) {
        AppMethodBeat.i(4841980);
        GlideRequest<TranscodeType> error = (GlideRequest<TranscodeType>) super.error(i);
        AppMethodBeat.o(4841980);
        return error;
    }

    /**
     * error(R.drawable.x) resolves to this int overload and then to error_3, not to error_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 error(@DrawableRes int i) {
        AppMethodBeat.i(240136308);
        GlideRequest<TranscodeType> error = error_3(i);
        AppMethodBeat.o(240136308);
        return error;
    }

    /**
     * Nullable Drawable form of fallback, forwarded unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(187317576);
        GlideRequest<TranscodeType> fallback = (GlideRequest<TranscodeType>) super.fallback(drawable);
        AppMethodBeat.o(187317576);
        return fallback;
    }

    /**
     * Base-signature entry point that routes to fallback_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 fallback(@Nullable Drawable drawable) {
        AppMethodBeat.i(4448369);
        GlideRequest<TranscodeType> fallback = fallback_2(drawable);
        AppMethodBeat.o(4448369);
        return fallback;
    }

    /**
     * Resource-id form of fallback; the int goes to super.fallback(int).
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fallback_3(@DrawableRes int i) {
        AppMethodBeat.i(4616328);
        GlideRequest<TranscodeType> fallback = (GlideRequest<TranscodeType>) super.fallback(i);
        AppMethodBeat.o(4616328);
        return fallback;
    }

    /**
     * The int overload of fallback routes to fallback_3, mirroring how error(int) routes to
     * error_3.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 fallback(@DrawableRes int i) {
        AppMethodBeat.i(4345601);
        GlideRequest<TranscodeType> fallback = fallback_3(i);
        AppMethodBeat.o(4345601);
        return fallback;
    }

    /**
     * Forwards to super.fitCenter and casts the result.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> fitCenter_2() {
        AppMethodBeat.i(4818511);
        GlideRequest<TranscodeType> fitCenter = (GlideRequest<TranscodeType>) super.fitCenter();
        AppMethodBeat.o(4818511);
        return fitCenter;
    }

    /**
     * Base-signature entry point for fitCenter.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 fitCenter() {
        AppMethodBeat.i(1423481166);
        GlideRequest<TranscodeType> fitCenter = fitCenter_2();
        AppMethodBeat.o(1423481166);
        return fitCenter;
    }

    /**
     * The DecodeFormat value is passed to super.format unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> format_2(@NonNull DecodeFormat decodeFormat) {
        AppMethodBeat.i(4615474);
        GlideRequest<TranscodeType> format = (GlideRequest<TranscodeType>) super.format(decodeFormat);
        AppMethodBeat.o(4615474);
        return format;
    }

    /**
     * Routes to format_2 with the same format value.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 format(@NonNull DecodeFormat decodeFormat) {
        AppMethodBeat.i(1075953009);
        GlideRequest<TranscodeType> format = format_2(decodeFormat);
        AppMethodBeat.o(1075953009);
        return format;
    }

    /**
     * frameTime is a long with a lint-only lower bound of 0; it is not checked in this class.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> frame_2(@IntRange(from = 0) long frameTime) {
        AppMethodBeat.i(4568037);
        GlideRequest<TranscodeType> frame = (GlideRequest<TranscodeType>) super.frame(frameTime);
        AppMethodBeat.o(4568037);
        return frame;
    }

    /**
     * Delegates to frame_2 with the same frame time.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 frame(@IntRange(from = 0) long frameTime) {
        AppMethodBeat.i(4556759);
        GlideRequest<TranscodeType> frame = frame_2(frameTime);
        AppMethodBeat.o(4556759);
        return frame;
    }

    /**
     * Starts a new builder for File.class from this one through the two-argument constructor, then
     * applies the base's static DOWNLOAD_ONLY_OPTIONS. The result is GlideRequest<File> whatever
     * this builder's TranscodeType is.
     */
    @NonNull
    @CheckResult
    public GlideRequest<File> getDownloadOnlyRequest_2() {
        AppMethodBeat.i(4765268);
        // The raw new GlideRequest(...) is assigned to GlideRequest<File> with an unchecked
        // conversion. Construction comes first so the options are applied to the new builder
        // through apply_3, not to this one.
        GlideRequest<File> apply = new GlideRequest(File.class, this).apply_3(O00O_2.DOWNLOAD_ONLY_OPTIONS);
        AppMethodBeat.o(4765268);
        return apply;
    }

    /**
     * Base-signature entry point; returns the File-typed builder from getDownloadOnlyRequest_2 as
     * O00O_2.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 getDownloadOnlyRequest() {
        AppMethodBeat.i(1815115075);
        GlideRequest<File> downloadOnlyRequest = getDownloadOnlyRequest_2();
        AppMethodBeat.o(1815115075);
        return downloadOnlyRequest;
    }

    /**
     * Forwards to super.listener, not to super.addListener as addListener_2 does, so the two
     * methods reach different base methods.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> listener_2(@Nullable O0O0_2<TranscodeType> requestListener) {
        AppMethodBeat.i(4786477);
        GlideRequest<TranscodeType> listener = (GlideRequest<TranscodeType>) super.listener(requestListener);
        AppMethodBeat.o(4786477);
        return listener;
    }

    /**
     * Raw O0O0_2 parameter; routes to listener_2.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 listener(@Nullable O0O0_2 requestListener) {
        AppMethodBeat.i(4456902);
        GlideRequest<TranscodeType> listener = listener_2(requestListener);
        AppMethodBeat.o(4456902);
        return listener;
    }

    /**
     * The boolean is passed to super.onlyRetrieveFromCache as given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> onlyRetrieveFromCache_2(boolean z) {
        AppMethodBeat.i(429789103);
        GlideRequest<TranscodeType> onlyRetrieveFromCache = (GlideRequest<TranscodeType>) super.onlyRetrieveFromCache(z);
        AppMethodBeat.o(429789103);
        return onlyRetrieveFromCache;
    }

    /**
     * Base-signature entry point for onlyRetrieveFromCache.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 onlyRetrieveFromCache(boolean z) {
        AppMethodBeat.i(4505202);
        GlideRequest<TranscodeType> onlyRetrieveFromCache = onlyRetrieveFromCache_2(z);
        AppMethodBeat.o(4505202);
        return onlyRetrieveFromCache;
    }

    /**
     * The four optional* methods below follow this shape: no argument, one super call, one cast.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterCrop_2() {
        AppMethodBeat.i(4795925);
        GlideRequest<TranscodeType> optionalCenterCrop = (GlideRequest<TranscodeType>) super.optionalCenterCrop();
        AppMethodBeat.o(4795925);
        return optionalCenterCrop;
    }

    /**
     * Routes the base optionalCenterCrop through optionalCenterCrop_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalCenterCrop() {
        AppMethodBeat.i(611037008);
        GlideRequest<TranscodeType> optionalCenterCrop = optionalCenterCrop_2();
        AppMethodBeat.o(611037008);
        return optionalCenterCrop;
    }

    /**
     * Forwards to super.optionalCenterInside and casts.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCenterInside_2() {
        AppMethodBeat.i(1360194952);
        GlideRequest<TranscodeType> optionalCenterInside = (GlideRequest<TranscodeType>) super.optionalCenterInside();
        AppMethodBeat.o(1360194952);
        return optionalCenterInside;
    }

    /**
     * Base-signature entry point for optionalCenterInside.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalCenterInside() {
        AppMethodBeat.i(4474339);
        GlideRequest<TranscodeType> optionalCenterInside = optionalCenterInside_2();
        AppMethodBeat.o(4474339);
        return optionalCenterInside;
    }

    /**
     * Forwards to super.optionalCircleCrop and casts.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalCircleCrop_2() {
        AppMethodBeat.i(4574865);
        GlideRequest<TranscodeType> optionalCircleCrop = (GlideRequest<TranscodeType>) super.optionalCircleCrop();
        AppMethodBeat.o(4574865);
        return optionalCircleCrop;
    }

    /**
     * Delegates to optionalCircleCrop_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalCircleCrop() {
        AppMethodBeat.i(190223755);
        GlideRequest<TranscodeType> optionalCircleCrop = optionalCircleCrop_2();
        AppMethodBeat.o(190223755);
        return optionalCircleCrop;
    }

    /**
     * Forwards to super.optionalFitCenter and casts.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalFitCenter_2() {
        AppMethodBeat.i(494214096);
        GlideRequest<TranscodeType> optionalFitCenter = (GlideRequest<TranscodeType>) super.optionalFitCenter();
        AppMethodBeat.o(494214096);
        return optionalFitCenter;
    }

    /**
     * Base-signature entry point for optionalFitCenter.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalFitCenter() {
        AppMethodBeat.i(1380161521);
        GlideRequest<TranscodeType> optionalFitCenter = optionalFitCenter_2();
        AppMethodBeat.o(1380161521);
        return optionalFitCenter;
    }

    /**
     * The transformation is typed O0OOO_2<Bitmap> here; the raw override below accepts any O0OOO_2
     * and passes it in.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> optionalTransform_2(@NonNull O0OOO_2<Bitmap> transformation) {
        AppMethodBeat.i(4460058);
        GlideRequest<TranscodeType> optionalTransform = (GlideRequest<TranscodeType>) super.optionalTransform(transformation);
        AppMethodBeat.o(4460058);
        return optionalTransform;
    }

    /**
     * Single-argument optionalTransform routes to optionalTransform_2; the two-argument form
     * routes to optionalTransform_3.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalTransform(@NonNull O0OOO_2 transformation) {
        AppMethodBeat.i(4820541);
        GlideRequest<TranscodeType> optionalTransform = optionalTransform_2(transformation);
        AppMethodBeat.o(4820541);
        return optionalTransform;
    }

    /**
     * The type parameter Y ties the class argument to the transformation's type, so a
     * Class<Bitmap> must be paired with an O0OOO_2<Bitmap> at compile time.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> optionalTransform_3(@NonNull Class<Y> cls, @NonNull O0OOO_2<Y> transformation) {
        AppMethodBeat.i(415230263);
        GlideRequest<TranscodeType> optionalTransform = (GlideRequest<TranscodeType>) super.optionalTransform(cls, transformation);
        AppMethodBeat.o(415230263);
        return optionalTransform;
    }

    /**
     * Raw parameters drop the Y link, so the call to optionalTransform_3 compiles unchecked, and
     * the local is a raw GlideRequest.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 optionalTransform(@NonNull Class cls, @NonNull O0OOO_2 transformation) {
        AppMethodBeat.i(1527691);
        GlideRequest optionalTransform = optionalTransform_3(cls, transformation);
        AppMethodBeat.o(1527691);
        return optionalTransform;
    }

    /**
     * Single-int form; the value goes to super.override(int) unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override_3(int i) {
        AppMethodBeat.i(4851052);
        GlideRequest<TranscodeType> override = (GlideRequest<TranscodeType>) super.override(i);
        AppMethodBeat.o(4851052);
        return override;
    }

    /**
     * Overload choice is by argument count: override(300) runs override_3(300), then
     * super.override(300).
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 override(int i) {
        AppMethodBeat.i(4807739);
        GlideRequest<TranscodeType> override = override_3(i);
        AppMethodBeat.o(4807739);
        return override;
    }

    /**
     * Two-int form; width and height keep their order into super.override(width, height).
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> override_2(int width, int height) {
        AppMethodBeat.i(1734635862);
        GlideRequest<TranscodeType> override = (GlideRequest<TranscodeType>) super.override(width, height);
        AppMethodBeat.o(1734635862);
        return override;
    }

    /**
     * override(300, 200) resolves here, then runs override_2(300, 200), then super.override(300,
     * 200).
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 override(int width, int height) {
        AppMethodBeat.i(4853977);
        GlideRequest<TranscodeType> override = override_2(width, height);
        AppMethodBeat.o(4853977);
        return override;
    }

    /**
     * Resource-id form of placeholder; the suffix _3 belongs to the int variant here, while _2 is
     * the Drawable variant.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder_3(@DrawableRes int i) {
        AppMethodBeat.i(998508237);
        GlideRequest<TranscodeType> placeholder = (GlideRequest<TranscodeType>) super.placeholder(i);
        AppMethodBeat.o(998508237);
        return placeholder;
    }

    /**
     * The int overload of placeholder routes to placeholder_3.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 placeholder(@DrawableRes int i) {
        AppMethodBeat.i(4465831);
        GlideRequest<TranscodeType> placeholder = placeholder_3(i);
        AppMethodBeat.o(4465831);
        return placeholder;
    }

    /**
     * Nullable Drawable form, passed to super.placeholder unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> placeholder_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(4520826);
        GlideRequest<TranscodeType> placeholder = (GlideRequest<TranscodeType>) super.placeholder(drawable);
        AppMethodBeat.o(4520826);
        return placeholder;
    }

    /**
     * The Drawable overload routes to placeholder_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 placeholder(@Nullable Drawable drawable) {
        AppMethodBeat.i(355329731);
        GlideRequest<TranscodeType> placeholder = placeholder_2(drawable);
        AppMethodBeat.o(355329731);
        return placeholder;
    }

    /**
     * The parameter and local are named priority2 and priority3 so they do not shadow the priority
     * method name; the value is forwarded as given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> priority_2(@NonNull Priority priority2) {
        AppMethodBeat.i(1509959);
        GlideRequest<TranscodeType> priority3 = (GlideRequest<TranscodeType>) super.priority(priority2);
        AppMethodBeat.o(1509959);
        return priority3;
    }

    /**
     * Base-signature entry point for priority.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 priority(@NonNull Priority priority2) {
        AppMethodBeat.i(4476422);
        GlideRequest<TranscodeType> priority3 = priority_2(priority2);
        AppMethodBeat.o(4476422);
        return priority3;
    }

    /**
     * Y links the option's value type to the value, so an OO0OO_2<Integer> only accepts an Integer
     * here. The cast is to raw GlideRequest and is then assigned to the typed local.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set_2(@NonNull OO0OO_2<Y> option, @NonNull Y y) {
        AppMethodBeat.i(665647328);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest) super.set(option, y);
        AppMethodBeat.o(665647328);
        return glideRequest;
    }

    /**
     * With a raw OO0OO_2 and an Object value, the compile-time match between option and value is
     * gone; set_2 is called unchecked and any mismatch passes through to super.set.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 set(@NonNull OO0OO_2 option, @NonNull Object value) {
        AppMethodBeat.i(1609735385);
        GlideRequest glideRequest = set_2(option, value);
        AppMethodBeat.o(1609735385);
        return glideRequest;
    }

    /**
     * The OOO0O_2 key is passed to super.signature unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> signature_2(@NonNull OOO0O_2 key) {
        AppMethodBeat.i(362406224);
        GlideRequest<TranscodeType> signature = (GlideRequest<TranscodeType>) super.signature(key);
        AppMethodBeat.o(362406224);
        return signature;
    }

    /**
     * Base-signature entry point for signature.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 signature(@NonNull OOO0O_2 key) {
        AppMethodBeat.i(4606890);
        GlideRequest<TranscodeType> signature = signature_2(key);
        AppMethodBeat.o(4606890);
        return signature;
    }

    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> sizeMultiplier_2(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier2) {
        AppMethodBeat.i(4378341);
        GlideRequest<TranscodeType> sizeMultiplier3 = (GlideRequest<TranscodeType>) super.sizeMultiplier(sizeMultiplier2);
        AppMethodBeat.o(4378341);
        return sizeMultiplier3;
    }

    /**
     * Delegates to sizeMultiplier_2 with the same float.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 sizeMultiplier(@FloatRange(from = 0.0d, to = 1.0d) float sizeMultiplier2) {
        AppMethodBeat.i(4341394);
        GlideRequest<TranscodeType> sizeMultiplier3 = sizeMultiplier_2(sizeMultiplier2);
        AppMethodBeat.o(4341394);
        return sizeMultiplier3;
    }

    /**
     * The boolean is forwarded to super.skipMemoryCache.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> skipMemoryCache_2(boolean z) {
        AppMethodBeat.i(273562306);
        GlideRequest<TranscodeType> skipMemoryCache = (GlideRequest<TranscodeType>) super.skipMemoryCache(z);
        AppMethodBeat.o(273562306);
        return skipMemoryCache;
    }

    /**
     * Base-signature entry point for skipMemoryCache.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 skipMemoryCache(boolean z) {
        AppMethodBeat.i(4569390);
        GlideRequest<TranscodeType> skipMemoryCache = skipMemoryCache_2(z);
        AppMethodBeat.o(4569390);
        return skipMemoryCache;
    }

    /**
     * A null theme is allowed by the annotation and is passed through.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> theme_2(@Nullable Resources.Theme theme) {
        AppMethodBeat.i(4822690);
        GlideRequest<TranscodeType> theme2 = (GlideRequest<TranscodeType>) super.theme(theme);
        AppMethodBeat.o(4822690);
        return theme2;
    }

    /**
     * Routes to theme_2 with the same theme.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 theme(@Nullable Resources.Theme theme) {
        AppMethodBeat.i(4576904);
        GlideRequest<TranscodeType> theme2 = theme_2(theme);
        AppMethodBeat.o(4576904);
        return theme2;
    }

    /**
     * Single-builder thumbnail, typed to this TranscodeType.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail_2(@Nullable O00O_2<TranscodeType> thumbnailRequest) {
        AppMethodBeat.i(4484760);
        GlideRequest<TranscodeType> thumbnail = (GlideRequest<TranscodeType>) super.thumbnail(thumbnailRequest);
        AppMethodBeat.o(4484760);
        return thumbnail;
    }

    /**
     * Declared to return O00O_2, like the other builder-level options here, rather than the
     * options type.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 thumbnail(@Nullable O00O_2 thumbnailRequest) {
        AppMethodBeat.i(4487110);
        GlideRequest<TranscodeType> thumbnail = thumbnail_2(thumbnailRequest);
        AppMethodBeat.o(4487110);
        return thumbnail;
    }

    @SafeVarargs
    @NonNull
    @CheckResult
    public final GlideRequest<TranscodeType> thumbnail_3(@Nullable O00O_2<TranscodeType>... thumbnails) {
        AppMethodBeat.i(4453477);
        GlideRequest<TranscodeType> thumbnail = (GlideRequest<TranscodeType>) super.thumbnail(thumbnails);
        AppMethodBeat.o(4453477);
        return thumbnail;
    }

    /**
     * The base declares an array parameter, so the array, or null, is handed to thumbnail_3 as its
     * varargs array without copying here.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 thumbnail(@Nullable O00O_2[] thumbnails) {
        AppMethodBeat.i(547869962);
        GlideRequest<TranscodeType> thumbnail = thumbnail_3(thumbnails);
        AppMethodBeat.o(547869962);
        return thumbnail;
    }

    /**
     * Float form of thumbnail; unlike sizeMultiplier_2 it carries no range annotation, and the
     * value goes to super.thumbnail(float) as given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> thumbnail_4(float sizeMultiplier) {
        AppMethodBeat.i(4434429);
        GlideRequest<TranscodeType> thumbnail = (GlideRequest<TranscodeType>) super.thumbnail(sizeMultiplier);
        AppMethodBeat.o(4434429);
        return thumbnail;
    }

    /**
     * Overload resolution by type: thumbnail(0.5f) lands here, while a builder argument lands in
     * the O00O_2 overloads above.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 thumbnail(float sizeMultiplier) {
        AppMethodBeat.i(4569597);
        GlideRequest<TranscodeType> thumbnail = thumbnail_4(sizeMultiplier);
        AppMethodBeat.o(4569597);
        return thumbnail;
    }

    /**
     * timeout has a lint-only lower bound of 0 and is forwarded unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> timeout_2(@IntRange(from = 0) int i) {
        AppMethodBeat.i(4777090);
        GlideRequest<TranscodeType> timeout = (GlideRequest<TranscodeType>) super.timeout(i);
        AppMethodBeat.o(4777090);
        return timeout;
    }

    /**
     * Base-signature entry point for timeout.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 timeout(@IntRange(from = 0) int i) {
        AppMethodBeat.i(4486413);
        GlideRequest<TranscodeType> timeout = timeout_2(i);
        AppMethodBeat.o(4486413);
        return timeout;
    }

    /**
     * One Bitmap transformation forwarded to super.transform.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform_2(@NonNull O0OOO_2<Bitmap> transformation) {
        AppMethodBeat.i(4459852);
        GlideRequest<TranscodeType> transform = (GlideRequest<TranscodeType>) super.transform(transformation);
        AppMethodBeat.o(4459852);
        return transform;
    }

    /**
     * The single raw O0OOO_2 argument selects this overload, which routes to transform_2.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 transform(@NonNull O0OOO_2 transformation) {
        AppMethodBeat.i(4346444);
        GlideRequest<TranscodeType> transform = transform_2(transformation);
        AppMethodBeat.o(4346444);
        return transform;
    }

    /**
     * Varargs form: several Bitmap transformations arrive as one array and go to super.transform
     * in that order.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transform_3(@NonNull O0OOO_2<Bitmap>... transformationArr) {
        AppMethodBeat.i(964411572);
        GlideRequest<TranscodeType> transform = (GlideRequest<TranscodeType>) super.transform(transformationArr);
        AppMethodBeat.o(964411572);
        return transform;
    }

    /**
     * An explicit O0OOO_2[] selects this overload and is passed on as the varargs array of
     * transform_3.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 transform(@NonNull O0OOO_2[] transformationArr) {
        AppMethodBeat.i(4793271);
        GlideRequest<TranscodeType> transform = transform_3(transformationArr);
        AppMethodBeat.o(4793271);
        return transform;
    }

    /**
     * Same class-and-transformation pairing as optionalTransform_3, but forwarded to
     * super.transform.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> transform_4(@NonNull Class<Y> cls, @NonNull O0OOO_2<Y> transformation) {
        AppMethodBeat.i(4819243);
        GlideRequest<TranscodeType> transform = (GlideRequest<TranscodeType>) super.transform(cls, transformation);
        AppMethodBeat.o(4819243);
        return transform;
    }

    /**
     * Raw parameters; the call to transform_4 is unchecked and the local is a raw GlideRequest.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 transform(@NonNull Class cls, @NonNull O0OOO_2 transformation) {
        AppMethodBeat.i(993117002);
        GlideRequest transform = transform_4(cls, transformation);
        AppMethodBeat.o(993117002);
        return transform;
    }

    /**
     * Deprecated like its base counterpart; it forwards to super.transforms, not super.transform.
     */
    @CheckResult
    @Deprecated
    @NonNull
    public GlideRequest<TranscodeType> transforms_2(@NonNull O0OOO_2<Bitmap>... transformationArr) {
        AppMethodBeat.i(4445260);
        GlideRequest<TranscodeType> transforms = (GlideRequest<TranscodeType>) super.transforms(transformationArr);
        AppMethodBeat.o(4445260);
        return transforms;
    }

    /**
     * Kept deprecated to match the base; delegates to transforms_2.
     */
    @Override
    @CheckResult
    @Deprecated
    @NonNull
    public com.bumptech.glide.request.OOOO_2 transforms(@NonNull O0OOO_2[] transformationArr) {
        AppMethodBeat.i(4589376);
        GlideRequest<TranscodeType> transforms = transforms_2(transformationArr);
        AppMethodBeat.o(4589376);
        return transforms;
    }

    /**
     * The wildcard ? super TranscodeType lets a transition declared for a supertype be used, so a
     * GlideRequest<Bitmap> accepts an OOOOO<?, Object>.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> transition_2(@NonNull OOOOO<?, ? super TranscodeType> transition) {
        AppMethodBeat.i(4786693);
        GlideRequest<TranscodeType> transition2 = (GlideRequest<TranscodeType>) super.transition(transition);
        AppMethodBeat.o(4786693);
        return transition2;
    }

    /**
     * Raw OOOOO parameter; routes to transition_2 and returns the builder as O00O_2.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 transition(@NonNull OOOOO transition) {
        AppMethodBeat.i(1632355);
        GlideRequest<TranscodeType> transition2 = transition_2(transition);
        AppMethodBeat.o(1632355);
        return transition2;
    }

    /**
     * The boolean goes to super.useAnimationPool unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useAnimationPool_2(boolean z) {
        AppMethodBeat.i(1031273815);
        GlideRequest<TranscodeType> useAnimationPool = (GlideRequest<TranscodeType>) super.useAnimationPool(z);
        AppMethodBeat.o(1031273815);
        return useAnimationPool;
    }

    /**
     * Base-signature entry point for useAnimationPool.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 useAnimationPool(boolean z) {
        AppMethodBeat.i(1658169);
        GlideRequest<TranscodeType> useAnimationPool = useAnimationPool_2(z);
        AppMethodBeat.o(1658169);
        return useAnimationPool;
    }

    /**
     * The boolean goes to super.useUnlimitedSourceGeneratorsPool unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool_2(boolean z) {
        AppMethodBeat.i(4625004);
        GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool = (GlideRequest<TranscodeType>) super.useUnlimitedSourceGeneratorsPool(z);
        AppMethodBeat.o(4625004);
        return useUnlimitedSourceGeneratorsPool;
    }

    /**
     * Base-signature entry point for useUnlimitedSourceGeneratorsPool.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 useUnlimitedSourceGeneratorsPool(boolean z) {
        AppMethodBeat.i(490404416);
        GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool = useUnlimitedSourceGeneratorsPool_2(z);
        AppMethodBeat.o(490404416);
        return useUnlimitedSourceGeneratorsPool;
    }

    /**
     * Shared target for both apply entry points below; it calls super.apply_2 and casts, and
     * getDownloadOnlyRequest_2 also relies on it.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> apply_3(@NonNull com.bumptech.glide.request.OOOO_2<?> baseRequestOptions) {
        AppMethodBeat.i(4851193);
        GlideRequest<TranscodeType> apply = (GlideRequest<TranscodeType>) super.apply_2(baseRequestOptions);
        AppMethodBeat.o(4851193);
        return apply;
    }

    /**
     * Builder-level apply, returning O00O_2.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 apply_2(@NonNull com.bumptech.glide.request.OOOO_2 baseRequestOptions) {
        AppMethodBeat.i(4594326);
        GlideRequest<TranscodeType> apply = apply_3(baseRequestOptions);
        AppMethodBeat.o(4594326);
        return apply;
    }

    /**
     * Options-level apply, returning com.bumptech.glide.request.OOOO_2; it skips apply_2 and goes
     * straight to apply_3, so both paths make one super call.
     */
    @Override
    @NonNull
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 apply(@NonNull com.bumptech.glide.request.OOOO_2 baseRequestOptions) {
        AppMethodBeat.i(4481655);
        GlideRequest<TranscodeType> apply = apply_3(baseRequestOptions);
        AppMethodBeat.o(4481655);
        return apply;
    }

    /**
     * Shared target for all three clone entry points; it calls super.clone_3 and casts the copy.
     */
    @CheckResult
    public GlideRequest<TranscodeType> clone_4() {
        AppMethodBeat.i(4828710);
        GlideRequest<TranscodeType> clone = (GlideRequest<TranscodeType>) super.clone_3();
        AppMethodBeat.o(4828710);
        return clone;
    }

    /**
     * Builder-level clone entry point.
     */
    @Override
    @CheckResult
    public O00O_2 clone_3() {
        AppMethodBeat.i(1763844594);
        GlideRequest<TranscodeType> clone = clone_4();
        AppMethodBeat.o(1763844594);
        return clone;
    }

    /**
     * Options-level clone entry point; same result as clone_3.
     */
    @Override
    @CheckResult
    public com.bumptech.glide.request.OOOO_2 clone_2() {
        AppMethodBeat.i(4858551);
        GlideRequest<TranscodeType> clone = clone_4();
        AppMethodBeat.o(4858551);
        return clone;
    }

    /**
     * clone_4 declares no checked exception, so this body never raises the declared
     * CloneNotSupportedException itself.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        AppMethodBeat.i(4807236);
        GlideRequest<TranscodeType> clone = clone_4();
        AppMethodBeat.o(4807236);
        return clone;
    }

    /**
     * Each source type gets three methods: a typed load_N, an override load_M and an override load
     * returning Object. The suffixes differ by 9: load_11 pairs with load_2 for Object, up to
     * load_19 with load_10 for byte[].
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_11(@Nullable Object obj) {
        AppMethodBeat.i(1266966796);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_2(obj);
        AppMethodBeat.o(1266966796);
        return load;
    }

    /**
     * Builder-level Object entry point; forwards to load_11.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_2(@Nullable Object obj) {
        AppMethodBeat.i(4762533);
        GlideRequest<TranscodeType> load = load_11(obj);
        AppMethodBeat.o(4762533);
        return load;
    }

    /**
     * The Object-returning load overloads are picked by argument type, and each one routes to the
     * same typed method as its load_M sibling.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Object obj) {
        AppMethodBeat.i(2131628193);
        GlideRequest<TranscodeType> load = load_11(obj);
        AppMethodBeat.o(2131628193);
        return load;
    }

    /**
     * Bitmap source, forwarded to super.load_3.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_12(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4576767);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_3(bitmap);
        AppMethodBeat.o(4576767);
        return load;
    }

    /**
     * load_3 returns to load_12, the pair 3 + 9 = 12.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_3(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4563171);
        GlideRequest<TranscodeType> load = load_12(bitmap);
        AppMethodBeat.o(4563171);
        return load;
    }

    /**
     * load(someBitmap) resolves here, not to load(Object), because Bitmap is the more specific
     * overload.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(707125793);
        GlideRequest<TranscodeType> load = load_12(bitmap);
        AppMethodBeat.o(707125793);
        return load;
    }

    /**
     * Drawable source, forwarded to super.load_4.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_13(@Nullable Drawable drawable) {
        AppMethodBeat.i(993149941);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_4(drawable);
        AppMethodBeat.o(993149941);
        return load;
    }

    /**
     * Routes load_4 to load_13.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_4(@Nullable Drawable drawable) {
        AppMethodBeat.i(4513095);
        GlideRequest<TranscodeType> load = load_13(drawable);
        AppMethodBeat.o(4513095);
        return load;
    }

    /**
     * Object-returning Drawable entry point; also routes to load_13.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Drawable drawable) {
        AppMethodBeat.i(697575888);
        GlideRequest<TranscodeType> load = load_13(drawable);
        AppMethodBeat.o(697575888);
        return load;
    }

    /**
     * String source, forwarded to super.load_5; null is allowed by the annotation and passed on.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_14(@Nullable String str) {
        AppMethodBeat.i(4808490);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_5(str);
        AppMethodBeat.o(4808490);
        return load;
    }

    /**
     * load_5 maps to load_14, keeping the offset of 9.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_5(@Nullable String str) {
        AppMethodBeat.i(346825223);
        GlideRequest<TranscodeType> load = load_14(str);
        AppMethodBeat.o(346825223);
        return load;
    }

    /**
     * Object-returning String entry point; also routes to load_14.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable String str) {
        AppMethodBeat.i(4501086);
        GlideRequest<TranscodeType> load = load_14(str);
        AppMethodBeat.o(4501086);
        return load;
    }

    /**
     * Uri source, forwarded to super.load_6.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_15(@Nullable Uri uri) {
        AppMethodBeat.i(152313467);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_6(uri);
        AppMethodBeat.o(152313467);
        return load;
    }

    /**
     * Routes load_6 to load_15.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_6(@Nullable Uri uri) {
        AppMethodBeat.i(4589052);
        GlideRequest<TranscodeType> load = load_15(uri);
        AppMethodBeat.o(4589052);
        return load;
    }

    /**
     * Object-returning Uri entry point.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable Uri uri) {
        AppMethodBeat.i(1368137605);
        GlideRequest<TranscodeType> load = load_15(uri);
        AppMethodBeat.o(1368137605);
        return load;
    }

    /**
     * File source, forwarded to super.load_7.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_16(@Nullable File file) {
        AppMethodBeat.i(4486892);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_7(file);
        AppMethodBeat.o(4486892);
        return load;
    }

    /**
     * Routes load_7 to load_16.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_7(@Nullable File file) {
        AppMethodBeat.i(4499692);
        GlideRequest<TranscodeType> load = load_16(file);
        AppMethodBeat.o(4499692);
        return load;
    }

    /**
     * Object-returning File entry point.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable File file) {
        AppMethodBeat.i(4796493);
        GlideRequest<TranscodeType> load = load_16(file);
        AppMethodBeat.o(4796493);
        return load;
    }

    /**
     * Takes a boxed Integer marked as either a drawable or a raw resource id, so null is possible
     * and is passed to super.load_8 as is.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_17(@DrawableRes @Nullable @RawRes Integer num) {
        AppMethodBeat.i(4452794);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_8(num);
        AppMethodBeat.o(4452794);
        return load;
    }

    /**
     * Routes load_8 to load_17.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_8(@DrawableRes @Nullable @RawRes Integer num) {
        AppMethodBeat.i(154831677);
        GlideRequest<TranscodeType> load = load_17(num);
        AppMethodBeat.o(154831677);
        return load;
    }

    /**
     * A boxed Integer argument selects this overload; a value typed as Object would go to load_11
     * instead.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@DrawableRes @Nullable @RawRes Integer num) {
        AppMethodBeat.i(4609637);
        GlideRequest<TranscodeType> load = load_17(num);
        AppMethodBeat.o(4609637);
        return load;
    }

    /**
     * Deprecated URL source, forwarded to super.load_9.
     */
    @CheckResult
    @Deprecated
    public GlideRequest<TranscodeType> load_18(@Nullable URL url) {
        AppMethodBeat.i(821350029);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_9(url);
        AppMethodBeat.o(821350029);
        return load;
    }

    /**
     * Deprecated to match the base; routes load_9 to load_18.
     */
    @Override
    @CheckResult
    @Deprecated
    public O00O_2 load_9(@Nullable URL url) {
        AppMethodBeat.i(4833215);
        GlideRequest<TranscodeType> load = load_18(url);
        AppMethodBeat.o(4833215);
        return load;
    }

    /**
     * Object-returning URL entry point, also deprecated.
     */
    @Override
    @CheckResult
    @Deprecated
    public Object load(@Nullable URL url) {
        AppMethodBeat.i(4797185);
        GlideRequest<TranscodeType> load = load_18(url);
        AppMethodBeat.o(4797185);
        return load;
    }

    /**
     * byte[] source, forwarded to super.load_10; the array reference is passed, not copied, here.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_19(@Nullable byte[] bArr) {
        AppMethodBeat.i(4447923);
        GlideRequest<TranscodeType> load = (GlideRequest<TranscodeType>) super.load_10(bArr);
        AppMethodBeat.o(4447923);
        return load;
    }

    /**
     * Routes load_10 to load_19, the last pair with offset 9.
     */
    @Override
    @NonNull
    @CheckResult
    public O00O_2 load_10(@Nullable byte[] bArr) {
        AppMethodBeat.i(4573434);
        GlideRequest<TranscodeType> load = load_19(bArr);
        AppMethodBeat.o(4573434);
        return load;
    }

    /**
     * Object-returning byte[] entry point; like every load overload here it yields the same
     * GlideRequest as its typed method.
     */
    @Override
    @NonNull
    @CheckResult
    public Object load(@Nullable byte[] bArr) {
        AppMethodBeat.i(4779762);
        GlideRequest<TranscodeType> load = load_19(bArr);
        AppMethodBeat.o(4779762);
        return load;
    }


}
