/*
 * Contract for checking a downloaded file against an identifier; SUCCESS accepts every file.
 */
package com.ellenia.wp.library.builtin;

import java.io.File;

public interface VerifyHandler {
  VerifyHandler SUCCESS = new VerifyHandler() {
    @Override
    public boolean verify(File target, String identify) {
      return true;
    }
  };

  boolean verify(File target, String identify);
}
