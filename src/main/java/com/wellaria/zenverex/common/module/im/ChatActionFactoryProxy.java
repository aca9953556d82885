package com.wellaria.zenverex.common.module.im;

import java.util.ArrayList;
import java.util.List;

/** Written for the build from its caller: keeps the chat action factories that the app registers. */
public class ChatActionFactoryProxy {

    private static final ChatActionFactoryProxy INSTANCE = new ChatActionFactoryProxy();

    private final List<ChatActionFactory> factories = new ArrayList<>();

    public static ChatActionFactoryProxy getInstance() {
        return INSTANCE;
    }

    public void add(ChatActionFactory factory) {
        if (!factories.contains(factory)) {
            factories.add(factory);
        }
    }
}
