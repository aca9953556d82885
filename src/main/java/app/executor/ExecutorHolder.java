/*
 * Shares one settable static Executor, null until some caller assigns it.
 */
package app.executor;

import java.util.concurrent.Executor;

public class ExecutorHolder {
  public static Executor executor;
  public static Executor getExecutor() {
    return executor;
  }
}
