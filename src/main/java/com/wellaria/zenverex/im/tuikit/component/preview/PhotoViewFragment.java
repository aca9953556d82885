/*
 * Shows one chat image in a zoomable view, loading the preview first, and lets the user fetch the
 * original on demand. onViewCreated reads the PreviewInfo from the arguments, loads the preview,
 * and wires a button that downloads the original and swaps it in, falling back to the preview if
 * the swap fails. When a page flagged as original fails to load, it registers a local broadcast
 * receiver so that a sibling page's finished download can fill it in. The fields previewPath,
 * originnalPath and originnalPhotoEnable are shared state: download success, load success and the
 * receiver update them, and savePhoto reads them to pick the file it copies to the gallery.
 */
package com.wellaria.zenverex.im.tuikit.component.preview;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.luck.picture.lib.photoview.PhotoView;
import com.wellaria.zenverex.im.HllChatHelper;
import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.constant.PermissionConstants;
import com.wellaria.zenverex.im.tuikit.base.BaseFragment;
import com.wellaria.zenverex.im.tuikit.component.photoview.PreviewInfo;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.ImageEngine;
import com.wellaria.zenverex.im.tuikit.component.picture.imageEngine.impl.GlideEngine;
import com.wellaria.zenverex.im.utils.BackgroundTasks;
import com.wellaria.zenverex.im.utils.FileUtil;
import com.wellaria.zenverex.im.utils.FileUtils;
import com.wellaria.zenverex.im.utils.GalleyUtils;
import com.wellaria.zenverex.im.utils.HllChatLogUtil;
import com.wellaria.zenverex.im.utils.HllImToast;
import com.wellaria.zenverex.im.utils.PreviewDownloadUtil;
import com.wellaria.zenverex.im.utils.UriUtils;
import com.wellaria.zenverex.im.widget.drawable.HllRoundBackground;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

/**
 * 图片放大 Page
 */
public class PhotoViewFragment extends BaseFragment implements PreviewContract.Page {

    /**
     * Every page of the multi-image viewer uses this action. Receivers match on the action string
     * and then on this page's path, and the extra under DOWNLOAD_ORIGIN_IMAGE_PATH carries the local path of the
     * downloaded original.
     */
    private static final String BROADCAST_DOWNLOAD_COMPLETED_ACTION = "PhotoViewActivityDownloadOriginImageCompleted";
    /**
     * Extra key written by the download-success path and read by the receiver, both in this class,
     * so the two must stay in step.
     */
    private static final String DOWNLOAD_ORIGIN_IMAGE_PATH = "downloadOriginImagePath";
    private View mRootView;
    private PhotoView mPhotoView;
    private TextView mViewOriginalBtn;
    private Matrix mCurrentDisplayMatrix = null;
    private PreviewInfo mPreviewInfo;
    /**
     * Built from previewPath in onViewCreated. It is used for the first load and again as the
     * fallback image when a downloaded original cannot be rendered.
     */
    private Uri mPreUri;
    private String previewPath; //预览图路径
    /**
     * Starts as the PreviewInfo original path. It is later replaced by previewPath when an
     * original-flagged page loads, or by the path a matching broadcast carries.
     */
    private String originnalPath; //原图路径
    /**
     * Starts false and is set true in three places: after a download succeeds, after an
     * original-flagged page loads, or after a matching broadcast arrives. savePhoto looks at
     * originnalPath only while this is true.
     */
    private boolean originnalPhotoEnable; //原图是否下载完成
    /**
     * Non-null only while registered, because unregisterDownloadReceiver clears it. Registering
     * again therefore first drops the old receiver, so at most one receiver exists per page.
     */
    private BroadcastReceiver downloadReceiver;

    /**
     * True only while the fragment is attached and its view is visible. The async download and
     * broadcast callbacks check this before touching views, so a detached or hidden page ignores
     * their results.
     */
    private boolean isActive() {
        AppMethodBeat.i(4456441);
        boolean isActive = isAdded() && isVisible();
        AppMethodBeat.o(4456441);
        return isActive;
    }

    /**
     * The info is stored under "msg_data", the same key onViewCreated reads. If info is null,
     * onViewCreated returns early and the page loads nothing.
     */
    public static PhotoViewFragment newInstance(PreviewInfo info) {
        AppMethodBeat.i(4511246);
        PhotoViewFragment fragment = new PhotoViewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("msg_data", info);
        fragment.setArguments(bundle);
        AppMethodBeat.o(4511246);
        return fragment;
    }

    /**
     * The map step runs on the io scheduler and the result is handled on the main thread. The
     * source is tried in this order: the original as a file path, the original as a URI, the
     * preview as a file path, then the preview as a URI. The chosen file is copied into "Zenverex"
     * under the external cache dir and then handed to the gallery.
     */
    private void savePhoto() {
        AppMethodBeat.i(1930587584);
        Observable.just(true).map(new Function<Boolean, Boolean>() {
            @Override
            public Boolean apply(@NonNull Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4439764);
                // Without an activity there is no external cache dir to write to, so the result is
                // false and the subscriber shows the failure toast.
                if (getActivity() == null) {
                    HllChatLogUtil.printLog("PhotoViewFragment savePhoto Activity = null");
                    AppMethodBeat.o(4439764);
                    return false;
                }
                boolean saveSuccess = false;
                try {
                    File dir = new File(getActivity().getExternalCacheDir(), "Zenverex");
                    // The name comes from the current time in milliseconds, so each save makes a
                    // new cache copy instead of reusing an earlier one.
                    String saveFileName = System.currentTimeMillis() + ".jpg";
                    File saveFile = new File(dir, saveFileName);
                    FileUtils.createOrExistsFile(saveFile);
                    String fromPath = null;
                    // While the flag is false, the original path is skipped even if it names an
                    // existing file, and the preview is saved instead.
                    if (originnalPhotoEnable) {
                        //原图路径 可能是Path，也可能是uri
                        if (FileUtils.isFileExists(originnalPath)) {
                            fromPath = originnalPath;
                        }
                        if (fromPath == null) {
                            // A path that is not an existing plain file is parsed as a URI string
                            // and resolved to a File. That result must also exist before it is
                            // used.
                            File originnalFile = UriUtils.uri2File(Uri.parse(originnalPath));
                            if (FileUtils.isFileExists(originnalFile)) {
                                fromPath = originnalFile.getAbsolutePath();
                            }
                        }
                    }
                    // The preview is used only when no original was chosen, with the same order:
                    // plain path first, then the path read as a URI.
                    if (fromPath == null && FileUtils.isFileExists(previewPath)) {
                        fromPath = previewPath;
                    }
                    if (fromPath == null) {
                        File previewFile = UriUtils.uri2File(Uri.parse(previewPath));
                        if (FileUtils.isFileExists(previewFile)) {
                            fromPath = previewFile.getAbsolutePath();
                        }
                    }

                    // If neither source resolves, fromPath stays null, saveSuccess stays false,
                    // and the failure toast is shown.
                    if (!TextUtils.isEmpty(fromPath)) {
                        //先复制到缓存目录，再保存到相册
                        boolean isCopySuccess = FileUtils.copy(new File(fromPath), saveFile);
                        if (isCopySuccess) {
                            GalleyUtils.saveImage(getActivity(), saveFile);
                            saveSuccess = true;
                        }
                    }
                } catch (Exception e) {
                    HllChatLogUtil.printLog("PhotoViewFragment savePhoto error2 = " + e.toString());
                    e.printStackTrace();
                }
                AppMethodBeat.o(4439764);
                return saveSuccess;
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                AppMethodBeat.i(4512583);
                HllChatLogUtil.printLog("PhotoViewFragment savePhoto saveSuccess = " + aBoolean);
                if (aBoolean) {
                    showSaveSuccessToast();
                } else {
                    HllImToast.showToast(getActivity(), R.string.save_fail, Toast.LENGTH_SHORT);
                }
                AppMethodBeat.o(4512583);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                AppMethodBeat.i(314800210);
                HllChatLogUtil.printLog("PhotoViewFragment savePhoto error = " + throwable.toString());
                HllImToast.showToast(getActivity(), R.string.save_fail, Toast.LENGTH_SHORT);
                AppMethodBeat.o(314800210);
            }
        });
        AppMethodBeat.o(1930587584);
    }

    /**
     * Success uses a long makeShow toast, while failures use the short showToast string resource.
     */
    private void showSaveSuccessToast() {
        AppMethodBeat.i(4452921);
        HllImToast.makeShow(getActivity(), getString(R.string.save_succ), Toast.LENGTH_LONG);
        AppMethodBeat.o(4452921);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Only inflates the layout. Views are looked up later, in onViewCreated, through
        // mRootView.
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(4614954);
        mRootView = inflater.inflate(R.layout.im_fragment_photo_view, container, false);
        AppMethodBeat.o(4614954);
        return mRootView;
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4558408);
        super.onDestroy();
        // The receiver outlives the view and is removed only here. Unregistering needs an
        // activity, so it is skipped when the fragment is already detached.
        unregisterDownloadReceiver();
        AppMethodBeat.o(4558408);
    }

    /**
     * Does nothing when no receiver is held or the fragment has no activity. Once it runs, the
     * field is null, so a second call is also a no-op.
     */
    private void unregisterDownloadReceiver() {
        if (downloadReceiver != null && getActivity() != null) {
            LocalBroadcastManager.getInstance(getActivity())
                    .unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.i(4505509);
        super.onViewCreated(view, savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            mPreviewInfo = arguments.getParcelable("msg_data");
        }
        // With no info, the method returns before any view setup: no image is loaded and no click
        // listeners are attached.
        if (mPreviewInfo == null) {
            AppMethodBeat.o(4505509);
            return;
        }
        previewPath = mPreviewInfo.getPreviewPath();
        originnalPath = mPreviewInfo.getOriginalPath();
        mPreUri = FileUtil.getUriFromPath(previewPath);

        // The matrix is filled with the PhotoView's current display matrix right after lookup.
        mCurrentDisplayMatrix = new Matrix();
        mPhotoView = (PhotoView) mRootView.findViewById(R.id.photo_view);
        mPhotoView.getDisplayMatrix(mCurrentDisplayMatrix);
        mViewOriginalBtn = (TextView) mRootView.findViewById(R.id.view_original_btn);
        //初始显示预览图
        if (!mPreviewInfo.isOriginal()) {
            // An empty or null original path hides the button entirely (GONE); otherwise it is
            // shown.
            mViewOriginalBtn.setVisibility(TextUtils.isEmpty(originnalPath) ? View.GONE : View.VISIBLE);
            mViewOriginalBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    ArgusHookContractOwner.hookViewOnClick(v);
                    AppMethodBeat.i(450624081);
                    // This checks the path on mPreviewInfo, not the field, while the download is
                    // handed originnalPath and the remote URL from the same info.
                    if (!TextUtils.isEmpty(mPreviewInfo.getOriginalPath())) {
                        HllChatLogUtil.printLog("加载原图 ：开始下载");
                        //下载原图
                        new PreviewDownloadUtil().downloadImage(originnalPath, mPreviewInfo.getRemoteUrl(), new PreviewDownloadUtil.PreviewDownloadCallback() {
                            @Override
                            public void onSuccess() {
                                AppMethodBeat.i(4572596);
                                // The result is handled in a Runnable posted to the UI thread,
                                // because it updates the PhotoView and the button.
                                BackgroundTasks.getInstance().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        AppMethodBeat.i(4558313);
                                        // A page that is detached or hidden when the download
                                        // finishes leaves its button and flag unchanged, and does
                                        // not broadcast.
                                        if (PhotoViewFragment.this != null && isActive()) {
                                            Uri uri = FileUtil.getUriFromPath(originnalPath);
                                            if (uri != null) {
                                                HllChatLogUtil.printLog("加载原图 ：" + uri);
                                                // If rendering the downloaded file fails, the
                                                // preview URI is reloaded. The reload is posted to
                                                // the view and skipped once the fragment has no
                                                // activity.
                                                GlideEngine.getInstance().loadImage(mPhotoView, uri, new ImageEngine.ImageLoadListener() {
                                                    @Override
                                                    public void onResourceReady() {

                                                    }

                                                    @Override
                                                    public void onException(Exception e) {
                                                        AppMethodBeat.i(4822827);
                                                        //原图下载成功但是加载到界面失败（图片无效？）
                                                        HllChatLogUtil.printLog("原图下载成功但加载失败" + originnalPath + "，uri = " + uri + "，error =" + e.toString());
                                                        //回退显示预览图
                                                        mPhotoView.post(new Runnable() {
                                                            @Override
                                                            public void run() {
                                                                AppMethodBeat.i(4572369);
                                                                if (getActivity() == null) {
                                                                    AppMethodBeat.o(4572369);
                                                                    return;
                                                                }
                                                                GlideEngine.getInstance().loadImage(mPhotoView, mPreUri);
                                                                AppMethodBeat.o(4572369);
                                                            }
                                                        });
                                                        AppMethodBeat.o(4822827);
                                                    }
                                                });
                                            } else {
                                                HllChatLogUtil.printLog("原图下载成功但加载失败 uriFromPath = null" + originnalPath);
                                            }
                                            //下载成功
                                            mViewOriginalBtn.setText(getString(R.string.completed));
                                            //取消点击事件
                                            mViewOriginalBtn.setOnClickListener(null);
                                            mViewOriginalBtn.setVisibility(View.INVISIBLE);

                                            //通知其他页面原图已下载完成（多页图片查看）
                                            if (getActivity() != null) {
                                                Intent intent = new Intent();
                                                intent.setAction(BROADCAST_DOWNLOAD_COMPLETED_ACTION);
                                                intent.putExtra(DOWNLOAD_ORIGIN_IMAGE_PATH, originnalPath);
                                                LocalBroadcastManager.getInstance(getActivity())
                                                        .sendBroadcast(intent);
                                            }
                                            // The flag is set even when the URI was null or the
                                            // load later fails. savePhoto then tries originnalPath
                                            // first and falls back to the preview if that file is
                                            // missing.
                                            originnalPhotoEnable = true;
                                        } else {
                                            HllChatLogUtil.printLog("加载原图 停止：!isActive()");
                                        }
                                        AppMethodBeat.o(4558313);
                                    }
                                });
                                AppMethodBeat.o(4572596);
                            }

                            @Override
                            public void onProgress(long downloadSize, long total) {
                                AppMethodBeat.i(4434779);
                                // The value is a whole percentage: for example, 512 bytes of 2048
                                // gives round(25.0) = 25.
                                long progress = Math.round(downloadSize * 1.0 * 100 / total);
                                //取消
                                if (mViewOriginalBtn.getVisibility() ==  View.INVISIBLE || mViewOriginalBtn.getVisibility() ==  View.GONE) {
                                    AppMethodBeat.o(4434779);
                                    return;
                                }
                                //更新进度
                                mViewOriginalBtn.setText(progress + "%");
                                AppMethodBeat.o(4434779);
                            }

                            @Override
                            public void onError(int errCode, String message) {
                                AppMethodBeat.i(877667487);
                                HllChatLogUtil.printLog("PhotoViewFragment 下载原图失败 " + errCode + ", " + message);
                                HllImToast.showToast(getActivity(), "Download origin image failed , errCode = " + errCode + ", " + message, Toast.LENGTH_LONG);
                                AppMethodBeat.o(877667487);
                            }
                        });
                    } else {
                        HllChatLogUtil.printLog("加载原图 ：mPreviewInfo.getOriginalPath() = null");
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    AppMethodBeat.o(450624081);
                }
            });
        }
        HllChatLogUtil.printLog("PhotoViewFragment loadImage " + previewPath);
        // Every page starts by loading the preview URI, whether or not it is flagged as original.
        GlideEngine.getInstance().loadImage(mPhotoView, mPreUri, new ImageEngine.ImageLoadListener() {
            @Override
            public void onResourceReady() {
                AppMethodBeat.i(2084332068);
                // For an original-flagged page, the image it just loaded becomes the save source,
                // and the flag lets savePhoto use it.
                if (mPreviewInfo.isOriginal()) {
                    //当前加载的是原图
                    originnalPath = previewPath;
                    originnalPhotoEnable = true;
                }
                AppMethodBeat.o(2084332068);
            }

            @Override
            public void onException(Exception e) {
                AppMethodBeat.i(4820588);
                HllChatLogUtil.printLog("PhotoViewFragment loadImage" + e.toString());
                // An original-flagged page that fails to load tells the user to wait and listens
                // for another page's download-complete broadcast.
                if (mPreviewInfo.isOriginal()) {
                    HllImToast.showToast(getActivity(), "Downloading , please wait.", Toast.LENGTH_SHORT);

                    //下载原图成功后通知本地广播
                    unregisterDownloadReceiver();
                    downloadReceiver = new BroadcastReceiver() {
                        @Override
                        public void onReceive(Context context, Intent intent) {
                            AppMethodBeat.i(966850064);
                            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                            String action = intent.getAction();
                            // Broadcasts that arrive while this page is detached or hidden are
                            // dropped; the receiver stays registered for later ones.
                            if (PhotoViewFragment.this == null || !isActive()) {
                                AppMethodBeat.o(966850064);
                                return;
                            }

                            // Only a broadcast carrying this page's own path is accepted. The path
                            // it carries replaces both the displayed image and this page's save source.
                            if (BROADCAST_DOWNLOAD_COMPLETED_ACTION.equals(action)) {
                                String downloadOriginImagePath = intent.getStringExtra(DOWNLOAD_ORIGIN_IMAGE_PATH);
                                // The path must equal either this page's original or its preview
                                // path. For example, if a sibling downloads to P and this page's
                                // previewPath is P, this page reloads from P and makes P its save
                                // source.
                                if (downloadOriginImagePath != null
                                        && (downloadOriginImagePath.equals(originnalPath) || downloadOriginImagePath.equals(previewPath))) {
                                    HllChatLogUtil.printLog("PhotoViewFragment downloadReceiver loadImage " + downloadOriginImagePath);
                                    GlideEngine.getInstance().loadImage(mPhotoView, FileUtil.getUriFromPath(downloadOriginImagePath));
                                    originnalPath = downloadOriginImagePath;
                                    originnalPhotoEnable = true;
                                }
                            }
                            AppMethodBeat.o(966850064);
                        }
                    };
                    // When no activity is attached, the receiver is created and stored in the
                    // field but not registered.
                    if (getActivity() != null) {
                        IntentFilter intentFilter = new IntentFilter();
                        intentFilter.addAction(BROADCAST_DOWNLOAD_COMPLETED_ACTION);
                        LocalBroadcastManager.getInstance(getActivity())
                                .registerReceiver(downloadReceiver, intentFilter);
                    }
                }
                AppMethodBeat.o(4820588);
            }
        });
        // Tapping the image closes the whole hosting activity, not just this page.
        mPhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(725383695);
                if (getActivity() != null) {
                    getActivity().finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(725383695);
            }
        });
        //修改圆角
        HllRoundBackground.with(getActivity()).isRadiusHalfHeight(true).solid(R.color.color_cc5A5A5A).into(mViewOriginalBtn);
        AppMethodBeat.o(4505509);
    }

    /**
     * Both checks test plain file paths. If neither passes, nothing happens: no permission request
     * and no toast.
     */
    @Override
    public void saveImage() {
        AppMethodBeat.i(4558315);
        HllChatLogUtil.printLog("PhotoViewFragment saveImage preview = " + previewPath + "，originnal = " + originnalPath);
        // Note that the preview is tested for existence while the original is tested for being a
        // file.
        if (FileUtils.isFileExists(previewPath) || FileUtils.isFile(originnalPath)) {
            saveImageToGallery();
        }
        AppMethodBeat.o(4558315);
    }

    /**
     * savePhoto runs only through the permission callback. When the config or its permission
     * callback is missing, nothing is saved and nothing is shown.
     */
    public void saveImageToGallery() {
        AppMethodBeat.i(1537189788);
        String[] permissions = PermissionConstants.getPermissions("STORAGE", getContext());
        if (HllChatHelper.get().getConfig() != null && HllChatHelper.get().getConfig().iPermissionCallback != null) {
            HllChatHelper.get()
                    .getConfig().iPermissionCallback.requestPermission(getActivity(), permissions, new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4506337);
                    savePhoto();
                    AppMethodBeat.o(4506337);
                }
            });
        }
        AppMethodBeat.o(1537189788);
    }

    /**
     * Each lifecycle override from here down calls super and reports its callback name to
     * ArgusHookContractOwner. None of them changes this page's state.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

}
