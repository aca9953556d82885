/*
 * Builds the request body that carries a batch of caught-exception records and one snapshot of the
 * device. The bean can cross process boundaries as a Parcelable, and its SerializedName keys name
 * its JSON fields for Gson. The outer constructor gathers device facts from Build, HadesCrash and
 * CrashLogUtil. Each nested item gathers its own app, run and user facts when it is created. The
 * Parcel form works only while each writeToParcel and its matching Parcel constructor handle the
 * same fields in the same order.
 */
package welnolor.caughtexp.reqBeans;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.ellenia.wp.foundation.Foundation;
import com.google.gson.annotations.SerializedName;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import welnolor.CrashLogUtil;
import welnolor.HadesCrash;
import welnolor.upload.beans.CrashBean;

import java.util.List;
import java.util.UUID;

public class CaughtExpReqCheckBean
		implements Parcelable
{
	/**
	 * Android finds this static field by the name CREATOR when it rebuilds beans from a Parcel;
	 * the static block assigns it once, when the class loads.
	 */
	public static final Parcelable.Creator<CaughtExpReqCheckBean> CREATOR;

	static
	{
		AppMethodBeat.i(1988980361);
		// createFromParcel reaches the Parcel constructor through readBean, and newArray goes
		// through newBeanArray so the array is typed CaughtExpReqCheckBean[] rather than Object[].
		CREATOR = new Parcelable.Creator()
		{
			public CaughtExpReqCheckBean readBean(Parcel parcel)
			{
				AppMethodBeat.i(4851729);
				CaughtExpReqCheckBean bean = new CaughtExpReqCheckBean(parcel);
				AppMethodBeat.o(4851729);
				return bean;
			}

			@Override
			public Object createFromParcel(Parcel parcel)
			{
				AppMethodBeat.i(4569935);
				CaughtExpReqCheckBean bean = readBean(parcel);
				AppMethodBeat.o(4569935);
				return bean;
			}

			@Override
			public Object[] newArray(int size)
			{
				AppMethodBeat.i(4621136);
				CaughtExpReqCheckBean[] beans = newBeanArray(size);
				AppMethodBeat.o(4621136);
				return beans;
			}

			public CaughtExpReqCheckBean[] newBeanArray(int size)
			{
				return new CaughtExpReqCheckBean[size];
			}
		};
		AppMethodBeat.o(1988980361);
	}

	@SerializedName("appId")
	String appId;

	@SerializedName("appType")
	int appType;

	/**
	 * Filled once by the value constructor, so the device fields describe the moment the bean was
	 * built; a bean rebuilt from a Parcel keeps the sender's values and does not query the device
	 * again.
	 */
	@SerializedName("device")
	CrashBean.Device device;

	/**
	 * Each item carries its own time and its own app, run and user data, while appId, appType and
	 * device are set once for the whole batch.
	 */
	@SerializedName("items")
	List<CaughtExpReqCheckItem> items;

	/**
	 * The items list is stored by reference as passed, so later changes to that list show up in
	 * this bean.
	 */
	public CaughtExpReqCheckBean(String appId, int appType, List<CaughtExpReqCheckItem> items)
	{
		AppMethodBeat.i(1384143830);
		this.appId = appId;
		this.appType = appType;
		this.device = new CrashBean.Device();
		this.device.deviceId = HadesCrash.getDeviceId();
		this.device.systemVersion = Build.VERSION.RELEASE;
		this.device.apiLevel = String.valueOf(Build.VERSION.SDK_INT);
		this.device.kernelVersion = CrashLogUtil.getKernelVersion();
		this.device.abiList = CrashLogUtil.getAbiList();
		this.device.manufacturer = Build.MANUFACTURER;
		this.device.brand = Build.BRAND;
		this.device.rom = CrashLogUtil.getRom(HadesCrash.appContext);
		this.device.model = CrashLogUtil.getModel();
		this.device.cpu = CrashLogUtil.getCpu(HadesCrash.appContext);
		this.device.memory = CrashLogUtil.getMemory();
		this.device.storageTotal = CrashLogUtil.getStorageTotal();
		this.device.storageUsed = CrashLogUtil.getStorageUsed();
		this.device.sdTotal = CrashLogUtil.getSdTotal();
		// Root status is encoded as 2 when CrashLogUtil.isRooted() returns true and 1 otherwise.
		this.device.rootStatus = (CrashLogUtil.isRooted() ? 2 : 1);
		this.items = items;
		AppMethodBeat.o(1384143830);
	}

	/**
	 * Reads appId, appType, device, items in exactly the order writeToParcel writes them; if one
	 * side changes without the other, every later field is read from the wrong position.
	 */
	public CaughtExpReqCheckBean(Parcel parcel)
	{
		AppMethodBeat.i(4862905);
		this.appId = parcel.readString();
		this.appType = parcel.readInt();
		this.device = ((CrashBean.Device)parcel.readParcelable(CrashBean.Device.class.getClassLoader()));
		// Pairs with writeTypedList below and uses the item's CREATOR to rebuild each element.
		this.items = parcel.createTypedArrayList(CaughtExpReqCheckItem.CREATOR);
		AppMethodBeat.o(4862905);
	}

	/**
	 * Returning 0 declares that the flattened form holds no file descriptors.
	 */
	public int describeContents()
	{
		return 0;
	}

	public void writeToParcel(Parcel parcel, int flags)
	{
		AppMethodBeat.i(4605020);
		parcel.writeString(this.appId);
		parcel.writeInt(this.appType);
		// The write flags are passed on so the nested Parcelable sees the same flags as this bean.
		parcel.writeParcelable(this.device, flags);
		parcel.writeTypedList(this.items);
		AppMethodBeat.o(4605020);
	}

	/**
	 * One caught-exception record; its value constructor stamps a new id, a timestamp and app, run
	 * and user snapshots at the moment it is created.
	 */
	public static class CaughtExpReqCheckItem
			implements Parcelable
	{
		public static final Parcelable.Creator<CaughtExpReqCheckItem> CREATOR;

		static
		{
			AppMethodBeat.i(4833474);
			CREATOR = new Parcelable.Creator()
			{
				public CaughtExpReqCheckBean.CaughtExpReqCheckItem readItem(Parcel parcel)
				{
					AppMethodBeat.i(4576099);
					CaughtExpReqCheckBean.CaughtExpReqCheckItem item = new CaughtExpReqCheckBean.CaughtExpReqCheckItem(parcel);
					AppMethodBeat.o(4576099);
					return item;
				}

				@Override
				public Object createFromParcel(Parcel parcel)
				{
					AppMethodBeat.i(4373562);
					CaughtExpReqCheckBean.CaughtExpReqCheckItem item = readItem(parcel);
					AppMethodBeat.o(4373562);
					return item;
				}

				@Override
				public Object[] newArray(int size)
				{
					AppMethodBeat.i(4836093);
					CaughtExpReqCheckBean.CaughtExpReqCheckItem[] items = newItemArray(size);
					AppMethodBeat.o(4836093);
					return items;
				}

				public CaughtExpReqCheckBean.CaughtExpReqCheckItem[] newItemArray(int size)
				{
					return new CaughtExpReqCheckBean.CaughtExpReqCheckItem[size];
				}
			};
			AppMethodBeat.o(4833474);
		}

		public CrashBean.App app;
		public String clientCrashId;
		/**
		 * Items built in code get 30; the Parcel constructor replaces this with the value read
		 * from the parcel.
		 */
		public int crashType = 30;
		public long crashTime;
		public String sdkVersion;
		public String signature;
		public String subCrashType;
		public CrashBean.User user;
		public CrashBean.Run run;

		public CaughtExpReqCheckItem(String subCrashType, String signature)
		{
			AppMethodBeat.i(4539192);
			this.subCrashType = subCrashType;
			this.signature = signature;
			// A fresh random UUID for each item, so two records with the same signature still get
			// distinct ids.
			this.clientCrashId = UUID.randomUUID().toString();
			this.sdkVersion = "1.6.3";
			this.crashTime = Foundation.getWPFTime().currentTimeMillis();
			this.app = new CrashBean.App();
			this.app.version = HadesCrash.getAppVersion();
			this.app.revision = HadesCrash.getAppRevision();
			this.app.channel = HadesCrash.getAppChannel();
			this.app.buildFingerprint = Build.FINGERPRINT;
			this.run = new CrashBean.Run();
			// Integer division by 1000 truncates, so a difference of 25500 between crashTime and
			// the start time gives a duration of 25.
			this.run.duration = ((this.crashTime - CrashLogUtil.getAppStartTime(this.crashTime)) / 1000L);
			this.run.memory = CrashLogUtil.getProcessMemory(android.os.Process.myPid(), HadesCrash.appContext);
			this.run.network = CrashLogUtil.getNetworkType();
			this.run.power = CrashLogUtil.getPower(HadesCrash.appContext);
			this.run.powerTemperature = CrashLogUtil.getPowerTemperature();
			this.user = new CrashBean.User();
			this.user.userId = HadesCrash.getUserFid();
			this.user.city = HadesCrash.getCity();
			this.user.page = "";
			this.user.extra = "";
			AppMethodBeat.o(4539192);
		}

		public int describeContents()
		{
			return 0;
		}

		/**
		 * The write order here (id, sdk version, time, type, sub type, signature, app, run, user)
		 * differs from the field declaration order, and the Parcel constructor below must follow
		 * this order, not the declarations.
		 */
		public void writeToParcel(Parcel parcel, int flags)
		{
			AppMethodBeat.i(30402958);
			parcel.writeString(this.clientCrashId);
			parcel.writeString(this.sdkVersion);
			parcel.writeLong(this.crashTime);
			parcel.writeInt(this.crashType);
			parcel.writeString(this.subCrashType);
			parcel.writeString(this.signature);
			parcel.writeParcelable(this.app, flags);
			parcel.writeParcelable(this.run, flags);
			parcel.writeParcelable(this.user, flags);
			AppMethodBeat.o(30402958);
		}

		public CaughtExpReqCheckItem(Parcel parcel)
		{
			AppMethodBeat.i(4579371);
			this.crashType = 30;
			this.clientCrashId = parcel.readString();
			this.sdkVersion = parcel.readString();
			this.crashTime = parcel.readLong();
			this.crashType = parcel.readInt();
			this.subCrashType = parcel.readString();
			this.signature = parcel.readString();
			this.app = ((CrashBean.App)parcel.readParcelable(CrashBean.App.class.getClassLoader()));
			this.run = ((CrashBean.Run)parcel.readParcelable(CrashBean.Run.class.getClassLoader()));
			this.user = ((CrashBean.User)parcel.readParcelable(CrashBean.User.class.getClassLoader()));
			AppMethodBeat.o(4579371);
		}
	}
}
