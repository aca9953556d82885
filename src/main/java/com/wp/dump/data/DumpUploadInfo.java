/*
 * Carries a heap dump file and a Dump summary through upload. assembleOssContentMap offers the
 * current page URL under "pageUrl". assembleOssFileMap compresses the dump, deletes the original
 * once the compressed file exists, and offers the compressed file under "hprofFile". onOssDone
 * writes returned URLs back into the Dump, and for "hprofFile" it also deletes the compressed file
 * and calls DumpFileUtil.clearHistoryFiles. isValid turns true only after a non-empty dumpUrl has
 * been stored, so building the file map has to come before the matching onOssDone.
 */
package com.wp.dump.data;

import apm.ApmCore;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.ellenia.wp.foundation.Foundation;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import com.wp.apmCommon.data.beans.Uploadable;
import com.wp.apmCommon.utils.TimeUtil;
import com.wp.apmCommon.utils.UuidUtil;
import com.wp.dump.utils.DumpFileUtil;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Keep
public class DumpUploadInfo extends Uploadable {
    public static final String TAG = "HadesApm.DumpUploadInfo";
    private String metricId;                     // dump唯一ID
    private long metricTime;                     // dump时间
    private Dump dump;
    /**
     * Set to null once compression succeeds, so later calls to either assemble method return null.
     */
    public transient File hprofFile;  // dump文件
    public String extra;
    /**
     * Assigned only in assembleOssFileMap, so onOssDone finds it null if the file map was never
     * built.
     */
    private transient File zipFile;  // 压缩后的dump文件

    public DumpUploadInfo(File hprofFile, Dump dump) {
        AppMethodBeat.i(4534019);
        this.hprofFile   = hprofFile;
        this.metricTime  = TimeUtil.getCurrentTime();
        this.metricId    = UuidUtil.randomUuid();
        this.dump        = dump;
        AppMethodBeat.o(4534019);
    }

    @Override
    public Map<String, String> assembleOssContentMap() {
        AppMethodBeat.i(2146956451);
        // This check shares the hprofFile dependency with assembleOssFileMap. Once the file map
        // has been built the page URL map comes back null, so it has to be assembled first.
        if (hprofFile == null || !hprofFile.isFile() || !hprofFile.exists()) {
            AppMethodBeat.o(2146956451);
            return null;
        }
        Map<String, String> ossContentMap = new HashMap<>();
        ossContentMap.put("pageUrl", ApmCore.getInstance().getPageUrl());
        AppMethodBeat.o(2146956451);
        return ossContentMap;
    }

    @Override
    public Map<String, File> assembleOssFileMap() {
        AppMethodBeat.i(4593349);
        if (hprofFile == null || !hprofFile.isFile() || !hprofFile.exists()){
            AppMethodBeat.o(4593349);
            return null;
        }
        // A null or empty path leaves the original dump in place and returns null.
        String zipFilePath = Foundation.getWPFZip().zipFile(hprofFile.getPath(), 1024 * 4);
        if (!TextUtils.isEmpty(zipFilePath)) {
            zipFile = new File(zipFilePath);
            if (zipFile.exists()) {
                // The original is deleted only after the compressed file is confirmed to exist.
                // Clearing the reference then keeps later calls from reusing the deleted file.
                Foundation.getWPFFile().deleteFile(hprofFile);
                hprofFile = null;
                Map<String, File> ossFileMap = new HashMap<>();
                ossFileMap.put("hprofFile", zipFile);
                AppMethodBeat.o(4593349);
                return ossFileMap;
            }
        }
        AppMethodBeat.o(4593349);
        return null;
    }

    @Override
    public boolean isValid() {
        AppMethodBeat.i(4760727);
        // dumpUrl is filled in by onOssDone for the "hprofFile" key, so a record whose file upload
        // has not been reported stays invalid.
        boolean isValid = this.dump != null && !TextUtils.isEmpty(dump.dumpUrl);
        AppMethodBeat.o(4760727);
        return isValid;
    }

    @Override
    public void onOssDone(String ossKey, String ossURL) {
        AppMethodBeat.i(4801392);
        Foundation.getLog().w(TAG, "onOssDone() key:" + ossKey + ", ossURL:" + ossURL);
        // An empty URL is rejected only for "hprofFile". For example, ("hprofFile", "") changes
        // nothing, while ("pageUrl", "") sets pageUrl to an empty string.
        if (!TextUtils.isEmpty(ossKey) && (!"hprofFile".equals(ossKey) || !TextUtils.isEmpty(ossURL))) {
            if ("hprofFile".equals(ossKey) && this.dump != null) {
                this.dump.dumpUrl = ossURL;
                if (zipFile != null) {
                    // The compressed file is removed only after its URL has been recorded, and the
                    // reference is cleared so it is not deleted twice.
                    Foundation.getWPFFile().deleteFile(zipFile);
                    DumpFileUtil.clearHistoryFiles();
                    zipFile = null;
                }
            }
            else if ("pageUrl".equals(ossKey)) {
                this.dump.pageUrl = ossURL;
            }
        }
        AppMethodBeat.o(4801392);
    }

    @Keep
    public static class Dump {
        public String reason;
        public List<Mem> leakObjects;
        public List<Mem> bigObjects;
        public String pageUrl;
        public long appMemUsed;
        public long appMemMax;
        /**
         * The defaults here (runStatus 1, aClientFailed 0, and each Mem's count 1) apply unless a
         * caller overwrites them.
         */
        public int runStatus = 1;
        public long duration;
        public String dumpUrl;
        public int dumpType;
        public int aClientFailed = 0;
        @Keep
        public static class Mem {
            public String name;
            public String stack;
            public int size;
            public int count = 1;
            public int shallowSize;

            public String printString() {
                AppMethodBeat.i(4811682);
                String str = "{"
                        + "name='" + name + '\''
                        + ", size=" + size
                        + ", shallowSize=" + shallowSize
                        + ", stack='"
                        + stack + '\''
                        + ", count=" + count
                        + '}';
                AppMethodBeat.o(4811682);
                return str;
            }
        }

        /**
         * The two lists are appended through List.toString, which calls each Mem's toString rather
         * than its printString.
         */
        public String printString() {
            AppMethodBeat.i(537882182);
            String str = "{"
                    + "dumpType=" + dumpType
                    + ", reason='" + reason + '\''
                    + ", leakObjects=" + leakObjects
                    + ", bigObjects=" + bigObjects
                    + ", appMemUsed=" + appMemUsed
                    + ", appMemMax=" + appMemMax
                    + ", runStatus=" + runStatus
                    + ", duration=" + duration
                    + ", aClientFailed=" + aClientFailed
                    + ", dumpUrl='" + dumpUrl + '\''
                    + ", pageUrl='" + pageUrl + '\''
                    + '}';
            AppMethodBeat.o(537882182);
            return str;
        }
    }
}
