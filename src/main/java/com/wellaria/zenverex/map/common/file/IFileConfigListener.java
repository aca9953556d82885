package com.wellaria.zenverex.map.common.file;

/**
 * Answer to a check of remote files: newer versions exist, none do, or the check failed.
 */
public interface IFileConfigListener {

    void onUpdateMessage();

    void onNoUpdateMessage();

    void onFailure(Exception e);
}
