/*
 * Writes a byte array to a path, creating the parent directories and the file first when the file
 * does not exist.
 */
package com.wellaria.zenverex.map.common.util;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class FileUtils2 {

    /**
     * 写入文件
     */
    public static void writeBytes(byte[] contextBytes, String filePath) {
        AppMethodBeat.i(1003092271);
        File file = new File(filePath);
        // Only a missing file triggers creation; a path with no parent, such as a bare file name,
        // skips the directory step, and an IOException from createNewFile is printed while the
        // write is still attempted.
        if (!file.exists()) {
            String dirPath = file.getParent();
            File dir = null;
            if (!TextUtils.isEmpty(dirPath)) {
                dir = new File(dirPath);
            }
            try {
                if (dir != null && !dir.exists()) {
                    dir.mkdirs();
                }
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        // Null bytes stop here, leaving an existing file as it was; otherwise FileOutputStream
        // opens without append, so earlier content is replaced, and errors are printed rather than
        // thrown.
        if (contextBytes != null) {
            FileOutputStream fileOutputStream = null;
            try {
                fileOutputStream = new FileOutputStream(file);
                fileOutputStream.write(contextBytes);
                fileOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                try {
                    if (fileOutputStream != null) {
                        fileOutputStream.close();
                    }
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
        }
        AppMethodBeat.o(1003092271);
    }

}
