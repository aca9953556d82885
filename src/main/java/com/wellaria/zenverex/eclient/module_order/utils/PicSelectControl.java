/*
 * Manages the image grid of the order remark page. Preset image paths are shown in a RecyclerView,
 * and tapping the add cell opens a dialog that leads to the camera or the gallery. Picked images
 * come back through PicResultListener, which appends them to selectedMedia, passes their local
 * paths to the hosting NewRemarkActivity for upload, recomputes remainCount and refreshes the
 * adapter. remainCount must be updated after each change because it caps how many images the next
 * pick may return. Deletions arrive through the adapter's listener and trim imagePaths.
 */
package com.wellaria.zenverex.eclient.module_order.utils;

import com.luck.picture.lib.listener.OnResultCallbackListener;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import com.luck.picture.lib.tools.ScreenUtils;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.eclient.module_order.adapter.GridImageAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutR2LManager;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhotoPickDialog;
import com.luck.picture.lib.entity.LocalMedia;

import app.resources.StyleRes2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 备注页的上传图片逻辑
 */
public class PicSelectControl {
    public Activity activity;
    public GridImageAdapter picAdapter;
    public int maxCount = 5;      // 最大可选数量
    /**
     * Initialised from maxCount, which is declared just above it, so it starts at 5;
     * updateRemainCount later sets it to 5 minus the number of entries in selectedMedia.
     */
    public int remainCount = maxCount;
    public GridSpacingItemDecoration gridDecoration;
    public List<LocalMedia> selectedMedia = new ArrayList<>();  // 当前选择的媒体文件
    /**
     * Raw preset paths as passed to setImages, in the same order as the first entries of
     * selectedMedia, which hold the full URLs instead.
     */
    public final List<String> imagePaths = new ArrayList<>();
    /**
     * Field initialisers run before the constructor body, so this listener already exists when the
     * constructor passes it to GridImageAdapter.
     */
    public GridImageAdapter.onAddPicClickListener addClickListener = this::showPhotoDialog;   // 点击添加按钮回调
    private PicSelectCallback callback;   // 图片变化回调，未设置时为空

    /**
     * Inner class, so each pick result is added to the enclosing control's selectedMedia; it holds
     * the adapter only through a weak reference.
     */
    public class PicResultListener implements OnResultCallbackListener<LocalMedia> {
        public WeakReference<GridImageAdapter> adapterRef;
        public PicResultListener(GridImageAdapter adapter) {
            this.adapterRef = new WeakReference<>(adapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has been collected, the picked media are dropped: nothing is added,
            // sent or counted.
            if (adapterRef.get() == null) return;

            // 添加新选中的媒体
            selectedMedia.addAll(result);

            // 将新增图片的路径交给备注页
            sendPathsToRemark(result);

            //更新可选数量
            updateRemainCount();

            // 更新适配器
            adapterRef.get().setList(selectedMedia);
            adapterRef.get().notifyDataSetChanged();

            // The callback receives the full list, presets included, not just the new batch.
            if (callback != null) {
                callback.onPicsAdded(selectedMedia);
            }
        }
        @Override
        public void onCancel() {}
    }

    /**
     * imagePaths must not be null, because its size sets the initial decoration's column count
     * before setImages runs. The adapter is created first because setImages attaches it to the
     * RecyclerView.
     */
    public PicSelectControl(Activity activity, RecyclerView recyclerView,List<String> imagePaths, boolean isOnlyImages){
        this.activity = activity;
        this.picAdapter = new GridImageAdapter(activity, addClickListener,isOnlyImages); // 图片的展示适配器

        // 设置最大可选数量
        picAdapter.setSelectMax(maxCount);

        // 添加网格间距
        gridDecoration = new GridSpacingItemDecoration(
                Math.min(imagePaths.size(), 3),
                ScreenUtils.dip2px(activity, 8.0F),
                false
        );

        // 初始化图片
        setImages(activity,recyclerView,imagePaths);

        // Listeners are attached last, after setImages has filled the adapter.
        initListeners();
    }

    private void previewPicture(View view, int position) {
        List<LocalMedia> mediaList = picAdapter.getData();
        if (mediaList.size() > 0) {
            LocalMedia media = mediaList.get(position);
            int mediaType = PictureMimeType.getMimeType(media.getMimeType());
            // Media types 2 and 3 open nothing; any other type opens the full-screen preview at
            // the tapped position over the adapter's current list.
            switch (mediaType) {
                case 2:
                case 3:
                    break;
                default:
                    PictureSelector.create(activity)
                            .themeStyle(StyleRes2.picture_default_style)
                            .setRequestedOrientation(-1)
                            .isNotPreviewDownload(true)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                            .openExternalPreview(position, mediaList);
                    break;
            }
        }
    }

    public final void updateRemainCount() {
        // Example: two preset images plus one picked image leave 5 - 3 = 2 free slots.
        this.remainCount = maxCount - selectedMedia.size();
    }

    public final void openAlbum() {
        // The gallery may return at most remainCount images and at least one, with compression
        // enabled, and the results go to a new PicResultListener.
        PictureSelector.create(activity)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(remainCount)
                .minSelectNum(1)
                .isCompress(true)
                .recordVideoSecond(60)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST, new PicResultListener(picAdapter));
    }

    // 打开相机
    public final void openCamera() {
        // Uses the same remainCount cap and result listener as openAlbum, so camera shots join
        // selectedMedia the same way.
        PictureSelector.create(activity)
                .openCamera(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.createGlideEngine())
                .maxSelectNum(remainCount)  // 根据剩余可选数量设置
                .minSelectNum(1)
                .selectionMode(2)
                .isPreviewImage(true)
                .isCamera(false)
                .isCompress(true)
                .isEnableCrop(false)
                .minimumCompressSize(100)
                .forResult(PictureConfig.CHOOSE_REQUEST, new PicResultListener(picAdapter));
    }

    public void setImages(Activity activity, RecyclerView recyclerView,List<String> imagePaths_) {
        // Both lists are emptied first so repeated calls replace the presets rather than add to
        // them; for null or empty input the method stops after the refresh, with remainCount back
        // at 5.
        selectedMedia.clear();
        imagePaths.clear();

        picAdapter.notifyDataSetChanged();
        if(imagePaths_ == null || imagePaths_.size() == 0){
            updateRemainCount();
            return;
        }

        for(String path : imagePaths_){
            HllLog.i("PicSelectControl:"+path);

            LocalMedia localMedia = new LocalMedia();
            // The grid shows the full URL while imagePaths keeps the path as given, so index i in
            // both lists refers to the same preset.
            localMedia.setPath(ApiContants.getImgFullUrl(activity,path));
            localMedia.setCut(false);
            localMedia.setCompressed(false);
            localMedia.setOriginal(false);
            this.selectedMedia.add(localMedia);

            imagePaths.add(path);
        }

        // The column count is the image count capped at three: two presets give two columns, five
        // give three.
        recyclerView.setLayoutManager(new FullyGridLayoutR2LManager(activity, Math.min(imagePaths_.size(), 3), 1, false));

        // 添加网格间距
        recyclerView.removeItemDecoration(gridDecoration);
        // The previous decoration is removed before a new one with the same column count is added,
        // so repeated calls do not stack the spacing.
        gridDecoration = new GridSpacingItemDecoration(
                Math.min(imagePaths_.size(), 3),
                ScreenUtils.dip2px(activity, 8.0F),
                false
        );
        recyclerView.addItemDecoration(gridDecoration);

        recyclerView.setAdapter(picAdapter);
        picAdapter.setList(this.selectedMedia);
        picAdapter.notifyDataSetChanged();
        updateRemainCount();
    }

    private void showPhotoDialog(){
        addImageResSensors();

        PhotoPickDialog dialog = new PhotoPickDialog(activity);
        // The returned value picks the action: PHOTO opens the camera, CAMERA opens the gallery
        // and CANCLE does nothing; any other value returns without dismissing the dialog.
        dialog.showWithListener(false, selResource->{
            Runnable action;
            switch (selResource){
                case "PHOTO":
                    addActionSensors("拍照");
                    action = this::openCamera;
                    break;
                case "CAMERA":
                    addActionSensors("从手机相册选择");
                    action = this::openAlbum;
                    break;
                case "CANCLE":
                    addActionSensors("取消");
                    action = ()->{};
                    break;
                default:
                    return;
            }
            // The chosen action starts before the dialog is dismissed.
            action.run();
            dialog.dismiss();
        });
    }

    public final void initListeners() {
        // 点击预览图片
        picAdapter.setOnItemClickListener((v, position) -> {
            previewPicture(v, position);
        });

        // 删除图片
        picAdapter.setItemStatueChangeListener((type, path) -> {
            previewImageDeleteSensors();

            // Trimmed only when type falls among the preset entries, which come first in
            // selectedMedia. type then selects the entry removed from imagePaths.
            if(type >= 0 && type < imagePaths.size()){
                imagePaths.remove(type);
            }

            // remainCount is recomputed from selectedMedia, which this listener does not change
            // itself.
            updateRemainCount();
            if (callback != null) {
                callback.onPicDeleted(type, path);
            }
        });
    }

    public final void sendPathsToRemark(List<LocalMedia> result) {
        // Only the batch just picked is sent, so presets loaded by setImages never reach
        // uploadPics, and activity must be a NewRemarkActivity for the final cast to succeed.
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < result.size(); i++) {
            LocalMedia media = result.get(i);
            // The second test holds whenever isCompressed does, so any compressed image sends its
            // compress path: a cut and compressed image yields getCompressPath, and a cut-only
            // image yields getCutPath.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                pathList.add(media.getCutPath());
            } else if (media.isCompressed() || media.isCut() && media.isCompressed()) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过的图片为准
                pathList.add(media.getCompressPath());
            } else {
                // 原图
                pathList.add(media.getPath());
            }
        }
        ((NewRemarkActivity)activity).uploadPics(pathList);
    }

    private void addImageResSensors() {
        // 点击添加图片按钮 神策埋点
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        map.put("button_name", "上传图片");
        // Add and delete taps share this event name and differ only in button_name.
        ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
    }
    private void previewImageDeleteSensors() {
        // 点击删除图片按钮
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_name", "订单备注页");
        map.put("button_name", "删除图片");
        ESensorsDataUtil.reportSensorsData("ep_order_remark_click", map);
    }
    private void addActionSensors(String name) {
        // 点击弹窗按钮 神策埋点
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_name", name); // 拍照 ||从手机相册选择 ||取消
        // Popup taps use a separate event and carry no page_name.
        ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", map);
    }

    /**
     * onPicsAdded receives the whole selectedMedia list; onPicDeleted receives the adapter's type
     * value and path unchanged.
     */
    public interface PicSelectCallback{
        void onPicsAdded(List<LocalMedia> media);

        void onPicDeleted(int position, String path);
    }
}
