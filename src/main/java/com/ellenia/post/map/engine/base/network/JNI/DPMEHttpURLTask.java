/*
 * Base HTTP task type that declares the native accessors subclasses read their request from, the
 * error codes they report, and a shared helper that flattens a header map into a key/value string
 * array; its own work() does nothing, so only subclasses perform requests.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.text.TextUtils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DPMEHttpURLTask extends DPMEURLTask {

  /**
   * In milliseconds; used when native code returns a non-positive timeout.
   */
  protected static final int DEFAULT_TIME_OUT = 30000;

  protected static final int CODE_PROTOCOL_ERROR = 801;
  protected static final int CODE_URL_ERROR = 802;
  protected static final int CODE_IO_ERROR = 803;
  protected static final int CODE_NATIVE_GET_ERROR = 804;
  protected static final int CODE_RESPONSE_ERROR = 805;
  protected static final int CODE_RUNTIME_ERROR = 806;
  protected static final int CODE_COMMON_ERROR = 807;

  /**
   * headerFields must not be null. Entries with a null or empty key, such as the status line in
   * HttpURLConnection's map, or with no values are dropped. A single value is kept, with null
   * turned into ""; several are concatenated with no separator, skipping empty ones, so ["a","b"]
   * gives "ab".
   */
  public static String[] getHeaderArray(Map<String, List<String>> headerFields) {
    AppMethodBeat.i(4783476);
    List<String> list = new ArrayList<>(headerFields.size() * 2);
    for (Map.Entry<String, List<String>> entry : headerFields.entrySet()) {
      String key = entry.getKey();
      List<String> valuesList = entry.getValue();
      if (TextUtils.isEmpty(key) || valuesList == null || valuesList.isEmpty()) {
        continue;
      }
      list.add(key);
      if (valuesList.size() == 1) {
        String value = valuesList.get(0);
        if (TextUtils.isEmpty(value)) {
          value = "";
        }
        list.add(value);
      } else {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < valuesList.size(); i++) {
          String value = valuesList.get(i);
          if (!TextUtils.isEmpty(value)) {
            sb.append(value);
          }
        }
        list.add(sb.toString());
      }
    }
    String[] array = list.toArray(new String[0]);
    AppMethodBeat.o(4783476);
    return array;
  }

  public DPMEHttpURLTask(long context) {
    super(context);
  }

  public native int nativeGetTaskId(long context);

  public native String nativeGetRequestMethod(long context);

  public native Object[] nativeGetRequestProperty(long context);

  public native void nativeSetResponseProperty(long context, int code, String[] headerFile);

  @Override
  public void work() {
  }
}
