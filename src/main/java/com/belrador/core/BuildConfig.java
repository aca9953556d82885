package com.belrador.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final boolean IS_HERMES_ENABLED = true;
  public static final String LIBRARY_PACKAGE_NAME = "com.belrador.core";
  public static final boolean IS_NEW_ARCHITECTURE_ENABLED = true;
  public static final String BUILD_TYPE = "release";
  public static final String RN_BUNDLE_ASSET_NAME = "hrn_main_hbc";
}
