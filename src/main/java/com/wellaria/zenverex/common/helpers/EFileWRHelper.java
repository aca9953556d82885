/*
 * Static helpers for recursive delete, stream and file copy, readable sizes and choosing an app
 * storage directory. getSaveFilePath prefers the external path built by getSdCardPath, which also
 * creates a hidden .000 folder and an image subfolder, and falls back to the internal data path.
 * isEnoughSpace checks free space at that path. I/O errors are printed and swallowed.
 */
package com.wellaria.zenverex.common.helpers;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class EFileWRHelper {
    public final static String IMAGE_FILE = "image";

    /**
     * Deletes depth-first: children first, then the directory itself. A null or empty listing
     * deletes the directory directly; delete() results are not checked.
     */
    public static void DeleteFile(File file) {
        AppMethodBeat.i(4792752);
        if (!file.exists()) {
            AppMethodBeat.o(4792752);
            return;
        }
        if (file.isFile()) {
            file.delete();
            AppMethodBeat.o(4792752);
            return;
        }
        if (file.isDirectory()) {
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                AppMethodBeat.o(4792752);
                return;
            }
            for (File childFile : childFiles) {
                DeleteFile(childFile);
            }
            file.delete();
        }
        AppMethodBeat.o(4792752);
    }

    /**
     * Copies until end of stream with a 1 KB buffer, then closes both streams even on failure, so
     * callers must not reuse them. A null stream means nothing is copied or closed.
     */
    public static void copy(InputStream inputStream, OutputStream outputStream) {
        AppMethodBeat.i(4803521);
        if (inputStream == null || outputStream == null) {
            AppMethodBeat.o(4803521);
            return;
        }
        byte[] buffer = new byte[1024];
        int len;
        try {
            while ((len = inputStream.read(buffer)) != -1) {
                outputStream.write(buffer, 0, len);
            }
            outputStream.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4803521);
    }


    /**
     * Replaces any existing target; a missing source does nothing.
     */
    public static void copyFile(String oldPath, String newPath) {
        AppMethodBeat.i(4555783);
        try {
            int byteread;
            File oldFile = new File(oldPath);
            if (oldFile.exists()) { //文件存在时
                // Opened outside the inner try, so the finally closes it even if creating the
                // output stream fails.
                InputStream inStream = new FileInputStream(oldPath); //读入原文件
                FileOutputStream fs = null;
                try {
                    fs = new FileOutputStream(newPath);
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        fs.write(buffer, 0, byteread);
                    }
                    fs.flush();
                } finally {
                    try {
                        if (fs != null) {
                            fs.close();
                        }
                    } finally {
                        inStream.close();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        AppMethodBeat.o(4555783);

    }

    /**
     * Scales by powers of 1024 with two decimals. For example, 1536 gives 1.50K, 500 gives
     * 500.00B, and 0 gives .00B with no leading zero. Negative input falls into the byte branch.
     */
    public static String formatFileSize(long fileS) {// 转换文件大小
        AppMethodBeat.i(4482147);
        NumberFormat df = new DecimalFormat("#.00");
        String fileSizeString;
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        AppMethodBeat.o(4482147);
        return fileSizeString;
    }


    public static String getSaveFilePath(Context context) {
        AppMethodBeat.i(534274221);
        String path = getSdCardPath(context);
        if (TextUtils.isEmpty(path)) {
            path = "/data/data/" + context.getPackageName() + "/";
        }

        AppMethodBeat.o(534274221);
        return path;
    }

    /**
     * Returns a path ending in a separator, or an empty string when the pictures directory is
     * unavailable or no candidate is found.
     */
    public static String getSdCardPath(Context context) {
        AppMethodBeat.i(689502869);
        String SD_CARD = "";
        String state = Environment.getExternalStorageState();

        File file = null;
        try {
            file = context.getApplicationContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        } catch (Exception e) {
        }
        if (file == null) {
            AppMethodBeat.o(689502869);
            return "";
        }
        if (state.equals(Environment.MEDIA_MOUNTED)) {

            // With storage mounted, <pictures> becomes <pictures>/.000/. mkdirs results are not
            // checked.
            File extendfile = new File(file.getAbsolutePath() + "/.000");
            if (!extendfile.exists()) {
                extendfile.mkdirs();
            }
            SD_CARD = extendfile.getAbsolutePath();

        } else {//如果外存不存在，去搜索一个可用的目录
            // Picks a /mnt entry whose path contains the pictures path but is not equal to it. If
            // several match, the last in listing order wins.
            File mntFile = new File("/mnt");
            File[] dirs = mntFile.listFiles();
            SD_CARD = "";
            if (dirs != null) {
                for (int i = 0; i < dirs.length; i++) {
                    String dirpath = dirs[i].getAbsolutePath();
                    String filepath = file.getAbsolutePath();
                    if (dirpath.equals(filepath)) {
                        continue;
                    }
                    if (dirpath.contains(filepath)) {//找到基本目录
                        File extendfile = new File(dirpath + "/.000");
                        if (!extendfile.exists()) {
                            extendfile.mkdirs();
                        }
                        SD_CARD = extendfile.getAbsolutePath();
                    }
                }
            }
        }

        if (SD_CARD == null || SD_CARD.length() == 0) {
            AppMethodBeat.o(689502869);
            return "";
        }

        SD_CARD = SD_CARD + File.separator;
        String imgBaseFile = SD_CARD + IMAGE_FILE;
        File imgFile = new File(imgBaseFile);
        if (!imgFile.exists()) {
            imgFile.mkdirs();
        }
        SD_CARD = (SD_CARD == null || SD_CARD.length() == 0) ? "" : SD_CARD;
        AppMethodBeat.o(689502869);
        return SD_CARD;
    }

    public static boolean isEnoughSpace(Context context) {
        AppMethodBeat.i(4817319);
        boolean enough = false;
        try {
            StatFs sdcardInfo = new StatFs(getSaveFilePath(context));
            // The long cast before multiplying keeps large volumes from overflowing int.
            long sdcardSize = (long) sdcardInfo.getBlockSize() * sdcardInfo.getAvailableBlocks();
            // Must be strictly more than 1 MiB: with 4096-byte blocks, 256 free blocks give
            // exactly 1048576 and return false, while 257 return true.
            if (sdcardSize > 1 * 1024 * 1024) {
                enough = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4817319);
        return enough;
    }


}
