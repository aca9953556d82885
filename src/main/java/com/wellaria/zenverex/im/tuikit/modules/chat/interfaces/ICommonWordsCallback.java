package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.bean.remotebean.response.CommonWord;
import com.wellaria.zenverex.im.tuikit.base.IMlBack;

import java.util.List;

/**
 * What the chat's common-words panel asks of its screen: to add, edit, query and delete the
 * user's common words (results through IMlBack), and to show or hide the input while the list is
 * edited.
 */
public interface ICommonWordsCallback {

    void addCommonWord(@NonNull CommonWord item, @NonNull IMlBack<Object> callback);

    void editCommonWord(@NonNull CommonWord item, @NonNull IMlBack<Object> callback);

    void queryCommonWords(@NonNull IMlBack<List<CommonWord>> callback);

    void deleteCommonWords(@NonNull List<Long> ids, @NonNull IMlBack<List<CommonWord>> callback);

    void showInputLayoutView(boolean isShow);
}
