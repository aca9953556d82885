/*
 * Supplies four ExecutorService getters, named for cache, CPU, I/O and single use.
 */
package app.util4;

import java.util.concurrent.ExecutorService;

public interface ExecutorProvider {
    ExecutorService getCacheExecutor();

    ExecutorService getCpuExecutor();

    ExecutorService getIOExecutor();

    ExecutorService getSingleExecutor();
}
