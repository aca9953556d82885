package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;

import java.util.List;

/**
 * What the common-words list of the older input panel (CommonWordsHelper) asks of its screen:
 * to add and delete common words, each answered with the new list, and to query them.
 */
public interface IChatCommonWordsCallback {

    void addCommons(List<CommonWord> commonWords, AddCommonWordsCallBack callBack);

    void deleteCommonWords(List<CommonWord> commonWords, DeleteCommonWordsCallBack callBack);

    void queryCommonWords(IMlBack<List<CommonWord>> callBack);

    interface AddCommonWordsCallBack {
        void addFailed(String msg);

        void addSuccess(List<CommonWord> data);
    }

    interface DeleteCommonWordsCallBack {
        void deleteFailed(String msg);

        void deleteSuccess(List<CommonWord> data);
    }
}
