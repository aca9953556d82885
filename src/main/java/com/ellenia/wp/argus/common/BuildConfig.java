package com.ellenia.wp.argus.common;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.ellenia.wp.argus.common";
    public static final String BUILD_TYPE = "release";
    public static final String ARGUS_VERSION = "5.4.0";
    public static final String GLOG_VERSION = "4.2.0";

    public static final int PLUGIN_VER_CHECKER = 1;
}
