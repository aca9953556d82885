package com.ellenia.wp.ai.core.file;

import com.ellenia.wp.ai.core.model.AiModel;

/**
 * The outcome of a model download: the downloaded model, its path set, or why it failed.
 */
public interface IFileCallBack {
    void onSuccess(AiModel aiModel);

    void onFail(String msg);
}
