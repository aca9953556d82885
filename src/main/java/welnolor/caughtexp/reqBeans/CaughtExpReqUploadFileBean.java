/*
 * Request body that names an uploaded file by URL and encoding for a given app id and app type. It
 * has JSON keys set by SerializedName and a Parcelable form. The Parcel form always runs appId,
 * appType, fileUrl, fileEncoding, which is not the order the fields are declared in.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpReqUploadFileBean
		implements Parcelable
{
	/**
	 * Android finds this field by the name CREATOR; createFromParcel reaches the Parcel
	 * constructor through readUploadFileBean, and newArray returns a typed array through
	 * newUploadFileBeanArray.
	 */
	public static final Parcelable.Creator<CaughtExpReqUploadFileBean> CREATOR;

	static
	{
		AppMethodBeat.i(4502614);
		CREATOR = new Parcelable.Creator()
		{
			public CaughtExpReqUploadFileBean readUploadFileBean(Parcel parcel)
			{
				AppMethodBeat.i(4586569);
				CaughtExpReqUploadFileBean bean = new CaughtExpReqUploadFileBean(parcel);
				AppMethodBeat.o(4586569);
				return bean;
			}

			@Override
			public Object createFromParcel(Parcel parcel)
			{
				AppMethodBeat.i(4494994);
				CaughtExpReqUploadFileBean bean = readUploadFileBean(parcel);
				AppMethodBeat.o(4494994);
				return bean;
			}

			@Override
			public Object[] newArray(int size)
			{
				AppMethodBeat.i(4826083);
				CaughtExpReqUploadFileBean[] beans = newUploadFileBeanArray(size);
				AppMethodBeat.o(4826083);
				return beans;
			}

			public CaughtExpReqUploadFileBean[] newUploadFileBeanArray(int size)
			{
				return new CaughtExpReqUploadFileBean[size];
			}
		};
		AppMethodBeat.o(4502614);
	}

	@SerializedName("appId")
	String appId;

	@SerializedName("appType")
	int appType;

	@SerializedName("fileEncoding")
	String fileEncoding;

	@SerializedName("fileUrl")
	String fileUrl;

	/**
	 * The arguments put fileUrl before fileEncoding, the reverse of the field declarations; since
	 * both are Strings, passing them swapped compiles and runs without error and only mixes the
	 * values.
	 */
	public CaughtExpReqUploadFileBean(String appId, int appType, String fileUrl, String fileEncoding)
	{
		this.appId = appId;
		this.appType = appType;
		this.fileUrl = fileUrl;
		this.fileEncoding = fileEncoding;
	}

	/**
	 * Must stay in step with writeToParcel; the two trailing strings would be read into the wrong
	 * fields, with no error, if only one side's order changed.
	 */
	public CaughtExpReqUploadFileBean(Parcel parcel)
	{
		AppMethodBeat.i(4809708);
		this.appId = parcel.readString();
		this.appType = parcel.readInt();
		this.fileUrl = parcel.readString();
		this.fileEncoding = parcel.readString();
		AppMethodBeat.o(4809708);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		AppMethodBeat.i(2069218281);
		parcel.writeString(this.appId);
		parcel.writeInt(this.appType);
		parcel.writeString(this.fileUrl);
		parcel.writeString(this.fileEncoding);
		AppMethodBeat.o(2069218281);
	}
}
