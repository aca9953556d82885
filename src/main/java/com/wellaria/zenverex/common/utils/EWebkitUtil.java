/*
 * Conversion helpers for web content: file bytes to Base64, a comma-prefixed Base64 string to a
 * Bitmap, and objects to and from JSON through one shared Gson instance. Each method catches its
 * own exceptions and returns a fallback (an empty string or null) instead of throwing. Each exit
 * path closes its AppMethodBeat bracket before returning.
 */
package com.wellaria.zenverex.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.google.gson.Gson;
import com.wellaria.zenverex.common.log.HllLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;
import java.lang.reflect.Type;

/**
 * E浏览器界面工具
 *
 */
public class EWebkitUtil {

    private static final Gson GSON = new Gson();

    /**
     * 读取文件并转为base64编码
     *
     * @param filePath 文件
     * @return base64编码
     */
    public static String encodeBase64File(File filePath) {
        AppMethodBeat.i(1858849524);
        try (FileInputStream inputFile = new FileInputStream(filePath)) {
            // The buffer is sized from the file length and filled by a single read call.
            // Base64.DEFAULT inserts line breaks into the output, and any failure returns an empty
            // string.
            byte[] buffer = new byte[(int) filePath.length()];
            inputFile.read(buffer);
            inputFile.close();
            String base64str = Base64.encodeToString(buffer, Base64.DEFAULT);
            AppMethodBeat.o(1858849524);
            return base64str;
        } catch (Exception e) {
            e.printStackTrace();
            AppMethodBeat.o(1858849524);
            return "";
        }
    }

    /**
     * 将json字符串转换为对应对象
     *
     * @param json  json数据
     * @param clazz class
     * @param <T>   对象
     * @return 对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        AppMethodBeat.i(276806549);
        T obj = null;
        // A null or empty json string gives null without calling Gson. A parse error is logged and
        // also gives null.
        if (!TextUtils.isEmpty(json)) {
            try {
                obj = GSON.fromJson(json, clazz);
            } catch (Exception e) {
                HllLog.e(e.toString());
            }
        }

        AppMethodBeat.o(276806549);
        return obj;
    }

    public static Bitmap stringToBitmap(String base64String) {
        AppMethodBeat.i(1272237639);
        Bitmap bitmap = null;
        try {
            // Only the text between the first and second commas is decoded, as in
            // "data:image/png;base64,<data>". Input without a comma, invalid Base64 or undecodable
            // image bytes all end with a null result.
            byte[] imageAsBytes = Base64.decode(base64String.split(",")[1], 0);
            bitmap = BitmapFactory.decodeByteArray(imageAsBytes, 0, imageAsBytes.length);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(1272237639);
        return bitmap;
    }

    /**
     * 将对象转成json字符串
     */
    public static String toJson(Object obj) {
        AppMethodBeat.i(1881971486);
        // A null object gives an empty string rather than Gson's output for null.
        if (obj == null) {
            AppMethodBeat.o(1881971486);
            return "";
        }
        String json = "";
        try {
            json = GSON.toJson(obj);
        } catch (Exception e) {
            HllLog.e(e.toString());
        }
        AppMethodBeat.o(1881971486);
        return json;
    }

    /**
     * 将json字符串按指定Type转换为对象
     */
    public static <T> T fromJson(String json, Type type) {
        AppMethodBeat.i(4810574);
        T obj = null;
        // Uses the same empty-input and error handling as the Class overload. Passing a Type lets
        // generic targets, such as lists, keep their element type.
        if (!TextUtils.isEmpty(json)) {
            try {
                obj = GSON.fromJson(json, type);
            } catch (Exception e) {
                HllLog.e(e.toString());
            }
        }
        AppMethodBeat.o(4810574);
        return obj;
    }
}
