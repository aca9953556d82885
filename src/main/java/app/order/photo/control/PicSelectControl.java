/*
 * Builds a four-column picture grid for the order remark page, fills it from existing image paths,
 * and lets the user add pictures through camera or gallery once permission is given, preview them,
 * or delete them. Two lists share the state: selectedMedia holds the LocalMedia entries shown by
 * the adapter, and pathList holds raw path strings. leftCount is maxCount minus the size of
 * selectedMedia, and it is passed to the picker each time one opens. Picker results come back
 * through PicResultCallback, which appends to selectedMedia, sends the chosen file paths to the
 * hosting NewRemarkActivity and reports to the PicSelectCallback. Deletes also report to that
 * callback, so setCallback must run before either can happen.
 */
package app.order.photo.control;

import app.client.core.common.engine.PictureEngineFactory;
import app.client.core.common.permission.PermissionResultCallback;
import app.client.core.common.track.EventTracker;
import app.client.core.common.url.UrlPrefixProvider;
import client.core.app.modules.order.PictureStyleConfig;
import app.client.core.order.photo.adapter.PicAdapter;
import client.core.app.modules.order.mvp.view.ActionSheetDialog;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOO0O.OOOo;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOO0o.OO00_2;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOO0o.OoOo_2;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOOOO.OoOO;
import OoOo.Oooo.OOOO.OOOO.oOOO.o0oo.OOOO;
import OoOo.Oooo.OOOO.OOOO.oOOO.oOo0;
import OoOo.Oooo.OOOO.OOOO.oOOO.oOoo_2;

import android.Manifest;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutManager;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.luck.picture.lib.eclient.entity.LocalMedia;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 描述：图片选择器相关逻辑
 */

public class PicSelectControl {
    /**
     * Stores each path exactly as given, without the prefix the media entry may get. The field is
     * final but the list is mutable, and getPaths hands out this same list.
     */
    public final List<String> pathList = new ArrayList<>();
    public AppCompatActivity activity;
    public PicAdapter picAdapter;
    /**
     * Defaults to five pictures; nothing in this class changes it after construction.
     */
    public int maxCount = 5;
    /**
     * Kept equal to maxCount minus selectedMedia size by updateLeftCount. Nothing clamps it, so
     * seven initial paths against a maximum of five give -2.
     */
    public int leftCount = 5;
    public List<LocalMedia> selectedMedia = new ArrayList<>();
    public PicSelectCallback callback;

    public PicSelectControl(AppCompatActivity activity, RecyclerView recyclerView, List<String> localPathList, boolean isThumb, boolean showAddItem) {
        this.activity = activity;

        // The grid has four columns, and the 4 given to the item decoration below matches that
        // span count, so change both together.
        recyclerView.setLayoutManager(new FullyGridLayoutManager(activity,
                4, GridLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new OOOO(4,
                OoOo_2.OOOO(activity, 8.0F), false));
        // adapterListener is a field initializer, and field initializers run before the
        // constructor body, so it is already set here.
        picAdapter = new PicAdapter(activity, adapterListener, showAddItem);
        picAdapter.setMaxCount(maxCount);

        // A null or empty list leaves the grid empty, with leftCount still at its initial 5.
        if (localPathList != null && localPathList.size() != 0) {
            for (String path : localPathList) {
                HllLog.i("PicSelectControl:" + path);
                HllLog.i("hasHeadUrl:" + isThumb);
                LocalMedia media = new LocalMedia();
                // A path that already contains the prefix is used as it stands. Other paths get
                // the prefix unless isThumb is set.
                boolean hasPrefix = isThumb;
                if (path.contains(UrlPrefixProvider.getPrefix(activity))) {
                    hasPrefix = true;
                }
                media.setPath(hasPrefix ? path : UrlPrefixProvider.getPrefix(activity) + path);
                HllLog.e("PicSelectControl:" + media.getPath());
                media.setCut(false);
                media.setCompressed(false);
                media.setOriginal(false);
                selectedMedia.add(media);
                pathList.add(path);
            }
            // setList receives the same selectedMedia list that the picker callback later appends
            // to.
            picAdapter.setList(selectedMedia);
            picAdapter.notifyDataSetChanged();
            updateLeftCount();
        }

        recyclerView.setAdapter(picAdapter);
        // Runs after the adapter is attached, so the click and delete handlers cover both initial
        // and later pictures.
        setAdapterListeners();
    }

    /**
     * Returns the live list rather than a copy, so a caller's changes alter this object's state.
     */
    public List<String> getPaths() {
        return pathList;
    }

    public void setCallback(PicSelectCallback callback) {
        this.callback = callback;
    }

    /**
     * Records a click event, then shows an action sheet. Each handled choice records its own event
     * before acting.
     */
    public PicAdapter.AdapterListener adapterListener = new PicAdapter.AdapterListener() {
        @Override
        public void onAddClick() {
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_name", "订单备注页");
            params.put("button_name", "上传图片");
            EventTracker.track("ep_order_remark_click", params);
            final ActionSheetDialog sheetDialog = new ActionSheetDialog(activity);
            sheetDialog.show(false,
                    new ActionSheetDialog.OnSelectListener() {
                        @Override
                        public void onSel(String sel) {
                            // sel must match these literals exactly, including "CANCLE". Any other
                            // value does nothing and leaves the sheet open.
                            switch (sel) {
                                case "CAMERA":

                                    HashMap<String, Object> map = new HashMap<>();
                                    map.put("button_name", "拍照");
                                    EventTracker.track("ep_order_remark_uploadpic_popup_click", map);
                                    // The picker is started before the sheet is dismissed. Its
                                    // result arrives later through PicResultCallback.
                                    openCamera();
                                    sheetDialog.dismiss();
                                    break;

                                case "PHOTO":
                                    HashMap<String, Object> map1 = new HashMap<>();
                                    map1.put("button_name", "从手机相册选择");
                                    EventTracker.track("ep_order_remark_uploadpic_popup_click", map1);
                                    openGallery();
                                    sheetDialog.dismiss();
                                    break;

                                case "CANCLE":
                                    HashMap<String, Object> map2 = new HashMap<>();
                                    map2.put("button_name", "取消");
                                    EventTracker.track("ep_order_remark_uploadpic_popup_click", map2);
                                    sheetDialog.dismiss();
                                    break;
                            }
                        }
                    });
        }
    };

    /**
     * Asks only for the camera permission. When it is granted, a selection model is built with
     * leftCount as read at that moment, and a new PicResultCallback bound to the current adapter
     * is attached.
     */
    public final void openCamera() {
        HllRxPermissionsChecker.with(activity).request(new PermissionResultCallback() {
            @Override
            public void onRequestResult(boolean isAllGranted, @NonNull List<String> grantedArr, @NonNull List<String> denyArr, @NonNull List<String> neverAskAgainArr) {
                if (isAllGranted) {
                    HllLog.iOnline("授权了拍照权限和相册权限");
                    //打开拍照+导入图库
                    oOoo_2 selectionModel = oOo0.OOOO(activity)
                            .OOOO(OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOoO());
                    selectionModel.OOOO(PictureEngineFactory.create());
                    selectionModel.OOOo(leftCount);
                    selectionModel.OOO0(1);
                    selectionModel.OOOo(true);
                    selectionModel.OOOO(60);
                    selectionModel.OOoO(100);
                    selectionModel.OOOO(new PicResultCallback(picAdapter));
                } else {
                    HllLog.iOnline("未授权拍照权限or相册权限");
                    // The checker hands the permanently refused permissions in the third list
                    // (denyArr here) and the plainly refused ones in the fourth. When nothing is in
                    // denyArr, a refusal ends silently with no settings page.
                    if (denyArr.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了拍照权限or相册权限");
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                }
            }
        }, Manifest.permission.CAMERA);
    }

    /**
     * Appends to pathList only. selectedMedia and leftCount stay as they are, so the two lists can
     * differ in size afterwards.
     */
    public void addPaths(List<String> paths) {
        pathList.addAll(paths);
    }

    /**
     * Example: maxCount 5 with two pictures selected gives leftCount 3.
     */
    public final void updateLeftCount() {
        leftCount = maxCount - selectedMedia.size();
    }

    /**
     * Asks for both storage permissions and opens the gallery only when every one is granted. On
     * refusal it follows the same denyArr rule as openCamera.
     */
    public final void openGallery() {
        HllRxPermissionsChecker.with(activity).request(new PermissionResultCallback() {
            @Override
            public void onRequestResult(boolean isAllGranted, @NonNull List<String> grantedArr, @NonNull List<String> denyArr, @NonNull List<String> neverAskAgainArr) {
                if (isAllGranted) {
                    HllLog.iOnline("授权了相册权限");
                    //打开图库
                    oOoo_2 selectionModel = oOo0.OOOO(activity)
                            .OOOo(OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOoO());
                    selectionModel.OOOO(PictureEngineFactory.create());
                    selectionModel.OOOo(leftCount);
                    selectionModel.OOO0(1);
                    selectionModel.OOoo(2);
                    selectionModel.OOoo(true);
                    selectionModel.OOOO(false);
                    selectionModel.OOOo(true);
                    selectionModel.OOoO(false);
                    selectionModel.OOoO(100);
                    selectionModel.OOOO(new PicResultCallback(picAdapter));
                } else {
                    HllLog.iOnline("未授权相册权限");
                    if (denyArr.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了相册权限");
                        new PermissionPageUtils(activity).jumpPermissionPage();
                    }
                }
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public final void setAdapterListeners() {
        // The size check guards only an empty list. position is used directly as an index into the
        // adapter's data.
        picAdapter.setOnItemClickListener((view, position) -> {
            List<LocalMedia> mediaList = picAdapter.getData();
            if (mediaList.size() > 0) {
                LocalMedia media = mediaList.get(position);
                int mediaType = OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOO0(media.getMimeType());
                // 类型 2、3 不打开预览
                if (mediaType != 2 && mediaType != 3) {
                    oOoo_2 previewModel = oOo0.OOOO(activity).OOO0(PictureStyleConfig.picture_default_style);
                    previewModel.OOo0(-1);
                    previewModel.OOO0(false);
                    previewModel.OOOO(PictureEngineFactory.create());
                    previewModel.OOOO(OOOo.OOOO());
                    // Receives the tapped position and the whole list, not just the tapped item.
                    previewModel.OOOO(position, mediaList);
                }
            }
        });
        picAdapter.setOnDeleteListener(new PicAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, String tag) {
                HashMap<String, Object> map1 = new HashMap<>();
                map1.put("page_name", "订单备注页");
                map1.put("button_name", "删除图片");
                EventTracker.track("ep_order_remark_click", map1);
                // Removes the entry at the same position only when pathList is exactly one longer
                // than selectedMedia, that is, when selectedMedia has already lost one entry
                // relative to pathList. Otherwise pathList is left untouched.
                if (pathList.size() == selectedMedia.size() + 1) {
                    pathList.remove(position);
                }
                // Recomputes from selectedMedia's current size, which frees one slot for the next
                // picker opening.
                updateLeftCount();
                // Calls callback without a null check, so setCallback must have run first.
                callback.onSelectionChanged();
            }
        });
    }


    /**
     * Being an inner class, it writes straight into the outer selectedMedia and callback. The
     * adapter alone is held weakly.
     */
    public class PicResultCallback implements OoOO<LocalMedia> {
        public WeakReference<PicAdapter> adapterRef;

        public PicResultCallback(PicAdapter picAdapter) {
            adapterRef = new WeakReference<>(picAdapter);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            // If the adapter has been collected, the whole result is dropped, including the
            // selectedMedia update.
            if (adapterRef.get() == null)
                return;

            if (result != null) {
                // Appending before updateLeftCount is needed so leftCount counts the new pictures.
                // A null result changes nothing.
                selectedMedia.addAll(result);
                // Only the newly picked items are sent, while the adapter and the callback receive
                // the full accumulated list.
                sendPaths(result);
                updateLeftCount();
                adapterRef.get().setList(selectedMedia);
                adapterRef.get().notifyDataSetChanged();

                callback.onSelectionSubmitted(selectedMedia);
            }
        }

        @Override
        public void onCancel() {
        }
    }

    /**
     * Chooses one path per item. A cut, uncompressed item gives its cut path. Any compressed item,
     * whether cut or not, gives its compressed path. An item that is neither gives its original
     * path.
     */
    public final void sendPaths(List<LocalMedia> selectList) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            LocalMedia media = selectList.get(i);
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                paths.add(media.getCutPath());
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                paths.add(media.getCompressPath());
            } else {
                // 原图
                paths.add(media.getPath());
            }
        }
        // The cast requires the hosting activity to be a NewRemarkActivity; any other activity
        // throws ClassCastException here.
        NewRemarkActivity remarkActivity = (NewRemarkActivity) activity;
        remarkActivity.onPicturesSelected(paths);
    }

    /**
     * When the first call returns true, it opens the picker directly. Otherwise it only asks for
     * write permission with request code 1, and nothing is opened in this call.
     */
    public void openGalleryIfPermitted() {
        // 未授权存储权限时申请该权限
        if (OoOo.Oooo.OOOO.OOOO.oOOO.OOOoo.OOOO.OOOO(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            OO00_2.OOOO(activity, OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOoO());
        } else {
            OoOo.Oooo.OOOO.OOOO.oOOO.OOOoo.OOOO.OOOO(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        }
    }

    /**
     * Reports single deletes through onSelectionChanged, and picker results through
     * onSelectionSubmitted with the full selectedMedia list.
     */
    public interface PicSelectCallback {
        void onSelectionChanged();

        void onSelectionSubmitted(List<LocalMedia> media);
    }
}
