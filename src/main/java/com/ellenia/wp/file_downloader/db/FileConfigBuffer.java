/*
 * Holds the cached state of one downloaded config package and passes it between Android components
 * as a Parcelable. Its fifteen fields match one to one the fifteen columns named in
 * FileConfigPersistenceContract, so an instance corresponds to one row of the table keyed by
 * fileType. Instances come from the long constructor, from the no-arg constructor plus setters, or
 * from a Parcel through CREATOR; writeToParcel and the Parcel constructor must keep the same field
 * order.
 */
package com.ellenia.wp.file_downloader.db;

import android.os.Parcel;
import android.os.Parcelable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FileConfigBuffer implements Parcelable {

	/**
	 * Each field has a snake_case column of the same meaning in FileConfigPersistenceContract;
	 * adding a field means adding a column, a parcel write and a parcel read at the same position.
	 */
	private String decryptKey;
	private String downloadUrl;//下载地址
	private String encryptFileMd5;//加密的文件MD5 校验加密后的文件
	private long encryptSize;
	private int encryptStatus;
	private String fileId;
	private String fileMd5;
	private String filePath;//文件路径
	private String fileType;//资源包的类型
	private int fileVersion;
	private String lastFileMd5;
	private long lastModified;
	private int oldFileVersion;//历史的版本号
	private long size;
	private int urgentStatus;

	/**
	 * CREATOR is the static field Android looks up to rebuild instances; createFromParcel hands
	 * the Parcel to the Parcel constructor, which reads the values back in write order.
	 */
	public static final Parcelable.Creator<FileConfigBuffer> CREATOR = new Parcelable.Creator<FileConfigBuffer>() {
		@Override
		public FileConfigBuffer createFromParcel(Parcel source) {
			AppMethodBeat.i(1661188);
			AppMethodBeat.i(4806518);
			FileConfigBuffer fileConfigBuffer = new FileConfigBuffer(source);
			AppMethodBeat.o(4806518);
			AppMethodBeat.o(1661188);
			return fileConfigBuffer;
		}

		@Override
		public FileConfigBuffer[] newArray(int size) {
			AppMethodBeat.i(4856946);
			FileConfigBuffer[] fileConfigBuffers = new FileConfigBuffer[size];
			AppMethodBeat.o(4856946);
			return fileConfigBuffers;
		}
	};

	/**
	 * Leaves every String null and every number 0 until the setters fill them in.
	 */
	public FileConfigBuffer() {
	}

	/**
	 * Lists every field; numbers are appended bare and strings inside single quotes, so a null
	 * string prints as 'null'.
	 */
	@Override
	public String toString() {
		AppMethodBeat.i(699441073);
		String sb = "FileConfigBuffer{" +
				"downloadUrl='" + downloadUrl + '\'' +
				", fileMd5='" + fileMd5 + '\'' +
				", lastFileMd5='" + lastFileMd5 + '\'' +
				", filePath='" + filePath + '\'' +
				", fileType='" + fileType + '\'' +
				", fileId='" + fileId + '\'' +
				", fileVersion=" + String.valueOf(fileVersion) +
				", oldFileVersion=" + String.valueOf(oldFileVersion) +
				", lastModified=" + lastModified +
				", size=" + size +
				", urgentStatus=" + String.valueOf(urgentStatus) +
				", encryptStatus=" + String.valueOf(encryptStatus) +
				", encryptSize=" + encryptSize +
				", encryptFileMd5='" + encryptFileMd5 + '\'' +
				", decryptKey='" + decryptKey + '\'' +
				'}';
		AppMethodBeat.o(699441073);
		return sb;
	}

	/**
	 * Returns 0 because the parcel holds only strings and numbers and no file descriptors.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes fifteen values in a fixed order: downloadUrl, lastFileMd5, fileMd5, filePath,
	 * fileType, the two versions, lastModified, size, fileId, then the urgent and encrypt fields
	 * and decryptKey. A Parcel carries no field names, so the Parcel constructor must read in
	 * exactly this order; swapping lastModified and size here would silently swap the two longs on
	 * the other side.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		AppMethodBeat.i(475904706);
		dest.writeString(this.downloadUrl);
		dest.writeString(this.lastFileMd5);
		dest.writeString(this.fileMd5);
		dest.writeString(this.filePath);
		dest.writeString(this.fileType);
		dest.writeInt(this.fileVersion);
		dest.writeInt(this.oldFileVersion);
		dest.writeLong(this.lastModified);
		dest.writeLong(this.size);
		dest.writeString(this.fileId);
		dest.writeInt(this.urgentStatus);
		dest.writeInt(this.encryptStatus);
		dest.writeLong(this.encryptSize);
		dest.writeString(this.encryptFileMd5);
		dest.writeString(this.decryptKey);
		AppMethodBeat.o(475904706);
	}

	/**
	 * Parameter order differs from the parcel order: fileId comes before fileType and size before
	 * lastModified, so callers passing positional values must follow this list; oldVersion fills
	 * oldFileVersion.
	 */
	public FileConfigBuffer(String downloadUrl, String lastFileMd5, String fileMd5, String filePath,
							String fileId, String fileType, int fileVersion, int oldVersion, long size,
							long lastModified, int urgentStatus, int encryptStatus, long encryptSize,
							String encryptFileMd5, String decryptKey) {
		this.downloadUrl = downloadUrl;
		this.lastFileMd5 = lastFileMd5;
		this.fileMd5 = fileMd5;
		this.filePath = filePath;
		this.fileType = fileType;
		this.fileVersion = fileVersion;
		this.oldFileVersion = oldVersion;
		this.lastModified = lastModified;
		this.fileId = fileId;
		this.size = size;
		this.urgentStatus = urgentStatus;
		this.encryptStatus = encryptStatus;
		this.encryptSize = encryptSize;
		this.encryptFileMd5 = encryptFileMd5;
		this.decryptKey = decryptKey;
	}

	/**
	 * Reads back in the same order writeToParcel wrote; the count and types of reads must match
	 * exactly or every later field picks up the wrong bytes.
	 */
	public FileConfigBuffer(Parcel in) {
		AppMethodBeat.i(4616118);
		this.downloadUrl = in.readString();
		this.lastFileMd5 = in.readString();
		this.fileMd5 = in.readString();
		this.filePath = in.readString();
		this.fileType = in.readString();
		this.fileVersion = in.readInt();
		this.oldFileVersion = in.readInt();
		this.lastModified = in.readLong();
		this.size = in.readLong();
		this.fileId = in.readString();
		this.urgentStatus = in.readInt();
		this.encryptStatus = in.readInt();
		this.encryptSize = in.readLong();
		this.encryptFileMd5 = in.readString();
		this.decryptKey = in.readString();
		AppMethodBeat.o(4616118);
	}

	public String getDecryptKey() {
		return this.decryptKey;
	}

	public String getDownloadUrl() {
		return this.downloadUrl;
	}

	public String getEncryptFileMd5() {
		return this.encryptFileMd5;
	}

	public long getEncryptSize() {
		return this.encryptSize;
	}

	public int getEncryptStatus() {
		return encryptStatus;
	}

	public String getFileId() {
		return fileId;
	}

	public String getFileMd5() {
		return this.fileMd5;
	}

	public String getFilePath() {
		return this.filePath;
	}

	public String getFileType() {
		return this.fileType;
	}

	public int getFileVersion() {
		return this.fileVersion;
	}

	public String getLastFileMd5() {
		return this.lastFileMd5;
	}

	public long getLastModified() {
		return this.lastModified;
	}

	public int getOldFileVersion() {
		return this.oldFileVersion;
	}

	public long getSize() {
		return this.size;
	}

	public int getUrgentStatus() {
		return this.urgentStatus;
	}

	public void setDecryptKey(String decryptKey) {
		this.decryptKey = decryptKey;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public void setEncryptFileMd5(String encryptFileMd5) {
		this.encryptFileMd5 = encryptFileMd5;
	}

	public void setEncryptSize(long encryptSize) {
		this.encryptSize = encryptSize;
	}

	public void setEncryptStatus(int encryptStatus) {
		this.encryptStatus = encryptStatus;
	}

	public void setFileId(String fileId) {
		this.fileId = fileId;
	}

	public void setFileMd5(String fileMd5) {
		this.fileMd5 = fileMd5;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setFileType(String fileType) {
		this.fileType = fileType;
	}

	public void setFileVersion(int fileVersion) {
		this.fileVersion = fileVersion;
	}

	public void setLastFileMd5(String lastFileMd5) {
		this.lastFileMd5 = lastFileMd5;
	}

	public void setLastModified(long lastModified) {
		this.lastModified = lastModified;
	}

	/**
	 * The parameter name oldVersion maps onto the field oldFileVersion, the same pairing the long
	 * constructor uses.
	 */
	public void setOldFileVersion(int oldVersion) {
		this.oldFileVersion = oldVersion;
	}

	public void setSize(long size) {
		this.size = size;
	}

	public void setUrgentStatus(int urgentStatus) {
		this.urgentStatus = urgentStatus;
	}

}
