package com.ellenia.wp.file_downloader;

/**
 * The platform that the file config requests name in their "platform" header.
 */
enum Platform {
    ANDROID("android");

    private final String platform;

    Platform(String platform) {
        this.platform = platform;
    }

    String getPlatform() {
        return platform;
    }
}
