/*
 * Opens the media picker for images, videos or both, with a fixed look and fixed selection rules.
 * A caller passes a gallery type constant, a selection limit and a result callback. The type is
 * translated to the picker's media type and a style object is filled with colors and drawables.
 * The builder chain then launches the picker, which reports the chosen media through the callback.
 */
package com.wellaria.zenverex.im.utils;

import mimetype.LaunchServiceProvider;

import app.picture.callback.ResultCallback;

import pictureselector.Preconditions2;

import android.app.Activity;

import androidx.annotation.IntDef;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.luck.picture.lib.style.PictureParameterStyle;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class PictureSelectorUtils {
    public static final int GALLERY_IMAGE = 0;
    public static final int GALLERY_VIDEO = 1;
    /**
     * Values are only compared for equality in getSdkGalleryType, so the gap between 1 and 9 has
     * no effect there.
     */
    public static final int GALLERY_MIX = 9;

    /**
     * Restricts callers' int arguments to the three constants above at lint time; runtime
     * retention keeps the annotation readable by reflection.
     */
    @IntDef({GALLERY_IMAGE, GALLERY_VIDEO, GALLERY_MIX})
    @Retention(RetentionPolicy.RUNTIME)
    public @interface GalleryType {

    }

    // Maps the gallery type onto the picker's media type; anything unknown falls back to images
    private static int getSdkGalleryType(@GalleryType int type) {
        int sdkType;
        if (type == GALLERY_VIDEO) {
            sdkType = LaunchServiceProvider.ofVideo();
        } else if (type == GALLERY_MIX) {
            sdkType = LaunchServiceProvider.ofAll();
        } else {
            sdkType = LaunchServiceProvider.ofImage();
        }
        return sdkType;
    }

    /**
     * num caps both the overall selection and the video count, so with GALLERY_MIX and num 3 a
     * user can pick at most 3 items, of which up to 3 may be videos.
     */
    public static void startHllChoosePhotoActivity(Activity activity, @GalleryType int type, int num, ResultCallback resultCallback) {
        // A new style object is built on each call, so no styling state is shared between
        // launches.
        PictureParameterStyle pictureParameterStyle = new PictureParameterStyle();
        pictureParameterStyle.pictureOriginalFontColor = 0xd9000000;
        pictureParameterStyle.pictureOriginalControlStyle = R.drawable.picture_hll_original_checkbox;
        pictureParameterStyle.pictureUnCompleteTextColor = 0xffffffff;
        pictureParameterStyle.pictureCompleteTextColor = 0xffffffff;
        pictureParameterStyle.pictureTitleDownResId = R.drawable.picture_hll_path_down;
        pictureParameterStyle.pictureTitleUpResId = R.drawable.picture_hll_path_up;
        pictureParameterStyle.pictureTitleBarBackgroundColor = 0xffffffff;
        pictureParameterStyle.picturePreviewBottomBgColor = 0xffffffff;
        pictureParameterStyle.pictureTitleTextColor = 0xd9000000;
        pictureParameterStyle.pictureCompleteBackgroundStyle = R.drawable.picture_hll_send_btn_bg;
        pictureParameterStyle.pictureCheckedStyle = R.drawable.picture_hll_num_selector;
        pictureParameterStyle.pictureWeChatChooseStyle = R.drawable.picture_hll_preview_title_selector;

        // Resolved before the chain because openGallery needs the picker's own media type, not
        // this class's constant.
        int sdkGalleryType = getSdkGalleryType(type);
        // Every setting must precede forResult, which ends the chain, opens the picker and
        // delivers the selection to resultCallback; with camera, crop and compression turned off
        // the picker returns files as chosen.
        Preconditions2
                .create(activity)
                .openGallery(sdkGalleryType)
                .theme(R.style.picture_hll_style)
                .imageEngine(GlideEngine.getInstance().getEngine())
                .isWeChatStyle(true)
                .maxSelectNum(num)
                .imageSpanCount(4)
                .selectionMode(2)
                .isPreviewImage(true)
                .isPreviewVideo(false)
                .isCamera(false)
                .isOriginalImageControl(true)
                .isZoomAnim(true)
                .isGif(true)
                .isCompress(false)
                .isReturnEmpty(true)
                .isEnableCrop(false)
                .isOpenClickSound(false)
                .isOriginalImageControl(false)
                .isMaxSelectEnabledMask(true)
                .maxVideoSelectNum(num)
                .setPictureStyle(pictureParameterStyle)
                .minimumCompressSize(100)
                .forResult(resultCallback);
    }
}
