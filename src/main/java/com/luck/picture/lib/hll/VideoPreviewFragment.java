/*
 * Previews one video LocalMedia in a Fragment, showing a first-frame still and a play button over
 * a UIVideoView until playback starts rendering. newInstance stores the media under "data" and
 * keeps callback and config in fields. onCreateView inflates the layout and calls initView, which
 * finds the views and registers completion and prepared listeners. It then calls bindMedia, which
 * chooses the path, sets the video URI, loads the still and wires the clicks. startPlayback,
 * pausePlayback and togglePlayback drive the player, update playButton and report to the callback,
 * while onPause and onResume use resumeAfterPause to restart playback after the fragment returns.
 */
package com.luck.picture.lib.hll;

import preview.PlaybackHost;

import resources.DriverSelectClickListener;
import resources.InvoiceClickListener;

import media.player.VideoPlayer;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.widget.video.UIVideoView;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 视频预览
 */

public class VideoPreviewFragment extends Fragment {
    /**
     * Told of starts and pauses through onVideoStarted and onVideoPaused; it may be null, and
     * every call checks for that.
     */
    public PlaybackHost.LaunchServiceProvider callback;
    /**
     * Only checked for null before the still is loaded; the loader itself is the static
     * PictureSelectionConfig.imageEngine.
     */
    public PictureSelectionConfig config;
    public LocalMedia media;
    public View rootView;
    public String videoPath;
    /**
     * Holds the still; it is shown at bind time and on completion, and hidden once rendering
     * begins.
     */
    public ImageView previewImage;
    /**
     * Bind, pause and completion show the button, while startPlayback and the render-start event
     * hide it.
     */
    public ImageView playButton;
    public UIVideoView videoView;
    /**
     * Set only in onPause when videoView.isPlaying() is true. onResume clears it right after
     * startPlayback, so each pause resumes playback at most once.
     */
    public boolean resumeAfterPause = false;

    /**
     * Same handoff as the picture preview: the media goes into the arguments, while callback and
     * config live only in fields and are null on a fragment rebuilt from its arguments.
     */
    public static VideoPreviewFragment newInstance(LocalMedia media, PlaybackHost.LaunchServiceProvider callback, PictureSelectionConfig config) {
        AppMethodBeat.i(766596815);
        VideoPreviewFragment fragment = new VideoPreviewFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("data", media);
        fragment.setArguments(bundle);
        fragment.callback = callback;
        fragment.config = config;
        AppMethodBeat.o(766596815);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.i(4595776);
        rootView = LayoutInflater.from(getActivity()).inflate(
                InvoiceClickListener.picture_hll_image_preview2, container, false);
        if (getArguments() != null) {
            media = getArguments().getParcelable("data");
        }
        // initView must come before bindMedia, which dereferences the views that initView finds.
        initView();
        if (media != null) {
            bindMedia(media);
        }
        AppMethodBeat.o(4595776);
        return rootView;
    }

    /**
     * 绑定视频
     *
     * @param media 媒体数据
     */
    public final void bindMedia(LocalMedia media) {
        AppMethodBeat.i(4365069);
        //选择路径->(裁剪+压缩)-->压缩->裁剪->原路径
        if (media.isCut() && !media.isCompressed()) {//裁剪过
            // Worked cases: cut=true with compressed=false picks getCutPath(), any compressed file
            // picks getCompressPath(), and cut=false with compressed=false falls through to
            // getPath().
            videoPath = media.getCutPath();
        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩过,或者裁剪同时压缩过,以最终压缩过文件为准
            videoPath = media.getCompressPath();
        } else {//原文件
            videoPath = media.getPath();
        }
        // Both overlays are reset to visible each time media is bound, so a rebind starts from the
        // still image with the play button shown.
        playButton.setVisibility(View.VISIBLE);
        playButton.setOnClickListener(view -> handlePlayButtonClick(view));
        previewImage.setVisibility(View.VISIBLE);
        previewImage.setOnClickListener(view -> handlePreviewImageClick(view));
        // Uri.parse is applied to every path, local or remote; a plain path such as
        // "/sdcard/v.mp4" parses to a Uri with no scheme.
        videoView.setVideoURI(Uri.parse(videoPath));
        //加载视频首帧图像
        if (config != null && PictureSelectionConfig.imageEngine != null) {
            // The video path itself goes to the image engine to draw the still, and a Context is
            // passed here rather than the fragment.
            PictureSelectionConfig.imageEngine.loadImage(rootView.getContext(), videoPath,
                    previewImage);
        }
        // Tapping the video toggles between play and pause, while the play button only starts
        // playback.
        videoView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(4759579);
                togglePlayback();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4759579);
            }
        });
        AppMethodBeat.o(4365069);
    }

    /**
     * Hides only the play button; previewImage stays until the render-start info event in initView
     * hides it, so the still covers the view until frames appear.
     */
    public final void startPlayback() {
        AppMethodBeat.i(4794221);
        videoView.start();
        if (callback != null) {
            callback.onVideoStarted();
        }
        playButton.setVisibility(View.GONE);
        AppMethodBeat.o(4794221);
    }

    /**
     * 初始化view
     */
    public final void initView() {
        AppMethodBeat.i(1911491518);
        previewImage = rootView.findViewById(DriverSelectClickListener.preview_image);
        playButton = rootView.findViewById(DriverSelectClickListener.iv_play);
        videoView = (UIVideoView) rootView.findViewById(DriverSelectClickListener.video_view);
        // The black background covers the view until the render-start event clears it in
        // handleInfo.
        videoView.setBackgroundColor(Color.BLACK);
        videoView.setOnCompletionListener(new VideoPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(VideoPlayer p) {
                AppMethodBeat.i(4570434);
                previewImage.setVisibility(View.VISIBLE);
                playButton.setVisibility(View.VISIBLE);
                if (callback != null) {
                    callback.onVideoPaused();
                }
                AppMethodBeat.o(4570434);
            }
        });
        videoView.setOnPreparedListener(new VideoPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(VideoPlayer p) {
                AppMethodBeat.i(1977682915);
                // Registered from onPrepared, so the info listener is attached only after the
                // player reports that it is prepared.
                p.setOnInfoListener((p2, what, extra) -> handleInfo(p2, what, extra));
                AppMethodBeat.o(1977682915);
            }

            private void handleInfo(VideoPlayer mp, int what, int extra) {
                AppMethodBeat.i(4773558);
                //视频开始渲染
                if (what == 3) {
                    // Colour 0 is fully transparent, so the video frames are no longer covered by
                    // the black set in initView.
                    videoView.setBackgroundColor(0);
                    previewImage.setVisibility(View.GONE);
                    playButton.setVisibility(View.GONE);
                }
                AppMethodBeat.o(4773558);
            }
        });
        AppMethodBeat.o(1911491518);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.i(4456831);
        super.onPause();
        // Only a view that is actually playing sets resumeAfterPause, so a video the user had
        // paused stays paused when the fragment resumes.
        if (videoView.isPlaying()) {
            resumeAfterPause = true;
            pausePlayback();
        }
        FragmentTrackHelper.trackFragmentPause(this);
        AppMethodBeat.o(4456831);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(4828559);
        super.onResume();
        if (resumeAfterPause) {
            // startPlayback also calls onVideoStarted, so the callback sees the resume the same
            // way as a start by the user.
            startPlayback();
            resumeAfterPause = false;
        }
        FragmentTrackHelper.trackFragmentResume(this);
        AppMethodBeat.o(4828559);
    }

    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4794323);
        super.onDestroy();
        AppMethodBeat.o(4794323);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        AppMethodBeat.i(1960772351);
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
        AppMethodBeat.o(1960772351);
    }

    public final void togglePlayback() {
        AppMethodBeat.i(4797311);
        // This uses the same videoView.isPlaying() check as onPause to choose between pausing and
        // starting.
        if (videoView.isPlaying()) {
            pausePlayback();
        } else {
            startPlayback();
        }
        AppMethodBeat.o(4797311);
    }

    /**
     * Pauses the view, notifies the callback and shows the play button; previewImage is left as it
     * is, so after rendering has begun the paused frame stays visible.
     */
    public final void pausePlayback() {
        AppMethodBeat.i(4828735);
        videoView.pause();
        if (callback != null) {
            callback.onVideoPaused();
        }
        playButton.setVisibility(View.VISIBLE);
        AppMethodBeat.o(4828735);
    }

    @SensorsDataInstrumented
    private void onPreviewClick(View view) {
        AppMethodBeat.i(900833289);
        togglePlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(900833289);
    }

    @SensorsDataInstrumented
    private void onPlayButtonClick(View view) {
        AppMethodBeat.i(4805415);
        startPlayback();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4805415);
    }

    /**
     * The lambda entry points run the view hook before the tracked handler.
     */
    public final void handlePreviewImageClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPreviewClick(view);
    }

    public final void handlePlayButtonClick(View view) {
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onPlayButtonClick(view);
    }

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
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(4785649);
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
        AppMethodBeat.o(4785649);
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
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.i(4788226);
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
        AppMethodBeat.o(4788226);
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }
}
