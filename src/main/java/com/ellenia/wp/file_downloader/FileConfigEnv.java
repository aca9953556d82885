package com.ellenia.wp.file_downloader;

public class FileConfigEnv {
    private final String scheme = "https://";
    private final String url;

    public FileConfigEnv(String url) {
        this.url = url;
    }

    public String getAckUrl() {
        return scheme + url + "/file/setting/upgrade/ack";
    }

    public String getConfigUrl() {
        return scheme + url + "/file/setting/upgrade";
    }

    public String getConfigUrlV2() {
        return scheme + url + "/file/setting/upgrade/v2";
    }
}
