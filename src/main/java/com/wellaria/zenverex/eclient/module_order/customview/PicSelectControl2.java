/*
 * Manages the image-attachment grid of an order remark screen. The constructor builds a
 * four-column RecyclerView grid, seeds it with any existing paths, and wires the add, preview and
 * delete handlers. Tapping the add cell reports a tracking event and shows a dialog; the choice
 * made there leads through a runtime permission request into PictureSelector's camera or gallery,
 * capped by remainCount. Picked media arrive in MediaResultListener, which appends them to
 * selectedMedia, hands their local paths to the hosting NewRemarkActivity for upload, recomputes
 * remainCount and notifies the RemarkCallback. The host activity must be a NewRemarkActivity, and
 * setCallback must run before any pick or delete.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.permission.PermissionHelper;

import app.resources.StyleRes2;

import android.Manifest;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.GridImageAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutManager;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhotoPickDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.luck.picture.lib.style.PictureWindowAnimationStyle;
import com.luck.picture.lib.tools.PictureFileUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PicSelectControl2 {
    /**
     * Dereferenced without a null check when media are picked or deleted, so it must be set
     * through setCallback first.
     */
    public PicSelectControl2.RemarkCallback callback;
    public AppCompatActivity activity;
    public GridImageAdapter imageAdapter;
    /**
     * Upper bound on images, also passed to the adapter as its selection maximum.
     */
    public int maxCount = 5;
    /**
     * Slots left, recomputed by updateRemainCount as maxCount minus selectedMedia size; for
     * example, 5 with 2 selected gives 3, which becomes the picker's maxSelectNum.
     */
    public int remainCount = 5;
    /**
     * Media shown in the grid: seeded entries carry full URLs, picked entries carry local files.
     */
    public List<LocalMedia> selectedMedia = new ArrayList();
    /**
     * Raw paths given to the constructor or addImagePaths; this class never adds picked media
     * here.
     */
    public final List<String> imagePaths = new ArrayList();

    public GridImageAdapter.onAddPicClickListener addClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
        AppMethodBeat.i(4459951);
            HashMap<String, Object> map = new HashMap();
            map.put("page_name", "订单备注页");
            map.put("button_name", "上传图片");
            ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);

            PhotoPickDialog dialog = new PhotoPickDialog(activity);
            dialog.showWithListener(false, new PhotoPickDialog.ActionSelectListener() {
                @Override
                public void onSel(String e) {
                AppMethodBeat.i(329871719);
                    // Any value other than the three handled cases does nothing and leaves the
                    // dialog showing.
                    switch (e) {
                        case "CAMERA":
                            HashMap<String, Object> map1 = new HashMap();
                            map1.put("button_name", "拍照");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", map1);

                            // The picker opens later from the permission callback, not here, so
                            // the dialog can be dismissed right away.
                            requestCameraPermission();
                            dialog.dismiss();
                            break;
                        case "PHOTO":
                            HashMap<String, Object> map2 = new HashMap();
                            map2.put("button_name", "从手机相册选择");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", map2);
                            requestGalleryPermission();
                            dialog.dismiss();
                            break;
                        case "CANCLE":
                            HashMap<String, Object> map3 = new HashMap();
                            map3.put("button_name", "取消");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", map3);
                            dialog.dismiss();
                            break;
                    }
                AppMethodBeat.o(329871719);
                }
            });
        AppMethodBeat.o(4459951);
        }
    };

    public PicSelectControl2(AppCompatActivity activity, RecyclerView recyclerMain, List<String> paths, boolean noSelect) {
    AppMethodBeat.i(1408517226);
        this.activity = activity;
        // Four columns with 8dp spacing; both calls use a span count of 4 so the decoration
        // matches the layout.
        recyclerMain.setLayoutManager(new FullyGridLayoutManager(activity, 4, 1, false));
        recyclerMain.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(activity, 8.0F), false));

        imageAdapter = new GridImageAdapter(activity, addClickListener, noSelect);
        imageAdapter.setSelectMax(maxCount);
        // Null or empty paths leave selectedMedia empty and remainCount at maxCount.
        if ((paths != null) && (paths.size() != 0)) {
            for (String path : paths) {
                HllLog.i("PicSelectControl:" + path);
                LocalMedia media = new LocalMedia();
                // The grid gets the full URL while imagePaths keeps the raw path, so after seeding
                // both lists match in order and size but differ in form.
                media.setPath(ApiContants.getImgFullUrl(activity, path));
                media.setCut(false);
                media.setCompressed(false);
                media.setOriginal(false);
                selectedMedia.add(media);
                imagePaths.add(path);
            }
            imageAdapter.setList(selectedMedia);
            imageAdapter.notifyDataSetChanged();
            updateRemainCount();
        }
        // The adapter is attached only after seeding, and the listeners are wired afterwards,
        // because setupAdapterListeners needs imageAdapter to be non-null.
        recyclerMain.setAdapter(imageAdapter);
        setupAdapterListeners();
    AppMethodBeat.o(1408517226);
    }

    private void openPreview(View v, int pos) {
        AppMethodBeat.i(4563522);
        List<LocalMedia> selectList = imageAdapter.getData();
        // An empty list opens nothing; otherwise pos must be a valid index into it.
        if (selectList.size() > 0) {
            LocalMedia media = selectList.get(pos);
            int w = PictureMimeType.getMimeType(media.getMimeType());
            // Type codes 2 and 3 open nothing; every other type opens the full-screen preview at
            // pos over the whole list.
            switch (w) {
                case 2:
                case 3:
                    break;
                default:
                    PictureSelector.create(activity)
                            .themeStyle(StyleRes2.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(false)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                            .openExternalPreview(pos, selectList);
            }
        }
    AppMethodBeat.o(4563522);
    }

    public interface RemarkCallback {
        void onImageDeleted();

        void onMediaSelected(List<LocalMedia> selectedMedia);
    }

    public class MediaResultListener implements OnResultCallbackListener<LocalMedia> {
        /**
         * Held weakly, so a collected adapter makes onResult ignore the result.
         */
        public WeakReference<GridImageAdapter> adapterRef;

        public MediaResultListener(GridImageAdapter adapter) {
        AppMethodBeat.i(4598500);
            adapterRef = new WeakReference<>(adapter);
        AppMethodBeat.o(4598500);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
        AppMethodBeat.i(1158589202);
            // If the adapter is gone or the picker returned null, no list, count or callback
            // changes.
            if (adapterRef.get() != null && result != null) {
                // Media are appended before updateRemainCount so the new count includes them; for
                // example, 2 held plus 3 picked leaves 0.
                selectedMedia.addAll(result);
                // Only the newly picked items go to upload, not the whole selectedMedia list.
                notifyRemarkPaths(result);
                updateRemainCount();
                adapterRef.get().setList(selectedMedia);
                adapterRef.get().notifyDataSetChanged();
                callback.onMediaSelected(selectedMedia);
            }
        AppMethodBeat.o(1158589202);
        }

        @Override
        public void onCancel() {
            // No operation needed
        }
    }

    /**
     * Appends as given, with no duplicate check and no check against maxCount.
     */
    public void addImagePaths(List<String> paths){
    AppMethodBeat.i(4526277);
        imagePaths.addAll(paths);
    AppMethodBeat.o(4526277);
    }

    /**
     * Builds one path per media item in list order, then passes the list to the host; the cast
     * throws ClassCastException unless activity is a NewRemarkActivity.
     */
    public final void notifyRemarkPaths(List<LocalMedia> selectedMedia) {
        AppMethodBeat.i(4787722);
        List<String> pathsList = new ArrayList<>();
        for (int i = 0; i < selectedMedia.size(); i++) {
            LocalMedia media = selectedMedia.get(i);
            String path;

            // 是否裁剪
            boolean isCut = media.isCut() && !media.isCompressed();
            // This evaluates to simply not compressed. A cut, uncompressed item gives its cut
            // path, any other uncompressed item gives its original path, and a compressed item
            // gives its compressed path; for example, cut and compressed together yield the
            // compressed path.
            boolean isCompressed = !media.isCompressed() && (!media.isCut() || !media.isCompressed());
            // 裁剪
            if (isCut) {
                path = media.getCutPath(); // 裁剪后的路径
            } else if (isCompressed) {
                path = media.getPath(); // 原图
            } else {
                path = media.getCompressPath(); // 压缩后的路径
            }
            pathsList.add(path);
        }
        ((NewRemarkActivity) activity).uploadPics(pathsList);
        AppMethodBeat.o(4787722);
    }

    public final void updateRemainCount() {
        AppMethodBeat.i(4836479);
        // The result is not clamped at zero.
        remainCount = maxCount - selectedMedia.size();
        AppMethodBeat.o(4836479);
    }

    public void setCallback(PicSelectControl2.RemarkCallback callback2) {
        this.callback = callback2;
    }

    public List<String> getPaths() {
        return imagePaths;
    }

    public final void setupAdapterListeners() {
    AppMethodBeat.i(4807466);
        // Tapping an image cell opens the preview at that position.
        imageAdapter.setOnItemClickListener((v, pos) -> openPreview(v, pos));

        imageAdapter.setItemStatueChangeListener(new GridImageAdapter.OnItemDeleteListener() {
            @Override
            public void onItemDelete(int position, String imagePath) {
            AppMethodBeat.i(1704507871);
                HashMap<String, Object> map = new HashMap();
                map.put("page_name", "订单备注页");
                map.put("button_name", "删除图片");
                ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);

                // imagePaths loses an entry only when it holds exactly one more than
                // selectedMedia; for example, 3 paths against 2 media removes the one at position,
                // and any other sizes leave imagePaths unchanged.
                if (imagePaths.size() == selectedMedia.size() + 1) {
                    imagePaths.remove(position);
                }

                // Recomputed from selectedMedia's current size before the callback hears of the
                // deletion.
                updateRemainCount();
                callback.onImageDeleted();
            AppMethodBeat.o(1704507871);
            }
        });
    AppMethodBeat.o(4807466);
    }

    public final void requestGalleryPermission() {
    AppMethodBeat.i(4852056);
        // Requests both external-storage permissions; the picker opens only if the checker reports
        // success.
        HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean success, @NonNull List<String> permissionsRequestSuccess, @NonNull List<String> permissionsRequestReject, @NonNull List<String> permissionsRequestWithNeverTips) {
            AppMethodBeat.i(1462834369);
                if (success) {
                    HllLog.iOnline("授权了相册权限");
                    // Image-only picking in selection mode 2, capped at remainCount and requiring
                    // at least one, without the in-picker camera or cropping, with compression on;
                    // the result goes to a new MediaResultListener bound to imageAdapter.
                    PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(remainCount)
                            .minSelectNum(1)
                            .selectionMode(2)
                            .isPreviewImage(true)
                            .isCamera(false)
                            .isCompress(true)
                            .isEnableCrop(false)
                            .minimumCompressSize(100)
                            .forResult(PictureConfig.CHOOSE_REQUEST, new MediaResultListener(imageAdapter));

                } else {
                    HllLog.iOnline("未授权相册权限");
                    // On denial, the settings page opens only when some permission landed in the
                    // reject list; otherwise the denial is just logged.
                    if (permissionsRequestReject.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了相册权限");
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                }
            AppMethodBeat.o(1462834369);
            }

            @Override
            public void onRequestCancel() {
            AppMethodBeat.i(4620379);
                // A cancelled request only logs and opens nothing.
                HllLog.iOnline("取消相册权限");
            AppMethodBeat.o(4620379);
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    AppMethodBeat.o(4852056);
    }

    public final void requestCameraPermission() {
    AppMethodBeat.i(1162619325);
        // Only CAMERA is requested here, unlike the gallery path, which asks for the storage
        // permissions.
        HllRxPermissionsChecker.getInstance(activity).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean success, @NonNull List<String> permissionsRequestSuccess, @NonNull List<String> permissionsRequestReject, @NonNull List<String> permissionsRequestWithNeverTips) {
            AppMethodBeat.i(4571248);
                if (success) {
                    HllLog.iOnline("授权了拍照权限和相册权限");
                    // Camera capture of images with compression on; the result takes the same
                    // MediaResultListener path as the gallery.
                    PictureSelector.create(activity)
                            .openCamera(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .maxSelectNum(remainCount)
                            .minSelectNum(1)
                            .isCompress(true)
                            .recordVideoSecond(60)
                            .minimumCompressSize(100)
                            .forResult(PictureConfig.CHOOSE_REQUEST, new MediaResultListener(imageAdapter));

                } else {
                    HllLog.iOnline("未授权拍照权限or相册权限");
                    if (permissionsRequestReject.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了拍照权限or相册权限");
                        // Same denial rule as the gallery: the settings page opens only if the
                        // reject list is non-empty.
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                }
            AppMethodBeat.o(4571248);
            }

            @Override
            public void onRequestCancel() {
            AppMethodBeat.i(4620206);
                HllLog.iOnline("取消权限");
            AppMethodBeat.o(4620206);
            }
        }, Manifest.permission.CAMERA);
    AppMethodBeat.o(1162619325);
    }

    /**
     * Opens no picker. When write storage is granted it clears PictureSelector's image cache
     * directory; otherwise it requests that permission with request code 1 and clears nothing.
     */
    public void openGallery() {
    AppMethodBeat.i(731160808);
        if (PermissionHelper.checkPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PictureFileUtils.deleteCacheDirFile(activity, PictureMimeType.ofImage());
        }else {
            PermissionHelper.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    AppMethodBeat.o(731160808);
    }
}
