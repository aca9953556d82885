/*
 * Finds or creates the file that a download writes into. The file is named from the request's
 * getFileName and placed by FileUtils according to useInternal. getOutputFile tries an existing
 * file first and only asks FileUtils to create one when none can be opened.
 */
package com.ellenia.wp.library;

import android.content.Context;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

/**
 * 实际下载的时候输出流
 */
class DownloadUtils {

    private final Context context;

    public DownloadUtils(Context context) {
        this.context = context;
    }

    /**
     * 获取文件
     *
     * @return 文件路径
     */

    public File getLocalFile(InnerRequest innerRequest) {
        AppMethodBeat.i(1557882458);
        File file = null;
        try {
            file = FileUtils.getFileBuyUrl(context,innerRequest.getFileName(), innerRequest.useInternal());
        } catch (Exception e) {
            // Any failure here, including the IOException FileUtils throws when no storage can be
            // used, is printed and turned into null, which getOutputFile treats the same as "no
            // existing file".
            e.printStackTrace();
            AppMethodBeat.o(1557882458);
            return null;
        }
        AppMethodBeat.o(1557882458);
        return file;
    }


    public DownloadInfo getOutputFile(InnerRequest innerRequest) throws IOException {
        AppMethodBeat.i(4829412);
        File local = getLocalFile(innerRequest);
        DownloadInfo downloadInfo;
        // An existing file is opened in "rws" mode. If that open throws FileNotFoundException, a
        // new DownloadInfo is created instead, and any IOException from createDownloadInfo reaches
        // the caller.
        if (local != null) {
            try {
                downloadInfo = DownloadInfo.create(local, "rws");
            } catch (FileNotFoundException e) {
                DownloadInfo created = FileUtils.createDownloadInfo(context, innerRequest.getFileName(), innerRequest.useInternal());
                AppMethodBeat.o(4829412);
                return created;
            }
            AppMethodBeat.o(4829412);
            return downloadInfo;
        }
        downloadInfo = FileUtils.createDownloadInfo(context, innerRequest.getFileName(), innerRequest.useInternal());
        AppMethodBeat.o(4829412);
        return downloadInfo;

    }
}
