package com.ellenia.wp.ai.core.model;

/**
 * A model file of the AI core: its name (the asset's file name), where it lies on disk (empty
 * while it is still in the assets), its version and the md5 of its content.
 */
public class AiModel {
    private final String name;
    private String path;
    private int version;
    private String md5;

    public AiModel(String name, String path, int version, String md5) {
        this.name = name;
        this.path = path;
        this.version = version;
        this.md5 = md5;
    }

    public String getName() {
        return name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    @Override
    public String toString() {
        return "AiModel{name='" + name + "', path='" + path + "', version=" + version + ", md5='" + md5 + "'}";
    }
}
