/*
 * Runs one HTTP request on HttpURLConnection for a native caller. work() pulls the task id, URL,
 * method, headers, timeout and the request and response body streams from native code through the
 * inherited context, then sends the request. It reports the status code and flattened response
 * headers back through nativeSetResponseProperty and then copies the body into the native output
 * stream. Exceptions are caught and turned into error codes via setError, and the finally block
 * closes whichever streams were obtained and disconnects. The static helpers only flatten and join
 * header maps for the log lines.
 */
package com.ellenia.post.map.engine.base.network.JNI;

import android.text.TextUtils;

import com.ellenia.post.map.engine.base.common.JNI.DPMELog;
import com.ellenia.post.map.engine.base.common.JNI.DPMEOutputStream;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class DPMEAHttpTask extends DPMEHttpURLTask {

  private static final String TAG = "DPMEAHttpTask";

  /**
   * Returns null for a null or empty map, so callers must accept null; otherwise the map becomes
   * the alternating key/value array built by getHeaderArray.
   */
  private static String[] getHeader(Map<String, List<String>> headerFields) {
    AppMethodBeat.i(4815678);
    if (headerFields != null && !headerFields.isEmpty()) {
      String[] str = DPMEHttpURLTask.getHeaderArray(headerFields);
      AppMethodBeat.o(4815678);
      return str;
    }
    AppMethodBeat.o(4815678);
    return null;
  }

  /**
   * Puts a comma after every element, trailing one included, so {"a","b"} gives "a,b,"; null or
   * empty input gives "", and a null element is appended as "null".
   */
  private static String getStringArray(String[] array) {
    AppMethodBeat.i(4472786);
    if (array == null || array.length == 0) {
      AppMethodBeat.o(4472786);
      return "";
    }

    StringBuilder sb = new StringBuilder();
    for (String str : array) {
      sb.append(str).append(",");
    }
    String s = sb.toString();
    AppMethodBeat.o(4472786);
    return s;
  }

  public DPMEAHttpTask(long context) {
    super(context);
  }

  @Override
  public void work() {
    AppMethodBeat.i(1198074497);
    // A non-positive id sets the error and returns before the try, so neither the start nor the
    // end line is logged.
    final int taskId = nativeGetTaskId(getContext());
    if (taskId <= 0) {
      // JNI get error
      setError(CODE_NATIVE_GET_ERROR, "taskId is less than zero");
      AppMethodBeat.o(1198074497);
      return;
    }
    long startTime = System.currentTimeMillis();
    DPMELog.i("DPMEAHttpTask",
        "[ taskId:%1$d ] http request start ----------------------- [startTime: %2$d]", taskId,
        startTime);
    HttpURLConnection connection = null;
    InputStream reqInputStream = null;
    DPMEOutputStream resOutputStream = null;
    boolean hasReqBody = false;
    boolean hasResBody = false;
    // the end of the request is only logged after success or a handled exception
    boolean requestOver = false;

    try {
      // url
      String urlStr = nativeGetURL(getContext());
      // An empty or null URL ends the task here; finally still runs, but requestOver stays false
      // so the end line is skipped.
      if (TextUtils.isEmpty(urlStr)) {
        setError(CODE_NATIVE_GET_ERROR, "request url is null.");
        return;
      }
      URL url = new URL(urlStr);
      connection = (HttpURLConnection) url.openConnection();
      DPMELog.i("DPMEAHttpTask",
          "[ taskId:%1$d ] openConnection called at %2$d , request url = %3$s", taskId,
          System.currentTimeMillis(), url.toString());

      // 1. request method
      String methodStr = nativeGetRequestMethod(getContext());
      // Only null falls back to GET; an empty or unknown method reaches setRequestMethod and ends
      // in the ProtocolException branch.
      if (methodStr == null) {
        methodStr = "GET";
      }
      connection.setRequestMethod(methodStr);

      // 2.request header
      Object[] header = nativeGetRequestProperty(getContext());
      if (header != null && header.length > 0) {
        // The native array holds key/value pairs side by side, so length/2 pairs are read: with 5
        // entries, indices 0-3 form two pairs and index 4 is ignored. Pairs where either side is
        // not a String are skipped.
        for (int i = 0; i < header.length / 2; i++) {
          Object key = header[i * 2];
          Object value = header[i * 2 + 1];
          if (key instanceof String && value instanceof String) {
            connection.setRequestProperty((String) key, (String) value);
          }
        }
      }

      // 3.connect and read timeout
      int timeOut = nativeGetTimeout(getContext());
      // Zero or negative falls back to DEFAULT_TIME_OUT (30000 ms), and the same value serves as
      // both connect and read timeout.
      if (timeOut <= 0) {
        timeOut = DEFAULT_TIME_OUT;
        DPMELog.i("DPMEAHttpTask", "timeOut is less than zero.");
      }
      connection.setConnectTimeout(timeOut);
      connection.setReadTimeout(timeOut);

      // 4.request body stream
      reqInputStream = nativeGetRequestBody(getContext());
      // The same null checks drive setDoOutput here and setDoInput below, so the connection only
      // opens a direction that has a native stream.
      hasReqBody = (reqInputStream != null);
      connection.setDoOutput(hasReqBody);

      // 5.response body stream
      resOutputStream = nativeGetResponseBody(getContext());
      hasResBody = (resOutputStream != null);
      connection.setDoInput(hasResBody);

      // print request header before connect
      String[] requestPros = getHeader(connection.getRequestProperties());
      DPMELog.i("DPMEAHttpTask", "[ taskId:%1$d ] request header fields : %2$s", taskId,
          getStringArray(requestPros));

      // Must come after the header dump above, because HttpURLConnection.getRequestProperties
      // throws IllegalStateException once connected.
      connection.connect();
      DPMELog.i("DPMEAHttpTask", "[ taskId:%1$d ] connect called at %2$d", taskId,
          System.currentTimeMillis());

      byte[] reqBuffer = null;
      // One 4096-byte buffer serves both the upload and the download; it stays null when neither
      // stream exists, and both loops below sit behind the same null checks.
      if (reqInputStream != null || resOutputStream != null) {
        reqBuffer = new byte[4096];
      }

      // write request data...
      if (reqInputStream != null) {
        OutputStream os = connection.getOutputStream();
        // A null stream is reported as CODE_RESPONSE_ERROR and the task returns; finally still
        // cleans up and the end line is not logged.
        if (os == null) {
          setError(CODE_RESPONSE_ERROR, "request stream from net is null");
          return;
        }
        int length;
        // reads until the end of the stream
        do {
          // read may return 0 before the stream ends, so the loop only stops on -1, and
          // zero-length reads write nothing.
          length = reqInputStream.read(reqBuffer);
          if (length > 0) {
            os.write(reqBuffer, 0, length);
          }
        } while (length != -1);
        os.flush();
      }
      // Taken after the upload, so the cost logged below spans from the finished upload to the
      // arrival of the status code.
      long originResTime = System.currentTimeMillis();
      DPMELog.i("DPMEAHttpTask",
          "[ taskId:%1$d ] request body wrote success at %2$d", taskId, originResTime);

      // read stream from net
      int code = connection.getResponseCode();
      long resTime = System.currentTimeMillis();
      DPMELog.i("DPMEAHttpTask",
          "[ taskId:%1$d ] receive response code: %2$d at %3$d, cost: %4$d ms", taskId,
          code, resTime, resTime - originResTime);
      // print response header
      Map<String, List<String>> headerMap = connection.getHeaderFields();
      String[] responsePros = getHeader(headerMap);
      DPMELog.i("DPMEAHttpTask", "[ taskId:%1$d ] response header fields : %2$s", taskId,
          getStringArray(responsePros));

      // Status and headers reach native code before any body is read; responsePros is null when
      // the response has no usable headers.
      nativeSetResponseProperty(getContext(), code, responsePros);
      if (resOutputStream != null) {
        DPMELog.i("DPMEAHttpTask",
            "[ taskId:%1$d ] response body read at %2$d", taskId, System.currentTimeMillis());
        // For statuses of 400 and above HttpURLConnection throws IOException here, so such
        // responses end in CODE_IO_ERROR after the code was already reported.
        InputStream is = connection.getInputStream();
        if (is != null) {
          int resLength = 0;
          while ((resLength = is.read(reqBuffer)) > 0) {
            resOutputStream.write(reqBuffer, 0, resLength);
          }
          resOutputStream.flush();
        }
      }
      requestOver = true;
    } catch (ProtocolException e) {
      // ProtocolException and MalformedURLException extend IOException, so they must be caught
      // first to get their own codes 801 and 802; RuntimeException comes before Exception for the
      // same reason.
      setError(CODE_PROTOCOL_ERROR, e.getLocalizedMessage());
      requestOver = true;
    } catch (MalformedURLException e) {
      setError(CODE_URL_ERROR, e.getLocalizedMessage());
      requestOver = true;
    } catch (IOException e) {
      setError(CODE_IO_ERROR, e.getLocalizedMessage());
      requestOver = true;
    } catch (RuntimeException e) {
      setError(CODE_RUNTIME_ERROR, e.getLocalizedMessage());
      requestOver = true;
    } catch (Exception e) {
      setError(CODE_COMMON_ERROR, e.getLocalizedMessage());
      requestOver = true;
    } finally {
      // Close failures are swallowed so they cannot replace an error already set or skip the
      // disconnect below.
      if (reqInputStream != null) {
        try {
          reqInputStream.close();
        } catch (Exception e) {
        }
      }
      if (resOutputStream != null) {
        try {
          resOutputStream.close();
        } catch (Exception e) {
        }
      }
      if (connection != null) {
        connection.disconnect();
      }

      if (requestOver) {
        long endTime = System.currentTimeMillis();
        DPMELog.i("DPMEAHttpTask",
            "[ taskId:%1$d ] http request over  ----------------------- [endTime: %2$d] [total cost: %3$d ms]",
            taskId, endTime, (endTime - startTime));
      }
      // In finally so the exit mark is recorded on every path through the try, early returns
      // included.
      AppMethodBeat.o(1198074497);
    }
  }
}
