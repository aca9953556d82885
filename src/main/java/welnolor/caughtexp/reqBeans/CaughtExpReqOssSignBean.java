/*
 * A request bean holding an app id, app type and a content string. Gson maps it to JSON through
 * the annotated keys, and it round-trips through an Android Parcel. writeToParcel and the Parcel
 * constructor must agree on field order. CREATOR is built in the static block and uses
 * BeanCreator, which calls the Parcel constructor.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpReqOssSignBean implements Parcelable{
    /**
     * The JSON keys match the field names exactly.
     */
    @SerializedName("appId")
    public String appId;
    @SerializedName("appType")
    public int appType;
    @SerializedName("content")
    public String content;


    /**
     * Reads appId, then appType, then content, which is the order writeToParcel writes them.
     * Reordering only one side shifts values into the wrong fields.
     */
    public CaughtExpReqOssSignBean(Parcel in) {
        AppMethodBeat.i(1348608648, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<init>");
        appId = in.readString();
        appType = in.readInt();
        content = in.readString();
        AppMethodBeat.o(1348608648, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<init> (Landroid.os.Parcel;)V");
    }

    /**
     * Assigns the arguments directly, with no validation. A null content is written to and read
     * back from a Parcel as null.
     */
    public CaughtExpReqOssSignBean(String appId, int appType, String content) {
        AppMethodBeat.i(1370359312, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<init>");
        this.appId = appId;
        this.appType = appType;
        this.content = content;
        AppMethodBeat.o(1370359312, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<init> (Ljava.lang.String;ILjava.lang.String;)V");
    }

    /**
     * No file descriptors are written, so the flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(144575972, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.writeToParcel");
        dest.writeString(appId);
        dest.writeInt(appType);
        dest.writeString(content);
        AppMethodBeat.o(144575972, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.writeToParcel (Landroid.os.Parcel;I)V");
    }

    /**
     * The static CREATOR field lets Android rebuild this type from a Parcel. It is assigned in the
     * static initializer.
     */
    public static final Parcelable.Creator<CaughtExpReqOssSignBean> CREATOR;

    static {
        AppMethodBeat.i(1734927255, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<clinit>");
        CREATOR = new BeanCreator();
        AppMethodBeat.o(1734927255, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean.<clinit> ()V");
    }

    /**
     * A raw Creator whose overrides forward to typed helpers, so unparceled objects and arrays are
     * always this bean type.
     */
    static class BeanCreator implements Creator {
        private BeanCreator() {
        }

        public CaughtExpReqOssSignBean createBean(Parcel parcel) {
            AppMethodBeat.i(4587970, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.a");
            CaughtExpReqOssSignBean bean = new CaughtExpReqOssSignBean(parcel);
            AppMethodBeat.o(4587970, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.a (Landroid.os.Parcel;)Lhcrash.caughtexp.reqBeans.CaughtExpReqOssSignBean;");
            return bean;
        }

        /**
         * The new array holds size nulls until the caller fills it.
         */
        public CaughtExpReqOssSignBean[] createArray(int size) {
            return new CaughtExpReqOssSignBean[size];
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            AppMethodBeat.i(1539362800, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.createFromParcel");
            Object bean = this.createBean(parcel);
            AppMethodBeat.o(1539362800, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.createFromParcel (Landroid.os.Parcel;)Ljava.lang.Object;");
            return bean;
        }

        @Override
        public Object[] newArray(int size) {
            AppMethodBeat.i(4501893, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.newArray");
            Object[] beans = this.createArray(size);
            AppMethodBeat.o(4501893, "welnolor.caughtexp.reqBeans.CaughtExpReqOssSignBean$a.newArray (I)[Ljava.lang.Object;");
            return beans;
        }
    }
}
