/*
 * Callback contract receiving progress updates, or an error tagged with an id.
 */
package com.wellaria.zenverex.common.data.progress;

import com.wellaria.zenverex.common.data.body.ProgressInfo;

public interface ProgressListener {

  void onProgress(ProgressInfo progressInfo);

  void onError(long id, Exception e);
}
