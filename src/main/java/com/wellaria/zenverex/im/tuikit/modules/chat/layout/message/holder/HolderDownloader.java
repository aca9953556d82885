/*
 * Runs SDK downloads of image, video and sound elements and the video snapshot URL lookup. The
 * caller's callback is never handed to the SDK: it is stored in a map keyed by the element's UUID
 * and looked up again on each SDK event. A later request for the same UUID replaces the stored
 * callback, so events from both downloads reach the newest one. cleanCallback empties both maps,
 * after which pending downloads still finish but deliver nothing. An entry is removed after a
 * success and before an error is reported.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.layout.message.holder;

import com.tencent.imsdk.v2.V2TIMDownloadCallback;
import com.tencent.imsdk.v2.V2TIMElem;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMSoundElem;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.imsdk.v2.V2TIMVideoElem;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.Map;

public class HolderDownloader {
    /**
     * Download callbacks for images, videos and sounds all share this one map, keyed by each
     * element's UUID.
     */
    private Map<String, V2TIMDownloadCallback> mCallbackMap;
    /**
     * Snapshot URL callbacks, keyed by snapshot UUID and kept apart from the download map.
     */
    private Map<String, V2TIMValueCallback> mValueCallbackMap;

    public HolderDownloader() {
        AppMethodBeat.i(4338450);
        mCallbackMap = new HashMap<>();
        mValueCallbackMap = new HashMap<>();
        AppMethodBeat.o(4338450);
    }

    /**
     * SDK work already started is not cancelled; its later events simply find no callback.
     */
    public void cleanCallback() {
        AppMethodBeat.i(992805744);
        mCallbackMap.clear();
        mValueCallbackMap.clear();
        AppMethodBeat.o(992805744);
    }

    /**
     * Example: two calls for one image UUID leave only the second callback stored. The first
     * download's success calls it and removes the entry, so the second download's success then
     * finds nothing.
     */
    public void downLoadImage(final V2TIMImageElem.V2TIMImage img, String path, V2TIMDownloadCallback callback) {
        AppMethodBeat.i(4470081);
        mCallbackMap.put(img.getUUID(), callback);
        img.downloadImage(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                AppMethodBeat.i(4790067);
                // Looked up on each event rather than captured, so a replaced or cleared entry
                // redirects or silences progress.
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getUUID());
                if (callback != null) {
                    callback.onProgress(progressInfo);
                }
                AppMethodBeat.o(4790067);
            }

            @Override
            public void onSuccess() {
                AppMethodBeat.i(1105096947);
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getUUID());
                if (callback != null) {
                    callback.onSuccess();
                    // Removed only after the callback runs, unlike onError, so a new request for
                    // this UUID made inside onSuccess loses its entry here.
                    mCallbackMap.remove(img.getUUID());
                }
                AppMethodBeat.o(1105096947);
            }

            @Override
            public void onError(int code, String desc) {
                AppMethodBeat.i(4595058);
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getUUID());
                if (callback != null) {
                    // Removed before the callback runs, so a retry that it registers for the same
                    // UUID keeps its entry.
                    mCallbackMap.remove(img.getUUID());
                    callback.onError(code, desc);
                }
                AppMethodBeat.o(4595058);
            }
        });
        AppMethodBeat.o(4470081);
    }

    /**
     * Same registration and lookup pattern as images, keyed by the video UUID.
     */
    public void downLoadVideo(final V2TIMVideoElem img, String path, V2TIMDownloadCallback callback) {
        AppMethodBeat.i(4555886);
        mCallbackMap.put(img.getVideoUUID(), callback);
        img.downloadVideo(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                AppMethodBeat.i(4477358);
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getVideoUUID());
                if (callback != null) {
                    callback.onProgress(progressInfo);
                }
                AppMethodBeat.o(4477358);
            }

            @Override
            public void onSuccess() {
                AppMethodBeat.i(398943493);
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getVideoUUID());
                if (callback != null) {
                    callback.onSuccess();
                    mCallbackMap.remove(img.getVideoUUID());
                }
                AppMethodBeat.o(398943493);
            }

            @Override
            public void onError(int code, String desc) {
                AppMethodBeat.i(4604626);
                V2TIMDownloadCallback callback = mCallbackMap.get(img.getVideoUUID());
                if (callback != null) {
                    // Removed before the callback runs, as in the image error path.
                    mCallbackMap.remove(img.getVideoUUID());
                    callback.onError(code, desc);
                }
                AppMethodBeat.o(4604626);
            }
        });
        AppMethodBeat.o(4555886);
    }

    /**
     * Same pattern again, keyed by the sound UUID.
     */
    public void downloadSound(final V2TIMSoundElem soundElemEle, String path, V2TIMDownloadCallback callback) {
        AppMethodBeat.i(4513962);
        mCallbackMap.put(soundElemEle.getUUID(), callback);
        soundElemEle.downloadSound(path, new V2TIMDownloadCallback() {
            @Override
            public void onProgress(V2TIMElem.V2ProgressInfo progressInfo) {
                AppMethodBeat.i(1653467);
                V2TIMDownloadCallback callback = mCallbackMap.get(soundElemEle.getUUID());
                if (callback != null) {
                    callback.onProgress(progressInfo);
                }
                AppMethodBeat.o(1653467);
            }

            @Override
            public void onSuccess() {
                AppMethodBeat.i(4484541);
                V2TIMDownloadCallback callback = mCallbackMap.get(soundElemEle.getUUID());
                if (callback != null) {
                    callback.onSuccess();
                    mCallbackMap.remove(soundElemEle.getUUID());
                }
                AppMethodBeat.o(4484541);
            }

            @Override
            public void onError(int code, String desc) {
                AppMethodBeat.i(4602677);
                V2TIMDownloadCallback callback = mCallbackMap.get(soundElemEle.getUUID());
                if (callback != null) {
                    mCallbackMap.remove(soundElemEle.getUUID());
                    callback.onError(code, desc);
                }
                AppMethodBeat.o(4602677);
            }
        });
        AppMethodBeat.o(4513962);
    }

    /**
     * Resolves the snapshot URL with the same replace and remove rules, but through the separate
     * value-callback map.
     */
    public void getSnapshotUrl(final V2TIMVideoElem videoElem, V2TIMValueCallback<String> callback) {
        AppMethodBeat.i(4846780);
        mValueCallbackMap.put(videoElem.getSnapshotUUID(), callback);
        videoElem.getSnapshotUrl(new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                AppMethodBeat.i(939834528);
                // The stored callback has a raw type, so passing the string to onSuccess is
                // unchecked.
                V2TIMValueCallback callback = mValueCallbackMap.get(videoElem.getSnapshotUUID());
                if (callback != null) {
                    callback.onSuccess(s);
                    mValueCallbackMap.remove(videoElem.getSnapshotUUID());
                }
                AppMethodBeat.o(939834528);
            }

            @Override
            public void onError(int i, String s) {
                AppMethodBeat.i(4608241);
                V2TIMValueCallback callback = mValueCallbackMap.get(videoElem.getSnapshotUUID());
                if (callback != null) {
                    mValueCallbackMap.remove(videoElem.getSnapshotUUID());
                    callback.onError(i, s);
                }
                AppMethodBeat.o(4608241);
            }
        });
        AppMethodBeat.o(4846780);
    }
}
