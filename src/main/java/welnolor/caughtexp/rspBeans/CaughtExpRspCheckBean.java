/*
 * Holds the server's answer to a caught-exception check: crash ID, type and subtype, signature,
 * check result and status code. Each SerializedName annotation gives the JSON key Gson uses for
 * its field. As a Parcelable, writeToParcel writes six fields in a fixed order and the Parcel
 * constructor reads them back in that same order, so the two must change together. CREATOR
 * rebuilds instances through that constructor.
 */
package welnolor.caughtexp.rspBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * <pre>
 *
 *      Description: 捕获异常校验应答信息
 *
 * </pre>
 */
public class CaughtExpRspCheckBean implements Parcelable {
    @SerializedName("clientCrashId")
    public String clientCrashId;
    /**
     * 异常类型
     */
    @SerializedName("crashType")
    public int crashType;
    @SerializedName("subCrashType")
    public String subCrashType;
    /**
     * 异常签名
     */
    @SerializedName("signature")
    public String signature;
    /**
     * 服务校验结果
     */
    @SerializedName("checkResult")
    public boolean checkResult;
    /**
     * 校验状态码
     */
    @SerializedName("checkStatus")
    public int checkStatus;

    public CaughtExpRspCheckBean(Parcel in) {
        // The body sits between AppMethodBeat.i and AppMethodBeat.o calls that use the same
        // number, as in every other method here; keep that pair matched if you add a return path.
        AppMethodBeat.i(1133867154);
        // Reads string, int, string, string, byte, int, exactly as writeToParcel writes them;
        // reading one of these out of order would misread every value after it.
        this.clientCrashId = in.readString();
        this.crashType = in.readInt();
        this.subCrashType = in.readString();
        this.signature = in.readString();
        // Any nonzero byte reads back as true, which matches the 1 or 0 that writeToParcel writes.
        this.checkResult = in.readByte() != 0;
        this.checkStatus = in.readInt();
        AppMethodBeat.o(1133867154);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(2084369523);
        // Builds a one-line dump of all six fields; a null string prints as 'null' inside the
        // quotes.
        String sb = "{" +
                "clientCrashId='" + clientCrashId + '\'' +
                ", crashType=" + crashType +
                ", subCrashType='" + subCrashType + '\'' +
                ", signature='" + signature + '\'' +
                ", checkResult=" + checkResult +
                ", checkStatus=" + checkStatus +
                '}';
        AppMethodBeat.o(2084369523);
        return sb;
    }

    /**
     * Assigned once in the static block below; Parcel reading code finds the creator through this
     * field.
     */
    public static final Creator<CaughtExpRspCheckBean> CREATOR;

    static {
        AppMethodBeat.i(4835374);
        CREATOR = new Creator<CaughtExpRspCheckBean>() {
            public CaughtExpRspCheckBean createBean(Parcel in) {
                AppMethodBeat.i(4777908);
                CaughtExpRspCheckBean obj = new CaughtExpRspCheckBean(in);
                AppMethodBeat.o(4777908);
                return obj;
            }

            @Override
            public CaughtExpRspCheckBean createFromParcel(Parcel in) {
                AppMethodBeat.i(4470720);
                // createFromParcel forwards to createBean, which only calls the Parcel
                // constructor.
                CaughtExpRspCheckBean obj = createBean(in);
                AppMethodBeat.o(4470720);
                return obj;
            }

            public CaughtExpRspCheckBean[] createBeanArray(int size) {
                return new CaughtExpRspCheckBean[size];
            }

            @Override
            public CaughtExpRspCheckBean[] newArray(int size) {
                AppMethodBeat.i(1170458511);
                // Returns an array of the requested length with every slot null, for example three
                // nulls for size 3.
                CaughtExpRspCheckBean[] array = createBeanArray(size);
                AppMethodBeat.o(1170458511);
                return array;
            }
        };
        AppMethodBeat.o(4835374);
    }

    @Override
    public int describeContents() {
        // Zero means the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        AppMethodBeat.i(1415234372);
        dest.writeString(this.clientCrashId);
        dest.writeInt(this.crashType);
        dest.writeString(this.subCrashType);
        dest.writeString(this.signature);
        // The boolean is stored as a single byte, 1 for true and 0 for false, because that is the
        // form the constructor reads back.
        dest.writeByte(this.checkResult ? (byte) 1 : (byte) 0);
        dest.writeInt(this.checkStatus);
        AppMethodBeat.o(1415234372);
    }
}
