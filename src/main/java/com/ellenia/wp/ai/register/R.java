package com.ellenia.wp.ai.register;

public final class R {
    private R() {
        // make this class non-instantiable
    }
}
