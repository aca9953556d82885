/*
 * Answers queries about locally stored config files. It looks up the record for a file type in the
 * FileConfigRepository singleton and checks the file at its stored path against a stored digest
 * through FileConfigUtils' verify handler. The synchronous getFile and getFileVersion return null
 * on any miss. The listener-based getFile reports through FileStatusListenerV2 callbacks, and when
 * the type is downloading or a server fetch is asked for, it registers that listener with the
 * shared FileConfigDownloader. A record can carry a current digest and a previous one, so a file
 * matching the previous digest still counts as present, but at the old version.
 */
package com.ellenia.wp.file_downloader;

import android.text.TextUtils;

import com.ellenia.wp.file_downloader.callback.FileStatusListenerV2;
import com.ellenia.wp.file_downloader.db.FileConfigBuffer;
import com.ellenia.wp.file_downloader.db.FileConfigRepository;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;

/**
 * Every method that calls AppMethodBeat.i calls AppMethodBeat.o with the same id on each return
 * path, including early returns, so any new exit must keep that pair; each lookup re-reads the
 * repository, so results reflect the record at call time.
 */
class FileConfigManager {
  private final FileConfig fileConfig;
  private final FileConfigDownloader downloader;

  public FileConfigManager(FileConfig fileConfig, FileConfigDownloader downloader) {
    this.fileConfig = fileConfig;
    this.downloader = downloader;
  }

  /**
   * Returns true only when the record exists, has a path, and the file there matches the current
   * digest; any exception from lookup or verification is logged and turned into false, so callers
   * see it as a plain miss.
   */
  private boolean downloadSuccess(String fileType) {
    AppMethodBeat.i(1212631187);
    if (TextUtils.isEmpty(fileType)) {
      FileConfigLogger.log("fileType == null");
      AppMethodBeat.o(1212631187);
      return false;
    }
    try {
      FileConfigBuffer fileConfigBuffer =
          FileConfigRepository.getInstance().getDataByFileType(fileType);
      if (fileConfigBuffer != null && fileConfigBuffer.getFilePath() != null) {
        boolean res = FileConfigUtils.getDigestVerifyHandler().verify(
            new File(fileConfigBuffer.getFilePath()),
            fileConfigBuffer.getFileMd5());
        if (res) {
          AppMethodBeat.o(1212631187);
          return true;
        }
      }
    } catch (Exception e) {
      FileConfigLogger.log(e.getMessage());
    }
    AppMethodBeat.o(1212631187);
    return false;
  }

  /**
   * Registers the listener with the downloader first so it hears about the running or new
   * download, then builds a one-type update request that carries the same listener.
   */
  private void getFileFromServer(String fileType, FileStatusListenerV2 fileStatusListenerV2) {
    AppMethodBeat.i(4785534);
    downloader.addFileStatusListener(fileType, fileStatusListenerV2);
    // A download already running for this type gets a non-priority request, otherwise the new
    // request is marked priority; the two builder chains differ only in that flag.
    if (downloader.isDownloadingByFileType(fileType)) {
      fileConfig.internalBuildFileConfig().isUpdateSingle()
          .fileTypeArray(new String[]{fileType}).priority(false)
          .fileStatusListener(fileStatusListenerV2).execute();
    } else {
      fileConfig.internalBuildFileConfig().isUpdateSingle()
          .fileTypeArray(new String[]{fileType}).priority(true)
          .fileStatusListener(fileStatusListenerV2).execute();
    }
    AppMethodBeat.o(4785534);
  }

  /**
   * Returns the file only when the record exists, has a non-empty path and the file matches the
   * current digest; it does not fall back to the previous digest, so a file still at the old
   * version yields null.
   */
  public File getFile(String fileType) {
    AppMethodBeat.i(209225747);
    if (TextUtils.isEmpty(fileType)) {
      FileConfigLogger.log("getFile() fileType is empty!");
      AppMethodBeat.o(209225747);
      return null;
    }
    FileConfigBuffer fileConfigBuffer =
        FileConfigRepository.getInstance().getDataByFileType(fileType);
    if (fileConfigBuffer == null) {
      FileConfigLogger.log("getFile() can't find fileType=" + fileType +
          " in local db");
      AppMethodBeat.o(209225747);
      return null;
    }
    if (TextUtils.isEmpty(fileConfigBuffer.getFilePath())) {
      FileConfigLogger.log("getFile() fileType=" + fileType +
          " is not download finish,file path = null");
      AppMethodBeat.o(209225747);
      return null;
    }
    boolean hasDownload = FileConfigUtils.getDigestVerifyHandler().verify(new File(fileConfigBuffer.getFilePath()),
        fileConfigBuffer.getFileMd5());
    FileConfigLogger.log("getFile() fileType=" + fileType + ",hasDownload=" +
        hasDownload + ",filePath=" + fileConfigBuffer.getFilePath()
        + ",isExist=" + new File(fileConfigBuffer.getFilePath()).exists());
    if (hasDownload) {
      File file = new File(fileConfigBuffer.getFilePath());
      AppMethodBeat.o(209225747);
      return file;
    }
    AppMethodBeat.o(209225747);
    return null;
  }

  /**
   * Returns null when the type is empty or unknown or has no path; otherwise returns the version
   * of the file on disk, judged only by the previous digest.
   */
  public Integer getFileVersion(String fileType) {
    AppMethodBeat.i(1656078829);
    if (TextUtils.isEmpty(fileType)) {
      FileConfigLogger.log("getFileVersion() fileType is empty!");
      AppMethodBeat.o(1656078829);
      return null;
    }
    FileConfigBuffer fileConfigBuffer =
        FileConfigRepository.getInstance()
            .getDataByFileType(fileType);
    if (fileConfigBuffer == null) {
      FileConfigLogger.log("getFileVersion() can't find fileType=" + fileType +
          " in local db");
      AppMethodBeat.o(1656078829);
      return null;
    }
    if (TextUtils.isEmpty(fileConfigBuffer.getFilePath())) {
      FileConfigLogger.log("getFileVersion() fileType=" + fileType +
          " is not download finish,file path = null");
      AppMethodBeat.o(1656078829);
      return null;
    }
    int oldVersion = fileConfigBuffer.getOldFileVersion();
    int newVersion = fileConfigBuffer.getFileVersion();
    int version;
    // Without a previous digest the versions cannot be told apart, so the record's current version
    // is returned.
    if (fileConfigBuffer.getLastFileMd5() == null) {
      version = newVersion;
      AppMethodBeat.o(1656078829);
      return version;
    }
    boolean hasDownload = FileConfigUtils.getDigestVerifyHandler().verify(new File(fileConfigBuffer.getFilePath()),
        fileConfigBuffer.getLastFileMd5());
    FileConfigLogger.log("getFileVersion() fileType=" + fileType
        + ",hasDownload=" + hasDownload + ",filePath="
        + fileConfigBuffer.getFilePath()
        + ",oldVersion=" + oldVersion + ",newVersion=" + newVersion);
    // Example: oldFileVersion 3, fileVersion 4; a file that still matches the previous digest
    // gives 3, and any other content gives 4.
    if (hasDownload) {
      version = oldVersion;
    } else {
      version = newVersion;
    }
    AppMethodBeat.o(1656078829);
    return version;
  }

  /**
   * Any exception from the downloader is printed and read as not downloading.
   */
  public boolean isDownloading() {
    AppMethodBeat.i(4824637);
    try {
      boolean isDownloading = downloader.isDownloading();
      AppMethodBeat.o(4824637);
      return isDownloading;
    } catch (Exception e) {
      e.printStackTrace();
      AppMethodBeat.o(4824637);
      return false;
    }
  }

  /**
   * Reports through the listener instead of returning a value, and skips every callback when the
   * listener is null. Only a null fileType is rejected, so an empty string goes on to the lookups.
   * When getFileFromServer is true, the local record is not read at all.
   */
  public void getFile(String fileType, FileStatusListenerV2 fileStatusListener,
                      boolean getFileFromServer) {
    AppMethodBeat.i(1521159);
    if (fileType == null) {
      Exception error = new Exception("fileType == null");
      if (fileStatusListener != null) {
        fileStatusListener.onFail(fileType, error);
      }
      AppMethodBeat.o(1521159);
      return;
    }
    if (getFileFromServer) {
      getFileFromServer(fileType, fileStatusListener);
      AppMethodBeat.o(1521159);
      return;
    }
    FileConfigBuffer fileConfigBuffer =
        FileConfigRepository.getInstance().getDataByFileType(fileType);
    if (fileConfigBuffer == null) {
      if (fileStatusListener != null) {
        String msg = "can't find fileType=" + fileType +
            " in local db, please ensure invoke buildFileConfig() "
            + "is before invoke getFile(String fileType) or "
            + "fileType is not exist in server";
        Exception error = new Exception(msg);
        fileStatusListener.onFail(fileType, error);
      }
      AppMethodBeat.o(1521159);
      return;
    }
    // 1.正在下载
    if (downloader.isDownloadingByFileType(fileType)) {
      if (fileStatusListener != null) {
        fileStatusListener.isDownloading(fileType, true);
      }
      if (downloader == null) {
        Exception error = new Exception("init has Exception or not init");
        if (fileStatusListener != null) {
          fileStatusListener.onFail(fileType, error);
        }
        AppMethodBeat.o(1521159);
        return;
      }
      // No path yet means the first download has not finished, so only the downloader can answer.
      if (TextUtils.isEmpty(fileConfigBuffer.getFilePath())) {
        downloader.
            addFileStatusListener(fileType, fileStatusListener);
        AppMethodBeat.o(1521159);
        return;
      }
      boolean isSuccess =
          downloadSuccess(fileType);
      if (!isSuccess) {
        // The current digest failed, so the previous digest is tried; a match is reported at
        // getOldFileVersion.
        if (fileConfigBuffer.getLastFileMd5() == null) {
          downloader.
              addFileStatusListener(fileType, fileStatusListener);
          AppMethodBeat.o(1521159);
          return;
        }
        boolean oldSuccess = FileConfigUtils.getDigestVerifyHandler().verify(new File(fileConfigBuffer.getFilePath()),
            fileConfigBuffer.getLastFileMd5());
        if (!oldSuccess) {
          downloader.
              addFileStatusListener(fileType, fileStatusListener);
          AppMethodBeat.o(1521159);
          return;
        }
        FileConfigLogger.log("getFile() fileType=" + fileType
            + " has downloaded!!filePath="
            + fileConfigBuffer.getFilePath() + ",fileVersion="
            + fileConfigBuffer.getFileVersion());
        // Success is always the sequence onDecrypt, onVerify, onSuccess, each with true; here the
        // version passed is the old one because the file matched the previous digest.
        if (fileStatusListener != null) {
          fileStatusListener.onDecrypt(fileType, true);
          fileStatusListener.onVerify(fileType, true);
          fileStatusListener.onSuccess(fileType,
              new File(fileConfigBuffer.getFilePath()),
              fileConfigBuffer.getOldFileVersion());
        }
        AppMethodBeat.o(1521159);
        return;
      }
      FileConfigLogger.log("getFile() fileType=" + fileType
          + " has downloaded!!filePath="
          + fileConfigBuffer.getFilePath() + ",fileVersion="
          + fileConfigBuffer.getFileVersion());
      // The file matched the current digest, so it is reported with getFileVersion.
      if (fileStatusListener != null) {
        fileStatusListener.onDecrypt(fileType, true);
        fileStatusListener.onVerify(fileType, true);
        fileStatusListener.onSuccess(fileType,
            new File(fileConfigBuffer.getFilePath()),
            fileConfigBuffer.getFileVersion());
      }
      AppMethodBeat.o(1521159);
      return;
    }
    // 2.未在下载
    if (fileStatusListener != null) {
      fileStatusListener.isDownloading(fileType, false);
    }
    if (TextUtils.isEmpty(fileConfigBuffer.getFilePath())) {
      if (fileStatusListener != null) {
        Exception error = new Exception("the file about fileType " + fileType + " download fail (case 1)");
        fileStatusListener.onFail(fileType, error);
      }
      AppMethodBeat.o(1521159);
      return;
    }
    boolean isSuccess =
        downloadSuccess(fileType);
    if (!isSuccess) {
      if (fileConfigBuffer.getLastFileMd5() == null) {
        if (fileStatusListener != null) {
          Exception error = new Exception("the file about fileType " + fileType + " download fail  (case 2)");
          fileStatusListener.onFail(fileType, error);
        }
        AppMethodBeat.o(1521159);
        return;
      }
      boolean oldSuccess = FileConfigUtils.getDigestVerifyHandler().verify(new File(fileConfigBuffer.getFilePath()),
          fileConfigBuffer.getLastFileMd5());
      if (!oldSuccess) {
        if (fileStatusListener != null) {
          Exception error = new Exception("the file about fileType " + fileType + " download fail  (case 3)");
          fileStatusListener.onFail(fileType, error);
        }
        AppMethodBeat.o(1521159);
        return;
      }
      FileConfigLogger.log("getFile() fileType=" + fileType
          + " has downloaded!!filePath="
          + fileConfigBuffer.getFilePath() + ",fileVersion="
          + fileConfigBuffer.getFileVersion());
      if (fileStatusListener != null) {
        fileStatusListener.onDecrypt(fileType, true);
        fileStatusListener.onVerify(fileType, true);
        fileStatusListener.onSuccess(fileType,
            new File(fileConfigBuffer.getFilePath()),
            fileConfigBuffer.getOldFileVersion());
      }
      AppMethodBeat.o(1521159);
      return;
    }
    FileConfigLogger.log("getFile() fileType=" + fileType
        + " has downloaded!!filePath="
        + fileConfigBuffer.getFilePath() + ",fileVersion="
        + fileConfigBuffer.getFileVersion());
    if (fileStatusListener != null) {
      fileStatusListener.onDecrypt(fileType, true);
      fileStatusListener.onVerify(fileType, true);
      fileStatusListener.onSuccess(fileType,
          new File(fileConfigBuffer.getFilePath()),
          fileConfigBuffer.getFileVersion());
    }
    AppMethodBeat.o(1521159);
  }
}
