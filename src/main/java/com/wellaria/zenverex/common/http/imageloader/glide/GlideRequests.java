/*
 * Wraps Glide's RequestManager so that each request builder it returns is a GlideRequest and its
 * stored default options are GlideOptions. Each override calls the superclass and narrows the
 * result with a cast. The builder casts hold because the superclass builds those requests through
 * as(), which this class replaces so that it constructs a GlideRequest. The listener and option
 * setters return this same manager, so calls can be chained on GlideRequests.
 */
package com.wellaria.zenverex.common.http.imageloader.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.net.URL;

import gifresource.GifContent;
import requestmanager.RemarkView;
import requestmanager.WayBillModelContract;

/**
 * {@link RequestManager} that hands out {@link GlideRequest} builders and keeps its options as {@link GlideOptions}.
 */
public class GlideRequests extends RequestManager {

    /**
     * Passes all four collaborators straight to RequestManager; the class adds no fields of its
     * own, so any shared state lives in the superclass.
     */
    public GlideRequests(
            @NonNull Glide glide,
            @NonNull RemarkView lifecycle,
            @NonNull WayBillModelContract treeNode,
            @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @SuppressWarnings("unchecked")
    @Override
    @NonNull
    public GlideRequests addDefaultRequestListener(RequestListener<Object> listener) {
        AppMethodBeat.i(4811485);
        // RequestManager returns itself here, so the cast to GlideRequests cannot fail; the
        // listener joins the defaults that requests built afterwards start with.
        GlideRequests addDefaultRequestListenerRequests = (GlideRequests) super.addDefaultRequestListener(listener);
        AppMethodBeat.o(4811485);
        return addDefaultRequestListenerRequests;
    }


    @NonNull
    @Override
    public synchronized GlideRequests applyDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        AppMethodBeat.i(4787544);
        // Merges requestOptions into the current defaults instead of replacing them, unlike
        // setDefaultRequestOptions; the superclass returns this manager.
        GlideRequests applyDefaultRequestOptionsRequests = (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
        AppMethodBeat.o(4787544);
        return applyDefaultRequestOptionsRequests;
    }


    @Override
    @CheckResult
    @NonNull
    public <ResourceType> GlideRequest<ResourceType> as(
            @NonNull Class<ResourceType> resourceClass) {
        AppMethodBeat.i(663426833);
        // All typed builders are created here. asBitmap, asDrawable, asFile, asGif, downloadOnly
        // and every load overload reach this method through the superclass, which is why their
        // casts to GlideRequest succeed. The new builder shares this manager's glide and context.
        GlideRequest<ResourceType> glideRequest = new GlideRequest<>(this.glide, this, resourceClass, this.context);
        AppMethodBeat.o(663426833);
        return glideRequest;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> asBitmap() {
        AppMethodBeat.i(4612063);
        // The superclass calls as(Bitmap.class) and then applies its bitmap options; the unchecked
        // cast holds because as() built a GlideRequest.
        GlideRequest<Bitmap> asBitmap = (GlideRequest) super.asBitmap();
        AppMethodBeat.o(4612063);
        return asBitmap;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        AppMethodBeat.i(4820804);
        GlideRequest<Drawable> asDrawable = (GlideRequest) super.asDrawable();
        AppMethodBeat.o(4820804);
        return asDrawable;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> asFile() {
        AppMethodBeat.i(4809383);
        // Built through as(File.class) by the superclass, so the same cast reasoning applies.
        GlideRequest<File> asFile = (GlideRequest) super.asFile();
        AppMethodBeat.o(4809383);
        return asFile;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<GifContent> asGif() {
        AppMethodBeat.i(4470016);
        // Typed for GifContent results and created through as(), like the other builders.
        GlideRequest<GifContent> asGif = (GlideRequest) super.asGif();
        AppMethodBeat.o(4470016);
        return asGif;
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> download(@Nullable Object model) {
        AppMethodBeat.i(4512671);
        // The superclass chains downloadOnly() with load(model); model may be null, as its
        // annotation allows.
        GlideRequest<File> download = (GlideRequest) super.download(model);
        AppMethodBeat.o(4512671);
        return download;
    }

    @Override
    @CheckResult
    @NonNull
    public GlideRequest<File> downloadOnly() {
        AppMethodBeat.i(4797781);
        // Returns a File builder carrying Glide's download-only options; download(model) starts
        // from this builder.
        GlideRequest<File> downloadOnly = (GlideRequest) super.downloadOnly();
        AppMethodBeat.o(4797781);
        return downloadOnly;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public synchronized GlideRequests setDefaultRequestOptions(
            @NonNull RequestOptions requestOptions) {
        AppMethodBeat.i(1001205555);
        // Replaces the defaults outright; the superclass hands requestOptions to
        // setRequestOptions, so the override below wraps a plain RequestOptions before it is
        // stored.
        GlideRequests defaultRequestOptionsRequests = (GlideRequests) super.setDefaultRequestOptions(requestOptions);
        AppMethodBeat.o(1001205555);
        return defaultRequestOptionsRequests;
    }

    // Plain options are wrapped so the stored options are always GlideOptions.
    @Override
    public void setRequestOptions(@NonNull RequestOptions toSet) {
        AppMethodBeat.i(843287644);
        // Example: passing RequestOptions.circleCropTransform() fails this check, so a new
        // GlideOptions is created and the circle-crop settings are applied onto it; passing a
        // GlideOptions skips the wrap.
        if (toSet instanceof GlideOptions) {
            super.setRequestOptions(toSet);
        } else {
            super.setRequestOptions(new GlideOptions().apply(toSet));
        }
        AppMethodBeat.o(843287644);
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        AppMethodBeat.i(4336575);
        // Every load overload starts from asDrawable() in the superclass, so each one returns a
        // Drawable builder whatever the model type.
        GlideRequest<Drawable> load = (GlideRequest) super.load(bitmap);
        AppMethodBeat.o(4336575);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Drawable drawable) {
        AppMethodBeat.i(1959672294);
        // Each call yields a new builder, so options set on one request do not leak into others
        // from this manager.
        GlideRequest<Drawable> load = (GlideRequest) super.load(drawable);
        AppMethodBeat.o(1959672294);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        AppMethodBeat.i(190878947);
        // The string is passed unchanged as the model; Glide decides how to fetch it.
        GlideRequest<Drawable> load = (GlideRequest) super.load(string);
        AppMethodBeat.o(190878947);
        return load;
    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @CheckResult
    @Deprecated
    @Override
    public GlideRequest<Drawable> load(@Nullable URL url) {
        AppMethodBeat.i(4869306);
        // Deprecated in step with the superclass method it overrides; the String and Uri overloads
        // above accept the same address.
        GlideRequest<Drawable> load = (GlideRequest) super.load(url);
        AppMethodBeat.o(4869306);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Uri uri) {
        AppMethodBeat.i(4348746);
        // Same Drawable builder path as the other loads, with the Uri as model.
        GlideRequest<Drawable> load = (GlideRequest) super.load(uri);
        AppMethodBeat.o(4348746);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable File file) {
        AppMethodBeat.i(362576105);
        // Same Drawable builder path as the other loads, with the File as model.
        GlideRequest<Drawable> load = (GlideRequest) super.load(file);
        AppMethodBeat.o(362576105);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@DrawableRes @Nullable @RawRes Integer resourceId) {
        AppMethodBeat.i(4493294);
        // resourceId may name either a drawable or a raw resource, as its two annotations allow.
        GlideRequest<Drawable> load = (GlideRequest) super.load(resourceId);
        AppMethodBeat.o(4493294);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable Object model) {
        AppMethodBeat.i(4494005);
        // Catch-all for model types without their own overload. Because many overloads take
        // reference types, a bare null argument is ambiguous at compile time and needs a cast to
        // choose one.
        GlideRequest<Drawable> load = (GlideRequest) super.load(model);
        AppMethodBeat.o(4494005);
        return load;
    }

    @SuppressWarnings("unchecked")
    @Override
    @CheckResult
    @NonNull
    public GlideRequest<Drawable> load(@Nullable byte[] model) {
        AppMethodBeat.i(4759139);
        // The byte array is taken as the model itself and goes through the same Drawable builder
        // path.
        GlideRequest<Drawable> load = (GlideRequest) super.load(model);
        AppMethodBeat.o(4759139);
        return load;
    }
}
