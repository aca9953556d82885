/*
 * Adapts a first-version FileConfigListener to the V2 interface, forwarding each callback only
 * when the wrapped listener is non-null; the list of updated file types is dropped because the V1
 * update callback takes no argument.
 */
package com.ellenia.wp.file_downloader;

import com.ellenia.wp.file_downloader.callback.FileConfigListener;
import com.ellenia.wp.file_downloader.callback.FileConfigListenerV2;

import java.util.List;

class FileConfigListenerWrapper implements FileConfigListenerV2 {
    private FileConfigListener listenerV1;

    public FileConfigListenerWrapper(FileConfigListener listenerV1){
        this.listenerV1 = listenerV1;
    }

    @Override
    public void onFailure(Exception e) {
        if (this.listenerV1 != null){
            listenerV1.onFailure(e);
        }
    }

    @Override
    public void onNoUpdateMessage() {
        if (this.listenerV1 != null){
            listenerV1.onNoUpdateMessage();
        }
    }

    @Override
    public void onUpdateMessage(List<String> fileType) {
        if (this.listenerV1 !=null){
            listenerV1.onUpdateMessage();
        }
    }
}
