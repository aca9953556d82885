/*
 * Holds shared string constants for the file-config package: a directory name, several key names,
 * and two origin markers, one for app and one for push.
 */
package com.ellenia.wp.file_downloader;

public class FileConfigConstant {
    public static final String DIR_NAME = "fileConfig";
    public static final String FILE_TYPE = "fileType";
    public static final String MDAP_BIZ_PUSH = "mdap_biz_push";
    public static final String MDAP_FILE = "mdap_file";
    public static final String TYPE = "type";

    public static final String EXTRA = "extra";

    public static final String FROM_APP = "app";
    public static final String FROM_PUSH = "push";
}
