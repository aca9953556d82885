/*
 * Lets the user supply a profile photo, either by taking a picture or by picking one from the
 * gallery, and broadcasts the resulting file path. showUploadDialog, which onUploadClick also
 * reaches, shows an UploadPhotoDialog. Each option closes the dialog, asks for runtime permissions
 * through HllRxPermissionsChecker, and on success launches PictureSelector through openCamera or
 * openGallery. Both launches deliver their result to a PhotoResultCallback. That callback picks a
 * path from the first item and posts it on the default EventBus under the "event_photograph" tag,
 * so subscribers get the path rather than this helper.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_setting.customview.UploadPhotoDialog;
import com.wellaria.zenverex.eclient.module_setting.mvp.persenter.PersonalPersenter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

import org.simple.eventbus.EventBus;

/**
 * Description 图片上传帮助类
 *
 */

public class PhotoUploadHelper {

    /**
     * Used for the dialog, the permission checker, the settings-page helper and PictureSelector;
     * the callbacks read this field when they fire, not when they are registered.
     */
    public PersonalActivity activity;
    public PersonalPersenter presenter;

    public final String[] cameraPermissions= new String[]{"android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE"};
    public final String[] storagePermissions= new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"};

    public PhotoUploadHelper(PersonalActivity activity, PersonalPersenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }


    /***
     * 展示选择弹框
     */
    public final void showUploadDialog(){
        // A new dialog is built on every call, so its listeners are attached fresh each time and
        // nothing carries over from an earlier dialog.
        UploadPhotoDialog dialog = new UploadPhotoDialog(activity);
        dialog.show();
        dialog.setPhotographListener(new UploadPhotoDialog.ClickCallback() {
            @Override
            public void onOptionSelected() {
                // The dialog is dismissed before the permission request starts, so it does not
                // stay open behind the permission prompt.
                dialog.dismiss();
                HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("取消拍照权限");
                    }

                    @Override
                    public void onRequestResult(boolean passed, @NonNull List<String> grantedList, @NonNull List<String> deniedList, @NonNull List<String> deniedForeverList) {

                        // Only the passed flag decides whether the camera opens; grantedList and
                        // deniedList are not read.
                        if (passed){
                            HllLog.iOnline( "授权了拍照权限");
                            openCamera(activity);
                        }else {
                            HllLog.iOnline( "未授权拍照权限");
                            // After a refusal, the permission settings page opens whenever
                            // deniedForeverList is non-empty. If it is empty, the refusal is only logged.
                            if (deniedForeverList.size()>0){
                                HllLog.iOnline( "点击同意确永久拒绝了拍照权限");
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils .jumpPermissionPage();
                            }
                        }

                    }
                },"android.permission.CAMERA");
            }
        });

        dialog.setPhotoListener(new UploadPhotoDialog.ClickCallback() {
            @Override
            public void onOptionSelected() {
                dialog.dismiss();
                // The gallery path asks for both write and read storage access, and on success
                // opens the picker instead of the camera.
                HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("取消照片权限");
                    }

                    @Override
                    public void onRequestResult(boolean passed, @NonNull List<String> grantedList, @NonNull List<String> deniedList, @NonNull List<String> deniedForeverList) {

                        if (passed){
                            HllLog.iOnline( "授权了照片权限");
                            openGallery(activity);
                        }else {
                            HllLog.iOnline( "未授权照片权限");
                            // Same rule as the camera branch: any forever-denied entry opens the
                            // permission settings page, and otherwise the refusal is only logged.
                            if (deniedForeverList.size()>0){
                                HllLog.iOnline( "点击同意确永久拒绝了照片权限");
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils .jumpPermissionPage();
                            }
                        }

                    }
                },"android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE");
            }
        });
    }



    /***
     * 点击上传
     */
    public void onUploadClick(){
        showUploadDialog();
    }


    /***
     * 拍照
     */
    public static void openCamera(Activity activity) {

        // Captures exactly one image, compressed at quality 60 with a minimum compress size of
        // 100, and hands the result to a PhotoResultCallback instead of the activity's result
        // handling.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .isCompress(true)
                .compressQuality(60)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST, new PhotoResultCallback());
    }

    /***
     * 从相册选择
     */
    public static void openGallery(Activity activity) {

        // Single-selection gallery of images with a camera entry in the grid, cropping disabled
        // and preview off; no compressQuality is set here, so the library's default applies.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(1)
                .minSelectNum(1)
                .selectionMode(1)
                .isCamera(true)
                .enableCrop(false)
                .isCompress(true)
                .previewImage(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST, new PhotoResultCallback());
    }

    /**
     * Static, so it keeps no reference to the helper or its activity and reports only through
     * EventBus.
     */
    public static class PhotoResultCallback implements OnResultCallbackListener<LocalMedia> {
        @Override
        public void onResult(List<LocalMedia> result) {
            HllLog.i("MyResultCallback,onResult:" + result.toString());
            // An empty result posts nothing; only the first item is used, which matches
            // maxSelectNum(1) in both launchers.
            if (result.size() > 0) {
                LocalMedia media = result.get(0);
                String path = "";

                // Example: cut but not compressed gives the cut path; cut and compressed falls to
                // the next branch, because isCompressed alone makes that condition true, giving
                // the compress path; neither gives the original path.
                if (media.isCut() && !media.isCompressed()) {
                    // 裁剪过
                    path = media.getCutPath();
                } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                    // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                    path = media.getCompressPath();
                } else {
                    // 原图
                    path = media.getPath();
                }
                HllLog.i("MyResultCallback,onResult:path--" + path);
                // An empty path posts no event. Subscribers must use the same "event_photograph"
                // tag to receive the string.
                if (!EStringUtil.isEmpty(path))
                EventBus.getDefault().post(path,"event_photograph");
            }
        }

        /**
         * Cancelling posts nothing, so subscribers get no signal that the pick was abandoned.
         */
        @Override
        public void onCancel() {
        }
    }

}
