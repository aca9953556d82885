/*
 * Storage operations for cached package rows keyed by fileType; lookup by download URL returns a
 * list, as more than one row can share a URL.
 */
package com.ellenia.wp.file_downloader.db;

import java.util.List;

import org.json.JSONException;

interface FileConfigDataSource {

	void clearDataByFileType(String fileType);

	List<FileConfigBuffer> getAllData();

	List<FileConfigBuffer> getDataByDownloadUrl(String downloadUrl);

	FileConfigBuffer getDataByFileType(String fileType);

	/**
	 * 根据fileType更新缓存的配置文件信息
	 */
	void updateFileConfigBuffer(FileConfigBuffer fileConfigBuffer) throws JSONException;
}
