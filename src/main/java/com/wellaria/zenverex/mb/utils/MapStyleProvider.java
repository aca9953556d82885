/*
 * Resolves the file path of the custom map style from the app source reported by ApiConfig.
 * Sources 1 and 10 get DynamicStyleLoader's path, which may not exist yet. Source 5 copies the
 * bundled asset into the private files directory on first use and reuses it afterwards. Any other
 * source, or a missing application, yields an empty string, which callers must treat as no style.
 */
package com.wellaria.zenverex.mb.utils;

import apiconfig.ApiConfig;

import com.wellaria.zenverex.map.common.util.AppContextHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Map样式读取器
 **/
public class MapStyleProvider {
    private static final String EAPP_STYLE_FILE_NAME = "custom_map_config.sty";
    public static final String MAP_ANDROID_CUSTOM_STYLE_ID = "map_android_custom_style_id";

    public static String getMapCustomStyleFilePath() {
        String filePath;
        String appPath;

        if (AppContextHolder.getApplication() == null) {
            return "";
        }
        switch (ApiConfig.getInstance().getAppSource()) {
            case 1:
            case 10:
                return DynamicStyleLoader.getStylePath(AppContextHolder.getApplication());
            case 5: {
                // 从 assets 拷贝样式文件到应用私有目录
                appPath = AppContextHolder.getApplication().getFilesDir().getAbsolutePath();
                File dir = new File(appPath);
                if (!dir.exists()) {
                    dir.mkdirs();
                }
                String fileName = appPath + "/" + EAPP_STYLE_FILE_NAME;
                filePath = fileName;
                File f = new File(filePath);
                // This is the same name and directory DynamicStyleLoader uses, so a file already
                // placed there by either path is returned without copying.
                if (f.exists()) {
                    return filePath;
                }
                InputStream is = null;
                FileOutputStream fos = null;
                try {
                    is = AppContextHolder.getApplication().getAssets()
                            .open(EAPP_STYLE_FILE_NAME);
                    int size = is.available();
                    byte[] buffer = new byte[size];
                    is.read(buffer);
                    if (f.exists()) {
                        f.delete();
                    }
                    f.createNewFile();
                    fos = new FileOutputStream(f);
                    fos.write(buffer);
                } catch (IOException e) {
                    e.printStackTrace();
                    f.delete();
                    return "";
                } finally {
                    try {
                        if (is != null) is.close();
                        if (fos != null) fos.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                // The path is returned once the copy has been written.
                return fileName;
            }
        }
        return "";
    }
}
