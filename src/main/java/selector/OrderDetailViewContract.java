/*
 * Collects picture selector options on a builder, then launches the selector library's gallery or
 * camera with them. Calls chain on the returned builder, and setResultCallback comes last, since
 * it opens the screen and registers the listener. The library reports its own LocalMedia type
 * while callers work with the app's eclient LocalMedia. resultListener copies the library's items
 * into the app type and toPictureMedia copies the other way, each moving the same six properties.
 */
package selector;

import android.app.Activity;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import callback.OrderPanelHelper;

/**
 * Opens the served picture selector, the gallery (setMediaType) or the camera (setMimeType), with
 * the options set here, and hands the chosen media to the result callback.
 */
public final class OrderDetailViewContract {

    private final Activity activity;
    /**
     * Chooses openCamera over openGallery; whichever of setMediaType and setMimeType ran last
     * decides it.
     */
    private boolean camera;
    /**
     * Passed unchanged to openGallery or openCamera.
     */
    private int mimeType;
    private ImageEngine imageEngine;
    /**
     * With the defaults the mode allows several items, but at most one can be picked.
     */
    private int maxSelectNum = 1;
    private int minSelectNum;
    private int selectionMode = 2;
    private boolean previewEnabled = true;
    private boolean cropEnabled;
    private boolean compressEnabled;
    private boolean cameraEnabled = true;
    /**
     * Sent to the selector as the crop output quality, through cutOutQuality.
     */
    private int imageQuality = 90;
    /**
     * 0 means no video limit is sent to the selector.
     */
    private int videoMaxSecond;

    private OrderDetailViewContract(Activity activity) {
        this.activity = activity;
    }

    public static OrderDetailViewContract create(Activity activity) {
        return new OrderDetailViewContract(activity);
    }

    /**
     * Gallery mode: this also clears the camera flag, so a later setMimeType overrides it.
     */
    public OrderDetailViewContract setMediaType(int mimeType) {
        this.mimeType = mimeType;
        this.camera = false;
        return this;
    }

    /**
     * Camera mode, taking the same kind of type value as setMediaType.
     */
    public OrderDetailViewContract setMimeType(int mimeType) {
        this.mimeType = mimeType;
        this.camera = true;
        return this;
    }

    public OrderDetailViewContract setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    public OrderDetailViewContract setMaxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public OrderDetailViewContract setMinSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    /**
     * 1 picks one item, 2 several.
     */
    public OrderDetailViewContract setSelectionMode(int selectionMode) {
        // Passed through unchecked; any other value reaches the selector as it is.
        this.selectionMode = selectionMode;
        return this;
    }

    public OrderDetailViewContract setPreviewEnabled(boolean previewEnabled) {
        this.previewEnabled = previewEnabled;
        return this;
    }

    public OrderDetailViewContract setCropEnabled(boolean cropEnabled) {
        this.cropEnabled = cropEnabled;
        return this;
    }

    public OrderDetailViewContract setCompressEnabled(boolean compressEnabled) {
        this.compressEnabled = compressEnabled;
        return this;
    }

    public OrderDetailViewContract setCameraEnabled(boolean cameraEnabled) {
        this.cameraEnabled = cameraEnabled;
        return this;
    }

    public OrderDetailViewContract setImageQuality(int imageQuality) {
        this.imageQuality = imageQuality;
        return this;
    }

    public OrderDetailViewContract setVideoMaxSecond(int videoMaxSecond) {
        this.videoMaxSecond = videoMaxSecond;
        return this;
    }

    /**
     * Starts the selection; nothing starts without an activity.
     */
    public void setResultCallback(final OrderPanelHelper<com.luck.picture.lib.eclient.entity.LocalMedia> callback) {
        // A null activity ends the call silently, and the callback gets neither a result nor a
        // cancel.
        if (activity == null) {
            return;
        }
        PictureSelector selector = PictureSelector.create(activity);
        PictureSelectionModel model = camera ? selector.openCamera(mimeType) : selector.openGallery(mimeType);
        // With no engine set, none is passed to the model.
        if (imageEngine != null) {
            model.imageEngine(imageEngine);
        }
        model.maxSelectNum(maxSelectNum)
                .minSelectNum(minSelectNum)
                .selectionMode(selectionMode)
                .isPreviewImage(previewEnabled)
                .isEnableCrop(cropEnabled)
                .isCompress(compressEnabled)
                .isCamera(cameraEnabled)
                .cutOutQuality(imageQuality);
        // Only a positive limit is applied; 0 or a negative value sends none.
        if (videoMaxSecond > 0) {
            model.videoMaxSecond(videoMaxSecond);
        }
        // Opens the screen; the result comes back through the listener under CHOOSE_REQUEST.
        model.forResult(PictureConfig.CHOOSE_REQUEST, resultListener(callback));
    }

    /**
     * Hands the served selector's result to a callback of the app's media: path, type, crop and
     * compression of each item.
     */
    public static OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia> resultListener(
            final OrderPanelHelper<com.luck.picture.lib.eclient.entity.LocalMedia> callback) {
        return new OnResultCallbackListener<com.luck.picture.lib.entity.LocalMedia>() {
            @Override
            public void onResult(List<com.luck.picture.lib.entity.LocalMedia> result) {
                // With no callback the result is dropped.
                if (callback == null) {
                    return;
                }
                List<com.luck.picture.lib.eclient.entity.LocalMedia> media = new ArrayList<>();
                // A null result reaches the callback as an empty list, never as null.
                if (result != null) {
                    for (com.luck.picture.lib.entity.LocalMedia item : result) {
                        // Only the path, mime type, crop flag and crop path, and compression flag
                        // and compression path are copied; other properties of the library item
                        // are not carried.
                        com.luck.picture.lib.eclient.entity.LocalMedia copy = new com.luck.picture.lib.eclient.entity.LocalMedia();
                        copy.setPath(item.getPath());
                        copy.setMimeType(item.getMimeType());
                        copy.setCut(item.isCut());
                        copy.setCutPath(item.getCutPath());
                        copy.setCompressed(item.isCompressed());
                        copy.setCompressPath(item.getCompressPath());
                        media.add(copy);
                    }
                }
                callback.onResult(media);
            }

            @Override
            public void onCancel() {
                // The cancel is forwarded only when a callback exists.
                if (callback != null) {
                    callback.onCancel();
                }
            }
        };
    }

    /**
     * The app's media as the served selector's, for its preview: path, type, crop and compression.
     */
    public static List<com.luck.picture.lib.entity.LocalMedia> toPictureMedia(
            List<com.luck.picture.lib.eclient.entity.LocalMedia> media) {
        List<com.luck.picture.lib.entity.LocalMedia> list = new ArrayList<>();
        // A null list gives an empty list; order is kept, so item i of the input maps to item i of
        // the output.
        if (media != null) {
            for (com.luck.picture.lib.eclient.entity.LocalMedia item : media) {
                com.luck.picture.lib.entity.LocalMedia copy = new com.luck.picture.lib.entity.LocalMedia();
                copy.setPath(item.getPath());
                copy.setMimeType(item.getMimeType());
                copy.setCut(item.isCut());
                copy.setCutPath(item.getCutPath());
                copy.setCompressed(item.isCompressed());
                copy.setCompressPath(item.getCompressPath());
                list.add(copy);
            }
        }
        return list;
    }
}
