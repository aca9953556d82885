/*
 * Declares a source that hands out an ExecutorService through get().
 */
package network.provider;

import java.util.concurrent.ExecutorService;

public interface ExecutorServiceProvider2 {

   ExecutorService get();
}
