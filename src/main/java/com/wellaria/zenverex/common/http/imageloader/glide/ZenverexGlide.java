/*
 * Static entry point that forwards each call to Glide's singleton and narrows the returned
 * RequestManager to GlideRequests, so callers receive typed request builders. The with overloads
 * pick a manager for a context, activity, fragment or view. init and tearDown set or drop the
 * singleton for tests. getPhotoCacheDir reports the disk cache folder.
 */
package com.wellaria.zenverex.common.http.imageloader.glide;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

public final class ZenverexGlide {

    /**
     * Private so the class cannot be instantiated; it offers only static forwarding methods.
     */
    private ZenverexGlide() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        AppMethodBeat.i(1836326548);
        // Returns the shared Glide instance, which Glide builds from context on first use.
        Glide glideInstance = Glide.get(context);
        AppMethodBeat.o(1836326548);
        return glideInstance;
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        AppMethodBeat.i(4495527);
        // The cast succeeds only if the manager factory registered with Glide creates
        // GlideRequests; otherwise it throws ClassCastException, here and in every other with
        // overload.
        GlideRequests with = (GlideRequests) Glide.with(context);
        AppMethodBeat.o(4495527);
        return with;
    }

    @NonNull
    public static GlideRequests with(@NonNull Activity activity) {
        AppMethodBeat.i(4613178);
        // A manager obtained for an activity follows that activity's lifecycle.
        GlideRequests with = (GlideRequests) Glide.with(activity);
        AppMethodBeat.o(4613178);
        return with;
    }

    @NonNull
    public static GlideRequests with(@NonNull FragmentActivity activity) {
        AppMethodBeat.i(4592361);
        GlideRequests with = (GlideRequests) Glide.with(activity);
        AppMethodBeat.o(4592361);
        return with;
    }

    @NonNull
    public static GlideRequests with(@NonNull Fragment fragment) {
        AppMethodBeat.i(742230295);
        // Uses the androidx Fragment, so requests follow that fragment's lifecycle rather than its
        // activity's.
        GlideRequests with = (GlideRequests) Glide.with(fragment);
        AppMethodBeat.o(742230295);
        return with;
    }

    @SuppressWarnings("deprecation")
    @Deprecated
    @NonNull
    public static GlideRequests with(@NonNull android.app.Fragment fragment) {
        AppMethodBeat.i(4499264);
        // Deprecated along with android.app.Fragment, the platform fragment type this overload
        // accepts.
        GlideRequests with = (GlideRequests) Glide.with(fragment);
        AppMethodBeat.o(4499264);
        return with;
    }

    @NonNull
    public static GlideRequests with(@NonNull View view) {
        AppMethodBeat.i(291353644);
        // For a view, Glide looks up the enclosing fragment or activity to choose the manager.
        GlideRequests with = (GlideRequests) Glide.with(view);
        AppMethodBeat.o(291353644);
        return with;
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(@NonNull Context context, @NonNull GlideBuilder builder) {
        AppMethodBeat.i(4582029);
        // Builds the singleton from builder; later get and with calls return that instance.
        Glide.init(context, builder);
        AppMethodBeat.o(4582029);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void init(Glide glide) {
        AppMethodBeat.i(4628834);
        Glide.init(glide);
        AppMethodBeat.o(4628834);
    }

    @SuppressLint("VisibleForTests")
    @VisibleForTesting
    public static void tearDown() {
        AppMethodBeat.i(1402835084);
        // Drops the singleton so that the next get or with builds a fresh one.
        Glide.tearDown();
        AppMethodBeat.o(1402835084);
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context) {
        AppMethodBeat.i(4489042);
        // May be null, as the annotation allows, when no cache folder can be provided.
        File photoCacheDir = Glide.getPhotoCacheDir(context);
        AppMethodBeat.o(4489042);
        return photoCacheDir;
    }

    @Nullable
    public static File getPhotoCacheDir(@NonNull Context context, @NonNull String cacheName) {
        AppMethodBeat.i(4479436);
        // cacheName names the cache subfolder; the same null case applies.
        File photoCacheDir = Glide.getPhotoCacheDir(context, cacheName);
        AppMethodBeat.o(4479436);
        return photoCacheDir;
    }
}
