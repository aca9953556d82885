/*
 * ThreadPoolExecutor subclass whose only constructor is protected and takes no arguments.
 */
package com.wellaria.zenverex.map.common.util;

import java.util.concurrent.ThreadPoolExecutor;

public final class ZeroThreadExecutor extends ThreadPoolExecutor {

    protected ZeroThreadExecutor() {
        super(0, 0, 0, null, null);
    }
}
