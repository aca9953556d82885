/*
 * Copies one file's bytes to another path, replacing any existing content. A missing source does
 * nothing. Any exception is caught and printed, so the caller gets no sign of failure and may be
 * left with a partly written target.
 */
package webview.offline;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * 文件拷贝工具类
 */
public class FileCopier {
    public static void copyFile(String oldPath, String newPath) {
        AppMethodBeat.i(97896271);
        try {
            if (new File(oldPath).exists()) {
                try (InputStream fileInputStream = new FileInputStream(oldPath)) {
                    File file = new File(newPath);
                    // Parent directories are not created here or by the stream below, so a missing
                    // parent ends in the catch.
                    if (!file.exists()) {
                        file.createNewFile();
                    }
                    try (FileOutputStream fileOutputStream = new FileOutputStream(newPath)) {
                        // Each pass writes only the bytes just read, so a short final chunk is
                        // copied exactly. The streams close when their try blocks end.
                        byte[] bArr = new byte[1444];
                        while (true) {
                            int read = fileInputStream.read(bArr);
                            if (read == -1) {
                                break;
                            }
                            fileOutputStream.write(bArr, 0, read);
                        }
                        fileOutputStream.flush();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(97896271);
    }
}
