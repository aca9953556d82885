/*
 * Turns a FileConfigRequest into an OkHttp Request and Callback, and decides whether and under
 * what key to rate-limit it.
 */
package com.ellenia.wp.file_downloader;

import okhttp3.Callback;
import okhttp3.Request;

public interface FileConfigRequestCreator {
  Request createRequest(FileConfigRequest request);

  Callback createCallback(FileConfigRequest request);

  boolean needLimitedRate(FileConfigRequest request);

  String limitedRateKey(FileConfigRequest request);
}
