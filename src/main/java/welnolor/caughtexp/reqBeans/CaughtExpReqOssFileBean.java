/*
 * A request bean carrying an app id, app type, file URL and file encoding. Gson serialises it
 * under the JSON keys given by the annotations, and it can be written to an Android Parcel.
 * writeToParcel and the Parcel constructor use the same field order. CREATOR, set in the static
 * block, rebuilds instances through BeanCreator, which calls that constructor.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpReqOssFileBean implements Parcelable{
    /**
     * Each JSON key equals its field name, so renaming a field leaves the wire format unchanged.
     */
    @SerializedName("appId")
    public String appId;
    @SerializedName("appType")
    public int appType;
    @SerializedName("fileUrl")
    public String fileUrl;
    @SerializedName("fileEncoding")
    public String  fileEncoding;


    /**
     * Reads appId, appType, fileUrl and fileEncoding in the order writeToParcel writes them.
     * Changing either order without the other puts values into the wrong fields.
     */
    public CaughtExpReqOssFileBean(Parcel in) {
        AppMethodBeat.i(4521549, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<init>");
        appId = in.readString();
        appType = in.readInt();
        fileUrl = in.readString();
        fileEncoding = in.readString();
        AppMethodBeat.o(4521549, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<init> (Landroid.os.Parcel;)V");
    }

    /**
     * Stores the arguments as given, without checks. Null strings pass through, because
     * Parcel.writeString accepts null.
     */
    public CaughtExpReqOssFileBean(String appId, int appType, String fileUrl, String fileEncoding) {
        AppMethodBeat.i(926683191, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<init>");
        this.appId = appId;
        this.appType = appType;
        this.fileUrl = fileUrl;
        this.fileEncoding = fileEncoding;
        AppMethodBeat.o(926683191, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<init> (Ljava.lang.String;ILjava.lang.String;Ljava.lang.String;)V");
    }

    /**
     * 0 means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(4782214, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.writeToParcel");
        dest.writeString(appId);
        dest.writeInt(appType);
        dest.writeString(fileUrl);
        dest.writeString(fileEncoding);
        AppMethodBeat.o(4782214, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.writeToParcel (Landroid.os.Parcel;I)V");
    }

    /**
     * Android requires a public static CREATOR to unparcel this type. The field is assigned in the
     * static block.
     */
    public static final Parcelable.Creator<CaughtExpReqOssFileBean> CREATOR;

    static {
        AppMethodBeat.i(277989421, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<clinit>");
        CREATOR = new BeanCreator();
        AppMethodBeat.o(277989421, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean.<clinit> ()V");
    }

    /**
     * Implements the raw Creator interface. createFromParcel and newArray delegate to typed
     * helpers, so the objects returned are always of this bean type.
     */
    static class BeanCreator implements Creator {
        private BeanCreator() {
        }

        public CaughtExpReqOssFileBean createBean(Parcel parcel) {
            AppMethodBeat.i(4777383, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.a");
            CaughtExpReqOssFileBean bean = new CaughtExpReqOssFileBean(parcel);
            AppMethodBeat.o(4777383, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.a (Landroid.os.Parcel;)Lhcrash.caughtexp.reqBeans.CaughtExpReqOssFileBean;");
            return bean;
        }

        /**
         * Returns an array of size null slots, which the parceling code then fills.
         */
        public CaughtExpReqOssFileBean[] createArray(int size) {
            return new CaughtExpReqOssFileBean[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            AppMethodBeat.i(4371965, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.createFromParcel");
            Object bean = this.createBean(parcel);
            AppMethodBeat.o(4371965, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.createFromParcel (Landroid.os.Parcel;)Ljava.lang.Object;");
            return bean;
        }

        @Override
        public Object[] newArray(int size) {
            AppMethodBeat.i(4352903, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.newArray");
            Object[] beans = this.createArray(size);
            AppMethodBeat.o(4352903, "welnolor.caughtexp.reqBeans.CaughtExpReqOssFileBean$a.newArray (I)[Ljava.lang.Object;");
            return beans;
        }
    }
}
