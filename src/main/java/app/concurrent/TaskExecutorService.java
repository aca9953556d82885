/*
 * Marker type: an ExecutorService that adds no methods of its own.
 */
package app.concurrent;

import java.util.concurrent.ExecutorService;

public interface TaskExecutorService extends ExecutorService {
}
