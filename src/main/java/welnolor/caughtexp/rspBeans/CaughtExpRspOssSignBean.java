/*
 * Carries the six string fields of a signing response, filled from JSON through the
 * @SerializedName keys, and lets them travel between Android components as a Parcelable.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order. Each method body is wrapped in a pair of
 * AppMethodBeat.i and AppMethodBeat.o calls that share one numeric id.
 */
package welnolor.caughtexp.rspBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpRspOssSignBean implements Parcelable {
    /**
     * Assigned once in the static block; Android looks up this field to rebuild instances and
     * arrays from a Parcel.
     */
    public static final Parcelable.Creator<CaughtExpRspOssSignBean> CREATOR;
    @SerializedName("endpoint")
    public String endpoint;
    @SerializedName("appId")
    public String appId;
    @SerializedName("signature")
    public String signature;
    @SerializedName("bucket")
    public String bucket;
    @SerializedName("path")
    public String path;
    @SerializedName("url")
    public String url;

    /**
     * The reads must follow exactly the order writeToParcel writes; swapping two lines would
     * silently move, for example, the bucket value into appId. A field written as null comes back
     * as null.
     */
    public CaughtExpRspOssSignBean(Parcel parcel) {
        AppMethodBeat.i(4610071, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.<init>");
        this.endpoint = parcel.readString();
        this.appId = parcel.readString();
        this.signature = parcel.readString();
        this.bucket = parcel.readString();
        this.path = parcel.readString();
        this.url = parcel.readString();
        AppMethodBeat.o(4610071, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.<init> (Landroid.os.Parcel;)V");
    }

    /**
     * Returns 0 because only strings are stored and no file descriptors are flattened.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * Wraps each value in single quotes, so a null field prints as 'null'.
     */
    public String toString() {
        AppMethodBeat.i(4601580, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.toString");
        String str = "{endpoint='" + this.endpoint + "', appId='" + this.appId + "', signature='" + this.signature + "', bucket='" + this.bucket + "', path='" + this.path + "', url='" + this.url + "'}";
        AppMethodBeat.o(4601580, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.toString ()Ljava.lang.String;");
        return str;
    }

    /**
     * The flags argument i is not read; null fields are written as-is and survive the round trip
     * as null.
     */
    public void writeToParcel(Parcel parcel, int i) {
        AppMethodBeat.i(4854081, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.writeToParcel");
        parcel.writeString(this.endpoint);
        parcel.writeString(this.appId);
        parcel.writeString(this.signature);
        parcel.writeString(this.bucket);
        parcel.writeString(this.path);
        parcel.writeString(this.url);
        AppMethodBeat.o(4854081, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.writeToParcel (Landroid.os.Parcel;I)V");
    }

    static {
        AppMethodBeat.i(567992686, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.<clinit>");
        // This is a raw Creator, so createFromParcel and newArray return Object types and delegate
        // to the typed helpers parseBean and createBeanArray.
        CREATOR = new Creator() {
            public CaughtExpRspOssSignBean parseBean(Parcel parcel) {
                AppMethodBeat.i(1640335518, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.a");
                CaughtExpRspOssSignBean bean = new CaughtExpRspOssSignBean(parcel);
                AppMethodBeat.o(1640335518, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.a (Landroid.os.Parcel;)Lhcrash.caughtexp.rspBeans.CaughtExpRspOssSignBean;");
                return bean;
            }

            public CaughtExpRspOssSignBean[] createBeanArray(int i) {
                // Every element of the returned array starts out null.
                return new CaughtExpRspOssSignBean[i];
            }

            public Object createFromParcel(Parcel parcel) {
                AppMethodBeat.i(1883329757, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.createFromParcel");
                CaughtExpRspOssSignBean parseBean = parseBean(parcel);
                AppMethodBeat.o(1883329757, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.createFromParcel (Landroid.os.Parcel;)Ljava.lang.Object;");
                return parseBean;
            }

            public Object[] newArray(int i) {
                AppMethodBeat.i(4475974, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.newArray");
                CaughtExpRspOssSignBean[] createBeanArray = createBeanArray(i);
                AppMethodBeat.o(4475974, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean$a.newArray (I)[Ljava.lang.Object;");
                return createBeanArray;
            }
        };
        AppMethodBeat.o(567992686, "welnolor.caughtexp.rspBeans.CaughtExpRspOssSignBean.<clinit> ()V");
    }
}
