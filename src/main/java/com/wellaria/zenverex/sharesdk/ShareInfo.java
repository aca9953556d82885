/*
 * Holds one share request (text, link, image, mini program details and a content type) and moves
 * it between Android components as a Parcelable. Callers fill it through setters. writeToParcel
 * flattens the fields in one fixed order, the Parcel constructor rebuilds them in the same order,
 * and the static CREATOR hands that constructor to the framework. An image can travel either as
 * raw bytes in imageByteArray or as a key, whose bytes setImageStoreKey puts into ByteArrayStore.
 */
package com.wellaria.zenverex.sharesdk;

import android.os.Parcel;
import android.os.Parcelable;

import com.wellaria.zenverex.sharesdk.utils.ByteArrayStore;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ShareInfo implements Parcelable {
    private String shareTitle; //标题
    private String shareContent; //内容
    private String imageUrl; //图片路径
    private String link; //点击分享跳转的地址
    private int miniprogramType; //小程序的类型
    private String miniProgramUserName; //小程序分享，小程序的原始id
    private String miniProgramPath; //小程序分享，小程序的path
    private byte[] imageByteArray;
    /**
     * Boxed so an unset type can be null; writeValue and readValue carry that null through a
     * parcel.
     */
    private Integer shareContentType;
    private String miniprogram_webpage_url;  //微信的网页版，小程序用
    /**
     * Only the key is kept here; the bytes live in ByteArrayStore.
     */
    private String imageStoreKey;

    public int getShareContentType() {
        AppMethodBeat.i(4488159);
        // Because of unboxing, a type must have been set first: on a new instance, or one rebuilt
        // from a parcel that carried null, this throws NullPointerException.
        int intValue = shareContentType;
        AppMethodBeat.o(4488159);
        return intValue;
    }

    /**
     * @param key 唯一标识图片的key
     */
    public void setImageStoreKey(String key, byte[] imageByteArray) {
        AppMethodBeat.i(1303497819);
        // The bytes go into the ByteArrayStore instance returned by getInstance, under key, and
        // imageByteArray is left unchanged, so readers of this object must look the key up in the
        // store.
        imageStoreKey = key;
        ByteArrayStore.getInstance().putImageByteArray(key, imageByteArray);
        AppMethodBeat.o(1303497819);
    }

    public void setShareContentType(int shareContentType) {
        AppMethodBeat.i(4505400);
        this.shareContentType = shareContentType;
        AppMethodBeat.o(4505400);
    }

    /**
     * Accepts null to clear the type; an int argument resolves to the other overload instead.
     */
    public void setShareContentType(Integer shareContentType) {
        this.shareContentType = shareContentType;
    }

    @Override
    public int describeContents() {
        return 0;
    }
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(4583847);
        // Field order here must match the read order in ShareInfo(Parcel); changing one side alone
        // shifts every later read.
        dest.writeString(this.shareTitle);
        dest.writeString(this.shareContent);
        dest.writeString(this.imageUrl);
        dest.writeString(this.link);
        dest.writeInt(this.miniprogramType);
        dest.writeString(this.miniProgramUserName);
        dest.writeString(this.miniProgramPath);
        // A null array round-trips: createByteArray returns null for it.
        dest.writeByteArray(this.imageByteArray);
        dest.writeValue(this.shareContentType);
        dest.writeString(this.miniprogram_webpage_url);
        dest.writeString(this.imageStoreKey);
        AppMethodBeat.o(4583847);
    }

    public ShareInfo(Parcel in) {
        AppMethodBeat.i(4574793);
        this.shareTitle = in.readString();
        this.shareContent = in.readString();
        this.imageUrl = in.readString();
        this.link = in.readString();
        this.miniprogramType = in.readInt();
        this.miniProgramUserName = in.readString();
        this.miniProgramPath = in.readString();
        this.imageByteArray = in.createByteArray();
        // Gets back null when null was written, which leaves the type unset.
        this.shareContentType = (Integer) in.readValue(Integer.class.getClassLoader());
        this.miniprogram_webpage_url = in.readString();
        this.imageStoreKey = in.readString();
        AppMethodBeat.o(4574793);
    }

    public ShareInfo() {
    }


    public byte[] getImageByteArray() {
        return imageByteArray;
    }

    public String getImageStoreKey() {
        return imageStoreKey;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getLink() {
        return link;
    }

    public String getMiniProgramPath() {
        return miniProgramPath;
    }

    public String getMiniProgramUserName() {
        return miniProgramUserName;
    }

    public int getMiniprogramType() {
        return miniprogramType;
    }

    public String getMiniprogram_webpage_url() {
        return miniprogram_webpage_url;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public void setImageByteArray(byte[] imageByteArray) {
        this.imageByteArray = imageByteArray;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMiniProgramPath(String miniProgramPath) {
        this.miniProgramPath = miniProgramPath;
    }

    public void setMiniProgramUserName(String miniProgramUserName) {
        this.miniProgramUserName = miniProgramUserName;
    }

    public void setMiniprogramType(int miniprogramType) {
        this.miniprogramType = miniprogramType;
    }

    public void setMiniprogram_webpage_url(String miniprogram_webpage_url) {
        this.miniprogram_webpage_url = miniprogram_webpage_url;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * Android finds this field by name to rebuild ShareInfo objects and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ShareInfo> CREATOR;

    static {
        AppMethodBeat.i(4848417);
        CREATOR = new Parcelable.Creator<ShareInfo>() {
            @Override
            public ShareInfo createFromParcel(Parcel source) {
                AppMethodBeat.i(115885431);
                // Delegates to the Parcel constructor, which reads the fields in writeToParcel
                // order.
                ShareInfo info = new ShareInfo(source);
                AppMethodBeat.o(115885431);
                return info;
            }
            @Override
            public ShareInfo[] newArray(int size) {
                return new ShareInfo[size];
            }
        };
        AppMethodBeat.o(4848417);
    }
}
