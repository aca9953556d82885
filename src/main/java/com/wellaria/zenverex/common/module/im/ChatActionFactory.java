package com.wellaria.zenverex.common.module.im;

/**
 * Written for the build from its caller: the app's factory of chat actions, which HomeActivity
 * registers with ChatActionFactoryProxy at start.
 */
public class ChatActionFactory {
}
