package com.wellaria.zenverex.common.protocol;

/**
 * The modules' sides that common's callers reach without depending on the module: the chat
 * module hands in its ProtocalIM when it starts; until then getProtocalIM is null and the callers
 * leave their chat parts out.
 */
public class Protocols {

    private static volatile ProtocalIM protocalIM;

    public static ProtocalIM getProtocalIM() {
        return protocalIM;
    }

    public static void setProtocalIM(ProtocalIM im) {
        protocalIM = im;
    }
}
