/*
 * Drives a four-column photo grid for attaching pictures: it rebuilds grid items from a saved
 * signature map, lets the user add photos by camera or gallery after a permission check, and sends
 * newly picked photos to ElectronicReceiptActivity for upload. mediaList holds the items
 * ImageAdapter shows and photoMap holds one PhotoInfoTamp per signature; both are matched through
 * the signature stored on each LocalMedia. Upload callbacks (onUploadResult, updateUploadProgress,
 * markUploadFailed) find the item by signature and change its overlay and type. Changes to
 * photoMap are followed by a recount of free slots or a refreshSubmitButton call, which enables
 * submission only when each entry has a network path.
 */
package app.order.photo.control;

import OoOo.Oooo.OOOO.OOOO.oOOO.OOO0O.OOOo;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOO0o.OoOo_2;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOOOO.OOo0_2;
import OoOo.Oooo.OOOO.OOOO.oOOO.OOOOO.OoOO;
import OoOo.Oooo.OOOO.OOOO.oOOO.o0oo.OOOO;
import OoOo.Oooo.OOOO.OOOO.oOOO.oOo0;
import OoOo.Oooo.OOOO.OOOO.oOOO.oOoo_2;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.client.base.common.config.UrlPrefixProvider;
import app.client.base.common.engine.PictureEngineFactory;
import app.client.base.common.permission.PermissionResultListener;
import app.client.base.common.util.EventTracker;
import app.client.base.common.util.IdGenerator;
import app.client.base.common.widget.ToastUtils;
import app.client.base.order.photo.R;
import app.client.base.order.photo.adapter.ImageAdapter;
import app.client.base.order.photo.util.OrderLogger;
import app.client.base.order.photo.widget.dialog.PicChooseDialog;

import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_order.adapter.manager.FullyGridLayoutManager;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfoTamp;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicReceiptActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.RoundProgressBar;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.luck.picture.lib.eclient.entity.LocalMedia;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Each instance is tied to one activity and one RecyclerView; setListener must be called before
 * any delete or picker result arrives, since those paths call listener directly.
 */
public class PicSelectControl2 {

    private final AppCompatActivity activity;
    private ImageAdapter adapter;
    /**
     * Upper bound on pictures counted across prior, restored and newly picked ones; every
     * free-slot count starts from it.
     */
    private int maxPicNum = 9;
    /**
     * Remaining slots handed to the picture selector; recomputed only by
     * refreshCurrentMaxSelectNum, so it lags until that runs after a map change.
     */
    private int currentMaxSelectNum = 9;
    private final FullyGridLayoutManager layoutManager;
    private Button submitButton;
    private RecyclerView recyclerView;
    /**
     * Items the grid shows, in display order; new picks are appended and the adapter is re-pointed
     * at this list after each change. Indexes here are what the upload callbacks pass to the
     * layout manager as positions.
     */
    private List<LocalMedia> mediaList = new ArrayList<>();
    private final List<LocalMedia> selectList = new ArrayList<>();// 照片、视频的集合

    /**
     * Insertion order is kept, so re-putting an existing key on upload success replaces the value
     * without moving it.
     */
    private final LinkedHashMap<String, PhotoInfoTamp> photoMap = new LinkedHashMap<>(); //按签名保存的图片信息
    /**
     * Set once in the constructor from photoList.size() and never changed afterwards; it is
     * subtracted from maxPicNum in every slot count.
     */
    private int hasPhotoCount = 0;  //已上传成功的过图片
    private PhotoChangeListener listener;

    /**
     * Runs when the grid's add tile is tapped: logs a tracking event, shows PicChooseDialog and
     * routes the returned tag to camera, gallery or dismissal; a tag matching no case leaves the
     * dialog open.
     */
    private ImageAdapter.AdapterCallback adapterCallback = new ImageAdapter.AdapterCallback() {
        @Override
        public void onAddPhotoClicked() {
            AppMethodBeat.i(4811862);
            HashMap<String, Object> params = new HashMap<>();
            params.put("page_name", "订单备注页");
            params.put("button_name", "上传图片");
            EventTracker.track("ep_order_remark_click", params);

            PicChooseDialog dialog = new PicChooseDialog(activity);

            dialog.show(false, new PicChooseDialog.OnSelectListener() {
                @Override
                public void onSel(String tag) {
                    AppMethodBeat.i(233730447);
                    // Each branch logs its own button name under the same event id before acting,
                    // and dismisses the dialog once openCamera or openGallery has returned.
                    switch (tag) {
                        case "CAMERA":
                            HashMap<String, Object> params = new HashMap<>();
                            params.put("button_name", "拍照");
                            EventTracker.track("ep_order_remark_uploadpic_popup_click", params);

                            //选择从拍照
                            openCamera();
                            dialog.dismiss();
                            break;
                        case "PHOTO":
                            HashMap<String, Object> params1 = new HashMap<>();
                            params1.put("button_name", "从手机相册选择");
                            EventTracker.track("ep_order_remark_uploadpic_popup_click", params1);
                            //选择从相册
                            openGallery();
                            dialog.dismiss();
                            break;
                        // The tag is matched exactly as spelled here.
                        case "CANCLE":
                            HashMap<String, Object> params2 = new HashMap<>();
                            params2.put("button_name", "取消");
                            EventTracker.track("ep_order_remark_uploadpic_popup_click", params2);
                            dialog.dismiss();
                            break;
                    }
                    AppMethodBeat.o(233730447);
                }
            });
            AppMethodBeat.o(4811862);
        }
    };

    /**
     * Sets up the grid and rebuilds items from selectMap. For each saved entry, type 1 uses its
     * net path and any other type its local path. Each rebuilt LocalMedia carries the entry id as
     * its signature so later upload callbacks can find it, and the entry is copied into photoMap
     * under that id. photoList only supplies hasPhotoCount; mEnable is passed on to ImageAdapter.
     */
    public PicSelectControl2(AppCompatActivity activity, RecyclerView mRecyclerView,
                             List<PhotoInfoTamp> photoList, boolean hasHeadUrl, boolean mEnable, Button subResult,
                             LinkedHashMap<String, PhotoInfoTamp> selectMap) {
        AppMethodBeat.i(1410246825);
        this.activity = activity;
        this.submitButton = subResult;
        layoutManager = new FullyGridLayoutManager(activity, 4, GridLayoutManager.VERTICAL, false);
        recyclerView = mRecyclerView;
        recyclerView.setLayoutManager(layoutManager);

        // The first argument matches the grid's span of 4.
        recyclerView.addItemDecoration(new OOOO(4, OoOo_2.OOOO(activity, 6.0F), false));
        hasPhotoCount = photoList.size();
        adapter = new ImageAdapter(activity, adapterCallback, mEnable);

        // A null or empty selectMap skips the rebuild, leaving mediaList and photoMap empty and no
        // list set on the adapter here.
        if (selectMap != null && selectMap.size() != 0) {
            for (Map.Entry entry : selectMap.entrySet()) {
                String Key = entry.getKey().toString();
                PhotoInfoTamp photoInfo = (PhotoInfoTamp) entry.getValue();

                String path = "";
                if (photoInfo.getType() == 1) {
                    path = photoInfo.getNetPath();
                } else {
                    path = photoInfo.getLocalPath();
                }
                HllLog.i("PicSelectControl-getLocalPath:" + photoInfo.getLocalPath()
                );
                HllLog.i("PicSelectControl-getType:" + photoInfo.getType()
                );
                HllLog.i("PicSelectControl-getNetPath:" + photoInfo.getNetPath()
                );
                HllLog.i("hasHeadUrl:" + hasHeadUrl
                );

                LocalMedia LocalMedia = new LocalMedia();
                String prefix = "";
                // Example: with hasHeadUrl false, a type 1 entry with net path p becomes prefix +
                // p; with hasHeadUrl true the stored path is used unchanged.
                if (!hasHeadUrl) {
                    prefix = UrlPrefixProvider.getUrlPrefix(activity);

                }
                LocalMedia.setPath(prefix + path);
                HllLog.e("PicSelectControl:" + LocalMedia.getPath()
                );
                LocalMedia.setCut(false);// 是否裁剪
                LocalMedia.setCompressed(false);// 是否压缩
                LocalMedia.setOriginal(false);// 是否原图
                LocalMedia.setSignTamp(photoInfo.getId());
                LocalMedia.setType(photoInfo.getType());
                mediaList.add(LocalMedia);
                //旧的本地数据存储类型
                photoMap.put(photoInfo.getId(), photoInfo);
            }
            adapter.setList(mediaList);
            adapter.notifyDataSetChanged();
        }

        // Counts run only after photoMap is filled. The adapter limit subtracts only
        // hasPhotoCount, e.g. 9 - 2 = 7, while currentMaxSelectNum also subtracts photoMap
        // entries, e.g. 9 - 3 - 2 = 4.
        refreshCurrentMaxSelectNum();
        adapter.setMaxSelectNum(maxPicNum - hasPhotoCount);
        recyclerView.setAdapter(adapter);
        // Listeners are bound once the adapter is attached; the button state then reflects the
        // restored entries.
        bindAdapterListeners();

        HllLog.e("changebutton1");
        refreshSubmitButton();
        AppMethodBeat.o(1410246825);
    }

    /**
     * Free slots = maxPicNum minus photoMap size minus hasPhotoCount. Example: 9 - 3 entries - 2 =
     * 4. The result is stored as is, so it can reach zero or go below.
     */
    private void refreshCurrentMaxSelectNum() {
        AppMethodBeat.i(281465675);
        currentMaxSelectNum = maxPicNum - getSelectedPhotos().size() - hasPhotoCount;

        HllLog.i("currentMaxSelectNum:" + currentMaxSelectNum);
        HllLog.i("currentMaxSelectNum:hasPhotoSize+" + hasPhotoCount);

        AppMethodBeat.o(281465675);
    }

    /**
     * Returns the live map, not a copy, so changes made by the caller affect slot counts and the
     * submit button.
     */
    public LinkedHashMap<String, PhotoInfoTamp> getPhotoMap() {
        return photoMap;
    }

    /**
     * No filtering happens: every entry is logged and photoMap itself is returned, so its size is
     * the full entry count.
     */
    public LinkedHashMap<String, PhotoInfoTamp> getSelectedPhotos() {
        AppMethodBeat.i(4469836);
        List<Object> reuslt = new ArrayList<>();

        for (Map.Entry<String, PhotoInfoTamp> stringPhotoInfoTampEntry : photoMap.entrySet())
            HllLog.e("(PhotoInfoTamp)entry.getValue():" + (((Map.Entry<String, PhotoInfoTamp>) stringPhotoInfoTampEntry).getValue()).toString());

        AppMethodBeat.o(4469836);
        return photoMap;
    }

    private void bindAdapterListeners() {
        AppMethodBeat.i(4598904);
        // Opens the preview only for items whose mime type, mapped by o0oO.OOOO.OOO0, is neither 2
        // nor 3; tapping other items does nothing. position indexes the adapter's own data, which
        // is also passed as the preview list.
        adapter.setOnItemClickListener((OOo0_2) (v, position) -> {
            AppMethodBeat.i(4464806);
            List<LocalMedia> selectList = adapter.getData();
            // Empty adapter data means there is nothing to index, so the tap is ignored.
            if (selectList.size() > 0) {
                LocalMedia media = selectList.get(position);
                String mimeType = media.getMimeType();
                int mediaType = OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOO0(mimeType);
                if (mediaType != 2 && mediaType != 3) {
                    oOoo_2 options = oOo0.OOOO(activity)
                            .OOO0(R.style.picture_default_style);
                    options.OOo0(-1);
                    options.OOO0(false);
                    options.OOOO(PictureEngineFactory.get());
                    options.OOOO(OOOo.OOOO());
                    // 打开预览
                    options.OOOO(position, selectList);
                }
            }
            AppMethodBeat.o(4464806);
        });

        adapter.setOnDeleteListener(new ImageAdapter.OnDeleteListener() {
            @Override
            public void onDelete(int position, String sign) {
                AppMethodBeat.i(4825316);
                OrderLogger.log("上传图片_删除单个图片");

                // The map entry for sign is dropped only when photoMap holds exactly one more
                // entry than mediaList, e.g. 4 entries against 3 items; otherwise the map is left
                // as is. Slot count, listener and button are then refreshed in that order, so the
                // button sees the map after any removal.
                if (photoMap.size() == mediaList.size() + 1) {
                    photoMap.remove(sign);
                }
                refreshMaxSelectNum();
                listener.onChanged();
                refreshSubmitButton();

                AppMethodBeat.o(4825316);

            }
        });

        // Forwards the list to the activity's uploadPhotos; the list needs at least one element
        // because the first is logged, and the activity must be an ElectronicReceiptActivity for
        // the cast to succeed.
        adapter.setOnPreviewListener(new ImageAdapter.OnPreviewListener() {
            @Override
            public void onPreview(List<PhotoInfo> urls) {
                AppMethodBeat.i(4487126);
                HllLog.e("reload:" + urls.get(0));
                ((ElectronicReceiptActivity) activity).uploadPhotos(urls);
                AppMethodBeat.o(4487126);

            }
        });
        AppMethodBeat.o(4598904);
    }

    /**
     * onMediaAdded receives the whole mediaList after each accepted pick, not only the new items;
     * onChanged fires after a delete.
     */
    public interface PhotoChangeListener {
        void onChanged();

        void onMediaAdded(List<LocalMedia> mediaList);
    }

    /**
     * Recomputes currentMaxSelectNum only; the adapter limit set in the constructor is not touched
     * here.
     */
    private void refreshMaxSelectNum() {
        AppMethodBeat.i(4757134);
        refreshCurrentMaxSelectNum();
        AppMethodBeat.o(4757134);

    }

    /**
     * Asks for the two storage permissions; on full grant it builds a selector and delivers its
     * results to a new MediaResultCallback. When permission is refused and the denied list is
     * non-empty it opens the permission settings page; an empty denied list does nothing.
     */
    private void openGallery() {
        AppMethodBeat.i(4482525);
        HllRxPermissionsChecker.with(activity).request(new PermissionResultListener() {
            @Override
            public void onRequestResult(boolean allGranted, @NonNull List<String> acceptPermission,
                                        @NonNull List<String> denyPermission, @NonNull List<String> noAborPermission) {
                AppMethodBeat.i(1182185374);
                if (allGranted) {
                    HllLog.iOnline("授权了相册权限");

                    oOoo_2 selector = oOo0.OOOO(activity)
                            .OOOo(OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOoO());
                    selector.OOOO(PictureEngineFactory.get());
                    // The cap is read when the grant arrives, so it must have been refreshed after
                    // the last photoMap change.
                    selector.OOOo(getCurrentMaxSelectNum());
                    selector.OOO0(1);
                    selector.OOoo(2);
                    selector.OOoo(true);
                    selector.OOOO(false);
                    selector.OOOo(true);
                    selector.OOoO(false);
                    selector.OOoO(2000);
                    selector.OOOO(new MediaResultCallback(adapter));
                } else {
                    HllLog.iOnline("未授权相册权限");
                    boolean deniedLength = denyPermission.size() > 0;
                    if (deniedLength) {
                        HllLog.iOnline("点击同意确永久拒绝了相册权限");
                        PermissionPageUtils utils = new PermissionPageUtils(activity);
                        utils.jumpPermissionPage();
                    }
                }
                AppMethodBeat.o(1182185374);
            }

        }, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
        AppMethodBeat.o(4482525);
    }

    /**
     * Same flow as openGallery but requests only CAMERA; shots go through the same
     * MediaResultCallback, so they get signatures and uploads exactly like gallery picks.
     */
    private void openCamera() {
        AppMethodBeat.i(1609867);
        HllRxPermissionsChecker.with(activity).request(new PermissionResultListener() {
            @Override
            public void onRequestResult(boolean allGranted, @NonNull List<String> granted, @NonNull List<String> deniedPermissions, @NonNull List<String> permanentDeniedPermissions) {
                AppMethodBeat.i(4479443);
                if (allGranted) {
                    HllLog.iOnline("授权了拍照权限和相册权限");
                    oOoo_2 selector = oOo0.OOOO(activity)
                            .OOOO(OoOo.Oooo.OOOO.OOOO.oOOO.o0oO.OOOO.OOoO());
                    selector.OOOO(PictureEngineFactory.get());
                    selector.OOOo(getCurrentMaxSelectNum());
                    selector.OOO0(1);
                    selector.OOOo(true);
                    selector.OOOO(60);
                    selector.OOoO(2000);
                    selector.OOOO(new MediaResultCallback(adapter));
                } else {
                    HllLog.iOnline("未授权拍照权限or相册权限");
                    boolean deniedLength = deniedPermissions.size() > 0;
                    if (deniedLength) {
                        HllLog.iOnline("点击同意确永久拒绝了拍照权限or相册权限");
                        PermissionPageUtils utils = new PermissionPageUtils(activity);
                        utils.jumpPermissionPage();
                    }
                }
                AppMethodBeat.o(4479443);

            }
        }, "android.permission.CAMERA");
        AppMethodBeat.o(1609867);
    }

    private int getCurrentMaxSelectNum() {
        return currentMaxSelectNum;
    }

    /**
     * Receives the selector's picks and turns them into grid items and uploads.
     */
    private class MediaResultCallback implements OoOO<LocalMedia> {

        private WeakReference<ImageAdapter> adapterRef;

        // 以弱引用持有适配器
        MediaResultCallback(ImageAdapter adapter) {
            AppMethodBeat.i(4519275);
            this.adapterRef = new WeakReference<>(adapter);
            AppMethodBeat.o(4519275);
        }

        @Override
        public void onResult(List<LocalMedia> result) {
            AppMethodBeat.i(4851992);
            // Results are dropped when the activity is not an ElectronicReceiptActivity, when
            // offline (a toast is shown), when result is null, or when the adapter has been
            // garbage collected.
            if (activity == null || !(activity instanceof ElectronicReceiptActivity)) {
                AppMethodBeat.o(4851992);
                return;
            }
            if (!NetworkInfoManager.getInstance().isConnected(activity)) {
                ToastUtils.show(activity, activity.getString(R.string.network_error));
                AppMethodBeat.o(4851992);
                return;
            }

            if (result == null) {
                AppMethodBeat.o(4851992);
                return;
            }
            if (adapterRef.get() != null) {

                // Each signature joins IdGenerator.generate(), the media id and a random UUID, so
                // keys stay distinct even when the same file is picked twice.
                for (LocalMedia localMedia : result) {
                    localMedia.setSignTamp(IdGenerator.generate() + localMedia.getId() + UUID.randomUUID().toString());
                }

                // Items are appended and shown first and the listener told; then onPhotosSelected
                // adds type 3 entries to photoMap and starts upload, and only then is the slot
                // count recomputed so it includes them. Example: 9 max, 2 prior, 1 entry, 3 picked
                // gives 9 - 4 - 2 = 3.
                mediaList.addAll(result);
                adapterRef.get().setList(mediaList);
                adapterRef.get().notifyDataSetChanged();
                listener.onMediaAdded(mediaList);
                onPhotosSelected(result);
                refreshMaxSelectNum();
            }
            AppMethodBeat.o(4851992);
        }

        /**
         * Cancelling the picker leaves mediaList, photoMap and the slot count unchanged.
         */
        @Override
        public void onCancel() {
        }
    }

    /**
     * On success the entry for sign is replaced by a type 1 record holding the first URL as net
     * path plus url_md5, and the tile is finished through updateUploadProgress at 100; urls must
     * then hold at least one element. On failure the existing entry, which onPhotosSelected put
     * there, is set to type 2 and the tile shows its retry state. The adapter is then re-pointed
     * at mediaList and the button re-evaluated.
     */
    public void onUploadResult(List<String> urls, String sign, String url_md5, boolean isSuccess) {
        AppMethodBeat.i(4609867);

        if (isSuccess) {
            PhotoInfoTamp tamp = new PhotoInfoTamp();
            tamp.setNetPath(urls.get(0));
            tamp.setType(1);
            tamp.setId(sign);
            tamp.setUrl_md5(url_md5);
            photoMap.put(sign, tamp);
            updateUploadProgress(sign, 100, true);
        } else {
            PhotoInfoTamp tamp = photoMap.get(sign);
            tamp.setType(2);

            markUploadFailed(urls, sign);
        }
        HllLog.e("changebutton2");
        adapter.setList(mediaList);
        refreshSubmitButton();
        AppMethodBeat.o(4609867);

    }

    /**
     * Finds the first mediaList index whose signature equals sign and asks the layout manager for
     * the view at that index; tile and item type change only when that view exists and carries a
     * ViewHolder tag, so items without a bound view keep their type. Synchronized on this instance
     * together with markUploadFailed.
     */
    public synchronized void updateUploadProgress(String sign, int uploadPercent, boolean isOK) {
        AppMethodBeat.i(4459059);
        int current = -1;
        for (int i = 0; i < mediaList.size(); i++) {
            if (sign.equals(mediaList.get(i).getSignTamp())) {
                current = i;
                break;
            }
        }
        View noticeView = recyclerView.getLayoutManager().findViewByPosition(current);
        if (noticeView != null && noticeView.getTag() != null) {
            ImageAdapter.ViewHolder holder = (ImageAdapter.ViewHolder) noticeView.getTag();
            // Below 100 the gray overlay and progress ring show and the retry panel hides; e.g. 45
            // sets the ring to 45, the text to 45% and the item type to 3.
            if (uploadPercent < 100) {
                ((RelativeLayout) holder.itemView.findViewById(R.id.gray_rl)).setVisibility(View.VISIBLE);
                ((ConstraintLayout) holder.itemView.findViewById(R.id.progress_cl)).setVisibility(View.VISIBLE);
                ((ConstraintLayout) holder.itemView.findViewById(R.id.refresh_cl)).setVisibility(View.GONE);
                ((RoundProgressBar) holder.itemView.findViewById(R.id.progress_pr)).setProgress(uploadPercent);
                ((TextView) holder.itemView.findViewById(R.id.progress_tv)).setText(uploadPercent + "%");
                mediaList.get(current).setType(3);
            } else {
                // At 100, success sets type 1 and hides the overlay; failure keeps type 3 and only
                // shows 100%.
                if (isOK) {
                    mediaList.get(current).setType(1);
                    ((RelativeLayout) noticeView.findViewById(R.id.gray_rl)).setVisibility(View.GONE);
                } else {
                    mediaList.get(current).setType(3);
                    ((TextView) holder.itemView.findViewById(R.id.progress_tv)).setText("100%");
                }
            }

        }
        AppMethodBeat.o(4459059);

    }

    /**
     * Uses the same signature lookup as updateUploadProgress; for a bound tile it shows the
     * overlay with the retry panel in place of progress and sets the item type to 2.
     */
    public synchronized void markUploadFailed(List<String> imagePaths, String sign) {
        AppMethodBeat.i(2029147781);
        int current = -1;
        for (int i = 0; i < mediaList.size(); i++) {
            if (sign.equals(mediaList.get(i).getSignTamp())) {
                current = i;
                break;
            }
        }

        View noticeView = recyclerView.getLayoutManager().findViewByPosition(current);
        if (noticeView != null && noticeView.getTag() != null) {
            HllLog.e("updateProgressFailInfo:id:" + sign + "-----current:" + current);

            ImageAdapter.ViewHolder holder = (ImageAdapter.ViewHolder) noticeView.getTag();
            ((RelativeLayout) holder.itemView.findViewById(R.id.gray_rl)).setVisibility(View.VISIBLE);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.progress_cl)).setVisibility(View.GONE);
            ((ConstraintLayout) holder.itemView.findViewById(R.id.refresh_cl)).setVisibility(View.VISIBLE);
            mediaList.get(current).setType(2);

        }
        AppMethodBeat.o(2029147781);
    }

    /**
     * For each picked item chooses one file path, records it as a type 3 PhotoInfoTamp keyed by
     * the item's signature, and collects a PhotoInfo with the same id; the batch goes to the
     * activity's uploadPhotos in one call. The shared id lets onUploadResult find both the map
     * entry and the grid item.
     */
    private void onPhotosSelected(List<LocalMedia> photos) {
        AppMethodBeat.i(4361732);
        List<String> result = new ArrayList();
        List<PhotoInfo> list = new ArrayList<>();
        for (int i = 0; i < photos.size(); i++) {
            LocalMedia media = photos.get(i);
            String p;
            // Example: cut and not compressed gives the cut path; compressed, cut or not, gives
            // the compress path; neither flag gives the original path.
            if (media.isCut() && !media.isCompressed()) {
                // 裁剪过
                p = media.getCutPath();
            } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {
                // 压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
                p = media.getCompressPath();
            } else {
                // 原图
                p = media.getPath();
            }
            result.add(p);
            PhotoInfo info = new PhotoInfo();
            info.setPath(p);

            HllLog.e("选择照片回调id：" + media.getSignTamp() + "");
            info.setId(media.getSignTamp());
            list.add(info);
            PhotoInfoTamp t = new PhotoInfoTamp();
            t.setType(3);
            t.setLocalPath(p);
            t.setId(media.getSignTamp());
            t.setSize(media.getSize());

            photoMap.put(t.getId(), t);
        }
        OrderLogger.log("上传图片_上传图片");
        ((ElectronicReceiptActivity) activity).uploadPhotos(list);
        AppMethodBeat.o(4361732);
    }

    /**
     * Must be set before deletes or picker results reach this class, since those call the listener
     * without a check.
     */
    public void setListener(PhotoChangeListener listener) {
        this.listener = listener;
    }


    /**
     * Enables the button only when photoMap is non-empty and every entry has a non-empty net path;
     * the first empty one disables it and returns. Example: two uploaded entries plus one type 3
     * entry with no net path leave it disabled, and an empty map disables it too.
     */
    public void refreshSubmitButton() {
        AppMethodBeat.i(1609858);
        if (photoMap != null && photoMap.size() != 0) {
            for (Map.Entry entry : photoMap.entrySet()) {
                HllLog.e("changeBtn----key:" + entry.getKey() + "----changeBtn----value:" + entry.getValue());
                if (StringUtils.isEmpty(((PhotoInfoTamp) entry.getValue()).getNetPath())) {
                    //只有有空数据，就让button不能点击
                    submitButton.setEnabled(false);
                    AppMethodBeat.o(1609858);
                    return;
                }
            }
            //没有空，就让button能点击
            submitButton.setEnabled(true);
        } else {

            submitButton.setEnabled(false);
        }

        AppMethodBeat.o(1609858);
    }
}
