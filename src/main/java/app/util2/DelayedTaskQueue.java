/*
 * Delays Runnables on an Android Handler while keeping each one in a lock-guarded doubly linked
 * list, so a pending task can be cancelled by the Runnable the caller passed in. insertTask links
 * a new TaskNode right after a sentinel head node and returns that node's RemovableRunnable, which
 * is what the Handler actually holds. When the Handler runs a wrapper, the wrapper unlinks its
 * node first and then runs the task. removeCallbacks instead unlinks the matching node and removes
 * its wrapper from the Handler. All nodes share the queue's single lock.
 */
package app.util2;

import android.os.Handler;
import android.os.Message;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class DelayedTaskQueue {

    /**
     * Sentinel with a null task; searches start at its successor, so findWrapper never matches or
     * unlinks it.
     */
    public final TaskNode headNode;
    /**
     * The no-argument Handler constructor binds to the current thread's Looper, so the queue must
     * be created on a thread that has one, and posted tasks run on that thread.
     */
    public final CallbackHandler handler;
    /**
     * One lock for the whole list, handed to every node so that all link changes are serialized.
     */
    public Lock             lock;

    public DelayedTaskQueue() {
        AppMethodBeat.i(4832428);
        lock = new ReentrantLock();
        headNode = new TaskNode(lock, null);
        handler = new CallbackHandler();
        AppMethodBeat.o(4832428);
    }

    public final RemovableRunnable insertTask(Runnable task) {
        AppMethodBeat.i(518427038);
        // The check runs before any node is built, so a null task never enters the list; o is
        // called before the throw to keep the i/o pair balanced on this exit.
        if (task == null) {
            NullPointerException nullPointerException = new NullPointerException(
                    "Runnable can't be null");
            AppMethodBeat.o(518427038);
            throw nullPointerException;
        }
        // New nodes go in right after the head, so the list is ordered newest first.
        final TaskNode node = new TaskNode(lock, task);
        headNode.insertAfter(node);
        RemovableRunnable removableRunnable = node.wrapper;
        AppMethodBeat.o(518427038);
        return removableRunnable;
    }

    public final boolean postDelayed(Runnable task, long delayInMS) {
        AppMethodBeat.i(2132328407);
        // The wrapper is posted rather than the task, so the Handler can later match it by
        // identity in removeCallbacks; the Handler's own postDelayed result is returned.
        boolean postDelayed = handler.postDelayed(insertTask(task), delayInMS);
        AppMethodBeat.o(2132328407);
        return postDelayed;
    }

    public final void removeCallbacks(Runnable taskToFind) {
        AppMethodBeat.i(4485048);
        // findWrapper already unlinks the node. If the task has run, its node is gone and nothing
        // is removed. If one Runnable was posted twice, each call cancels only the newest pending
        // copy.
        RemovableRunnable removableRunnable = headNode.findWrapper(taskToFind);
        if (removableRunnable != null) {
            handler.removeCallbacks(removableRunnable);
        }
        AppMethodBeat.o(4485048);
    }

    /**
     * Handler that passes messages on to a weakly held callback, if one is set
     */
    public static class CallbackHandler extends Handler {

        public final WeakReference<Callback> callbackRef = null;

        @Override
        public void handleMessage(Message message) {
            AppMethodBeat.i(4447068);
            // An absent or cleared callback means the message is dropped.
            if (callbackRef == null) {
                AppMethodBeat.o(4447068);
                return;
            }

            Callback callback = callbackRef.get();
            if (callback == null) {
                AppMethodBeat.o(4447068);
                return;
            }
            callback.handleMessage(message);
            AppMethodBeat.o(4447068);
        }
    }


    /**
     * Node of a doubly linked list holding a task and the wrapper posted for it
     */
    public static class TaskNode {

        public final  RemovableRunnable wrapper;
        /**
         * Strong reference that keeps the task alive while the node is linked; the wrapper holds
         * it only weakly.
         */
        public final  Runnable          runnable;

        /**
         * Both are null while the node is detached.
         */
        public TaskNode next, prev;

        public Lock lock;

        public TaskNode(Lock lock, final Runnable runnable) {
            AppMethodBeat.i(4801965);
            this.runnable = runnable;
            this.lock = lock;
            // The wrapper gets weak references only, so a posted wrapper does not by itself keep
            // the node or the task reachable.
            WeakReference<Runnable>  taskRef = new WeakReference<>(runnable);
            WeakReference<TaskNode> taskNamesRef = new WeakReference<DelayedTaskQueue.TaskNode>(
                    this);
            wrapper = new RemovableRunnable(taskRef, taskNamesRef);
            AppMethodBeat.o(4801965);
        }

        public RemovableRunnable findWrapper(final Runnable queryRunnable) {
            AppMethodBeat.i(4344864);
            lock.lock();
            try {
                // Matches by reference identity, not by equals.
                for (TaskNode node = this.next; node != null; node = node.next) {
                    if (node.runnable == queryRunnable) {
                        // unlink takes the same lock again, which works only because the lock is a
                        // ReentrantLock.
                        return node.unlink();
                    }
                }
                return null;
            } finally {
                lock.unlock();
                AppMethodBeat.o(4344864);
            }
        }

        public void insertAfter(TaskNode node) {
            AppMethodBeat.i(4589899);
            lock.lock();
            try {
                // Splices the node between this node and its old successor: head<->A becomes
                // head<->B<->A.
                if (this.next != null) {
                    this.next.prev = node;
                }
                node.next = this.next;
                this.next = node;
                node.prev = this;
            } finally {
                lock.unlock();
                AppMethodBeat.o(4589899);
            }
        }

        public RemovableRunnable unlink() {
            AppMethodBeat.i(117302870);
            lock.lock();
            try {
                if (this.prev != null) {
                    prev.next = next;
                }
                if (next != null) {
                    next.prev = prev;
                }
                // Clearing both links makes a second unlink a no-op.
                prev = null;
                next = null;
                return wrapper;
            } finally {
                lock.unlock();
                AppMethodBeat.o(117302870);
            }
        }
    }

    /**
     * Unlinks its node from the list before running the task
     */
    public static class RemovableRunnable implements Runnable {

        public final WeakReference<Runnable> runnableRef;
        public final WeakReference<TaskNode> nodeRef;

        public RemovableRunnable(WeakReference<Runnable> runnableRef, WeakReference<TaskNode> nodeRef) {
            this.runnableRef = runnableRef;
            this.nodeRef = nodeRef;
        }

        @Override
        public void run() {
            AppMethodBeat.i(4580217);
            Runnable   runnable = runnableRef.get();
            TaskNode node     = nodeRef.get();
            // Because the node is unlinked before the task runs, a later removeCallbacks for the
            // same task finds nothing, and the node leaves the list even if the task throws.
            if (node != null) {
                node.unlink();
            }
            if (runnable != null) {
                runnable.run();
            }
            AppMethodBeat.o(4580217);
        }
    }
}
