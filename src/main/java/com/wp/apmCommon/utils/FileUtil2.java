package com.wp.apmCommon.utils;

import com.ellenia.wp.foundation.Foundation;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.InputStreamReader;

/**
 * Reads text as UTF-8 line by line, and deletes files through the Foundation file helper.
 */
public class FileUtil2 {


    public static String readFile(String filePath) throws Exception {
        File file = new File(filePath);
        try (FileInputStream fis = new FileInputStream(file)) {
            // Throws if the file is missing or unreadable; the stream is closed either way.
            return readStream(fis);
        }
    }

    public static String readStream(InputStream is) throws Exception {
        StringBuilder result = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A '\n' follows every line, so "\r\n" endings become "\n" and non-empty output
                // always ends with '\n'.
                result.append(line).append('\n');
            }
        }
        return result.toString();
    }

    public static void deleteFile2(File file) {
        Foundation.getWPFFile().deleteFile(file);
    }
}
