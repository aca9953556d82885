/*
 * Keeps builder chains typed as GlideRequest on top of the superclass OO0O_2. A call enters
 * through one of the overrides in the first half, which forwards to a numbered typed method, for
 * example centerCrop to centerCrop_2. That typed method calls the superclass version through super
 * and casts the result to GlideRequest. Each body sits between AppMethodBeat.i and
 * AppMethodBeat.o, called with one number that differs per method. The class declares no fields,
 * so all request state is held by the superclass.
 */
package com.wellaria.zenverex.lib_common.http.imageloader.glide;

import OoO0.OOOo.OOOO.OO0O_2;
import OoO0.OOOo.OOOO.Oo0O.OOOO;
import OoO0.OOOo.OOOO.Oo0O.OOo0_2;
import OoO0.OOOo.OOOO.OoO0.OO00_2;
import OoO0.OOOo.OOOO.OoO0.OOO0;
import OoO0.OOOo.OOOO.OoO0.OOoo;
import OoO0.OOOo.OOOO.OoO0.OoOo.OO0o_2;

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

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.net.URL;

/**
 * Request builder whose chained calls keep returning a GlideRequest; each inherited
 * builder method is routed to its typed counterpart.
 */
public class GlideRequest<TranscodeType> extends OO0O_2<TranscodeType> implements Cloneable {
    /**
     * Builds a request for transcodeClass from an existing builder. getDownloadOnlyRequest_2 calls
     * it with File.class and this to get a File-typed request from the current one.
     */
    public GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull OO0O_2<?> requestBuilder) {
        super(transcodeClass, requestBuilder);
    }

    /**
     * Hands the glide instance, request manager, transcode class and context straight to the
     * superclass; this class adds nothing at construction time.
     */
    public GlideRequest(@NonNull OoO0.OOOo.OOOO.OOO0 glide, @NonNull OoO0.OOOo.OOOO.OO0o_2 requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    /**
     * Forwards to addListener_2, which does the real call. The raw OOo0_2 argument goes into the
     * OOo0_2<TranscodeType> parameter as an unchecked conversion, so the compiler does not check
     * the listener's type argument here.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 addListener(@Nullable OOo0_2 listener) {
        // The number passed here is the same one passed to AppMethodBeat.o two lines below; every
        // method in the class pairs its two calls this way with its own number.
        AppMethodBeat.i(4493637);
        GlideRequest<TranscodeType> glideRequest = addListener_2(listener);
        AppMethodBeat.o(4493637);
        return glideRequest;
    }

    /**
     * apply_2 and apply both end in apply_3, so the two entry points give the same result for the
     * same options.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 apply_2(@NonNull OOOO requestOptions) {
        AppMethodBeat.i(4803882);
        GlideRequest<TranscodeType> glideRequest = apply_3(requestOptions);
        AppMethodBeat.o(4803882);
        return glideRequest;
    }

    /**
     * The declared return type stays OOOO, but the object returned is the GlideRequest from
     * centerCrop_2. A caller that needs GlideRequest in the static type should call centerCrop_2
     * directly rather than cast.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO centerCrop() {
        AppMethodBeat.i(4761707);
        GlideRequest<TranscodeType> glideRequest = centerCrop_2();
        AppMethodBeat.o(4761707);
        return glideRequest;
    }

    /**
     * Routes to centerInside_2, which calls the superclass centerInside and casts the result.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO centerInside() {
        AppMethodBeat.i(458573704);
        GlideRequest<TranscodeType> glideRequest = centerInside_2();
        AppMethodBeat.o(458573704);
        return glideRequest;
    }

    /**
     * Routes to circleCrop_2; the returned object is a GlideRequest even though the signature says
     * OOOO.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO circleCrop() {
        AppMethodBeat.i(298723097);
        GlideRequest<TranscodeType> glideRequest = circleCrop_2();
        AppMethodBeat.o(298723097);
        return glideRequest;
    }

    /**
     * clone_3, clone_2 and clone all end in clone_4. clone_4 in turn calls the superclass clone_3
     * through super, which is the only thing keeping this override from calling itself.
     */
    @Override
    @CheckResult
    public OO0O_2 clone_3() {
        AppMethodBeat.i(4459531);
        GlideRequest<TranscodeType> glideRequest = clone_4();
        AppMethodBeat.o(4459531);
        return glideRequest;
    }

    /**
     * The raw Class argument is passed to decode_2, whose parameter is Class<?>, so any class
     * object is accepted at compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO decode(@NonNull Class format) {
        AppMethodBeat.i(4612462);
        GlideRequest<TranscodeType> glideRequest = decode_2(format);
        AppMethodBeat.o(4612462);
        return glideRequest;
    }

    /**
     * Routes to disallowHardwareConfig_2; this class adds nothing beyond the typed return.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO disallowHardwareConfig() {
        AppMethodBeat.i(884196918);
        GlideRequest<TranscodeType> glideRequest = disallowHardwareConfig_2();
        AppMethodBeat.o(884196918);
        return glideRequest;
    }

    /**
     * OO0o_2 here is the class imported from the OoO0.OoOo subpackage; it is passed unchanged to
     * diskCacheStrategy_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO diskCacheStrategy(@NonNull OO0o_2 strategy) {
        AppMethodBeat.i(4591593);
        GlideRequest<TranscodeType> glideRequest = diskCacheStrategy_2(strategy);
        AppMethodBeat.o(4591593);
        return glideRequest;
    }

    /**
     * Routes to dontAnimate_2, which returns the superclass result cast to GlideRequest.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO dontAnimate() {
        AppMethodBeat.i(733270965);
        GlideRequest<TranscodeType> glideRequest = dontAnimate_2();
        AppMethodBeat.o(733270965);
        return glideRequest;
    }

    /**
     * Routes to dontTransform_2; the cast there throws ClassCastException if the superclass
     * returns any object that is not a GlideRequest.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO dontTransform() {
        AppMethodBeat.i(1297583026);
        GlideRequest<TranscodeType> glideRequest = dontTransform_2();
        AppMethodBeat.o(1297583026);
        return glideRequest;
    }

    /**
     * Passes the DownsampleStrategy unchanged to downsample_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO downsample(@NonNull DownsampleStrategy strategy) {
        AppMethodBeat.i(704151443);
        GlideRequest<TranscodeType> glideRequest = downsample_2(strategy);
        AppMethodBeat.o(704151443);
        return glideRequest;
    }

    /**
     * Routes to encodeFormat_2 with the same compress format.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO encodeFormat(@NonNull Bitmap.CompressFormat format) {
        AppMethodBeat.i(4476964);
        GlideRequest<TranscodeType> glideRequest = encodeFormat_2(format);
        AppMethodBeat.o(4476964);
        return glideRequest;
    }

    /**
     * The 0 to 100 range is an androidx lint annotation and is not checked at runtime here. A
     * value such as 150 reaches the superclass unchanged, and any check happens there.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO encodeQuality(@IntRange(from = 0L, to = 100L) int value) {
        AppMethodBeat.i(4491360);
        GlideRequest<TranscodeType> glideRequest = encodeQuality_2(value);
        AppMethodBeat.o(4491360);
        return glideRequest;
    }

    /**
     * This is the overload for a whole fallback builder. It goes to error_4, while the
     * drawable-resource and Drawable overloads go to error_3 and error_2.
     */
    @Override
    @NonNull
    public OO0O_2 error(@Nullable OO0O_2 errorBuilder) {
        AppMethodBeat.i(1658757);
        GlideRequest<TranscodeType> glideRequest = error_4(errorBuilder);
        AppMethodBeat.o(1658757);
        return glideRequest;
    }

    /**
     * Resource-id overload of fallback, sent to fallback_3; the Drawable overload further down is
     * sent to fallback_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO fallback(@DrawableRes int resourceId) {
        AppMethodBeat.i(4477170);
        GlideRequest<TranscodeType> glideRequest = fallback_3(resourceId);
        AppMethodBeat.o(4477170);
        return glideRequest;
    }

    /**
     * Routes to fitCenter_2, which casts the superclass result.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO fitCenter() {
        AppMethodBeat.i(227749836);
        GlideRequest<TranscodeType> glideRequest = fitCenter_2();
        AppMethodBeat.o(227749836);
        return glideRequest;
    }

    /**
     * Passes the DecodeFormat unchanged to format_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO format(@NonNull DecodeFormat format) {
        AppMethodBeat.i(4508726);
        GlideRequest<TranscodeType> glideRequest = format_2(format);
        AppMethodBeat.o(4508726);
        return glideRequest;
    }

    /**
     * The lower bound of 0 on the frame value is a lint hint only; the long reaches frame_2 and
     * then the superclass as given.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO frame(@IntRange(from = 0L) long value) {
        AppMethodBeat.i(4598827);
        GlideRequest<TranscodeType> glideRequest = frame_2(value);
        AppMethodBeat.o(4598827);
        return glideRequest;
    }

    /**
     * Returns a request whose transcode type is File, whatever TranscodeType this object has. The
     * raw OO0O_2 return type hides that change from callers.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 getDownloadOnlyRequest() {
        AppMethodBeat.i(1562826121);
        GlideRequest<File> glideRequest = getDownloadOnlyRequest_2();
        AppMethodBeat.o(1562826121);
        return glideRequest;
    }

    /**
     * Uses listener_2, a separate typed path from addListener_2, even though both take the same
     * listener type.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 listener(@Nullable OOo0_2 listener) {
        AppMethodBeat.i(4542392);
        GlideRequest<TranscodeType> glideRequest = listener_2(listener);
        AppMethodBeat.o(4542392);
        return glideRequest;
    }

    /**
     * load_3 and load(Bitmap) both end in load_12, so the two Bitmap entry points behave the same.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_3(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4472978);
        GlideRequest<TranscodeType> glideRequest = load_12(bitmap);
        AppMethodBeat.o(4472978);
        return glideRequest;
    }

    /**
     * Passes the boolean flag unchanged to onlyRetrieveFromCache_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO onlyRetrieveFromCache(boolean onlyRetrieveFromCache) {
        AppMethodBeat.i(71101242);
        GlideRequest<TranscodeType> glideRequest = onlyRetrieveFromCache_2(onlyRetrieveFromCache);
        AppMethodBeat.o(71101242);
        return glideRequest;
    }

    /**
     * Routes to optionalCenterCrop_2, which calls the superclass optionalCenterCrop and casts the
     * result.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalCenterCrop() {
        AppMethodBeat.i(4785297);
        GlideRequest<TranscodeType> glideRequest = optionalCenterCrop_2();
        AppMethodBeat.o(4785297);
        return glideRequest;
    }

    /**
     * Routes to optionalCenterInside_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalCenterInside() {
        AppMethodBeat.i(4802781);
        GlideRequest<TranscodeType> glideRequest = optionalCenterInside_2();
        AppMethodBeat.o(4802781);
        return glideRequest;
    }

    /**
     * Routes to optionalCircleCrop_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalCircleCrop() {
        AppMethodBeat.i(207139026);
        GlideRequest<TranscodeType> glideRequest = optionalCircleCrop_2();
        AppMethodBeat.o(207139026);
        return glideRequest;
    }

    /**
     * Routes to optionalFitCenter_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalFitCenter() {
        AppMethodBeat.i(1492352235);
        GlideRequest<TranscodeType> glideRequest = optionalFitCenter_2();
        AppMethodBeat.o(1492352235);
        return glideRequest;
    }

    /**
     * The raw OO00_2 argument goes into optionalTransform_2, which declares OO00_2<Bitmap>. It is
     * an unchecked conversion, so a transformation of another resource type is not rejected at
     * compile time.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalTransform(@NonNull OO00_2 transformation) {
        AppMethodBeat.i(4573472);
        GlideRequest<TranscodeType> glideRequest = optionalTransform_2(transformation);
        AppMethodBeat.o(4573472);
        return glideRequest;
    }

    /**
     * The single-size overload maps to override_3 and the width/height overload maps to
     * override_2; the suffixes do not follow the order in which the overloads are declared.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO override(int size) {
        AppMethodBeat.i(4794868);
        GlideRequest<TranscodeType> glideRequest = override_3(size);
        AppMethodBeat.o(4794868);
        return glideRequest;
    }

    /**
     * Resource-id placeholder goes to placeholder_3; the Drawable overload goes to placeholder_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO placeholder(@DrawableRes int resourceId) {
        AppMethodBeat.i(1670003);
        GlideRequest<TranscodeType> glideRequest = placeholder_3(resourceId);
        AppMethodBeat.o(1670003);
        return glideRequest;
    }

    /**
     * Passes the Priority unchanged to priority_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO priority(@NonNull Priority priority) {
        AppMethodBeat.i(891413378);
        GlideRequest<TranscodeType> glideRequest = priority_2(priority);
        AppMethodBeat.o(891413378);
        return glideRequest;
    }

    /**
     * Raw OOoo and Object arguments make the call to the generic set_2 an unchecked invocation.
     * Java then erases its return type, which is why the local is the raw GlideRequest.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO set(@NonNull OOoo option, @NonNull Object value) {
        AppMethodBeat.i(736965072);
        GlideRequest glideRequest = set_2(option, value);
        AppMethodBeat.o(736965072);
        return glideRequest;
    }

    /**
     * OOO0 here is the class imported from the OoO0 subpackage; it is passed to signature_2
     * unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO signature(@NonNull OOO0 signature) {
        AppMethodBeat.i(4609229);
        GlideRequest<TranscodeType> glideRequest = signature_2(signature);
        AppMethodBeat.o(4609229);
        return glideRequest;
    }

    /**
     * The 0.0 to 1.0 range is a lint annotation only. A value such as 2.0f still reaches
     * sizeMultiplier_2 and the superclass.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO sizeMultiplier(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        AppMethodBeat.i(4812505);
        GlideRequest<TranscodeType> glideRequest = sizeMultiplier_2(sizeMultiplier);
        AppMethodBeat.o(4812505);
        return glideRequest;
    }

    /**
     * Passes the flag unchanged to skipMemoryCache_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO skipMemoryCache(boolean skipMemoryCache) {
        AppMethodBeat.i(4599843);
        GlideRequest<TranscodeType> glideRequest = skipMemoryCache_2(skipMemoryCache);
        AppMethodBeat.o(4599843);
        return glideRequest;
    }

    /**
     * A null theme is allowed by the annotation and is forwarded as null to theme_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO theme(@Nullable Resources.Theme theme) {
        AppMethodBeat.i(4799492);
        GlideRequest<TranscodeType> glideRequest = theme_2(theme);
        AppMethodBeat.o(4799492);
        return glideRequest;
    }

    /**
     * The float thumbnail overload goes to thumbnail_4; the single-builder and array overloads go
     * to thumbnail_2 and thumbnail_3.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 thumbnail(float sizeMultiplier) {
        AppMethodBeat.i(4577144);
        GlideRequest<TranscodeType> glideRequest = thumbnail_4(sizeMultiplier);
        AppMethodBeat.o(4577144);
        return glideRequest;
    }

    /**
     * The lower bound on timeout is a lint hint; a negative value is forwarded unchanged to
     * timeout_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO timeout(@IntRange(from = 0L) int timeout) {
        AppMethodBeat.i(393107301);
        GlideRequest<TranscodeType> glideRequest = timeout_2(timeout);
        AppMethodBeat.o(393107301);
        return glideRequest;
    }

    /**
     * The single-transformation overload goes to transform_2; the array and class-keyed overloads
     * go to transform_3 and transform_4.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO transform(@NonNull OO00_2 transformation) {
        AppMethodBeat.i(4507853);
        GlideRequest<TranscodeType> glideRequest = transform_2(transformation);
        AppMethodBeat.o(4507853);
        return glideRequest;
    }

    /**
     * Deprecated, like its target transforms_2. The array is passed on as the varargs array
     * itself, not wrapped in a new one.
     */
    @Override
    @Deprecated
    @CheckResult
    @NonNull
    public OOOO transforms(@NonNull OO00_2[] transformations) {
        AppMethodBeat.i(4443020);
        GlideRequest<TranscodeType> glideRequest = transforms_2(transformations);
        AppMethodBeat.o(4443020);
        return glideRequest;
    }

    /**
     * This OO00_2 is written fully qualified because the short name OO00_2 is taken by the
     * transformation type imported from the OoO0 subpackage; the two classes differ.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 transition(@NonNull OoO0.OOOo.OOOO.OO00_2 transitionOptions) {
        AppMethodBeat.i(332698216);
        GlideRequest<TranscodeType> glideRequest = transition_2(transitionOptions);
        AppMethodBeat.o(332698216);
        return glideRequest;
    }

    /**
     * Passes the flag unchanged to useAnimationPool_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO useAnimationPool(boolean useAnimationPool) {
        AppMethodBeat.i(252478002);
        GlideRequest<TranscodeType> glideRequest = useAnimationPool_2(useAnimationPool);
        AppMethodBeat.o(252478002);
        return glideRequest;
    }

    /**
     * Passes the flag unchanged to useUnlimitedSourceGeneratorsPool_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO useUnlimitedSourceGeneratorsPool(boolean flag) {
        AppMethodBeat.i(4555244);
        GlideRequest<TranscodeType> glideRequest = useUnlimitedSourceGeneratorsPool_2(flag);
        AppMethodBeat.o(4555244);
        return glideRequest;
    }

    /**
     * Same target as apply_2, so apply(x) and apply_2(x) give the same result.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO apply(@NonNull OOOO requestOptions) {
        AppMethodBeat.i(4500534);
        GlideRequest<TranscodeType> glideRequest = apply_3(requestOptions);
        AppMethodBeat.o(4500534);
        return glideRequest;
    }

    /**
     * Another clone entry point; like clone_3 and clone it returns whatever clone_4 produces.
     */
    @Override
    @CheckResult
    public OOOO clone_2() {
        AppMethodBeat.i(157272925);
        GlideRequest<TranscodeType> glideRequest = clone_4();
        AppMethodBeat.o(157272925);
        return glideRequest;
    }

    /**
     * Resource-id error overload, routed to error_3, which takes the int form of the superclass
     * error.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO error(@DrawableRes int resourceId) {
        AppMethodBeat.i(4827834);
        GlideRequest<TranscodeType> glideRequest = error_3(resourceId);
        AppMethodBeat.o(4827834);
        return glideRequest;
    }

    /**
     * Drawable fallback, routed to fallback_2; a null drawable is forwarded as null.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO fallback(@Nullable Drawable drawable) {
        AppMethodBeat.i(4578749);
        GlideRequest<TranscodeType> glideRequest = fallback_2(drawable);
        AppMethodBeat.o(4578749);
        return glideRequest;
    }

    /**
     * load_4 and load(Drawable) both end in load_13.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_4(@Nullable Drawable drawable) {
        AppMethodBeat.i(111982767);
        GlideRequest<TranscodeType> glideRequest = load_13(drawable);
        AppMethodBeat.o(111982767);
        return glideRequest;
    }

    /**
     * Passing a raw Class and a raw OO00_2 to the generic optionalTransform_3 is an unchecked
     * call, so its result type erases to the raw GlideRequest held in the local.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO optionalTransform(@NonNull Class resourceClass, @NonNull OO00_2 transformation) {
        AppMethodBeat.i(4457272);
        GlideRequest glideRequest = optionalTransform_3(resourceClass, transformation);
        AppMethodBeat.o(4457272);
        return glideRequest;
    }

    /**
     * Width and height go to override_2 in that order, for example (200, 100) as width 200 and
     * height 100.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO override(int width, int height) {
        AppMethodBeat.i(777296345);
        GlideRequest<TranscodeType> glideRequest = override_2(width, height);
        AppMethodBeat.o(777296345);
        return glideRequest;
    }

    /**
     * Drawable placeholder, routed to placeholder_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO placeholder(@Nullable Drawable drawable) {
        AppMethodBeat.i(4442099);
        GlideRequest<TranscodeType> glideRequest = placeholder_2(drawable);
        AppMethodBeat.o(4442099);
        return glideRequest;
    }

    /**
     * A single nested builder goes to thumbnail_2, whose parameter is typed OO0O_2<TranscodeType>,
     * so the raw argument is an unchecked conversion.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 thumbnail(@Nullable OO0O_2 thumbnailRequest) {
        AppMethodBeat.i(4453225);
        GlideRequest<TranscodeType> glideRequest = thumbnail_2(thumbnailRequest);
        AppMethodBeat.o(4453225);
        return glideRequest;
    }

    /**
     * Raw arguments make the call to the generic transform_4 unchecked, which is why the local is
     * the raw GlideRequest.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO transform(@NonNull Class resourceClass, @NonNull OO00_2 transformation) {
        AppMethodBeat.i(1090230936);
        GlideRequest glideRequest = transform_4(resourceClass, transformation);
        AppMethodBeat.o(1090230936);
        return glideRequest;
    }

    /**
     * Drawable error overload, routed to error_2.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO error(@Nullable Drawable drawable) {
        AppMethodBeat.i(4477676);
        GlideRequest<TranscodeType> glideRequest = error_2(drawable);
        AppMethodBeat.o(4477676);
        return glideRequest;
    }

    /**
     * load_6 and load(Uri) both end in load_15.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_6(@Nullable Uri uri) {
        AppMethodBeat.i(1453802552);
        GlideRequest<TranscodeType> glideRequest = load_15(uri);
        AppMethodBeat.o(1453802552);
        return glideRequest;
    }

    /**
     * The array is handed to the varargs thumbnail_3 as its varargs array; a null array is
     * forwarded as null rather than wrapped.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 thumbnail(@Nullable OO0O_2[] thumbnailRequests) {
        AppMethodBeat.i(2096699848);
        GlideRequest<TranscodeType> glideRequest = thumbnail_3(thumbnailRequests);
        AppMethodBeat.o(2096699848);
        return glideRequest;
    }

    /**
     * The array is passed directly as the varargs array of transform_3.
     */
    @Override
    @CheckResult
    @NonNull
    public OOOO transform(@NonNull OO00_2[] transformations) {
        AppMethodBeat.i(747457928);
        GlideRequest<TranscodeType> glideRequest = transform_3(transformations);
        AppMethodBeat.o(747457928);
        return glideRequest;
    }

    /**
     * load_7 and load(File) both end in load_16.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_7(@Nullable File file) {
        AppMethodBeat.i(4835414);
        GlideRequest<TranscodeType> glideRequest = load_16(file);
        AppMethodBeat.o(4835414);
        return glideRequest;
    }

    /**
     * Takes a boxed Integer so that null can be passed. The annotations allow both drawable and
     * raw resource ids, and the value goes to load_17 unchanged.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_8(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AppMethodBeat.i(4485898);
        GlideRequest<TranscodeType> glideRequest = load_17(resourceId);
        AppMethodBeat.o(4485898);
        return glideRequest;
    }

    /**
     * load_2 and load(Object) both end in load_11, the typed path for a model of any type.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_2(@Nullable Object model) {
        AppMethodBeat.i(198724998);
        GlideRequest<TranscodeType> glideRequest = load_11(model);
        AppMethodBeat.o(198724998);
        return glideRequest;
    }

    /**
     * load_5 and load(String) both end in load_14.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_5(@Nullable String string) {
        AppMethodBeat.i(69410288);
        GlideRequest<TranscodeType> glideRequest = load_14(string);
        AppMethodBeat.o(69410288);
        return glideRequest;
    }

    /**
     * Deprecated along with load(URL) and load_18, which both overloads use.
     */
    @Override
    @Deprecated
    @CheckResult
    public OO0O_2 load_9(@Nullable URL url) {
        AppMethodBeat.i(4812340);
        GlideRequest<TranscodeType> glideRequest = load_18(url);
        AppMethodBeat.o(4812340);
        return glideRequest;
    }

    /**
     * load_10 and load(byte[]) both end in load_19.
     */
    @Override
    @CheckResult
    @NonNull
    public OO0O_2 load_10(@Nullable byte[] model) {
        AppMethodBeat.i(4489778);
        GlideRequest<TranscodeType> glideRequest = load_19(model);
        AppMethodBeat.o(4489778);
        return glideRequest;
    }

    /**
     * The load overloads that return Object mirror the load_N overrides above and share their
     * typed targets: Bitmap goes to load_12, Drawable to load_13, Uri to load_15, File to load_16,
     * Integer to load_17, Object to load_11, String to load_14, URL to load_18 and byte[] to
     * load_19.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4824797);
        GlideRequest<TranscodeType> glideRequest = load_12(bitmap);
        AppMethodBeat.o(4824797);
        return glideRequest;
    }

    /**
     * Same typed target as load_4.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Drawable drawable) {
        AppMethodBeat.i(4773856);
        GlideRequest<TranscodeType> glideRequest = load_13(drawable);
        AppMethodBeat.o(4773856);
        return glideRequest;
    }

    /**
     * Same typed target as load_6.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Uri uri) {
        AppMethodBeat.i(1621293962);
        GlideRequest<TranscodeType> glideRequest = load_15(uri);
        AppMethodBeat.o(1621293962);
        return glideRequest;
    }

    /**
     * Same typed target as load_7.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable File file) {
        AppMethodBeat.i(599313176);
        GlideRequest<TranscodeType> glideRequest = load_16(file);
        AppMethodBeat.o(599313176);
        return glideRequest;
    }

    /**
     * Same typed target as load_8; null is forwarded as null.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AppMethodBeat.i(4813006);
        GlideRequest<TranscodeType> glideRequest = load_17(resourceId);
        AppMethodBeat.o(4813006);
        return glideRequest;
    }

    /**
     * Same typed target as load_2.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable Object model) {
        AppMethodBeat.i(4848733);
        GlideRequest<TranscodeType> glideRequest = load_11(model);
        AppMethodBeat.o(4848733);
        return glideRequest;
    }

    /**
     * Same typed target as load_5.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable String string) {
        AppMethodBeat.i(768645221);
        GlideRequest<TranscodeType> glideRequest = load_14(string);
        AppMethodBeat.o(768645221);
        return glideRequest;
    }

    /**
     * Deprecated with the other URL entry points; same typed target as load_9.
     */
    @Override
    @Deprecated
    @CheckResult
    public Object load(@Nullable URL url) {
        AppMethodBeat.i(4507559);
        GlideRequest<TranscodeType> glideRequest = load_18(url);
        AppMethodBeat.o(4507559);
        return glideRequest;
    }

    /**
     * Same typed target as load_10.
     */
    @Override
    @CheckResult
    @NonNull
    public Object load(@Nullable byte[] model) {
        AppMethodBeat.i(4489053);
        GlideRequest<TranscodeType> glideRequest = load_19(model);
        AppMethodBeat.o(4489053);
        return glideRequest;
    }

    /**
     * The typed methods from here on do the real work. Each calls the superclass method through
     * super, skipping the override in this class that forwards back here; without the super prefix
     * the pair would call each other until the stack overflows.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> addListener_2(@Nullable OOo0_2<TranscodeType> listener) {
        AppMethodBeat.i(1741938600);
        // The cast succeeds only when the superclass returns an object whose runtime class is
        // GlideRequest or a subclass; any other result throws ClassCastException here.
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.addListener(listener);
        AppMethodBeat.o(1741938600);
        return glideRequest;
    }

    /**
     * Calls the superclass apply_2, the same name this class overrides above, so super is needed
     * to avoid returning to apply_2 and then to apply_3 again.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> apply_3(@NonNull OOOO<?> requestOptions) {
        AppMethodBeat.i(1400342270);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.apply_2(requestOptions);
        AppMethodBeat.o(1400342270);
        return glideRequest;
    }

    /**
     * Calls the superclass centerCrop directly and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerCrop_2() {
        AppMethodBeat.i(1589483003);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.centerCrop();
        AppMethodBeat.o(1589483003);
        return glideRequest;
    }

    /**
     * Calls the superclass centerInside directly and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> centerInside_2() {
        AppMethodBeat.i(612455483);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.centerInside();
        AppMethodBeat.o(612455483);
        return glideRequest;
    }

    /**
     * Calls the superclass circleCrop directly and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> circleCrop_2() {
        AppMethodBeat.i(2113397073);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.circleCrop();
        AppMethodBeat.o(2113397073);
        return glideRequest;
    }

    /**
     * The single clone path for clone, clone_2 and clone_3. It calls the superclass clone_3, so
     * the copy is made there, and casts it back to GlideRequest.
     */
    @CheckResult
    public GlideRequest<TranscodeType> clone_4() {
        AppMethodBeat.i(4491389);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.clone_3();
        AppMethodBeat.o(4491389);
        return glideRequest;
    }

    /**
     * The unchecked warning suppressed here comes from casting the superclass result to the
     * parameterized GlideRequest<TranscodeType>.
     */
    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> decode_2(@NonNull Class<?> format) {
        AppMethodBeat.i(1564548665);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.decode(format);
        AppMethodBeat.o(1564548665);
        return glideRequest;
    }

    /**
     * Calls the superclass disallowHardwareConfig and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> disallowHardwareConfig_2() {
        AppMethodBeat.i(4475927);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.disallowHardwareConfig();
        AppMethodBeat.o(4475927);
        return glideRequest;
    }

    /**
     * Calls the superclass diskCacheStrategy with the strategy unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> diskCacheStrategy_2(@NonNull OO0o_2 strategy) {
        AppMethodBeat.i(4773567);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.diskCacheStrategy(strategy);
        AppMethodBeat.o(4773567);
        return glideRequest;
    }

    /**
     * Calls the superclass dontAnimate and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontAnimate_2() {
        AppMethodBeat.i(4783081);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.dontAnimate();
        AppMethodBeat.o(4783081);
        return glideRequest;
    }

    /**
     * Calls the superclass dontTransform and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> dontTransform_2() {
        AppMethodBeat.i(4491787);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.dontTransform();
        AppMethodBeat.o(4491787);
        return glideRequest;
    }

    /**
     * Calls the superclass downsample with the strategy unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> downsample_2(@NonNull DownsampleStrategy strategy) {
        AppMethodBeat.i(4565356);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.downsample(strategy);
        AppMethodBeat.o(4565356);
        return glideRequest;
    }

    /**
     * Calls the superclass encodeFormat with the format unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeFormat_2(@NonNull Bitmap.CompressFormat format) {
        AppMethodBeat.i(4583439);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.encodeFormat(format);
        AppMethodBeat.o(4583439);
        return glideRequest;
    }

    /**
     * The quality value reaches the superclass encodeQuality without any range check in this
     * class.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> encodeQuality_2(@IntRange(from = 0L, to = 100L) int value) {
        AppMethodBeat.i(1716705643);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.encodeQuality(value);
        AppMethodBeat.o(1716705643);
        return glideRequest;
    }

    /**
     * Calls the superclass Drawable error overload; a null drawable is passed through.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> error_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(584736568);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.error(drawable);
        AppMethodBeat.o(584736568);
        return glideRequest;
    }

    /**
     * Calls the superclass Drawable fallback overload; a null drawable is passed through.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(1192090493);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.fallback(drawable);
        AppMethodBeat.o(1192090493);
        return glideRequest;
    }

    /**
     * Calls the superclass fitCenter and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fitCenter_2() {
        AppMethodBeat.i(4567315);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.fitCenter();
        AppMethodBeat.o(4567315);
        return glideRequest;
    }

    /**
     * Calls the superclass format with the DecodeFormat unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> format_2(@NonNull DecodeFormat format) {
        AppMethodBeat.i(1659838);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.format(format);
        AppMethodBeat.o(1659838);
        return glideRequest;
    }

    /**
     * Calls the superclass frame with the long value unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> frame_2(@IntRange(from = 0L) long value) {
        AppMethodBeat.i(4498734);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.frame(value);
        AppMethodBeat.o(4498734);
        return glideRequest;
    }

    /**
     * Builds a new request in two steps instead of changing this one's transcode type.
     */
    @NonNull
    @CheckResult
    public GlideRequest<File> getDownloadOnlyRequest_2() {
        AppMethodBeat.i(4809313);
        // First a GlideRequest<File> is built from this with the two-argument constructor. Then
        // the static DOWNLOAD_ONLY_OPTIONS of OO0O_2 is applied through apply_3, so the returned
        // object is whatever apply_3 yields for that new request.
        GlideRequest<File> glideRequest = new GlideRequest<>(File.class, this).apply_3(OO0O_2.DOWNLOAD_ONLY_OPTIONS);
        AppMethodBeat.o(4809313);
        return glideRequest;
    }

    /**
     * Calls the superclass listener with the typed listener.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> listener_2(@Nullable OOo0_2<TranscodeType> listener) {
        AppMethodBeat.i(4586444);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.listener(listener);
        AppMethodBeat.o(4586444);
        return glideRequest;
    }

    /**
     * Calls the superclass load_3, not the Bitmap override above, and casts the result.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_12(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4587922);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_3(bitmap);
        AppMethodBeat.o(4587922);
        return glideRequest;
    }

    /**
     * Calls the superclass load_2 with the model unchanged, null included.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_11(@Nullable Object model) {
        AppMethodBeat.i(4792876);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_2(model);
        AppMethodBeat.o(4792876);
        return glideRequest;
    }

    /**
     * Calls the superclass load_4 with the drawable.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_13(@Nullable Drawable drawable) {
        AppMethodBeat.i(4841703);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_4(drawable);
        AppMethodBeat.o(4841703);
        return glideRequest;
    }

    /**
     * Calls the superclass load_5 with the string; a null or empty string is passed through
     * unchanged.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_14(@Nullable String string) {
        AppMethodBeat.i(606933126);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_5(string);
        AppMethodBeat.o(606933126);
        return glideRequest;
    }

    /**
     * Calls the superclass load_6 with the uri.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_15(@Nullable Uri uri) {
        AppMethodBeat.i(4456173);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_6(uri);
        AppMethodBeat.o(4456173);
        return glideRequest;
    }

    /**
     * Calls the superclass load_7 with the file.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_16(@Nullable File file) {
        AppMethodBeat.i(4854850);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_7(file);
        AppMethodBeat.o(4854850);
        return glideRequest;
    }

    /**
     * Calls the superclass load_8; the boxed id reaches it unchanged, null included.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_17(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AppMethodBeat.i(1750457229);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_8(resourceId);
        AppMethodBeat.o(1750457229);
        return glideRequest;
    }

    /**
     * Calls the superclass load_9 with the URL; the deprecation carries over from the entry points
     * that use it.
     */
    @Deprecated
    @CheckResult
    public GlideRequest<TranscodeType> load_18(@Nullable URL url) {
        AppMethodBeat.i(4555118);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_9(url);
        AppMethodBeat.o(4555118);
        return glideRequest;
    }

    /**
     * Calls the superclass load_10 with the byte array as given.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> load_19(@Nullable byte[] model) {
        AppMethodBeat.i(1078609612);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.load_10(model);
        AppMethodBeat.o(1078609612);
        return glideRequest;
    }

    /**
     * Calls the superclass onlyRetrieveFromCache with the flag unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> onlyRetrieveFromCache_2(boolean onlyRetrieveFromCache) {
        AppMethodBeat.i(4778256);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.onlyRetrieveFromCache(onlyRetrieveFromCache);
        AppMethodBeat.o(4778256);
        return glideRequest;
    }

    /**
     * Calls the superclass optionalCenterCrop and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterCrop_2() {
        AppMethodBeat.i(4808195);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalCenterCrop();
        AppMethodBeat.o(4808195);
        return glideRequest;
    }

    /**
     * Calls the superclass optionalCenterInside and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCenterInside_2() {
        AppMethodBeat.i(4836043);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalCenterInside();
        AppMethodBeat.o(4836043);
        return glideRequest;
    }

    /**
     * Calls the superclass optionalCircleCrop and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalCircleCrop_2() {
        AppMethodBeat.i(1386375030);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalCircleCrop();
        AppMethodBeat.o(1386375030);
        return glideRequest;
    }

    /**
     * Calls the superclass optionalFitCenter and casts the result.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalFitCenter_2() {
        AppMethodBeat.i(4810613);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalFitCenter();
        AppMethodBeat.o(4810613);
        return glideRequest;
    }

    /**
     * The OO00_2<Bitmap> parameter limits callers of this typed method to Bitmap transformations
     * at compile time.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> optionalTransform_2(@NonNull OO00_2<Bitmap> transformation) {
        AppMethodBeat.i(4797424);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalTransform(transformation);
        AppMethodBeat.o(4797424);
        return glideRequest;
    }

    /**
     * The type variable Y ties the resource class to the transformation's type argument, so a
     * Class<Bitmap> cannot be paired with an OO00_2 of another type when called with typed
     * arguments.
     */
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> optionalTransform_3(@NonNull Class<Y> resourceClass, @NonNull OO00_2<Y> transformation) {
        AppMethodBeat.i(4825763);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.optionalTransform(resourceClass, transformation);
        AppMethodBeat.o(4825763);
        return glideRequest;
    }

    /**
     * Calls the superclass two-argument override with width first, then height.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override_2(int width, int height) {
        AppMethodBeat.i(4495458);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.override(width, height);
        AppMethodBeat.o(4495458);
        return glideRequest;
    }

    /**
     * Calls the superclass one-argument override with the single size value.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> override_3(int size) {
        AppMethodBeat.i(4439378);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.override(size);
        AppMethodBeat.o(4439378);
        return glideRequest;
    }

    /**
     * Calls the superclass Drawable placeholder overload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder_2(@Nullable Drawable drawable) {
        AppMethodBeat.i(4314192);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.placeholder(drawable);
        AppMethodBeat.o(4314192);
        return glideRequest;
    }

    /**
     * Calls the superclass resource-id placeholder overload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> placeholder_3(@DrawableRes int resourceId) {
        AppMethodBeat.i(4813968);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.placeholder(resourceId);
        AppMethodBeat.o(4813968);
        return glideRequest;
    }

    /**
     * Calls the superclass priority with the value unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> priority_2(@NonNull Priority priority) {
        AppMethodBeat.i(4450578);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.priority(priority);
        AppMethodBeat.o(4450578);
        return glideRequest;
    }

    /**
     * Y makes the value's static type match the option's type argument, so an OOoo<Integer>
     * accepts only an Integer when the typed method is called directly.
     */
    @NonNull
    @CheckResult
    public <Y> GlideRequest<TranscodeType> set_2(@NonNull OOoo<Y> option, @NonNull Y value) {
        AppMethodBeat.i(4797701);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.set(option, value);
        AppMethodBeat.o(4797701);
        return glideRequest;
    }

    /**
     * Calls the superclass signature with the object unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> signature_2(@NonNull OOO0 signature) {
        AppMethodBeat.i(4553301);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.signature(signature);
        AppMethodBeat.o(4553301);
        return glideRequest;
    }

    /**
     * Calls the superclass sizeMultiplier; the float range is not enforced in this class.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> sizeMultiplier_2(@FloatRange(from = 0.0D, to = 1.0D) float sizeMultiplier) {
        AppMethodBeat.i(4581174);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.sizeMultiplier(sizeMultiplier);
        AppMethodBeat.o(4581174);
        return glideRequest;
    }

    /**
     * Calls the superclass skipMemoryCache with the flag unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> skipMemoryCache_2(boolean skipMemoryCache) {
        AppMethodBeat.i(4800500);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.skipMemoryCache(skipMemoryCache);
        AppMethodBeat.o(4800500);
        return glideRequest;
    }

    /**
     * Calls the superclass theme; null is passed through.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> theme_2(@Nullable Resources.Theme theme) {
        AppMethodBeat.i(1637244);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.theme(theme);
        AppMethodBeat.o(1637244);
        return glideRequest;
    }

    /**
     * Calls the superclass float thumbnail overload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail_4(float sizeMultiplier) {
        AppMethodBeat.i(1652799575);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.thumbnail(sizeMultiplier);
        AppMethodBeat.o(1652799575);
        return glideRequest;
    }

    /**
     * Calls the superclass single-builder thumbnail overload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> thumbnail_2(@Nullable OO0O_2<TranscodeType> thumbnailRequest) {
        AppMethodBeat.i(4487663);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.thumbnail(thumbnailRequest);
        AppMethodBeat.o(4487663);
        return glideRequest;
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    public final GlideRequest<TranscodeType> thumbnail_3(@Nullable OO0O_2<TranscodeType>... thumbnailRequests) {
        AppMethodBeat.i(4778906);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.thumbnail(thumbnailRequests);
        AppMethodBeat.o(4778906);
        return glideRequest;
    }

    /**
     * Calls the superclass timeout; the lower bound is not enforced in this class.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> timeout_2(@IntRange(from = 0L) int timeout) {
        AppMethodBeat.i(4786063);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.timeout(timeout);
        AppMethodBeat.o(4786063);
        return glideRequest;
    }

    /**
     * Calls the superclass single-transformation transform.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform_2(@NonNull OO00_2<Bitmap> transformation) {
        AppMethodBeat.i(4574727);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.transform(transformation);
        AppMethodBeat.o(4574727);
        return glideRequest;
    }

    /**
     * The varargs array goes to the superclass transform as it is; an empty call passes an array
     * of length zero.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transform_3(@NonNull OO00_2<Bitmap>... transformations) {
        AppMethodBeat.i(1840591341);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.transform(transformations);
        AppMethodBeat.o(1840591341);
        return glideRequest;
    }

    /**
     * Y ties resourceClass and transformation to the same resource type when called with typed
     * arguments.
     */
    @CheckResult
    @NonNull
    public <Y> GlideRequest<TranscodeType> transform_4(@NonNull Class<Y> resourceClass, @NonNull OO00_2<Y> transformation) {
        AppMethodBeat.i(4847737);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.transform(resourceClass, transformation);
        AppMethodBeat.o(4847737);
        return glideRequest;
    }

    /**
     * Calls the superclass transforms with the varargs array unchanged.
     */
    @Deprecated
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transforms_2(@NonNull OO00_2<Bitmap>... transformations) {
        AppMethodBeat.i(4506533);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.transforms(transformations);
        AppMethodBeat.o(4506533);
        return glideRequest;
    }

    /**
     * Accepts options whose second type argument is TranscodeType or a supertype of it, then calls
     * the superclass transition.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> transition_2(@NonNull OoO0.OOOo.OOOO.OO00_2<?, ? super TranscodeType> transitionOptions) {
        AppMethodBeat.i(720481776);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.transition(transitionOptions);
        AppMethodBeat.o(720481776);
        return glideRequest;
    }

    /**
     * Calls the superclass useAnimationPool with the flag unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useAnimationPool_2(boolean useAnimationPool) {
        AppMethodBeat.i(4791644);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.useAnimationPool(useAnimationPool);
        AppMethodBeat.o(4791644);
        return glideRequest;
    }

    /**
     * Calls the superclass useUnlimitedSourceGeneratorsPool with the flag unchanged.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> useUnlimitedSourceGeneratorsPool_2(boolean flag) {
        AppMethodBeat.i(4544479);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.useUnlimitedSourceGeneratorsPool(flag);
        AppMethodBeat.o(4544479);
        return glideRequest;
    }

    /**
     * The throws clause comes from the signature of Object.clone. The copy itself comes from
     * clone_4, the same path used by clone_2 and clone_3.
     */
    @Override
    @CheckResult
    public Object clone() throws CloneNotSupportedException {
        AppMethodBeat.i(1959723108);
        GlideRequest<TranscodeType> glideRequest = clone_4();
        AppMethodBeat.o(1959723108);
        return glideRequest;
    }

    /**
     * Calls the superclass resource-id error overload.
     */
    @NonNull
    @CheckResult
    public GlideRequest<TranscodeType> error_3(@DrawableRes int resourceId) {
        AppMethodBeat.i(4804323);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.error(resourceId);
        AppMethodBeat.o(4804323);
        return glideRequest;
    }

    /**
     * Calls the superclass builder error overload with the nested builder, null included.
     */
    @NonNull
    public GlideRequest<TranscodeType> error_4(@Nullable OO0O_2<TranscodeType> errorBuilder) {
        AppMethodBeat.i(4795958);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.error(errorBuilder);
        AppMethodBeat.o(4795958);
        return glideRequest;
    }

    /**
     * Calls the superclass resource-id fallback overload.
     */
    @CheckResult
    @NonNull
    public GlideRequest<TranscodeType> fallback_3(@DrawableRes int resourceId) {
        AppMethodBeat.i(4797186);
        GlideRequest<TranscodeType> glideRequest = (GlideRequest)super.fallback(resourceId);
        AppMethodBeat.o(4797186);
        return glideRequest;
    }
}
