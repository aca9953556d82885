/*
 * Shows one selected LocalMedia as a still image, a GIF or a long image inside a Fragment.
 * newInstance puts the media in the arguments Bundle under "data" and keeps callback and config in
 * fields. onCreateView inflates the layout, reads the media back, finds the two image views with
 * initView and then calls displayMedia. displayMedia picks the file path, makes exactly one of
 * photoView or longImageView visible, and hands loading to the static
 * PictureSelectionConfig.imageEngine or to loadLongImage. Taps on either view reach
 * callback.onPreviewTap, and the remaining lifecycle overrides only pass through to Fragment and
 * the hook and tracking helpers.
 */
package com.luck.picture.lib.hll;

import mime.LaunchServiceProvider;

import preview.PerfExtras;

import image.AddExtraCostModelContract;

import mediautil.ArrivalPayClickListener;

import resources.DriverSelectClickListener;
import resources.InvoiceClickListener;

import android.graphics.PointF;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.ImageViewState;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * 图片预览
 */

public class PicturePreviewFragment extends Fragment {
    /**
     * Read from the arguments in onCreateView; it stays null when there are no arguments or no
     * "data" entry, and then nothing is displayed.
     */
    public LocalMedia media;
    /**
     * Set only by newInstance and not stored in the Bundle; it may be null, and each use checks
     * for that.
     */
    public PerfExtras callback;
    /**
     * Only tested for null before loading; the engine itself is read from the static
     * PictureSelectionConfig.imageEngine, not from this instance.
     */
    public PictureSelectionConfig config;
    public PhotoView photoView;
    public SubsamplingScaleImageView longImageView;
    public View rootView;
    /**
     * Path chosen by displayMedia, then passed to the image engine or turned into a Uri for long
     * images.
     */
    public String imagePath;

    /**
     * The media travels in the arguments under key "data" so onCreateView can read it back, while
     * callback and config are plain field assignments, so a fragment the framework recreates from
     * its arguments has them null.
     */
    public static PicturePreviewFragment newInstance(LocalMedia media, PerfExtras callback, PictureSelectionConfig config) {
        AppMethodBeat.i(4505329);
        PicturePreviewFragment fragment = new PicturePreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", media);
        fragment.setArguments(bundle);
        fragment.callback = callback;
        fragment.config = config;
        AppMethodBeat.o(4505329);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(4573287);
        // Inflates through the activity's LayoutInflater rather than the passed inflater, with
        // attachToRoot false because the Fragment attaches the returned view itself.
        rootView = LayoutInflater.from(getActivity()).inflate(
                InvoiceClickListener.picture_image_preview, container, false);
        if (getArguments() != null) {
            media = getArguments().getParcelable("data");
        }
        // initView must run before displayMedia, because displayMedia dereferences photoView and
        // longImageView.
        initView();
        if (media != null) {
            displayMedia(media);
        }
        AppMethodBeat.o(4573287);
        return rootView;
    }

    /**
     * 初始化view
     */
    public final void initView() {
        AppMethodBeat.i(4829714);
        photoView = rootView.findViewById(DriverSelectClickListener.preview_image);
        longImageView = rootView.findViewById(DriverSelectClickListener.longImg);
        AppMethodBeat.o(4829714);
    }

    /**
     * 绑定媒体内容
     *
     * @param media 数据媒体
     */
    public final void displayMedia(LocalMedia media) {
        AppMethodBeat.i(4776870);
        String mimeType = media.getMimeType();
        //选择路径->(裁剪+压缩)-->压缩->裁剪->原路径
        if (media.isCut() && !media.isCompressed()) {//裁剪过
            // Worked cases: cut only gives getCutPath(); any compressed media, cut or not, gives
            // getCompressPath(), since the second test is true whenever isCompressed() is; neither
            // flag gives getPath().
            imagePath = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩过,或者裁剪同时压缩过,以最终压缩过图片为准
            imagePath = media.getCompressPath();
        } else {//原图
            imagePath = media.getPath();
        }
        boolean isGif = LaunchServiceProvider.isGif(mimeType);
        // A long image that is also a GIF stays in photoView, because the long-image view is shown
        // only when isLongImg is true and isGif is false.
        boolean isLongImg = ArrivalPayClickListener.isLongImage(media);
        //判断是不是长图
        photoView.setVisibility(isLongImg && !isGif ? View.GONE : View.VISIBLE);
        // Listeners are set on both views whichever one is visible; a tap on the photo and a click
        // on the long view both end in callback.onPreviewTap.
        photoView.setOnViewTapListener((view, x, y) -> onViewTap(view, x, y));
        longImageView.setVisibility(isLongImg && !isGif ? View.VISIBLE : View.GONE);
        longImageView.setOnClickListener(view -> handleLongImageClick(view));
        //加载图片
        if (isGif && !media.isCompressed()) {
            if (config != null && PictureSelectionConfig.imageEngine != null) {
                PictureSelectionConfig.imageEngine.loadAsGifImage(rootView.getContext(), imagePath,
                        photoView);
            }
        } else {
            // Reached for every non-GIF and for compressed GIFs; when config or the static engine
            // is null nothing is loaded, and loadLongImage is gated on the engine too even though
            // it does not use it.
            if (config != null && PictureSelectionConfig.imageEngine != null) {
                if (isLongImg) {
                    Uri uri = LaunchServiceProvider.isHttpUrl(imagePath) ? Uri.parse(imagePath) : Uri.fromFile(new File(imagePath));
                    loadLongImage(uri, longImageView);
                } else {
                    // The fragment itself is passed to the engine here, whereas the GIF call above
                    // passes a Context.
                    PictureSelectionConfig.imageEngine.loadImage(PicturePreviewFragment.this, imagePath, photoView);
                }
            }
        }
        AppMethodBeat.o(4776870);
    }

    /**
     * Zoom, pan and quick-scale settings are applied before setImage so the first render already
     * uses them; the initial ImageViewState passes scale 0, centre (0, 0) and orientation 0, and
     * the double-tap zoom animation lasts 100 ms.
     */
    public final void loadLongImage(Uri uri, SubsamplingScaleImageView longImageView) {
        AppMethodBeat.i(713002287);
        longImageView.setQuickScaleEnabled(true);
        longImageView.setZoomEnabled(true);
        longImageView.setPanEnabled(true);
        longImageView.setDoubleTapZoomDuration(100);
        longImageView.setMinimumScaleType(SubsamplingScaleImageView.SCALE_TYPE_CENTER_CROP);
        longImageView.setDoubleTapZoomDpi(SubsamplingScaleImageView.ZOOM_FOCUS_CENTER);
        longImageView.setImage(AddExtraCostModelContract.toImageSource(uri), new ImageViewState(0, new PointF(0, 0), 0));
        AppMethodBeat.o(713002287);
    }

    /**
     * Handler for photoView taps; the view and the x and y coordinates are ignored, and only the
     * callback is notified.
     */
    private void onViewTap(View view, float x, float y) {
        AppMethodBeat.i(4444856);
        if (callback != null) {
            callback.onPreviewTap();
        }
        AppMethodBeat.o(4444856);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.i(689316136);
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        AppMethodBeat.o(689316136);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppMethodBeat.i(4503094);
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(4503094);
    }

    @SensorsDataInstrumented
    private void onPreviewClick(View view) {
        AppMethodBeat.i(1915925324);
        if (callback != null) {
            callback.onPreviewTap();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1915925324);
    }

    /**
     * Runs the view hook first, then the shared click handling.
     */
    public final void handleLongImageClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPreviewClick(view);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(1636049811);
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        AppMethodBeat.o(1636049811);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.i(727119014);
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
        AppMethodBeat.o(727119014);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(1433054786);
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
        AppMethodBeat.o(1433054786);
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
