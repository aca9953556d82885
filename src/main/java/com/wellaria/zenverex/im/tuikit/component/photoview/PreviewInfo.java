/*
 * Builds and carries the locations an image viewer needs for one image message: a path to show
 * first, a path for the full source image and its download URL, and whether a locally stored
 * original was found. convert reads these from an IM image message through ImageUtil. The
 * Parcelable members move the same four values between components in one fixed order, and
 * writeToParcel, the Parcel constructor and readFromParcel all share that order.
 */
package com.wellaria.zenverex.im.tuikit.component.photoview;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.zenverex.im.utils.ImageUtil;
import com.tencent.imsdk.v2.V2TIMImageElem;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class PreviewInfo implements Parcelable {

    /**
     * Path to show first. After convert it is either the stored original path or the path built
     * from the type-1 image's UUID, and it stays null when neither exists.
     */
    private String previewPath;
    private String originalPath;
    private String remoteUrl;
    /**
     * True only when ImageUtil found an original image path for the message; it also decides
     * whether convert replaces previewPath with the type-1 path.
     */
    private boolean isOriginal;

    public PreviewInfo(String previewPath, String originalPath, boolean isOriginal, String remoteUrl) {
        this.previewPath = previewPath;
        this.originalPath = originalPath;
        this.isOriginal = isOriginal;
        this.remoteUrl = remoteUrl;
    }

    /**
     * For example, with no stored original and an image list of a type-0 entry followed by a
     * type-1 entry, previewPath becomes the type-1 path, originalPath the path built from the
     * type-0 UUID and type, and remoteUrl the type-0 URL.
     */
    public static PreviewInfo convert(V2TIMMessage v2TIMMessage) {
        AppMethodBeat.i(4844506);
        String originImagePath = ImageUtil.getOriginImagePath(v2TIMMessage);
        boolean isOriginal = originImagePath != null;
        List<V2TIMImageElem.V2TIMImage> list = v2TIMMessage.getImageElem().getImageList();
        V2TIMImageElem.V2TIMImage srcImage = null;
        // When several entries share a type, each later one overwrites the earlier, so the last
        // type-0 and the last type-1 entries win.
        for (int i = 0; i < list.size(); i++) {
            V2TIMImageElem.V2TIMImage image = list.get(i);
            // type 0: source image, type 1: used as preview when no original is stored locally
            if (image.getType() == 0) {
                srcImage = image;
            } else if (image.getType() == 1) {
                if (!isOriginal) {
                    originImagePath = ImageUtil.generateImagePath(image.getUUID(), 1);
                }
            }
        }

        // With no type-0 entry, both of these stay null, so a viewer gets no full-size path or URL
        // to fetch from.
        String originalPath = null, remoteUrl = null;
        if (srcImage != null) {
            originalPath = ImageUtil.generateImagePath(srcImage.getUUID(), srcImage.getType());
            remoteUrl = srcImage.getUrl();
        }
        PreviewInfo previewInfo = new PreviewInfo(originImagePath, originalPath, isOriginal, remoteUrl);
        AppMethodBeat.o(4844506);
        return previewInfo;
    }

    public String getPreviewPath() {
        return previewPath;
    }

    public String getOriginalPath() {
        return originalPath;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public boolean isOriginal() {
        return isOriginal;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(990157807);
        String info = "PreviewInfo{" +
                "previewPath='" + previewPath + '\'' +
                ", originalPath='" + originalPath + '\'' +
                ", remoteUrl='" + remoteUrl + '\'' +
                ", isOriginal=" + isOriginal +
                '}';
        AppMethodBeat.o(990157807);
        return info;
    }

    public static final Creator<PreviewInfo> CREATOR;

    static {
        AppMethodBeat.i(4444048);
        CREATOR = new Creator<PreviewInfo>() {
            @Override
            public PreviewInfo createFromParcel(Parcel source) {
                AppMethodBeat.i(4814197);
                PreviewInfo previewInfo = new PreviewInfo(source);
                AppMethodBeat.o(4814197);
                return previewInfo;
            }

            @Override
            public PreviewInfo[] newArray(int size) {
                return new PreviewInfo[size];
            }
        };
        AppMethodBeat.o(4444048);
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; changing one side without
     * the other scrambles the values.
     */
    public PreviewInfo(Parcel in) {
        AppMethodBeat.i(4831562);
        previewPath = in.readString();
        originalPath = in.readString();
        remoteUrl = in.readString();
        // The boolean travels as one byte, 1 for true and 0 for false, because writeToParcel
        // writes it that way.
        isOriginal = in.readByte() != 0;
        AppMethodBeat.o(4831562);
    }

    /**
     * Does the same reads as the Parcel constructor but fills an existing object instead of
     * creating one.
     */
    public void readFromParcel(Parcel in) {
        AppMethodBeat.i(4326434);
        previewPath = in.readString();
        originalPath = in.readString();
        remoteUrl = in.readString();
        isOriginal = in.readByte() != 0;
        AppMethodBeat.o(4326434);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(4581139);
        dest.writeString(this.previewPath);
        dest.writeString(this.originalPath);
        dest.writeString(this.remoteUrl);
        dest.writeByte(this.isOriginal ? (byte) 1 : (byte) 0);
        AppMethodBeat.o(4581139);
    }
}
