/*
 * Holds the stored buffer record for one download: its two URLs, expected MD5, file path, total
 * and buffered lengths, a list of BufferPart segments, a Last-Modified value and an expiry value.
 * It and the nested BufferPart are Parcelable, each writing and reading its fields in one fixed
 * order, with the parts list nested inside the parent's parcel. Getters and setters expose every
 * field with no validation and store references exactly as given.
 */
package com.ellenia.wp.library.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class DownloadBuffer implements Parcelable {

  /**
   * 下载原始链接
   */
  private String downloadUrl;
  /**
   * 缓存原始链接
   */
  private String originUrl;
  /**
   * 文件MD5
   */
  private String fileMd5;
  /**
   * 文件路径
   */
  private String filePath;
  /**
   * 文件长度
   */
  private long fileLength;
  /**
   * 缓存文件长度
   */
  private long bufferLength;
  /**
   * 缓存文件
   */
  private List<BufferPart> bufferParts;
  /**
   * Header中的Last-Modified
   */
  private long lastModified;

  /**
   * 过期日期
   */
  private long expireDate;

  /**
   * Reads fields in exactly the order writeToParcel writes them. Adding or reordering a field on
   * only one side shifts every later read and corrupts the object. A null list written by
   * writeTypedList comes back as null from createTypedArrayList.
   */
  public DownloadBuffer(Parcel in) {
    AppMethodBeat.i(4339266);
    downloadUrl = in.readString();
    originUrl = in.readString();
    fileMd5 = in.readString();
    filePath = in.readString();
    fileLength = in.readLong();
    bufferLength = in.readLong();
    bufferParts = in.createTypedArrayList(BufferPart.CREATOR);
    lastModified = in.readLong();
    expireDate = in.readLong();
    AppMethodBeat.o(4339266);
  }

  /**
   * Parcel and Bundle use this to rebuild instances; newArray returns an array of nulls of the
   * requested size.
   */
  public static final Creator<DownloadBuffer> CREATOR = new Creator<DownloadBuffer>() {
    @Override
    public DownloadBuffer createFromParcel(Parcel in) {
      AppMethodBeat.i(728206599);
      DownloadBuffer result = new DownloadBuffer(in);
      AppMethodBeat.o(728206599);
      return result;
    }

    @Override
    public DownloadBuffer[] newArray(int size) {
      DownloadBuffer[] result = new DownloadBuffer[size];
      return result;
    }
  };

  /**
   * No file descriptors are written, so no special content flags are reported.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * flags is ignored. writeTypedList writes a count and then writes each part through
   * BufferPart.writeToParcel, which matches what createTypedArrayList expects on the read side.
   */
  @Override
  public void writeToParcel(Parcel dest, int flags) {
    AppMethodBeat.i(4828869);
    dest.writeString(downloadUrl);
    dest.writeString(originUrl);
    dest.writeString(fileMd5);
    dest.writeString(filePath);
    dest.writeLong(fileLength);
    dest.writeLong(bufferLength);
    dest.writeTypedList(bufferParts);
    dest.writeLong(lastModified);
    dest.writeLong(expireDate);
    AppMethodBeat.o(4828869);
  }

  /**
   * Keeps the caller's list reference, so later changes to that list show through getBufferParts.
   */
  public DownloadBuffer(String downloadUrl, String originUrl, String fileMd5, String path,
      long fileLength, long bufferLength, List<BufferPart> bufferParts, long lastModified,
      long expireDate) {
    this.downloadUrl = downloadUrl;
    this.originUrl = originUrl;
    this.fileMd5 = fileMd5;
    this.filePath = path;
    this.fileLength = fileLength;
    this.bufferLength = bufferLength;
    this.bufferParts = bufferParts;
    this.lastModified = lastModified;
    this.expireDate = expireDate;
  }

  /**
   * Leaves the strings and bufferParts null and the numeric fields zero until setters fill them.
   */
  public DownloadBuffer() {



  }

  public long getBufferLength() {
    return bufferLength;
  }

  public List<BufferPart> getBufferParts() {
    return bufferParts;
  }

  public String getDownloadUrl() {
    return downloadUrl;
  }

  public long getExpireDate() {
    return expireDate;
  }

  public long getFileLength() {
    return fileLength;
  }

  public String getFileMd5() {
    return fileMd5;
  }

  public String getFilePath() {
    return filePath;
  }

  public long getLastModified() {
    return lastModified;
  }

  public String getOriginUrl() {
    return originUrl;
  }

  /**
   * No check ties bufferLength to fileLength or to the parts; keeping them consistent is up to the
   * caller.
   */
  public void setBufferLength(long bufferLength) {
    this.bufferLength = bufferLength;
  }

  public void setBufferParts(List<BufferPart> bufferParts) {
    this.bufferParts = bufferParts;
  }

  public void setDownloadUrl(String downloadUrl) {
    this.downloadUrl = downloadUrl;
  }

  public void setExpireDate(long expireDate) {
    this.expireDate = expireDate;
  }

  public void setFileLength(long fileLength) {
    this.fileLength = fileLength;
  }

  public void setFileMd5(String fileMd5) {
    this.fileMd5 = fileMd5;
  }

  public void setFilePath(String filePath) {
    this.filePath = filePath;
  }

  public void setLastModified(long lastModified) {
    this.lastModified = lastModified;
  }

  public void setOriginUrl(String originUrl) {
    this.originUrl = originUrl;
  }

  /**
   * One segment of the buffered file, described by the longs startLength, endLength and
   * hasFinishLength and the ints hasFinish, isInterrupt and retryNumber.
   */
  public static class BufferPart implements Parcelable {

    private long startLength;
    private long endLength;
    private long hasFinishLength;
    /**
     * hasFinish and isInterrupt are kept as ints, the form written to and read from the parcel.
     */
    private int hasFinish;
    private int isInterrupt;
    private int retryNumber;

    /**
     * Must mirror writeToParcel: three longs, then three ints, in the same order.
     */
    public BufferPart(Parcel in) {
      AppMethodBeat.i(4331532);
      startLength = in.readLong();
      endLength = in.readLong();
      hasFinishLength = in.readLong();
      hasFinish = in.readInt();
      isInterrupt = in.readInt();
      retryNumber = in.readInt();
      AppMethodBeat.o(4331532);
    }

    public static final Creator<BufferPart> CREATOR = new Creator<BufferPart>() {
      @Override
      public BufferPart createFromParcel(Parcel in) {
        AppMethodBeat.i(4584174);
        BufferPart result = new BufferPart(in);
        AppMethodBeat.o(4584174);
        return result;
      }

      @Override
      public BufferPart[] newArray(int size) {
        BufferPart[] result = new BufferPart[size];
        return result;
      }
    };

    @Override
    public int describeContents() {
      return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
      AppMethodBeat.i(287721710);
      dest.writeLong(startLength);
      dest.writeLong(endLength);
      dest.writeLong(hasFinishLength);
      dest.writeInt(hasFinish);
      dest.writeInt(isInterrupt);
      dest.writeInt(retryNumber);
      AppMethodBeat.o(287721710);
    }

    public BufferPart(long startLength, long endLength, long hasFinishLength, int hasFinish,
        int isInterrupt, int retryNumber) {
      this.startLength = startLength;
      this.endLength = endLength;
      this.hasFinishLength = hasFinishLength;
      this.hasFinish = hasFinish;
      this.retryNumber = retryNumber;
      this.isInterrupt = isInterrupt;
    }

    /**
     * Leaves every field zero.
     */
    public BufferPart() {

    }

    public long getEndLength() {
      return endLength;
    }

    public int getHasFinish() {
      return hasFinish;
    }

    public long getHasFinishLength() {
      return hasFinishLength;
    }

    public int getIsInterrupt() {
      return isInterrupt;
    }

    public int getRetryNumber() {
      return retryNumber;
    }

    public long getStartLength() {
      return startLength;
    }

    public void setEndLength(long endLength) {
      this.endLength = endLength;
    }

    public void setHasFinish(int hasFinish) {
      this.hasFinish = hasFinish;
    }

    public void setHasFinishLength(long hasFinishLength) {
      this.hasFinishLength = hasFinishLength;
    }

    public void setIsInterrupt(int isInterrupt) {
      this.isInterrupt = isInterrupt;
    }

    public void setRetryNumber(int retryNumber) {
      this.retryNumber = retryNumber;
    }

    public void setStartLength(long startLength) {
      this.startLength = startLength;
    }
  }
}
