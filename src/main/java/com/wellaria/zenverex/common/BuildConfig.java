package com.wellaria.zenverex.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.wellaria.zenverex.common";
  public static final String BUILD_TYPE = "release";
  public static final int im_appid = 1400025537;
  public static final int im_accout_type = 11728;
  public static final String FLAVOR = "zenverex";
  public static final String MIAOYAN_APP_KEY = "YOUR_MIAOYAN_APP_KEY";
  public static final String MIAOYAN_APP_SECRET = "YOUR_MIAOYAN_APP_SECRET";
  public static final String FILE_DOWNLOADER_KEY = "YOUR_FILE_DOWNLOADER_KEY";
  public static final boolean is_debug = false;
  public static final String buildVersionName = "3.6.24";
  public static final String releaseVersionName = "3.6.24";
  public static final boolean is_prd = true;
  public static final boolean is_stg = false;
  public static final boolean is_debug_oblavex = false;
  public static final boolean is_market = false;
  public static final String WECHAT_APPID = "YOUR_WECHAT_APPID";
  public static final String WECHAT_MCHID = "YOUR_WECHAT_MCHID";
  public static final String WECHAT_SECRET = "YOUR_WECHAT_SECRET";
}
