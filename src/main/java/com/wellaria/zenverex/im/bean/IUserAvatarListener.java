package com.wellaria.zenverex.im.bean;

import java.io.Serializable;

/**
 * The host's handler of clicks on the avatars in a chat: the partner's (left) and the user's own
 * (right). It travels to the chat screen in its arguments.
 */
public interface IUserAvatarListener extends Serializable {

    void onUserLeftAvatarClick();

    void onUserRightAvatarClick();
}
