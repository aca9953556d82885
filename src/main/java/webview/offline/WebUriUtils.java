/*
 * Cuts URLs down to their non-query parts and reads their scheme. stripQuery cuts at the first ?
 * and keeps a fragment that follows the query only up to the fragment's own ?. Both methods catch
 * exceptions and fall back instead of throwing.
 */
package webview.offline;

import android.net.Uri;

import com.ellenia.enhancements.webview.log.EnhWebLog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class WebUriUtils {
    /**
     * 去掉url参数后返回
     *
     * @param url 请求url
     */
    public static String stripQuery(String url) {
        String stripped;
        AppMethodBeat.i(4584035);
        try {
            int indexOf = url.indexOf("?");
            // With no ? anywhere, the URL is returned whole, including its fragment.
            if (indexOf != -1) {
                StringBuilder sb = new StringBuilder();
                sb.append(url.substring(0, indexOf));
                int indexOf2 = url.indexOf("#");
                // The fragment is appended only when it comes after the first ? and has its own ?.
                // "h/p?a=1#/x?y=2" gives "h/p#/x", while "h/p?a=1#/x" gives "h/p".
                if (indexOf2 > indexOf) {
                    url = url.substring(indexOf2);
                    if (url.contains("?")) {
                        String substring = url.substring(0, url.indexOf("?"));
                        // A bare # before that ? is dropped, so "h/p?a=1#?y" gives "h/p".
                        if (!"#".equals(substring.trim())) {
                            sb.append(substring);
                        }
                        EnhWebLog.d("EnhWebUriUtils", "monitorUrl -> " + sb);
                    }
                }
                stripped = sb.toString();
            } else {
                stripped = url;
            }
        } catch (Exception e) {
            e.printStackTrace();
            stripped = url;
        }

        // A null url throws at indexOf and the catch keeps null, which becomes "" here.
        String result = stripped == null ? "" : stripped;
        AppMethodBeat.o(4584035);
        return result;
    }

    public static String getScheme2(String url) {
        String scheme;
        AppMethodBeat.i(4372560);
        try {
            // A URL without a scheme gives null here; only an exception produces "".
            scheme = Uri.parse(url).getScheme();
        } catch (Exception e) {
            e.printStackTrace();
            scheme = "";
        }
        AppMethodBeat.o(4372560);
        return scheme;
    }
}
