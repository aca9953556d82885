/*
 * Wraps an HllDesignUpload grid so an order screen can pick, show, upload and retry photos. A
 * click on the grid opens a source dialog, which requests camera or storage permission and then
 * starts PictureSelector. The chosen media come back through PhotoSelectResultCallback. It tags
 * each item, stores it in selectedMedia at its grid slot, draws it with Glide and hands a
 * PhotoInfo to the listener or host activity for upload. The caller later reports each outcome to
 * onUploadResult, which finds the slot by the same tag and marks it uploaded or retryable.
 * selectedMedia is kept index-aligned with the grid cells, and remainingSelectNum is recomputed
 * whenever the list changes so picker limits stay right.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import callback.OrderPanelHelper;
import selector.OrderDetailViewContract;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.resources.StyleRes2;


import options.ItemOptions;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.picselstyle.GlideRoundTransform;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.view.AddExtraCostActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhotoPickDialog;
import com.luck.picture.lib.eclient.entity.LocalMedia;

import hll.design.upload.HllDesignUpload;
import hll.design.upload.UploadItemView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

/**
 * 拍照上传的自定义view的封装类
 */
public class OrderPhotoUploader {
    /**
     * Used for Glide, dialogs, permission requests and PictureSelector; when no listener is set it
     * must be an AddExtraCostActivity, because notifyPhotosSelected casts it.
     */
    public AppCompatActivity activity;
    /**
     * Grid whose item index i shows selectedMedia entry i; its child count minus one is used
     * throughout as the number of filled cells.
     */
    public HllDesignUpload uploadView;

    // 设置最大选择照片数量
    public int maxNumber = 9;

    // 选择照片的最大数量减已选中的数量
    public int remainingSelectNum = maxNumber;

    // 选择照片的列表
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    /**
     * Receives each added photo for upload and each deletion; when null, added photos go to the
     * activity's uploadPhoto instead and deletions are not reported.
     */
    public PhotoUploadListener listener;

    /**
     * Checked each time a cell is drawn; when true, the cell gets the long-press replace text.
     */
    public boolean allowReplace = true;

    /**
     * Configures the grid immediately, so the view must be non-null here; the grid's limit is
     * taken from maxNumber at its default of 9, and a later setMaxSelectNum does not pass the new
     * limit to the grid.
     */
    public OrderPhotoUploader(AppCompatActivity activity, HllDesignUpload view) {
        this.activity = activity;
        uploadView = view;
        initUploadView();
    }

    /**
     * Recomputes how many more photos the picker may return; for example a max of 9 with 4
     * selected gives 5, and a value of zero or below makes the permission checks ask the picker
     * for 1.
     */
    public final void refreshSelectNum() {
        remainingSelectNum = maxNumber - selectedMedia.size();
        HllLog.i("currentMaxSelectNum:" + remainingSelectNum);
    }

    /**
     * 更新上传结果
     */
    public synchronized void onUploadResult(PhotoInfo photo, boolean success) {
        // Matches the result to a cell by comparing the photo id with each item's sign tag, which
        // notifyPhotosSelected used as the id; nothing happens when the list is empty or the grid
        // is gone.
        if (selectedMedia == null || selectedMedia.size() == 0 || uploadView == null) return;

        // Any exception, such as a null id or a missing item view, is logged rather than thrown,
        // and that cell's progress stays as it was.
        try {
            for (int i = 0; i < selectedMedia.size(); i++) {
                String picTag = selectedMedia.get(i).getSignTamp();
                if (photo.getId().equals(picTag)) {
                    uploadView.getItemView(i).hideProgress();
                    if (success) {
                        // Type 1 marks a finished upload; getNetUrls returns only urls of items
                        // with this type.
                        selectedMedia.get(i).setType(1);
                        selectedMedia.get(i).setNetUrl(photo.getNetUrl());
                    } else {
                        // Type 2 marks a failed upload, and the retry control lets the user resend
                        // it through onReplaceClick.
                        selectedMedia.get(i).setType(2);
                        uploadView.getItemView(i).showRetry();
                    }
                    // Sign tags are unique per pick, so only the first match is updated.
                    break;
                }
            }
        } catch (Exception e) {
            HllLog.e("uploadResult e=" + e.getMessage());
        }
    }

    /**
     * Resets the remaining count to the full max without subtracting items already selected, so
     * refreshSelectNum is needed afterwards when the list is not empty.
     */
    public void setMaxSelectNum(int max) {
        maxNumber = max;
        remainingSelectNum = max;
    }

    /**
     * 选图dialog
     */
    public final void showPhotoSourceDialog(final int index, final boolean isFromPreview) {
        // index is the grid slot the picked media will start filling, and isFromPreview limits the
        // picker to one item; each choice reports a tracking event, requests the matching
        // permission and dismisses the dialog, while the cancel command only dismisses it.
        final PhotoPickDialog dialog = new PhotoPickDialog(activity);
        dialog.showWithListener(false, command -> {
            switch (command) {
                case "PHOTO":
                    HashMap<String, Object> params1 = new HashMap<>();
                    params1.put("button_name", "\u4ece\u624b\u673a\u76f8\u518c\u9009\u62e9");
                    ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", params1);

                    //选相册
                    checkStoragePermission(index, isFromPreview);
                    dialog.dismiss();
                    break;
                case "CAMERA":
                    HashMap<String, Object> params2 = new HashMap<>();
                    params2.put("button_name", "\u62cd\u7167");
                    ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", params2);

                    //拍照
                    checkCameraPermission(index, isFromPreview);
                    dialog.dismiss();
                    break;
                case "CANCLE":
                    // 取消
                    dialog.dismiss();
                    break;
            }
        });
    }

    /**
     * 展示图片到上传宫格
     */
    public final void setImageView(final int index, LocalMedia path) {
        // Indexes below child count minus one already have a cell, so the image is drawn into it;
        // any other index adds a new cell first and then addresses it by the same index.
        if (index < uploadView.getChildCount() - 1) {
            try {
                UploadItemView itemView = uploadView.getItemView(index);
                // The fixed progress shown here stays until onUploadResult hides it.
                itemView.showProgress(50);
                if (allowReplace) {
                    itemView.setUploadReplaceText("\u957f\u6309\u66ff\u6362\u56fe\u7247");
                }
                // A content path is loaded as a Uri only while the item is neither cropped nor
                // compressed; otherwise the path, which onResult has switched to the crop or
                // compress output, is loaded as a plain string.
                Glide.with(activity)
                        .load(PictureMimeType.isContent(path.getPath()) && !path.isCut() && !path.isCompressed() ? Uri.parse(path.getPath()) : path.getPath())
                        .centerCrop()
                        .transform(new GlideRoundTransform(8))
                        .placeholder(DrawableIds.hll_design_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(itemView.getImageView());
            } catch (Exception e) {
                HllLog.e("setImageView getItemView e=" + e.getMessage());
            }
        } else {
            try {
                //添加一个展示
                ImageView imageView = addUploadItemView();
                // addUploadItemView returns null when there is no grid, and in that case nothing
                // is drawn or marked.
                if (imageView != null) {
                    Glide.with(activity)
                            .load(PictureMimeType.isContent(path.getPath()) && !path.isCut() && !path.isCompressed()
                                    ? Uri.parse(path.getPath()) : path.getPath())
                            .centerCrop()
                            .transform(new GlideRoundTransform(8))
                            .placeholder(DrawableIds.hll_design_default_image)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .into(imageView);
                    uploadView.getItemView(index).showProgress(50);
                    if (allowReplace) {
                        uploadView.getItemView(index).setUploadReplaceText("\u957f\u6309\u66ff\u6362\u56fe\u7247");
                    }
                }
            } catch (Exception e) {
                HllLog.e("setImageView addItem e=" + e.getMessage());
            }
        }
    }

    /**
     * 选图回调
     */
    public class PhotoSelectResultCallback implements OrderPanelHelper<LocalMedia> {

        /**
         * Grid slot for the first returned item; item i of the result lands in slot startIndex +
         * i.
         */
        public int startIndex;

        /**
         * Held weakly so a pending picker result does not keep the grid alive; results are dropped
         * once it has been collected.
         */
        public WeakReference<HllDesignUpload> uploadRef;

        public PhotoSelectResultCallback(HllDesignUpload upload, int startIndex) {
            this.uploadRef = new WeakReference<>(upload);
            this.startIndex = startIndex;
        }

        /**
         * Cancelling the picker leaves the grid and the selection unchanged.
         */
        @Override
        public void onCancel() {

        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // 刷新列表
            if (activity == null || !(activity instanceof AppCompatActivity)) return;
            // Without a network connection a toast is shown and the whole result is discarded, so
            // nothing is stored, drawn or uploaded.
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(activity.getString(StringResourceIds.network_error));
                return;
            }
            if (uploadRef.get() != null) {
                for (int i = 0; i < result.size(); i++) {
                    LocalMedia media = result.get(i);
                    // A null or pathless item ends the method at once: items before it stay stored
                    // and drawn, but no upload starts and the remaining count is not refreshed.
                    if (media == null || TextUtils.isEmpty(media.getPath())) {
                        return;
                    }

                    // The tag joins the current time, the media id and a random UUID, so picking
                    // the same image twice still gives distinct tags that onUploadResult can tell
                    // apart.
                    media.setSignTamp(ENeedAbandonedUtil.getCurrentTimeStamp() + media.getId() + UUID.randomUUID().toString());

                    // Chooses the file to upload: a cropped but uncompressed image uses the crop
                    // output, any compressed image uses the compress output, and anything else
                    // keeps its original path; for example cut=true and compressed=true gives the
                    // compress path.
                    String uploadPath = media.isCut() && !media.isCompressed() ? media.getCutPath() :
                            (media.isCompressed() || (media.isCut() && media.isCompressed())) ? media.getCompressPath() : media.getPath();
                    media.setPath(uploadPath);
                    // An existing entry at the slot is replaced, as when re-picking from a
                    // preview; otherwise the media is inserted at that position, which keeps list
                    // and grid indices aligned while slots fill in order.
                    if (selectedMedia.size() > startIndex + i)
                        selectedMedia.set(startIndex + i, media);
                    else
                        selectedMedia.add(startIndex + i, media);
                    setImageView(startIndex + i, media);
                }

                // Uploads start only after every item has been stored and drawn, and the count is
                // refreshed last.
                notifyPhotosSelected(result);
                refreshSelectNum();
            }
        }
    }

    /**
     * 通知照片更新
     */
    public final void notifyPhotosSelected(List<LocalMedia> result) {
        // Builds one PhotoInfo for each non-null item from its current path, using its sign tag as
        // the id that onUploadResult later matches; null items are skipped.
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            if (media != null) {
                PhotoInfo photo = new PhotoInfo();
                photo.setPath(media.getPath());
                HllLog.e("\u9009\u62e9\u7167\u7247\u56de\u8c03id\uff1a" + media.getSignTamp());
                photo.setId(media.getSignTamp());
                // Without a listener the activity is cast to AddExtraCostActivity, so any other
                // host activity needs a listener set first or a ClassCastException is thrown.
                if (listener != null) {
                    listener.onPhotoAdded(photo);
                } else {
                    ((AddExtraCostActivity) activity).uploadPhoto(photo);
                }
            }
        }
    }

    /**
     * Applies the grid's fixed texts and limit and connects every grid callback to the selection
     * list; the constructor runs it before any item is added.
     */
    public final void initUploadView() {
        uploadView.setUploadSizeText("1:1");
        uploadView.setUploadReplaceText("\u70b9\u51fb\u6dfb\u52a0\u56fe\u7247");
        uploadView.setMaxNumber(maxNumber);
        uploadView.setOnUploadClickListener(new HllDesignUpload.UploadClickListener() {
            @Override
            public void onPreviewClick(int index) {
                // A tap on a filled cell reopens the source dialog in preview mode, so the picker
                // returns one image that replaces that slot.
                if (selectedMedia != null && selectedMedia.size() > index) {
                    showPhotoSourceDialog(index, true);
                }
            }

            @Override
            public void onDeleteClick(int index) {
                try {
                    // A filled cell opens the full-screen preview of the whole selection, starting
                    // at this index, except for mime types 2 and 3, which do nothing; an index
                    // past the selection opens the source dialog instead.
                    if (selectedMedia != null && selectedMedia.size() > index) {
                        int mediaType = PictureMimeType.getMimeType(selectedMedia.get(index).getMimeType());
                        if (mediaType != 2
                                && mediaType != 3) {
                            // 预览照片
                            PictureSelector.create(activity)
                                    .themeStyle(StyleRes2.picture_default_style)
                                    .setRequestedOrientation(-1)
                                    .isNotPreviewDownload(false)
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                                    .openExternalPreview(index, OrderDetailViewContract.toPictureMedia(selectedMedia));
                        }
                    } else {
                        showPhotoSourceDialog(index, false);
                    }
                } catch (Exception e) {
                    HllLog.e("onClickPhoto e=" + e.getMessage());
                }
            }

            @Override
            public void onAfterDelete(int index) {
                // Removing the entry at the same index keeps selectedMedia aligned with the grid;
                // the remaining count is refreshed before the listener hears of the deletion.
                if (selectedMedia != null && selectedMedia.size() > index) {
                    selectedMedia.remove(index);
                }
                refreshSelectNum();
                if (listener != null)
                    listener.onPhotoDeleted(index);

            }

            @Override
            public void onAddClick() {
                // Child count minus one is the number of filled cells, so with a max of 9 and 9
                // cells the add is refused with a toast; otherwise new picks start at the first
                // free slot.
                if ((uploadView.getChildCount() - 1) >= maxNumber) {
                    HllToast.showAlertToast("\u6700\u591a\u652f\u6301" + maxNumber + "\u5f20\u56fe\u7247");
                    return;
                }
                showPhotoSourceDialog(uploadView.getChildCount() - 1, false);
            }

            @Override
            public void onReplaceClick(int index) {
                try {
                    // Resends the stored item with its existing sign tag, so the next
                    // onUploadResult updates this same cell; the retry control is hidden and
                    // progress is shown again first.
                    uploadView.getItemView(index).hideRetry();
                    if (selectedMedia != null && selectedMedia.size() > index) {
                        LocalMedia localMedia = selectedMedia.get(index);
                        List<LocalMedia> list = new ArrayList<>();
                        list.add(localMedia);
                        uploadView.getItemView(index).showProgress(50);
                        notifyPhotosSelected(list);
                    }
                } catch (Exception e) {
                    HllLog.e("onClickRetryUpload e=" + e.getMessage());
                }
            }
        });
    }

    // 检查相机权限
    public final void checkCameraPermission(final int index, final boolean isFromPreview) {
        // Requests only the camera permission; once it is granted, the camera opens for images
        // with compression, and results go to a PhotoSelectResultCallback starting at index.
        HllRxPermissionsChecker.getInstance(activity)
                .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestResult(boolean result, @NonNull List<String> grantAry, @NonNull List<String> deniedForeverAry, @NonNull List<String> deniedAry) {
                        if (result) {
                            HllLog.iOnline("\u6388\u6743\u4e86\u62cd\u7167\u6743\u9650\u548c\u76f8\u518c\u6743\u9650");
                            // Preview mode or a remaining count of zero or below limits the picker
                            // to one image; otherwise the limit is remainingSelectNum, for example
                            // 6 when 3 of 9 are selected.
                            PictureSelector.create(activity)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .selectionMode(1)
                                    .maxSelectNum((isFromPreview || remainingSelectNum <= 0) ? 1 : remainingSelectNum)
                                    .isCompress(true)
                                    .compressQuality(60)
                                    .minimumCompressSize(1000)
                                    .forResult(PictureConfig.CHOOSE_REQUEST, OrderDetailViewContract.resultListener(new PhotoSelectResultCallback(uploadView, index)));
                        } else {
                            HllLog.iOnline("\u672a\u6388\u6743\u62cd\u7167\u6743\u9650or\u76f8\u518c\u6743\u9650");
                            // Only a permanent denial sends the user to the system permission
                            // page; a plain denial or a cancel just logs.
                            if (deniedForeverAry.size() > 0) {
                                HllLog.iOnline("\u70b9\u51fb\u540c\u610f\u786e\u6c38\u4e45\u62d2\u7edd\u4e86\u62cd\u7167\u6743\u9650or\u76f8\u518c\u6743\u9650");
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils.jumpPermissionPage();
                            }
                        }
                    }

                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("\u53d6\u6d88\u6743\u9650");
                    }
                }, Manifest.permission.CAMERA);
    }

    // 检查相册权限
    public final void checkStoragePermission(final int index, final boolean isFromPreview) {

        // Requests both external storage permissions and opens the gallery for images only, with
        // the same slot and count rules as the camera path; a permanent denial again leads to the
        // permission page.
        HllRxPermissionsChecker.getInstance(activity)
                .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestResult(boolean result, @NonNull List<String> grantAry, @NonNull List<String> deniedForeverAry, @NonNull List<String> deniedAry) {
                        if (result) {
                            HllLog.iOnline("\u6388\u6743\u4e86\u76f8\u518c\u6743\u9650");
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())
                                    .selectionMode(1)
                                    .maxSelectNum((isFromPreview || remainingSelectNum <= 0) ? 1 : remainingSelectNum)
                                    .maxVideoSelectNum(2)
                                    .isPreviewVideo(true)
                                    .isEnablePreviewAudio(false)
                                    .isCompress(true)
                                    .minimumCompressSize(2000)
                                    .forResult(PictureConfig.CHOOSE_REQUEST, OrderDetailViewContract.resultListener(new PhotoSelectResultCallback(uploadView, index)));
                        } else {
                            HllLog.iOnline("\u672a\u6388\u6743\u76f8\u518c\u6743\u9650");
                            if (deniedForeverAry.size() > 0) {
                                HllLog.iOnline("\u70b9\u51fb\u540c\u610f\u786e\u6c38\u4e45\u62d2\u7edd\u4e86\u76f8\u518c\u6743\u9650");
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils.jumpPermissionPage();
                            }
                        }
                    }

                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("\u53d6\u6d88\u76f8\u518c\u6743\u9650");
                    }
                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 获取服务器上传回来的url以数组形式
     */
    public String[] getNetUrls() {
        // Collects server urls in grid order, keeping only items marked uploaded (type 1) with a
        // non-empty url, so pending and failed photos are left out; an empty selection gives an
        // empty array.
        List<String> netImages = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            if (media.getType() == 1 && !EStringUtil.isEmpty(media.getNetUrl())) {
                netImages.add(media.getNetUrl());
            }
        }
        return netImages.toArray(new String[0]);
    }

    public void setNetImages(String[] img) {
        // A null or empty array changes nothing; otherwise the selection is replaced by already
        // uploaded entries, and the loop stops once maxNumber are stored.
        if (img == null || img.length == 0)
            return;
        selectedMedia = new ArrayList<>();
        for (int i = 0; i < img.length; i++) {
            String path = img[i];
            if (selectedMedia.size() >= maxNumber) {
                return;
            }
            LocalMedia media = new LocalMedia();
            media.setPath(path);
            // Each entry gets its own sign tag, type 1 and a full url, so getNetUrls returns it
            // without any upload.
            media.setSignTamp(ENeedAbandonedUtil.getCurrentTimeStamp() + media.getId() + UUID.randomUUID().toString());
            media.setCut(false);
            media.setCompressed(false);
            media.setOriginal(false);
            media.setType(1);
            media.setNetUrl(ApiContants.getImgFullUrl(activity, path));
            selectedMedia.add(media);
            ImageView imageView = addUploadItemView();
            if (imageView != null) {
                Glide.with(activity)
                        .load(path)
                        .centerCrop()
                        .transform(new GlideRoundTransform(8))
                        .placeholder(DrawableIds.hll_design_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(imageView);
            }
            try {
                // The replace text is set only when cell i exists, and errors here are ignored so
                // the remaining images are still added.
                if (allowReplace && uploadView.getChildCount() - 1 > i) {
                    UploadItemView itemView = uploadView.getItemView(i);
                    if (itemView != null)
                        itemView.setUploadReplaceText("\u957f\u6309\u66ff\u6362\u56fe\u7247");
                }
            } catch (Exception ignored) {
            }
        }
        // Recomputes the remaining count from the new list size; for example 3 images under a max
        // of 9 leave 6.
        refreshSelectNum();
    }

    /**
     * Appends a cell with default options and returns its image view, or null when there is no
     * grid.
     */
    public final ImageView addUploadItemView() {
        if (uploadView == null) return null;
        ItemOptions options = new ItemOptions();
        return uploadView.addItem(options);
    }

    public void setListener(PhotoUploadListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the host to upload each added photo and to react to a deletion at a grid
     * position.
     */
    public interface PhotoUploadListener {
        void onPhotoDeleted(int position);

        void onPhotoAdded(PhotoInfo photoInfo);
    }

    /**
     * Affects only cells drawn afterwards; existing cells keep whatever replace text they already
     * show.
     */
    public void setAllowReplace(boolean allowReplace) {
        this.allowReplace = allowReplace;
    }
}
