package com.wellaria.zenverex.im.tuikit.modules.chat.interfaces;

/**
 * Look of the message list (avatars, names, bubbles, fonts). The rows read it through
 * MessageLayoutUI.Properties; the message layout itself adds no setter of its own.
 */
public interface IMessageProperties {
}
