package com.wellaria.zenverex.uniweb.jsbridge.common.owner;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.wellaria.zenverex.uniweb.jsbridge.common.permission.WebKitPermissionChecker;

import java.io.File;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The screen that hosts a web page, as the bridge handlers see it: its context, its activity or
 * fragment, permissions, activity results and the photo and video pickers.
 */
public interface WebViewOwner extends LifecycleOwner {

    Context getContext();

    @Nullable
    Activity getActivity();

    @Nullable
    Fragment getHostFragment();

    @Nullable
    WebKitPermissionChecker getPermissionChecker();

    void setPermissionChecker(@Nullable WebKitPermissionChecker permissionChecker);

    void closeCurrentWebView();

    void setRequestedOrientation(int requestedOrientation);

    void startActivityForResult(Intent intent, int requestCode);

    /**
     * Starts the intent; the result comes back to onResult as (resultCode, data).
     */
    void startActivityForResult(Intent intent, String key, Function2<? super Integer, ? super Intent, Unit> onResult);

    /**
     * Asks for the permissions; onResult gets one grant result per permission.
     */
    void requestPermissions(String[] permissions, Function1<? super int[], Unit> onResult);

    /**
     * The host hands its onActivityResult on here.
     */
    void dispatchActivityResult(int requestCode, int resultCode, @Nullable Intent data);

    void takePhotoWithCamera(Function1<? super File, Unit> onResult);

    void choosePhotoFromGallery(Function1<? super File, Unit> onResult);

    /**
     * onDenied gets the denied and the forever denied permissions; it returns whether it handled them.
     */
    void choosePhotoFromGallery(Function1<? super File, Unit> onResult,
                                @Nullable Function2<? super List<String>, ? super List<String>, Boolean> onDenied);

    void chooseVideoFromGallery(Function1<? super File, Unit> onResult);

    void chooseVideoFromGallery(Function1<? super File, Unit> onResult,
                                @Nullable Function2<? super List<String>, ? super List<String>, Boolean> onDenied);

    void shootVideo(boolean highQuality, @Nullable Integer durationLimit, @Nullable Integer sizeLimit,
                    Function1<? super File, Unit> onResult);
}
