package com.ellenia.wp.file_downloader.bean;

import com.ellenia.wp.file_downloader.db.FileConfigBuffer;

import java.util.ArrayList;
import java.util.List;

/**
 * A batch of files to download, split into the urgent ones and the rest.
 */
public class CompositeFileConfigBuffer {
    public List<FileConfigBuffer> urgentList = new ArrayList<>();
    public List<FileConfigBuffer> normalList = new ArrayList<>();
}
