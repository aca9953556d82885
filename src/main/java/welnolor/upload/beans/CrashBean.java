/*
 * Holds one crash report as a tree of plain public-field objects that can cross process boundaries
 * through Android's Parcel. CrashBean owns one App, Device, Run, User, StackInfo and Snapshot plus
 * a list of Flag name/value pairs. Each nested type writes its own fields and reads them back
 * through a constructor that takes a Parcel, and its CREATOR lets the outer bean rebuild it.
 * Serialization is purely positional: each writeToParcel and its matching Parcel constructor must
 * keep the same field order and types, because nothing in the stream names a field. The toString
 * methods give a readable text dump of each part.
 */
package welnolor.upload.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import welnolor.HadesCrash;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Fields are public and mutable and are filled in directly by whoever builds the report; the
 * NotNull annotations mark what a report is meant to carry, but nothing in this class checks them
 * at runtime.
 */
public class CrashBean implements Parcelable {

  @NotNull public String appId;
  /**
   * Defaults to 1 for beans built by either regular constructor; the Parcel constructor replaces
   * it with whatever value was written.
   */
  public int appType = 1;
  @NotNull public String clientCrashId;
  @NotNull public String sdkVersion;
  @NotNull public long crashTime;
  @NotNull public int crashType;
  public String crashReason;
  @NotNull public App app;
  @NotNull public Device device;
  @NotNull public Run run;
  public User user;
  @NotNull public StackInfo stack;
  public Snapshot snapshot;
  public List<Flag> flags;


  /**
   * Builds a full report skeleton: every nested part is created empty so callers can fill its
   * fields without null checks, and the flags list starts with one entry. appType keeps its
   * default of 1, and clientCrashId stays null until a caller assigns it.
   */
  public CrashBean(@NotNull String appId, String sdkVersion, long crashTime, int crashType,
      String crashReason) {
    this.appId = appId;
    this.sdkVersion = sdkVersion;
    this.crashTime = crashTime;
    this.crashType = crashType;
    this.crashReason = crashReason;
    this.app = new App();
    this.device = new Device();
    this.user = new User();
    this.run = new Run();
    this.stack = new StackInfo();
    this.snapshot = new Snapshot();
    // In this constructor the emulator entry added below is always the list's first element, named
    // Sdk_Hades_Emulator, with the String.valueOf form of the emulator check as its value.
    this.flags = new ArrayList<>();
    // Records whether the crash happened on an emulator
    this.flags.add(new Flag("Sdk_Hades_Emulator",
        String.valueOf(HadesCrash.isEmulator(HadesCrash.appContext))));
  }

  /**
   * Creates only App, Device, User, Run and StackInfo. Snapshot and flags stay null, and the
   * identifying fields stay unset until a caller assigns them; no emulator flag is added here.
   */
  public CrashBean() {
    this.app = new App();
    this.device = new Device();
    this.user = new User();
    this.run = new Run();
    this.stack = new StackInfo();
  }

  @Override
  public String toString() {
    // Prints each scalar field and delegates to the nested parts' own toString. Snapshot is
    // concatenated directly, so a null snapshot prints as null, and the flags list is not included
    // in the text.
    return "CrashBean{" +
        "appId='" + appId + '\'' +
        ", appType=" + appType +
        ", clientCrashId='" + clientCrashId + '\'' +
        ", sdkVersion='" + sdkVersion + '\'' +
        ", crashTime=" + crashTime +
        ", crashType=" + crashType +
        ", crashReason='" + crashReason + '\'' +
        ", app=" + app.toString() +
        ", device=" + device.toString() +
        ", run=" + run.toString() +
        ", user=" + user.toString() +
        ", stack=" + stack.toString() +
        ", snapshot=" + snapshot +
        '}';
  }

  @Override
  public int describeContents() {
    // Zero means the parcel carries no file descriptors.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(appId);
    dest.writeInt(appType);
    dest.writeString(clientCrashId);
    dest.writeString(sdkVersion);
    dest.writeLong(crashTime);
    dest.writeInt(crashType);
    dest.writeString(crashReason);
    // Here flags is the Parcel flags argument passed down to the nested writers, not the list
    // field.
    dest.writeParcelable(app, flags);
    dest.writeParcelable(device, flags);
    dest.writeParcelable(run, flags);
    dest.writeParcelable(user, flags);
    dest.writeParcelable(stack, flags);
    dest.writeParcelable(snapshot, flags);
    // The parameter named flags shadows the list field, hence this.flags. A null list is written
    // as a null marker and read back as null.
    dest.writeTypedList(this.flags);
  }


  /**
   * Reads the same sequence that writeToParcel wrote; for example, the third value read becomes
   * clientCrashId because it was the third one written. Each nested part is rebuilt with its own
   * class loader, which readParcelable uses to resolve the recorded class name, and a part written
   * as null comes back as null.
   */
  public CrashBean(Parcel in) {
    appId = in.readString();
    appType = in.readInt();
    clientCrashId = in.readString();
    sdkVersion = in.readString();
    crashTime = in.readLong();
    crashType = in.readInt();
    crashReason = in.readString();
    app = in.readParcelable(App.class.getClassLoader());
    device = in.readParcelable(Device.class.getClassLoader());
    run = in.readParcelable(Run.class.getClassLoader());
    user = in.readParcelable(User.class.getClassLoader());
    stack = in.readParcelable(StackInfo.class.getClassLoader());
    snapshot = in.readParcelable(Snapshot.class.getClassLoader());
    flags = in.createTypedArrayList(Flag.CREATOR);
  }

  /**
   * Parcel uses this to rebuild beans; newArray returns an array of the requested size with every
   * slot null.
   */
  public static final Creator<CrashBean> CREATOR = new Creator<CrashBean>() {
    @Override
    public CrashBean createFromParcel(Parcel in) {
      return new CrashBean(in);
    }

    @Override
    public CrashBean[] newArray(int size) {
      return new CrashBean[size];
    }
  };

  /**
   * The two-argument constructor sets only version and revision, so channel and buildFingerprint
   * stay null until they are assigned.
   */
  public static final class App implements Parcelable {
    @NotNull public String version;
    @NotNull public int revision;
    public String channel;
    public String buildFingerprint;

    public App(String version, int revision) {
      this.version = version;
      this.revision = revision;
    }

    public App() {
    }

    @Override
    public String toString() {
      return "App{" +
          "version='" + version + '\'' +
          ", revision=" + revision +
          ", channel='" + channel + '\'' +
          ", buildFingerprint='" + buildFingerprint + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The order version, revision, channel, buildFingerprint must match the reads in the Parcel
      // constructor below.
      dest.writeString(version);
      dest.writeInt(revision);
      dest.writeString(channel);
      dest.writeString(buildFingerprint);
    }

    public App(Parcel in) {
      version = in.readString();
      revision = in.readInt();
      channel = in.readString();
      buildFingerprint = in.readString();
    }

    public static final Creator<App> CREATOR = new Creator<App>() {
      @Override
      public App createFromParcel(Parcel in) {
        return new App(in);
      }

      @Override
      public App[] newArray(int size) {
        return new App[size];
      }
    };
  }

  /**
   * Holds device details as strings plus numeric counters. Unset longs and rootStatus stay 0,
   * unset strings stay null, and both cross the parcel unchanged.
   */
  public static final class Device implements Parcelable {

    public String deviceId;
    public String systemVersion;
    public String apiLevel;
    public String kernelVersion;
    public String abiList;
    public String manufacturer;
    public String brand;
    public String rom;
    public String model;
    public String cpu;
    public long memory;
    public long storageTotal;
    public long storageUsed;
    public long sdTotal;
    public long sdUsed;
    public int rootStatus;

    public Device() {
    }

    @Override
    public String toString() {
      return "Device{" +
          "deviceId='" + deviceId + '\'' +
          ", systemVersion='" + systemVersion + '\'' +
          ", apiLevel='" + apiLevel + '\'' +
          ", kernelVersion='" + kernelVersion + '\'' +
          ", abiList='" + abiList + '\'' +
          ", manufacturer='" + manufacturer + '\'' +
          ", brand='" + brand + '\'' +
          ", rom='" + rom + '\'' +
          ", model='" + model + '\'' +
          ", cpu='" + cpu + '\'' +
          ", memory=" + memory +
          ", storageTotal=" + storageTotal +
          ", storageUsed=" + storageUsed +
          ", sdTotal=" + sdTotal +
          ", sdUsed=" + sdUsed +
          ", rootStatus=" + rootStatus +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // Ten strings, then five longs, then one int; the Parcel constructor reads the same sixteen
      // values in the same order.
      dest.writeString(this.deviceId);
      dest.writeString(this.systemVersion);
      dest.writeString(this.apiLevel);
      dest.writeString(this.kernelVersion);
      dest.writeString(this.abiList);
      dest.writeString(this.manufacturer);
      dest.writeString(this.brand);
      dest.writeString(this.rom);
      dest.writeString(this.model);
      dest.writeString(this.cpu);
      dest.writeLong(this.memory);
      dest.writeLong(this.storageTotal);
      dest.writeLong(this.storageUsed);
      dest.writeLong(this.sdTotal);
      dest.writeLong(this.sdUsed);
      dest.writeInt(this.rootStatus);
    }

    public Device(Parcel in) {
      this.deviceId = in.readString();
      this.systemVersion = in.readString();
      this.apiLevel = in.readString();
      this.kernelVersion = in.readString();
      this.abiList = in.readString();
      this.manufacturer = in.readString();
      this.brand = in.readString();
      this.rom = in.readString();
      this.model = in.readString();
      this.cpu = in.readString();
      this.memory = in.readLong();
      this.storageTotal = in.readLong();
      this.storageUsed = in.readLong();
      this.sdTotal = in.readLong();
      this.sdUsed = in.readLong();
      this.rootStatus = in.readInt();
    }

    public static final Creator<Device> CREATOR = new Creator<Device>() {
      @Override
      public Device createFromParcel(Parcel source) {
        return new Device(source);
      }

      @Override
      public Device[] newArray(int size) {
        return new Device[size];
      }
    };
  }

  /**
   * The no-arg constructor leaves every field at its default, 0 for numbers and null for strings.
   */
  public static final class Run implements Parcelable {

    public long duration;
    public int status;
    public long memory;
    public String network;
    public String power;
    public String powerTemperature;
    public int processId;
    public String processName;
    public String crashPageName;

    public Run() {
    }

    @Override
    public String toString() {
      return "Run{" +
          "duration=" + duration +
          ", status=" + status +
          ", memory=" + memory +
          ", network='" + network + '\'' +
          ", power='" + power + '\'' +
          ", powerTemperature='" + powerTemperature + '\'' +
          ", processId='" + processId + '\'' +
          ", processName='" + processName + '\'' +
          ", crashPageName='" + crashPageName + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The layout is long, int, long, three strings, int, two strings. Reading a value of the
      // wrong width on the other side would shift everything read after it.
      dest.writeLong(this.duration);
      dest.writeInt(this.status);
      dest.writeLong(this.memory);
      dest.writeString(this.network);
      dest.writeString(this.power);
      dest.writeString(this.powerTemperature);
      dest.writeInt(this.processId);
      dest.writeString(this.processName);
      dest.writeString(this.crashPageName);
    }

    public Run(Parcel in) {
      this.duration = in.readLong();
      this.status = in.readInt();
      this.memory = in.readLong();
      this.network = in.readString();
      this.power = in.readString();
      this.powerTemperature = in.readString();
      this.processId = in.readInt();
      this.processName = in.readString();
      this.crashPageName = in.readString();
    }

    public static final Creator<Run> CREATOR = new Creator<Run>() {
      @Override
      public Run createFromParcel(Parcel source) {
        return new Run(source);
      }

      @Override
      public Run[] newArray(int size) {
        return new Run[size];
      }
    };
  }

  /**
   * All four fields are strings, written and read in the order userId, city, page, extra.
   */
  public static final class User implements Parcelable {

    public String userId;
    public String city;
    public String page;
    public String extra;

    public User() {
    }

    @Override
    public String toString() {
      return "User{" +
          "userId='" + userId + '\'' +
          ", city='" + city + '\'' +
          ", page='" + page + '\'' +
          ", extra='" + extra + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(this.userId);
      dest.writeString(this.city);
      dest.writeString(this.page);
      dest.writeString(this.extra);
    }

    public User(Parcel in) {
      this.userId = in.readString();
      this.city = in.readString();
      this.page = in.readString();
      this.extra = in.readString();
    }

    public static final Creator<User> CREATOR = new Creator<User>() {
      @Override
      public User createFromParcel(Parcel source) {
        return new User(source);
      }

      @Override
      public User[] newArray(int size) {
        return new User[size];
      }
    };
  }

  /**
   * crashThreadStack is the one field marked NotNull. The others are optional, with crashThreadId
   * left at 0 when unset.
   */
  public static final class StackInfo implements Parcelable {

    public String systemLog;
    @NotNull public String crashThreadStack;
    public String otherThreadStack;
    public String remark;
    public int crashThreadId;
    public String crashThreadName;

    public StackInfo() {
    }

    @Override
    public String toString() {
      return "StackInfo{" +
          "systemLog='" + systemLog + '\'' +
          ", crashThreadStack='" + crashThreadStack + '\'' +
          ", otherThreadStack='" + otherThreadStack + '\'' +
          ", remark='" + remark + '\'' +
          ", crashThreadId=" + crashThreadId +
          ", crashThreadName='" + crashThreadName + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // The int crashThreadId is fifth, between remark and crashThreadName, and the reader must
      // keep it in that position.
      dest.writeString(this.systemLog);
      dest.writeString(this.crashThreadStack);
      dest.writeString(this.otherThreadStack);
      dest.writeString(this.remark);
      dest.writeInt(this.crashThreadId);
      dest.writeString(this.crashThreadName);
    }

    public StackInfo(Parcel in) {
      this.systemLog = in.readString();
      this.crashThreadStack = in.readString();
      this.otherThreadStack = in.readString();
      this.remark = in.readString();
      this.crashThreadId = in.readInt();
      this.crashThreadName = in.readString();
    }

    public static final Creator<StackInfo> CREATOR = new Creator<StackInfo>() {
      @Override
      public StackInfo createFromParcel(Parcel source) {
        return new StackInfo(source);
      }

      @Override
      public StackInfo[] newArray(int size) {
        return new StackInfo[size];
      }
    };
  }

  /**
   * Only CrashBean's first constructor creates one, and historyMsg may still be null after that.
   */
  public static final class Snapshot implements Parcelable {

    public List<String> historyMsg;
    public String runtime;

    @Override
    public String toString() {
      return "Snapshot{" +
          "historyMsg=" + historyMsg +
          ", runtime='" + runtime + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      // writeStringList writes a null marker for a null list, and createStringArrayList turns that
      // back into null rather than an empty list. A non-empty list comes back as a new ArrayList
      // with the same strings in the same order.
      dest.writeStringList(historyMsg);
      dest.writeString(this.runtime);
    }

    public Snapshot(Parcel in) {
      this.historyMsg = in.createStringArrayList();
      this.runtime = in.readString();
    }

    public Snapshot() {
    }

    public static final Creator<Snapshot> CREATOR = new Creator<Snapshot>() {
      @Override
      public Snapshot createFromParcel(Parcel source) {
        return new Snapshot(source);
      }

      @Override
      public Snapshot[] newArray(int size) {
        return new Snapshot[size];
      }
    };
  }

  /**
   * A free-form name/value pair. Both parts are strings, so the caller stores non-string values,
   * such as the emulator check, through String.valueOf.
   */
  public static final class Flag implements Parcelable {
    public String flagName;
    public String flagValue;

    public Flag(String flagName, String flagValue) {
      this.flagName = flagName;
      this.flagValue = flagValue;
    }

    @NonNull @Override public String toString() {
      return "Flag{" +
          "flagName=" + flagName +
          ", flagValue='" + flagValue + '\'' +
          '}';
    }

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      dest.writeString(flagName);
      dest.writeString(flagValue);
    }

    /**
     * Reads flagName then flagValue, the same order writeToParcel uses.
     */
    public Flag(Parcel in) {
      flagName = in.readString();
      flagValue = in.readString();
    }

    /**
     * CrashBean's createTypedArrayList uses this creator to build each element of the flags list.
     */
    public static final Creator<Flag> CREATOR = new Creator<Flag>() {
      @Override
      public Flag createFromParcel(Parcel in) {
        return new Flag(in);
      }

      @Override
      public Flag[] newArray(int size) {
        return new Flag[size];
      }
    };
  }
}
