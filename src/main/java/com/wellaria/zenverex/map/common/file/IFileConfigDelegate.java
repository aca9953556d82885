package com.wellaria.zenverex.map.common.file;

import java.io.File;

/**
 * The host's remote file store (style and config files by business name), see FileConfigManager.
 */
public interface IFileConfigDelegate {

    void getFile(String biz, boolean checkVersion, IFileStatusListener listener);

    void checkFileConfig(String[] files, IFileConfigListener listener);

    File getFile(String biz);

    int getFileVersion(String biz);
}
