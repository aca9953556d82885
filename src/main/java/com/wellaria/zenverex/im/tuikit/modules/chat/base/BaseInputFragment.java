/*
 * Holds a reference to the chat layout that the fragment works with; setChatLayout stores it and
 * returns the fragment, so the setter can be chained in one expression.
 */
package com.wellaria.zenverex.im.tuikit.modules.chat.base;

import com.wellaria.zenverex.im.tuikit.base.BaseFragment;
import com.wellaria.zenverex.im.tuikit.modules.chat.interfaces.IChatLayout;

public class BaseInputFragment extends BaseFragment {

    private IChatLayout mChatLayout;

    public IChatLayout getChatLayout() {
        return mChatLayout;
    }

    public BaseInputFragment setChatLayout(IChatLayout layout) {
        mChatLayout = layout;
        return this;
    }

}
