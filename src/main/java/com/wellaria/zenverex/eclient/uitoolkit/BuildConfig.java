package com.wellaria.zenverex.eclient.uitoolkit;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    @Deprecated
    public static final String APPLICATION_ID = "com.wellaria.zenverex.eclient.uitoolkit";
    public static final String LIBRARY_PACKAGE_NAME = "com.wellaria.zenverex.eclient.uitoolkit";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "standard";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
    public static final String buildVersionName = "3.5.0";
}
