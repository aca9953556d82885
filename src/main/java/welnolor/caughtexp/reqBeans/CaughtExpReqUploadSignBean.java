/*
 * Request body that sends one content string for a given app id and app type. It has JSON keys set
 * by SerializedName and a Parcelable form. writeToParcel and the Parcel constructor both handle
 * appId, appType, then content.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpReqUploadSignBean
		implements Parcelable
{
	/**
	 * Android finds this field by the name CREATOR; createFromParcel reaches the Parcel
	 * constructor through readUploadSignBean, and newArray returns a typed array through
	 * newUploadSignBeanArray.
	 */
	public static final Parcelable.Creator<CaughtExpReqUploadSignBean> CREATOR;

	static
	{
		AppMethodBeat.i(4505802);
		CREATOR = new Parcelable.Creator()
		{
			public CaughtExpReqUploadSignBean readUploadSignBean(Parcel parcel)
			{
				AppMethodBeat.i(1159913951);
				CaughtExpReqUploadSignBean bean = new CaughtExpReqUploadSignBean(parcel);
				AppMethodBeat.o(1159913951);
				return bean;
			}

			@Override
			public Object createFromParcel(Parcel parcel)
			{
				AppMethodBeat.i(303828036);
				CaughtExpReqUploadSignBean bean = readUploadSignBean(parcel);
				AppMethodBeat.o(303828036);
				return bean;
			}

			@Override
			public Object[] newArray(int size)
			{
				AppMethodBeat.i(4775316);
				CaughtExpReqUploadSignBean[] beans = newUploadSignBeanArray(size);
				AppMethodBeat.o(4775316);
				return beans;
			}

			public CaughtExpReqUploadSignBean[] newUploadSignBeanArray(int size)
			{
				return new CaughtExpReqUploadSignBean[size];
			}
		};
		AppMethodBeat.o(4505802);
	}

	@SerializedName("appId")
	String appId;

	@SerializedName("appType")
	int appType;

	/**
	 * Serialized under the JSON key content.
	 */
	@SerializedName("content")
	String content;

	public CaughtExpReqUploadSignBean(String appId, int appType, String content)
	{
		this.appId = appId;
		this.appType = appType;
		this.content = content;
	}

	/**
	 * Reads string, int, string in the order writeToParcel writes them, so adding a field means
	 * changing both methods the same way.
	 */
	public CaughtExpReqUploadSignBean(Parcel parcel)
	{
		AppMethodBeat.i(4376047);
		this.appId = parcel.readString();
		this.appType = parcel.readInt();
		this.content = parcel.readString();
		AppMethodBeat.o(4376047);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		AppMethodBeat.i(4828285);
		parcel.writeString(this.appId);
		parcel.writeInt(this.appType);
		parcel.writeString(this.content);
		AppMethodBeat.o(4828285);
	}
}
