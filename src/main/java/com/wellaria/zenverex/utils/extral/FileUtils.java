package com.wellaria.zenverex.utils.extral;

import android.content.Context;

import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.utils.HllLog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * The old layer's file helpers: a debug log kept in the app's files (log.txt, a line per entry,
 * appended or written anew) and the map's custom style file.
 */
public class FileUtils {

    public static void saveLog(String content, boolean append) {
        saveLog(content, append, "log");
    }

    public static void saveLog(String content, boolean append, String tag) {
        File file = new File(ZenverexUtils.getContext().getFilesDir(), "log.txt");
        try (FileWriter writer = new FileWriter(file, append)) {
            writer.write(tag + ": " + content + "\n");
        } catch (IOException e) {
            HllLog.e("FileUtils", "saveLog: " + e.getMessage());
        }
    }

    public static String getMapCustomFile(Context context) {
        return ENeedAbandonedUtil.getMapCustomFile(context);
    }
}
