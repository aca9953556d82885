/*
 * Drives a four-column photo grid for an order receipt screen: it seeds the grid from saved photo
 * records, lets the user pick images from the camera or gallery after a permission check, and
 * hands each new image to the hosting ElectronicReceiptActivity for upload. Two shared structures
 * hold the state. selectedMedia is the ordered list the adapter shows, and photoInfoMap is the
 * upload record. Both are keyed by the same signTamp id, so progress and result callbacks can find
 * the matching grid cell and record. The submit button is enabled only while the map is non-empty
 * and every record holds a network path.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import com.luck.picture.lib.decoration.GridSpacingItemDecoration;

import callback.OrderPanelHelper;
import selector.OrderDetailViewContract;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;

import com.luck.picture.lib.PictureSelector;

import com.luck.picture.lib.style.PictureWindowAnimationStyle;

import com.luck.picture.lib.tools.ScreenUtils;

import com.wellaria.zenverex.eclient.R;

import android.Manifest;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.constant.ApiContants;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.picselstyle.GlideEngine;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.PhotoAdapter;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutManager;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PhotoPickDialog;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicReceiptActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RoundProgressBar;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.luck.picture.lib.eclient.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class PicSelectControl {
    public AppCompatActivity activity;
    public RecyclerView recyclerView;
    public PhotoAdapter adapter;
    public Button submitButton;
    public final FullyGridLayoutManager layoutManager;
    /**
     * Overall cap; currentMaxSelectNum below is what is left of it after existing and pending
     * photos are subtracted.
     */
    public int maxSelectNum = 9;//最多支持9张图片
    public int currentMaxSelectNum = maxSelectNum;
    /**
     * Ordered list the adapter displays; progress and failure handlers find a cell by scanning
     * this list for the matching signTamp and using its index as the adapter position.
     */
    public List<LocalMedia> selectedMedia = new ArrayList<>();

    public final List<String> photoIds = new ArrayList<>();
    /**
     * Insertion-ordered, so refreshSubmitButton and logging walk the records in the order photos
     * were added; values carry type 3 while uploading, 1 after a successful upload and 2 after a
     * failure.
     */
    public final LinkedHashMap<String, PhotoInfoTamp> photoInfoMap = new LinkedHashMap<>(); // key: 图片id，value: 图片信息
    /**
     * Set once in the constructor from the size of the photoInfoTamp list and subtracted in both
     * the adapter's max count and currentMaxSelectNum.
     */
    public int hasPhotoSize = 0;//已经上传的图片数量


    public static interface PhotoSelectListener {
        void onPhotosSelected(List<LocalMedia> photos);
        void onPicked();
    }

    /**
     * Called without a null check in onResult and onDeleted, so setListener must run before any
     * pick result or delete arrives.
     */
    public PhotoSelectListener listener;

    public void setListener(PhotoSelectListener listener) {
        this.listener = listener;
    }

    /**
     * @param activity  上下文
     * @param recyclerView
     * @param photoInfoTamp 初始化图片信息（编辑页用到）
     * @param isShowAdd  是否显示添加按钮
     * @param submitButton  提交按钮
     */
    public PicSelectControl(AppCompatActivity activity, RecyclerView recyclerView,
                            List<PhotoInfoTamp> photoInfoTamp, boolean isShowAdd, Button submitButton,LinkedHashMap<String, PhotoInfoTamp> mPhotoInfoTampMap) {
        this.activity = activity;
        this.submitButton = submitButton;
        // Used both as the grid column count and the span count of the spacing decoration so the
        // 6dp gaps line up with the columns.
        int spanSizeLookup=4;
        layoutManager = new FullyGridLayoutManager(activity, spanSizeLookup, 1, false);//一行4个
        this.recyclerView = recyclerView;
        this.recyclerView.setLayoutManager(layoutManager);
        this.recyclerView.addItemDecoration(new GridSpacingItemDecoration(spanSizeLookup, ScreenUtils.dip2px(activity, 6.0F), false));
        hasPhotoSize=photoInfoTamp.size();
        // adapterListener is a field initializer, which Java runs before this constructor body, so
        // it is already non-null when passed here.
        adapter = new PhotoAdapter(activity, adapterListener, isShowAdd);

        // Seeds the grid from saved records: a type 1 record shows its network path, any other
        // type its local path, each expanded to a full URL.
        if (mPhotoInfoTampMap!=null && mPhotoInfoTampMap.size()!=0) {
            for (Map.Entry<String,PhotoInfoTamp> entry : mPhotoInfoTampMap.entrySet()) {
                entry.getKey().toString();
                PhotoInfoTamp tamp = entry.getValue();
                String url = tamp.getType() == 1 ? tamp.getNetPath() : tamp.getLocalPath();
                HllLog.i("PicSelectControl-getLocalPath:"+tamp.getLocalPath()+"-getType:"+tamp.getType()+"-getNetPath:"+tamp.getNetPath());
                LocalMedia localMedia = new LocalMedia();
                localMedia.setPath(ApiContants.getImgFullUrl(activity,url));
                HllLog.e("PicSelectControl: path:"+localMedia.getPath()+" ");
                localMedia.setCut(false);
                localMedia.setCompressed(false);
                localMedia.setOriginal(false);
                // Reusing the record id as signTamp lets later progress and result callbacks match
                // these seeded items the same way as newly picked ones.
                localMedia.setSignTamp(tamp.getId());
                localMedia.setType(tamp.getType());
                selectedMedia.add(localMedia);
                this.photoInfoMap.put(tamp.getId(), tamp);
            }
            adapter.setList(selectedMedia);
            adapter.notifyDataSetChanged();
        }

        // Must run after the map is filled, because the remaining count subtracts the map size;
        // with two seeded records and hasPhotoSize 2, it gives 9 - 2 - 2 = 5.
        updateCurrentMaxSelectNum();
        // The adapter cap only subtracts already uploaded photos, for example 9 - 2 = 7.
        adapter.setMaxCount(maxSelectNum-hasPhotoSize);

        this.recyclerView.setAdapter(adapter);
        bindAdapterListeners();

        HllLog.e("changebutton1");

        // Called last so the button state reflects the seeded records, which stay disabled if any
        // lacks a network path.
        this.refreshSubmitButton();
    }

    /**
     * Add-cell handler: reports the click, then opens a chooser whose action tag routes to the
     * storage or camera permission flow, or just closes the dialog on cancel.
     */
    public PhotoAdapter.AddClickListener adapterListener =  new PhotoAdapter.AddClickListener() {

        @Override
        public void onAdd() {
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("page_name", "订单备注页");
            properties.put("button_name", "上传图片");
            ESensorsDataUtil.reportSensorsData("ep_order_remark_click", properties);
            PhotoPickDialog mPhotoPickDialog = new PhotoPickDialog(activity);
            mPhotoPickDialog.showWithListener(false, new PhotoPickDialog.ActionSelectListener() {
                @Override
                public void onSel(String actionTag) {
                    switch(actionTag) {
                        case "PHOTO":
                            HashMap<String, Object> properties = new HashMap<>();
                            properties.put("button_name", "从手机相册选择");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", properties);
                            // The permission request only starts the flow; the gallery opens later
                            // from the permission callback, so dismissing right after does not
                            // cancel the pick.
                            requestStoragePermission();
                            mPhotoPickDialog.dismiss();
                            break;
                        case "CAMERA":
                            HashMap<String, Object> properties1 = new HashMap<>();
                            properties1.put("button_name", "拍照");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", properties1);
                            requestCameraPermission();
                            mPhotoPickDialog.dismiss();
                            break;
                        case "CANCLE":
                            HashMap<String, Object> properties2 = new HashMap<>();
                            properties2.put("button_name", "取消");
                            ESensorsDataUtil.reportSensorsData("ep_order_remark_uploadpic_popup_click", properties2);
                            mPhotoPickDialog.dismiss();
                            break;
                    }
                }
            });
        }
    };
    /**
     * 更新当前还能上传的图片数量
     */
    public final void updateCurrentMaxSelectNum() {
        int needFixUploadingSize = getPhotoInfos().size();
        currentMaxSelectNum = maxSelectNum - needFixUploadingSize-hasPhotoSize;
        HllLog.i("currentMaxSelectNum:"+currentMaxSelectNum);
        HllLog.i("currentMaxSelectNum:hasPhotoSize+"+hasPhotoSize);
    }

    /**
     * 图片预览
     * @param v
     * @param position
     */
    private void previewMedia(View v, int position) {

        List<LocalMedia> data = adapter.getData();
        if (data.size() > 0) {
            LocalMedia media = data.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());

            // 类型 2 和 3 不预览
            if (mimeType != 2 && mimeType != 3) {
                PictureSelector.create(activity)
                        .themeStyle(R.style.picture_default_style)
                        .setRequestedOrientation(-1)
                        .isNotPreviewDownload(true)
                        .imageEngine(GlideEngine.createGlideEngine())
                        .setPictureWindowAnimationStyle(PictureWindowAnimationStyle.ofDefaultWindowAnimationStyle())
                        .openExternalPreview(position, OrderDetailViewContract.toPictureMedia(data));
            }
        }

    }
    /**
     * Wires tap-to-preview, delete and re-upload callbacks from the adapter into this controller.
     */
    public final void bindAdapterListeners() {

        adapter.setItemClickListener((v, position) ->previewMedia(v,position));

        adapter.setDeleteListener(new PhotoAdapter.DeleteListener() {
            @Override
            public void onDeleted(int position, String tag) {
                OrderSensorsReporter.reportUploadPictureClick("上传图片_删除单个图片");
                // The record is removed only when the map holds exactly one entry more than
                // selectedMedia; for example, three records against two list items drops the tag,
                // while equal sizes leave the map unchanged.
                if (photoInfoMap.size()==selectedMedia.size()+1){
                    photoInfoMap.remove(tag);
                }
                // The remaining count and button state are recomputed after the map change so that
                // a deleted pending photo frees a slot.
                updateCurrentMaxSelectNum();
                listener.onPicked();
                refreshSubmitButton();
            }
        });
        adapter.setUploadListener(new PhotoAdapter.UploadListener() {
            @Override public void submit(List<PhotoInfo> uploadInfo) {
                // Forwards the adapter's upload batch to the same activity sink that
                // uploadSelectedMedia uses; the log reads the first element, so the batch is
                // expected to be non-empty.
                HllLog.e("reload:"+uploadInfo.get(0));
                ((ElectronicReceiptActivity)activity).addFileInfos(uploadInfo);
            }
        });
    }
    /**
     * Receives picker results; it holds the adapter only weakly, so a result arriving after the
     * adapter is gone is dropped silently.
     */
    public class SelectResultHandler  implements OrderPanelHelper<LocalMedia> {
        public WeakReference<PhotoAdapter> adapterRef;

        public SelectResultHandler(PhotoAdapter adapter) {
            adapterRef = new WeakReference<>(adapter);
        }

        @Override public void onResult(List<LocalMedia> result) {
            // Guards run in this order: the host must be an ElectronicReceiptActivity, the network
            // must be connected (otherwise a toast is shown), and the result must be non-null; any
            // failure drops the whole batch.
            if(activity==null || !(activity instanceof ElectronicReceiptActivity)){
                return;
            }
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(activity.getString(R.string.network_error));
                return;
            }
            if(result==null){
                return;
            }
            PhotoAdapter adapter = adapterRef.get();
            if (adapter != null) {
                // Each id combines a timestamp, the media id and a random UUID, so two picks of
                // the same file still get distinct keys in photoInfoMap.
                for (LocalMedia item:result){//加时间戳和随机数，保证每张图片的标识唯一
                    item.setSignTamp(ENeedAbandonedUtil.getCurrentTimeStamp() + item.getId() +UUID.randomUUID().toString());
                }
                selectedMedia.addAll(result);

                adapter.setList(selectedMedia);

                adapter.notifyDataSetChanged();

                listener.onPhotosSelected(selectedMedia);

                // Adds a type 3 record per item to photoInfoMap and starts the upload; it must
                // come before updateCurrentMaxSelectNum so the new records reduce the remaining
                // count.
                uploadSelectedMedia(result);

                updateCurrentMaxSelectNum();

            }
        }

        /**
         * Left empty: a cancelled pick leaves the list, map and button unchanged.
         */
        @Override public void onCancel() {

        }
    }

    /**
     * 开始上传
     */
    public final void uploadSelectedMedia(List<LocalMedia> result) {
        List<String> filePaths = new ArrayList<>();
        List<PhotoInfo> mPhotoInfo = new ArrayList<>();
        for (int i=0;i<result.size();i++) {
            LocalMedia media = result.get(i);
            PhotoInfo photoInfo = new PhotoInfo();
            // The cropped file is used only when the image is cut and not compressed, and any
            // compressed image uses the compressed file; for example, cut plus compressed gives
            // getCompressPath, while neither gives getPath.
            String path = media.isCut() && !media.isCompressed()?
                    media.getCutPath() :
                    media.isCompressed() || media.isCut() && media.isCompressed() ?
                            media.getCompressPath() : media.getPath();
            filePaths.add(path);
            photoInfo.setPath(path);
            HllLog.e("选择照片回调id："+media.getSignTamp());
            String id = media.getSignTamp();
            photoInfo.setId(id);
            mPhotoInfo.add(photoInfo);

            PhotoInfoTamp infoTamp = new PhotoInfoTamp();
            // Type 3 with no network path keeps the submit button disabled until onUploadResult
            // stores a URL for this id.
            infoTamp.setType(3);
            infoTamp.setLocalPath(path);
            infoTamp.setId(id);
            infoTamp.setSize(media.getSize());
            photoInfoMap.put(id,infoTamp);

        }
        OrderSensorsReporter.reportUploadPictureClick("上传图片_上传图片");
        ((ElectronicReceiptActivity)activity).addFileInfos(mPhotoInfo);
    }

    /**
     * 更新图片上传进度
     * @param id 图片id
     * @param progress 进度数值（0-100之间）
     */
    public synchronized void updateItemProgress(String id, int progress, boolean isSuccess) {
        int current = -1;
        for (int size=0;size<selectedMedia.size();size++){
            if (id.equals(selectedMedia.get(size).getSignTamp())){
                current=size;
                break;
            }
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(current);
        if (itemView == null) {
            return;
        }

        Object tag = itemView.getTag();
        if (tag == null) {
            return;
        }
        PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) tag;
        // Below 100, the overlay and percentage are shown and the item stays type 3; at 100, a
        // failed upload keeps type 3 with "100%" text, while a success sets type 1 and hides the
        // gray overlay.
        if (progress < 100) {
            holder.itemView.findViewById(R.id.gray_rl).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.progress_cl).setVisibility(View.VISIBLE);
            holder.itemView.findViewById(R.id.refresh_cl).setVisibility(View.GONE);
            ((RoundProgressBar)holder.itemView.findViewById(R.id.progress_pr)).setProgress(progress);
            ((TextView)holder.itemView.findViewById(R.id.progress_tv)).setText(progress + "%");
            selectedMedia.get(current).setType(3);
        } else {
            if(!isSuccess){
                selectedMedia.get(current).setType(3);
                ((TextView)holder.itemView.findViewById(R.id.progress_tv)).setText("100%");
            }else {
                selectedMedia.get(current).setType(1);
                itemView.findViewById(R.id.gray_rl).setVisibility(View.GONE);
            }
        }
    }

    /**
     * 更新图片上传结果
     * @param result 上传后图片地址
     */
    public void onUploadResult(List<String> result,String id,String url_md5, boolean allSuccess) {
        if (allSuccess) {
            //保存已上传成功的图片路径
            PhotoInfoTamp infoTamp = new PhotoInfoTamp();
            infoTamp.setNetPath(result.get(0));
            infoTamp.setType(1);
            infoTamp.setId(id);
            infoTamp.setUrl_md5(url_md5);
            if (photoInfoMap.containsKey(id)) {
                photoInfoMap.put(id, infoTamp);
            }

            // Progress 100 with success flips the item to type 1 and clears its overlay.
            updateItemProgress(id,100,true);//直接变成成功
        } else {
            // The entry for id is added in uploadSelectedMedia. An unknown id, such as a deleted
            // photo, has no entry to mark.
            PhotoInfoTamp pending = photoInfoMap.get(id);
            if (pending != null) {
                pending.setType(2);
            }
            markUploadFailed(result,id);
        }
        HllLog.e("changebutton2");
        // The list is handed back to the adapter and the button re-evaluated on both outcomes, so
        // a failure keeps the button disabled.
        adapter.setList(selectedMedia);

        refreshSubmitButton();
    }


    /**
     * 显示图片上传失败
     * @param result 上传结果
     */
    public synchronized void markUploadFailed(List<String> result,String id) {
        int current = -1;
        for (int size=0;size<selectedMedia.size();size++){
            if (id.equals(selectedMedia.get(size).getSignTamp())){
                current=size;
                break;
            }
        }
        View itemView = recyclerView.getLayoutManager().findViewByPosition(current);
        if (itemView == null ) {
            return;
        }
        Object tag = itemView.getTag();
        if (tag == null) {
            return;
        }
        HllLog.e("updateProgressFailInfo:id:"+id+"-----current:"+current);
        PhotoAdapter.PhotoViewHolder holder = (PhotoAdapter.PhotoViewHolder) tag;
        holder.itemView.findViewById(R.id.gray_rl).setVisibility(View.VISIBLE);
        holder.itemView.findViewById(R.id.progress_cl).setVisibility(View.GONE);
        holder.itemView.findViewById(R.id.refresh_cl).setVisibility(View.VISIBLE);
        selectedMedia.get(current).setType(2);
    }

    /**
     * Requests only CAMERA; once granted, opens a compressed capture capped at currentMaxSelectNum
     * whose result goes through SelectResultHandler.
     */
    public final void requestCameraPermission() {
        HllRxPermissionsChecker
                .getInstance(activity)
                .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {

                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("取消权限");
                    }

                    @Override
                    public void onRequestResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedForeverList, @NonNull List<String> deniedList) {

                        // 判断所有权限是否已经授予
                        if (allGranted) {
                            HllLog.iOnline("授权了拍照权限和相册权限");
                            // 打开相机
                            PictureSelector
                                    .create(activity)
                                    .openCamera(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                    .maxSelectNum(currentMaxSelectNum)
                                    .selectionMode(1)
                                    .isCompress(true)
                                    .recordVideoSecond(60)
                                    .videoMinSecond(2000)
                                    .forResult(PictureConfig.CHOOSE_REQUEST, OrderDetailViewContract.resultListener(new SelectResultHandler(adapter)));
                        } else {
                            HllLog.iOnline("未授权拍照权限or相册权限");
                            // 判断有没有被永久拒绝
                            if (deniedForeverList.size() > 0) {
                                HllLog.iOnline("点击同意确永久拒绝了拍照权限or相册权限");
                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils.jumpPermissionPage();//被永久禁止，跳转到设置权限页
                            }
                        }
                    }

                }, Manifest.permission.CAMERA);
    }

    /**
     * 权限相册
     */
    public final void requestStoragePermission() {
        HllRxPermissionsChecker
                .getInstance(activity)
                .requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {

                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("取消相册权限");
                    }

                    @Override
                    public void onRequestResult(boolean allGranted, @NonNull List<String> grantedList, @NonNull List<String> deniedForeverList, @NonNull List<String> deniedList) {

                        // 判断所有权限是否已经授予
                        if (allGranted) {
                            HllLog.iOnline("授权了相册权限");
                            PictureSelector.create(activity)
                                    .openGallery(PictureMimeType.ofImage())
                                    .imageEngine(GlideEngine.createGlideEngine())//图片加载引擎
                                    .maxSelectNum(currentMaxSelectNum)
                                    .selectionMode(1)
                                    .imageSpanCount(2)
                                    .isOpenStyleCheckNumMode(true)
                                    .isSingleDirectReturn(false)
                                    .isCompress(true)
                                    .isPreviewImage(false)
                                    .videoMinSecond(2000)
                                    .forResult(PictureConfig.CHOOSE_REQUEST, OrderDetailViewContract.resultListener(new SelectResultHandler(adapter)));
                        } else {
                            HllLog.iOnline("未授权相册权限");
                            // 判断有没有被永久拒绝
                            if (deniedForeverList.size() > 0) {
                                HllLog.iOnline("点击同意确永久拒绝了相册权限");

                                PermissionPageUtils permissionPageUtils = new PermissionPageUtils(activity);
                                permissionPageUtils.jumpPermissionPage();//被永久禁止，跳转到设置权限页
                            }
                        }
                    }

                }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * Enabled only when at least one record exists and every record has a non-empty network path;
     * for example, three records with one still uploading leave it disabled.
     */
    public void refreshSubmitButton(){
        if (photoInfoMap == null || photoInfoMap.size()==0) {
            submitButton.setEnabled(false);
            return;
        }
        for(Map.Entry<String ,PhotoInfoTamp> entry : photoInfoMap.entrySet()){
            HllLog.e("changeBtn----key:"+entry.getKey()+"----changeBtn----value:"+entry.getValue());
            PhotoInfoTamp photoInfoTamp = entry.getValue();
            if (EStringUtil.isEmpty(photoInfoTamp.getNetPath())) { //只要有一个图片没有远程地址就置灰
                submitButton.setEnabled(false);
                return;
            }
        }
        submitButton.setEnabled(true);
    }

    /**
     * 获取图片信息表
     *
     */
    public LinkedHashMap<String, PhotoInfoTamp> getPhotoInfos() {
        List<PhotoInfoTamp> result = new ArrayList<>();
        for (Map.Entry<String, PhotoInfoTamp> entry : photoInfoMap.entrySet()) {
            HllLog.e("(PhotoInfoTamp)entry.getValue():"+entry.getValue().toString());
        }
        return photoInfoMap;
    }


    /**
     * Returns the same live map as getPhotoInfos without logging.
     */
    public LinkedHashMap<String, PhotoInfoTamp> getPhotoInfoMap (){
        return photoInfoMap;
    }


}
