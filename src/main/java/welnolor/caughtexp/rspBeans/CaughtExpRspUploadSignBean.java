/*
 * Holds the server's direct-upload answer: endpoint, app ID, signature, bucket, path, two URLs and
 * an object key. All of these are strings, and each SerializedName annotation maps one of them to
 * its JSON key. As a Parcelable, writeToParcel and the Parcel constructor move the eight strings
 * in one fixed order, and CREATOR rebuilds instances through that constructor. Any new field must
 * be written and read at the same position in both methods.
 */
package welnolor.caughtexp.rspBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <pre>
 *
 *      Description: 服务器应答文件直传信息
 *
 * </pre>
 */
public class CaughtExpRspUploadSignBean implements Parcelable {
    /**
     * endpoint，服务接入点
     */
    @SerializedName("endpoint")
    public String endpoint;
    /**
     * app ID
     */
    @SerializedName("appId")
    public String appId;
    /**
     * 对应的签名
     */
    @SerializedName("signature")
    public String signature;
    /**
     * bucket名称
     */
    @SerializedName("bucket")
    public String bucket;
    @SerializedName("path")
    public String path;
    @SerializedName("url")
    public String url;
    @SerializedName("requestUrl")
    public String requestUrl;
    /**
     * 该object的标识
     */
    @SerializedName("objectKey")
    public String objectKey;

    public CaughtExpRspUploadSignBean(Parcel in) {
        // Each method body sits between AppMethodBeat.i and AppMethodBeat.o calls with the same
        // number; keep that pair matched on any new return path.
        AppMethodBeat.i(4549796);
        // Reads the strings in the same order writeToParcel writes them. Because every field is a
        // string, swapping two reads would not fail; it would silently put, for example, the
        // bucket value into signature.
        this.endpoint = in.readString();
        this.appId = in.readString();
        this.signature = in.readString();
        this.bucket = in.readString();
        this.path = in.readString();
        this.url = in.readString();
        this.requestUrl = in.readString();
        this.objectKey = in.readString();
        AppMethodBeat.o(4549796);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4558217);
        // Dumps every field, including signature; a null field prints as 'null'.
        String sb = "{" +
                "endpoint='" + endpoint + '\'' +
                ", appId='" + appId + '\'' +
                ", signature='" + signature + '\'' +
                ", bucket='" + bucket + '\'' +
                ", path='" + path + '\'' +
                ", url='" + url + '\'' +
                ", requestUrl='" + requestUrl + '\'' +
                ", objectKey='" + objectKey + '\'' +
                '}';
        AppMethodBeat.o(4558217);
        return sb;
    }

    /**
     * Set once in the static block; Parcel reading code finds the creator through this field.
     */
    public static final Creator<CaughtExpRspUploadSignBean> CREATOR;

    static {
        AppMethodBeat.i(894854116);
        CREATOR = new Creator<CaughtExpRspUploadSignBean>() {
            public CaughtExpRspUploadSignBean createBean(Parcel in) {
                AppMethodBeat.i(1663342637);
                CaughtExpRspUploadSignBean obj = new CaughtExpRspUploadSignBean(in);
                AppMethodBeat.o(1663342637);
                return obj;
            }

            @Override
            public CaughtExpRspUploadSignBean createFromParcel(Parcel in) {
                AppMethodBeat.i(4479867);
                // createFromParcel forwards to createBean, which only calls the Parcel
                // constructor.
                CaughtExpRspUploadSignBean obj = createBean(in);
                AppMethodBeat.o(4479867);
                return obj;
            }

            public CaughtExpRspUploadSignBean[] createBeanArray(int size) {
                return new CaughtExpRspUploadSignBean[size];
            }

            @Override
            public CaughtExpRspUploadSignBean[] newArray(int size) {
                AppMethodBeat.i(4810275);
                // newArray returns an array of the requested size with every slot null; the caller
                // fills the slots.
                CaughtExpRspUploadSignBean[] array = createBeanArray(size);
                AppMethodBeat.o(4810275);
                return array;
            }
        };
        AppMethodBeat.o(894854116);
    }

    @Override
    public int describeContents() {
        // No file descriptors or other special objects are written, so this returns zero.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(1145517836);
        // The write order is endpoint, appId, signature, bucket, path, url, requestUrl, objectKey,
        // and it must match the constructor's read order. The flags argument is not used here.
        dest.writeString(this.endpoint);
        dest.writeString(this.appId);
        dest.writeString(this.signature);
        dest.writeString(this.bucket);
        dest.writeString(this.path);
        dest.writeString(this.url);
        dest.writeString(this.requestUrl);
        dest.writeString(this.objectKey);
        AppMethodBeat.o(1145517836);
    }
}
