/*
 * Uses reflection to swap the executor of the platform-bundled OkHttp default connection pool for
 * the shared IoThreadPool executor, so its connection-pool work runs on those I/O threads.
 */
package com.wellaria.zenverex.common.threadpool.helper;

import com.wellaria.zenverex.common.threadpool.IoThreadPool;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

    public class ThreadPoolHookHelper {

        /**
         * OKhttp ConnectionPool 的 executor 反射替换
         */
        public static void hookOkHttpConnectionPool() {
            AppMethodBeat.i(870808777);
            // If the class or either field is missing or inaccessible, the stack trace is printed
            // and the pool keeps its own executor.
            try {
                Class<?> connectionPoolClass = Class.forName("com.android.okhttp.ConnectionPool");
                Field systemDefaultField = connectionPoolClass.getDeclaredField("systemDefault");
                systemDefaultField.setAccessible(true);
                // systemDefault is static, so get(null) returns the shared pool instance whose
                // executor field is replaced next.
                Object systemDefaultFieldObject = systemDefaultField.get(null);
                Field executorField = connectionPoolClass.getDeclaredField("executor");
                executorField.setAccessible(true);
                executorField.set(systemDefaultFieldObject, IoThreadPool.getInstance().getThreadPoolExecutor());
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(870808777);
        }
    }
