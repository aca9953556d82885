/*
 * Downloads a map style archive once and keeps the extracted style file in the app's private files
 * directory. loadStyleFromRemote does the work on a new thread: if custom_map_config.sty is
 * missing, it saves the zip as tmp.zip through downloadZipFile and extracts it into the same
 * directory with unzipFile. It logs success only when the style file then exists. getStylePath
 * only builds that path, so a caller may receive it before any download has finished.
 */
package com.wellaria.zenverex.mb.utils;

import android.content.Context;

import app.map.net.ApiUtils2;

import com.wellaria.zenverex.map.common.util.MapLogger;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class DynamicStyleLoader {
    private static final String TAG = "DynamicStyleLoader";
    // Served at the app's API address (setting zenverex.api.baseurl), not at a fixed host.
    private static final String FILE_URL = ApiUtils2.getBaseUrl("") + "devops/mdap2/baidu_map_style_6f966d168c8e47560ac293506c9a89b5.zip";
    /**
     * Extraction is judged by this entry appearing. MapStyleProvider uses the same name in the
     * same directory, so either source can fill it.
     */
    private static final String FILE_NAME = "custom_map_config.sty";

    /**
     * 加载远程的的样式自定义化文件
     */
    public static void loadStyleFromRemote(Context context) {
        // The method returns at once; network and disk work run on a fresh thread started for each
        // call.
        new Thread(new Runnable() {
            @Override
            public void run() {
                // 使用 getFilesDir() 获取应用私有目录
                File filesDir = context.getFilesDir();

                // 检查文件是否已存在
                File sightFile = new File(filesDir, FILE_NAME);
                // Only existence is tested, so a file from any earlier download or assets copy
                // skips the network.
                if (sightFile.exists()) {
                    MapLogger.info(TAG, "文件已存在且完整，跳过下载&解压。");
                    return;
                }

                boolean downloadSuccess = downloadZipFile(FILE_URL, filesDir, "tmp.zip");
                if (downloadSuccess) {
                    String destPath = filesDir.getAbsolutePath();
                    // 解压压缩包
                    unzipFile(new File(filesDir, "tmp.zip").getAbsolutePath(), destPath);
                    if (sightFile.exists()) {
                        MapLogger.info(TAG, "文件下载并校验成功");
                    } else {
                        MapLogger.info(TAG, "文件下载失败或文件完整性校验失败");
                    }
                }else{
                    MapLogger.info(TAG, "文件下载失败或文件完整性校验失败");
                }
            }
        }).start();
    }

    private static void unzipFile(String zipFilePath, String destDirectory) {
        File destDir = new File(destDirectory);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }

        try (FileInputStream fis = new FileInputStream(zipFilePath);
             ZipInputStream zis = new ZipInputStream(fis)) {

            // The trailing separator stops a sibling directory whose name merely begins with the
            // target's name from passing the prefix test.
            String destDirPath = destDir.getCanonicalPath() + File.separator;
            ZipEntry zipEntry;
            while ((zipEntry = zis.getNextEntry()) != null) {
                File newFile = new File(destDir, zipEntry.getName());
                // An entry such as "../x" stops the whole extraction, and entries written before
                // it stay on disk, except FILE_NAME, which the catch deletes.
                if (!newFile.getCanonicalPath().startsWith(destDirPath)) {
                    throw new IOException("Entry is outside of the target dir: " + zipEntry.getName());
                }
                // Parent folders are not created, so an entry inside a subfolder that is not yet
                // on disk makes FileOutputStream throw and ends extraction in the catch.
                try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(newFile))) {
                    byte[] bytesIn = new byte[1024];
                    int read;
                    while ((read = zis.read(bytesIn)) >= 0) {
                        bos.write(bytesIn, 0, read);
                    }
                }
                zis.closeEntry();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Deleting a partial style file matters because loadStyleFromRemote treats its mere
            // existence as a finished download.
            new File(destDirectory, FILE_NAME).delete();
        }
    }

    private static boolean downloadZipFile(String fileUrl, File destDir, String fileName) {
        boolean success = false;
        HttpURLConnection connection = null;
        InputStream in = null;
        FileOutputStream out = null;

        try {
            File zipFile = new File(destDir, fileName);
            URL url = new URL(fileUrl);
            connection = (HttpURLConnection) url.openConnection();
            connection.setRequestMethod("GET");
            connection.setConnectTimeout(3000); // 设置超时时间：3秒
            connection.setReadTimeout(3000); // 设置读取时间：3秒

            // HttpURLConnection gives -1 when the length header is absent or does not fit an int.
            // No byte count read here equals -1, so such responses are reported as failures.
            int expectedLength = connection.getContentLength(); // 获取文件大小
            in = connection.getInputStream();
            out = new FileOutputStream(zipFile);

            byte[] buffer = new byte[1024];
            int bytesRead;
            int totalBytesRead = 0;

            while ((bytesRead = in.read(buffer)) != -1) {
                out.write(buffer, 0, bytesRead);
                totalBytesRead += bytesRead;
            }

            // 校验文件大小
            if (expectedLength == totalBytesRead) {
                success = true;
            } else {
                MapLogger.info("下载失败，文件大小不匹配。期望大小: " + expectedLength + " 实际下载大小: " + totalBytesRead);
            }

        } catch (Exception e) {
            // Timeouts, connection errors and HTTP error statuses, for which getInputStream
            // throws, land here with success still false.
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
                if (in != null) in.close();
                if (connection != null) connection.disconnect();
            } catch (IOException e) {
                // 忽略关闭时的异常
            }
        }
        return success;
    }

    /**
     * 拿到定制化配置文件的绝对路径
     */
    public static String getStylePath(Context context) {
        //确保是应用内部存储
        File file = new File(context.getFilesDir(), FILE_NAME);
        return file.getAbsolutePath();
    }
}
