/*
 * Wraps a ThreadStatusInfo for upload and stamps it with the current time and a random id when it
 * is built. assembleOssFileMap offers the local dump file under the key "threadFile". onOssDone
 * then expects that same key back with a URL. On a match it stores the URL on the status record,
 * calls the listener's onSuccess and deletes the local file; any other outcome calls onFailure.
 * The listener is transient, so it is left out of Java serialization.
 */
package com.wp.apmThread.data;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.utils.FileUtil2;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.UuidUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 业务数据模型类
 */
@Keep
public class ThreadUploadInfo extends Uploadable {
    private final ThreadStatusInfo thread;
    /**
     * May be null, so every callback site checks it before calling.
     */
    private transient OssDoneListener mOnOssDoneListener; // oss上传回调函数
    private final String metricId;                        // dump唯一ID
    private long metricTime;                              // dump时间
    private String extra;

    public ThreadUploadInfo(ThreadStatusInfo threadStatusInfo) {
        AppMethodBeat.i(4352051);
        this.thread = threadStatusInfo;
        this.metricTime = TimeUtil.getCurrentTime();
        this.metricId = UuidUtil.randomUuid();
        AppMethodBeat.o(4352051);
    }

    @Override public Map<String, String> assembleOssContentMap() {
        // Supplies no text entries, so only the file map carries upload content.
        return null;
    }

    @Override public Map<String, File> assembleOssFileMap() {
        AppMethodBeat.i(4586042);
        if (thread != null) {
            File threadFile = thread.getThreadLocalDumpFile();
            // A directory or a missing path yields null, so nothing is offered for upload. The key
            // put below must match the one onOssDone compares against.
            if (threadFile != null && threadFile.isFile() && threadFile.exists()) {
                Map<String, File> ossFileMap = new HashMap<>();
                ossFileMap.put("threadFile", threadFile);
                AppMethodBeat.o(4586042);
                return ossFileMap;
            }
        }
        AppMethodBeat.o(4586042);
        return null;
    }

    public boolean isDetailInfo() {
        AppMethodBeat.i(4846217);
        // A null wrapped record makes this method and isThreadOverload return false instead of
        // throwing.
        if (thread != null) {
            boolean detailInfo = thread.isDetailInfo();
            AppMethodBeat.o(4846217);
            return detailInfo;
        }
        AppMethodBeat.o(4846217);
        return false;
    }
    //是否超过指定阈值
    public boolean isThreadOverload() {
        AppMethodBeat.i(1665993);
        if (thread != null) {
            boolean overload = thread.isThreadOverload();
            AppMethodBeat.o(1665993);
            return overload;
        }
        AppMethodBeat.o(1665993);
        return false;
    }

    @Override public boolean isValid() {
        AppMethodBeat.i(4827356);
        // Example: a non-empty id with a thread count of 0 still gives false, because both checks
        // must pass.
        boolean isValid = !TextUtils.isEmpty(metricId) && (thread != null && thread.isValid());
        AppMethodBeat.o(4827356);
        return isValid;
    }

    @Override public void onOssDone(String ossKey, String ossURL) {
        AppMethodBeat.i(4475858);
        // An empty key or URL counts as failure, and the local dump file is kept.
        if (TextUtils.isEmpty(ossKey) || TextUtils.isEmpty(ossURL)) {
            if (mOnOssDoneListener != null) {
                mOnOssDoneListener.onFailure();
            }
            AppMethodBeat.o(4475858);
            return;
        }
        // Any key other than "threadFile", or a null thread record, skips this block and ends in
        // onFailure below.
        if ("threadFile".equals(ossKey)) {
            if (thread != null) {
                // The URL is stored before onSuccess fires, so the listener already sees the
                // updated record.
                thread.setThreadFile(ossURL);
                if (mOnOssDoneListener != null) {
                    mOnOssDoneListener.onSuccess();
                }
                try {
                    File file = thread.getThreadLocalDumpFile();
                    if (file != null) {
                        // The reference to the deleted file stays set, so isDetailInfo still
                        // returns true afterwards.
                        FileUtil2.deleteFile2(file);
                    }
                } catch (Throwable t) {
                    // Errors from deletion are printed and swallowed, so a success already
                    // reported is not undone.
                    t.printStackTrace();
                }
                AppMethodBeat.o(4475858);
                return;
            }
        }
        if (mOnOssDoneListener != null) {
            mOnOssDoneListener.onFailure();
        }
        AppMethodBeat.o(4475858);
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
    public void setOnOssDoneListener(OssDoneListener listener) {
        this.mOnOssDoneListener = listener;
    }

    public interface OssDoneListener {
        void onSuccess();

        void onFailure();
    }

}
