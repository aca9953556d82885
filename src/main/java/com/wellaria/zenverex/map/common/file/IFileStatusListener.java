package com.wellaria.zenverex.map.common.file;

import java.io.File;

/**
 * Progress and outcome of loading one remote file.
 */
public interface IFileStatusListener {

    void isDownloading(boolean downloading);

    void onSuccess(File file, int version);

    void onFail(Exception e);

    void onProgress(int progress);

    void onCancel();
}
