package com.ellenia.wp.ai.core.file;

import com.ellenia.wp.ai.core.model.AiModel;

/**
 * The download plug-in that the app may give the AI core: fetches a model newer than the given
 * one.
 */
public interface IAiFile {
    void getNewestModel(AiModel aiModel, IFileCallBack callBack);
}
