/*
 * Holds two string constants for the download package: a name suffix and a file mode.
 */
package com.ellenia.wp.library;

class Config {

      public static final String NAME_SUFFIX = "_download_manager";
      public static final String FILE_MODE = "rws";

      public Config() {}

}
