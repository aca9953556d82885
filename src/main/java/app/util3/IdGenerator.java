/*
 * Builds a 32-character numeric string. It joins a 15-digit yyMMddHHmmssSSS local timestamp, the
 * fixed digits "1000000", and ten random digits.
 */
package app.util3;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;

public class IdGenerator {

    public static String generateId() {
        AppMethodBeat.i(470045777);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 10; i++) {
            sb.append((int) (Math.random() * 10));
            // 首位不能为0，为0时重新生成
            if (sb.toString().equals("0")) {
                sb = new StringBuilder();
                i--;
            }
        }
        String timeStamp = new SimpleDateFormat(
                "yyMMddHHmmssSSS").format(new Date(System.currentTimeMillis()));

        String id = timeStamp+"1000000"+sb;
        AppMethodBeat.o(470045777);
        return id;
    }

}
