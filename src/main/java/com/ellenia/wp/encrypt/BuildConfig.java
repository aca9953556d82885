package com.ellenia.wp.encrypt;

public final class BuildConfig {
    public static final String VERSION_NAME = "2.3.4";
}
