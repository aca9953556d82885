/*
 * Request body holding only an app id and an app type, with JSON keys set by SerializedName and a
 * Parcelable form. writeToParcel and the Parcel constructor handle appId first, then appType.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CaughtExpReqConfigBean
		implements Parcelable
{
	/**
	 * Android finds this field by the name CREATOR; createFromParcel reaches the Parcel
	 * constructor through readConfigBean, and newArray returns a typed array through
	 * newConfigBeanArray.
	 */
	public static final Parcelable.Creator<CaughtExpReqConfigBean> CREATOR;

	static
	{
		AppMethodBeat.i(4546307);
		CREATOR = new Parcelable.Creator()
		{
			public CaughtExpReqConfigBean readConfigBean(Parcel parcel)
			{
				AppMethodBeat.i(4763356);
				CaughtExpReqConfigBean bean = new CaughtExpReqConfigBean(parcel);
				AppMethodBeat.o(4763356);
				return bean;
			}

			@Override
			public Object createFromParcel(Parcel parcel)
			{
				AppMethodBeat.i(4480733);
				CaughtExpReqConfigBean bean = readConfigBean(parcel);
				AppMethodBeat.o(4480733);
				return bean;
			}

			@Override
			public Object[] newArray(int size)
			{
				AppMethodBeat.i(4477492);
				CaughtExpReqConfigBean[] beans = newConfigBeanArray(size);
				AppMethodBeat.o(4477492);
				return beans;
			}

			public CaughtExpReqConfigBean[] newConfigBeanArray(int size)
			{
				return new CaughtExpReqConfigBean[size];
			}
		};
		AppMethodBeat.o(4546307);
	}

	@SerializedName("appId")
	String appId;

	@SerializedName("appType")
	int appType;

	public CaughtExpReqConfigBean(String appId, int appType)
	{
		this.appId = appId;
		this.appType = appType;
	}

	/**
	 * Reads a string and then an int, the order writeToParcel writes them in.
	 */
	public CaughtExpReqConfigBean(Parcel parcel)
	{
		AppMethodBeat.i(4837967);
		this.appId = parcel.readString();
		this.appType = parcel.readInt();
		AppMethodBeat.o(4837967);
	}

	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		AppMethodBeat.i(4810030);
		parcel.writeString(this.appId);
		parcel.writeInt(this.appType);
		AppMethodBeat.o(4810030);
	}
}
