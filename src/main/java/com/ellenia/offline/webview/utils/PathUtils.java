package com.ellenia.offline.webview.utils;

import java.io.File;

import app.offline.OfflineManager;

/**
 * Where the offline packages live: files/offweb/&lt;bis name&gt;/ holds each package's &lt;version&gt;.zip
 * and its unpacked "cur" (in use), "new" and "temp" folders.
 */
public class PathUtils {

    public static String getOfflinePackagePath() {
        return OfflineManager.getInstance().getContext().getFilesDir().getAbsolutePath()
                + File.separator + "offweb";
    }

    public static String getBisRootPath(String bisName) {
        return getOfflinePackagePath() + File.separator + bisName;
    }

    public static String getOfflineDirPath(String bisName) {
        return getBisRootPath(bisName);
    }

    /**
     * The version of the package in use (the name of its zip), or null when the bis has none.
     */
    public static String getOfflineVersionName(String bisName) {
        if (bisName == null || bisName.isEmpty()) {
            return null;
        }
        File root = new File(getBisRootPath(bisName));
        if (!new File(root, "cur").isDirectory()) {
            return null;
        }
        String version = null;
        File[] zips = root.listFiles((dir, name) -> name.endsWith(".zip"));
        if (zips != null) {
            for (File zip : zips) {
                String name = zip.getName().substring(0, zip.getName().length() - ".zip".length());
                if (version == null || zip.lastModified() >= new File(root, version + ".zip").lastModified()) {
                    version = name;
                }
            }
        }
        return version;
    }
}
